/*
 * A full-screen dialog that cannot be cancelled shows a grid of daily sign-in rewards and lets the
 * user sign in for today. newInstance packs a signed-today flag, a count of days already signed
 * and a reward list into the arguments, and bindData copies them into fields. initView then gives
 * the list to the lazily built adapter and labels the button. Each cell is styled from hasSignDays
 * and todaySigned. The button calls MatchViewModel.sign, which either closes the dialog or shows
 * the error.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import app.base.BaseDialogFragment
import app.im.MatchViewModel
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListPanelBinding
import cybevia.lianai.com.databinding.ImageInfoBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import java.util.ArrayList

class SignDialog : BaseDialogFragment<ListPanelBinding>() {

    private val signViewModel by viewModels<MatchViewModel>()

    private var todaySigned = false
    private var hasSignDays = 0

    /**
     * Built on first access (in initView), because it configures mDataBinding.recyclerView, which
     * must already be inflated.
     */
    private val adapter by lazy {
        val layoutManager = GridLayoutManager(requireContext(), 4)
        // The seventh day takes two columns.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position < 0) return 1
                // In the 4-column grid, positions 0–3 fill row one, and positions 4 and 5 plus the
                // two-wide position 6 fill row two.
                return if (position == 6) 2 else 1
            }
        }
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.divider {
            setDivider(7, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            addType<Int>(R.layout.cybevia_item_sign)
            onBind {
                val itemModel = getModel<Int>()

                val binding = getBinding<ImageInfoBinding>()
                // The day label is the position plus one, and the reward text is the Int model
                // itself.
                binding.subtitleText.text = String.format(getString(R.string.cybevia_day_number), (layoutPosition + 1).toString())
                binding.titleText.text = String.format(getString(R.string.cybevia_sign_reward), itemModel.toString())
                binding.imageFirst.setImageResource(if (layoutPosition == 6) R.drawable.cybevia_ic_big_coin else R.drawable.cybevia_ic_small_coin)

                // For example, with hasSignDays = 3 and todaySigned false, cells 0–2 are dimmed
                // and show imageSecond, cell 3 is highlighted in white as today's pending day, and
                // cells 4–6 use the plain background. When todaySigned is true, no cell gets the
                // highlight.
                if (hasSignDays > layoutPosition) {
                    binding.container.setBackgroundResource(R.drawable.cybevia_bg_sign_day)
                    binding.subtitleText.setTextColor(ColorUtils.getColor(R.color.white20))
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.white20))
                    binding.dividerView.visibility = View.VISIBLE
                    binding.imageSecond.visibility = View.VISIBLE
                } else if (!todaySigned && hasSignDays == layoutPosition) {
                    binding.container.setBackgroundResource(R.drawable.cybevia_bg_sign_day)
                    binding.subtitleText.setTextColor(ColorUtils.getColor(com.tencent.qcloud.tuicore.R.color.white))
                    binding.titleText.setTextColor(ColorUtils.getColor(com.tencent.qcloud.tuicore.R.color.white))
                    binding.dividerView.visibility = View.GONE
                    binding.imageSecond.visibility = View.GONE
                } else {
                    binding.container.setBackgroundResource(R.drawable.cybevia_bg_sign_month)
                    binding.subtitleText.setTextColor(ColorUtils.getColor(R.color.white60))
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.white60))
                    binding.dividerView.visibility = View.GONE
                    binding.imageSecond.visibility = View.GONE
                }
            }
        }
    }


    private val signDays: ArrayList<Int> = ArrayList()


    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_sign

    override fun initView(view: View) {
        // Without cancel, the dialog closes only through iconView or a successful sign.
        isCancelable = false

        adapter.models = signDays

        updateSignButton()
    }

    override fun bindListener() {
        mDataBinding.iconView.setOnClickListener { dismiss() }

        // Despite its name, closeButton triggers the sign request rather than closing the dialog.
        mDataBinding.closeButton.setOnSingleClickListener {
            signDay()
        }
    }

    override fun bindData(bundle: Bundle) {
        todaySigned = bundle.getBoolean("isTodaySign", false)
        hasSignDays = bundle.getInt("hasSignDays", 0)

        // A missing list leaves the grid empty.
        bundle.getIntegerArrayList("list")?.let {
            signDays.addAll(it)
        }
    }

    private fun signDay() {
        // If the user already signed today, a toast is shown and no request is sent.
        if (todaySigned) {
            ToastUtils.showShort(R.string.cybevia_tip_signed)
            return
        }

        showLoadingDialog(false)
        // Both callbacks hide the loading dialog before their toast. Only the success path
        // dismisses; on failure the dialog stays open for a retry.
        signViewModel.sign({
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.cybevia_sign_success)
            dismiss()
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun updateSignButton() {
        // The label is set once, in initView. It does not need updating after a sign, because
        // success closes the dialog.
        mDataBinding.closeButton.setText(getString(if (todaySigned) R.string.cybevia_sign_finish else R.string.cybevia_start))
    }

    override fun isFullScreen(): Boolean {
        return true
    }


    companion object {
        /**
         * The argument keys must match the ones bindData reads. days is the number of cells,
         * counted from the first, shown as already signed.
         */
        fun newInstance(isTodaySign: Boolean, days: Int, signNumber: ArrayList<Int>): SignDialog {
            return SignDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isTodaySign", isTodaySign)
                    putInt("hasSignDays", days)
                    putIntegerArrayList("list", signNumber)
                }
            }
        }
    }
}
