/*
 * Holds a home province, city and area, each as a code and a name, and joins the names into one
 * display string.
 */
package app.model

data class HomeAddress(var homeProvince: String="", //省
                       var homeProvinceName: String="",
                       var homeCity: String="", //市
                       var homeCityName: String="",
                       var homeArea: String="", //区
                       var homeAreaName: String="") {

    fun getAddress():String{
        // Only the province name is checked, so a province with empty city and area gives
        // "Name--".
        if (homeProvinceName.isNullOrEmpty()) {
            return ""
        } else {
            return homeProvinceName + "-" + homeCityName + "-" + homeAreaName
        }
    }
}
