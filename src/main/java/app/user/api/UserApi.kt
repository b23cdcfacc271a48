/*
 * Wraps the user, account, social and moderation endpoints of one backend as suspend functions,
 * one per call, with no state kept between calls. Each method builds an RxHttp request, either a
 * GET with query parameters or a postJson with a JSON body, attaches its arguments and suspends on
 * toAwait(...).await(). The call returns once the response has been parsed, or the error is thrown
 * to the caller. Parsing always goes through BaseRxHttp.wrapResponseParser, given the full Kotlin
 * type as a Java Type so generic arguments such as PageList<UserInfo2> survive erasure. Callers
 * put paging and filter keys in the params maps themselves; nothing here adds defaults or
 * validates them.
 */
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
import rxhttp.retry
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import cybevia.lianai.com.mesh.done.PageList
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

/**
 * Has no fields, so one instance can serve any number of callers and concurrent calls share
 * nothing here; host, headers and session tokens come from how RxHttp is set up outside this
 * class.
 */
class UserApi {
    /**
     * Every entry of params becomes a query parameter unchanged; an empty map sends a bare GET, so
     * page index and size must already be in the map for the server to page.
     */
    suspend fun getFriendPage(params: Map<String, String>): PageList<UserInfo2> {
        return RxHttp.get("/app/userInfo/friend/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<UserInfo2>>(typeOf<PageList<UserInfo2>>().javaType)).await()
    }

    /**
     * Takes no arguments, so which user's records come back is decided by the server from the
     * request itself; the result is a plain List, not a PageList, so no paging keys apply.
     */
    suspend fun getGiftRecords(): List<GiftInfo> {
        return RxHttp.get("/app/user/gift/record")
            .toAwait(BaseRxHttp.wrapResponseParser<List<GiftInfo>>(typeOf<List<GiftInfo>>().javaType)).await()
    }

    /**
     * Unlike getGiftRecords this call is keyed by userId and parses a PageList, yet it accepts no
     * paging keys, so the server's default page is what comes back.
     */
    suspend fun getGiftList(userId: String): PageList<GiftInfo> {
        return RxHttp.get("/app/user/gift/list").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<GiftInfo>>(typeOf<PageList<GiftInfo>>().javaType)).await()
    }

