/*
 * Robolectric tests of the wallet screens: gold recharge and its history, VIP purchase,
 * withdrawal, payout accounts and the account details ledger. Tests drive the UI through
 * data-binding objects, which bound() finds on an activity's content root or a dialog fragment's
 * view. Server state is then checked outside the UI: mine, post and fetch call the stub server
 * with OkHttp and the session token, and vipOrders and withdrawals go through the app's view
 * models. PayTask.paid is process-wide state that a test sets before tapping pay, and close()
 * resets it together with the picker's click guard.
 */
package cybevia.lianai.com

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.base.WebActivity
import app.core.WeChatManager
import app.dialog.AccountDetailsDialog
import app.dialog.CustomizeGoldDialog
import app.dialog.GiftDialogFragment
import app.dialog.RechargeDialog
import app.home.MainActivity
import app.home.MineFragment
import app.im.GoldViewModel
import app.im.UserViewModel
import app.message.MessageListFragment
import app.model.VipOrder
import app.model.WithdrawRecord
import app.payout.AccountDetailsActivity
import app.payout.PayoutAccountActivity
import app.payout.WithdrawActivity
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import cybevia.lianai.com.databinding.AbstractListPageBinding
import cybevia.lianai.com.databinding.AccountDetailsActivityBinding
import cybevia.lianai.com.databinding.ChoosePayTypeDialogBinding
import cybevia.lianai.com.databinding.GiftDialogBinding
import cybevia.lianai.com.databinding.GoldRechargeInputDialogBinding
import cybevia.lianai.com.databinding.InputDialogBinding
import cybevia.lianai.com.databinding.ListStateBinding2
import cybevia.lianai.com.databinding.SearchEditBinding
import cybevia.lianai.com.databinding.TwoListBinding
import cybevia.lianai.com.goods.LoginUtils
import imcloud.ImCloud
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recharge.GoldRechargeActivity
import recharge.GoldRechargeHistoryPage
import shared.TitleBarView
import vip.VipActivity
import java.io.File
import java.time.LocalDate

