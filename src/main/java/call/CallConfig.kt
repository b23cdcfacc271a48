package call

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.core.UserSession
import app.user.api.UserApi2
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.goods.withScopeLaunch
import cybevia.lianai.com.mesh.errorMsg

//发起通话
object CallConfig {

    //语音通话所需权限
    fun requiredPermissions(): List<String> = listOf(Manifest.permission.RECORD_AUDIO)

    //视频通话所需权限
    fun callPermissions(): List<String> = listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    /**
     * Creates the Agora channel, then invites the peer. The invite carries oppositeToken, the peer's
     * token; this side then keeps its own token for joining once the peer accepts.
     */
    fun startCall(activity: FragmentActivity, userId: String, isAudio: Boolean) {
        activity.withScopeLaunch({
            val channel = UserApi2().createAgora(userId, UserSession.getUserInfo()?.isVipFlag() == true)
            CallManager.setChannelName(channel.channelName)
            CallManager.setToken(channel.oppositeToken)
            CallManager.startCall(activity, userId, true, isAudio)
            CallManager.setToken(channel.token)
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }
}
