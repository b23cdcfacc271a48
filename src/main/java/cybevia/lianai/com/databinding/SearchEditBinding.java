/*
 * Declares typed handles for a search screen: an edit field and a search button, history and chip
 * containers, a results RecyclerView, two StateLayouts, a set of text labels, and an included
 * title bar held as its own TitlebarBinding. A subclass fills all sixteen fields once through the
 * protected constructor, whose parameters lead with stateLayoutBottom and viewTitleBar, unlike the
 * field order. No bind or inflate helpers are declared, so instances come only from a subclass.
 */
package cybevia.lianai.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class SearchEditBinding extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton btnSearch;
    
    @NonNull
    public final EditText edtSearch;
    
    @NonNull
    public final LinearLayout layoutChips;
    
    @NonNull
    public final LinearLayout layoutSearchHistory;
    
    @NonNull
    public final RecyclerView recyclerSearchResults;
    
    @NonNull
    public final StateLayout stateLayoutBottom;
    
    @NonNull
    public final StateLayout stateLayoutTop;
    
    @NonNull
    public final TextView tvHistoryCount;
    
    @NonNull
    public final TextView tvHistoryTime;
    
    @NonNull
    public final TextView tvSearchCost;
    
    @NonNull
    public final TextView tvSearchHistory;
    
    @NonNull
    public final TextView tvSearchLocation;
    
    @NonNull
    public final TextView tvSearchStatus;
    
    @NonNull
    public final AppCompatTextView tvSearchTime;
    
    @NonNull
    public final TextView tvSearchTitle;
    
    /**
     * A binding rather than a view: the subclass registers it as a contained binding and forwards
     * invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    public final TitlebarBinding viewTitleBar;
    
    /**
     * Six TextView parameters run in a row, so shifting an argument among them still compiles but
     * binds the wrong view; stateLayoutBottom and stateLayoutTop share a type too.
     */
    protected SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StateLayout stateLayoutBottom, TitlebarBinding viewTitleBar,
            AppCompatButton btnSearch, EditText edtSearch, LinearLayout layoutChips,
            LinearLayout layoutSearchHistory, RecyclerView recyclerSearchResults,
            StateLayout stateLayoutTop, TextView tvHistoryCount, TextView tvHistoryTime,
            TextView tvSearchCost, TextView tvSearchHistory, TextView tvSearchLocation,
            TextView tvSearchStatus, AppCompatTextView tvSearchTime, TextView tvSearchTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateLayoutBottom = stateLayoutBottom;
        this.viewTitleBar = viewTitleBar;
        this.btnSearch = btnSearch;
        this.edtSearch = edtSearch;
        this.layoutChips = layoutChips;
        this.layoutSearchHistory = layoutSearchHistory;
        this.recyclerSearchResults = recyclerSearchResults;
        this.stateLayoutTop = stateLayoutTop;
        this.tvHistoryCount = tvHistoryCount;
        this.tvHistoryTime = tvHistoryTime;
        this.tvSearchCost = tvSearchCost;
        this.tvSearchHistory = tvSearchHistory;
        this.tvSearchLocation = tvSearchLocation;
        this.tvSearchStatus = tvSearchStatus;
        this.tvSearchTime = tvSearchTime;
        this.tvSearchTitle = tvSearchTitle;
    }
}