/** Recharge, its history, VIP, checkout, withdrawal and payout accounts, account details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletTest {
    /**
     * A val here, since no test in this class restarts the server.
     */
    private val device = Device()
    /**
     * One client for every direct server call in the helpers.
     */
    private val http = OkHttpClient()

    init {
        freshProcess()
    }

    @After
    fun close() {
        // Resets the pay result so the next test starts with an unpaid answer.
        PayTask.paid = false
        // the picker's double-tap guard is a static of the process: left as a new process finds it
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        device.close()
    }

    // ---- recharge and checkout ----

    @Test
    fun aPackagePaidWithAlipayFromTheGiftDialogsLinkCreditsItsGoldAndBonusAndTheBalancesAndHistoryShowIt() {
        // 阿杰 in a chat with 小雨 opens the gift dialog, then its recharge link
        val main = device.loginAndOpenMain("13800000002")
        // Logs IM in as 100001 and sends a text to 100002, which gives the logged-in user 100002 a
        // conversation to open.
        ImCloud.get().login("100001", ImCloud.genUserSig("100001"), object : ImCloud.Listener {}).send("100002", ImCloud.Msg.text("在吗"), false)
        // Tab 2 holds the message list.
        tap(main.tabs().getChildAt(2))
        val list = main.supportFragmentManager.fragments.filterIsInstance<MessageListFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TUIConversationFragment>().single().requireView() as RecyclerView
        assertTrue(device.runUntil { list.rows().size == 1 })
        tap(list.rows()[0])
        assertTrue(device.runUntil { device.top is TUIC2CChatActivity })
        val chat = device.top as TUIC2CChatActivity
        tap(chat.window.decorView.findText("礼物")!!)
        val gifts = chat.shownDialog<GiftDialogFragment>()!!.bound<GiftDialogBinding>()
        // The seeded balance is 500.
        assertTrue(device.runUntil { gifts.balanceText.text == "金币:500" })
        tap(gifts.tvRecharge)
        assertTrue(device.runUntil { device.top is GoldRechargeActivity })
        val recharge = device.top as GoldRechargeActivity
        val page = recharge.bound<ListStateBinding2>()
        // The balance shows in emptyText, and the list shows five package rows.
        assertTrue(device.runUntil { page.emptyText.text == "500" && page.recyclerView.childCount == 5 })
        tap(page.recyclerView.rows()[1].findViewById(R.id.layout)) // ¥30: 300 gold and 20 more
        // Tapping hintText ticks the agreement. Without it, paying is refused, as
        // aPackageWithoutTheAgreementTickedIsNotPaid shows.
        tap(page.hintText)
        tap(page.button)
        val pay = recharge.shownDialog<RechargeDialog>()!!.bound<ChoosePayTypeDialogBinding>()
        PayTask.paid = true // the test pays; the stand-in reports it to the server as the gateway would
        tap(pay.btnPay)
        // The sheet closes and the balance goes 500 + 300 + 20 = 820.
        assertTrue(device.runUntil { recharge.shownDialog<RechargeDialog>() == null && page.emptyText.text == "820" })
        // The server's balance matches the screen.
        assertEquals(820, mine("/app/user/gold/nums").get("goldNum").asInt)
        // The gift dialog still in the chat also shows the new balance.
        assertTrue(device.runUntil { gifts.balanceText.text == "金币:820" })

        tap(recharge.titleRight())
        assertTrue(device.runUntil { device.top is GoldRechargeHistoryPage })
        // The history row shows the package text and the credited 320.
        assertTrue(device.runUntil { device.top!!.window.decorView.texts().containsAll(listOf("充值300金币，赠送20金币", "+320金币")) })
    }

    @Test
    fun aCustomAmountUnderTheMinimumIsRefusedAndAnUnpaidOrderCreditsNothing() {
        val recharge = openFromMine<GoldRechargeActivity>("13800000002", R.string.balance)
        val page = recharge.bound<ListStateBinding2>()
        assertTrue(device.runUntil { page.recyclerView.childCount == 5 })
        tap(page.recyclerView.rows()[4].findViewById(R.id.layout_customize))
        val custom = recharge.shownDialog<CustomizeGoldDialog>()!!.bound<GoldRechargeInputDialogBinding>()
        // The custom dialog shows a minimum of 10 and a ratio of 1:10.
        assertTrue(device.runUntil { custom.tvMinPrice.text == "10" && custom.tvRatio.text == "1:10" })
        // 5 is below the minimum of 10.
        custom.etAmount.setText("5")
        tap(custom.btnConfirm)
        assertEquals(str(R.string.amount_not_less_minimum), toast())
        // The refused amount opens no pay sheet.
        assertEquals(null, recharge.shownDialog<RechargeDialog>())

        // 20 meets the minimum, so the pay sheet opens. PayTask.paid is still false here.
        custom.etAmount.setText("20")
        tap(custom.btnConfirm)
        tap(recharge.shownDialog<RechargeDialog>()!!.bound<ChoosePayTypeDialogBinding>().btnPay)
        // Waits a fixed time, since no UI change marks the end of an unpaid attempt.
        device.runUntil(1000)
        // Alipay answered unpaid: the sheet stays for another try, and nothing is credited
        assertTrue(recharge.shownDialog<RechargeDialog>() != null)
        assertEquals(500, mine("/app/user/gold/nums").get("goldNum").asInt)
        // No recharge record was made either.
        assertEquals(0, mine("/app/user/gold/recharge/page").get("total").asInt)
        // nor does a notice of the order paid that Alipay did not sign, whoever sends it
        val order = post("/app/user/gold/recharge", LoginUtils.getUserToken(), "goldPackageId" to "1", "payType" to "2")
            .getAsJsonObject("data").getAsJsonObject("aliPayOut").get("orderStr").asString.substringAfter("out_trade_no=").substringBefore("&")
        // Two notices for that order: one with no sign, and one whose sign does not verify.
        for (sign in listOf(null, "0123abcd")) {
            val notice = listOfNotNull("out_trade_no" to order, "trade_status" to "TRADE_SUCCESS", sign?.let { "sign" to it })
            // Both notices are refused with code 500, and the balance below stays at 500.
            assertEquals(500, post("/pay/notify/alipay", null, *notice.toTypedArray()).get("code").asInt)
        }
        assertEquals(500, mine("/app/user/gold/nums").get("goldNum").asInt)
    }

    @Test
    fun aPackageWithoutTheAgreementTickedIsNotPaid() {
        val recharge = openFromMine<GoldRechargeActivity>("13800000002", R.string.balance)
        val page = recharge.bound<ListStateBinding2>()
        assertTrue(device.runUntil { page.recyclerView.childCount == 5 })
        // Picks a package but skips the hintText tap that ticks the agreement.
        tap(page.recyclerView.rows()[0].findViewById(R.id.layout))
        tap(page.button)
        assertEquals(str(R.string.please_select_agreement), toast())
        assertEquals(null, recharge.shownDialog<RechargeDialog>())
    }

    @Test
    fun aVipPaidWithAlipayClosesThePageAndTheHeaderShowsItsEnd() {
        // Before buying, the page offers to open VIP.
        val vip = openFromMine<VipActivity>("13800000002", R.string.vip_title)
        assertTrue(vip.window.decorView.texts().contains(str(R.string.go_open)))
        buyVip(vip, paid = true)
        // A paid purchase closes the VIP page.
        assertTrue(device.runUntil { vip.isFinishing || vip.isDestroyed })
        // The expected end is today plus one month, in ISO form, matching how the server's date
        // fields are compared.
        val end = LocalDate.now().plusMonths(1).toString()
        val me = mine("/app/userInfo/get/mine")
        assertEquals(1, me.get("isVip").asInt)
        assertEquals(end, me.get("userVipOverDate").asString)
        // 600 = the seeded 500 plus the plan's 100 gold.
        assertEquals(600, me.get("goldCoin").asInt) // the plan's 100 gold
        // the order in the VIP records, paid
        val order = vipOrders().single()
        // Status 1 marks the order paid.
        assertEquals(1, order.orderStatus)
        assertEquals(end, order.expirationDate)

        // back on the Mine page (which reloads the user), the VIP page shows the end
        assertTrue(device.runUntil { device.top is MainActivity })
        // Reopened from the main screen now on top, so the page loads the updated user.
        val again = openEntry<VipActivity>(device.top as MainActivity, R.string.vip_title)
        assertTrue(again.window.decorView.texts().contains(String.format(str(R.string.overdue_time_text), end)))
        // The title bar's right text opens a web page.
        tap(again.titleRight())
        assertTrue(device.runUntil { device.top is WebActivity })
    }

    @Test
    fun weChatPayFailsOnAPhoneWithoutWeChatAndTheOrderStaysUnpaid() {
        WeChatManager.register(device.app) // as the splash does once the user has agreed
        val vip = openFromMine<VipActivity>("13800000002", R.string.vip_title)
        // Pays through WeChat with the pay flag off.
        buyVip(vip, paid = false, weChat = true)
        assertTrue(device.runUntil { toast() == "您还未安装微信客户端" })
        // The pay sheet stays open after the failure.
        assertTrue(vip.shownDialog<RechargeDialog>() != null)
        assertEquals(0, mine("/app/userInfo/get/mine").get("isVip").asInt)
        val order = vipOrders().single()
        assertEquals(0, order.orderStatus)
        // The order was made and kept with channel "1" and status 0.
        assertEquals("1", order.payChannel)
    }

    // ---- withdrawal and payout accounts ----

    @Test
    fun allOfTheWithdrawableAmountIsAppliedForAndHeldAndTheHistoryClears() {
        // Opened as the account whose ledger holds earned gold.
        val withdraw = openFromMine<WithdrawActivity>("13800000001", R.string.again_credits)
        val page = withdraw.bound<SearchEditBinding>()
        // 950 gold earned in the ledger at 10 gold a yuan
        assertTrue(device.runUntil { page.tvSearchLocation.text == "95" && page.tvSearchStatus.text == "95" && page.tvSearchTitle.text == "0" })
        // Tapping the withdrawable count fills in the whole 95.
        tap(page.tvHistoryCount)
        assertEquals("95", page.edtSearch.text.toString())
        // Picks the first payout account before submitting.
        tap(page.recyclerSearchResults.rows()[0].findViewById(R.id.contentLayout))
        tap(page.btnSearch)
        assertTrue(device.runUntil { withdraw.isFinishing || withdraw.isDestroyed })
        assertEquals(str(R.string.apply_success_hint), toast())
        val summary = mine("/app/user/account/pageInfo")
        assertEquals(0, summary.get("withdrawMoney").asInt)
        // After applying, withdrawable is 0 and 95 is held as not yet withdrawn.
        assertEquals(95, summary.get("noWithdrawMoney").asInt)

        // the application in the history (5% fee), then the history cleared
        val records = withdrawals()
        assertEquals(listOf(95), records.map { it.totalAmount })
        // 91 matches 95 less the 5% fee (4.75) with the fee rounded down to whole yuan.
        assertEquals(91, records.single().receiveAmount)
        var cleared = false
        UserViewModel().clearPayoutsHistory({ cleared = true }, { throw AssertionError(it) })
        // The clear is done through the view model, and the test waits for its callback.
        assertTrue(device.runUntil { cleared })
        assertEquals(emptyList<WithdrawRecord>(), withdrawals())
        // Clearing the history leaves the held 95 as it was.
        assertEquals(95, mine("/app/user/account/pageInfo").get("noWithdrawMoney").asInt)
        // the account details title it by its status
        val details = openEntry<AccountDetailsActivity>(device.top as MainActivity, R.string.account_details)
        // The ledger's first row is a withdrawal of -950 gold, which is 95 yuan × 10.
        assertTrue(device.runUntil { details.bound<AccountDetailsActivityBinding>().recyclerView.rows().firstOrNull()?.texts()?.let { it[0] == "提现" && it[2] == "-950" } == true })
    }

    @Test
    fun anAmountOverTheWithdrawableOrUnderTheMinimumIsRefused() {
        val withdraw = openFromMine<WithdrawActivity>("13800000001", R.string.again_credits)
        val page = withdraw.bound<SearchEditBinding>()
        assertTrue(device.runUntil { page.tvSearchStatus.text == "95" })
        tap(page.recyclerSearchResults.rows()[0].findViewById(R.id.contentLayout))
        // 96 is over the 95 available. 5 is under the minimum of 10, which is formatted into the
        // hint.
        for ((amount, refusal) in listOf("96" to str(R.string.withdrawal_beyond_balance), "5" to String.format(str(R.string.withdrawal_credit_hint), "10"))) {
            page.edtSearch.setText(amount)
            tap(page.btnSearch)
            assertEquals(refusal, toast())
        }
        // The refusals leave the withdrawable amount at 95.
        assertEquals(95, mine("/app/user/account/pageInfo").get("withdrawMoney").asInt)
        tap(withdraw.titleRight())
        assertTrue(device.runUntil { device.top is WebActivity })
    }

    @Test
    fun aSecondAccountNeedsAValidIdAndBothIdImagesUploadedAndTheMainOneIsEdited() {
        val withdraw = openFromMine<WithdrawActivity>("13800000001", R.string.again_credits)
        val page = withdraw.bound<SearchEditBinding>()
        // Starts from the single seeded account.
        assertTrue(device.runUntil { page.recyclerSearchResults.childCount == 1 })
        tap(page.layoutChips)
        assertTrue(device.runUntil { device.top is PayoutAccountActivity })
        val form = device.top!!.bound<InputDialogBinding>()
        // The three rows run in order, each with its own refusal: name, then card number, then ID
        // number.
        for ((name, number, id, refusal) in listOf(
            listOf("张", "6222000011112222", "", R.string.cash_account_desc2),
            listOf("张三", "622", "", R.string.cash_account_desc1),
            listOf("张三", "6222000011112222", "12345", R.string.payout_account_hint),
        )) {
            // The row lists are lists of Any, hence the casts.
            form.thirdInput.setText(name as String); form.firstInput.setText(number as String); form.secondInput.setText(id as String)
            tap(form.actionButton)
            assertEquals(str(refusal as Int), toast())
        }
        form.secondInput.setText("11010519491231002X")
        tap(form.actionButton)
        // With valid fields but no ID images, saving is refused.
        assertEquals(str(R.string.payout_hint2), toast())
        // The front image first, then the back image.
        pick(form.backgroundView, "front.png")
        pick(form.avatarView, "back.png")
        tap(form.actionButton)
        // Saving returns to the withdraw screen, which now lists two accounts.
        assertTrue(device.runUntil { device.top is WithdrawActivity && page.recyclerSearchResults.childCount == 2 })
        val added = mine("/app/user/account/pageInfo").getAsJsonArray("userAccountList")[1].asJsonObject
        assertEquals(listOf("张三", "6222000011112222", "11010519491231002X", "0"),
            listOf("accountName", "accountNumber", "accountIdCard", "isDefault").map { added.get(it).asString })
        // The uploaded front image's bytes match the file that was picked.
        assertEquals(File(device.app.cacheDir, "front.png").readBytes().toList(), fetch(added.get("idCardFront").asString))

        // the main account asks for no ID
        tap(page.recyclerSearchResults.rows()[0].findViewById(R.id.editImage))
        assertTrue(device.runUntil { device.top is PayoutAccountActivity })
        val main = device.top!!.bound<InputDialogBinding>()
        // Editing the main account hides the ID section.
        assertFalse(main.contentLayout.isShown)
        main.firstInput.setText("xiaoyu@example.org")
        tap(main.actionButton)
        assertTrue(device.runUntil { device.top is WithdrawActivity })
        assertEquals("xiaoyu@example.org", mine("/app/user/account/pageInfo").getAsJsonArray("userAccountList")[0].asJsonObject.get("accountNumber").asString)
    }

    // ---- account details ----

    @Test
    fun accountDetailsShowTheLedgerAndTheFilterNarrowsItToOneType() {
        // 大鹏, on his phone, gives 小雨 a rose (10 gold)
        val other = post("/app/user/auth/pw", null, "userPhone" to "13800000004", "passWord" to "123456").getAsJsonObject("data").get("token").asString
        // A gift of giftId 1, type 1, to 100001. Code 200 means it was accepted.
        assertEquals(200, post("/app/user/gift/give", other, "userId" to "100001", "giftId" to "1", "type" to "1").get("code").asInt)
        val details = openFromMine<AccountDetailsActivity>("13800000001", R.string.account_details)
        val page = details.bound<AccountDetailsActivityBinding>()
        // The statistics line shows income 960 and spending 20 over six ledger entries, the new
        // gift included.
        assertTrue(device.runUntil { page.statisticsText.text == "收入 960 金币 · 支出 20 金币" && page.recyclerView.adapter!!.itemCount == 6 })
        tap(details.titleRight())
        val filter = details.shownDialog<AccountDetailsDialog>()!!.bound<TwoListBinding>()
        // "all" opens on the consumption tab; a woman's earnings: invite, chat, gift, lottery, guard, system
        tap(filter.bottomList.rows()[0])
        assertEquals(listOf("邀请收益", "聊天收益", "礼物收益", "幸运儿收益", "守护收益", "系统赠送"), filter.topList.rows().map { it.texts().single() })
        // Row 2 is the gift earnings type.
        tap(filter.topList.rows()[2])
        // Tapping emptyTitle confirms the filter.
        tap(filter.emptyTitle)
        // Only the two gift entries are left.
        assertTrue(device.runUntil { page.recyclerView.adapter!!.itemCount == 2 })
        // Newest first: the gift just given, +10.
        assertEquals(listOf("礼物收益 · 大鹏 · 玫瑰", "+10"), page.recyclerView.rows()[0].texts().let { listOf(it[0], it[2]) })
        assertEquals(listOf("礼物收益 · 大鹏 · 玫瑰", "2025-01-11 12:00:00", "+300"), page.recyclerView.rows()[1].texts())
        // the other tab drops the chip: confirmed with none, the whole ledger is back
        tap(details.titleRight())
        // Tab 1 is the other type list.
        tap(details.shownDialog<AccountDetailsDialog>()!!.bound<TwoListBinding>().bottomList.rows()[1])
        tap(details.shownDialog<AccountDetailsDialog>()!!.bound<TwoListBinding>().emptyTitle)
        // Confirmed with no type chosen, the list shows all six entries again.
        assertTrue(device.runUntil { page.recyclerView.adapter!!.itemCount == 6 })
    }

    // ---- helpers ----

    private fun str(id: Int) = device.app.getString(id)

    /**
     * A depth-first search for a TextView whose text equals the string.
     */
    private fun View.findText(text: String): View? = if (this is TextView && this.text == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

    /**
     * Takes the binding of the content root's first child, the layout the activity set. The !!
     * fails if that view has no binding.
     */
    private inline fun <reified T : ViewDataBinding> Activity.bound(): T =
        DataBindingUtil.findBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    private inline fun <reified T : ViewDataBinding> DialogFragment.bound(): T = DataBindingUtil.findBinding(requireView())!!

    /** The title bar's right-hand text. */
    private fun Activity.titleRight(): View {
        // Finds the first TitleBarView depth-first. Its child 2 is taken as the right-hand text.
        fun View.bar(): TitleBarView? = this as? TitleBarView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).bar() } }
        return window.decorView.bar()!!.getChildAt(2)
    }

    /**
     * Logs in, then goes through openEntry.
     */
    private inline fun <reified T : Activity> openFromMine(phone: String, title: Int): T = openEntry(device.loginAndOpenMain(phone), title)

    /** Taps the Mine page's entry titled [title]. */
    private inline fun <reified T : Activity> openEntry(main: MainActivity, title: Int): T {
        // Tab 3 is the Mine page.
        tap(main.tabs().getChildAt(3))
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        // The title is looked for in both lists, and single fails on zero matches or duplicates.
        val row = listOf(R.id.centerList, R.id.bottomList).flatMap { mine.findViewById<RecyclerView>(it).rows() }
            .single { it.texts().contains(str(title)) }
        tap(row.findViewById(R.id.tvTitle))
        // The reified T allows this check on the top activity and the cast below.
        assertTrue(device.runUntil { device.top is T })
        return device.top as T
    }

    /** Picks the first plan, ticks the agreement and pays it (Alipay unless [weChat]). */
    private fun buyVip(vip: VipActivity, paid: Boolean, weChat: Boolean = false) {
        // Waits for the three plans before choosing one.
        val page = vip.bound<AbstractListPageBinding>()
        assertTrue(device.runUntil { page.listView.childCount == 3 })
        tap(page.listView.rows()[0].findViewById(R.id.ll_pay_view))
        // Tapping titleText ticks the agreement.
        tap(page.titleText)
        tap(page.button)
        val pay = vip.shownDialog<RechargeDialog>()!!.bound<ChoosePayTypeDialogBinding>()
        // The sheet defaults to Alipay unless the WeChat row is tapped.
        if (weChat) tap(pay.layoutWxPay)
        // Set before the pay tap, so the pay call sees this value.
        PayTask.paid = paid
        tap(pay.btnPay)
    }

    /** Picks [name] (a file made here) in the image picker that [button] opens. */
    private fun pick(button: View, name: String) {
        tap(button)
        // Takes the next started activity from the shadow and asserts it is the picker.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(device.app).nextStartedActivity.component!!.className)
        pause(1000) // the user in the picker
        // The file's content is its name's bytes, which the upload check compares later.
        val picked = File(device.app.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        // Hands the picked file straight to the selector's result listener, the way the picker
        // returns a choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(device.app, picked.path)))
        // Gives the result time to be handled.
        device.runUntil(500)
    }

    private fun vipOrders(): List<VipOrder> {
        var rows: List<VipOrder>? = null
        // Loads the first page of up to 10 VIP orders. A failure throws an AssertionError.
        GoldViewModel().getVipHistoryData(mapOf("pageNum" to "1", "pageSize" to "10"), { rows = it.rows }, { throw AssertionError(it) })
        // rows stays null until the callback runs.
        assertTrue(device.runUntil { rows != null })
        return rows!!
    }

    private fun withdrawals(): List<WithdrawRecord> {
        var rows: List<WithdrawRecord>? = null
        // Loads the first page of up to 10 withdrawal records, in the same way as vipOrders.
        UserViewModel().getPayoutsHistoryList(mapOf("pageNum" to "1", "pageSize" to "10"), { rows = it.rows }, { throw AssertionError(it) })
        assertTrue(device.runUntil { rows != null })
        return rows!!
    }

    /** What the server holds for the logged-in user (data of the envelope). */
    private fun mine(path: String): JsonObject = http.newCall(
        Request.Builder().url(device.server.baseUrl() + path.drop(1)).header("Authorization", "Bearer ${LoginUtils.getUserToken()}").build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }

    /**
     * Returns the whole envelope, so callers can read "code" or "data". The Authorization header
     * is left out when token is null.
     */
    private fun post(path: String, token: String?, vararg params: Pair<String, String>): JsonObject = http.newCall(
        Request.Builder().url(device.server.baseUrl() + path.drop(1)).apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build()).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * The raw response bytes, compared with a picked file's bytes.
     */
    private fun fetch(url: String): List<Byte> = http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes().toList() }
}
