/*
 * Lets the user write text, attach up to nine pictures or videos in a three-column grid, and
 * publish them through DynamicRepository. Items picked in PictureSelector become MediaItem models
 * in the grid adapter. A footer holding a drawable resource id serves as the add button, and
 * updateAddButton adds or removes it after every change to the model count. On submit the
 * adapter's models go to pushDynamic, which may hand back a replacement list before its success
 * callback closes the screen; picker and VideoUtils caches are cleared on destroy.
 */
package app.dynamic.detail

import android.content.pm.ActivityInfo
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.base.BaseDataBindingActivity
import app.im.DynamicRepository
import app.dialog.GenderDialog
import app.model.MediaItem
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.PushDynamicActivityBinding
import cybevia.lianai.com.databinding.AbstractImageCardBinding
import cybevia.lianai.com.databinding.ShapeImageBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.VideoUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.SampleItemTouchCallback
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.sendTag

class PublishDynamicActivity : BaseDataBindingActivity<PushDynamicActivityBinding>(R.layout.cybevia_activity_push_dynamic) {

    private val viewModel: DynamicRepository by viewModels()
    /**
     * Caps images and videos together; both the footer logic and the picker's select limit are
     * derived from it.
     */
    private var maxPhotoCount = 9

    /**
     * Built on first access, which is the updateAddButton call in initView, so the grid is set up
     * before any item is shown.
     */
    private val imageAdapter by lazy {
        binding.imgRecyclerView.grid(3)
            .setup {
                addType<MediaItem>(R.layout.cybevia_item_imge)  // 图片项
                addType<Int>(R.layout.cybevia_item_imge_add)  // 添加按钮

                val adapter = this@setup
                itemTouchHelper = ItemTouchHelper(object : SampleItemTouchCallback() {
                    override fun isAllowDrag(index: Int): Boolean {
                        // Only model rows may be dragged, so the add-button footer cannot be moved
                        // away from the end.
                        return !adapter.isHeader(index) && !adapter.isFooter(index)
                    }
                })

                onBind {
                    when (itemViewType) {
                        R.layout.cybevia_item_imge -> {
                            getModel<MediaItem>().run {
                                val b = getBinding<ShapeImageBinding>()
                                b.shapeImage.loadBase(url) {
                                    size(270, 270)
                                }
                                // Type "1" is given to pictures in openGallery, so the top overlay
                                // is shown for every item that is not a picture, which here means
                                // videos.
                                b.topImage.visibility = if (type == "1") View.GONE else View.VISIBLE
                            }
                        }

                        R.layout.cybevia_item_imge_add -> {
                            // The footer's model is the drawable id passed to addFooter in
                            // updateAddButton.
                            val int = getModel<Int>()
                            val q = getBinding<AbstractImageCardBinding>()
                            q.icon.setImageResource(int)
                        }
                    }
                }

                onClick(R.id.layout, R.id.iv_delete, R.id.lay_add) {
                    when (it) {
                        R.id.layout -> {
                            getModel<MediaItem>().run {
                                PhotoSelectUtils.previewImg(this@PublishDynamicActivity, listOf(url))
                            }
                        }

                        R.id.iv_delete -> {
                            // No header is ever added, so the layout position matches the item's
                            // index in mutable.
                            removeImageAt(layoutPosition)
                        }

                        R.id.lay_add -> {
                            showChooseDialog()
                        }
                    }
                }
            }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onSubmitClick(v: View) {
        submitDynamic()
    }

    private fun removeImageAt(position: Int) {
        imageAdapter.mutable.removeAt(position)
        imageAdapter.notifyItemRemoved(position)
        // For example, deleting one of nine items leaves eight, so the add button comes back.
        updateAddButton()
    }

    private fun updateAddButton() {
        // With nine models the footer is dropped so nothing more can be added; with eight or fewer
        // it is shown.
        if (imageAdapter.modelCount >= maxPhotoCount) {
            imageAdapter.clearFooter()
        } else {
            // The guard keeps repeated calls from adding a second add button.
            if (imageAdapter.footerCount == 0) {
                imageAdapter.addFooter(R.drawable.ic_align_add_2)
            }
        }
    }

    /**
     * 推送动态
     */
    private fun submitDynamic() {
        // Text that is only whitespace counts as empty, so media alone cannot be published.
        val content = binding.etContent.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.dynamic_content_empty)
            return
        }
        // The dialog is closed in both the success and the failure callbacks.
        showLoadingDialog(false)
        val param = mutableMapOf("content" to content)
        viewModel.pushDynamic(
            this@PublishDynamicActivity,
            imageAdapter.mutable as List<MediaItem>,
            param,
            {
                // Swaps the grid's models for the list that pushDynamic passes back.
                imageAdapter.models = it
            },
            {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.dynamic_submit_success)
                sendTag("event_push_dynamic")
                this@PublishDynamicActivity.finish()
            },
            {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
    }

    /**
     * 展示选择弹框
     */
    private fun showChooseDialog() {
        val dialog = GenderDialog.newInstance()
        // The dialog result "1" opens a picture picker; any other value opens a video picker.
        dialog.setOnChooseListener { de -> openGallery(isImage = de == "1") }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * 打开图片选择器
     */
    private fun openGallery(isImage: Boolean) {
        PictureSelector.create(this@PublishDynamicActivity)
            .openGallery(if (isImage) SelectMimeType.ofImage() else SelectMimeType.ofVideo())
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 竖屏
            .isGif(false)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setFilterVideoMaxSecond(30)
            .setMaxVideoSelectNum(3)
            // A picker of videos only keeps no video count of its own (it sets maxVideoSelectNum to
            // 0), so there the overall limit carries the cap of three videos.
            .setMaxSelectNum(if (isImage) maxPhotoCount - imageAdapter.modelCount else minOf(3, maxPhotoCount - imageAdapter.modelCount))
            .setImageEngine(CoilEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Null entries are dropped, and each kept item is tagged "1" or "2" to match
                    // the check in onBind.
                    val list = result.mapNotNull { localMedia ->
                        val type = if (isImage) "1" else "2"
                        localMedia?.let { MediaItem(url = it.availablePath!!, type = type) }
                    }.toMutableList()

                    // New items are placed before the footer, and updateAddButton then removes the
                    // footer if the count has reached nine.
                    imageAdapter.addModels(list)
                    updateAddButton()
                }

                override fun onCancel() {}
            })
    }

    override fun initView() {
        // The grid starts empty (0 < 9), so this call adds the first add button.
        updateAddButton()
    }

    override fun initData() {
        binding.apply {
            etContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(ets: Editable?) {
                    // The counter shows the raw length, including spaces that submitDynamic trims.
                    val size = ets.toString().length
                    binding.tvCount.text = "$size"
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            ivBack.setOnClickListener(::onBackClick)
            tvPush.setOnSingleClickListener(onClick = ::onSubmitClick)
        }

    }

    override fun onDestroy() {
        // Picker and VideoUtils caches are cleared before the activity is torn down.
        BaseUtils.clearPictureSelCache()
        VideoUtils.clearZipDir(this)
        super.onDestroy()
    }
}
