/*
 * Shows a dialog with a plain title and HTML-rendered content, both passed in through the fragment
 * arguments. bindData copies the arguments into fields and initView writes them into the views,
 * handing the content to HtmlUtils. Taps inside that content arrive as a type and an item: type 0
 * passes the item to BaseUtils.skipBrowser, and type 1 passes it to PhotoSelectUtils.previewImg.
 * The OK button only dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ScrollDialogBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.table.HtmlUtils
import java.lang.ref.WeakReference

/**
 * 文本对话框
 *
 */
class TextDialog : BaseDialogFragment<ScrollDialogBinding>() {
    /**
     * Both fields stay empty strings until bindData assigns them, and initView shows whatever they
     * hold when it runs.
     */
    private var title: String = ""
    private var content: String = ""

    companion object {
        /**
         * The "title" and "content" keys must match the ones read in bindData.
         */
        fun newInstance(title: String, content: String): TextDialog {
            val dialog = TextDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", content)
            dialog.arguments = bundle
            return WeakReference(dialog).get()!!
        }
    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_sys_notice

    override fun initView(view: View) {
        mDataBinding.tvTitle.text = title

        HtmlUtils.handleHtmlTextView(
            requireContext(),
            mDataBinding.tvContent,
            content
        ) { type, item ->
            when (type) {
                // Type values other than 0 and 1 match no branch, so such taps do nothing.
                0 -> {
                    BaseUtils.skipBrowser(requireContext(), item)
                }
                1 -> {
                    PhotoSelectUtils.previewImg(requireContext(), listOf(item))
                }
            }
        }
    }

    // 确认按钮
    private fun onConfirmClick(view: View) {
        dismiss()
    }

    override fun bindData(bundle: Bundle) {
        // Missing keys fall back to empty strings, so the views are never given null text.
        title = bundle.getString("title", "")
        content = bundle.getString("content", "")
    }

    override fun bindListener() {
        // Uses the project's single-click listener, and confirming just closes the dialog.
        mDataBinding.btnOk.setOnSingleClickListener {
            onConfirmClick(it)
        }
    }
}
