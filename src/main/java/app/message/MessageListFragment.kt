/*
 * Shows the message tab: a header with a badge count and four tap targets, above a conversation
 * list embedded as a child fragment. initView sets a click listener on the shared conversation
 * config, adds the list and subscribes to a badge tag. onDestroy clears that listener and removes
 * the child, so setup and teardown pair up. Taps open a chat, the friend list or the notify
 * screen, clear history after confirmation, or fetch the service contact and open a chat with it.
 * Each asynchronous call is wrapped in a loading dialog that closes on both success and failure.
 */
package app.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.core.ChatEventHelper
import app.core.DurationStats
import app.im.ChatViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.OutConversationEventListener
import dialog.ConfirmDialog
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ProfileStatsBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.thing.receiveTag
import java.lang.ref.WeakReference

class MessageListFragment : BaseFragment<ProfileStatsBinding>() {

    companion object Factory {
        fun create(): MessageListFragment {
            return WeakReference(MessageListFragment()).get()!!
        }
    }

    private val viewModel: ChatViewModel by viewModels()

    /**
     * Assigned only in initView; onDestroy checks isInitialized because the fragment can be
     * destroyed before its view was ever built.
     */
    private lateinit var mFragment: Fragment

    override fun getLayoutId(): Int {
        return R.layout.cybevia_fg_msg
    }

    override fun bindListener() {
        mDataBinding.imgGoods.setOnSingleClickListener(onClick = ::onClearClick)
        mDataBinding.layoutGoods.setOnSingleClickListener(onClick = ::onFriendClick)
        mDataBinding.layoutMember.setOnSingleClickListener(onClick = ::onNotifyClick)
        mDataBinding.layoutOrder.setOnSingleClickListener(onClick = ::onServerClick)
    }

    override fun initView(view: View) {
        // -1 is the packed ARGB value of opaque white.
        BarUtils.setStatusBarColor(mDataBinding.line, -1)

        updateBadgeCount()

        // The config is a shared singleton, so this listener stays set until onDestroy resets it
        // to null.
        TUIConversationConfig.getInstance().setChatEventListener(ConversationClickListener())
        mFragment = TUIConversationFragment.newInstance()
        FragmentUtils.add(childFragmentManager, mFragment, R.id.frameGoodsQuantity, false)

        // The callback checks the tag again, so only this exact tag refreshes the badge.
        receiveTag("event_badge_msg_sys") { tag ->
            if ("event_badge_msg_sys" == tag) {
                updateBadgeCount()
            }
        }
    }

    override fun onDestroy() {
        TUIConversationConfig.getInstance().setChatEventListener(null)
        if (::mFragment.isInitialized) {
            FragmentUtils.remove(mFragment)
        }
        super.onDestroy()
    }

    private fun onClearClick(view: View) {
        showClearHistoryDialog()
    }

    private fun onFriendClick(view: View) {
        ActivityUtils.startActivity(FriendListActivity::class.java)
    }

    private fun onNotifyClick(view: View) {
        ActivityUtils.startActivity(NotifyListFragment::class.java)
    }

    private fun onServerClick(view: View) {
        contactServer()
    }

    private fun showClearHistoryDialog() {
        val dialog = ConfirmDialog.newInstance(getString(R.string.clear_history_hint))
        // Runs only when the user confirms: local messages are cleared through the view model,
        // then all conversations are cleared through the helper.
        dialog.setPrimaryCallback {
            viewModel.clearChatMsg()
            showLoadingDialog(false)
            // The helper's callback closes the loading dialog and shows the message it returns.
            ChatEventHelper.clearConversations { msg ->
                cancelLoadingDialog()
                ToastUtils.showShort(msg)
            }
        }
        dialog.show(childFragmentManager, "")
    }

    private fun updateBadgeCount() {
        // Positive values show the badge capped at 99, so 150 displays "99"; zero or negative
        // hides it with INVISIBLE, which keeps its layout space.
        val count = DurationStats.getTotalMillis()
        if (count > 0) {
            mDataBinding.tvGoodsQuantity.visibility = View.VISIBLE
            mDataBinding.tvGoodsQuantity.text = count.coerceAtMost(99).toString()
        } else {
            mDataBinding.tvGoodsQuantity.visibility = View.INVISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the notify request when the fragment is not attached.
        if (isAdded) {
            viewModel.getNotifyInfo()
        }
    }

    /**
     * A nested, not inner, class, so it holds no reference to this fragment while it sits in the
     * shared config.
     */
    class ConversationClickListener : OutConversationEventListener {
        override fun onConversationClicked(conversationInfo: ConversationInfo) {
            val id = conversationInfo.id
            ChatEventHelper.openChat(id)
        }
    }

    private fun contactServer() {
        showLoadingDialog(false)
        // The first lambda handles success and opens a chat with the returned user id, passing
        // true; the second handles failure and shows the message as a toast.
        viewModel.getServerConfig({ userInfo ->
            cancelLoadingDialog()
            ChatEventHelper.openChat(userInfo.userId, true)
        }, { msg ->
            cancelLoadingDialog()
            ToastUtils.showShort(msg)
        })
    }
}
