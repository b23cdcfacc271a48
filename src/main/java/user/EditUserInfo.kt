/*
 * Builds a map of string form fields from userEntity, uploads a new profile image first when a
 * path is given, then sends the map through api.updateInfo and passes its result to onSuccess. The
 * upload and the update are both suspend steps run in order, so the request only goes out once any
 * image upload has returned.
 */
package user

import app.im.UserViewModel
import app.model.UserInfo2
import java.io.File

suspend fun UserViewModel.editUserInfo( userEntity: UserInfo2, imgPath: String,
                                      onSuccess: (String?) -> Unit) {

    val map = mutableMapOf<String, String>()
    map["userDescribe"] = userEntity.userDescribe
    map["userNickname"] = userEntity.userNickname
    map["userBirthday"] = userEntity.userBirthday
    map["userStaLength"] = userEntity.userStaLength
    map["userWeight"] = userEntity.userWeight
    map["homeProvince"] = userEntity.homeProvince
    map["homeProvinceName"] = userEntity.homeProvinceName
    map["homeCity"] = userEntity.homeCity
    map["homeCityName"] = userEntity.homeCityName
    map["homeArea"] = userEntity.homeArea
    map["homeAreaName"] = userEntity.homeAreaName
    // These fields go through toString so the map holds only String values, whatever type
    // UserInfo2 gives them.
    map["bloodGroup"] = userEntity.bloodGroup.toString()
    map["userOccupation"] = userEntity.userOccupation.toString()
    map["userDiploma"] = userEntity.userDiploma.toString()
    map["graduationSchool"] = userEntity.graduationSchool
    map["yearIncome"] = userEntity.yearIncome.toString()
    map["homeType"] = userEntity.homeType.toString()
    map["carType"] = userEntity.carType.toString()
    map["userMarriage"] = userEntity.userMarriage.toString()
    map["userHobby"] = userEntity.userHobby
    map["userCallSpeechSounds"] = userEntity.userCallSpeechSounds
    map["userCallSoundsLong"] = userEntity.userCallSoundsLong.toString()
    map["userConstellation"] = userEntity.userConstellation.toString()

    // An empty imgPath skips the upload and leaves the userProfile key out of the map entirely.
    if (imgPath.isNotEmpty()){
        val path= uploader.uploadFile(File(imgPath))
        map.put("userProfile",path)
    }
    // If the upload or updateInfo throws, the exception propagates out of this suspend function
    // and onSuccess is not called.
    onSuccess.invoke(api.updateInfo(map))
}
