/*
 * Immutable pairing of a list of PanItemDone with a single DrawConfig.
 */
package app.model

data class PanItemList(
    val list: List<PanItemDone>,
    val drawConfig: DrawConfig
)