    suspend fun getGuardPage(params: Map<String, String>): PageList<GuardInfo> {
        return RxHttp.get("/app/user/ig/guard/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<GuardInfo>>(typeOf<PageList<GuardInfo>>().javaType)).await()
    }

    suspend fun getInviteInfo(): InviteInfo {
        return RxHttp.get("/app/user/ig/invite/info")
            .toAwait(BaseRxHttp.wrapResponseParser<InviteInfo>(typeOf<InviteInfo>().javaType)).await()
    }

    suspend fun getRebatePage(params: Map<String, String>): PageList<ShowUserRecord> {
        return RxHttp.get("/app/user/ig/invite/rebate/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<ShowUserRecord>>(typeOf<PageList<ShowUserRecord>>().javaType)).await()
    }

    suspend fun getInvitedUserPage(params: Map<String, String>): PageList<ShowUserEntry> {
        return RxHttp.get("/app/user/ig/invite/user/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<ShowUserEntry>>(typeOf<PageList<ShowUserEntry>>().javaType)).await()
    }

    /**
     * A GET with userId in the query string; getBaseInfo also yields UserInfo2 but posts a JSON
     * body and is retried, while this call is sent once.
     */
    suspend fun getOtherUserInfo(userId: String): UserInfo2 {
        return RxHttp.get("/app/userInfo/get/other/datum").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<UserInfo2>(typeOf<UserInfo2>().javaType)).await()
    }

    /**
     * Withdrawal applications are paged through params; getAccountPageInfo fetches the summary
     * separately, so a screen showing both needs two calls.
     */
    suspend fun getAccountApplyPage(params: Map<String, String>): PageList<WithdrawRecord> {
        return RxHttp.get("/app/user/account/apply/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<WithdrawRecord>>(typeOf<PageList<WithdrawRecord>>().javaType)).await()
    }

    suspend fun getAccountPageInfo(): WithdrawSummary {
        return RxHttp.get("/app/user/account/pageInfo")
            .toAwait(BaseRxHttp.wrapResponseParser<WithdrawSummary>(typeOf<WithdrawSummary>().javaType)).await()
    }

    suspend fun getFastMsgPage(params: Map<String, String>): PageList<AuditNote> {
        return RxHttp.get("/app/user/manager/fastmsg/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<AuditNote>>(typeOf<PageList<AuditNote>>().javaType)).await()
    }

    suspend fun getAccostConfig(): MessageDraft {
        return RxHttp.get("/app/user/manager/get/accost")
            .toAwait(BaseRxHttp.wrapResponseParser<MessageDraft>(typeOf<MessageDraft>().javaType)).await()
    }

    suspend fun getRealNameStatus(): IdentityCardInfo {
        return RxHttp.get("/app/user/manager/real/name/status")
            .toAwait(BaseRxHttp.wrapResponseParser<IdentityCardInfo>(typeOf<IdentityCardInfo>().javaType)).await()
    }

    suspend fun getReportPage(params: Map<String, String>): PageList<MessageInfo> {
        return RxHttp.get("/app/user/manager/report/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<MessageInfo>>(typeOf<PageList<MessageInfo>>().javaType)).await()
    }

    suspend fun getHiddenUserPage(params: Map<String, String>): PageList<UserInfo2> {
        return RxHttp.get("/app/user/manager/hide/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<UserInfo2>>(typeOf<PageList<UserInfo2>>().javaType)).await()
    }

    suspend fun getIndirectUserPage(params: Map<String, String>): PageList<ShowUserEntry> {
        return RxHttp.get("/app/user/ig/indirect/user/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<ShowUserEntry>>(typeOf<PageList<ShowUserEntry>>().javaType)).await()
    }

    /**
     * Reads the settings that setCommonConfig writes; the two use the paths /app/user/common/get
     * and /app/user/common/set.
     */
    suspend fun getCommonConfig(): ServiceSettings {
        return RxHttp.get("/app/user/common/get")
            .toAwait(BaseRxHttp.wrapResponseParser<ServiceSettings>(typeOf<ServiceSettings>().javaType)).await()
    }

    /**
     * type travels as a string query parameter, so any numeric code must already be text when
     * passed in.
     */
    suspend fun getChargeList(type: String): List<GoldRecord> {
        return RxHttp.get("/app/common/user/charge/list").add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParser<List<GoldRecord>>(typeOf<List<GoldRecord>>().javaType)).await()
    }

    /**
     * The body is built from a Map<String, String>, so every value lands in the JSON as a string,
     * numbers included; the result is declared as non-null String, unlike most action calls here,
     * which declare String?.
     */
    suspend fun sendMessage(params: Map<String, String>): String {
        return RxHttp.postJson("/app/msg/send/msg").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).await()
    }

    /**
     * The flag picks one of two paths and nothing else changes: isVisit = true requests
     * /app/user/footprint/visit/page, false requests /app/user/footprint/footprint/page, with
     * params added the same way in both.
     */
    suspend fun getFootprintPage(isVisit: Boolean, params: Map<String, String>): PageList<UserInfo2> {
        val url = if (isVisit) "/app/user/footprint/visit/page" else "/app/user/footprint/footprint/page"
        return RxHttp.get(url).addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<UserInfo2>>(typeOf<PageList<UserInfo2>>().javaType)).await()
    }

    /**
     * type is an Int and is written to the JSON body as a number, while userId and giftId go in as
     * strings; no argument is checked before sending.
     */
    suspend fun giveGift(userId: String, giftId: String, type: Int): String? {
        return RxHttp.postJson("/app/user/gift/give").add("userId", userId)
            .add("type", type).add("giftId", giftId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * A state-changing action sent as a GET with userId in the query string, as blockUser,
     * unblockUser, addFriend and attendConcert are too; the String? return allows a response with
     * no data.
     */
    suspend fun guardUser(userId: String): String? {
        return RxHttp.get("/app/user/ig/guard").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * Exchanges a token obtained beforehand for a LoginSession; loginByWeChat sends the same key,
     * getMobileToken, to a different path, so the two calls differ only by endpoint.
     */
    suspend fun getMobileAuth(getMobileToken: String): LoginSession {
        return RxHttp.postJson("/app/user/auth/get/mobile").add("getMobileToken", getMobileToken)
            .toAwait(BaseRxHttp.wrapResponseParser<LoginSession>(typeOf<LoginSession>().javaType)).await()
    }

    /**
     * Approval and rejection share this endpoint and differ by auditStatus: 1 here, 2 in
     * rejectContactAuth, which also sends auditMsg; changing either constant changes what the call
     * means.
     */
    suspend fun approveContactAuth(id: String): String? {
        return RxHttp.postJson("/app/user/manager/contact/auth").add("id", id)
            .add("auditStatus", 1)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * money is sent as a JSON number with no range or sign check, so zero or a negative amount
     * reaches the server as given.
     */
    suspend fun applyWithdraw(money: Int, accountId: String): String? {
        return RxHttp.postJson("/app/user/account/withdraw/apply").add("money", money)
            .add("accountId", accountId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * blockUser and unblockUser hit different paths with the same single userId parameter; the
     * blocked list itself comes from getBlockedUserPage.
     */
    suspend fun blockUser(userId: String): String? {
        return RxHttp.get("/app/user/manager/do/block").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun addFriend(userId: String): String? {
        return RxHttp.get("/app/userInfo/do/friend").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * setPassword, register and login all return a LoginSession; keeping or applying that session
     * is left to the caller.
     */
    suspend fun setPassword(params: Map<String, String>): LoginSession {
        return RxHttp.postJson("/app/user/auth/pw").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<LoginSession>(typeOf<LoginSession>().javaType)).await()
    }

    suspend fun saveAccount(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/account/addOrUp").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun register(params: Map<String, String>): LoginSession {
        return RxHttp.postJson("/app/user/auth/register").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<LoginSession>(typeOf<LoginSession>().javaType)).await()
    }

    suspend fun setFastMsg(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/manager/set/fastMsg").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * auditMsg is passed through as given, neither trimmed nor checked for empty.
     */
    suspend fun rejectContactAuth(id: String, auditMsg: String): String? {
        return RxHttp.postJson("/app/user/manager/contact/auth").add("id", id)
            .add("auditStatus", 2).add("auditMsg", auditMsg)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun sendContact(contact: String, receiveUserId: String): String? {
        return RxHttp.postJson("/app/userInfo/contact").add("contact", contact)
            .add("receiveUserId", receiveUserId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun unblockUser(userId: String): String? {
        return RxHttp.get("/app/user/manager/remove/block").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * Sends no parameters, so the account affected is chosen by the server from the request
     * itself.
     */
    suspend fun cancelAccount(): String? {
        return RxHttp.get("/app/userInfo/account/cancel")
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun deleteFastMsg(id: String): String? {
        return RxHttp.get("/app/user/manager/delete/fastMsg").add("id", id)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun issuePhoto(params: Map<String, String>): ImageRecord {
        return RxHttp.postJson("/app/user/photo/issue").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<ImageRecord>(typeOf<ImageRecord>().javaType)).await()
    }

    suspend fun reportUser(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/manager/do/report").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun setAccostConfig(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/manager/set/accost").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * resetPassword and findPassword declare a non-null String result, while most other action
     * calls declare String?.
     */
    suspend fun resetPassword(params: Map<String, String>): String {
        return RxHttp.postJson("/app/user/auth/rest/pw").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).await()
    }

    suspend fun setFriendRemark(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/userInfo/friend/remark").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun bindChild(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/manager/bind/child").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * updateSingleInfo posts to .../singe/info and updateSingleInfo2 to .../singe/info2 with the
     * same map handling; which fields each accepts is up to the server.
     */
    suspend fun updateSingleInfo(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/userInfo/update/singe/info").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * Records of bindChild requests are read back here with the caller's paging keys.
     */
    suspend fun getBindChildRecords(params: Map<String, String>): PageList<ChildAuditInfo> {
        return RxHttp.get("/app/user/manager/bind/child/record").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<ChildAuditInfo>>(typeOf<PageList<ChildAuditInfo>>().javaType)).await()
    }

    suspend fun setCommonConfig(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/common/set").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun loginByWeChat(getMobileToken: String): LoginSession {
        return RxHttp.postJson("/app/user/auth/wx/login").add("getMobileToken", getMobileToken)
            .toAwait(BaseRxHttp.wrapResponseParser<LoginSession>(typeOf<LoginSession>().javaType)).await()
    }

    suspend fun setPrice(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/common/set/price").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun updateSingleInfo2(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/userInfo/update/singe/info2").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * A GET with no parameters that the server acts on; the caller gets back only the nullable
     * String.
     */
    suspend fun clearAccountApply(): String? {
        return RxHttp.get("/app/user/account/apply/clear")
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun login(params: Map<String, String>): LoginSession {
        return RxHttp.postJson("/app/user/auth/login").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<LoginSession>(typeOf<LoginSession>().javaType)).await()
    }

    suspend fun submitRealName(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/user/manager/real/name").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    /**
     * This is the only method here wrapped in retry. Every other call goes straight
     * to toAwait(...).await().
     */
    suspend fun getBaseInfo(params: Map<String, String>): UserInfo2 {
        // Retried up to 3 times; the other retry options keep their defaults
        return RxHttp.postJson("/app/userInfo/base/info").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<UserInfo2>(typeOf<UserInfo2>().javaType)).retry(3).await()
    }

    suspend fun updateInfo(params: Map<String, String>): String? {
        return RxHttp.postJson("/app/userInfo/update/info").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun findPassword(params: Map<String, String>): String {
        return RxHttp.postJson("/app/user/auth/find/pw").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType)).await()
    }

    suspend fun attendConcert(userId: String): String? {
        return RxHttp.get("/app/userInfo/do/concert").add("userId", userId)
            .toAwait(BaseRxHttp.wrapResponseParser<String?>(typeOf<String?>().javaType)).await()
    }

    suspend fun getAccountInfo(): CoinStatistics {
        return RxHttp.get("/app/user/account/detail/info")
            .toAwait(BaseRxHttp.wrapResponseParser<CoinStatistics>(typeOf<CoinStatistics>().javaType)).await()
    }

    suspend fun getAccountDetailPage(params: Map<String, String>): PageList<AccountRecord> {
        return RxHttp.get("/app/user/account/detail/info/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<AccountRecord>>(typeOf<PageList<AccountRecord>>().javaType)).await()
    }

    /**
     * apply hands back the same request, so the parse step follows whichever branch ran.
     */
    suspend fun getPhotos(userId: String): ImageRecord {
        return RxHttp.get("/app/user/photo").apply {
            // An empty userId leaves the parameter out instead of sending an empty value:
            // getPhotos("") sends GET /app/user/photo and getPhotos("42") sends GET
            // /app/user/photo?userId=42. A blank string such as " " is not empty and is still
            // sent.
            if (userId.isNotEmpty()) {
                add("userId", userId)
            }
        }.toAwait(BaseRxHttp.wrapResponseParser<ImageRecord>(typeOf<ImageRecord>().javaType)).await()
    }

    suspend fun getBlockedUserPage(params: Map<String, String>): PageList<UserInfo2> {
        return RxHttp.get("/app/user/manager/block/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<UserInfo2>>(typeOf<PageList<UserInfo2>>().javaType)).await()
    }

    /**
     * The query key is spelled accpUserId and the response is parsed as CallPrice; the id is sent
     * without checks.
     */
    suspend fun getAgoraPrice(accpUserId: String): CallPrice {
        return RxHttp.get("/app/user/agora/getPrice").add("accpUserId", accpUserId)
            .toAwait(BaseRxHttp.wrapResponseParser<CallPrice>(typeOf<CallPrice>().javaType)).await()
    }

    /**
     * Lists the contact requests that approveContactAuth and rejectContactAuth act on, paged by
     * the caller's params.
     */
    suspend fun getContactAuthPage(params: Map<String, String>): PageList<CoupleAuditInfo> {
        return RxHttp.get("/app/user/manager/contact/auth/page").addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<CoupleAuditInfo>>(typeOf<PageList<CoupleAuditInfo>>().javaType)).await()
    }

    /**
     * isBeConcern = true requests /app/user/footprint/beConcern/page and false requests
     * /app/user/footprint/concern/page; apart from the path the two requests are identical.
     */
    suspend fun getConcernPage(isBeConcern: Boolean, params: Map<String, String>): PageList<UserInfo2> {
        val url = if (isBeConcern) "/app/user/footprint/beConcern/page" else "/app/user/footprint/concern/page"
        return RxHttp.get(url).addAll(params)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<UserInfo2>>(typeOf<PageList<UserInfo2>>().javaType)).await()
    }

}
