/*
 * Carries a title, an icon resource and an optional callback to run.
 */
package app.model

data class TitleAction(
        val title: String = "",
        val iconRes: Int = 0,
        val done: (() -> Unit)? = null
)
