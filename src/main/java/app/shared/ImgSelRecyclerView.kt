/*
 * A grid of picked images that ends in an add button, where the user can add images from the
 * gallery, preview them, delete them and drag them into a new order. The adapter's models hold the
 * chosen LocalMedia items. The add button is a footer whose model is the Int icon resource. The
 * constructors read the XML attributes and then call refreshState, which is also the first access
 * to the lazy adapter. The picker result, a preview delete and the delete button each change the
 * models, then call refreshState, then report the new path list through onImgChange.
 */
package app.shared

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractImageCardBinding
import cybevia.lianai.com.databinding.ShapeImageBinding
import cybevia.lianai.com.goods.SampleItemTouchCallback
import cybevia.lianai.com.pic_allocation.getActivity
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine

class ImgSelRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    /**
     * Called with the current paths after a gallery pick, a preview delete or a delete click.
     * setImgPathList does not call it.
     */
    private var onImgChange: ((List<String>) -> Unit)? = null

    //可通过xml属性配置的变量
    private var maxSelectNum = 3    //默认最多选择3张图
    /**
     * Read only once, when the lazy adapter is first built. refreshState in initAttributes builds
     * it, so a span count set in XML is already in place by then.
     */
    private var spanCount = 3
    private var itemImageRes = 2131231587          //图片项上的图标
    private var emptyViewRes = 2131231552          //添加按钮的图标
    private var addItemBackgroundRes = 2131232020  //添加按钮的背景

    /**
     * Built on first access, not at construction. Items bind by model type: a LocalMedia binds as
     * an image cell and an Int binds as the add button.
     */
    private val imageAdapter: BindingAdapter by lazy {
        grid(spanCount)
            .divider {
                setDivider(6, true)
                orientation = DividerOrientation.GRID
            }
            .setup {
                addType<LocalMedia>(R.layout.cybevia_item_imge)
                addType<Int>(R.layout.cybevia_item_imge_add)
                //头部和尾部(添加按钮)不可拖拽
                itemTouchHelper = ItemTouchHelper(object : SampleItemTouchCallback() {
                    // The footer is the add button, so it cannot be dragged and stays after the
                    // images.
                    override fun isAllowDrag(position: Int): Boolean {
                        return !this@setup.isHeader(position) && !this@setup.isFooter(position)
                    }
                })
                onBind {
                    when (itemViewType) {
                        R.layout.cybevia_item_imge -> {
                            getModel<LocalMedia>().let { model ->
                                val mItemPhotoLayoutBinding = getBinding<ShapeImageBinding>()
                                // The bottom icon uses itemImageRes, so the XML attribute applies
                                // to every image cell.
                                mItemPhotoLayoutBinding.shapeImage.loadBase(model.path)
                                mItemPhotoLayoutBinding.bottomImage.setImageResource(itemImageRes)
                            }
                        }
                        R.layout.cybevia_item_imge_add -> {
                            //添加按钮，数据为图标资源
                            getModel<Int>().let { model ->
                                val mAbstractImageCardBinding = getBinding<AbstractImageCardBinding>()
                                mAbstractImageCardBinding.icon.setBackgroundResource(addItemBackgroundRes)
                                // The footer's model is the icon resource, so setting emptyViewRes
                                // before addFooter decides which icon is shown here.
                                mAbstractImageCardBinding.icon.setImageResource(model)
                            }
                        }
                    }

                }
                onClick(
                    2131362466,
                    2131362443,
                    2131362461
                ) {
                    when (it) {
                        2131362466 -> { //预览
                            // layoutPosition can be -1 (RecyclerView.NO_POSITION) while the holder
                            // is not laid out. openPreview and removeImageAt return early in that
                            // case.
                            openPreview(layoutPosition)
                        }
                        2131362443 -> { //删除
                            removeImageAt(layoutPosition)
                        }
                        2131362461 -> { //添加
                            openGallery()
                        }
                    }
                }
            }
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The attributes are read by index within the styleable array. Each getter gets the
        // current field as its default, so an attribute missing from XML keeps the default.
        this.context.obtainStyledAttributes(attrs, R.styleable.cybevia_ImgSelRecyclerView).apply {
            try {
                maxSelectNum = getInt(4, maxSelectNum)
                spanCount = getInt(3, spanCount)
                itemImageRes = getResourceId(2, itemImageRes)
                emptyViewRes = getResourceId(1, emptyViewRes)
                addItemBackgroundRes = getResourceId(0, addItemBackgroundRes)
            } finally {
                // Inside finally, so the TypedArray is recycled even if reading an attribute
                // throws.
                recycle()
            }
        }
        refreshState() //改变变量后 需要来更新数据
    }

    /**=====================================================================
     *                 imgSelRecyclerView中的主要功能函数
     ======================================================================*/

    fun setOnImgChange(onImgChange: ((List<String>) -> Unit)?) {
        this.onImgChange = onImgChange
    }

    /**
     * 获取图片路径
     */
    fun getImgPathList(): List<String> {
        val paths = mutableListOf<String>()
        // The check on LocalMedia skips any entry of another type. Each path comes from
        // availablePath.
        for (com in imageAdapter.models.orEmpty()) {
            if (com is LocalMedia) {
                paths.add(com.availablePath)
            }
        }
        return paths
    }

    /**
     * 设置图片路径
     */
    fun setImgPathList(list: List<String>) {
        val medias = ArrayList<LocalMedia>()
        for (path in list) {
            // Each path is wrapped with generateHttpAsLocalMedia. The whole models list is then
            // replaced, not appended to.
            medias.add(LocalMedia.generateHttpAsLocalMedia(path))
        }
        imageAdapter.models = medias
        refreshState()
    }


    /**
     * 选择图片
     */
    @Suppress("UNCHECKED_CAST")
    private fun openGallery() {
        // If getActivity returns null, the picker is not opened and nothing changes.
        context.getActivity()?.let { activity ->
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setLanguage(0) //设置语言
                .setVideoPlayerEngine(ExoPlayerEngine.getInstance())//使用ExoPlayer视频播放
                .setPermissionsInterceptListener(PermissionInterceptor())
                .setCompressEngine(ImageCompressFileEngine.getInstance())
                .setSandboxFileEngine(MeSandboxFileEngine())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) //设置竖屏显示
                .isGif(false)
                .setMaxSelectNum(maxSelectNum)
                .setSelectedData(imageAdapter.models as List<LocalMedia>?)
                .setImageEngine(CoilEngine.getInstance())//使用coil引擎
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        imageAdapter.models = result
                        refreshState() //改变变量后 需要来更新数据
                        this@ImgSelRecyclerView.onImgChange?.invoke(getImgPathList())
                    }

                    // Cancelling leaves the models, the footer and the callback untouched.
                    override fun onCancel() {
                        return
                    }
                })
        }
    }


    /**
     * 预览图片
     */
    @Suppress("UNCHECKED_CAST")
    private fun openPreview(position: Int) {
        if (position == -1)
            return
        context.getActivity()?.let { activity ->
            PictureSelector.create(activity)
                .openPreview()
                .setLanguage(0) //设置语言
                .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
                .setImageEngine(CoilEngine.getInstance())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // The position indexes the same mutable list passed to startActivityPreview,
                    // so removing it here keeps the grid in step with the preview.
                    override fun onPreviewDelete(position: Int) {
                        imageAdapter.mutable.removeAt(position)
                        imageAdapter.notifyItemRemoved(position)
                        refreshState() //改变变量后 需要来更新数据
                        this@ImgSelRecyclerView.onImgChange?.invoke(getImgPathList())
                    }

                    // Returns true for every long press.
                    override fun onLongPressDownload(context: Context, media: LocalMedia?): Boolean {
                        return true
                    }
                })
                .startActivityPreview(position, true, imageAdapter.mutable as ArrayList<LocalMedia>)

        }
    }

    /**
     * 删除图片
     * @param position Int
     */
    private fun removeImageAt(position: Int) {
        if (position == -1)
            return
        // notifyItemRemoved animates only this row instead of redrawing the whole grid.
        // refreshState then brings back the add button if the count has fallen below the maximum.
        imageAdapter.mutable.removeAt(position)
        imageAdapter.notifyItemRemoved(position)
        refreshState()
        this@ImgSelRecyclerView.onImgChange?.invoke(getImgPathList())
    }


    /**
     * 达到最多选择数时去掉添加按钮，否则在没有添加按钮时加上
     */
    fun refreshState() {
        // Must run after any change to the models, because it alone adds or removes the add
        // button. With maxSelectNum 3: three images means the footer is cleared. Removing one
        // leaves two images and no footer, so addFooter(emptyViewRes) puts the button back. With
        // two images and a footer already shown, nothing changes, so the button is never added
        // twice.
        imageAdapter.apply {
            when {
                modelCount >= maxSelectNum ->  //真实存在的图片个数
                    clearFooter()                  //需要停用添加按钮
                footerCount == 0 -> //显示添加按钮
                    addFooter(emptyViewRes)
                else ->
                    Unit
            }
        }
    }
}
