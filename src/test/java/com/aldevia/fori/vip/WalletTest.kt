/*
 * Checks the wallet screen against the shared BackendServer. Recharging, by the preselected SKU or
 * by a typed amount, creates an unpaid order through the payment route. The balance changes only
 * after the test marks that order paid, and the order history page then lists the resulting trade.
 * Each test signs in a new user with VipTests.user and opens the wallet from RouteHelper's Intent,
 * then reads the backend's orders and the screen's lists.
 */
package com.aldevia.fori.vip

import androidx.recyclerview.widget.RecyclerView
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.core.model.Sku
import com.aldevia.fori.vip.VipTests.backend
import com.aldevia.fori.vip.VipTests.open
import com.aldevia.fori.vip.VipTests.orders
import com.aldevia.fori.vip.VipTests.routed
import com.aldevia.fori.vip.VipTests.waitUntil
import com.aldevia.fori.wallet.WalletActivity
import com.aldevia.fori.wallet.order.OrderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() = VipTests.prepare()

    private fun items(rv: RecyclerView) = (rv.adapter as MultiTypeListAdapter<*>).currentList2

    /** Balance shown; a recharge order adds nothing until marked paid, then the coins it sold. */
    @Test
    fun rechargeBySkuCreditsOnlyWhenPaid() {
        val sid = VipTests.user("Wallet", coins = 5)
        val controller = open(WalletActivity::class.java, routed { RouteHelper.openWallet() })
        val wallet = controller.get()
        waitUntil("balance and SKUs") { wallet.binding.tvBalanceValue.text == "5" && items(wallet.binding.rvProduct).size == 4 }
        // SKU 101 comes preselected, so the confirm click below orders it without any choice being
        // made.
        assertEquals(101, (items(wallet.binding.rvProduct).first { (it as Sku).select } as Sku).id)

        wallet.binding.tvConfirm.performClick()
        waitUntil("order") { orders(sid).isNotEmpty() && wallet.viewModel.getCreateOrderResult().value != null }
        // On resume the wallet queries its order. Unpaid, the order adds nothing, so the balance
        // stays at the starting 5 coins.
        controller.pause().resume()
        Thread.sleep(300); waitUntil("query") { true }
        assertEquals(5L, backend.userBySid(sid).balance)

        backend.markOrderPaid(orders(sid).single().orderNo)
        controller.pause().resume()
        // 65 = the 5 starting coins + the 60 coins for SKU 101, the same 60 that the order history
        // test reads from its trade.
        waitUntil("credited") { wallet.binding.tvBalanceValue.text == "65" }
        assertEquals(65L, backend.userBySid(sid).balance)
    }

    /** A typed amount replaces the SKU choice; the order is for that amount in cents. */
    @Test
    fun rechargeByAmount() {
        val sid = VipTests.user("Amount")
        val wallet = open(WalletActivity::class.java, routed { RouteHelper.openWallet() }).get()
        waitUntil("SKUs") { items(wallet.binding.rvProduct).isNotEmpty() }
        wallet.binding.editBalance.setText("12.5")
        // The payment handler uses the SKU's price when skuId > 0 and the body's amount otherwise.
        // Typing 12.5 makes the app send skuId 0 with 1250, that is 12.50 × 100.
        wallet.binding.tvConfirm.performClick()
        waitUntil("order") { orders(sid).isNotEmpty() }
        assertEquals(0, orders(sid).single().skuId)
        assertEquals(1250L, orders(sid).single().amount)
    }

    /** This month's bill lists the paid recharge. */
    @Test
    fun orderHistoryListsThisMonthsTrades() {
        val sid = VipTests.user("Bills")
        val wallet = open(WalletActivity::class.java, routed { RouteHelper.openWallet() }).get()
        waitUntil("SKUs") { items(wallet.binding.rvProduct).isNotEmpty() }
        wallet.binding.tvConfirm.performClick()
        waitUntil("order") { orders(sid).isNotEmpty() }
        // Once paid, this order's trade is the user's only one, since the user is new; that makes
        // it the single bill row read below.
        backend.markOrderPaid(orders(sid).single().orderNo)

        val page = open(OrderActivity::class.java, routed { wallet.binding.tvList.performClick() }).get()
        waitUntil("bill") { (page.binding.commonRecyclerView.listAdapter?.itemCount ?: 0) > 0 }
        val order = (page.binding.commonRecyclerView.listAdapter as MultiTypeListAdapter<*>).currentList2.single() as Order
        // coin holds the trade's coins, which is 60 for SKU 101.
        assertEquals(60L, order.coin.toLong())
    }
}
