package report

import android.content.Context

//通话悬浮窗的参数
class CallReport(val context: Context)
