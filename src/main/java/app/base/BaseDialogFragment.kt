/*
 * Serves as the base for data-binding dialog fragments. It picks a window style in onCreate,
 * inflates the layout from getLayoutId into mDataBinding and then runs subclass hooks in a fixed
 * order. After the view exists, initBefore runs, then bindData with the arguments. After that,
 * initView, bindListener and loadData run either at once or, by default, on the first visible
 * onResume after each view creation. Showing uses its own add transaction, and both onCancel and
 * dismiss call the onDismiss callback set from outside. Subclasses can show and cancel a lazily
 * built loading dialog, which onDestroy cancels.
 */
package app.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.inter.DetachSafeClickListener
import cybevia.lianai.com.thing.receiveTag

/**
 * VB is the generated binding type for the layout that getLayoutId returns, and the
 * OnTouchListener side lets the root view swallow touches.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding> : DialogFragment(), View.OnTouchListener {
    /**
     * Set once the lazy load has run in onResume and cleared in onDestroyView, so each newly
     * created view loads exactly once.
     */
    private var isLoaded: Boolean = false
    /**
     * Assigned in onCreateView; reading it before then throws, since it is lateinit.
     */
    lateinit var mDataBinding: VB
        protected set

    protected abstract fun getLayoutId(): Int
    /**
     * Kept until replaced or cleared through setOnDismiss, and invoked from both onCancel and
     * dismiss.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * 外部控制关闭回调
     */
    open fun setOnDismiss(onDismiss: (() -> Unit)? = null) {
        this.onDismiss = onDismiss
    }


    protected open fun initBefore() {}
    protected open fun initViewModel() {}
    protected open fun initView(view: View) {}
    protected open fun bindListener() {}
    protected open fun loadData() {}
    protected open fun reLoad() {}
    protected open fun bindData(bundle: Bundle) {}


    /**
     * Returning false makes onViewCreated run the load sequence immediately instead of waiting for
     * onResume.
     */
    protected open fun isLazyLoad(): Boolean {
        return true
    }

    protected open fun isFullScreen() = false

    protected open fun isInputStyle() = false

    protected open fun isShowInput() = false

    /**
     * Runs initView, bindListener and loadData in that order, so listeners see initialized views
     * and loadData sees bound listeners; nothing runs once the fragment is no longer added.
     */
    private fun lazyLoad() {
        if (!isAdded) return
        // The block given for the "event_login" tag cancels this dialog, which passes through
        // onCancel and so also fires the onDismiss callback.
        receiveTag("event_login") {
            dialog?.cancel()
        }

        val view = mDataBinding.root
        initView(view)
        bindListener()
        loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first true branch wins, so a subclass returning true for both isFullScreen and
        // isInputStyle gets full_screen_dialog; isShowInput only matters when isInputStyle is
        // true.
        when {
            isFullScreen() -> {
                setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
            }
            isInputStyle() -> {
                if (isShowInput()) {
                    setStyle(STYLE_NORMAL, R.style.input_dialog)
                } else {
                    setStyle(STYLE_NORMAL, R.style.input_dialog_no_show)
                }
            }
            else -> {
                setStyle(STYLE_NORMAL, R.style.base_dialog)
            }

        }
        // 绑定ViewModel
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        // The fragment itself, not viewLifecycleOwner, is the binding's lifecycle owner here.
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initBefore()
        // Because onTouch always returns true, touches on the root that no child handles stop
        // there.
        view.setOnTouchListener(this)
        // 有可能外部数据是通过Bundle传来
        arguments?.let { bindData(it) }
        if (!isLazyLoad()) lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a hidden fragment from loading, and the flag makes later
        // resumes do nothing until onDestroyView clears it.
        if (isLazyLoad() && !isLoaded && !isHidden) {
            lazyLoad()
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }

    override fun onDestroy() {
        cancelLoadingDialog()
        super.onDestroy()
    }


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets the private DialogFragment flags that the stock show sets, so the fragment
            // counts as shown by itself and not dismissed; if the fields cannot be found or
            // written, the transaction below still runs.
            val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissed.isAccessible = true
            dismissed[this] = false
            val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shown.isAccessible = true
            shown[this] = true
        } catch (ignored: NoSuchFieldException) {
        } catch (ignored: IllegalAccessException) {
        }
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        // commit schedules the add rather than running it, so the block below only acts when a
        // dialog already exists.
        transaction.commit()
        val listener = DetachSafeClickListener(DialogInterface.OnClickListener { _, _ -> })
        dialog?.let { listener.clearListenerOnDetach(it) }


    }

    override fun onCancel(dialog: DialogInterface) {
        // Hides the keyboard before the outside callback runs and DialogFragment carries out its
        // own cancel handling.
        KeyboardUtils.hideSoftInput(requireActivity())
        onDismiss?.invoke()
        super.onCancel(dialog)
    }

    /**
     * onDismiss runs in both branches. When the fragment is not resumed, dismissAllowingStateLoss
     * avoids the exception a commit throws after state has been saved; a dialog whose screen is
     * gone (no longer added) has nothing left to dismiss.
     */
    override fun dismiss() {
        onDismiss?.invoke()
        if (isResumed) {
            KeyboardUtils.hideSoftInput(requireActivity())
            super.dismiss()
        } else if (isAdded) {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * Built on first access with requireContext, so the first use must come while attached; the
     * one instance is reused for every show.
     */
    private val loadingDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.loading_dialog_theme).apply {
            setContentView(R.layout.lay_loading)
        }
    }

    // 显示加载中对话框
    protected fun showLoadingDialog(cancelable: Boolean = false) {
        // Posting to Main lets callers on any thread use it, and isShowing keeps repeated calls
        // from showing it twice.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!loadingDialog.isShowing) {
                loadingDialog.setCancelable(cancelable)
                loadingDialog.show()
            }
        }
    }

    protected fun updateLoadingDialogContent(tip: String) {
        if (loadingDialog.isShowing) {
        }
    }

    // 隐藏加载中对话框
    protected fun cancelLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.cancel()
        }
    }
}
