/*
 * Holds final references to a two-button form's views (two AppCompatButtons, an EditText and a
 * TextView) so callers reach them without lookups. A subclass supplies every view through the
 * protected constructor, which hands the component, root and local field count to ViewDataBinding
 * before storing them.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public abstract class ConfirmDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final TextView messageText;


    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton cancelButton
        , AppCompatButton confirmButton
        , EditText etContent
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etContent = etContent;
        this.messageText = messageText;
    }

}
