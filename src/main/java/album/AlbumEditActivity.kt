/*
 * Edits the user's own album as a three-column grid of photos and videos. A trailing add tile is
 * shown while fewer than nine items are present. loadData fills the grid from the view-model's
 * album list. The add tile opens PictureSelector, limited to the free slots, and each delete icon
 * removes its item. The adapter's model list is the state every step reads and writes, so
 * updateAddButton runs after each change to keep the tile in step with the count. save hands the
 * MediaItem models to changeAlbum, whose three callbacks receive the uploaded items, the final
 * success and the failure message.
 */
package album

import android.content.pm.ActivityInfo
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.model.MediaItem
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractImageCardBinding
import cybevia.lianai.com.databinding.AlbumManagementActivityBinding
import cybevia.lianai.com.databinding.ShapeImageBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.VideoUtils
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.sendEvent

/**
 * 相册管理: the own album as a grid with a trailing add tile. Saving uploads the new files, issues
 * the whole album and sends "event_change_album" with its audit status.
 */
class AlbumEditActivity :
    BaseDataBindingActivity<AlbumManagementActivityBinding>(R.layout.cybevia_activity_album_management) {

    private val viewModel: UserViewModel by viewModels()
    /**
     * This is the album cap. The picker may take this number minus the current count, and the add
     * tile is removed once the count reaches it.
     */
    private val maxCount = 9

    /**
     * The adapter is built on first use, so binding must already exist by then. The add tile is an
     * Int footer that holds a drawable id rather than a model, which keeps it out of modelCount
     * and out of what save sends.
     */
    private val adapter by lazy {
        binding.recyclerView.grid(3).setup {
            addType<MediaItem>(R.layout.cybevia_item_imge)
            addType<Int>(R.layout.cybevia_item_imge_add)  // 添加按钮
            onBind {
                when (itemViewType) {
                    R.layout.cybevia_item_imge -> {
                        val item = getModel<MediaItem>()
                        val b = getBinding<ShapeImageBinding>()
                        b.shapeImage.loadBase(item.url)
                        // The top icon marks videos.
                        b.topImage.visibility = if (item.type == MediaItem.TYPE_IMG) View.GONE else View.VISIBLE
                    }

                    // The footer's model is the drawable id that updateAddButton passes to
                    // addFooter.
                    R.layout.cybevia_item_imge_add -> getBinding<AbstractImageCardBinding>().icon.setImageResource(getModel<Int>())
                }
            }
            onClick(R.id.iv_delete, R.id.lay_add) {
                when (it) {
                    // layoutPosition works as a model index here because no header is ever added;
                    // the footer always sits after the models.
                    R.id.iv_delete -> removeAt(layoutPosition)
                    R.id.lay_add -> pickMedia()
                }
            }
        }
    }

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@AlbumEditActivity)
            setTitle(R.string.album_management)
            setRightText(getString(R.string.save))
            setRightTextVisibility(true)
            setRightTextOnClickListener { save() }
        }
    }

    override fun loadData() {
        showLoadingDialog(false)
        // Both outcomes call updateAddButton, so the add tile appears even when the album could
        // not be loaded.
        viewModel.getAlbumList(onSuccess = {
            cancelLoadingDialog()
            adapter.models = it.imgEntityList
            updateAddButton()
        }, onError = {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
            updateAddButton()
        })
    }

    private fun removeAt(position: Int) {
        // The model list is edited in place and only that one item is notified, so the rest of the
        // grid is not rebound.
        adapter.mutable.removeAt(position)
        adapter.notifyItemRemoved(position)
        updateAddButton()
    }

    private fun updateAddButton() {
        // For example, with 9 models the footer is cleared. After one removal there are 8 and
        // footerCount is 0, so the tile is added once. The footerCount check stops repeated calls
        // from stacking tiles.
        if (adapter.modelCount >= maxCount) {
            adapter.clearFooter()
        } else if (adapter.footerCount == 0) {
            adapter.addFooter(R.drawable.ic_align_add_2)
        }
    }

    private fun pickMedia() {
        // The selection limit is the number of free slots. With 6 items shown, at most 3 more can
        // be picked, so the album never goes past maxCount.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setImageEngine(CoilEngine.getInstance())
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setMaxSelectNum(maxCount - adapter.modelCount)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    adapter.addModels(result.map {
                        // Any video MIME type marks the item as a video; everything else is stored
                        // as an image.
                        val type = if (PictureMimeType.isHasVideo(it.mimeType)) MediaItem.TYPE_VIDEO else MediaItem.TYPE_IMG
                        // availablePath is the local path the picker reports. save later passes it
                        // to changeAlbum inside the MediaItem.
                        MediaItem(it.availablePath!!, type)
                    })
                    updateAddButton()
                }

                // Cancelling leaves the grid unchanged.
                override fun onCancel() {}
            })
    }

    private fun save() {
        showLoadingDialog(false)
        // filterIsInstance turns the adapter's untyped model list into the List<MediaItem> that
        // changeAlbum takes.
        viewModel.changeAlbum(this, adapter.mutable.filterIsInstance<MediaItem>(), {
            // Local paths are replaced by their uploaded URLs, so a failed issue does not upload
            // them again.
            adapter.models = it
            updateAddButton()
        }, {
            cancelLoadingDialog()
            // The returned audit status is broadcast under the event_change_album tag before the
            // screen finishes.
            sendEvent(it.auditStatus, "event_change_album")
            ToastUtils.showShort(R.string.save_success)
            finish()
        }) {
            // On failure only the dialog closes and the grid is kept as it is, so save can be
            // pressed again.
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        }
    }

    override fun onDestroy() {
        // Clears the picker's cache and the folder handled by VideoUtils.clearZipDir when the
        // screen is destroyed.
        BaseUtils.clearPictureSelCache()
        VideoUtils.clearZipDir(this)
        super.onDestroy()
    }
}
