/*
 * Holds one picture record with audit state and dates, and turns its ';'-joined picUrl and picType
 * strings into MediaItem entries.
 */
package app.model

import cybevia.lianai.com.goods.BaseUtils

data class ImageRecord(
    val auditStatus: Int,
    val auditCause: String,
    val coverPic: String,
    val createDate: String,
    val id: String,
    val picType: String,
    val picUrl: String,
    val updateDate: String,
    val userId: String
) {
    // pairs each ';'-separated URL with the type at the same position; a missing type defaults to "1"
    val imgEntityList: MutableList<MediaItem>
        get() {
            // A new list is built on each read, so editing it leaves the record unchanged.
            val list = mutableListOf<MediaItem>()
            val urlList = BaseUtils.getStringListByStr(picUrl, ";")
            val typeList = BaseUtils.getStringListByStr(picType, ";")

            // Item count follows the URLs only; 2 URLs and 3 types give 2 items.
            urlList.forEachIndexed { index, url ->
                list.add(
                    MediaItem(
                        url,
                        typeList.getOrNull(index) ?: "1"
                    )
                )
            }
            return list
        }
}
