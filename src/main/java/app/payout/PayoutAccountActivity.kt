/*
 * Lets the user add or edit a payout account that arrives as a serialized BankAccount extra,
 * filling the form from it and writing changes back into that same object. initView reads the
 * extra and sets resultItem, which every click handler then uses. Picking an ID card image goes
 * through pickImage, whose callback stores the returned path on resultItem and shows a preview.
 * Submit checks the inputs in a fixed order and stops at the first failure with a toast. When all
 * checks pass, it sends the name, the number and an optional id, together with resultItem, to
 * UserViewModel, then raises an event tag and finishes on success.
 */
package app.payout

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.UserViewModel
import app.model.BankAccount
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.RegexUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import permission.PermissionInterceptor
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.InputDialogBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.pic_allocation.photo_select.CoilEngine
import cybevia.lianai.com.pic_allocation.photo_select.ExoPlayerEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCompressFileEngine
import cybevia.lianai.com.pic_allocation.photo_select.ImageCropEngine
import cybevia.lianai.com.pic_allocation.photo_select.MeSandboxFileEngine
import cybevia.lianai.com.thing.sendTag

/**
 *《提现账户 - 新增/修改》
 */
class PayoutAccountActivity : BaseDataBindingActivity<InputDialogBinding>(R.layout.cybevia_activity_payouts_account_edit) {

    private val viewModel by viewModels<UserViewModel>()

    /**
     * Assigned in initView and changed in place afterwards: image picks set the card paths and
     * submit sets accountIdCard.
     */
    private lateinit var resultItem: BankAccount

    override fun initView() {
        // Both the non-null assertion and the cast throw if the activity starts without a
        // BankAccount under "item"; start() supplies that extra.
        resultItem = intent.extras!!.getSerializable("item") as BankAccount
        // An empty id means a new account, while any non-empty id selects edit mode and is later
        // sent as "id".
        val isEdit = resultItem.id.isNotEmpty()

        binding.titleBar.titleBar!!.let { titleBar ->
            titleBar.attachActivity(this)

            // For example, editing a backup account gives the cash_account_edit text followed by
            // "(备用)".
            titleBar.setTitle(
                buildString {
                    append(getString(if (isEdit) R.string.cash_account_edit else R.string.cash_account_add))
                    append("(")
                    append(if (resultItem.isAddMainAccount) "主" else "备用")
                    append(")")
                }
            )
        }

        // The button reads publish when editing and setting when adding.
        binding.actionButton.text = getString(if (isEdit) R.string.publish else R.string.setting)

        // 账户名称
        binding.thirdInput.apply {
            setText(resultItem.accountName)
            // Moves the cursor to the end of the prefilled text.
            setSelection(resultItem.accountName.length)
        }

        // 账号

        binding.firstInput.apply {
            setText(resultItem.accountNumber)
            setSelection(resultItem.accountNumber.length)
        }

        // 主账号，隐藏后面选项
        if (resultItem.isAddMainAccount) {
            // Main accounts hide the ID fields, and submit skips the ID checks for them too, so
            // these two branches must stay in step.
            binding.contentLayout.visibility = View.GONE
        } else {
            binding.contentLayout.visibility = View.VISIBLE

            // 身份证
            binding.secondInput.apply {
                setText(resultItem.accountIdCard)
                setSelection(resultItem.accountIdCard.length)
            }

            // 身份证正面
            if (resultItem.idCardFront.isNotEmpty()) {
                // Only a non-empty stored path is loaded; an empty one leaves the view as it is.
                binding.backgroundView.loadBase(resultItem.idCardFront)
            }

            // 身份证反面
            if (resultItem.idCardReverse.isNotEmpty()) {
                binding.avatarView.loadBase(resultItem.idCardReverse)
            }
        }
    }

    override fun bindListener() {
        binding.backgroundView.setOnSingleClickListener(onClick = ::onFrontIdCardClick)
        binding.avatarView.setOnSingleClickListener(onClick = ::onBackIdCardClick)
        binding.actionButton.setOnSingleClickListener(onClick = ::onSubmitClick)
    }

