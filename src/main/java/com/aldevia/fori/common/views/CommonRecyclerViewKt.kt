package com.aldevia.fori.common.views

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 设置列表通用属性
 *
 * @param adapter RecyclerView适配器
 * @param onRefresh 刷新回调
 * @param onLoadMore 加载更多回调
 * @param enableRefresh 是否支持下拉刷新
 * @param enableLoadMore 是否支持加载更多
 */
fun CommonRecyclerView.setupRecyclerView(
    adapter: MultiTypeAdapter,
    onRefresh: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    enableRefresh: Boolean = true,
    outerRecycledViewPool: RecyclerView.RecycledViewPool? = null,
    enableLoadMore: Boolean = true,
) {
    // Each argument is passed through as given, including nulls, so a null pool, refresh or
    // load-more callback is forwarded unchanged.
    this.outerRecycledViewPool = outerRecycledViewPool
    this.listAdapter = adapter
    this.onRefresh = onRefresh
    this.onLoadMore = onLoadMore
    this.enableRefresh = enableRefresh
    this.enableLoadMore = enableLoadMore
}
