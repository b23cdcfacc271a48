/*
 * Makes images in parsed HTML clickable: for each img tag it reads the source of the image span on
 * the last character of the output, records that source in a list, and puts a span over the same
 * character that reports the image's position in the list.
 */
package cybevia.lianai.com.table

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ImageSpan
import org.xml.sax.XMLReader
import cybevia.lianai.com.table.CustomClickSpan.Companion.TYPE_IMG
import java.util.ArrayList

class DetailTagHandler(val context: Context, val onClick: (Int, String) -> Unit) : Html.TagHandler {
    private val tagContentList = ArrayList<String>()
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag.lowercase() == "img") {
            // 获取长度
            val len: Int = output.length
            // 获取图片地址
            val images: Array<ImageSpan> = output.getSpans(len - 1, len, ImageSpan::class.java)
            val imageURL: String = images[0].source.toString()
            tagContentList.add(imageURL)
            // The index is zero-based, so the first image recorded is reported as "0".
            val index = tagContentList.size - 1
            //设置点击事件
            output.setSpan(CustomClickSpan(TYPE_IMG, index.toString(), false, onClick),
                len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
