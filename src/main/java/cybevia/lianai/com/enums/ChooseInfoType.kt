/*
 * Enumerates eight selectable info kinds, from BLOOD_TYPE at ordinal 0 to CONSTELLATION at 7.
 */
package cybevia.lianai.com.enums

enum class ChooseInfoType{
    BLOOD_TYPE,
    OCCUPATION,
    DEGREE,
    ANNUAL_INCOME,
    HOUSE_STATUS,
    CAR_STATUS,
    EMOTIONAL_STATE,
    CONSTELLATION
}
