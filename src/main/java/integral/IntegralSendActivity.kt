/*
 * Lets the user send integral points to another user, picking the amount either from a
 * three-column grid of preset strings or by typing a custom number. The grid selection
 * (selectedPosition) and the typed amount (count) are kept mutually exclusive: tapping a different
 * card clears count, and confirming a typed number clears the selection. sendIntegral prefers the
 * selected card, falls back to count, and also needs a receiver chosen through UserChooseDialog.
 * Presets and rule text load once in bindListener, while the manager's totals reload on every
 * resume and after each successful send.
 */
package integral

import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.im.IntegralRepository
import app.dialog.UserChooseDialog
import app.model.StatusViewConfig
import dialog.InputDialog
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ToolbarListBinding
import cybevia.lianai.com.databinding.SimpleCardBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

class IntegralSendActivity : BaseDataBindingActivity<ToolbarListBinding>(R.layout.cybevia_activity_integral_manager) {

    /**
     * Lazy, so the grid and divider setup run on first access, which can come from
     * getIntegralCombo's success callback, a card click or handleInputCount.
     */
    private val adapter by lazy {
        binding.recyclerList.grid(3).divider {
                setDivider(10, true)
            orientation = DividerOrientation.GRID
        }
            .setup {
                addType<String>(R.layout.cybevia_item_integral_combo)

                onBind {
                    val item = getModel<String>()
                    val bind = getBinding<SimpleCardBinding>()

                    bind.primaryText.setText(item)
                    // Each bind compares against selectedPosition, and every selection change
                    // calls notifyDataSetChanged, so at most one card is drawn highlighted.
                    if (selectedPosition == layoutPosition) {
                        bind.container.setBackgroundResource(R.drawable.btn_bg_red)
                        bind.primaryText.setTextColor(ColorUtils.getColor(R.color.white))
                        bind.secondaryText.setTextColor(ColorUtils.getColor(R.color.white))
                    }
                    else {
                        bind.container.setBackgroundResource(R.drawable.white_round_radius_10dp)
                        bind.primaryText.setTextColor(ColorUtils.getColor(R.color.textColorPrimary))
                        bind.secondaryText.setTextColor(ColorUtils.getColor(R.color.textColorPrimary))
                    }
                }

                onClick(R.id.container) {
                    // Switching to another card drops any typed amount and its label; tapping the
                    // already selected card leaves both alone.
                    if (selectedPosition != layoutPosition) {
                        count = 0
                        binding.tvBottamTitle.setText("")
                    }
                    // Tapping the same card toggles it off: with card 1 selected, tapping 1 gives
                    // -1, while tapping 2 gives 2.
                    selectedPosition = if (selectedPosition == layoutPosition) -1 else layoutPosition
                    notifyDataSetChanged()
                }
            }
    }

    private val viewModel by viewModels<IntegralRepository>()
    /**
     * Zero means no typed amount, and -1 in selectedPosition means no card chosen; sendIntegral
     * reads both.
     */
    private var count = 0
    private var selectedPosition = -1
    private var userName = ""
    /**
     * An empty userId means no receiver has been picked yet.
     */
    private var userId = ""

    override fun initView() {
        val toolbar = binding.titleBar.titleBar
        toolbar.attachActivity(this)
        toolbar.setTitle(R.string.integral_manager)
        toolbar.setRightText(getString(R.string.integral_rule))
        toolbar.setRightTextVisibility(true)
        toolbar.setRightTextOnClickListener {
            onRuleClick(it)
        }
    }

    override fun initData() {
        binding.layoutLeft.setOnSingleClickListener { onChooseUserClick(it) }

        binding.layoutRight.setOnSingleClickListener { onChooseCountClick(it) }

        binding.btnConfirm.setOnSingleClickListener { onSendClick(it) }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so totals change after returning from other screens.
        getIntegralMangerInfo()
    }

    override fun bindListener() {
        getIntegralCombo()

        // 加载规则
        getIntegralRule()
    }

    private fun onChooseUserClick(view: View?) {
        chooseUser()
    }

    private fun onChooseCountClick(view: View?) {
        handleInputCount()
    }

