/*
 * Base binding for an editing screen. It keeps a nested title bar binding, a confirm button, an
 * edit text and an ImgSelRecyclerView as public final fields, after passing the root and local
 * field count to ViewDataBinding.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class TitleEditBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final cybevia.lianai.com.databinding.TitlebarBinding titleBar;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final android.widget.EditText inputText;
    public final app.shared.ImgSelRecyclerView inputLayout;

    /**
     * titleBar is a nested binding; a subclass registers it with setContainedBinding, as
     * TitleEditFormBinding does.
     */
    protected TitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cybevia.lianai.com.databinding.TitlebarBinding titleBar
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , android.widget.EditText inputText
        , app.shared.ImgSelRecyclerView inputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.confirmButton = confirmButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
    }

}
