/*
 * Holds one feed post whose like and follow state can change in place; changeLike and changeFocus
 * flip that state, and getDynamicImgList pairs picUrl entries with picType entries by index, using
 * ";" as the separator.
 */
package app.model

import cybevia.lianai.com.goods.BaseUtils

/**
 * 动态item
 */
data class DynamicPost(
        val id: String,  //帖子ID
        val commentsNum: Int,  //评论数量
        val content: String,  //内容
        val createDate: String,
        var likeNum: Int,  //点赞数量
        val picType: String,
        val picUrl: String,
        val userId: String,//发帖用户id
        val uFaceUrl: String, //头像
        val uNikeName: String, //昵称
        val uSex: Int,
        val uAge: Int,
        var isLike: Boolean,
        var isConcern: Int  //0未关注  1已关注
) {
    /**
     * Any isConcern value other than 1 counts as not followed, so it becomes 1.
     */
    fun changeFocus(){
        isConcern = if (isFocus()) 0 else 1
    }

    /**
     * Keeps likeNum in step with isLike: liking a post with 5 likes gives 6, and unliking gives 5
     * again.
     */
    fun changeLike(){
        if (isLike){
            isLike = false
            likeNum -= 1
        }else{
            isLike = true
            likeNum += 1
        }
    }

    fun getDynamicImgList() : List<MediaItem>{
        val mediaList = ArrayList<MediaItem>()
        val picList = BaseUtils.getStringListByStr(picUrl,";")
        val picTypeList = BaseUtils.getStringListByStr(picType,";")

        // With two pictures but one type, the second picture gets the default type.
        picList.forEachIndexed { index, s ->
            // 缺少对应类型时默认为 "1"
            val type = picTypeList.getOrNull(index) ?: "1"
            mediaList.add(MediaItem(s,type))
        }

        return mediaList
    }

    fun isFocus(): Boolean{
        return  isConcern == 1
    }
}
