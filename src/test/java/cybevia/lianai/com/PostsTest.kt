package cybevia.lianai.com

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommentInputDialog
import app.dynamic.SquareFragment
import app.dynamic.detail.DynamicDetailActivity
import app.dynamic.detail.DynamicFragment
import app.dynamic.detail.PublishDynamicActivity
import app.home.MainActivity
import com.drake.brv.PageRefreshLayout
import cybevia.lianai.com.databinding.AbstractDetailBinding
import cybevia.lianai.com.databinding.AbstractDialogBinding
import cybevia.lianai.com.databinding.AvatarCardBinding
import cybevia.lianai.com.databinding.HomeCardBinding
import cybevia.lianai.com.enums.DynamicTabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Square tab: the post feed and likes (J16), publishing (J18), and a post's detail with its comments (J17). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PostsTest {
    private val device = Device()

    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    /** Opens the Square tab as 阿杰 (13800000002) and returns its circle feed. */
    private fun feed(main: MainActivity): RecyclerView {
        tap(main.tabs().getChildAt(1))
        assertTrue(device.runUntil { main.supportFragmentManager.fragments.any { it is SquareFragment && it.isResumed } })
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        assertTrue(device.runUntil { square.childFragmentManager.fragments.any { it is DynamicFragment && it.view != null } })
        return square.childFragmentManager.fragments.filterIsInstance<DynamicFragment>()
            .single { it.requireArguments().getSerializable("type") == DynamicTabType.CIRCLE }
            .requireView().findViewById(R.id.recyclerView)
    }

    /** The views of a screen, a row or a dialog under the names the app binds them by. */
    private fun <T : ViewDataBinding> View.bound(): T = DataBindingUtil.findBinding<T>(this)!!

    private fun card(list: RecyclerView, i: Int) = list.rows()[i].bound<HomeCardBinding>()

    private fun contents(list: RecyclerView) = list.rows().map { it.bound<HomeCardBinding>().tvSubtitle.text.toString() }

    /** The text of comment [i], scrolled into view. */
    private fun comment(comments: RecyclerView, i: Int): String {
        comments.scrollToPosition(i)
        device.runUntil(300)
        return comments.findViewHolderForAdapterPosition(i)!!.itemView.bound<AvatarCardBinding>().bioText.text.toString()
    }

    private fun likes(list: RecyclerView, i: Int) = card(list, i).tvTag.text.toString()

    private fun View.refreshLayout(): PageRefreshLayout = this as? PageRefreshLayout ?: (parent as View).refreshLayout()

    private fun likeIcon(list: RecyclerView, i: Int) = shadowOf(card(list, i).ivDot.drawable).createdFromResId

    private fun drawable(id: Int) = shadowOf(device.app.getDrawable(id)).createdFromResId

    @Test
    fun theFeedShowsTheServersPostsNewestFirstAndALikeIsKeptByTheServer() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list) == listOf("新学的舞蹈", "周末有人一起去爬山吗？", "今天的晚霞真好看") })
        assertEquals("0", likes(list, 1))

        tap(list.rows()[1].findViewById<View>(R.id.likeView))
        assertTrue(device.runUntil { likeIcon(list, 1) == drawable(R.drawable.icon_dynamic_like_yes) })
        assertEquals("1", likes(list, 1))
        // pulled again, the count and the flag come from the server
        list.refreshLayout().refresh()
        pause(500)
        assertTrue(device.runUntil {
            contents(list).size == 3 && likes(list, 1) == "1" &&
                likeIcon(list, 1) == drawable(R.drawable.icon_dynamic_like_yes)
        })
    }

    @Test
    fun aPublishedTextPostComesFirstInTheFeed() {
        val main = device.loginAndOpenMain("13800000002")
        val list = feed(main)
        assertTrue(device.runUntil { contents(list).size == 3 })
        tap(main.findViewById<View>(R.id.ivPublish))
        assertTrue(device.runUntil { device.top is PublishDynamicActivity })
        val publish = device.top!!
        publish.findViewById<EditText>(R.id.etContent).setText("第一次发动态")
        tap(publish.findViewById<View>(R.id.tvPush))
        assertTrue(device.runUntil { device.top == main })
        assertEquals(device.app.getString(R.string.dynamic_submit_success), toast())

        list.refreshLayout().refresh()
        pause(500)
        assertTrue(device.runUntil { list.adapter!!.itemCount == 4 })
        assertEquals(listOf("第一次发动态", "新学的舞蹈"), contents(list).take(2))
        assertEquals("阿杰", card(list, 0).tvTitle.text.toString())
    }

    @Test
    fun aCommentOnAPostShowsInItsDetail() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list).size == 3 })
        tap(list.rows()[2].findViewById<View>(R.id.layout))
        assertTrue(device.runUntil { device.top is DynamicDetailActivity })
        val detail = device.top as DynamicDetailActivity
        val screen = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>()
        val comments = screen.topList
        assertTrue(device.runUntil { comments.adapter?.itemCount == 2 })
        assertEquals("好美！在哪里拍的？", comment(comments, 0))
        assertTrue(detail.window.decorView.texts().contains("今天的晚霞真好看"))

        tap(screen.actionButton)
        assertTrue(device.runUntil { detail.shownDialog<CommentInputDialog>() != null })
        val dialog = detail.shownDialog<CommentInputDialog>()!!.requireView().bound<AbstractDialogBinding>()
        dialog.inputText.setText("真的很美")
        tap(dialog.submitButton)
        assertTrue(device.runUntil { comments.adapter?.itemCount == 3 })
        assertEquals("真的很美", comment(comments, 2))
        assertTrue(device.runUntil { detail.shownDialog<CommentInputDialog>() == null })

        // opened again, the post and its comments come from the server
        detail.finish()
        assertTrue(device.runUntil { device.top is MainActivity })
        tap(list.rows()[2].findViewById<View>(R.id.layout))
        assertTrue(device.runUntil { device.top is DynamicDetailActivity && device.top != detail })
        val again = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>().topList
        assertTrue(device.runUntil { again.adapter?.itemCount == 3 })
        assertEquals("真的很美", comment(again, 2))
    }
}
