/*
 * Wraps IndexApi requests for the home list, user search, matching, accosting, sign-in and ban
 * records, each exposed as a method that reports back through two callbacks. Every method hands
 * withScopeLaunch two lambdas. The first calls one repository method and passes its result to
 * onSuccess. The second turns the failure it receives into a message with getErrorMsg and passes
 * that string to onError. The methods share nothing but the one repository instance.
 */
package app.im

import app.base.BaseViewModel
import app.model.BanRecord
import app.model.SignInInfo
import app.model.UserInfo
import app.model.UserInfo2
import app.user.api.IndexApi
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.done.PageList
import cybevia.lianai.com.mesh.getErrorMsg

class MatchViewModel : BaseViewModel() {
    /**
     * One IndexApi instance serves every request this view model makes.
     */
    private val repository = IndexApi()

    fun getHomeList(
        params: Map<String, String>,
        onSuccess: (PageList<UserInfo>) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            onSuccess.invoke(repository.getUserIndexPage(params))
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    /**
     * type is forwarded to matchUser untouched; this class gives it no meaning of its own.
     */
    fun getMatchResult(type: Int, onSuccess: (UserInfo2) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            onSuccess.invoke(repository.matchUser(type))
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun accosted(userId: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            // orEmpty turns a null reply into an empty string, so onSuccess always gets a non-null
            // String here, as in sign and startMatch.
            onSuccess.invoke(repository.accostUser(userId).orEmpty())
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun searchUser(
        params: Map<String, String>,
        onSuccess: (PageList<UserInfo>) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            onSuccess.invoke(repository.searchUserPage(params))
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun sign(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            onSuccess.invoke(repository.signIn().orEmpty())
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun getSignInfo(onSuccess: (SignInInfo) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            onSuccess.invoke(repository.getSignInInfo())
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun startMatch(type: Int, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        withScopeLaunch({
            onSuccess.invoke(repository.startMatch(type).orEmpty())
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }

    fun getViolationData(
        params: Map<String, String>,
        onSuccess: (List<BanRecord>) -> Unit,
        onError: (String) -> Unit
    ) {
        withScopeLaunch({
            onSuccess.invoke(repository.getForbiddenList(params))
        }, {
            onError.invoke(it.getErrorMsg())
        })
    }
}
