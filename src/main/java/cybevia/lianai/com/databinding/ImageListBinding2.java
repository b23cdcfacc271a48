/*
 * Abstract binding base for a page with an included title bar, an avatar image, an icon image, two
 * text views and a RecyclerView inside a PageRefreshLayout. The title bar is held as its own
 * TitlebarBinding rather than as a view, so the subclass binds it as a child. Every field is set
 * once in the constructor.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageListBinding2 extends ViewDataBinding {
    public final ShapeableImageView avatarImage;
    public final ImageView iconImage;
    public final RecyclerView list;
    public final PageRefreshLayout refreshLayout;
    public final TextView subtitleText;
    public final TitlebarBinding titlebar;
    public final TextView titleText;

    /**
     * The first TextView argument becomes titleText and the second subtitleText. In the parameter
     * list, the RecyclerView comes before the refresh layout.
     */
    protected ImageListBinding2(Object obj, View view, int i,
                                TitlebarBinding titlebarBinding,
                                ShapeableImageView shapeableImageView,
                                ImageView imageView,
                                RecyclerView recyclerView,
                                PageRefreshLayout pageRefreshLayout,
                                TextView textView,
                                TextView textView2) {
        super(obj, view, i);
        this.titlebar = titlebarBinding;
        this.avatarImage = shapeableImageView;
        this.iconImage = imageView;
        this.list = recyclerView;
        this.refreshLayout = pageRefreshLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
