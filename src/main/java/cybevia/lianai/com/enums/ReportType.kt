/*
 * Five report kinds, HOME through COMMENT, with ordinals 0 to 4.
 */
package cybevia.lianai.com.enums

enum class ReportType {
    HOME,
    ALBUM,
    CHAT,
    DYNAMIC,
    COMMENT
}
