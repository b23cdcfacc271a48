/*
 * Shows one community post with its author, text, image grid, like and comment counts, and a paged
 * comment list, and lets the viewer like, comment, reply, block, report or delete their own post.
 * The post id and an own-post flag arrive as extras from start. loadData fetches the post, assigns
 * dynamicEntity and binds it, then starts the comment list through the refresh layout, whose
 * handlers call resetAndLoad and loadComments. Comment paging is tracked in pageNum. Like toggles
 * and deletions reach the screen through the broadcast subscription opened in initView, not
 * through the request callbacks.
 */
package app.dynamic.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.BaseDataBindingActivity
import app.dialog.CommentInputDialog
import app.dynamic.UserProfileActivity
import app.core.UserSession
import app.im.DynamicRepository
import app.im.UserViewModel
import dialog.ConfirmDialog
import app.model.CommunityAnswer
import app.model.DynamicPost
import app.model.MediaItem
import app.model.StatusViewConfig
import cybevia.lianai.com.R
import cybevia.lianai.com.databinding.AbstractDetailBinding
import cybevia.lianai.com.databinding.AvatarCardBinding
import cybevia.lianai.com.databinding.AvatarBinding
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.BaseUtils
import cybevia.lianai.com.goods.HomeUtils
import cybevia.lianai.com.goods.NumUtils
import cybevia.lianai.com.goods.PhotoSelectUtils
import cybevia.lianai.com.goods.setOnSingleClickListener
import cybevia.lianai.com.goods.statelayout.StateLayoutType
import cybevia.lianai.com.goods.statelayout.setLayoutType
import cybevia.lianai.com.pic_allocation.loadBase
import cybevia.lianai.com.thing.ChannelScope
import cybevia.lianai.com.thing.broadcastChannel
import cybevia.lianai.com.cybevia.pop.CustomListBalloonFactory
import cybevia.lianai.com.cybevia.pop.CustomPopEntity
import kotlinx.coroutines.launch

class DynamicDetailActivity : BaseDataBindingActivity<AbstractDetailBinding>(R.layout.cybevia_activity_dynamic_desc) {

