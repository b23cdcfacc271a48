package app.model

/**
 * 点评详情
 */
data class CommunityAnswer(
        val answerId: String,
        val answerName: String,
        val content: String,
        val createTime: String,
        val id: String,
        val liked: Int,
        val nikeName: String,
        val parentId: String,
        val status: Int,
        val updateTime: String,
        val userDynamicId: String,
        val userIcon: String,
        val userId: String,
        val uSex: Int,
        val uAge: Int
)
