/*
 * Pairs a URL string with an integer time, compared by value.
 */
package app.model

data class TimedUrl(
    val url:String,
    val time:Int
)