    companion object Starter {
        /**
         * Writes the extras that initView reads back under "dynamicId" and "isSelfDynamic".
         * selfDynamic decides which menu the post shows and which broadcast the screen listens
         * for.
         */
        fun start(context: Context, dynamicId: String, selfDynamic: Boolean = false) {
            val bundle = Bundle()
            bundle.putString("dynamicId", dynamicId)
            bundle.putBoolean("isSelfDynamic", selfDynamic)
            val intent = Intent(context, DynamicDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Serves the post detail, like, delete, comment list and comment posting requests, each taking
     * a success callback and a failure callback.
     */
    private val commentViewModel by viewModels<DynamicRepository>()
    private val userViewModel by viewModels<UserViewModel>()
    /**
     * Created once on first use and reused for every menu; showPopMenu replaces its list items
     * before each display.
     */
    private val customBalloon by lazy { CustomListBalloonFactory.create(this, this) }
    /**
     * Assigned only in the success callback of loadData. Reading it earlier throws, which is why
     * the like, menu and comment listeners are attached in bindDynamicInfo.
     */
    private lateinit var dynamicEntity: DynamicPost
    private var dynamicId = ""
    private var selfDynamic = false

    /**
     * Next comment page to request, starting at 1. It advances only after a successful page and is
     * rewound only by resetAndLoad.
     */
    private var pageNum = 1

    /**
     * Built lazily, so topList gets its divider and its CommunityAnswer row type once, on the
     * first access from resetAndLoad or loadComments.
     */
    private val commentAdapter by lazy {
        binding.topList.linear().divider {
            setColorRes(R.color.transparent)
            setMargin(16, 16, true)
        }.setup {
            addType<CommunityAnswer>(R.layout.cybevia_item_dynamic_comment)
            onBind {
                val item = getModel<CommunityAnswer>()
                itemBind(getBinding<AvatarCardBinding>(), item)
            }

            // Opens the profile of answerId, the user this comment replies to. The badge is
            // visible only on replies (see itemBind).
            onClick(R.id.badgeImage) {
                val item = getModel<CommunityAnswer>()
                UserProfileActivity.start(this@DynamicDetailActivity, item.answerId)
            }
            onClick(R.id.name_text) {
                val item = getModel<CommunityAnswer>()
                UserProfileActivity.start(this@DynamicDetailActivity, item.userId)
            }

            // Prefills the input dialog with the commenter's nickname and passes the comment id as
            // parentId and the commenter as answerId, so the new comment is stored as a reply to
            // this row.
            onClick(R.id.answer_mark_icon) {
                val item = getModel<CommunityAnswer>()
                val additionComment = item.nikeName
                showCommentDialog(additionComment, item.id, item.userId)
            }
            // Comment rows never get the delete entry. Their menu offers block and report against
            // the commenter, and the report uses ReportType.COMMENT.
            onClick(R.id.actionLayout) {
                val item = getModel<CommunityAnswer>()
                val viewBind = getBinding<AvatarCardBinding>()
                showPopMenu(viewBind.actionLayout, false, true, item.userId)
            }
        }
    }

    private fun itemBind(itemBind: AvatarCardBinding, item: CommunityAnswer) {
        itemBind.avatarImage.loadBase(item.userIcon)
        itemBind.nameText.text = item.nikeName
        itemBind.bioText.text = item.content
        itemBind.timeText.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime)
        itemBind.avatarView.setSexAndAge(item.uSex, item.uAge.toString())

        //设置回复样式
        if (item.parentId != "0") {
            itemBind.badgeImage.visibility = View.VISIBLE
            itemBind.countText.text = " @" + item.answerName
        } else {
            itemBind.badgeImage.visibility = View.GONE
            itemBind.countText.text = ""
        }
    }


    /**
     * Writes one abbreviated count into two views, once raw and once through the
     * comment_format_str template. It is called from the post data and again from every comment
     * page's total, so the latest page total is what stays on screen.
     */
    private fun bindCommentCount(totalCount: Int) {
        val filterValue = NumUtils.numberFilter(totalCount)
        binding.subtitleText.text = filterValue
        binding.priceText.text = String.format(getString(R.string.comment_format_str), filterValue)
    }

    /**
     * Takes the post id, which showPopMenu passes in its userId parameter. Success only shows a
     * toast; the screen closes when the delete broadcast for this id reaches the subscription from
     * initView.
     */
    private fun showDeleteDialog(dynamicId: String) {
        val instance = ConfirmDialog.newInstance(
            content = getString(R.string.delete_dynamic)
        )
        instance.setPrimaryCallback {
            showLoadingDialog(false)
            commentViewModel.delDynamic(
                dynamicId,
                {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.do_success)
                },
                {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        }
        instance.show(supportFragmentManager, "")
    }

    private fun bindDynamicInfo() {
        //bind user
        binding.avatar.loadBase(dynamicEntity.uFaceUrl)
        binding.descText.text = dynamicEntity.uNikeName;
        binding.statusView.setSexAndAge(dynamicEntity.uSex, dynamicEntity.uAge.toString())

        //bind dynamic content
        binding.oldPriceText.text = dynamicEntity.content
        binding.tagText.text = TimeUtils.getFriendlyTimeSpanByNow(dynamicEntity.createDate)

        //bindCommentCount
        bindCommentCount(dynamicEntity.commentsNum)
        //bindLikeCount
        binding.dateText.text = NumUtils.numberFilter(dynamicEntity.likeNum)
        bindLikeState()

        // An empty or null image list hides the grid entirely.
        val urls = dynamicEntity.getDynamicImgList()
        if (urls.isNullOrEmpty()) {
            binding.bottomList.visibility = View.GONE
        } else {
            binding.bottomList.apply {
                visibility = View.VISIBLE
                // The column count follows the image count up to three. For example, 2 images give
                // 2 columns, and 5 images give 3 columns over two rows.
                grid(urls.size.coerceAtMost(3)).divider {
                    setDivider(5, true)
                    orientation = DividerOrientation.GRID //设置布局方式
                }.setup {
                    addType<MediaItem>(R.layout.cybevia_item_dynamic_img)
                    onBind {
                        val item = getModel<MediaItem>()
                        val bind = getBinding<AvatarBinding>()
                        bind.iv.loadBase(item.url) {
                            size(270, 270)
                        }
                        bind.badgeIcon.visibility = if (item.type == "1") View.GONE else View.VISIBLE
                    }
                    onClick(R.id.iv) {
                        // The preview list is rebuilt from picUrl split on ";" and opened at the
                        // tapped layoutPosition, instead of reusing the grid's models.
                        val value = BaseUtils.getStringListByStr(dynamicEntity.picUrl, ";")

                        PhotoSelectUtils.previewImg(this@DynamicDetailActivity, value, layoutPosition)
                    }
                }.models = urls
            }
        }

        // Attached here, after dynamicEntity is set, because the like, menu and comment handlers
        // all read it.
        binding.footerLayout.setOnSingleClickListener(onClick = ::onLikeClick)
        binding.shareIcon.setOnSingleClickListener(onClick = ::onMoreClick)
        binding.titleText.setOnSingleClickListener(onClick = ::onBottomCommentClick)
        binding.actionButton.setOnSingleClickListener(onClick = ::onCommentButtonClick)
    }

    /**
     * Uses the author id from the loaded post.
     */
    private fun onHeadClick(view: View) {
        UserProfileActivity.start(this@DynamicDetailActivity, dynamicEntity.userId)
    }

    private fun onLikeClick(view: View) {
        handleLike(dynamicId)
    }

    private fun onMoreClick(view: View) {
        // Delete acts on the post; block and report act on its author.
        showPopMenu(binding.shareIcon, selfDynamic, false, if (selfDynamic) dynamicId else dynamicEntity.userId)
    }

    /**
     * The bottom bar and the comment button both open a top-level comment through the default
     * arguments of showCommentDialog.
     */
    private fun onBottomCommentClick(view: View) {
        showCommentDialog()
    }

    private fun onCommentButtonClick(view: View) {
        showCommentDialog()
    }

    override fun initView() {
        val bundle = intent.extras
        // Requires the extras written by start; the non-null assertion throws if the activity is
        // opened without them.
        dynamicId = bundle!!.getString("dynamicId", "")
        selfDynamic = bundle.getBoolean("isSelfDynamic", false)

        binding.titleBar.titleBar.apply {
            attachActivity(this@DynamicDetailActivity)
            setTitle(R.string.dynamic_detail_title)
        }
        binding.refreshLayout.setLayoutType(StateLayoutType.NORMAL_TOP)
        // Opens only one of two subscriptions. Other users' posts listen for like events, and the
        // viewer's own post listens for the delete event. Both accept only String events whose tag
        // matches and whose value equals this dynamicId.
        if (!selfDynamic) {
            ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
                //事件点赞
                for (bus in broadcastChannel.openSubscription()) {
                    val event = bus.event
                    if (event is String && bus.tag == "event_dynamic_like" && dynamicId == event) {
                        // Flips the local like state, and bindLikeState redraws from it. This is
                        // the only path that updates the like display after handleLike.
                        dynamicEntity.changeLike()
                        bindLikeState()
                    }
                }
            }
        } else {
            ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
                //删除事件
                for (bus in broadcastChannel.openSubscription()) {
                    val event = bus.event
                    if (event is String && bus.tag == "event_del_dynamic" && dynamicId == event) {
                        finish()
                    }
                }
            }
        }

    }

    override fun bindListener() {
        binding.avatar.setOnSingleClickListener(onClick = ::onHeadClick)

        // A pull-to-refresh restarts the comments at page 1; load-more requests the current
        // pageNum.
        binding.refreshLayout
            .onRefresh { resetAndLoad() }
            .onLoadMore { loadComments() }

    }

    /**
     * Shows the full-screen loading state while the post loads. The comment list is requested
     * separately, after the post arrives.
     */
    override fun loadData() {
        binding.stateLayout.showLoading(null, false, false)
        commentViewModel.dynamicDesc(dynamicId,
            {
                binding.stateLayout.showContent()
                // Triggers the refresh layout, whose onRefresh handler from bindListener loads
                // comments from page 1. The post header is bound right after.
                binding.refreshLayout.refresh()
                dynamicEntity = it
                bindDynamicInfo()
            }, {
                // Retry calls loadData again, which restarts the full-screen loading state.
                binding.stateLayout.showError(
                    StatusViewConfig(
                        msg = it,
                        isShowRetry = true,
                        retryUnit = { loadData() })
                )
                ToastUtils.showShort(it)
            })
    }

    private fun handleLike(dynamicId: String) {

        // Authors cannot like their own post, and the check runs before any request is sent. On
        // success only a toast appears; the icon and count change when the like broadcast arrives.
        if (UserSession.isCurrentUser(dynamicEntity.userId)) {
            ToastUtils.showShort(R.string.can_not_like_self)
            return
        }
        showLoadingDialog(false)
        commentViewModel.dynamicLike(
            dynamicId,
            {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.do_success)
            },
            {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            }
        )
    }

