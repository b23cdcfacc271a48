package app.user.api

import app.model.AccountRecord
import app.model.AuditNote
import app.model.CallPrice
import app.model.ChildAuditInfo
import app.model.CoinStatistics
import app.model.CoupleAuditInfo
import app.model.GiftInfo
import app.model.GoldRecord
import app.model.GuardInfo
import app.model.IdentityCardInfo
import app.model.ImageRecord
import app.model.InviteInfo
import app.model.LoginSession
import app.model.MessageDraft
import app.model.MessageInfo
import app.model.ServiceSettings
import app.model.ShowUserEntry
import app.model.ShowUserRecord
import app.model.UserInfo2
import app.model.WithdrawRecord
import app.model.WithdrawSummary
import rxhttp.AwaitTransformKt
import rxhttp.a_2
import rxhttp.wrapper.param.c_2
import rxhttp.wrapper.param.o_2
import rxhttp.wrapper.param.r_2
import rxhttp.wrapper.param.s_2
import cybevia.lianai.com.mesh.done.PageList
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * Every method passes typeOf<T>().javaType for its own return type T. typeOf keeps generic
 * arguments, such as the element type inside PageList or List, which a plain class literal would
 * lose to erasure. When a return type changes, the typeOf argument has to change with it. All
 * methods suspend, so they must be called from a coroutine.
 */
class UserApi {
    suspend fun getFriendPage(params: Map<String, String>): PageList<UserInfo2> {
        return a_2.a(o_2.j.b("/app/userInfo/friend/page").A(params),
            c_2.a.a(typeOf<PageList<UserInfo2>>().javaType)).a()
    }

    suspend fun getGiftRecords(): List<GiftInfo> {
        return a_2.a(o_2.j.b("/app/user/gift/record"),
            c_2.a.a(typeOf<List<GiftInfo>>().javaType)).a()
    }

