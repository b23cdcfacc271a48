/*
 * Bottom-sheet dialog for typing a comment, optionally as a reply to a user whose name comes from
 * the arguments built by newInstance. It focuses the input, opens the keyboard shortly afterwards
 * and keeps the sheet from being dragged. Trimmed text that is not blank goes to the listener set
 * with setOnDoCommentListener. Sending does not dismiss the sheet.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.base.BaseBottomSheetDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractDialogBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 评论输入弹窗
 */
class CommentInputDialog : BaseBottomSheetDialogFragment<AbstractDialogBinding>() {

    private lateinit var name: String
    private var onDoComment: ((String) -> Unit)? = null

    override fun isShowInput(): Boolean = true

    override fun isInputStyle(): Boolean = true

    override fun bindData(bundle: Bundle) {
        // A missing "name" key makes toString() return the text "null", which is not empty, so the
        // reply hint would be formatted with that word.
        name = bundle.getString("name").toString()
    }

    override fun initView(view: View) {
        behavior.isDraggable = false
        mDataBinding.messageText.visibility = View.GONE
        mDataBinding.inputText.requestFocus()
        if (name.isNotEmpty()) {
            mDataBinding.inputText.setHint(getString(R.string.reply_user_hint_format).format(name))
        }
        // The keyboard request is deferred by 200 ms, after requestFocus above, so it targets the
        // input that already has focus.
        mDataBinding.inputText.postDelayed({ showKeyboard() }, 200)
    }

    override fun bindListener() {
        mDataBinding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the same behavior state is applied again each time
                // the text changes.
                behavior.state = 3
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        mDataBinding.submitButton.setOnSingleClickListener { onSendClick(it) }
    }

    override val layoutId: Int
        get() = R.layout.cybevia_dialog_fg_push_comment

    fun setOnDoCommentListener(onDoComment: (String) -> Unit) {
        this.onDoComment = onDoComment
    }

    private fun onSendClick(view: View) {
        // Input made only of whitespace, such as "   ", trims to empty. The field is cleared, a
        // toast is shown and the listener is not called.
        val text = mDataBinding.inputText.text.toString().trim()
        if (text.isEmpty()) {
            mDataBinding.inputText.setText("")
            ToastUtils.showShort(R.string.comment_empty_hint)
            return
        }
        onDoComment?.invoke(text)
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mDataBinding.inputText)
    }

    companion object factory {
        fun newInstance(name: String): CommentInputDialog {
            val fragment = CommentInputDialog()
            val bundle = Bundle().apply {
                putString("name", name)
            }
            fragment.arguments = bundle
            return WeakReference(fragment).get()!!
        }
    }
}
