/*
 * Three dynamic tab kinds, CIRCLE, NEAR and FOCUS, with ordinals 0 to 2.
 */
package cybevia.lianai.com.enums

enum class DynamicTabType {
    CIRCLE,
    NEAR,
    FOCUS
}
