/*
 * Lists the gifts one user has received in a four-column grid. newInstance packs userId and
 * isPreview into the arguments, and bindData reads userId back. loadData asks the view-model for
 * that user's gift wall and builds the grid only once the answer arrives; a failure shows a toast.
 */
package app.dynamic

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.im.UserViewModel
import app.model.GiftInfo
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.GiftWallItemBinding
import cybevia.lianai.com.databinding.UserGiftFragmentBinding
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 礼物墙: the gifts a user has received, with how many of each.
 */
class GiftListFragment : BaseFragment<UserGiftFragmentBinding>() {

    companion object {
        fun newInstance(userId: String, isPreview: Boolean): GiftListFragment {
            return GiftListFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                    putBoolean("isPreview", isPreview)
                }
            }
        }
    }

    private val viewModel: UserViewModel by viewModels()
    private var userId = ""

    override fun getLayoutId(): Int = R.layout.cybevia_fg_user_gift

    override fun bindData(bundle: Bundle) {
        // A missing argument becomes an empty id, which is passed to getGiftWallList unchanged.
        userId = bundle.getString("userId", "")
    }

    override fun loadData() {
        viewModel.getGiftWallList(userId, {
            // The adapter is set up inside the success callback, so the grid has no adapter until
            // the first result. Each success replaces the models with it.rows.
            mDataBinding.recyclerView.grid(4).setup {
                addType<GiftInfo>(R.layout.cybevia_item_gift_wall)
                onBind {
                    val item = getModel<GiftInfo>()
                    val b = getBinding<GiftWallItemBinding>()
                    b.iv.loadBase(item.giftUrl)
                    b.nameText.text = item.giftName
                    // The count is shown as an x followed by nums, so 3 appears as x3.
                    b.countText.text = "x${item.nums}"
                }
            }.models = it.rows
        }) {
            ToastUtils.showShort(it)
        }
    }
}
