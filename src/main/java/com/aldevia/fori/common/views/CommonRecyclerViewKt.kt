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
 */
fun CommonRecyclerView.setupRecyclerView(
    adapter: MultiTypeAdapter,
    onRefresh: (() -> Unit)? = null,
    onLoadMore: (() -> Unit)? = null,
    enableRefresh: Boolean = true,
    outerRecycledViewPool: RecyclerView.RecycledViewPool? = null,
) {
    // Each argument is passed through as given, including nulls, so a null pool, refresh or
    // load-more callback is forwarded unchanged.
    setOuterRecycledViewPool(outerRecycledViewPool)
    setListAdapter(adapter)
    setOnRefresh(onRefresh)
    setOnLoadMore(onLoadMore)
    setEnableRefresh(enableRefresh)
}
