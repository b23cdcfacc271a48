/*
 * Pairs a title with its content, both required and read-only.
 */
package app.model

data class TitledText(val title:String,val content:String)