    suspend fun getGiftList(userId: String): PageList<GiftInfo> {
        return a_2.a(s_2.z(o_2.j.b("/app/user/gift/list"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<PageList<GiftInfo>>().javaType)).a()
    }

    suspend fun getGuardPage(params: Map<String, String>): PageList<GuardInfo> {
        return a_2.a(o_2.j.b("/app/user/ig/guard/page").A(params),
            c_2.a.a(typeOf<PageList<GuardInfo>>().javaType)).a()
    }

    suspend fun getInviteInfo(): InviteInfo {
        return a_2.a(o_2.j.b("/app/user/ig/invite/info"),
            c_2.a.a(typeOf<InviteInfo>().javaType)).a()
    }

    suspend fun getRebatePage(params: Map<String, String>): PageList<ShowUserRecord> {
        return a_2.a(o_2.j.b("/app/user/ig/invite/rebate/page").A(params),
            c_2.a.a(typeOf<PageList<ShowUserRecord>>().javaType)).a()
    }

    suspend fun getInvitedUserPage(params: Map<String, String>): PageList<ShowUserEntry> {
        return a_2.a(o_2.j.b("/app/user/ig/invite/user/page").A(params),
            c_2.a.a(typeOf<PageList<ShowUserEntry>>().javaType)).a()
    }

    suspend fun getOtherUserInfo(userId: String): UserInfo2 {
        return a_2.a(s_2.z(o_2.j.b("/app/userInfo/get/other/datum"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<UserInfo2>().javaType)).a()
    }

    suspend fun getAccountApplyPage(params: Map<String, String>): PageList<WithdrawRecord> {
        return a_2.a(o_2.j.b("/app/user/account/apply/page").A(params),
            c_2.a.a(typeOf<PageList<WithdrawRecord>>().javaType)).a()
    }

    suspend fun getAccountPageInfo(): WithdrawSummary {
        return a_2.a(o_2.j.b("/app/user/account/pageInfo"),
            c_2.a.a(typeOf<WithdrawSummary>().javaType)).a()
    }

    suspend fun getFastMsgPage(params: Map<String, String>): PageList<AuditNote> {
        return a_2.a(o_2.j.b("/app/user/manager/fastmsg/page").A(params),
            c_2.a.a(typeOf<PageList<AuditNote>>().javaType)).a()
    }

    suspend fun getAccostConfig(): MessageDraft {
        return a_2.a(o_2.j.b("/app/user/manager/get/accost"),
            c_2.a.a(typeOf<MessageDraft>().javaType)).a()
    }

    suspend fun getRealNameStatus(): IdentityCardInfo {
        return a_2.a(o_2.j.b("/app/user/manager/real/name/status"),
            c_2.a.a(typeOf<IdentityCardInfo>().javaType)).a()
    }

    suspend fun getReportPage(params: Map<String, String>): PageList<MessageInfo> {
        return a_2.a(o_2.j.b("/app/user/manager/report/page").A(params),
            c_2.a.a(typeOf<PageList<MessageInfo>>().javaType)).a()
    }

    suspend fun getHiddenUserPage(params: Map<String, String>): PageList<UserInfo2> {
        return a_2.a(o_2.j.b("/app/user/manager/hide/page").A(params),
            c_2.a.a(typeOf<PageList<UserInfo2>>().javaType)).a()
    }

    suspend fun getIndirectUserPage(params: Map<String, String>): PageList<ShowUserEntry> {
        return a_2.a(o_2.j.b("/app/user/ig/indirect/user/page").A(params),
            c_2.a.a(typeOf<PageList<ShowUserEntry>>().javaType)).a()
    }

    suspend fun getCommonConfig(): ServiceSettings {
        return a_2.a(o_2.j.b("/app/user/common/get"),
            c_2.a.a(typeOf<ServiceSettings>().javaType)).a()
    }

    suspend fun getChargeList(type: String): List<GoldRecord> {
        return a_2.a(s_2.z(o_2.j.b("/app/common/user/charge/list"), "type", type, false, 4, null),
            c_2.a.a(typeOf<List<GoldRecord>>().javaType)).a()
    }

    /**
     * The result type is String, not String?, as it is for resetPassword and findPassword. Callers
     * of these three get no null to check, unlike the other action calls here.
     */
    suspend fun sendMessage(params: Map<String, String>): String {
        return a_2.a(o_2.j.d("/app/msg/send/msg").B(params),
            c_2.a.a(typeOf<String>().javaType)).a()
    }

    suspend fun getFootprintPage(isVisit: Boolean, params: Map<String, String>): PageList<UserInfo2> {
        // isVisit true selects the visit page and false the footprint page. Both use the same
        // params map and the same result type.
        val url = if (isVisit) "/app/user/footprint/visit/page" else "/app/user/footprint/footprint/page"
        return a_2.a(o_2.j.b(url).A(params),
            c_2.a.a(typeOf<PageList<UserInfo2>>().javaType)).a()
    }

    /**
     * Parameters are added in the order userId, type, giftId. type is sent as an Int, not as a
     * string.
     */
    suspend fun giveGift(userId: String, giftId: String, type: Int): String? {
        return a_2.a(r_2.z(r_2.z(r_2.z(o_2.j.d("/app/user/gift/give"), "userId", userId, false, 4, null),
            "type", type, false, 4, null), "giftId", giftId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun guardUser(userId: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/user/ig/guard"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    /**
     * The token goes under the key getMobileToken. loginByWeChat uses the same key on a different
     * path.
     */
    suspend fun getMobileAuth(getMobileToken: String): LoginSession {
        return a_2.a(r_2.z(o_2.j.d("/app/user/auth/get/mobile"), "getMobileToken", getMobileToken, false, 4, null),
            c_2.a.a(typeOf<LoginSession>().javaType)).a()
    }

    /**
     * This shares its path with rejectContactAuth. Only auditStatus tells them apart, 1 here and 2
     * there, so those two values must stay distinct.
     */
    suspend fun approveContactAuth(id: String): String? {
        return a_2.a(r_2.z(r_2.z(o_2.j.d("/app/user/manager/contact/auth"), "id", id, false, 4, null),
            "auditStatus", 1, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    /**
     * money is an Int, so amounts with a fractional part cannot be sent through this call.
     */
    suspend fun applyWithdraw(money: Int, accountId: String): String? {
        return a_2.a(r_2.z(r_2.z(o_2.j.d("/app/user/account/withdraw/apply"), "money", money, false, 4, null),
            "accountId", accountId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun blockUser(userId: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/user/manager/do/block"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun addFriend(userId: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/userInfo/do/friend"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun setPassword(params: Map<String, String>): LoginSession {
        return a_2.a(o_2.j.d("/app/user/auth/pw").B(params),
            c_2.a.a(typeOf<LoginSession>().javaType)).a()
    }

    suspend fun saveAccount(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/account/addOrUp").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun register(params: Map<String, String>): LoginSession {
        return a_2.a(o_2.j.d("/app/user/auth/register").B(params),
            c_2.a.a(typeOf<LoginSession>().javaType)).a()
    }

    suspend fun setFastMsg(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/manager/set/fastMsg").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    /**
     * auditStatus 2 marks a rejection on the same path that approveContactAuth uses with 1. Only
     * this call also sends auditMsg.
     */
    suspend fun rejectContactAuth(id: String, auditMsg: String): String? {
        return a_2.a(r_2.z(r_2.z(r_2.z(o_2.j.d("/app/user/manager/contact/auth"), "id", id, false, 4, null),
            "auditStatus", 2, false, 4, null), "auditMsg", auditMsg, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun sendContact(contact: String, receiveUserId: String): String? {
        return a_2.a(r_2.z(r_2.z(o_2.j.d("/app/userInfo/contact"), "contact", contact, false, 4, null),
            "receiveUserId", receiveUserId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun unblockUser(userId: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/user/manager/remove/block"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun cancelAccount(): String? {
        return a_2.a(o_2.j.b("/app/userInfo/account/cancel"),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun deleteFastMsg(id: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/user/manager/delete/fastMsg"), "id", id, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun issuePhoto(params: Map<String, String>): ImageRecord {
        return a_2.a(o_2.j.d("/app/user/photo/issue").B(params),
            c_2.a.a(typeOf<ImageRecord>().javaType)).a()
    }

    suspend fun reportUser(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/manager/do/report").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun setAccostConfig(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/manager/set/accost").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun resetPassword(params: Map<String, String>): String {
        return a_2.a(o_2.j.d("/app/user/auth/rest/pw").B(params),
            c_2.a.a(typeOf<String>().javaType)).a()
    }

    suspend fun setFriendRemark(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/userInfo/friend/remark").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun bindChild(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/manager/bind/child").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun updateSingleInfo(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/userInfo/update/singe/info").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun getBindChildRecords(params: Map<String, String>): PageList<ChildAuditInfo> {
        return a_2.a(o_2.j.b("/app/user/manager/bind/child/record").A(params),
            c_2.a.a(typeOf<PageList<ChildAuditInfo>>().javaType)).a()
    }

    suspend fun setCommonConfig(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/common/set").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    /**
     * The parameter key is getMobileToken, the same as in getMobileAuth, even though this is the
     * wx/login path.
     */
    suspend fun loginByWeChat(getMobileToken: String): LoginSession {
        return a_2.a(r_2.z(o_2.j.d("/app/user/auth/wx/login"), "getMobileToken", getMobileToken, false, 4, null),
            c_2.a.a(typeOf<LoginSession>().javaType)).a()
    }

    suspend fun setPrice(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/common/set/price").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun updateSingleInfo2(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/userInfo/update/singe/info2").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun clearAccountApply(): String? {
        return a_2.a(o_2.j.b("/app/user/account/apply/clear"),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun login(params: Map<String, String>): LoginSession {
        return a_2.a(o_2.j.d("/app/user/auth/login").B(params),
            c_2.a.a(typeOf<LoginSession>().javaType)).a()
    }

    suspend fun submitRealName(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/user/manager/real/name").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    /**
     * This is the only method here wrapped in AwaitTransformKt.e. Every other call goes straight
     * to a_2.a(...).a().
     */
    suspend fun getBaseInfo(params: Map<String, String>): UserInfo2 {
        // Retried up to 3 times; the other retry options keep their defaults
        return AwaitTransformKt.e(a_2.a(o_2.j.d("/app/userInfo/base/info").B(params),
            c_2.a.a(typeOf<UserInfo2>().javaType)), 3L, 0L, null, 6, null).a()
    }

    suspend fun updateInfo(params: Map<String, String>): String? {
        return a_2.a(o_2.j.d("/app/userInfo/update/info").B(params),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun findPassword(params: Map<String, String>): String {
        return a_2.a(o_2.j.d("/app/user/auth/find/pw").B(params),
            c_2.a.a(typeOf<String>().javaType)).a()
    }

    suspend fun attendConcert(userId: String): String? {
        return a_2.a(s_2.z(o_2.j.b("/app/userInfo/do/concert"), "userId", userId, false, 4, null),
            c_2.a.a(typeOf<String?>().javaType)).a()
    }

    suspend fun getAccountInfo(): CoinStatistics {
        return a_2.a(o_2.j.b("/app/user/account/detail/info"),
            c_2.a.a(typeOf<CoinStatistics>().javaType)).a()
    }

    suspend fun getAccountDetailPage(params: Map<String, String>): PageList<AccountRecord> {
        return a_2.a(o_2.j.b("/app/user/account/detail/info/page").A(params),
            c_2.a.a(typeOf<PageList<AccountRecord>>().javaType)).a()
    }

    /**
     * An empty userId adds no userId parameter at all, rather than sending an empty value. Any
     * non-empty string is sent as given.
     */
    suspend fun getPhotos(userId: String): ImageRecord {
        // apply returns the builder itself, so whatever the call inside the block returns is not
        // used.
        return a_2.a(o_2.j.b("/app/user/photo").apply {
            if (userId.isNotEmpty()) {
                s_2.z(this, "userId", userId, false, 4, null)
            }
        }, c_2.a.a(typeOf<ImageRecord>().javaType)).a()
    }

    suspend fun getBlockedUserPage(params: Map<String, String>): PageList<UserInfo2> {
        return a_2.a(o_2.j.b("/app/user/manager/block/page").A(params),
            c_2.a.a(typeOf<PageList<UserInfo2>>().javaType)).a()
    }

    suspend fun getAgoraPrice(accpUserId: String): CallPrice {
        return a_2.a(s_2.z(o_2.j.b("/app/user/agora/getPrice"), "accpUserId", accpUserId, false, 4, null),
            c_2.a.a(typeOf<CallPrice>().javaType)).a()
    }

    suspend fun getContactAuthPage(params: Map<String, String>): PageList<CoupleAuditInfo> {
        return a_2.a(o_2.j.b("/app/user/manager/contact/auth/page").A(params),
            c_2.a.a(typeOf<PageList<CoupleAuditInfo>>().javaType)).a()
    }

    /**
     * isBeConcern true selects the beConcern page and false the concern page. Both return
     * PageList<UserInfo2> from the same params map.
     */
    suspend fun getConcernPage(isBeConcern: Boolean, params: Map<String, String>): PageList<UserInfo2> {
        val url = if (isBeConcern) "/app/user/footprint/beConcern/page" else "/app/user/footprint/concern/page"
        return a_2.a(o_2.j.b(url).A(params),
            c_2.a.a(typeOf<PageList<UserInfo2>>().javaType)).a()
    }

}
