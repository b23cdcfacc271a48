package app.shared

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.core.SearchHistoryStore
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPageBinding3

/**
 * The search history panel (cybevia_layout_search_history): the stored keywords, each with a
 * delete icon, imgRight clears them all, and the state layout shows empty when there are none. A
 * tap on a keyword hands it to the screen; a touch on the list tells the screen (to hide the
 * keyboard).
 */
@SuppressLint("ClickableViewAccessibility")
class EmptyStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ListPageBinding3.inflate(LayoutInflater.from(context), this, true)
    private var onWordClick: (String) -> Unit = {}
    private var onTouch: () -> Unit = {}

    private val adapter = binding.recyclerView.linear().setup {
        addType<String>(R.layout.cybevia_item_search_history)
        onBind { findView<TextView>(R.id.titleText).text = getModel() }
        onClick(R.id.titleText) { onWordClick(getModel()) }
        onClick(R.id.iv_delete) {
            SearchHistoryStore.removeHistory(getModel())
            showPanel()
        }
    }

    init {
        binding.imgRight.setOnClickListener {
            SearchHistoryStore.clearHistory()
            showPanel()
        }
        binding.recyclerView.setOnTouchListener { _, _ ->
            onTouch()
            false
        }
    }

    fun setCallbacks(onWordClick: (String) -> Unit, onTouch: () -> Unit) {
        this.onWordClick = onWordClick
        this.onTouch = onTouch
    }

    /** Shows the panel with the history as stored now. */
    fun showPanel() {
        isVisible = true
        adapter.models = SearchHistoryStore.getHistory()
        if (adapter.modelCount == 0) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
    }

    fun hidePanel() {
        isVisible = false
    }
}