    /**
     * Takes both the icon and the count from dynamicEntity, so it must run after every local
     * change to the like state.
     */
    private fun bindLikeState() {
        val res = if (dynamicEntity.isLike) R.drawable.icon_dynamic_like_yes else R.drawable.icon_dynamic_like_no
        binding.closeIcon.setImageResource(res)
        binding.dateText.text = NumUtils.numberFilter(dynamicEntity.likeNum)
    }


    private fun showPullBlackDialog(userId: String) {
        val instance = ConfirmDialog.newInstance(
            content = getString(R.string.sure_pull_black_text)
        )
        // Nothing is sent until the dialog's primary action is pressed.
        instance.setPrimaryCallback {
            showLoadingDialog(false)
            userViewModel.pullBlack(
                userId,
                {
                    cancelLoadingDialog()
                    ToastUtils.showShort(R.string.do_success)
                },
                {
                    cancelLoadingDialog()
                    ToastUtils.showShort(it)
                }
            )
        }
        instance.show(supportFragmentManager, "")
    }

    /**
     * 评论动态
     */
    private fun pushCommentRequest(parentId: String, answerId: String, content: String, success: () -> Unit) {
        showLoadingDialog(false)
        // A top-level comment sends parentId "0" with the post author as answerId. A reply sends
        // the comment id and the commenter (see showCommentDialog and commentAdapter).
        val param = mapOf(
            "userDynamicId" to dynamicId,
            "parentId" to parentId,
            "answerId" to answerId,
            "content" to content
        )
        commentViewModel.pushDynamicComment(param,
            {
                cancelLoadingDialog()
                ToastUtils.showShort(R.string.comment_do_success)
                // Only success closes the input dialog; a failure leaves it open. After success
                // the list reloads from page 1, so the new comment and the updated total both
                // show.
                success()
                resetAndLoad()
            }, {
                cancelLoadingDialog()
                ToastUtils.showShort(it)
            })
    }

