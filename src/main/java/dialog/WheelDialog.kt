/*
 * Offers a bottom-sheet wheel picker. newInstance stores an optional title, the list of strings
 * and the preselected index in the arguments. bindData appends the list to dataList and reads the
 * index, and initView feeds both to the wheel. Confirm passes the wheel's current item and
 * position to the callback set by setCallback, then dismisses; cancel only dismisses.
 */
package dialog

import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetDialogFragment
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractWheelPickerBinding
import cybevia.lianai.com.goods.setOnSingleClickListener
import java.lang.ref.WeakReference

/**
 * 转轮弹窗
 */
class WheelDialog : BaseBottomSheetDialogFragment<AbstractWheelPickerBinding>() {

    companion object factory {
        fun newInstance(title: String = "", dataList: ArrayList<String>, chooseIndex: Int = 0): WheelDialog {
            return WeakReference(WheelDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putStringArrayList("dataList", dataList)
                    putInt("chooseIndex", chooseIndex)
                }
            }).get()!!
        }
    }

    private var callback: ((selected: String, index: Int) -> Unit)? = null
    private var selectedIndex = 0

    /**
     * bindData fills this list with addAll rather than replacing it, and initView hands it to the
     * wheel as its data.
     */
    private val dataList = arrayListOf<String>()
    private var title = ""
    override fun bindData(bundle: Bundle) {
        title = bundle.getString("title", "")
        bundle.getStringArrayList("dataList")?.run {
            dataList.addAll(this)
        }
        title = bundle.getString("title", "")
        // An absent key yields 0, the first entry.
        selectedIndex = bundle.getInt("chooseIndex")
    }

    override fun bindListener() {
        mDataBinding.cancelText.setOnClickListener {
            dismiss()
        }
        mDataBinding.confirmText.setOnSingleClickListener {
            // The wheel is read at click time, so the callback receives what the user scrolled to,
            // not the original chooseIndex.
            val str = mDataBinding.wheel.selectedItem as String?
            callback?.invoke(str!!, mDataBinding.wheel.selectedPosition)
            dismiss()
        }
    }

    override val layoutId = R.layout.cybevia_dialog_fg_common_choose

    override fun initView(view: View) {
        mDataBinding.wheel.data = dataList
        mDataBinding.wheel.setSelectedPosition(selectedIndex)
    }

    fun setCallback(callback: ((selected: String, index: Int) -> Unit)?) {
        this.callback = callback
    }
}
