/*
 * Two beauty presets; CUSTOM is declared first, so its ordinal is 0 and DEFAULT's is 1.
 */
package cybevia.lianai.com.goodliness.api

enum class BeautyPreset {
    CUSTOM,
    DEFAULT,
}
