/*
 * Shows a dialog for adding or editing a text note. newInstance stores the mode, the starting text
 * and the item id in the arguments bundle, and bindData copies them into fields. initView and
 * submit later read those fields. On confirm, the text is checked, sent through
 * viewModel.addOrEditPhrases, and on success the registered callback runs and the dialog closes.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.base.BaseDialogFragment
import app.im.UserViewModel
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.PhrasesAddOrEditDialogBinding

class NoteEditDialog : BaseDialogFragment<PhrasesAddOrEditDialogBinding>() {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Picks add or edit mode. It sets the title, decides whether the unchanged check applies, and
     * decides whether an id goes into the request.
     */
    private var isAdd = true
    private var initialContent = ""
    private var itemId = ""
    private var onSuccess: (() -> Unit)? = null

    fun setOnSuccess(listener: (() -> Unit)?) {
        this.onSuccess = listener
    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_phrases_add_or_edit

    override fun bindData(bundle: Bundle) {
        isAdd = bundle.getBoolean("isAdd", true)
        initialContent = bundle.getString("content", "")
        itemId = bundle.getString("id", "")
    }

    override fun initView(view: View) {
        mDataBinding.tvTitle.text = getString(if (isAdd) R.string.add_note else R.string.edit_note)
        mDataBinding.etContent.setText(initialContent)
        // Puts the cursor after the prefilled text, so typing appends to it.
        mDataBinding.etContent.setSelection(initialContent.length)
        
        mDataBinding.etContent.postDelayed({ showKeyboard() }, 200)
    }

    override fun bindListener() {
        mDataBinding.tvCancel.setOnClickListener { onCancelClick(it) }
        mDataBinding.tvConfirm.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onSubmitClick(v: View) {
        submit()
    }

    private fun submit() {
        // The text is trimmed before both checks, so input of only spaces counts as empty and is
        // rejected.
        val content = mDataBinding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.please_enter_note_content)
            return
        }
        
        // Edit mode only: identical text is refused without any request. The trimmed input is
        // compared with the untrimmed starting text.
        if (!isAdd && content == initialContent) {
            ToastUtils.showShort(R.string.note_unchanged_details)
            return
        }
        
        // 显示加载
        showLoadingDialog(false)
        
        // An add request carries only content. An edit request also carries the id taken from the
        // arguments.
        val params = mutableMapOf("content" to content)
        if (!isAdd) {
            params["id"] = itemId
        }
        
        // Both handlers close the loading dialog first. On success, the toast shows, then
        // onSuccess runs, then the dialog dismisses. On failure, the dialog stays open for retry.
        viewModel.addOrEditPhrases(params, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.save_success)
            onSuccess?.invoke()
            dismiss()
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    private fun showKeyboard() {
        KeyboardUtils.showSoftInput(mDataBinding.etContent)
    }

    companion object factory {
        /**
         * Uses the same keys that bindData reads back.
         */
        fun newInstance(isAdd: Boolean, content: String, id: String): NoteEditDialog {
            val fragment = NoteEditDialog()
            fragment.arguments = Bundle().apply {
                putBoolean("isAdd", isAdd)
                putString("content", content)
                putString("id", id)
            }
            return WeakReference(fragment).get()!!
        }
    }
}
