/*
 * Exposes one included title-bar binding, seven LinearLayouts and four TextViews of a panel layout
 * as public final fields, so code reads them directly instead of searching the view tree. A
 * subclass maps the inflated views and passes them through the protected constructor, which
 * forwards component, root and local field count to ViewDataBinding and stores the rest unchanged.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class InfoPanelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TitlebarBinding titleBar;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final LinearLayout rowThree;
    @NonNull
    public final LinearLayout rowFour;
    @NonNull
    public final LinearLayout rowFive;
    @NonNull
    public final LinearLayout rowSix;
    @NonNull
    public final LinearLayout rowSeven;
    @NonNull
    public final TextView valueOne;
    @NonNull
    public final TextView valueTwo;
    @NonNull
    public final TextView valueThree;
    @NonNull
    public final TextView valueFour;


    /**
     * Parameter order fixes which view lands in which field, so a subclass must pass the seven
     * rows and four values in exactly this order.
     */
    protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitlebarBinding titleBar
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , LinearLayout rowThree
        , LinearLayout rowFour
        , LinearLayout rowFive
        , LinearLayout rowSix
        , LinearLayout rowSeven
        , TextView valueOne
        , TextView valueTwo
        , TextView valueThree
        , TextView valueFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

}
