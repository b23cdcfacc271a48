/*
 * Places the shared gift player view into the system-scoped gift_full window on attach, and stops
 * and removes it on detach.
 */
package app.core

import com.petterp.floatingx.FloatingX
import com.petterp.floatingx.listener.IFxViewLifecycle

class SystemScopeGiftListener : IFxViewLifecycle {

    override fun detached() {
        GiftAnimator.lastSVGAImageView.stopAnimation()
        GiftAnimator.detachFromParent()
    }

    override fun attach() {
        val layout = FloatingX.control("gift_full").getManagerView() ?: return
        layout.post {
            GiftAnimator.attachToLayout(layout)
        }
    }
}
