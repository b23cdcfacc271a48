package cybevia.lianai.com.goods

import cybevia.lianai.com.enums.AgreementType
import cybevia.lianai.com.ordinary.Url

/** Titles and addresses of the agreements; the pages are served by the app's server. */
object AgreementUtils {
    fun getAgreementTitleStr(type: AgreementType): String = when (type) {
        AgreementType.USER_AGREEMENT -> "用户协议"
        AgreementType.PRIVACY_POLICY -> "隐私政策"
        AgreementType.USER_RECHARGE_AGREEMENT -> "充值协议"
        AgreementType.MEMBERSHIP_AGREEMENT -> "会员协议"
    }

    fun getAgreementUrl(type: AgreementType): String =
        Url.baseUrl.trimEnd('/') + "/agreement/" + type.name.lowercase() + ".html"
}
