package cybevia.lianai.com.goods

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope; a failure other than cancellation goes to [errorBlock].
 */
fun CoroutineScope.withScopeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    errorBlock: (Throwable) -> Unit = {}
): Job = launch {
    try {
        block()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        errorBlock(e)
    }
}

@JvmName("withScopeLaunchIn")
fun withScopeLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, errorBlock: (Throwable) -> Unit = {}) =
    scope.withScopeLaunch(block, errorBlock)

/** In a view-model: cancelled when it is cleared. */
fun ViewModel.withScopeLaunch(block: suspend CoroutineScope.() -> Unit, errorBlock: (Throwable) -> Unit = {}) =
    viewModelScope.withScopeLaunch(block, errorBlock)

/** In an activity or fragment: cancelled when it is destroyed. */
fun LifecycleOwner.withScopeLaunch(block: suspend CoroutineScope.() -> Unit, errorBlock: (Throwable) -> Unit = {}) =
    lifecycleScope.withScopeLaunch(block, errorBlock)

/** Outside any lifecycle: on the main thread, for the life of the process. */
fun withScopeLaunch(block: suspend CoroutineScope.() -> Unit, errorBlock: (Throwable) -> Unit = {}) =
    MainScope().withScopeLaunch(block, errorBlock)
