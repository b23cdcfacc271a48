package app.core

import com.petterp.floatingx.a_2
import com.petterp.floatingx.listener.c_2

class SystemScopeGiftListener : c_2 {

    override fun e() {
        GiftAnimator.lastSVGAImageView.w()
        GiftAnimator.detachFromParent()
    }

    override fun d() {
        // Nothing is attached when c() yields null.
        val layout = a_2.a("gift_full").c() ?: return
        // Attaching is posted, so it runs after this callback returns.
        layout.post {
            GiftAnimator.attachToLayout(layout)
        }
    }
}
