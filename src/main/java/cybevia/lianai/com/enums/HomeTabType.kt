/*
 * Two home tabs; this NEAR is a separate constant from DynamicTabType.NEAR.
 */
package cybevia.lianai.com.enums

enum class HomeTabType{
    HOME,
    NEAR
}
