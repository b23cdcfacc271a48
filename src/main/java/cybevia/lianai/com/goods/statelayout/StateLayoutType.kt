/*
 * Selects which set of state layouts setLayoutType applies to a StateLayout.
 */
package cybevia.lianai.com.goods.statelayout

enum class StateLayoutType {
    NORMAL,
    NORMAL_TOP
}
