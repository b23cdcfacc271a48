/*
 * Dialog showing one user's profile card. newInstance serializes a UserProfile into the arguments,
 * and bindData reads it back. initView fills the avatar, name, age and signature from it. The
 * action button opens a chat with that user through ChatEventHelper and dismisses, while the image
 * view only dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.core.ChatEventHelper
import app.model.UserProfile
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ProfileCardBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase

class UserInfoDialog : BaseDialogFragment<ProfileCardBinding>() {

    private lateinit var item: UserProfile

    override fun bindData(bundle: Bundle) {
        // The cast throws if the "item" key is missing or holds another type, because the target
        // type does not allow null.
        item = bundle.getSerializable("item") as UserProfile
    }

    override fun initView(view: View) {
        mDataBinding.apply {
            avatarImage.loadBase(item.userAvatar)
            titleText.text = item.userName
            // The first argument is fixed at 1 for every profile; only the age comes from item,
            // converted to text.
            profileHeader.setSexAndAge(1, item.userAge.toString())
            subtitleText.text = item.sign
        }
    }

    override fun bindListener() {
        mDataBinding.imageView.setOnClickListener { onCloseClick(it) }
        mDataBinding.actionButton.setOnSingleClickListener { onUserClick(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.cybevia_dialog_fg_say_hello
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onUserClick(view: View) {
        ChatEventHelper.openChat(item.userId)
        dismiss()
    }

    companion object {
        fun newInstance(item: UserProfile): UserInfoDialog {
            val fragment = UserInfoDialog()
            val args = Bundle().apply {
                putSerializable("item", item)
            }
            fragment.arguments = args
            return WeakReference(fragment).get()!!
        }
    }
}
