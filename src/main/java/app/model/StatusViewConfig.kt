/*
 * Settings for a status view: messages, icon and background, retry and back callbacks, and title
 * bar. Every field has a default, so callers pass only what differs.
 */
package app.model

data class StatusViewConfig(

    val msg: String = "",
    val isShowTitle: Boolean = true,
    val subMsg: String = "",
    val isShowSub: Boolean = false,
    val iconRes: Int = -1,
    val bgRes: Int = -1,
    val isShowIcon: Boolean = true,
    val isShowRetry: Boolean = false,
    val retryMsg: String = "",
    val retryUnit: (() -> Unit)? = null,
    val isShowTitleBar: Boolean = false,
    val isShowStatusView: Boolean = false,
    val titleBarStr: String = "",
    val backUnit: (() -> Unit)? = null
)