    // 身份证正面
    private fun onFrontIdCardClick(view: View) {
        // resultItem changes only when a pick returns a result; cancelling keeps the previous
        // image.
        pickImage { url ->
            resultItem.idCardFront = url
            binding.backgroundView.loadBase(url)
        }
    }

    // 身份证反面
    private fun onBackIdCardClick(view: View) {
        pickImage { url ->
            resultItem.idCardReverse = url
            binding.avatarView.loadBase(url)
        }
    }

    // 保存数据
    private fun onSubmitClick(view: View) {
        addOrEditPayoutsAccount()
    }

    // 选择图片
    // callback - 回调
    private fun pickImage(callback: (String) -> Unit) {
        // Both ID card images are cropped to a 16:9 ratio.
        val uCropOptions = ImageCropEngine.buildOptions()
        uCropOptions.withAspectRatio(16F, 9F)

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setPermissionsInterceptListener(PermissionInterceptor())
            .setLanguage(0)
            .setImageEngine(CoilEngine.getInstance())
            .setVideoPlayerEngine(ExoPlayerEngine.getInstance())
            .setRecordVideoMinSecond(2)
            .setRecordVideoMaxSecond(10)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCropEngine(ImageCropEngine(uCropOptions))
            .setCompressEngine(ImageCompressFileEngine.getInstance())
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Only the first selected item is used, and its available path is what goes to
                    // the callback.
                    val item = result[0]
                    val path = item?.availablePath!!

                    callback.invoke(path)
                }

                // Cancelling does nothing, so the field and its preview keep their current values.
                override fun onCancel() {
                }
            })
    }

    // 保存数据
    private fun addOrEditPayoutsAccount() {
        // The name is checked after trimming, so "A " becomes "A", whose length of 1 is below 2
        // and shows cash_account_desc2.
        val accountName = binding.thirdInput.text.toString().trim()
        when {
            accountName.length < 2 -> {
                ToastUtils.showShort(R.string.cash_account_desc2)
                return
            }
        }

        val accountNumber = binding.firstInput.text.toString().trim()
        when {
            // A trimmed number such as "123" has length 3 and is rejected.
            accountNumber.length < 4 -> {
                ToastUtils.showShort(R.string.cash_account_desc1)
                return
            }
        }

        // 非主账号
        if (!resultItem.isAddMainAccount) {
            val accountIdCard = binding.secondInput.text.toString().trim()
            // Only a true result from the 18-digit ID check lets the submit continue.
            if (true !=RegexUtils.isIDCard18(accountIdCard)) {
                ToastUtils.showShort(R.string.payout_account_hint)
                return
            }
            // The ID number goes into resultItem, not into param, so it reaches the view model
            // only through resultItem.
            resultItem.accountIdCard = accountIdCard

            // 身份证正面
            when {
                resultItem.idCardFront.isEmpty() -> {
                    ToastUtils.showShort(R.string.payout_hint2)
                    return
                }
            }

            // 身份证反面
            when {
                resultItem.idCardReverse.isEmpty() -> {
                    ToastUtils.showShort(R.string.payout_hint3)
                    return
                }
            }
        }

        // The loading dialog appears only after every check has passed, and both callbacks dismiss
        // it.
        showLoadingDialog(false)

        // param carries just the name and number; the ID number and card images travel inside
        // resultItem.
        val param = mutableMapOf<String, String>(
            "accountName" to accountName,
            "accountNumber" to accountNumber
        )

        val id = resultItem.id
        if (id.isNotEmpty())
            // "id" is added only when editing, which marks the request as an edit rather than an
            // add.
            param["id"] = id

        viewModel.addOrEditPayoutsAccount(
            param,
            resultItem,
            {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.payout_hint4)
                // The change event tag is sent before finish() closes this screen.
                sendTag("event_change_payouts_account")
                finish()
            },
            {
                cancelLoadingDialog()
                // The error callback shows the message it receives and keeps the form open, so the
                // user can submit again.
                ToastUtils.showShort(it)
            }
        )
    }

    companion object {
        // 启动
        fun start(
            context: Context,
            item: BankAccount
        ) {
            val bundle = Bundle()
            // This key must match the "item" key that initView reads.
            bundle.putSerializable("item", item)

            val intent = Intent(context, PayoutAccountActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
