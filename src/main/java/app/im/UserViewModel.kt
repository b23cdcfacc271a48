/*
 * Wraps the app's account, login, social, wallet and media requests in withScopeLaunch. Each
 * method passes the server result to an onSuccess callback, and its second lambda passes the
 * failure's errorMsg to onError. Two clients share the work: uploader turns local file paths into
 * URLs, and api sends the requests. Any method that takes a path therefore uploads first and only
 * then sends the URL through api. The five login methods store the returned token, user info, IM
 * sign and phone before calling onSuccess, so the session is already saved when the callback runs.
 * Several writes also broadcast a named event through sendEvent once the request has succeeded.
 */
package app.im

import android.content.Context
import app.base.BaseViewModel
import app.core.UserSession
import app.model.AccountRecord
import app.model.AuditNote
import app.model.BankAccount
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
import app.model.MediaItem
import app.model.MessageDraft
import app.model.MessageInfo
import app.model.ServiceSettings
import app.model.ShowUserEntry
import app.model.ShowUserRecord
import app.model.TimedUrl
import app.model.UserInfo2
import app.model.WithdrawRecord
import app.model.WithdrawSummary
import app.user.api.UserApi
import app.user.api.UserApi2
import java.io.File
import org.json.JSONArray
import user.focusUser as focusUserTask
import cybevia.lianai.com.enums.RecordType
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.errorMsg
import cybevia.lianai.com.thing.sendEvent

/**
 * Every method returns Unit and hands its result back only through the callbacks it is given, so a
 * caller has to supply both handlers to learn the outcome.
 */
class UserViewModel : BaseViewModel() {

