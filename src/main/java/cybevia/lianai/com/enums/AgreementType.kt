/*
 * Names four agreement documents with no extra data, so only name and ordinal tell them apart.
 */
package cybevia.lianai.com.enums

enum class AgreementType{
    PRIVACY_POLICY,
    USER_AGREEMENT,
    USER_RECHARGE_AGREEMENT,
    MEMBERSHIP_AGREEMENT
}
