/*
 * Collects a free-text report about one user, with optional images, and sends it through
 * UserViewModel.reportUser. start packs the target user id and a ReportType into the intent
 * extras, initView reads them back, and the finish button triggers submitReport. Blank text is
 * rejected with a toast before any request; otherwise a loading dialog stays up until the success
 * or failure callback closes it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ReportActivityBinding
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.setOnSingleClickListener

class ReportActivity : BaseDataBindingActivity<ReportActivityBinding>(R.layout.cybevia_activity_report) {

    companion object {
        fun start(context: Context, userId: String, type: ReportType) {
            val bundle = Bundle().apply { 
                putString("userId", userId)
                putSerializable("type", type)
            }
            val intent = Intent(context, ReportActivity::class.java).apply { putExtras(bundle) }
            context.startActivity(intent)
        }
    }

    private val viewModel: UserViewModel by viewModels()
    private var userId = ""
    private var reportType: ReportType = ReportType.HOME

    override fun initView() {
        // Assumes the activity was opened through start; with no extras the !! throws, and a
        // missing type fails the cast.
        intent.extras!!.run {
            userId = getString("userId", "")
            reportType = getSerializable("type") as ReportType
        }
        binding.includedTitleBar.titleBar.apply {
            attachActivity(this@ReportActivity)
            setTitle(R.string.report_user)
        }
    }

    override fun initData() {
        binding.btnFinish.setOnSingleClickListener { submitReport() }
    }

    private fun submitReport() {
        val content = binding.contentEdit.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showShort(R.string.hint_input_content)
            return
        }
        showLoadingDialog(false)
        // Maps the enum to the numeric string the request body expects, for example ALBUM becomes
        // "2".
        val type = when (reportType) {
            ReportType.HOME -> 1
            ReportType.ALBUM -> 2
            ReportType.CHAT -> 3
            ReportType.DYNAMIC -> 4
            ReportType.COMMENT -> 5
        }.toString()
        val body = mapOf("toUserId" to userId, "type" to type, "content" to content)
        // The first callback hands a list of paths back to the image selector, replacing its
        // current list.
        viewModel.reportUser(binding.imageSelector.getImgPathList(), body, {
            binding.imageSelector.setImgPathList(it)
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.request_success)
            finish()
        }) {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        }
    }

}
