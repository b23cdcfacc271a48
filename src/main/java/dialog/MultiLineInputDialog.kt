/*
 * Collects multi-line text in a dialog. The factory packs the title, prefilled content, hint, a
 * character limit and a visible line count into the arguments Bundle, and bindData reads them back
 * with matching defaults. initView then configures etContent from those fields. secondButton trims
 * the text and rejects blank input with a toast; otherwise it passes the text to the callback from
 * setCallback and dismisses. firstButton dismisses without calling back.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.TwoButtonFormBinding
import java.lang.ref.WeakReference

/**
 * 输入对话框
 */
class MultiLineInputDialog : BaseDialogFragment<TwoButtonFormBinding>() {

    companion object factory {
        fun newInstance(title: String, content: String, hint: String, maxLength: Int = 30, lines: Int = 3): MultiLineInputDialog {
            return WeakReference(MultiLineInputDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    // This keeps the prefilled text within the LengthFilter set in initView, so
                    // setSelection(content.length) stays in range. For example, maxLength 30 with
                    // a 40-character string keeps the first 30 characters.
                    putString("content", content.take(maxLength))  // 确保内容长度不超过限制
                    putString("hint", hint)
                    putInt("maxLength", maxLength)
                    putInt("lines", lines)
                }
            }).get()!!
        }
    }

    private var callback: ((String) -> Unit)? = null
    private var title = ""
    private var content = ""
    private var hint = ""
    private var maxLength = 30
    private var lines = 3
    
    override fun bindData(bundle: Bundle) {
        title = bundle.getString("title", "")
        content = bundle.getString("content", "")
        hint = bundle.getString("hint", "")
        // These defaults mirror the factory defaults and the fields' initial values, so a Bundle
        // missing a key still gives 30 characters and 3 lines.
        maxLength = bundle.getInt("maxLength", 30)
        lines = bundle.getInt("lines", 3)
    }
    override fun bindListener() {
        mDataBinding.firstButton.setOnClickListener {
            dismiss()
        }
        mDataBinding.secondButton.setOnClickListener {
            val text = mDataBinding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.please_enter_content)
                return@setOnClickListener
            }
            callback?.invoke(text)
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.cybevia_dialog_fg_common_input_mul_line

    override fun initView(view: View) {
        mDataBinding.hintText.text = title
        mDataBinding.etContent.hint = hint
        
        // 设置输入框限制
        mDataBinding.etContent.filters = arrayOf(
            android.text.InputFilter.LengthFilter(maxLength)
        )
        
        // 设置多行显示
        mDataBinding.etContent.setLines(lines)
        
        // 设置初始内容
        mDataBinding.etContent.setText(content)
        mDataBinding.etContent.setSelection(content.length)


        // 延迟显示软键盘
        mDataBinding.etContent.postDelayed({
            // The keyboard request is delayed 200 ms on the view's queue so that it runs after
            // initView has returned.
            showKeyboard()
        }, 200)
    }

    private fun showKeyboard() {
        // 获取输入框并显示软键盘
        val editText = mDataBinding.etContent

        KeyboardUtils.showSoftInput(editText)
    }
    
    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }
}
