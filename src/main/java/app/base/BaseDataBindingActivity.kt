/*
 * Base activity that binds a data-binding layout, gates setup on an application status value, and
 * runs overridable setup hooks in a fixed order. onCreate reads ApplicationStatusManager, and only
 * status 1 leads to initActivity, which may finish non-root instances before setting content and
 * calling the hooks. It also tracks whether it is resumed, re-applies AutoSize density when
 * resources are read or the device turns landscape, and owns a lazily built loading dialog
 * cancelled in onDestroy.
 */
package app.base

import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat
import cybevia.lianai.com.R
import cybevia.lianai.com.overstory.ApplicationStatusManager

/**
 * 带DataBinding和加载弹框的Activity基类
 */
abstract class BaseDataBindingActivity<VB : ViewDataBinding>(private val layoutId: Int) :
    AppCompatActivity() {

    /**
     * Set in onResume and cleared in onPause and onDestroy; read through isActivityResumed.
     */
    private var resumed = false

    /**
     * First access calls DataBindingUtil.setContentView, so reading binding already installs the
     * layout.
     */
    protected val binding: VB by lazy {
        DataBindingUtil.setContentView(this, layoutId)
    }

    /**
     * Built on first use; cancelLoadingDialog in onDestroy reads it and builds it if it was never
     * shown.
     */
    private val loadingDialog: Dialog by lazy {
        Dialog(this, R.style.GigglyDialog).apply {
            this.setContentView(R.layout.dialog_loading)
        }
    }

    override fun getResources(): Resources {
        // The conversion is queued on the main thread and runs later, so this call returns the
        // resources before that conversion has been applied.
        lifecycleScope.launch(Dispatchers.Main) {
            //需要转换
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun loadData() {}
    /**
     * 取消加载弹框
     */
    protected fun cancelLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.cancel()
        }
    }


    protected open fun initBefore() {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //横屏时宽度不一样 需要重新设置宽度
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Only a change to landscape converts again here; returning to portrait leaves the
            // density from the last conversion.
            AutoSize.autoConvertDensity(this, 812f, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val status = ApplicationStatusManager.getInstance()
        if (status != null) {
            // A status of -1 relaunches the app, 1 runs setup, and any other value or a null
            // manager leaves the activity without content or hooks.
            if (status.appStatus == -1) {
                com.blankj.utilcode.util.AppUtils.relaunchApp()
            } else if (status.appStatus == 1) {
                initActivity()
            }
        }
    }

    override fun onDestroy() {
        cancelLoadingDialog()
        resumed = false
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    protected fun isActivityResumed(): Boolean {
        return resumed
    }


    protected open fun bindListener() {}

    /**
     * Subclasses return true to have an instance that is not the task root finish instead of
     * setting up.
     */
    open fun isFinishIfNotRoot(): Boolean {
        return false
    }


    /**
     * 显示加载弹框
     */
    protected fun showLoadingDialog(cancelable: Boolean = false) {
        // Skips the show when the dialog is already visible, so the cancelable setting only
        // changes on a fresh show.
        if (!loadingDialog.isShowing) {
            loadingDialog.setCancelable(cancelable)
            loadingDialog.show()
        }
    }

    private fun initActivity() {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        // Finishing here returns before the content view is set, so no hook runs.
        if (isFinishIfNotRoot() && !isTaskRoot) {
            finish()
            return
        }
        setContentView(binding.root)
        binding.lifecycleOwner = this
        // Hooks always run in this order: initBefore, initView, initData, bindListener, loadData.
        initBefore()
        initView()
        initData()
        bindListener()
        loadData()
    }

}
