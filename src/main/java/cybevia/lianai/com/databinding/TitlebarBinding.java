/*
 * Abstract binding base for the title bar layout that keeps the single TitleBarView passed to its
 * constructor.
 */
package cybevia.lianai.com.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import shared.TitleBarView;

public abstract class TitlebarBinding extends ViewDataBinding {
    public final TitleBarView titleBar;

    protected TitlebarBinding(Object obj, View view, int i, TitleBarView titleBarView) {
        super(obj, view, i);
        this.titleBar = titleBarView;
    }
}
