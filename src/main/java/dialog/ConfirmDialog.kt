/*
 * Shows a two-button confirmation prompt. newInstance packs its title, message, confirm label,
 * button order and second-button visibility into the arguments Bundle, and bindData reads them
 * back under the same keys. Callers attach behaviour through setPrimaryCallback and
 * setSecondaryCallback. bindListener routes each button to one of them depending on isReversed,
 * and every click runs its callback and then dismisses. initView labels and styles the buttons to
 * match that same routing, so the confirm label always lands on the button that fires the primary
 * callback.
 */
package dialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import com.blankj.utilcode.util.ColorUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.DualButtonBinding
import java.lang.ref.WeakReference

/**
 * 确认对话框
 */
class ConfirmDialog : BaseDialogFragment<DualButtonBinding>() {

    companion object factory {
        /**
         * The keys here must match those read in bindData, where a missing key falls back to the
         * same default. Example: newInstance(isReversed = true, isShowClose = false) yields a
         * single left button labelled with R.string.confirm that fires the primary callback.
         */
        fun newInstance(
            title: String = "",
            content: String = "",
            isReversed: Boolean = false,
            rightText: String = "",
            isShowClose: Boolean = true
        ): ConfirmDialog {
            return WeakReference(ConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putBoolean("isReversed", isReversed)
                    putString("rightText", rightText)
                    putBoolean("isShowClose", isShowClose)
                }
            }).get()!!
        }
    }

    /**
     * The callbacks are held only on this instance, not in the arguments Bundle, so they must be
     * set on the object that is actually shown.
     */
    private var primaryCallback: (() -> Unit)? = null
    private var secondaryCallback: (() -> Unit)? = null
    private var isReversed = false

    private var content = ""
    private var title = ""
    private var rightText = ""
    private var isShowClose = true
    override fun bindData(bundle: Bundle) {
        title = bundle.getString("title", "")
        content = bundle.getString("content", "")
        rightText = bundle.getString("rightText", "")
        isReversed = bundle.getBoolean("isReversed", false)
        isShowClose = bundle.getBoolean("isShowClose", true)
    }
    override fun bindListener() {
        // When reversed, the left button fires primary (confirm) and the right fires secondary
        // (cancel); otherwise left fires secondary and right fires primary.
        if (isReversed) {
            mDataBinding.tvLeft.setOnClickListener {
                // 确认
                primaryCallback?.invoke()
                dismiss()
            }
            mDataBinding.tvRight.setOnClickListener {
                secondaryCallback?.invoke()
                dismiss()
            }
        } else {
            mDataBinding.tvLeft.setOnClickListener {
                secondaryCallback?.invoke()
                dismiss()
            }
            mDataBinding.tvRight.setOnClickListener {
                primaryCallback?.invoke()
                dismiss()
            }
        }
    }

    override fun getLayoutId() = R.layout.cybevia_dialog_fg_common_tip

    override fun initView(view: View) {
        // Back presses and outside touches do not dismiss, so closing is left to the button
        // handlers.
        this.isCancelable = false
        // 设置标题
        if (title.isNotEmpty()) {
            mDataBinding.tvTitle.text = title
        }
        // 设置内容
        if (content.isNotEmpty()) {
            mDataBinding.tvType.text = content
        } else {
            mDataBinding.tvType.visibility = View.GONE
        }


        if (isReversed) {
            mDataBinding.tvLeft.text = rightText.ifEmpty { getString(R.string.confirm) }
            mDataBinding.tvLeft.setBackgroundResource(R.drawable.shape_button_select)
            mDataBinding.tvLeft.setTextColor(Color.WHITE)
            mDataBinding.tvRight.text = getString(R.string.cancel)
            mDataBinding.tvRight.setBackgroundResource(R.drawable.shape_button_cancel)
            mDataBinding.tvRight.setTextColor(ColorUtils.getColor(R.color.textSecondary))
            // isShowClose = false hides the button wired to secondaryCallback: here that is
            // tvRight, and in the other branch it is tvLeft.
            if (!isShowClose){
                mDataBinding.tvRight.visibility = View.GONE
            }
        } else {
            if (!isShowClose){
                mDataBinding.tvLeft.visibility = View.GONE
            }
            mDataBinding.tvRight.text = rightText.ifEmpty {  getString(R.string.confirm) }
        }

    }

    fun setSecondaryCallback(callback: (() -> Unit)?) {
        this.secondaryCallback = callback
    }

    fun setPrimaryCallback(callback: (() -> Unit)?) {
        this.primaryCallback = callback
    }

}
