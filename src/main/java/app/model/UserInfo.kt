/*
 * Holds a user profile; computed properties turn integer flags and an empty avatar into booleans
 * and a fallback image.
 */
package app.model

import cybevia.lianai.com.R

data class UserInfo(
        val id: String,
        val userAge: String,
        val userConstellation: Int,
        val userDescribe: String,
        val userMarriage: Int,
        val userNickname: String,
        val userNo: String,
        val userOnline: Int,
        val userProfile: String,
        val userSex: Int,
        val userDiploma: Int,
        val userStaLength: String,
        var hasAccosted: Boolean,
        var userOccupation: Int,
        var isNoDisturb: Int,
        var isVip : Int,
        var isShowCity: Int,
        var homeProvinceName: String,
        var userCallSpeechSounds: String,
        var userCallSoundsLong: Int
) {

    /**
     * An empty userProfile yields a drawable id (woman for sex 0, man otherwise), so the type is
     * Any.
     */
    val realAvatar: Any
        get() = if (userProfile.isEmpty()) {
            if (userSex == 0) R.drawable.model_woman else R.drawable.model_man
        } else {
            userProfile
        }

    /**
     * Only 1 counts as on; any other value reads false, as with isVipOn.
     */
    val isNoDisturbOn: Boolean
        get() = isNoDisturb == 1

    val isVipOn: Boolean
        get() = isVip == 1
}
