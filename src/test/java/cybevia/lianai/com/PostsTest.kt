/*
 * Drives the Square tab end to end under Robolectric against the device's server. Each test logs
 * in through Device, then reaches a feed, a post's detail, the publish screen or my posts by
 * tapping real views. It checks both what the views show and, through a plain OkHttpClient
 * carrying the user's bearer token, what the server then holds. Helpers find screens through
 * fragment managers and read rows and dialogs through their data-binding objects. Every wait goes
 * through device.runUntil or pause, because loads and server calls finish asynchronously, so each
 * test keeps the order log in, open, wait for rows, then act.
 */
package cybevia.lianai.com

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.CommentInputDialog
import app.dialog.GenderDialog
import app.dynamic.SquareFragment
import app.dynamic.UserProfileActivity
import app.dynamic.detail.DynamicDetailActivity
import app.dynamic.detail.DynamicFragment
import app.dynamic.detail.MyDynamicActivity
import app.dynamic.detail.PublishDynamicActivity
import app.home.MainActivity
import app.home.MineFragment
import app.ui.ReportActivity
import com.drake.brv.PageRefreshLayout
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import cybevia.lianai.com.databinding.AbstractDetailBinding
import cybevia.lianai.com.databinding.AbstractDialogBinding
import cybevia.lianai.com.databinding.AvatarCardBinding
import cybevia.lianai.com.databinding.HomeCardBinding
import cybevia.lianai.com.enums.DynamicTabType
import cybevia.lianai.com.enums.ReportType
import cybevia.lianai.com.goods.LoginUtils
import cybevia.lianai.com.thing.sendTag
import dialog.ConfirmDialog
import java.io.File
import java.util.Locale
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The Square tab: the post feeds and likes, publishing, a post's detail with its comments and replies, and my posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PostsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own Device, which
     * close() releases again.
     */
    private val device = Device()

    /**
     * Property initializers and init blocks run in declaration order, so this runs after device
     * has been constructed and before the test method.
     */
    init {
        freshProcess()
    }

    @After
    fun close() = device.close()

    /** Opens the Square tab as 阿杰 (13800000002) and returns its circle feed. */
    private fun feed(main: MainActivity): RecyclerView {
        // Child 1 of the bottom tabs is taken to be Square by index, not by label, so every caller
        // depends on that tab order.
        tap(main.tabs().getChildAt(1))
        // The Square fragment's child fragments are only read once it is resumed.
        assertTrue(device.runUntil { main.supportFragmentManager.fragments.any { it is SquareFragment && it.isResumed } })
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        // A feed fragment is usable for findViewById only once its view exists.
        assertTrue(device.runUntil { square.childFragmentManager.fragments.any { it is DynamicFragment && it.view != null } })
        // Feed fragments carry their tab in the "type" argument, and single throws unless exactly
        // one is CIRCLE, so the wrong list is never returned silently.
        return square.childFragmentManager.fragments.filterIsInstance<DynamicFragment>()
            .single { it.requireArguments().getSerializable("type") == DynamicTabType.CIRCLE }
            .requireView().findViewById(R.id.recyclerView)
    }

    /** The views of a screen, a row or a dialog under the names the app binds them by. */
    private fun <T : ViewDataBinding> View.bound(): T = DataBindingUtil.findBinding<T>(this)!!

    /**
     * The !! inside bound fails the test if row i was not inflated through data binding.
     */
    private fun card(list: RecyclerView, i: Int) = list.rows()[i].bound<HomeCardBinding>()

    /**
     * Each row's tvSubtitle holds the post text, so tests compare this list with the expected
     * posts in order.
     */
    private fun contents(list: RecyclerView) = list.rows().map { it.bound<HomeCardBinding>().tvSubtitle.text.toString() }

    /** The text of comment [i], scrolled into view. */
    private fun comment(comments: RecyclerView, i: Int): String {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the list is scrolled and given a short run first.
        comments.scrollToPosition(i)
        device.runUntil(300)
        return comments.findViewHolderForAdapterPosition(i)!!.itemView.bound<AvatarCardBinding>().bioText.text.toString()
    }

    /**
     * The like count is plain text in tvTag: "0" before and "1" after the single like in the first
     * test.
     */
    private fun likes(list: RecyclerView, i: Int) = card(list, i).tvTag.text.toString()

    /**
     * Walks up the parents until a PageRefreshLayout is found; if the root is reached without one,
     * the cast of a null parent throws.
     */
    private fun View.refreshLayout(): PageRefreshLayout = this as? PageRefreshLayout ?: (parent as View).refreshLayout()

    /**
     * Robolectric's drawable shadow records the resource a drawable came from, so the like state
     * is compared as a resource id rather than as pixels.
     */
    private fun likeIcon(list: RecyclerView, i: Int) = shadowOf(card(list, i).ivDot.drawable).createdFromResId

    /**
     * Supplies the expected side of likeIcon: the source id of a drawable loaded fresh from the
     * app's resources.
     */
    private fun drawable(id: Int) = shadowOf(device.app.getDrawable(id)).createdFromResId

    /**
     * This client reads and seeds server state outside the app, so its answers do not depend on
     * anything the UI holds.
     */
    private val http = OkHttpClient()

    /** The app user's posts on the server, newest first. */
    private fun myPosts() = http.newCall(Request.Builder().url(device.server.baseUrl() + "app/dynamic/mine?pageNum=1&pageSize=50")
        .header("Authorization", "Bearer " + LoginUtils.getUserToken()).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("rows") }

    /**
     * Posts text directly to the server as the logged-in user, so it must be called after login,
     * when LoginUtils has a token. The response body is not read.
     */
    private fun release(content: String) = http.newCall(Request.Builder().url(device.server.baseUrl() + "app/dynamic/release")
        .header("Authorization", "Bearer " + LoginUtils.getUserToken())
        .post(FormBody.Builder().add("content", content).build()).build()).execute().close()

    /** Mine → 我的动态. */
    private fun openMyPosts(main: MainActivity) {
        // Child 3 of the bottom tabs is taken to be Mine.
        tap(main.tabs().getChildAt(3))
        // The entry is matched by its tvTitle text against mine_dynamic, and single fails if none
        // or several rows carry it.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        tap(mine.findViewById<RecyclerView>(R.id.centerList).rows().map { it.findViewById<android.widget.TextView>(R.id.tvTitle) }
            .single { it.text == device.app.getString(R.string.mine_dynamic) })
        assertTrue(device.runUntil { device.top is MyDynamicActivity })
    }

    /** Taps the row reading [text] in the menu the screen popped up. */
    private fun menu(text: String) {
        // Robolectric keeps only the latest PopupWindow shown, so this must be called right after
        // the tap that opened the menu.
        val menu = shadowOf(device.app).latestPopupWindow.contentView
        tap(menu.findViewById<RecyclerView>(R.id.recyclerView).rows().single { (it as android.widget.TextView).text == text })
    }

    private fun detailOf(list: RecyclerView, i: Int): Pair<DynamicDetailActivity, AbstractDetailBinding> {
        // Opens post i's detail through its layout view; the binding is taken from the first child
        // of android.R.id.content.
        tap(list.rows()[i].findViewById<View>(R.id.layout))
        assertTrue(device.runUntil { device.top is DynamicDetailActivity })
        val detail = device.top as DynamicDetailActivity
        return detail to detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>()
    }

    /** Picks [file] in the picker the app opened, as images ("1") or videos ("2") from the chooser. */
    private fun pick(screen: PublishDynamicActivity, kind: String, file: File): com.luck.picture.lib.config.SelectorConfig {
        // The add button opens a GenderDialog used here as a two-way chooser: the first option for
        // images, the second for videos.
        tap(screen.findViewById<View>(R.id.lay_add))
        val chooser = screen.shownDialog<GenderDialog>()!!.requireView()
        tap(chooser.findViewById<View>(if (kind == "1") R.id.optionOneButton else R.id.optionTwoButton))
        // The selector config is held by the SelectorProviders singleton, so reading it after the
        // chooser tap yields the settings just applied.
        val config = SelectorProviders.getInstance().selectorConfig
        // The picker screen is not driven; a LocalMedia built from the file is handed to the
        // result callback instead.
        val media = LocalMedia.generateLocalMedia(device.app, file.path)
        // The media is built from the path alone, so for kind "2" the video mime type is set by
        // hand.
        if (kind == "2") media.mimeType = "video/mp4"
        // Confirms that the picker activity was started; nextStartedActivity also consumes that
        // intent.
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", shadowOf(device.app).nextStartedActivity.component!!.className)
        config.onResultCallListener.onResult(arrayListOf(media))
        // Gives the app time to handle the result before the next pick or publish.
        pause(300)
        return config
    }

    @Test
    fun theFeedShowsTheServersPostsNewestFirstAndALikeIsKeptByTheServer() {
        // On the server, row 1 is the second-newest of three posts and starts at 0 likes.
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list) == listOf("新学的舞蹈", "周末有人一起去爬山吗？", "今天的晚霞真好看") })
        assertEquals("0", likes(list, 1))

        tap(list.rows()[1].findViewById<View>(R.id.likeView))
        // The tap only counts as a like once the icon turns into icon_dynamic_like_yes; only then
        // is the count checked.
        assertTrue(device.runUntil { likeIcon(list, 1) == drawable(R.drawable.icon_dynamic_like_yes) })
        assertEquals("1", likes(list, 1))
        // pulled again, the count and the flag come from the server
        list.refreshLayout().refresh()
        // The pause lets the reload begin, so runUntil cannot pass on the rows shown before it.
        pause(500)
        assertTrue(device.runUntil {
            contents(list).size == 3 && likes(list, 1) == "1" &&
                likeIcon(list, 1) == drawable(R.drawable.icon_dynamic_like_yes)
        })
    }

    @Test
    fun blockingAnAuthorFromAPostsMenuTakesTheirPostsOffTheFeed() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list).size == 3 })
        // The row's ivMore opens the post's popup menu, where block_user is chosen.
        tap(list.rows()[1].findViewById(R.id.ivMore))   // 大鹏's post
        menu(device.app.getString(R.string.block_user))
        // The confirm dialog lives in the child fragment manager of the DynamicFragment that
        // FragmentManager.findFragment finds from the list view.
        val confirm = FragmentManager.findFragment<DynamicFragment>(list).childFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        tap(confirm.requireView().bound<cybevia.lianai.com.databinding.DualButtonBinding>().tvRight)
        assertTrue(device.runUntil { toast() == device.app.getString(R.string.operate_success) })
        list.refreshLayout().refresh()
        pause(500)
        // After the block, only the other two posts remain, still newest first.
        assertTrue(device.runUntil { contents(list) == listOf("新学的舞蹈", "今天的晚霞真好看") })
    }

    @Test
    fun aPublishedTextPostComesFirstInTheFeed() {
        val main = device.loginAndOpenMain("13800000002")
        val list = feed(main)
        assertTrue(device.runUntil { contents(list).size == 3 })
        // The publish button is part of MainActivity, not of the feed fragment.
        tap(main.findViewById<View>(R.id.ivPublish))
        assertTrue(device.runUntil { device.top is PublishDynamicActivity })
        val publish = device.top!!
        publish.findViewById<EditText>(R.id.etContent).setText("第一次发动态")
        tap(publish.findViewById<View>(R.id.tvPush))
        assertTrue(device.runUntil { device.top == main })
        assertEquals(device.app.getString(R.string.dynamic_submit_success), toast())

        list.refreshLayout().refresh()
        pause(500)
        // The count moves from 3 to 4 only once the refreshed page includes the new post.
        assertTrue(device.runUntil { list.adapter!!.itemCount == 4 })
        assertEquals(listOf("第一次发动态", "新学的舞蹈"), contents(list).take(2))
        // The new post is shown under the name of the logged-in account.
        assertEquals("阿杰", card(list, 0).tvTitle.text.toString())
    }

    @Test
    fun aCommentOnAPostShowsInItsDetail() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list).size == 3 })
        // Row 2 is the oldest post, which has two comments on the server.
        tap(list.rows()[2].findViewById<View>(R.id.layout))
        assertTrue(device.runUntil { device.top is DynamicDetailActivity })
        val detail = device.top as DynamicDetailActivity
        val screen = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>()
        val comments = screen.topList
        assertTrue(device.runUntil { comments.adapter?.itemCount == 2 })
        assertEquals("好美！在哪里拍的？", comment(comments, 0))
        // The post body is outside the comment list, so it is searched in the whole window.
        assertTrue(detail.window.decorView.texts().contains("今天的晚霞真好看"))

        tap(screen.actionButton)
        assertTrue(device.runUntil { detail.shownDialog<CommentInputDialog>() != null })
        val dialog = detail.shownDialog<CommentInputDialog>()!!.requireView().bound<AbstractDialogBinding>()
        dialog.inputText.setText("真的很美")
        tap(dialog.submitButton)
        // The new comment is appended last, at position 2 after the existing two.
        assertTrue(device.runUntil { comments.adapter?.itemCount == 3 })
        assertEquals("真的很美", comment(comments, 2))
        assertTrue(device.runUntil { detail.shownDialog<CommentInputDialog>() == null })

        // opened again, the post and its comments come from the server
        detail.finish()
        assertTrue(device.runUntil { device.top is MainActivity })
        tap(list.rows()[2].findViewById<View>(R.id.layout))
        // device.top != detail makes sure this is a fresh detail activity and not the one just
        // finished.
        assertTrue(device.runUntil { device.top is DynamicDetailActivity && device.top != detail })
        val again = device.top!!.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>().topList
        assertTrue(device.runUntil { again.adapter?.itemCount == 3 })
        assertEquals("真的很美", comment(again, 2))
    }

    @Test
    fun aReplyToACommentIsAddressedToItsAuthorAndOnesOwnCommentCannotBeReported() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list).size == 3 })
        val (detail, screen) = detailOf(list, 2)
        val comments = screen.topList
        assertTrue(device.runUntil { comments.adapter?.itemCount == 2 })
        // 阿杰 replies to 小雨's answer
        comment(comments, 1)
        // Tapping answer_mark_icon on comment 1 opens the input addressed to that comment's
        // author.
        tap(comments.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.answer_mark_icon))
        val dialog = detail.shownDialog<CommentInputDialog>()!!.requireView().bound<AbstractDialogBinding>()
        dialog.inputText.setText("谢谢")
        tap(dialog.submitButton)
        assertTrue(device.runUntil { comments.adapter?.itemCount == 3 })
        assertEquals("谢谢", comment(comments, 2))
        // countText holds the reply target as " @" followed by the name, leading space included.
        assertEquals(" @小雨", comments.findViewHolderForAdapterPosition(2)!!.itemView.bound<AvatarCardBinding>().countText.text.toString())
        // his own comment's menu: a report of it is refused
        comment(comments, 0)
        tap(comments.findViewHolderForAdapterPosition(0)!!.itemView.bound<AvatarCardBinding>().actionLayout)
        menu(device.app.getString(R.string.report_text))
        assertEquals(device.app.getString(R.string.mine_report_not_report), toast())
        // The refused report starts no ReportActivity, so the detail is still on top.
        assertTrue(device.top == detail)
    }

    @Test
    fun myPostsFromMineOpenInSelfModeWhereALikeIsRefusedAndADeleteTakesThePostOffEveryList() {
        // This account has exactly one post on the server, the only row in its list.
        val main = device.loginAndOpenMain("13800000001")
        openMyPosts(main)
        val mineList = device.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { mineList.adapter?.itemCount == 1 })
        tap(mineList.rows()[0])
        assertTrue(device.runUntil { device.top is DynamicDetailActivity })
        val detail = device.top as DynamicDetailActivity
        val screen = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).bound<AbstractDetailBinding>()
        assertTrue(device.runUntil { detail.window.decorView.texts().contains("今天的晚霞真好看") })
        // In the detail, footerLayout is the like control; a like on one's own post only yields
        // the can_not_like_self toast.
        tap(screen.footerLayout)
        assertEquals(device.app.getString(R.string.can_not_like_self), toast())

        tap(screen.shareIcon)
        menu(device.app.getString(R.string.delete_text))
        // Here the confirm dialog is on the detail activity itself, unlike the block flow where it
        // belongs to the feed fragment.
        tap(detail.shownDialog<ConfirmDialog>()!!.requireView().bound<cybevia.lianai.com.databinding.DualButtonBinding>().tvRight)
        assertTrue(device.runUntil { detail.isDestroyed && device.top is MyDynamicActivity })
        assertEquals(0, mineList.adapter!!.itemCount)
        // The server list is empty as well, so the delete reached the server and was not only
        // local.
        assertEquals(0, myPosts().size())
        device.top!!.finish()
        val list = feed(main)
        // The feed is read after my posts is finished; the deleted post was the feed's oldest.
        assertTrue(device.runUntil { contents(list) == listOf("新学的舞蹈", "周末有人一起去爬山吗？") })
    }

    @Test
    fun myPostsArePaged() {
        val main = device.loginAndOpenMain("13800000001")
        // Ten posts on top of the account's one give 11, more than the 10 rows the first load
        // shows.
        for (i in 1..10) release("第${i}条")
        openMyPosts(main)
        val list = device.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { list.adapter?.itemCount == 10 })
        // Scrolling to the last loaded row makes the list fetch its next page, taking the count
        // from 10 to 11.
        list.scrollToPosition(9)
        assertTrue(device.runUntil { list.adapter?.itemCount == 11 })
    }

    @Test
    fun myPostsReloadWhenAPostIsPublished() {
        val main = device.loginAndOpenMain("13800000001")
        openMyPosts(main)
        val list = device.top!!.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(device.runUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val before = list.adapter!!.itemCount
        // a post published (the publish screen then sends event_push_dynamic) comes first
        release("新的一条")
        sendTag("event_push_dynamic")
        // The reload has to add exactly one row and place the new post first.
        assertTrue(device.runUntil { list.adapter?.itemCount == before + 1 && list.rows()[0].texts().contains("新的一条") })
    }

    @Test
    fun aPostWithAPictureAndAVideoUploadsBothFirstAndTheVideoUnchanged() {
        val main = device.loginAndOpenMain("13800000002")
        feed(main)
        tap(main.findViewById<View>(R.id.ivPublish))
        assertTrue(device.runUntil { device.top is PublishDynamicActivity })
        val publish = device.top as PublishDynamicActivity
        // Small files with distinct bytes let each uploaded URL's body be matched to its source
        // file.
        val picture = File(device.app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val video = File(device.app.cacheDir, "clip.mp4").apply { writeBytes(byteArrayOf(9, 8, 7, 6)) }
        // The picture is picked before the video, which fixes the order checked in picType and
        // picUrl.
        pick(publish, "1", picture)
        // videos: none over 30 s is offered, and at most 3 may be picked
        val config = pick(publish, "2", video)
        assertEquals(30_000, config.filterVideoMaxSecond)   // kept in ms
        assertEquals(3, config.maxSelectNum)
        publish.findViewById<EditText>(R.id.etContent).setText("出去玩")
        tap(publish.findViewById<View>(R.id.tvPush))
        assertTrue(device.runUntil { device.top == main })
        // myPosts lists newest first, so index 0 is the post just published.
        val post = myPosts()[0].asJsonObject
        assertEquals("出去玩", post.get("content").asString)
        // picType gives one type per medium in pick order: 1 for the picture, then 2 for the
        // video.
        assertEquals("1;2", post.get("picType").asString)
        // picUrl joins the upload URLs with ';'. Fetching each one and comparing bytes shows both
        // files were uploaded, with the video unchanged.
        val urls = post.get("picUrl").asString.split(";")
        assertEquals(listOf(picture.readBytes().toList(), video.readBytes().toList()),
            urls.map { http.newCall(Request.Builder().url(it).build()).execute().body!!.bytes().toList() })
    }

    /** The device's geocoder: every place is in 上海 徐汇区. */
    @Implements(Geocoder::class)
    class ShanghaiGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation in tests that install this
         * shadow; it ignores the coordinates and max and returns one address.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { adminArea = "上海市"; locality = "上海市"; subAdminArea = "徐汇区" })
    }

    @Test
    @Config(shadows = [ShanghaiGeocoder::class])
    fun theNearbyListShowsPostsFromWhereIAmAndTheFollowingListPostsOfThoseIFollow() {
        // 阿杰 follows 小雨; he is in 上海 now
        shadowOf(device.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = device.app.getSystemService(LocationManager::class.java)
        // The network provider has to be enabled for simulated network locations to reach the app.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val main = device.loginAndOpenMain("13800000002")
        feed(main)
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().single()
        // A tab's fragment counts only once its view exists; until then firstOrNull gives null,
        // which the waits below poll for.
        fun tab(type: DynamicTabType) = square.childFragmentManager.fragments.filterIsInstance<DynamicFragment>()
            .firstOrNull { it.requireArguments().getSerializable("type") == type && it.view != null }
        // Square's own tabs are taken by index: child 1 is nearby and child 2 is following.
        val tabs = square.requireView().findViewById<ViewGroup>(R.id.tabLayout)
        tap(tabs.getChildAt(1))
        assertTrue(device.runUntil { tab(DynamicTabType.NEAR) != null })
        val near = tab(DynamicTabType.NEAR)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // the device reports where it is until the app, once it listens, has the list of that place (pulled
        // again now and then, as a user would)
        val here = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.2; longitude = 121.4 }
        // Counts polling rounds so that the list is refreshed only now and then, not on every
        // round.
        var polls = 0
        assertTrue(device.runUntil(15_000) {
            shadowOf(manager).simulateLocation(here)
            // Because ++polls is incremented before the modulo, refreshes fire on rounds 100, 200,
            // 300 and so on.
            if (++polls % 100 == 0) near.refreshLayout().refresh()
            contents(near) == listOf("新学的舞蹈")
        })
        tap(tabs.getChildAt(2))
        assertTrue(device.runUntil { tab(DynamicTabType.FOCUS) != null })
        val following = tab(DynamicTabType.FOCUS)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The following list holds only the post of the account that is followed.
        assertTrue(device.runUntil { contents(following) == listOf("今天的晚霞真好看") })
    }

    @Test
    fun aPostIsReportedAsItsAuthorFromItsDetailAndFromTheAuthorsPostsTab() {
        val list = feed(device.loginAndOpenMain("13800000002"))
        assertTrue(device.runUntil { contents(list).size == 3 })
        val (detail, screen) = detailOf(list, 2)
        assertTrue(device.runUntil { detail.window.decorView.texts().contains("今天的晚霞真好看") })
        tap(screen.shareIcon)
        menu(device.app.getString(R.string.report_text))
        assertTrue(device.runUntil { device.top is ReportActivity })
        // The report targets the post's author, user id "100001", with type DYNAMIC.
        assertEquals("100001", device.top!!.intent.getStringExtra("userId"))
        assertEquals(ReportType.DYNAMIC, device.top!!.intent.getSerializableExtra("type"))
        device.top!!.finish()
        // the author's profile, her posts tab
        assertTrue(device.runUntil { device.top == detail })
        tap(screen.avatar)
        assertTrue(device.runUntil { device.top is UserProfileActivity })
        val profile = device.top!!
        val tabs = profile.findViewById<ViewGroup>(R.id.tabLayout)
        // The profile adds its tabs once it loads, so childCount > 1 waits for the posts tab.
        assertTrue(device.runUntil { tabs.childCount > 1 })
        tap(tabs.getChildAt(1))
        // iv_more shows up only once the posts tab has rendered a post.
        assertTrue(device.runUntil { profile.findViewById<View>(R.id.iv_more) != null })
        tap(profile.findViewById<View>(R.id.iv_more))
        menu(device.app.getString(R.string.f_dynamic_more_popup_report))
        assertTrue(device.runUntil { device.top is ReportActivity })
        // The profile route reports the same author as the detail route.
        assertEquals("100001", device.top!!.intent.getStringExtra("userId"))
    }
}
