package pan

import androidx.activity.viewModels
import app.base.BaseDataBindingActivity
import app.im.LotteryPresenter
import com.blankj.utilcode.util.ToastUtils
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.ImageListItemBinding
import cybevia.lianai.com.goods.setOnSingleClickListener

/**
 * 幸运转盘: the eight prizes, the free draws and gold left, and a draw button that shows the prize
 * won. Pull to refresh reloads the prizes and the counts.
 */
class PanActivity : BaseDataBindingActivity<ImageListItemBinding>(R.layout.cybevia_activity_pan) {

    private val presenter by viewModels<LotteryPresenter>()

    override fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun bindListener() {
        binding.imageFirst.setOnSingleClickListener { finish() }
        binding.textFourth.setOnSingleClickListener { startLottery() }
        binding.refreshLayout.onRefresh { loadData() }
    }

    override fun loadData() {
        presenter.getLotteryInfo({ info ->
            binding.refreshLayout.finishRefresh()
            binding.textFirst.text = info.list.joinToString("\n") { it.lotteryRewardName }
            binding.textSecond.text = info.drawConfig.ruleDesc
        }, {
            binding.refreshLayout.finishRefresh(false)
            ToastUtils.showShort(it)
        })
        getLotteryNum()
    }

    //剩余次数和金币
    private fun getLotteryNum() {
        presenter.getLotteryNum({
            binding.textThird.text = getString(R.string.pan_surplus, it.surplusNum, it.surplusGoldNum)
        }, {
            ToastUtils.showShort(it)
        })
    }

    private fun startLottery() {
        showLoadingDialog(false)
        presenter.startLottery({
            cancelLoadingDialog()
            binding.textFifth.text = getString(R.string.pan_result, it.lotteryRewardName)
            // A draw uses a free draw or gold, and a prize adds gold.
            getLotteryNum()
        }, {
            cancelLoadingDialog()
            ToastUtils.showShort(it)
        })
    }
}
