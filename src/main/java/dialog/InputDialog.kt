/*
 * Prompts for one line of text. newInstance stores the title, prefilled content, hint, input type
 * and maximum length in the arguments Bundle, bindData copies them into fields, and initView
 * applies them to etContent and schedules the soft keyboard. On confirm, the trimmed text goes to
 * the callback set through setCallback, while blank input only shows a toast. Cancel dismisses
 * without calling back.
 */
package dialog

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.base.BaseDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ConfirmDialogBinding
import java.lang.ref.WeakReference

/**
 * 输入对话框
 */
class InputDialog : BaseDialogFragment<ConfirmDialogBinding>() {

    companion object factory {
        fun newInstance(title: String, content: String, hint: String, inputType: Int = InputType.TYPE_CLASS_TEXT, maxLength: Int = 10): InputDialog {
            return WeakReference(InputDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    // Truncating here keeps content within the LengthFilter applied in initView,
                    // so setSelection(content.length) cannot point past the end of the text. For
                    // example, with maxLength 10 a 12-character string keeps its first 10
                    // characters and the cursor lands at 10.
                    putString("content", content.take(maxLength))  // 确保内容长度不超过限制
                    putString("hint", hint)
                    putInt("inputType", inputType)
                    putInt("maxLength", maxLength)
                }
            }).get()!!
        }
    }

    private var callback: ((String) -> Unit)? = null
    private var title = ""
    private var content = ""
    private var hint = ""
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var maxLength = 10
    override fun bindData(bundle: Bundle) {
        title = bundle.getString("title", "")
        content = bundle.getString("content", "")
        hint = bundle.getString("hint", "")
        maxLength = bundle.getInt("maxLength", 10)
        inputType = bundle.getInt("inputType", InputType.TYPE_CLASS_TEXT)
    }
    override fun bindListener() {
        mDataBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        mDataBinding.confirmButton.setOnClickListener {
            // The text is trimmed, so input of only spaces counts as empty and leading or trailing
            // spaces never reach the callback.
            val newNickname = mDataBinding.etContent.text.toString().trim()
            if (newNickname.isEmpty()) {
                ToastUtils.showShort(R.string.please_enter_content)
                return@setOnClickListener
            }
            callback?.invoke(newNickname)
        }
    }

    override fun getLayoutId() = R.layout.cybevia_dialog_fg_common_input_single_line

    override fun initView(view: View) {
        mDataBinding.messageText.text = title
        mDataBinding.etContent.hint = hint
        
        // 设置输入框限制
        mDataBinding.etContent.filters = arrayOf(
            android.text.InputFilter.LengthFilter(maxLength)
        )
        mDataBinding.etContent.inputType = inputType
        
        // 设置初始内容
        mDataBinding.etContent.setText(content)
        mDataBinding.etContent.setSelection(content.length)


        // 延迟显示软键盘
        mDataBinding.etContent.postDelayed({
            // This runs from the view's message queue 200 ms after initView returns, giving the
            // dialog time to appear before the keyboard is requested.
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
