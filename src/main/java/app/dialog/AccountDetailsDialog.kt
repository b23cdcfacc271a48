/*
 * Shows a bottom sheet for filtering account detail records, with a row of two tabs (earnings,
 * consumption) in bottomList and a grid of type chips in topList. newInstance stores the starting
 * type in the arguments. bindData reads that type back and works out which tab owns it, and
 * initView then fills in the tab labels, the hint and that tab's chips. Tapping a tab resets the
 * choice to ALL and rebuilds the chips, while tapping a chip only moves the highlight. The choice
 * reaches the caller only through the listener, when emptyTitle is tapped.
 */
package app.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetDialogFragment
import app.core.UserSession
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.TwoListBinding
import cybevia.lianai.com.databinding.TextItemBinding
import cybevia.lianai.com.enums.AccountDetailsType
import cybevia.lianai.com.goods.AccountDetailsUtils
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 资金明细筛选弹窗
 */
class AccountDetailsDialog : BaseBottomSheetDialogFragment<TwoListBinding>() {

    companion object {
        /**
         * The type is stored under the key "type", and bindData reads it back with the same key.
         */
        fun newInstance(type: AccountDetailsType): AccountDetailsDialog {
            val fragment = AccountDetailsDialog()
            val bundle = Bundle()
            bundle.putSerializable("type", type)
            fragment.arguments = bundle
            return WeakReference(fragment).get()!!
        }
    }

    private var tabIndex = 0 // 0：收益 1：消费
    /**
     * This is the highlighted chip and the value handed to the listener. It is ALL when no chip is
     * picked, because populateDescList never adds ALL.
     */
    private var selectedType = AccountDetailsType.ALL
    /**
     * When this is null, confirming just closes the dialog.
     */
    private var onSelectListener: ((AccountDetailsType) -> Unit)? = null

    fun setOnSelectListener(listener: ((AccountDetailsType) -> Unit)?) {
        this.onSelectListener = listener
    }

    /**
     * Builds the tab grid lazily, on first use in initView. The highlight compares each row's
     * position with tabIndex, so the label order set in initView must stay earnings first, then
     * consumption.
     */
    private val typeAdapter by lazy {
        mDataBinding.bottomList.grid(4).divider {
            setDivider(12, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<String>(R.layout.cybevia_item_desc)
            onBind {
                val title = getModel<String>()
                val binding = getBinding<TextItemBinding>()
                binding.titleText.text = title
                val selected = (layoutPosition == tabIndex)
                if (selected) {
                    binding.titleText.setTextColor(Color.WHITE)
                    binding.titleText.setBackgroundResource(R.drawable.shape_bg_orange)
                } else {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.color666666))
                    binding.titleText.setBackgroundResource(R.drawable.shape_bg_e5e5e5)
                }
            }
            onClick(R.id.item) { _ ->
                if (tabIndex != layoutPosition) {
                    tabIndex = layoutPosition
                    notifyDataSetChanged()
                    // A chip of the other tab no longer applies: the new tab starts unfiltered.
                    selectedType = AccountDetailsType.ALL
                    updateTitle()
                }
            }

        }

    }

    /**
     * Builds the chip grid, also four columns wide. A chip is highlighted when it equals
     * selectedType, and its text comes from AccountDetailsUtils.getTitleStr.
     */
    private val descAdapter by lazy {
        mDataBinding.topList.grid(4).divider {
            setDivider(12, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<AccountDetailsType>(R.layout.cybevia_item_desc)
            onBind {
                val item = getModel<AccountDetailsType>()
                val binding = getBinding<TextItemBinding>()
                binding.titleText.text = AccountDetailsUtils.getTitleStr(requireContext(), item)
                val selected = (selectedType == item)
                if (selected) {
                    binding.titleText.setTextColor(Color.WHITE)
                    binding.titleText.setBackgroundResource(R.drawable.shape_bg_orange)
                } else {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.color666666))
                    binding.titleText.setBackgroundResource(R.drawable.shape_bg_e5e5e5)
                }
            }
            onClick(R.id.item) { _ ->
                val item = getModel<AccountDetailsType>()
                // Tapping the highlighted chip again keeps it selected rather than clearing it.
                // Redrawing every chip removes the highlight from the previous one.
                if (selectedType != item) {
                    selectedType = item
                    notifyDataSetChanged()
                }
            }


        }
    }

    /**
     * Builds the chips for the active tab, filtered by UserSession.isFemale(). For example, on the
     * earnings tab a female user gets six chips and any other user gets four. On the consumption
     * tab both get three: chat for non-female users, guard for female ones.
     */
    private fun populateDescList() {
        val data = ArrayList<AccountDetailsType>()
        val female = UserSession.isFemale()
        if (tabIndex == 0) {
            data.add(AccountDetailsType.INVITE_EARNINGS)
            if (female) {
                data.add(AccountDetailsType.CHAT_EARNINGS)
            }
            data.add(AccountDetailsType.GIFT_EARNINGS)
            data.add(AccountDetailsType.LOTTERY_EARNINGS)
            if (female) {
                data.add(AccountDetailsType.GUARD_EARNINGS)
            }
            data.add(AccountDetailsType.SYSTEM_GIFTED)

        } else {
            if (!female) {
                data.add(AccountDetailsType.CHAT_CONSUME)
            }
            data.add(AccountDetailsType.GIFT_CONSUME)
            data.add(AccountDetailsType.LOTTERY_CONSUME)
            if (female) {
                data.add(AccountDetailsType.GUARD_CONSUME)
            }
        }
        // Replaces the whole chip list, so the previous tab's chips are dropped.
        descAdapter.mutable = data
    }

    /**
     * Runs after a tab switch, setting the hint to the new tab's text and rebuilding its chips.
     */
    private fun updateTitle() {
        mDataBinding.emptyHint.text = getString(
            if (tabIndex == 0) {
                R.string.earnings_flow_hint
            } else {
                R.string.consumption_flow_hint
            }
        )
        populateDescList()
    }

    override fun bindData(bundle: Bundle) {
        // The arguments must hold an AccountDetailsType under "type", as newInstance puts there,
        // or this cast throws. For example, a consumption type opens on tab 1 with its chip
        // highlighted.
        selectedType = bundle.getSerializable("type") as AccountDetailsType
        tabIndex = if (AccountDetailsUtils.isEarnings(selectedType)) 0 else 1
    }

    override fun bindListener() {
        // Closes without calling the listener, so the choice is discarded.
        mDataBinding.emptyIcon.setOnClickListener {
            dismiss()
        }
        // Passes the current selectedType to the listener, even when it is ALL, and then closes.
        mDataBinding.emptyTitle.setOnSingleClickListener {
            onSelectListener?.invoke(selectedType)
            dismiss()
        }
    }

    override val layoutId: Int
        get() = R.layout.cybevia_dialog_fg_desc_filter

    /**
     * Reads tabIndex, so the tab chosen in bindData is shown only if bindData has already run.
     */
    override fun initView(view: View) {
        typeAdapter.mutable = mutableListOf(
            getString(R.string.earnings_flow),
            getString(R.string.consumption_flow)
        )
        mDataBinding.emptyHint.text = getString(
            if (tabIndex == 0) {
                R.string.earnings_flow_hint
            } else {
                R.string.consumption_flow_hint
            }
        )
        populateDescList()
    }


}
