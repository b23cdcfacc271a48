/*
 * Shows a non-cancelable matching dialog for a chat, audio or video match. initView sets the title
 * and action button text from the match type that bindData reads, and shows the current user's
 * avatar on the left. loadData asks MatchViewModel for a match of that type. On success the
 * matched user is stored and the dialog switches to its success look, with that user's avatar on
 * the right; on failure it shows a toast and closes. The action button then opens a chat or starts
 * an audio or video call with the stored user, and dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.core.ChatEventHelper
import app.core.UserSession
import app.im.MatchViewModel
import app.model.UserInfo2
import call.CallConfig
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.MatchDialogBinding
import cybevia.lianai.com.enums.HomeMatchingType
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase

class MatchActionDialog : BaseDialogFragment<MatchDialogBinding>() {
    /**
     * Set only by the success callback in loadData; bindItemView and onActionClick read it, so
     * both rely on a match result having arrived first.
     */
    private lateinit var item: UserInfo2
    private var matchingType: HomeMatchingType = HomeMatchingType.CHAT
    private val viewModel: MatchViewModel by viewModels()

    override fun bindData(bundle: Bundle) {
        // Reads the key written by newInstance; the cast expects that argument to be a
        // HomeMatchingType.
        matchingType = bundle.getSerializable("type") as HomeMatchingType

    }

    override fun bindListener() {
        mDataBinding.btnCancel.setOnSingleClickListener(::onCancelClick)
        mDataBinding.btnChat.setOnSingleClickListener(::onActionClick)
    }

    override fun loadData() {
        // matchingType.value selects which kind of match the view model requests.
        viewModel.getMatchResult(matchingType.value,
            onSuccess = {
                setItem(it)
                refreshItemView()
                ToastUtils.showShort(R.string.toast_match_success)
            },
            onError = {
                ToastUtils.showShort(R.string.toast_match_fail)
                dismiss()
            })
    }

    private fun setItem(item: UserInfo2) {
        this.item = item
    }

    private fun refreshItemView() {
        bindItemView()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        // CHAT opens a chat with the matched user's id. AUDIO and VIDEO both go to
        // CallConfig.startCall, with true for audio and false for video. Any other type does
        // nothing, but the dialog is still dismissed below.
        when (matchingType) {
            HomeMatchingType.CHAT -> {
                ChatEventHelper.openChat(item.id)
            }
            HomeMatchingType.AUDIO -> {
                CallConfig.startCall(requireActivity(), item.id, true)
            }
            HomeMatchingType.VIDEO -> {
                CallConfig.startCall(requireActivity(), item.id, false)
            }
            else -> {

            }
        }

        dismiss()
    }

    private fun bindItemView() {
        // Replaces the waiting title set in initView with the success text and restyles the cancel
        // button once a match exists.
        mDataBinding.tvTitle.text = getString(R.string.send_request_success)
        mDataBinding.btnCancel.text= getString(com.tencent.qcloud.tuikit.tuichat.R.string.cancel)
        mDataBinding.btnCancel.setTextColor(ColorUtils.getColor(R.color.colorTitle))
        mDataBinding.btnCancel.setBackgroundResource(R.drawable.bg_corners_border_gray_with_fill)

        mDataBinding.btnChat.visibility = View.VISIBLE

        mDataBinding.ivRight.scaleType = ImageView.ScaleType.CENTER_CROP
        // The right image shows the matched user's avatar, cropped to fill the view, next to the
        // current user's avatar on the left.
        mDataBinding.ivRight.loadBase(item.getRealAvatar()!!)

    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_match

    override fun initView(view: View) {
        // 禁止点击外部
        setCancelable(false)
        // The title and action label depend on the match type; other types keep whatever the
        // layout defines.
        when (matchingType) {
            HomeMatchingType.CHAT -> {
                mDataBinding.tvTitle.text = getString(R.string.wait_respond)
                mDataBinding.btnChat.text = getString(R.string.send_chat_app)
            }
            HomeMatchingType.AUDIO -> {
                mDataBinding.tvTitle.text = getString(R.string.wait_call)
                mDataBinding.btnChat.text = getString(R.string.audio_call)
            }
            HomeMatchingType.VIDEO -> {
                mDataBinding.tvTitle.text = getString(R.string.video_ing)
                mDataBinding.btnChat.text = getString(R.string.video_call)
            }
            else -> {}
        }

        mDataBinding.ivLeft.loadBase(UserSession.getAvatar())
    }

    companion object{
        fun newInstance(type: HomeMatchingType): MatchActionDialog {
            return WeakReference(MatchActionDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("type", type)
                }
            }).get()!!
        }
    }
}
