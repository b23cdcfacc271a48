package app.model

import java.io.Serializable

/**
 * Int flags are read through the helpers below, which treat only 1 (or 2 for auth) as true, so any
 * other value counts as false. Serializable requires every field to stay serializable.
 */
data class UserInfo2(
    var id: String,
    var userId: String,
    var consuLevelName: String,
    //        auth          用户认证是否有效（2-有效）
    val auth: Int,
    //        用户年龄
    val uAge: Int,
    //        用户是否在线
    val isOnline: Int,
    var uPhotoStatus: Int,
    //        blood_group   用户血型
    var bloodGroup: Int,
    //        car_type      用户开什么车
    var carType: Int,
    val cardFrontUrl: String,
    val cardId: String,
    val cardName: String,
    val cardOppositeUrl: String,
    //        cover_url     用户封面url
    var coverUrl: String,
    //        graduation_school  毕业学校
    var graduationSchool: String,
    //        家乡地址
    var homeArea: String,
    var homeAreaName: String,
    var homeCity: String,
    var homeCityName: String,
    var homeProvince: String,
    var homeProvinceName: String,
    //        home_type     用户家乡类型
    var homeType: Int,
    //        is_friend     是否是好友关系 0:非好友  1:是好友
    var isFriend: Int,
    //        是否关注
    var isConcern: Int,
    var isBeConcern: Int,
    //        user_birthday
    var userBirthday: String,
    //        user_call_image    用户入驻礼物墙封面
    val userCallImage: String,
    //        user_call_speech_sounds    用户入驻语音提示语
    var userCallSpeechSounds: String,
    //        user_call_sou   用户入驻时长
    var userCallSoundsLong: Int,
    //        user_constellation 用户星座
    var userConstellation: Int,
    //        user_diploma  用户学历
    var userDiploma: Int,
    //        user_hobby    用户兴趣
    var userHobby: String,
    //        user_marriage 用户婚姻状况
    var userMarriage: Int,
    //        user_occupation 用户职业
    var userOccupation: Int,
    //        用户头像url
    val userPhotoUrl: String,
    //        user_describe 用户介绍
    var userDescribe: String,
    //        user_sex      用户性别
    val userSex: Int,
    //        user_sta_length 用户身高
    var userStaLength: String,
    //        用户视频小视频
    var userVideoUrl: String,
    //        用户体重
    var userWeight: String,
    //        year_income   用户年收入
    var yearIncome: Int,
    //        是否新用户
    var isNew: Boolean,
    //        IM登录签名
    var imSign: String,
    //        user_profile  用户头像
    var userProfile: String,
    //        user_nickname 用户昵称
    var userNickname: String,
    //        用户手机号码
    var userPhone: String,
    //        update_time   用户更新时间
    var updateTime: String,
    //        status        用户状态
    var status: Int,
    //        concern_num   用户关注数
    var concernNum: Int,
    //        fans_num      用户粉丝数
    var fansNum: Int,
    //        footprint_num 用户足迹数
    var footprintNum: Int,
    //        visit_num     用户访客数
    var visitNum: Int,
    //        gold_coin     用户金币数
    var goldCoin: Int,
    //        is_ringtones  用户铃音（礼物音效）提示（0关闭，1开启）
    var isRingtones: Int,
    //        is_show_city  是否展示所在城市（0-不展示；1-展示）
    var isShowCity: Int,
    //        is_show_gift  是否展示礼物（0-不展示；1-展示）
    var isShowGift: Int,
    //        是否VIP
    var isVip: Int,
    //        是否关闭消息通知（0-不关闭；1-关闭）
    var isNoDisturb: Int,
    //        user_vip_over_date
    var userVipOverDate: String,
    //        from_guard_face
    var fromGuardFace: String,
    //        from_guard_uid 守护者uid
    var fromGuardUid: String,
    //        是否开通主播
    var isCustomer: Int,
    var teenMode: Int,
    var userRole: Int,
    //        情感状态、个人简介、标签（资料编辑提交的字段）
    var userEmotion: String,
    var userIntro: String,
    var userTags: String
) : Serializable {

    // The flag and the counter change together, so two calls restore both: isConcern 0 with
    // concernNum 5 becomes 1 and 6, then 0 and 5 again.
    fun changeFocus() {
        // Any isConcern value other than 1 is treated as not following and becomes 1.
        if (isFocus()) {
            isConcern = 0
            concernNum -= 1
        } else {
            isConcern = 1
            concernNum += 1
        }
    }

    fun changeFriend() {
        // Only the flag flips; no counter changes. Any value other than 1 becomes 1.
        isFriend = if (isFriendFlag())
            0
        else
            1
    }

    // Empty whenever the province name is empty, even if city and area are set. An empty city
    // gives "P--A".
    fun getAddress(): String =
        if (homeProvinceName.isEmpty())
            ""
        else
            "$homeProvinceName-$homeCityName-$homeAreaName"

    /*没有头像时按性别返回默认头像资源*/
    fun getRealAvatar(): Any {
        // Returns an Int when userProfile is empty and the String otherwise, hence Any, so
        // callers must handle both types.
        return if (userProfile.isEmpty()) {

            // Only userSex 0 gets the first value; every other sex value gets the second, the same
            // split as isWomen.
            if (userSex == 0) 2131231597 else 2131231596
        } else
            userProfile
    }

    fun isAuthSuccess(): Boolean {
        // Only 2 means valid, so 0 and 1 both read false.
        return auth == 2
    }

    fun isBeFocus(): Boolean {
        return this.isBeConcern == 1
    }

    fun isFocus(): Boolean {
        return this.isConcern == 1
    }

    /*用户身份是否是联盟老板*/
    fun isUnionBoss(): Boolean {
        return userRole == 3
    }

    fun isWomen(): Boolean {
        return userSex == 0
    }


    fun isYoungModel(): Boolean {
        return teenMode == 1
    }

    /**
     * is_friend     是否是好友关系
    0:非好友  1:是好友
     */
    fun isFriendFlag(): Boolean {
        return this.isFriend == 1
    }

    /*是否关闭消息通知（0-不关闭；1-关闭）*/
    fun isNoDisturbFlag(): Boolean {
        return isNoDisturb == 1
    }

    fun isOnlineFlag(): Boolean {
        return isOnline == 1
    }

    /**
     * 是否开启铃声
     */
    fun isRingtonesFlag(): Boolean {
        return isRingtones == 1
    }

    fun isShowCityFlag(): Boolean {
        return this.isShowCity == 1
    }

    fun isShowGiftFlag(): Boolean {
        return this.isShowGift == 1
    }

    fun isVipFlag(): Boolean {
        return isVip == 1
    }
}
