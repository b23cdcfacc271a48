/*
 * Three team tabs, DIRECT_WOMEN, DIRECT_MAN and TEAM, with ordinals 0 to 2.
 */
package cybevia.lianai.com.enums

enum class TeamTabType {
    DIRECT_WOMEN,
    DIRECT_MAN,
    TEAM
}
