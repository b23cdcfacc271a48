/*
 * Shows the text passed in the launching intent and offers actions on it. onCreate reads the
 * "content" and "isCrash" extras, binds the layout, adjusts the view for the crash case, then
 * wires the click listeners. The buttons exit the app, relaunch it, close this screen, share or
 * copy the text, or take a screenshot. A screenshot is saved to the album, then a main-thread
 * handler shows it as a full-width thumbnail that shrinks and hides; onDestroy clears whatever the
 * handler still has pending.
 */
package crash

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.IntentUtils

import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ScrollButtonsBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.setOnSingleClickListener

class CrashActivity : AppCompatActivity() {

    /**
     * Empty when the intent has no "content" extra; shown, shared and copied as is.
     */
    lateinit var content: String
    /**
     * Stays true when the extra is absent, so the crash layout is the default.
     */
    private var isCrash = true
    lateinit var mDataBinding: ScrollButtonsBinding

    /**
     * Must run after mDataBinding is assigned in onCreate, since reading an unset lateinit
     * property throws.
     */
    private fun setListeners() {

        mDataBinding.confirmButton.setOnSingleClickListener {
            AppUtils.exitApp()
        }

        mDataBinding.cancelButton.setOnSingleClickListener {
            AppUtils.relaunchApp(true)
        }

        mDataBinding.firstIcon.setOnSingleClickListener {
            finish()
        }

        mDataBinding.footerText.setOnSingleClickListener {
            startActivity(IntentUtils.getShareTextIntent(content))
        }

        mDataBinding.bodyText.setOnSingleClickListener {
            ClipboardUtils.copyText(content)
            ToastUtils.showShort("复制成功")
        }

        mDataBinding.noteText.setOnSingleClickListener {
            captureScreenshot()
        }
    }

    private fun captureScreenshot() {
        val bitmap: Bitmap? = ScreenUtils.screenShot(this)

        // The divider stays visible while saving; each failure return and the posted block hide it
        // again.
        mDataBinding.divider.visibility = View.VISIBLE

        if (bitmap == null) {
            ToastUtils.showShort("截图失败")
            mDataBinding.divider.visibility = View.GONE
            return
        }
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, false)
        if (file == null) {
            ToastUtils.showShort("保存截图失败")
            mDataBinding.divider.visibility = View.GONE
            return
        } else {
            ToastUtils.showShort("保存截图成功，请到相册查看")
        }
        // Android 10 以下从保存的文件读取缩小后的图片
        val tobitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            bitmap
        } else {
            ImageUtils.getBitmap(file, 200, 200)!!
        }
        handler.post {
            mDataBinding.divider.visibility = View.GONE
            val circularImageView = mDataBinding.secondIcon
            circularImageView.setImageBitmap(tobitmap)
            circularImageView.visibility = View.VISIBLE
            val layoutParams = circularImageView.layoutParams
            layoutParams.width = ScreenUtils.getAppScreenWidth()
            // Height keeps the bitmap's aspect ratio using integer division, e.g. a 200x433 bitmap
            // at width 1080 gives 433 * 1080 / 200 = 2338.
            layoutParams.height = tobitmap.height * layoutParams.width / tobitmap.width
            circularImageView.layoutParams = layoutParams

            // 设置缩放的中心点为图片的左上角
            circularImageView.pivotX = 0f
            circularImageView.pivotY = 0f

            val animatorSet = AnimatorSet()
            // Both axes go from full size to 20% together over 1000 ms, slowing near the end.
            val scaleX = ObjectAnimator.ofFloat(circularImageView, "scaleX", 1f, 0.2f)
            val scaleY = ObjectAnimator.ofFloat(circularImageView, "scaleY", 1f, 0.2f)

            animatorSet.duration = 1000
            animatorSet.interpolator = DecelerateInterpolator()
            animatorSet.play(scaleX).with(scaleY)
            animatorSet.start()

            // 延时隐藏图像
            handler.postDelayed({
                circularImageView.visibility = View.GONE
            }, 3000)
        }
    }

    /**
     * Initialised when the activity is constructed, before any click can post to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.cybevia_activity_crash)
        content = intent.getStringExtra("content").orEmpty()
        // Read before setListeners, so the layout matches the mode before any click.
        isCrash = intent.getBooleanExtra("isCrash", true)
        if (isCrash) {
            mDataBinding.firstIcon.visibility = View.GONE
            mDataBinding.buttonLayout.visibility = View.VISIBLE
            BaseUtils.toastCenter("好像崩溃了!")
        }
        mDataBinding.titleText.text = content
        setListeners()
    }


    override fun onDestroy() {
        // Drops the pending delayed hide so it cannot touch views after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
