/*
 * Holds service settings as three integer flags, where only 1 means on, plus three price strings
 * that are kept as text; each change method flips its flag in place.
 */
package app.model

data class ServiceSettings(
    val id: String,
    var isRingtones: Int,
    var isShowCity: Int,
    var isShowGift: Int,
    var messagePrice: String,
    var videoPrice: String,
    var voicePrice: String
){
    val isRingtonesOn get()= isRingtones == 1

    val isShowCityOn get() = isShowCity == 1

    val isShowGiftOn get() = isShowGift == 1

    fun changeIsRingtones() {
        // Any value other than 1 counts as off, so this sets 1; for example, 2 becomes 1, then 0.
        isRingtones = if (isRingtonesOn) 0 else 1
    }

    fun changeIsShowCity() {
        isShowCity = if (isShowCityOn) 0 else 1
    }

    fun changeIsShowGift() {
        isShowGift = if (isShowGiftOn) 0 else 1
    }

}
