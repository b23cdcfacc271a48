/*
 * Base bottom sheet fragment that inflates a data-binding layout, picks one of three dialog themes
 * from two overridable flags, and runs setup hooks either right after the view is created or on
 * the first resume. Subclasses supply layoutId and override the hooks; initBefore and bindData run
 * in onViewCreated, while initView, bindListener and loadData run together inside lazyLoad. The
 * lazyLoaded flag keeps lazy setup to once per view and is cleared in onDestroyView. It also owns
 * a loading dialog, hides the keyboard on dismiss and cancel, and sets DialogFragment's dismissed
 * and shown flags itself before adding the fragment.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Field
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import cybevia.lianai.com.R
import cybevia.lianai.com.inter.DetachSafeClickListener
import cybevia.lianai.com.thing.receiveTag

/**
 * Implements OnTouchListener so the root view can register this fragment as its own touch handler
 * in onViewCreated.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding> : BottomSheetDialogFragment(),

    View.OnTouchListener {

    /**
     * Read once in onCreate; when false, isShowInput is never consulted and the third theme is
     * used.
     */
    protected open fun isInputStyle(): Boolean {
        return false
    }

    protected open fun isShowInput(): Boolean {
        return false
    }

    protected lateinit var mDataBinding: VB

    protected abstract val layoutId: Int

    protected open fun initViewModel() {}

    protected open fun initBefore() {

    }

    protected val bottomSheetDialog: BottomSheetDialog
        // Valid only once the dialog exists. Read from the current dialog each time, as a
        // dismissed instance shown again gets a new one.
        get() = dialog as BottomSheetDialog

    protected val behavior: BottomSheetBehavior<FrameLayout>
        get() = (dialog as BottomSheetDialog).behavior

    /**
     * True once lazyLoad has run for the current view; only meaningful when isLazyLoad returns
     * true.
     */
    private var lazyLoaded = false
    /**
     * Returning false moves initView, bindListener and loadData from the first onResume into
     * onViewCreated.
     */
    protected open fun isLazyLoad(): Boolean {
        return true
    }

    /**
     * Built on first access, which needs an attached fragment because of requireContext.
     */
    private val loadingDialog: Dialog by lazy {
        Dialog(requireContext(), R.style.GigglyDialog).apply {
            this.setContentView(R.layout.dialog_loading)
        }
    }

    private var dismissListener: (() -> Unit)? = null

    /**
     * Returns true for every event, so touches on the root view are consumed there and not handed
     * on to its parent.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: isInputStyle true and isShowInput false gives CustomBottomSheetDialogTheme;
        // isInputStyle false gives CustomBottomSheetDialogTheme2 whatever isShowInput returns.
        if (isInputStyle()) {
            if (isShowInput()) {
                setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme_Input)
            }else{
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
            }
        } else {
            setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme2)

        }
        // Runs after the theme is set and before any view exists, so a subclass cannot touch
        // mDataBinding here.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mDataBinding = DataBindingUtil.inflate(
            layoutInflater, layoutId, container, false
        )
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }


    protected open fun bindListener() {}
    protected open fun loadData() {}

    override fun onStart() {
        super.onStart()
        // Repeated on every start, so the peek height follows the content's current size each time
        // the sheet becomes visible.
        updatePeekHeight()
    }

    protected open fun bindData(bundle: Bundle) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initBefore()
        // bindData runs only when arguments were supplied; a fragment without arguments skips it.
        view.setOnTouchListener(this)
        val arguments = arguments
        arguments?.let {
            bindData(it)
        }
        if (!isLazyLoad()) {
            lazyLoad()
        }
    }

    private fun lazyLoad() {
        // Guards against running setup after the fragment has been removed.
        if (!isAdded) {
            return
        }
        // Looks up the sheet container by design_bottom_sheet and makes it transparent, leaving
        // the layout's own background visible.
        val bottomSheetInternal =
            bottomSheetDialog.window
                ?.findViewById<View>(com.mobile.auth.R.id.design_bottom_sheet)
        bottomSheetInternal?.setBackgroundColor(Color.TRANSPARENT)
        // Registers a handler for the event_login tag that cancels this dialog.
        receiveTag("event_login") {
            dialog?.cancel()
        }
        initView(mDataBinding.root)
        bindListener()
        loadData()

    }

    /**
     * Sets the peek height to the measured height of the content view once it has been laid out.
     */
    fun updatePeekHeight() {
        // Posted so it runs after the next layout pass, when measuredHeight holds the laid-out
        // height instead of zero.
        requireView().post { behavior.peekHeight = requireView().measuredHeight }
    }

    protected open fun initView(view: View) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets a recreated view run lazy setup again on the next resume.
        lazyLoaded = false
    }

    protected fun cancelLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.cancel()
        }
    }

    /**
     * 显示加载弹框
     */
    protected fun showLoadingDialog(cancelable: Boolean) {
        // Launched on the main thread so callers on other threads can use it; the launch is tied
        // to lifecycleScope, so it does nothing once the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!loadingDialog.isShowing) {
                loadingDialog.setCancelable(cancelable)
                loadingDialog.show()
            }
        }
    }

    override fun dismiss() {
        dismissListener?.invoke()
        // The normal dismiss path is used only while resumed; otherwise the state-loss variant
        // avoids failing after state has been saved.
        if (isResumed) {
            KeyboardUtils.hideSoftInput(requireActivity())
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }


    override fun onDestroy() {
        cancelLoadingDialog()
        super.onDestroy()
    }


    override fun show(manager: FragmentManager, tag: String?) {
        // reset mDismissed and mShownByMe
        try {
            // Sets the flags DialogFragment.show would set, then adds the fragment itself; if
            // either field is missing or inaccessible the error is ignored and the transaction
            // still runs.
            val mDismissField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissField.isAccessible = true
            mDismissField.set(this, false)
            val mShownByMeField: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: NoSuchFieldException) {
            // ignore the noSuchFieldException
        } catch (e: IllegalAccessException) {
            // ignore the illegalAccessException
        }
        @SuppressLint("CommitTransaction") val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()


        val listener= DetachSafeClickListener { _, _ -> }
        dialog?.let {
            listener.clearListenerOnDetach(it)
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        // Hides the keyboard and notifies the listener before the base class handles the cancel.
        KeyboardUtils.hideSoftInput(requireActivity())
        dismissListener?.invoke()
        super.onCancel(dialog)
    }

    override fun onResume() {
        super.onResume()
        if (isLazyLoad()) {
            // Runs lazy setup once, on the first resume while not hidden.
            if (!lazyLoaded && !isHidden) {
                lazyLoad()
                lazyLoaded = true
            }
        }
    }
}
