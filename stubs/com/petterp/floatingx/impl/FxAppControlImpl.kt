/*
 * Part of the FloatingX working replacement (not served here): the control behind each installed helper.
 */
package com.petterp.floatingx.impl

import android.app.Activity
import android.app.Application
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.listener.control.IFxAppControl

internal class FxAppControlImpl(private val helper: FxAppHelper) : IFxAppControl, Application.ActivityLifecycleCallbacks {

    private var managerView: FrameLayout? = null
    private var shown = false
    private var watching = false

    override fun show() {
        val view = managerView ?: FrameLayout(helper.context).also {
            if (helper.layoutId != 0) LayoutInflater.from(it.context).inflate(helper.layoutId, it, true)
            managerView = it
        }
        shown = true
        view.visibility = View.VISIBLE
        if (view.parent != null) return
        if (helper.scopeType == FxScopeType.SYSTEM) {
            val params = helper.managerParams
            windowManager().addView(view, WindowManager.LayoutParams(
                params?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                params?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                // Display only: the window takes neither focus nor touches.
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT,
            ))
            helper.viewLifecycle?.attach()
        } else {
            if (!watching) {
                helper.context.registerActivityLifecycleCallbacks(this)
                watching = true
            }
            ActivityUtils.getTopActivity()?.let { attachTo(it) }
        }
    }

    override fun isShow() = shown && managerView?.parent != null

    override fun getManagerView() = managerView

    override fun cancel() {
        shown = false
        if (watching) {
            helper.context.unregisterActivityLifecycleCallbacks(this)
            watching = false
        }
        detach()
        FloatingX.remove(helper.tag, this)
    }

    private fun attachTo(activity: Activity) {
        val view = managerView ?: return
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (view.parent === content) return
        detach()
        // Not clickable: touches fall through to the activity's own views.
        content.addView(view, helper.managerParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        helper.viewLifecycle?.attach()
    }

    private fun detach() {
        val view = managerView ?: return
        val parent = view.parent ?: return
        if (helper.scopeType == FxScopeType.SYSTEM) windowManager().removeView(view)
        else (parent as ViewGroup).removeView(view)
        helper.viewLifecycle?.detached()
    }

    private fun windowManager() = helper.context.getSystemService(WindowManager::class.java)!!

    override fun onActivityResumed(activity: Activity) {
        if (shown && helper.enableAllInstall) attachTo(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (managerView?.parent === activity.findViewById<View>(android.R.id.content)) detach()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
