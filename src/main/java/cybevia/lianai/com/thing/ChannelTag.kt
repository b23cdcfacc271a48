/*
 * An empty class with no members or state.
 */
package cybevia.lianai.com.thing

class ChannelTag
