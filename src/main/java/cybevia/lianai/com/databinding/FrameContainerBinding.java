/*
 * Holds a layout's single frame layout as a public field, passing the root and local field count
 * on to ViewDataBinding; subclasses supply the view.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

public abstract class FrameContainerBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.FrameLayout frameContainer;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
    }

}
