/*
 * Shows one month of wallet orders in a paged list and lets the user pick another year and month.
 * setDateText is the single entry point for a month change: it draws the styled year and month
 * label into tvDate, stores "year-month" in viewModel.date and reloads from page one. initView
 * calls it with the current month, and the date picker calls it when a month is chosen. The
 * observer takes each (list, success) pair from the view model, submits the list and updates the
 * recycler's state, and it scrolls back to the top only after a successful refresh.
 */
package com.aldevia.fori.wallet.order

import android.app.DatePickerDialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.common.views.title.setTitleAndBack
import com.aldevia.fori.core.R
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Order
import com.aldevia.fori.home.databinding.ActivityOrderBinding
import com.aldevia.fori.strings.R as StringsR
import java.util.Calendar

/**
 * 月账单
 */

class OrderActivity : BaseViewModelActivity<ActivityOrderBinding, OrderViewModel>() {
    /**
     * Registered in initView with OrderAdapter for Order rows before it is handed to
     * setupRecyclerView; rows are diffed with OrderDiffCallback.
     */
    val adapter = MultiTypeListAdapter<Order>(OrderDiffCallback())


    override fun initData() {
    }

    override fun initListener() {
        binding.lcDate.setOnClickListener(object : FastClickListener(200) {
            override fun onFastClick(v: View) {
                // Only the day of month is taken from today; the callback ignores whichever day is
                // picked.
                val calendar = Calendar.getInstance()
                // Relies on setDateText having already run in initView, so both parts of the split
                // parse as numbers; a stored month of 3 opens the picker on month index 2.
                val datas = viewModel.date.split("-")
                // DatePickerDialog takes a zero-based month, the stored date holds 1..12
                val datePicker =
                    DatePickerDialog(
                        this@OrderActivity, { _, year, month, _ ->
                            setDateText(year.toString(), String.format("%02d", (month + 1)))
                        }, datas[0].toInt(), datas[1].toInt() - 1, calendar[Calendar.DAY_OF_MONTH]
                    )
                datePicker.show()
            }
        })
    }

    override fun initObserver() {
        viewModel.orderList.observe(this) { result ->
            val commonRecycler = binding.commonRecyclerView
            val orderList = result.first
            val isError = !result.second
            // Both flags are read when the list is emitted, so the callback below sees the values
            // from when this list was posted.
            val isLoadingMore = viewModel.isLoadingMore
            val hasMore = viewModel.hasMore
            (commonRecycler.listAdapter as? MultiTypeListAdapter<Order>)?.submitList(orderList, true) {
                // Only a successful refresh resets the scroll to the top; a load-more keeps the
                // user's position.
                if (!isLoadingMore && !isError) {
                    if (orderList.isNotEmpty()) {
                        commonRecycler.recyclerView.scrollToPosition(0)
                        (commonRecycler.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }
                }
            }
            commonRecycler.updateState(isError, orderList.size, isLoadingMore, hasMore)
        }
    }

    override fun initView() {
        binding.commonTitle.setTitleAndBack(getString(StringsR.string.wallet_order)) {
            finish()
        }
        adapter.register(
            Order::class.java,
            OrderAdapter()
        )
        val commonRecycler = binding.commonRecyclerView
        commonRecycler.setupRecyclerView(
            adapter,
            { viewModel.loadOrders(true) },
            { viewModel.loadOrders(false) }
        )

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12; unlike the picker path, this
        // month is not zero-padded.
        val month = calendar.get(Calendar.MONTH) + 1

        setDateText(year.toString(), month.toString())
    }

    fun setDateText(year: String, month: String) {
        val dateBuilder =
            SpanUtils.with(binding.tvDate).append(year).setBold()
                .setFontSize(28, true).setForegroundColor(ColorUtils.getColor(R.color.color_1F2A32))
                .append(" 年 ").setFontSize(13, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_77808F))
                .append(month).setBold().setFontSize(28, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_1F2A32))
                .append(" 月 ").setFontSize(13, true)
                .setForegroundColor(ColorUtils.getColor(R.color.color_77808F))
        dateBuilder.create()

        // Set before loadOrders because the request reads date.
        viewModel.date = "$year-$month"
        viewModel.loadOrders(true)
    }


}
