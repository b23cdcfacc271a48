/*
 * Gives each matching type an explicit Int value one above its ordinal, so VIDEO has value 3 but
 * ordinal 2.
 */
package cybevia.lianai.com.enums

enum class HomeMatchingType(val value: Int) {
    CHAT(1),
    AUDIO(2),
    VIDEO(3),
}
