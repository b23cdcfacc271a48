package audit

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.SelfBindOnError
import app.im.UserViewModel
import app.im.selfBindWithUpload
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.TitleEditBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.withScopeLaunch

/**
 * 绑定下级：填写下级 ID 并上传证明图片，提交后等待审核（记录见审核记录）
 */
class SelfBindActivity : BaseDataBindingActivity<TitleEditBinding>(R.layout.cybevia_activity_self_bind) {

    private val viewModel: UserViewModel by viewModels()

    override fun initView() {
        binding.titleBar.titleBar.apply {
            attachActivity(this@SelfBindActivity)
            setTitle(R.string.self_bind)
        }
    }

    override fun initData() {
        binding.confirmButton.setOnSingleClickListener { submit() }
    }

    private fun submit() {
        val childId = binding.inputText.text.toString().trim()
        if (childId.isEmpty()) {
            ToastUtils.showShort(R.string.self_bind_hint)
            return
        }
        showLoadingDialog(false)
        // The proof pictures are uploaded first; their URLs go as provePic.
        withScopeLaunch({
            selfBindWithUpload(binding.inputLayout.getImgPathList(), { binding.inputLayout.setImgPathList(it) },
                mutableMapOf("childId" to childId), viewModel) {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
                finish()
            }
        }, SelfBindOnError {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
}
