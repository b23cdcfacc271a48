/*
 * Holds typed handles for a profile stats row: goods, member and order containers, a goods image,
 * a goods quantity text, a FrameLayout and a plain divider view. A subclass sets all seven once
 * through the protected constructor, whose parameter order matches the field order.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileStatsBinding extends ViewDataBinding {
    
    @NonNull
    public final FrameLayout frameGoodsQuantity;
    
    @NonNull
    public final ImageView imgGoods;
    
    @NonNull
    public final LinearLayout layoutGoods;
    
    @NonNull
    public final LinearLayout layoutMember;
    
    @NonNull
    public final LinearLayout layoutOrder;
    
    /**
     * Typed as plain View, so the subclass's cast of slot 1 accepts any view class.
     */
    @NonNull
    public final View line;
    
    @NonNull
    public final TextView tvGoodsQuantity;
    
    /**
     * Three LinearLayout parameters sit side by side, so a swapped argument among them still
     * compiles and only shows as the wrong view at run time.
     */
    protected ProfileStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameGoodsQuantity, ImageView imgGoods, LinearLayout layoutGoods,
            LinearLayout layoutMember, LinearLayout layoutOrder, View line,
            TextView tvGoodsQuantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameGoodsQuantity = frameGoodsQuantity;
        this.imgGoods = imgGoods;
        this.layoutGoods = layoutGoods;
        this.layoutMember = layoutMember;
        this.layoutOrder = layoutOrder;
        this.line = line;
        this.tvGoodsQuantity = tvGoodsQuantity;
    }
}
