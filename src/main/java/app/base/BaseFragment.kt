/*
 * Serves as the base for data-binding fragments. It scales screen density, inflates the layout
 * from getLayoutId into mDataBinding and runs subclass hooks in a fixed order. onViewCreated runs
 * initBefore and bindData with the arguments; initView, bindListener and loadData then run either
 * at once or, by default, on the first visible onResume after each view creation. While the view
 * exists, back presses go to finishActivity, which closes the host activity unless overridden.
 * Hiding and showing re-enter onPause and onResume, and subclasses get a lazily built loading
 * dialog that onDestroy cancels.
 */
package app.base

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import cybevia.lianai.com.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), View.OnTouchListener {
    protected lateinit var mDataBinding: VB

    protected abstract fun getLayoutId(): Int

    protected open fun initBefore() {}

    protected open fun initView(view: View) {}

    protected open fun bindListener() {}

    protected open fun loadData() {}

    protected open fun bindData(bundle: Bundle) {}

    protected open fun isLazyLoad(): Boolean {
        return true
    }

    /**
     * Cleared in onDestroyView so that a recreated view loads again on its next visible resume.
     */
    private var loaded: Boolean = false

    /**
     * Holds the epoch milliseconds, as text, of the latest lazy load.
     */
    private var lastLoadTime = ""

    /**
     * 看有没有必要重新加载
     */
    open fun callRefresh(o: Any? = null) {

    }

    protected open fun finishActivity() {
        requireActivity().finish()
    }

    private fun lazyLoad() {
        if (!isAdded) return
        lastLoadTime = System.currentTimeMillis().toString()
        val view = mDataBinding.root
        initView(view)
        bindListener()
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Density targets a 360dp design width when the requested orientation is portrait and
        // 800dp for any other value, unspecified included; the true argument bases the scale on
        // width.
        val orientation = requireActivity().requestedOrientation
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(requireActivity(), 360f, true)
        } else {
            AutoSize.autoConvertDensity(requireActivity(), 800f, true)
        }
        mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), container, false)
        // Binding observers follow the view lifecycle, so they stop at onDestroyView rather than
        // onDestroy.
        mDataBinding.lifecycleOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner, so the callback is removed along with the view and each new
        // view registers a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishActivity()
                }
            })

        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initBefore()
        view.setOnTouchListener(this)
        arguments?.let { bindData(it) }
        if (!isLazyLoad()) lazyLoad()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Calling the lifecycle methods directly sends a fragment shown again after hide through
        // the lazy-load check in onResume; because loaded stays true, it reloads only if its view
        // was recreated.
        if (hidden) onPause() else onResume()
    }

    override fun onResume() {
        super.onResume()
        // A fragment added hidden skips loading here until onHiddenChanged shows it.
        if (isLazyLoad() && !loaded && !isHidden) {
            lazyLoad()
            loaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }


    /**
     * Created on first use with requireContext and reused afterwards, so the first call must
     * happen while attached.
     */
    private val loadingDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.loading_dialog_theme).apply {
            setContentView(R.layout.lay_loading)
        }
    }

    // 显示加载中对话框
    protected fun showLoadingDialog(cancelable: Boolean = false) {
        // Runs on Main within lifecycleScope, so callers on any thread can use it; the isShowing
        // check prevents a second show.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!loadingDialog.isShowing) {
                loadingDialog.setCancelable(cancelable)
                loadingDialog.show()
            }
        }
    }


    // 隐藏加载中对话框
    protected fun cancelLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.cancel()
        }
    }

    override fun onDestroy() {
        cancelLoadingDialog()
        super.onDestroy()
    }
}
