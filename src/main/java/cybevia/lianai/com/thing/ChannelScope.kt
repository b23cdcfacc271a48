/*
 * A main-thread coroutine scope. The secondary constructor cancels it when the given owner reaches
 * the chosen lifecycle event, which is on destroy unless another is passed.
 */
package cybevia.lianai.com.thing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

open class ChannelScope() : CoroutineScope {
    /**
     * The immediate main dispatcher runs launched code at once when already on the main thread,
     * and the scope's own Job lets cancel() stop every child.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + Job()

    constructor(lifecycleOwner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY) : this() {
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (lifeEvent == event) {
                    cancel()
                }
            }
        })
    }
}
