package cybevia.lianai.com.goods

import android.content.Context
import app.core.SysAccountStore
import com.blankj.utilcode.util.AppUtils
import com.tencent.bugly.crashreport.CrashReport

/** Crash reporting, started once the user has agreed to the privacy protocol. */
object BuglyUtils {
    fun initBugly(context: Context) {
        CrashReport.initCrashReport(context, SysAccountStore.getSysAccount().bugly_app_id, AppUtils.isAppDebug())
    }
}
