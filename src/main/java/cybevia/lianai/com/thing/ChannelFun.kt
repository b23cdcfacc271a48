package cybevia.lianai.com.thing

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The app's event bus: every event goes to every open subscription. A subscription ends with the
 * coroutine that reads it (the screens read it in a ChannelScope that ends on destroy); one left open
 * would fill up and hold back every later event.
 */
@OptIn(ObsoleteCoroutinesApi::class)
@Suppress("DEPRECATION")
val broadcastChannel: BroadcastChannel<ChannelEvent<*>> = BroadcastChannel<ChannelEvent<*>>(Channel.BUFFERED).let { bus ->
    object : BroadcastChannel<ChannelEvent<*>> by bus {
        override fun openSubscription(): ReceiveChannel<ChannelEvent<*>> = bus.openSubscription().let { sub ->
            object : ReceiveChannel<ChannelEvent<*>> by sub {
                override fun iterator() = object : ChannelIterator<ChannelEvent<*>> {
                    private val events = sub.iterator()
                    override suspend fun hasNext() = try {
                        events.hasNext()
                    } catch (e: CancellationException) {
                        sub.cancel()
                        throw e
                    }
                    override fun next() = events.next()
                }
            }
        }
    }
}

@JvmName("broadcastChannelOf")
fun getBroadcastChannel() = broadcastChannel

/** Sends [event] to the receivers of [tag]. */
fun sendEvent(event: Any, tag: String? = null) = ChannelScope().launch {
    broadcastChannel.send(ChannelEvent(event, tag))
}

@JvmName("sendEventOf")
fun Any.sendEvent(tag: String?) = sendEvent(this, tag)

/** Sends a tag with no payload. */
fun sendTag(tag: String?) = sendEvent(ChannelTag(), tag)

/** Receives the events of type [T] sent under one of [tags] (any tag when none), until the owner is destroyed. */
@Suppress("DEPRECATION")
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String,
    noinline block: suspend CoroutineScope.(event: T, tag: String?) -> Unit
): Job = ChannelScope(this).launch {
    for (e in broadcastChannel.openSubscription()) {
        val event = e.event
        if (event is T && (tags.isEmpty() || e.tag in tags)) block(event, e.tag)
    }
}

/** Receives the tags sent with [sendTag] among [tags], until the owner is destroyed. */
fun LifecycleOwner.receiveTag(vararg tags: String, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    receiveEvent<ChannelTag>(*tags) { _, tag -> if (tag != null) block(tag) }
