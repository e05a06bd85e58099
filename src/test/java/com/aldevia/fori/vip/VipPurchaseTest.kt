/*
 * Drives the VIP, formal-membership, quick-purchase sheet and rights-setting screens against the
 * shared BackendServer, with the app signed in as a fresh user in each test. Purchases follow the
 * whole path. The screen lists SKUs, and the buy click needs the agreement checked first. The
 * payment route then records an unpaid order. Only after the test marks that order paid in the
 * backend does a resume make the screen query it again and show VIP. The rights test instead
 * writes the user's VIP fields straight into the backend under its store lock, then checks what
 * the page saves back.
 */
package com.aldevia.fori.vip

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.aldevia.fori.common.auth.VIPInfoCache
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.profile.ActivateVipDialog
import com.aldevia.fori.profile.ApplyFormalDialog
import com.aldevia.fori.vip.VipTests.backend
import com.aldevia.fori.vip.VipTests.open
import com.aldevia.fori.vip.VipTests.orders
import com.aldevia.fori.vip.VipTests.routed
import com.aldevia.fori.vip.VipTests.waitUntil
import com.aldevia.fori.vip.rights.VIPRightsSettingActivity
import com.aldevia.fori.wallet.PayType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import kotlinx.coroutines.job

@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    @Before
    fun setUp() = VipTests.prepare()

    /**
     * Casts every row of the list to Sku, so it suits only lists that hold nothing else.
     */
    private fun skus(rv: RecyclerView) = (rv.adapter as com.aldevia.fori.core.adapter.MultiTypeListAdapter<*>).currentList2.map { it as Sku }

    /** A VIP order stays unpaid and grants nothing; once the test marks it paid, the page shows VIP. */
    @Test
    fun vipOrderStaysUnpaidUntilMarkedPaid() {
        val sid = VipTests.user("Buyer")
        val controller = open(VIPActivity::class.java, routed { RouteHelper.openVip() })
        val activity = controller.get()
        waitUntil("VIP SKUs") { skus(activity.binding.rv).isNotEmpty() }
        // These are the three VIP SKUs in the backend's order. The first one, 201, is the one the
        // order below uses.
        assertEquals(listOf(201, 202, 203), skus(activity.binding.rv).map { it.id })

        activity.binding.tvBuy.performClick()          // agreement not checked yet
        // Sleeps, then makes one looper pass, so a request the click might have started has time
        // to reach the backend before orders is read.
        Thread.sleep(200); waitUntil("no order") { true }
        assertTrue(orders(sid).isEmpty())

        activity.binding.tvCheck.performClick()
        // Without this, the second tvBuy click would fall inside the fast-click interval after the
        // first and be ignored.
        VipTests.later()
        activity.binding.tvBuy.performClick()
        // Also waiting for createOrderResult makes sure the screen holds the order before the
        // pause and resume below, which makes it query that order.
        waitUntil("order") { orders(sid).isNotEmpty() && activity.viewModel.createOrderResult.value != null }
        val order = orders(sid).single()
        assertEquals(201, order.skuId)
        assertEquals(PayType.ALIPAY.value, order.channel)
        // For a SKU order, the payment handler stores price × 100, rounded, so 3000 means SKU 201
        // costs 30.00.
        assertEquals(3000L, order.amount)

        controller.pause().resume()                    // back from the payment app: still unpaid
        Thread.sleep(300); waitUntil("query") { true }
        // The payment handler creates every order with status 0, and no handler in the backend's
        // route table changes it. markOrderPaid below is what moves it on.
        assertEquals(0, backend.order(order.orderNo).status)
        assertFalse(backend.userBySid(sid).isVip)

        assertTrue(backend.markOrderPaid(order.orderNo))
        controller.pause().resume()
        // Waits for the paid toast, checked against every toast shown so far, and then for the
        // refreshed VIP info with rank 1.
        waitUntil("paid toast") { VipTests.toasted("支付成功") }
        waitUntil("VIP info") { VIPInfoCache.vipInfoLiveData.value?.rank == 1 }
        assertEquals(0, VIPInfoCache.vipInfoLiveData.value!!.status)
        // The expected date comes from the backend's vipExpires, formatted in the JVM's default
        // time zone, and must appear within the expiry text.
        val expiry = java.text.SimpleDateFormat("yyyy/MM/dd").format(java.util.Date(backend.userBySid(sid).vipExpires))
        waitUntil("expiry date") { expiry in activity.binding.tvExpireTime.text.toString() }
    }

    /** The formal prompt opens the formal page; its paid SVIP order makes the user formal. */
    @Test
    fun formalPromptLeadsToFormalMembership() {
        val sid = VipTests.user("Newbie", formal = false)
        // A resumed FragmentActivity is made before show6 and finished once the dialog's button
        // has produced its Intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ApplyFormalDialog.show6()
        waitUntil("formal dialog") { ApplyFormalDialog.instance.isAdded }
        // routed performs the click and returns the Intent it started, which must target
        // FormalVipActivity.
        val intent = routed { ApplyFormalDialog.instance.view!!.findViewById<android.view.View>(com.aldevia.fori.home.R.id.tv_apply)!!.performClick() }
        assertEquals(FormalVipActivity::class.java.name, intent.component!!.className)
        host.finish()

        val controller = open(FormalVipActivity::class.java, intent)
        val page = controller.get()
        waitUntil("SKUs") { skus(page.binding.rv).isNotEmpty() }
        // No later() is needed here, because tvBuy has not been clicked before on this page.
        page.binding.tvCheck.performClick()
        page.binding.tvBuy.performClick()
        // the screen queries the order it holds, so it must have received it
        waitUntil("order") { orders(sid).isNotEmpty() && page.viewModel.createOrderResult.value != null }
        // The user is not yet formal while the order is unpaid.
        assertFalse(backend.userBySid(sid).formal)
        backend.markOrderPaid(orders(sid).single().orderNo)
        controller.pause().resume()
        waitUntil("formal") { backend.userBySid(sid).formal && VipTests.toasted("支付成功") }
        assertEquals(2, backend.userBySid(sid).vipRank)
    }

    /** The quick sheet lists VIP SKUs, switches to SVIP and hands the chosen SKU to its listener. */
    @Test
    fun quickSheetHandsChosenSkuToListener() {
        VipTests.user("Quick")
        val hostController = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val host = hostController.get()
        val dialog = ActivateVipDialog.getInstance()
        var chosen: Pair<Sku, Int>? = null
        // The listener receives the SKU, a middle argument this lambda ignores, and the pay type.
        // chosen keeps the first and the last so the assertions can read them.
        dialog.listener = { sku, _, payType -> chosen = sku to payType }
        fun v(id: Int): android.view.View = dialog.requireView().findViewById<android.view.View>(id)!!
        ActivateVipDialog.show()
        // The three VIP SKUs load first. ll_svip then swaps the list for the SVIP SKUs, whose
        // first id is 301.
        waitUntil("sheet SKUs") { dialog.isAdded && skus(v(com.aldevia.fori.home.R.id.rv) as RecyclerView).size == 3 }
        v(com.aldevia.fori.home.R.id.ll_svip).performClick()
        waitUntil("SVIP SKUs") { skus(v(com.aldevia.fori.home.R.id.rv) as RecyclerView).firstOrNull()?.id == 301 }
        v(com.aldevia.fori.home.R.id.tv_check).performClick()
        v(com.aldevia.fori.home.R.id.tv_buy).performClick()
        // No wait comes first, so this passes only if the listener is called during the tv_buy
        // click itself.
        assertEquals(301, chosen!!.first.id)
        assertEquals(PayType.ALIPAY.value, chosen!!.second)
        dialog.dismiss(); host.finish()

        // shown again over the next screen once the first is gone, the sheet loads its SKUs there
        waitUntil("dismissed") { !dialog.isAdded }
        // finish() alone does not run the first host's lifecycle in Robolectric, so its controller
        // takes it through pause, stop and destroy before the next screen is built.
        hostController.pause().stop().destroy()
        val next = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // resetSelection runs before show so the sheet opens on the VIP list again. The wait
        // passes only when the instance from getInstance is added again and lists 201 first.
        dialog.resetSelection()
        ActivateVipDialog.show()
        waitUntil("SKUs on the next screen") { dialog.isAdded && skus(v(com.aldevia.fori.home.R.id.rv) as RecyclerView).firstOrNull()?.id == 201 }
        dialog.dismiss(); next.finish()
    }

    /** An SVIP draws and saves a fancy number and turns the recommend switch on. */
    @Test
    fun rightsSettingsSaveFancyNumberAndSwitch() {
        val sid = VipTests.user("Svip")
        synchronized(backend.store()) {
            // Written under the store lock so that no request being handled sees a half-written
            // user. It makes the user an SVIP (rank 2, type 2) for 30 days, since 86_400_000 ms is
            // one day.
            backend.userBySid(sid).apply { vipRank = 2; vipType = 2; vipStart = System.currentTimeMillis(); vipExpires = vipStart + 86_400_000L * 30 }
        }
        // The app's VIP cache is refreshed by hand, because the backend was changed without any
        // app request.
        VIPInfoCache.fetchVipInfo()
        waitUntil("VIP info") { VIPInfoCache.vipInfoLiveData.value?.rank == 2 }
        val page = open(VIPRightsSettingActivity::class.java, routed { RouteHelper.openVipRights() }).get()
        page.binding.lcChange.performClick()
        // GET fancyNum stores a candidate number on the user and returns it. Text that is not a
        // number counts as 0, so the wait goes on until a number shows.
        waitUntil("drawn number") { page.binding.tvGoodId.text.toString().toLongOrNull() ?: 0L > 0L }
        val drawn = page.binding.tvGoodId.text.toString().toLong()
        // The PUT saves the candidate as fancyNum only for a VIP who has one, then clears the
        // candidate.
        page.binding.tvConfirm.performClick()
        waitUntil("saved") { backend.userBySid(sid).fancyNum == drawn }
        waitUntil("refetched") { VIPInfoCache.vipInfoLiveData.value?.fancyNum == drawn }

        // The switches use the same PUT fancyNum route with type and flag in the body, where type
        // indexes privileges; this switch sets index 0, which the wait reads.
        page.binding.recommend.binding.sc.performClick()
        waitUntil("recommend on") { backend.userBySid(sid).privileges[0] }

        // a VIP info refresh answered before the tap on "online status" is shown after it: re-binding the switches
        // sends nothing, so only that privilege changes in the stand-in
        val before = backend.userBySid(sid).privileges.toList()
        // lastActive is zeroed so onServer can tell when the refresh has reached the backend: it
        // waits for the value to rise above 0 again.
        synchronized(backend.store()) { backend.userBySid(sid).lastActive = 0 }
        VIPInfoCache.fetchVipInfo()
        // One looper pass only starts the refresh. From here on, onServer waits without running
        // the looper, so the refresh's answer stays queued until after the tap.
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        onServer("the refresh answered") { backend.userBySid(sid).lastActive > 0 }
        page.binding.online.binding.sc.performClick()
        onServer("online status set") { backend.userBySid(sid).privileges[1] }
        waitUntil("the refresh shown, requests done") {
            // The switch ends unchecked, showing the refresh that was answered before the tap, and
            // no view model request is still running.
            !page.binding.online.binding.sc.isChecked && page.viewModel.viewModelScope.coroutineContext.job.children.none { it.isActive }
        }
        // The expected list is before with only index 1 flipped; for example, [true, false, false]
        // before must be [true, true, false] now.
        assertEquals(before.mapIndexed { i, on -> if (i == 1) !on else on }, backend.userBySid(sid).privileges.toList())
    }

    /** Waits for the stand-in without running the main looper, so that answers the screen got meanwhile stay queued. */
    private fun onServer(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // done runs under the store lock, as the backend's handlers change the user there. The
        // loop polls every 10 ms for up to 10 s.
        while (!synchronized(backend.store(), done)) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
