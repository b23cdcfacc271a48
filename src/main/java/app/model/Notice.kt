/*
 * Holds one notice record: title, content, picture and jump URLs, status, type, visibility fields,
 * and creation, publish and update dates kept as strings.
 */
package app.model

data class Notice(
    val content: String,//内容
    val createDate: String,
    val id: String,//id
    val isDelete: Boolean,
    val jumpUrl: String,
    val picUrl: String,//图片url
    val publishTime: String,//发布时间
    val status: Int,//状态
    val title: String,//标题
    val type: Int,
    val updateDate: String,
    val visibleUser: Int,//可见用户
    val visibleUserId: String
)
