/*
 * Exposes one text view of a layout as a public field; the constructor hands the root and local
 * field count to ViewDataBinding and stores the view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView textView;

    protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
