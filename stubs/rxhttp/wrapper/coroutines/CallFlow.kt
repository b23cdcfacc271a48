/*
 * Stands in for RxHttp's CallFlow (RxHttp 3.x, not served here); a working replacement: a download as a Flow of
 * its one result, with onProgress to watch it on the collector's context.
 */
package rxhttp.wrapper.coroutines

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transform
import rxhttp.wrapper.entity.Progress

class CallFlow<T> internal constructor(
    private val download: suspend (progress: (suspend (Progress) -> Unit)?) -> T,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) = collector.emit(download(null))

    /** Progress events beyond [capacity] that the collector has not taken yet are dropped, oldest first. */
    @Suppress("UNCHECKED_CAST")
    fun onProgress(capacity: Int = 1, progress: suspend (Progress) -> Unit): Flow<T> =
        channelFlow<Any?> { send(Done(download { send(it) })) }
            .buffer(capacity, BufferOverflow.DROP_OLDEST)
            .transform { if (it is Done<*>) emit(it.value as T) else progress(it as Progress) }

    private class Done<T>(val value: T)
}