    private fun onRuleClick(view: View?) {
        ActivityUtils.startActivity(TabsFragment::class.java)
    }

    private fun onSendClick(view: View?) {
        sendIntegral()
    }

    private fun chooseUser() {
        UserChooseDialog.create().run {
            // The lambda parameters shadow the fields, hence the qualified this when storing them.
            setOnResult { userName, userId ->
                this@IntegralSendActivity.userName = userName
                this@IntegralSendActivity.userId = userId

                // Renders "name(ID:id)"; setForegroundColor applies only to the "ID:" segment just
                // appended.
                SpanUtils.with(binding.tvClear)
                    .append(userName).append("(")
                    .append("ID:${userId}").setForegroundColor(ColorUtils.getColor(R.color.colorAccent))
                    .append(")")
                    .create()
            }
            show(supportFragmentManager, "")
        }
    }

    private fun getIntegralCombo() {
        binding.stateLayout.showLoading()

        viewModel.getIntegralCombo({
            // The list is replaced outright; when it is empty, the empty state offers a retry that
            // repeats the whole load.
            adapter.models = it

            if (adapter.modelCount == 0) {
                binding.stateLayout.showEmpty(
                    StatusViewConfig(
                        getString(R.string.empty),
                        isShowRetry = true,
                        retryUnit = { getIntegralCombo() }
                    )
                )
            }
            else {
                binding.stateLayout.showContent()
            }
        }, {
            binding.stateLayout.showError(
                StatusViewConfig(
                    it,
                    isShowRetry = true,
                    retryUnit = { getIntegralCombo() }
                )
            )
            // Errors show both the error state view and a toast.
            ToastUtils.showShort(it)
        })
    }

    // 加载当前用户管理员个人信息
    private fun getIntegralMangerInfo() {
        viewModel.getIntegralManagerInfo({
            // Total goes to the right title and today's count to the main title.
            binding.tvRightTitle.setText("${it.totalCount}")
            binding.tvTitle.setText("${it.todayCount}")
        }, {
            ToastUtils.showShort(it)
        })
    }

    private fun getIntegralRule() {
        viewModel.getIntegralRule({
            binding.tvMark.setText(it.integral_manager_rule)
        }, {
            ToastUtils.showShort(it)
        })
    }

    private fun handleInputCount() {
        InputDialog.newInstance(
            title = getString(R.string.integral_send_title),
            content = if (count == 0) "" else "$count",
            hint = getString(R.string.input_hint),
            inputType = InputType.TYPE_CLASS_NUMBER
        ).run {
            setCallback {
                // Non-numeric text, "0", or a number beyond Int range becomes 0, which only shows
                // a tip and leaves the dialog open, since dismiss runs only for a non-zero value.
                val intCount = it.toIntOrNull() ?: 0
                if (intCount == 0) {
                    ToastUtils.showShort(R.string.input_integral_tip)
                }
                else {
                    // Accepting a typed amount clears any card selection so that the typed amount
                    // is what gets sent.
                    selectedPosition = -1
                    adapter.notifyDataSetChanged()
                    count = intCount
                    binding.tvBottamTitle.setText("$count")
                    dismiss()
                }
            }

            show(supportFragmentManager, "")
        }
    }

    private fun sendIntegral() {
        // The amount is checked before the receiver, so with neither set only the amount tip
        // appears.
        if (selectedPosition == -1 && count == 0) {
            ToastUtils.showShort(R.string.choose_integral_tip)
            return
        }

        // With card index 2 selected, that card's string is sent; with -1 and count 50, "50" is
        // sent.
        val integral = if (selectedPosition == -1) count.toString() else (adapter.getModel(selectedPosition) as String)
        if (userId.isEmpty()) {
            ToastUtils.showShort(R.string.choose_receiver_tip)
            return
        }

        showLoadingDialog(false)

        // Both values travel as strings under the keys "integral" and "userId".
        val params = hashMapOf<String, String>("integral" to integral, "userId" to userId)
        viewModel.sendIntegral(params, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.send_integral_success)
            // On success the totals reload, but the selection, count and receiver stay as they
            // were, ready for a repeat send.
            getIntegralMangerInfo()
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
}
