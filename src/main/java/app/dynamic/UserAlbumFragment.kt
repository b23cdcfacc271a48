/*
 * Shows a user's album as a three-column grid of media thumbnails. bindData reads back the
 * arguments set by newInstance. loadData then asks UserViewModel for the album, keeps the returned
 * record, and hands its image list to a lazily built adapter, while the state layout moves between
 * loading, content, empty and error. Tapping a thumbnail previews the kept record's pictures, so
 * clicks depend on an earlier successful load.
 */
package app.dynamic

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import java.lang.ref.WeakReference
import app.base.BaseFragment
import app.im.UserViewModel
import app.model.ImageRecord
import app.model.MediaItem
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ListStateBinding
import cybevia.lianai.com.databinding.CardAvatarBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.pic_allocation.loadBase

/**
 * 个人相册
 */
class UserAlbumFragment : BaseFragment<ListStateBinding>() {

    private lateinit var item: ImageRecord
    private val viewModel: UserViewModel by viewModels()
    private var userId = ""
    private var preview = false

    companion object {
        fun newInstance(userId: String, isPreview: Boolean): UserAlbumFragment {
            val fragment = UserAlbumFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putBoolean("isPreview", isPreview)
            fragment.arguments = bundle
            return WeakReference(fragment).get()!!
        }
    }

    override fun bindData(bundle: Bundle) {
        // Missing keys fall back to an empty id and false, so a fragment made without newInstance
        // still loads, with a blank user id.
        userId = bundle.getString("userId", "")
        preview = bundle.getBoolean("isPreview", false)
    }

    override fun getLayoutId(): Int = R.layout.cybevia_fg_user_alubm

    override fun initView(view: View) {
        with(mDataBinding.stateLayout) {
            setLayoutType(StateLayoutType.NORMAL_TOP)
        }
    }

    override fun loadData() {
        with(mDataBinding.stateLayout) {
            showLoading()
            // The trailing lambda is the failure callback, and its message goes to both the error
            // view and a toast.
            viewModel.getAlbumList(userId = userId, onSuccess = {
                item = it
                mDataBinding.stateLayout.showContent()
                adapter.models = it.imgEntityList
                if (adapter.modelCount == 0) {
                    showEmpty()
                }
            }) {
                val statusViewConfig = StatusViewConfig(
                    it,
                    isShowRetry = true,
                    retryUnit = { loadData() })
                mDataBinding.stateLayout.showError(statusViewConfig)
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Built on first use, which happens inside loadData, so the binding's list view must already
     * exist.
     */
    private val adapter by lazy {
        mDataBinding.itemList.grid(3).divider {
            setDivider(5, true)
            includeVisible = false
            orientation = DividerOrientation.GRID
        }.setup {
            addType<MediaItem>(R.layout.cybevia_item_user_alubm)
            onBind {
                val item = getModel<MediaItem>()
                val binding = getBinding<CardAvatarBinding>()
                binding.avatarImage.loadBase(item.url)
                // The cover icon is hidden only when the type is exactly "1".
                binding.coverIcon.isVisible = item.type != "1"
            }
            onClick(R.id.avatarImage) {
                // This reads the ImageRecord field, not the bound MediaItem. So the preview always
                // gets the whole record's semicolon-separated URLs, opened at the tapped position.
                val strings = BaseUtils.getStringListByStr(item.picUrl, ";")
                PhotoSelectUtils.previewImg(
                    requireContext(),
                    strings,
                    layoutPosition
                )
            }
        }
    }
}
