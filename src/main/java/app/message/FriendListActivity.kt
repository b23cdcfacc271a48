/*
 * Shows a paged list of friends with avatar, name, online status and sex/age, loaded ten at a time
 * through UserViewModel into a refresh layout. A refresh clears the rows and resets pageNum before
 * loading. Load-more reuses the current pageNum, which each successful load advances. Tapping a
 * name opens an input dialog that sends a remark change and, on success, updates that row in
 * place. An "event_friend" broadcast refreshes at once when resumed; otherwise it clears the list
 * and sets needsRefresh so onResume reloads.
 */
package app.message

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.dynamic.UserProfileActivity
import app.im.UserViewModel
import app.model.StatusViewConfig
import app.model.UserInfo2
import dialog.InputDialog
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.FriendItemBinding2
import cybevia.lianai.com.databinding.ListPageBinding2
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.ChannelScope
import cybevia.lianai.com.thing.getBroadcastChannel

class FriendListActivity :
  BaseDataBindingActivity<ListPageBinding2>(R.layout.cybevia_layout_list_state_titlebar) {
  
  private val viewModel: UserViewModel by viewModels()
  /**
   * Page to request next. It starts at 1, rises after each successful load, and goes back to 1 on
   * reset or on a friend event received while not resumed.
   */
  private var pageNum = 1
  /**
   * Marks a friend event received while not resumed, so onResume runs one refresh and then clears
   * the flag.
   */
  private var needsRefresh = false
  
  private val adapter by lazy {
    binding.recyclerView.linear().divider {
      setDrawable(R.color.view_line)
      setMargin(84, 16, true)
    }.setup {
      addType<UserInfo2>(R.layout.cybevia_item_friend)
      onBind {
        val item = getModel<UserInfo2>()
        val binding = getBinding<FriendItemBinding2>()
        
        binding.ivHead.loadBase(item.getRealAvatar())
        binding.remarkTxt.text = item.userNickname
        
        // Online with no-disturb shows S459, online otherwise shows S501, and offline shows S495,
        // each in its own colour.
        if(item.isOnlineFlag()){
          if(item.isNoDisturbFlag()){
            binding.statusTxt.text = getString(R.string.S459)
            binding.statusTxt.setTextColor(ColorUtils.getColor(R.color.black_tripper))
          }else{
            binding.statusTxt.text = getString(R.string.S501)
            binding.statusTxt.setTextColor(ColorUtils.getColor(R.color.color_2EC4B6))
          }
        }else{
          binding.statusTxt.text = getString(R.string.S495)
          binding.statusTxt.setTextColor(ColorUtils.getColor(R.color.color_666666))
        }
        binding.heartView.setSexAndAge(item.userSex, item.uAge.toString())
      }
      onClick(R.id.item_content) {
        val item = getModel<UserInfo2>()
        UserProfileActivity.start(this@FriendListActivity, item.userId)
      }
      
      onClick(R.id.remark_txt) {
        val item = getModel<UserInfo2>()
        // layoutPosition is captured at tap time and later used to redraw the row when the request
        // succeeds.
        handleRemark(item, layoutPosition)
      }
    }
  }
  
  private fun handleRemark(item: UserInfo2, position: Int) {
    val dialog = InputDialog.newInstance(
      getString(R.string.S618),
      item.userNickname,
      getString(R.string.S098)
    )
    
    dialog.setCallback { content ->
      this@FriendListActivity.showLoadingDialog(false)
      val params = mapOf(
        "friendsUserId" to item.userId,
        "friendsRemark" to content
      )
      viewModel.changeRemark(params, {
        cancelLoadingDialog()
        // Only the local model's nickname changes, so the list is not reloaded.
        item.userNickname = content
        adapter.notifyItemChanged(position)
        dialog.dismiss()
      }, {
        cancelLoadingDialog()
        ToastUtils.showShort(it)
      })
    }
    dialog.show(supportFragmentManager, "")
  }
  
  private fun getData() {
    // Only the first page shows a full loading state; later pages use the load-more footer.
    if (pageNum == 1) {
      binding.refreshLayout.showLoading(null, false)
    }
    val params = mapOf(
      "pageNum" to pageNum.toString(),
      "pageSize" to 10.toString()
    )
    viewModel.getFriendList(params, {
      // Only a full page of 10 rows allows another request. For example, 7 rows ends paging, while
      // exactly 10 permits one more request that may come back empty.
      val hasMore = it.rows.isNotEmpty() && it.rows.size == 10
      binding.refreshLayout.showContent(hasMore)
      pageNum += 1
      adapter.addModels(it.rows)
      // Checked after adding, so the empty state shows only when no rows are held at all.
      if (adapter.modelCount == 0) {
        binding.refreshLayout.showEmpty()
      }
    }, {
      // A failure does not advance pageNum, so the next load-more asks for the same page again.
      if (pageNum == 1) {
        binding.refreshLayout.showError(
          StatusViewConfig(it, isShowRetry = true, retryUnit = {
            resetAndLoad()
          }),
          true
        )
      } else {
        binding.refreshLayout.finishLoadMore(false)
      }
      ToastUtils.showShort(it)
    })
  }
  
  private fun resetAndLoad() {
    // Rows are cleared before page 1 is requested, so fresh results are not appended to stale
    // ones.
    adapter.models = emptyList()
    pageNum = 1
    getData()
  }
  
  override fun initView() {
    binding.titleBar.titleBar.attachActivity(this)
    binding.titleBar.titleBar.setTitle(R.string.S679)
    
    // Reload the list whenever a friend event is broadcast
    val events = arrayOf("event_friend")
    ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
      for (event in getBroadcastChannel().openSubscription()) {
        // Since events is non-empty, only events tagged "event_friend" whose payload is a String
        // get through.
        if ((event.event is String) && (events.isEmpty() || event.tag in events)) {
          if (isResumed) {
            binding.refreshLayout.refresh()
            needsRefresh = false
          } else {
            // The guard makes repeated background events clear the list only once.
            if (!needsRefresh) {
              adapter.models = emptyList()
              pageNum = 1
              binding.refreshLayout.showEmpty()
              needsRefresh = true
            }
          }
        }
      }
    }
  }
  
  override fun bindListener() {
    binding.refreshLayout.onRefresh {
      resetAndLoad()
    }
    binding.refreshLayout.onLoadMore {
      getData()
    }
    // The first load runs through the onRefresh callback, which calls resetAndLoad.
    binding.refreshLayout.refresh()
  }
  
  override fun onResume() {
    super.onResume()
    if (needsRefresh) {
      binding.refreshLayout.refresh()
      needsRefresh = false
    }
  }
  
  companion object
}
