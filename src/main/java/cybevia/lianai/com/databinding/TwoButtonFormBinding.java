/*
 * Base binding for a form with two buttons, an edit text and a hint text view, kept as public
 * final fields once the root and local field count reach ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class TwoButtonFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatButton firstButton;
    public final androidx.appcompat.widget.AppCompatButton secondButton;
    public final android.widget.EditText etContent;
    public final android.widget.TextView hintText;

    /**
     * The two buttons share a type, so argument order alone decides which one becomes firstButton.
     */
    protected TwoButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton firstButton
        , androidx.appcompat.widget.AppCompatButton secondButton
        , android.widget.EditText etContent
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.etContent = etContent;
        this.hintText = hintText;
    }

}
