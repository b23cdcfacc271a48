/*
 * Bottom sheet that picks an address across three nested levels, one tab per level. Selecting a
 * tab sets level and calls loadData, which asks ChatViewModel for the children of codes[level] and
 * lists them. Clicking an item stores its name, makes its code the next level's parent and selects
 * the next tab, which reloads through the same listener. At the last level the chosen codes and
 * names go to onSelected and the sheet closes.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetDialogFragment
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.tabs.TabLayout
import app.model.FieldInfo
import app.model.StatusViewConfig
import app.im.ChatViewModel
import java.lang.ref.WeakReference
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.TabListBinding
import cybevia.lianai.com.databinding.ItemTextBinding
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.goods.statelayout.StateLayoutType

class AddressPickerDialog : BaseBottomSheetDialogFragment<TabListBinding>() {
    companion object factory {
        fun create() = WeakReference(AddressPickerDialog()).get()!!
    }

    private val viewModel by viewModels<ChatViewModel>()

    override val layoutId = R.layout.cybevia_dialog_fg_choose_address

    override fun initView(contentView: View) {
        mDataBinding.staticLayout.setLayoutType(StateLayoutType.NORMAL)
        // codes and names each get exactly three slots, one per level, so indices 0 to 2 used
        // through level stay valid; an empty code marks a level that is not reachable yet.
        codes.add("100000")
        codes.add("")
        codes.add("")
        names.add("")
        names.add("")
        names.add("")
    }

    override fun bindListener() {
        mDataBinding.titleText.setOnClickListener(::onCloseClick)
        mDataBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Tab text is restyled through BaseUtils with false here and true in
                // onTabSelected, so the selected tab carries the other style.
                tab?.setText(
                    BaseUtils.updateTextStyle(
                        tab.text.toString(),
                        false
                    )
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Level follows the selected tab, so going back to an earlier tab reloads that
                // level from its stored parent code.
                level = mDataBinding.tabLayout.selectedTabPosition
                loadData()
                tab?.setText(
                    BaseUtils.updateTextStyle(
                        tab.text.toString(),
                        true
                    )
                )
            }
        })
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private var level = 0

    fun setOnSelected(action: ((codes: List<String>, names: List<String>) -> Unit)?) {
        this.onSelected = action
    }

    private var onSelected: ((codes: List<String>, names: List<String>) -> Unit)? = null

    private var highlightPosition = -1

    private val codes = ArrayList<String>()
    private val names = ArrayList<String>()

    private fun highlightField(name: String) {
        // Runs after a list loads, so a name picked earlier at this level shows highlighted; if
        // several items share it, the last match wins.
        if (name.isEmpty() || adapter.modelCount == 0) return
        adapter.models?.forEachIndexed { index, any ->
            if (any is FieldInfo) {
                if (any.fieldName == name) {
                    highlightPosition = index
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // Clearing first means an empty code or a pending request never leaves the previous
        // level's items on screen.
        highlightPosition = -1
        adapter.models = listOf()
        val code = codes[level]
        // For example, tab 2 right after a new first-level pick has codes[2] emptied, so it stays
        // blank and nothing is requested.
        if (code.isEmpty()) return
        mDataBinding.staticLayout.showLoading(refresh = false)
        // A reply is dropped if the tab or that level's parent changed since the request, so a
        // slow answer cannot overwrite a newer list.
        val requestLevel = level
        viewModel.getAddressList(
            id = codes[level],
            onSuccess = { list ->
                if (requestLevel != level || code != codes[level]) return@getAddressList
                adapter.models = list
                if (adapter.modelCount == 0) {
                    mDataBinding.staticLayout.showEmpty()
                } else {
                    mDataBinding.staticLayout.showContent()
                    highlightField(names[level])
                }
            },
            onError = {
                if (requestLevel != level || code != codes[level]) return@getAddressList
                mDataBinding.staticLayout.showError(
                    StatusViewConfig(
                        msg = it, isShowRetry = true, retryUnit = {
                            loadData()
                        }
                    )
                )
                ToastUtils.showShort(it)
            }
        )
    }

    /**
     * Built lazily on first use, after the binding exists; onBind colors only the row at
     * highlightPosition with colorPrimary.
     */
    private val adapter by lazy {
        mDataBinding.recyclerView.linear().divider {
            setDivider(1, false)
            orientation = DividerOrientation.VERTICAL
            setDrawable(R.color.colorDeation)
        }.setup {
            addType<FieldInfo>(R.layout.cybevia_item_addres)
            onBind {
                val model = getModel<FieldInfo>()
                val binding = getBinding<ItemTextBinding>()
                if (highlightPosition == layoutPosition) {
                    binding.contentText.setTextColor(
                        ColorUtils.getColor(
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.contentText
                        .setTextColor(ColorUtils.getColor(R.color.colorDeat))
                }
                binding.contentText.text = model.fieldName
            }
            onClick(R.id.contentText) {
                val fieldInfo = getModel<FieldInfo>()
                // Highlights the clicked row at once, because the list is not reloaded when the
                // pick is at the last level.
                highlightPosition = layoutPosition
                this@setup.notifyDataSetChanged()
                names[level] = fieldInfo.fieldName
                if (level < 2) {
                    // A new first-level pick makes the stored third-level code and name stale, so
                    // they are emptied until a second-level item is picked.
                    if (level == 0) {
                        codes[2] = ""
                        names[2] = ""
                    }
                    // Picking at level 0 gives level 1 and codes[1] set to the item's code;
                    // selecting that tab fires onTabSelected, which loads the list.
                    level++
                    codes[level] = fieldInfo.fieldCode
                    mDataBinding.tabLayout.selectTab(
                        mDataBinding.tabLayout.getTabAt(level)
                    )
                } else {
                    // Reached only from the last level. codes hold each level's parent code, so the
                    // picked codes are the last two of them plus this item's own.
                    onSelected?.invoke(codes.drop(1) + fieldInfo.fieldCode, names)
                    dismiss()
                }
            }

        }
    }
}
