/*
 * Holds an icon resource id paired with a title, compared by value.
 */
package app.model

data class MenuItem(
    val iconRes:Int,
    val title:String
)
