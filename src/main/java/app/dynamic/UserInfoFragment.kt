package app.dynamic

import android.os.Bundle
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.base.BaseFragment
import app.model.TitledText
import app.model.UserInfo2
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.UserInfoFragmentBinding
import cybevia.lianai.com.databinding.UserHomeTagItemBinding
import cybevia.lianai.com.enums.ChooseInfoType
import cybevia.lianai.com.goods.HomeUtils
import java.lang.ref.WeakReference

/**
 * Shows one user's profile as a two-column grid of title and content rows. bindData must run
 * before initView, because initView reads userItem, which is lateinit and is only set from the
 * arguments bundle.
 */
class UserInfoFragment : BaseFragment<UserInfoFragmentBinding>() {

    /**
     * Built each time it is read in initView, so it binds to the current view binding. Two columns
     * with a 5-unit divider on all grid edges.
     */
    private val adapter: BindingAdapter get() = run {
        mDataBinding.recyclerView.grid(2).divider {
            setDivider(5, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<TitledText>(R.layout.cybevia_item_user_home_tag)
            // Each row shows the title with a colon appended and the content beside it; no other
            // formatting happens here, so units and labels must already be in the model.
            onBind {
                val data = getModel<TitledText>()
                val binding = getBinding<UserHomeTagItemBinding>()
                binding.tvTitle.text = "${data.title}:"
                binding.tvContent.text = data.content
            }
        }
    }

    /**
     * Set only in bindData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var userItem: UserInfo2
    private var isPreview: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.cybevia_fg_user_info
    }

    /**
     * The keys "userItem" and "isPreview" must match the ones newInstance writes. If "userItem" is
     * absent, getSerializable gives null and the cast to the non-null UserInfo2 throws.
     */
    override fun bindData(bundle: Bundle) {
        userItem = bundle.getSerializable("userItem") as UserInfo2
        isPreview = bundle.getBoolean("isPreview", false)
    }

    /**
     * Builds the rows in a fixed display order and hands them to the grid once. Only the ID row is
     * unconditional; every other row is added only when its text is non-empty, so fields the user
     * left blank take no cell.
     */
    override fun initView(view: View) {
        val data = mutableListOf<TitledText>().apply {
            userItem.userId.apply {
                // Added even when userId is empty, so the grid always has at least this row.
                add(TitledText("ID", this))
            }
            // The marital-state field is not shown directly: it is passed with its ChooseInfoType
            // to getResValue, and the row appears only if that call returns non-empty text.
            HomeUtils.getResValue(
                requireContext(),
                ChooseInfoType.EMOTIONAL_STATE,
                userItem.userMarriage
            ).apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_emotion_status), this))
                }
            }
            HomeUtils.getResValue(
                requireContext(),
                ChooseInfoType.CONSTELLATION,
                userItem.userConstellation
            ).apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_zodiac), this))
                }
            }
            //兴趣爱好
            userItem.userHobby.apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_favorite), this))
                }
            }
            //身高
            userItem.userStaLength.apply {
                // The unit is appended after the check, so an empty height is skipped rather than
                // shown as a bare unit. For example, a stored "170" is shown as "170cm".
                if (isNotEmpty()) {
                    add(
                        TitledText(
                            getString(R.string.info_height),
                            "${this}cm"
                        )
                    )
                }
            }
            //体重
            userItem.userWeight.apply {
                // Same rule as height: a stored "60" is shown as "60kg", and an empty value adds
                // no row.
                if (isNotEmpty()) {
                    add(
                        TitledText(
                            getString(R.string.info_weight),
                            "${this}kg"
                        )
                    )
                }
            }
            //血型
            HomeUtils.getResValue(
                requireContext(),
                ChooseInfoType.BLOOD_TYPE,
                userItem.bloodGroup
            ).apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_blood_type), this))
                }
            }
            //学历
            HomeUtils.getResValue(
                requireContext(),
                ChooseInfoType.DEGREE,
                userItem.userDiploma
            ).apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_degree), this))
                }
            }
            //年收入
            HomeUtils.getResValue(
                requireContext(),
                ChooseInfoType.ANNUAL_INCOME,
                userItem.yearIncome
            ).apply {
                if (isNotEmpty()) {
                    add(TitledText(getString(R.string.info_income_year), this))
                }
            }
            //地址
            userItem.getAddress().apply {
                // The address row needs both isShowCityFlag() and a non-empty address; if either is
                // missing the row is left out.
                if (userItem.isShowCityFlag() && isNotEmpty()) {
                    add(
                        TitledText(
                            getString(R.string.info_address),
                            this
                        )
                    )
                }
            }
        }
        // Reading adapter here runs the getter, which configures the RecyclerView and returns its
        // adapter; the list assigned is the full row set.
        adapter.models = data
    }

    override fun bindListener() {

    }

    companion object {

        /**
         * Pairs with bindData: both values travel in the fragment arguments under the same keys.
         * UserInfo2 must be Serializable for putSerializable.
         */
        fun newInstance(userItem: UserInfo2, isPreview: Boolean): UserInfoFragment {
            val fragment = UserInfoFragment()
            val args = Bundle()
            args.putSerializable("userItem", userItem)
            args.putBoolean("isPreview", isPreview)
            fragment.arguments = args
            // Returns the same fragment instance that was created and given its arguments above.
            return WeakReference(fragment).get()!!
        }
    }
}
