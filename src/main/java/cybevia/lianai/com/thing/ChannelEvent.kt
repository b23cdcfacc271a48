/*
 * Holds one event value together with an optional tag string, null by default.
 */
package cybevia.lianai.com.thing

class ChannelEvent<T>(val event: T, val tag: String? = null)
