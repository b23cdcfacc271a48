package app.model

/**
 * 每个评论的详情
 */
data class DynamicComment(
        val content: String,
        val dynamicId: String,
        val faceUrl: String,
        val nikeName: String,
        val updateTime: String,
        val userId: String
)
