/*
 * Four main tabs in order MAIN, SQUARE, CHAT, MINE, with ordinals 0 to 3.
 */
package cybevia.lianai.com.enums

enum class MainTabType{
    MAIN,
    SQUARE,
    CHAT,
    MINE
}
