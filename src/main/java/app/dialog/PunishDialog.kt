/*
 * Lets the user pick one punishment from a list loaded through PunishViewModel, then submits it
 * for the game whose id is passed in the arguments. loadData fills the RecyclerView adapter and
 * switches the state layout between loading, empty, content and a retryable error. Each row click
 * moves the single selectedPosition and rebinds the rows so only that row's checkbox is ticked. On
 * confirm, submitPunish sends the chosen record with gameId, and on success hands the option text
 * and a type flag to the registered callback before dismissing.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseDialogFragment
import app.im.PunishViewModel
import app.model.PunishmentRecord
import app.model.StatusViewConfig
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ChoosePunishDialogBinding
import cybevia.lianai.com.databinding.PunishItemBinding2
import cybevia.lianai.com.goods.setOnSingleClickListener
import java.lang.ref.WeakReference

/**
 * 惩罚对话框
 */
class PunishDialog : BaseDialogFragment<ChoosePunishDialogBinding>() {
    /**
     * Receives the chosen option text and whether its punishmentType equals 1, and is called only
     * after a successful submit.
     */
    private var punishCallback: ((String, Boolean) -> Unit)? = null
    private val viewModel: PunishViewModel by viewModels()
    /**
     * Built lazily on first use, so the RecyclerView is set up the first time loadData or
     * submitPunish touches the adapter.
     */
    private val adapter: BindingAdapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(10, true)
        }.setup {
            addType<PunishmentRecord>(R.layout.cybevia_item_punish)
            onBind {
                val item = getModel<PunishmentRecord>()
                val punishItemBinding =
                    getBinding<PunishItemBinding2>()
                // Row checkboxes are recomputed from selectedPosition on every bind, which keeps
                // at most one row checked.
                punishItemBinding.checkBox.isChecked = selectedPosition == layoutPosition
                punishItemBinding.optionText.text =
                    "${layoutPosition + 1}. ${item.punishmentOption}"
            }
            onClick(R.id.option_item) {
                if (layoutPosition != selectedPosition) {
                    selectedPosition = layoutPosition
                    // A full refresh rebinds every row, so the previously checked row is cleared
                    // as well as the new one ticked.
                    this.adapter.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * -1 means nothing is chosen yet; submitPunish refuses to submit in that state.
     */
    private var selectedPosition = -1
    private var gameId = ""

    // 确认惩罚
    private fun onConfirmClick(view: View) {
        submitPunish()
    }

    // 取消惩罚
    private fun onCancelClick(view: View) {
        dismiss()
    }

    // 提交惩罚
    private fun submitPunish() {
        if (selectedPosition == -1) {
            ToastUtils.showShort(R.string.text_select_punishment)
            return
        }
        // selectedPosition is a layout position, used here directly as the model index.
        val punishmentRecord = adapter.getModel(selectedPosition) as PunishmentRecord
        showLoadingDialog(false)
        // The loading dialog is closed in both the success and the failure callbacks, so it does
        // not stay open after either outcome.
        viewModel.submitPunishment(gameId, punishmentRecord.punishmentId, {
            cancelLoadingDialog()
            ToastUtils.showShort(R.string.text_operate_success)
            // For example, a record with punishmentType 2 is reported with false.
            punishCallback?.invoke(
                punishmentRecord.punishmentOption,
                punishmentRecord.punishmentType == 1
            )
            dismiss()
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }

    override fun getLayoutId(): Int = R.layout.cybevia_dialog_fg_choose_punish

    override fun initView(view: View) {}

    override fun bindData(bundle: Bundle) {
        // Falls back to an empty string when the arguments lack "gameId".
        gameId = bundle.getString("gameId", "")
    }

    override fun bindListener() {
        mDataBinding.btnRight.setOnSingleClickListener {
            onConfirmClick(it)
        }
        mDataBinding.btnCancel.setOnSingleClickListener {
            onCancelClick(it)
        }
    }

    override fun loadData() {
        mDataBinding.stateLayout.showLoading()
        viewModel.getPunishmentList({
            // The empty check runs after assignment, so an empty list shows the empty state rather
            // than a blank list.
            adapter.models = it
            if (adapter.modelCount == 0) {
                mDataBinding.stateLayout.showEmpty()
            } else {
                mDataBinding.stateLayout.showContent()
            }
        }, {
            // Retry calls loadData again, which first puts the state layout back into loading.
            mDataBinding.stateLayout.showError(
                StatusViewConfig(
                    msg = it,
                    isShowRetry = true,
                    retryUnit = {
                        loadData()
                    }
                )
            )
            ToastUtils.showShort(it)
        })
    }

    fun setPunishCallback(listener: ((String, Boolean) -> Unit)?) {
        punishCallback = listener
    }

    companion object {
        /**
         * Stores gameId under the same key that bindData reads.
         */
        fun newInstance(gameId: String): PunishDialog {
            val dialog = PunishDialog()
            val bundle = Bundle()
            bundle.putString("gameId", gameId)
            dialog.arguments = bundle
            return WeakReference(dialog).get()!!
        }
    }
}
