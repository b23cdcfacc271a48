/*
 * Holds an article's title and content as one immutable value.
 */
package app.model

data class ArticleBrief(
        val title: String,
        val content: String
)