    private fun resetAndLoad() {
        pageNum = 1
        // Clearing the rows first stops loadComments, which appends, from adding page 1 on top of
        // the old rows.
        commentAdapter.models = emptyList()
        loadComments()
    }


    /**
     * The defaults describe a top-level comment: no prefill, parentId "0", and the answer going to
     * the post author. The default answerId reads dynamicEntity each time the method is called.
     */
    private fun showCommentDialog(
        additionComment: String = "",
        parentId: String = "0",
        answerId: String = dynamicEntity.userId
    ) {
        val commentInputDialog = CommentInputDialog.newInstance(additionComment)
        commentInputDialog.setOnDoCommentListener { content ->
            pushCommentRequest(parentId, answerId, content) {
                commentInputDialog.dismiss()
            }
        }
        commentInputDialog.show(supportFragmentManager, "")
    }

    /**
     * 显示对应的 穿透pop
     */
    private fun showPopMenu(avatar: View, showRemove: Boolean, isComment: Boolean, userId: String) {
        // On the viewer's own post the menu has one entry, and any tap deletes the post whose id
        // arrives in userId. Otherwise index 0 blocks the user and any other index reports them as
        // a comment or a post, depending on isComment. Every choice dismisses the shared balloon.
        val recyclerView: RecyclerView = customBalloon.getContentView().findViewById(R.id.recyclerView)
        CustomListBalloonFactory.handleAdapter(recyclerView, {
            when {
                showRemove -> showDeleteDialog(userId)
                it == 0 -> showPullBlackDialog(userId)
                else -> HomeUtils.report(this, userId, if (isComment) ReportType.COMMENT else ReportType.DYNAMIC)
            }
            customBalloon.dismiss()
        }).let {
            when {
                showRemove -> {
                    it.models = listOf(CustomPopEntity(getString(R.string.delete_text), R.drawable.icon_trash))
                }

                else -> {
                    val popMenu = arrayOf(
                        CustomPopEntity(getString(R.string.pull_black_text), R.drawable.icon_black_list),
                        CustomPopEntity(getString(R.string.report_text), R.drawable.icon_report)
                    )
                    it.models = popMenu.toList()
                }
            }
        }
        // The menu is shown below the tapped view.
        customBalloon.showAlignBottom(avatar)
    }


    private fun loadComments() {
        // Only the first page shows the loading state; later pages use the load-more indicator.
        if (pageNum == 1) {
            binding.refreshLayout.showLoading(null, false)
        }
        val map = mapOf(
            "dynamicId" to dynamicId,
            "pageNum" to pageNum.toString(),
            "pageSize" to "10"
        )
        commentViewModel.dynamicCommentList(map,
            {

                bindCommentCount(it.total)
                // A full page of 10 rows means more may follow. With 23 comments, pages return 10,
                // 10 and 3 rows, and load-more stops after the third. With exactly 20, a third
                // request returns no rows before paging ends.
                val isHasMore = it.rows.isNotEmpty() && it.rows.size == 10
                binding.refreshLayout.showContent(isHasMore)
                pageNum += 1
                commentAdapter.addModels(it.rows)
                // Checked after appending, so the empty state appears only when no comment rows
                // exist at all.
                if (commentAdapter.itemCount == 0) {
                    binding.refreshLayout.showEmpty(StatusViewConfig(getString(R.string.no_comment_text)))
                }
            }, {
                // A failed first page replaces the list with an error whose retry restarts at page
                // 1. A failed later page only ends load-more, and since pageNum is unchanged, the
                // next load-more asks for the same page.
                if (pageNum == 1) {
                    binding.refreshLayout.showError(
                        StatusViewConfig(
                            msg = it,
                            isShowRetry = true,
                            retryUnit = ::resetAndLoad,
                        )
                    )
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
                ToastUtils.showShort(it)
            })
    }

}
