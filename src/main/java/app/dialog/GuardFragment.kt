/*
 * Shows a dialog for guarding another user: it pairs that user's avatar with the session user's
 * avatar, shows a coin count fetched from system config, and sends a guard request on confirm. The
 * target user id and avatar URL travel through the fragment arguments into fields, which the view
 * setup and the guard request then read. The dismiss listener runs only after a successful guard
 * request, not when the close button is used.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.im.ChatViewModel
import app.im.UserViewModel
import app.core.UserSession
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.GuardDialogBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import java.lang.ref.WeakReference

class GuardFragment : BaseDialogFragment<GuardDialogBinding>() {

    private val guardViewModel: UserViewModel by viewModels()
    private val infoViewModel: ChatViewModel by viewModels()
    private var userId = ""
    private var avatarUrl = ""

    private var onDismiss: (() -> Unit)? = null

    override fun setOnDismiss(listener: (() -> Unit)?) {
        onDismiss = listener
    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_guard

    companion object {
        /**
         * Packs both values under the same keys that bindData reads back.
         */
        fun newInstance(
            userId: String,
            avatarUrl: String
        ) = WeakReference(GuardFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putString("avatarUrl", avatarUrl)
            }
        }).get()!!
    }

    override fun bindData(data: Bundle) {
        // Missing keys become empty strings.
        userId = data.getString("userId", "")
        avatarUrl = data.getString("avatarUrl", "")
    }

    override fun initView(view: View) {
        // An empty avatar URL falls back to the placeholder drawable.
        mDataBinding.ivLeft.loadBase(avatarUrl.ifEmpty { R.drawable.img_placeholder_4 })
        mDataBinding.ivRight.loadBase(UserSession.getAvatar())
        // Shows "--" until getGuardInfo replaces it with the fetched coin count.
        mDataBinding.tvGuardCoin.text = String.format(getString(R.string.guard_count), "--")
    }

    override fun bindListener() {
        mDataBinding.ivClose.setOnClickListener(::onCloseClick)
        mDataBinding.btnGuard.setOnSingleClickListener(::onGuardClick)
    }

    override fun loadData() {
        getGuardInfo()
    }

    private fun getGuardInfo() {
        // Requests only the guard_coin_nums key; on failure the placeholder count stays and the
        // error is toasted.
        infoViewModel.getSysConfig(listOf("guard_coin_nums"), {
            mDataBinding.tvGuardCoin.text =
                String.format(getString(R.string.guard_count), it.guard_coin_nums.toString())
        }, {
            ToastUtils.showShort(it)
        })
    }

    private fun submitGuard() {
        showLoadingDialog(false)
        // On error the dialog stays open, so the user can press the button again.
        guardViewModel.guard(
            userId,
            onSuccess = {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.toast_guard_success)
                onDismiss?.invoke()
                dismiss()
            },
            onError = {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onGuardClick(view: View) {
        submitGuard()
    }
}