    /**
     * Request client shared by every method; whatever its calls return is what onSuccess receives,
     * sometimes after orEmpty.
     */
    internal val api = UserApi()
    /**
     * Upload client: uploadFile returns one URL string for a File, and uploadFiles returns a list
     * of URLs for a list of paths, which the methods below read by position.
     */
    internal val uploader = UserApi2()
    /**
     * Fetches the call price for userId. The error lambda forwards only errorMsg, so callers get a
     * message string rather than the exception.
     */
    fun getCallUserInfo(userId: String, onSuccess: (CallPrice) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAgoraPrice(userId).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Trades a one-key mobile auth token for a LoginSession. The stores run in a fixed order
     * (token, user info, IM sign, phone), and onSuccess runs only after all four.
     */
    fun oneKeyLogin(token: String, onSuccess: (LoginSession) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getMobileAuth(token).also {
                LoginUtils.putToken(it.token)
                UserSession.saveUserInfo(it.user_info)
                LoginUtils.putImSign(it.user_info.imSign)
                LoginUtils.putPhone(it.user_info.userPhone)
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Password sign-in goes through api.setPassword. Its LoginSession reply is stored the same way
     * as in oneKeyLogin.
     */
    fun pwdLogin(params: Map<String, String>, onSuccess: (LoginSession) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.setPassword(params).also {
                LoginUtils.putToken(it.token)
                UserSession.saveUserInfo(it.user_info)
                LoginUtils.putImSign(it.user_info.imSign)
                LoginUtils.putPhone(it.user_info.userPhone)
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Verification-code sign-in through api.login. params pass through untouched, so the caller
     * builds every field the request needs.
     */
    fun codeLogin(params: Map<String, String>, onSuccess: (LoginSession) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.login(params).also {
                LoginUtils.putToken(it.token)
                UserSession.saveUserInfo(it.user_info)
                LoginUtils.putImSign(it.user_info.imSign)
                LoginUtils.putPhone(it.user_info.userPhone)
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Differs from the other login paths in one step: the WeChat avatar and nickname from the
     * reply overwrite user_info before it is saved.
     */
    fun wxLogin(code: String, onSuccess: (LoginSession) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.loginByWeChat(code).also {
                LoginUtils.putToken(it.token)
                // These two assignments must stay before saveUserInfo; if they were moved after
                // it, the saved session would keep the values the server put in user_info.
                it.user_info.userProfile = it.wx_faceurl
                it.user_info.userNickname = it.wx_nikename
                UserSession.saveUserInfo(it.user_info)
                LoginUtils.putImSign(it.user_info.imSign)
                LoginUtils.putPhone(it.user_info.userPhone)
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Registers and signs in with one request, then stores the session exactly as the login
     * methods do.
     */
    fun registerAndLogin(params: Map<String, String>, onSuccess: (LoginSession) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.register(params).also {
                LoginUtils.putToken(it.token)
                UserSession.saveUserInfo(it.user_info)
                LoginUtils.putImSign(it.user_info.imSign)
                LoginUtils.putPhone(it.user_info.userPhone)
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * The reply string goes to onSuccess as is, while most write calls below first map a null
     * reply to an empty string with orEmpty.
     */
    fun findPwd(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.findPassword(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Asks api.sendMessage to send a verification code; its reply string is handed to onSuccess
     * unchanged.
     */
    fun getVerifyCode(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.sendMessage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Resets the password with caller-built params and passes the reply string straight through.
     */
    fun resetPwd(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.resetPassword(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * The copy made by toMutableMap keeps the caller's params unchanged, whatever the suspend
     * helper adds to its own map.
     */
    fun createUserInfo(imgPath: String, params: Map<String, String>, onSuccess: (UserInfo2) -> Unit, onError: (String) -> Unit) {
        // createUserInfoSuspend uploads only a local file, sends its URL as userProfile and saves
        // the created user (isNew cleared) and IM sign before onSuccess.
        withScopeLaunch({
            createUserInfoSuspend(imgPath, params.toMutableMap(), onSuccess)
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Builds the update from five fields of userEntity. Only userSex needs toString; the other
     * four are already strings.
     */
    fun editUserInfo(imgPath: String, userEntity: UserInfo2, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            val paramsNew = HashMap<String, String>().apply {
                put("userNickname", userEntity.userNickname)
                put("userSex", userEntity.userSex.toString())
                put("userEmotion", userEntity.userEmotion)
                put("userIntro", userEntity.userIntro)
                put("userTags", userEntity.userTags)
            }

            // An empty imgPath means no new image. Any other value goes straight into
            // File(imgPath) and is uploaded.
            if (imgPath.isNotEmpty()) {
                uploader.uploadFile(File(imgPath)).also { img ->
                    paramsNew["userProfile"] = img
                    // updateInfo runs only after uploadFile returns, so if the upload throws, no
                    // profile update is sent.
                    api.updateInfo(paramsNew).also {
                        onSuccess.invoke(it.orEmpty())
                    }
                }
            } else {
                // Same request as the branch above, minus the userProfile key.
                api.updateInfo(paramsNew).also {
                    onSuccess.invoke(it.orEmpty())
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the common configuration into ServiceSettings.
     */
    fun getUserSetting(onSuccess: (ServiceSettings) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getCommonConfig().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Saves caller-built common settings; a null reply reaches onSuccess as an empty string.
     */
    fun changeUserCommonSetting(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.setCommonConfig(params).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Saves caller-built price settings; a null reply is turned into an empty string before
     * onSuccess.
     */
    fun changeUserPriceSetting(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.setPrice(params).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Loads another user's profile by id as a UserInfo2.
     */
    fun getOtherUserInfo(userId: String, onSuccess: (UserInfo2) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getOtherUserInfo(userId).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Sends caller-built params to updateSingleInfo2, the same call handleVoice makes for
     * VOICE_SIGN. Unlike handleVoice, it uploads nothing and sends no event.
     */
    fun changeVoiceSign(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.updateSingleInfo2(params).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Sets a friend remark with caller-built params.
     */
    fun changeRemark(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.setFriendRemark(params).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Only asks the server to cancel the account; nothing stored through LoginUtils or UserSession
     * is touched here.
     */
    fun cancelAccount(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.cancelAccount().also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    fun focusUser(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // focusUserTask refuses oneself and fires "event_focus" after the toggle.
        withScopeLaunch({
            // The helper takes the error handler first and the success handler second, the reverse
            // of this method's parameters. Both strings are mapped through orEmpty before they
            // reach the caller.
            focusUserTask(userId, { onError.invoke(it.orEmpty()) }, { onSuccess.invoke(it.orEmpty()) })
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Sends giftNum of giftId to userId. On success it broadcasts an account-refresh event and
     * then calls onSuccess.
     */
    fun giveGift(userId: String, giftId: String, giftNum: Int, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.giveGift(userId, giftId, giftNum).also {
                // The event carries an empty payload, so listeners learn only that the account
                // changed, not what changed.
                sendEvent("", "event_reflush_account")
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * isFans chooses which relationship page getConcernPage returns; params go through unchanged.
     */
    fun getFansOrFocus(isFans: Boolean, params: Map<String, String>, onSuccess: (PageList<UserInfo2>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getConcernPage(isFans, params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through the friend list with caller-built params.
     */
    fun getFriendList(params: Map<String, String>, onSuccess: (PageList<UserInfo2>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getFriendPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    fun addFriend(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // addFriendTask refuses oneself and fires "event_friend".
        withScopeLaunch({
            // Unlike focusUser, both callbacks are passed as they are, error handler first.
            addFriendTask(userId, onError, onSuccess)
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through the contact applications waiting for review.
     */
    fun getCheckContactList(params: Map<String, String>, onSuccess: (PageList<CoupleAuditInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getContactAuthPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Rejects one application with a reason. The same id is then broadcast so listeners know which
     * item changed.
     */
    fun rejectContactApply(id: String, reason: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.rejectContactAuth(id, reason).also {
                sendEvent(id, "event_change_check_contact_item")
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Sends the same event as rejectContactApply with only the id, so listeners cannot tell from
     * the event whether the item was passed or rejected.
     */
    fun passContactApply(id: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.approveContactAuth(id).also {
                sendEvent(id, "event_change_check_contact_item")
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Uploads every image first and reports the URL list through onUploadSuccess before the bind
     * request is sent. If the upload throws, neither callback runs and onError gets the message.
     */
    fun selfBind(imgPathList: List<String>, params: Map<String, String>, onUploadSuccess: (List<String>) -> Unit, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            uploader.uploadFiles(imgPathList).also { imgArray ->
                onUploadSuccess.invoke(imgArray)
                // HashMap(params) is a new map, so the URL swaps below never alter the caller's
                // params.
                val paramsNew = HashMap(params)

                // Uploaded URLs replace the param values in key order
                for ((index, key) in params.keys.withIndex()) {
                    // Example: keys a, b, c with two URLs gives a and b the URLs while c keeps its
                    // original value. A third URL with only two keys is dropped. The pairing
                    // follows the map's own key iteration order.
                    imgArray.getOrNull(index)?.let { paramsNew[key] = it }
                }

                api.bindChild(paramsNew).also {
                    onSuccess.invoke(it.orEmpty())
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through the caller's past bind applications.
     */
    fun selfBindHistory(params: Map<String, String>, onSuccess: (PageList<ChildAuditInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getBindChildRecords(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * isVisit chooses which footprint page getFootprintPage returns.
     */
    fun getVisitOreFootprint(isVisit: Boolean, params: Map<String, String>, onSuccess: (PageList<UserInfo2>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getFootprintPage(isVisit, params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Takes no paging params and returns a plain List rather than a PageList.
     */
    fun getGiftList(onSuccess: (List<GiftInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getGiftRecords().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Loads the gift wall of userId as a page.
     */
    fun getGiftWallList(userId: String, onSuccess: (PageList<GiftInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getGiftList(userId).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the coin statistics for the current account.
     */
    fun getAccountDetails(onSuccess: (CoinStatistics) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAccountInfo().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through account detail records with caller-built params.
     */
    fun getAccountDetailsList(params: Map<String, String>, onSuccess: (PageList<AccountRecord>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAccountDetailPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * changeAlbumTask gets the upload and success callbacks and the context, but not onError. Its
     * failures can reach the caller only by being thrown into the handler here.
     */
    fun changeAlbum(context: Context, imgPathList: List<MediaItem>, onUploadSuccess: (List<MediaItem>) -> Unit, onSuccess: (ImageRecord) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            changeAlbumTask(imgPathList, onUploadSuccess, onSuccess, context)
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Uploads the cover and saves its URL as coverUrl. onSuccess then receives the uploaded URL,
     * not the server's reply.
     */
    fun changeCover(coverPath: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            uploader.uploadFile(File(coverPath)).also { img ->
                api.updateSingleInfo(HashMap<String, String>().apply {
                    put("coverUrl", img)
                }).also {
                    onSuccess.invoke(img)
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Uploads the evidence images, reports their URLs, then files the report with those URLs
     * attached.
     */
    fun reportUser(imgPathList: List<String>, params: Map<String, String>, onUploadSuccess: (List<String>) -> Unit, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            uploader.uploadFiles(imgPathList).also { imgArray ->
                onUploadSuccess.invoke(imgArray)
                // Copying params keeps the caller's map free of the album key added next.
                val paramsNew = HashMap(params)
                // All URLs are packed into one JSON array string; for example, two uploads become
                // a two-element array. Any album value already in params is overwritten.
                paramsNew["album"] = JSONArray(imgArray).toString()
                api.reportUser(paramsNew).also {
                    onSuccess.invoke(it.orEmpty())
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through blocked users.
     */
    fun getBlackList(params: Map<String, String>, onSuccess: (PageList<UserInfo2>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getBlockedUserPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Blocks userId, then broadcasts that id so other screens can react before onSuccess runs.
     */
    fun pullBlack(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.blockUser(userId).also {
                sendEvent(userId, "event_black_change")
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Unblocks userId. Unlike pullBlack, it sends no event, so listeners are not told.
     */
    fun removeBlack(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.unblockUser(userId).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through report records as MessageInfo items.
     */
    fun getReportList(params: Map<String, String>, onSuccess: (PageList<MessageInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getReportPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the withdrawal summary shown on the payout page.
     */
    fun getPayoutsInfo(onSuccess: (WithdrawSummary) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAccountPageInfo().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * price and accountId are passed to applyWithdraw as given.
     */
    fun payouts(price: Int, accountId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.applyWithdraw(price, accountId).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * An empty id on resultItem selects the add call, and any other value selects the edit
     * call. params go unchanged to either one.
     */
    fun addOrEditPayoutsAccount(params: Map<String, String>, resultItem: BankAccount, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // toMutableMap hands the task its own copy, so anything the task adds stays out of the
        // caller's params.
        withScopeLaunch({
            // The ID fields and both ID images (uploaded first) go with every account but the main one.
            addOrEditPayoutsAccountTask(resultItem, params.toMutableMap(), onSuccess)
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through users listed by getHiddenUserPage.
     */
    fun getStealthList(params: Map<String, String>, onSuccess: (PageList<UserInfo2>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getHiddenUserPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * userId defaults to an empty string, which is passed to getPhotos unchanged.
     */
    fun getAlbumList(userId: String = "", onSuccess: (ImageRecord) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getPhotos(userId).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * type goes to getChargeList unchanged; the result is a plain list of GoldRecord.
     */
    fun getUserSettingList(type: String, onSuccess: (List<GoldRecord>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getChargeList(type).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the invite summary for the current user.
     */
    fun getInviteFriendInfo(onSuccess: (InviteInfo) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getInviteInfo().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through users listed by getInvitedUserPage.
     */
    fun getMyInviteList(params: Map<String, String>, onSuccess: (PageList<ShowUserEntry>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getInvitedUserPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Same shape as getMyInviteList, but reads getIndirectUserPage.
     */
    fun getSubInviteList(params: Map<String, String>, onSuccess: (PageList<ShowUserEntry>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getIndirectUserPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through rebate records as ShowUserRecord items.
     */
    fun getMyEarningsList(params: Map<String, String>, onSuccess: (PageList<ShowUserRecord>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getRebatePage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Adding and editing both go through setFastMsg; the caller's params decide what is sent.
     */
    fun addOrEditPhrases(params: Map<String, String>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.setFastMsg(params).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * The userId argument is the value deleteFastMsg receives.
     */
    fun removePhrases(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.deleteFastMsg(userId).also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through saved phrases as AuditNote items.
     */
    fun getPhrasesList(params: Map<String, String>, onSuccess: (PageList<AuditNote>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getFastMsgPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the current greeting setup as a MessageDraft.
     */
    fun getPickUpInfo(onSuccess: (MessageDraft) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAccostConfig().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * changePickUpInfoSuspend gets only a success lambda. Its failures reach onError only by
     * throwing into the handler below.
     */
    fun changePickUpInfo(resultItem: MessageDraft, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            changePickUpInfoSuspend(resultItem) {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Uploads the recording under the "voice" tag, then acts by type. VOICE_SIGN saves the URL and
     * duration on the profile before broadcasting them; PICKUP only broadcasts them, with no
     * server write. For any other type, the file is uploaded and neither callback is called.
     */
    fun handleVoice(type: RecordType, voicePath: String, voiceTime: Int, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            uploader.uploadFile(File(voicePath), "voice").also { url ->
                when (type) {
                    RecordType.VOICE_SIGN -> api.updateSingleInfo2(HashMap<String, String>().apply {
                        put("userCallSpeechSounds", url)
                        // The duration is sent as a decimal string, so 15 becomes "15".
                        put("userCallSoundsLong", voiceTime.toString())
                    }).also {
                        // Sent only after updateSingleInfo2 returns, so listeners see the new sign
                        // only once the server has it.
                        sendEvent(TimedUrl(url, voiceTime), "event_change_voice_sign")
                        onSuccess.invoke(url)
                    }
                    // The pair only holds the payload and the event name; apply reads them back as
                    // first and second.
                    RecordType.PICKUP -> (TimedUrl(url, voiceTime) to "event_upload_pick_voice").apply {
                        sendEvent(first, second)
                        onSuccess.invoke(url)
                    }
                    else -> {}
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through past withdrawal applications.
     */
    fun getPayoutsHistoryList(params: Map<String, String>, onSuccess: (PageList<WithdrawRecord>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getAccountApplyPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Clears the withdrawal history; a null reply reaches onSuccess as an empty string.
     */
    fun clearPayoutsHistory(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.clearAccountApply().also {
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * cardFrontUrl and cardOppositeUrl are uploaded in that order, so urlList[0] comes from
     * cardFrontUrl and urlList[1] from cardOppositeUrl.
     */
    fun commitRealNameAuthInfo(context: Context, resultItem: IdentityCardInfo, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            uploader.uploadFiles(listOf(resultItem.cardFrontUrl, resultItem.cardOppositeUrl)).also { urlList ->
                api.submitRealName(HashMap<String, String>().apply {
                    // Reading by index relies on uploadFiles returning URLs in the same order as
                    // its input list, which selfBind relies on as well.
                    put("id_pic", urlList[0])
                    put("id_pic_face", urlList[1])
                    put("id_name", resultItem.cardName)
                    put("id_no", resultItem.cardId)
                }).also {
                    onSuccess.invoke(it.orEmpty())
                }
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Reads the real-name status back into an IdentityCardInfo.
     */
    fun getRealNameAuthInfo(onSuccess: (IdentityCardInfo) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getRealNameStatus().also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Guards userId, then broadcasts that id before onSuccess.
     */
    fun guard(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.guardUser(userId).also {
                sendEvent(userId, "event_add_guard")
                onSuccess.invoke(it.orEmpty())
            }
        }, { onError.invoke(it.errorMsg) })
    }

    /**
     * Pages through guard records with caller-built params.
     */
    fun getGuardList(params: Map<String, String>, onSuccess: (PageList<GuardInfo>) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            api.getGuardPage(params).also {
                onSuccess.invoke(it)
            }
        }, { onError.invoke(it.errorMsg) })
    }
}
