/*
 * Loads list data page by page for a ViewModel. refresh and loadNextPage set page, then loadList
 * picks single-page or paged loading, which runs the subclass's loadPageData on the IO dispatcher.
 * Results reach items through adaptList, and loadState reports progress. The shared page counter
 * must be set before a load starts, because the offset, the choice between replacing and
 * appending, and error rollback all read it.
 */
package com.aldevia.fori.common.base.mvvm

import androidx.lifecycle.MutableLiveData
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.ktx.valueOrEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loadstate.LoadState

/**
 * ViewModel 封装加载分页数据
 */
abstract class BaseListViewModel<T> : BaseViewModel() {

    /**
     * 是否单页数据
     */
    private var singlePage = false

    /**
     * 当前Page
     */
    var page = 1
        /**
         * Only this class changes page; numbering starts at 1.
         */
        private set
    /**
     * 是否单页数据
     */
    open val isSinglePage
        get() = singlePage

    /**
     * 是否第一页
     */
    val isFirstPage
        get() = page == 1

    /**
     * 是否不是第一页
     */
    val isNotFirstPage
        get() = !isFirstPage

    /**
     * 每页数量
     */
    val pagesize=30

    /**
     * 数据列表
     */
    val items = MutableLiveData<List<T>>()

    /**
     * 加载状态, 分页
     */
    val loadState = MutableLiveData<LoadState>(LoadState.None)

    /**
     * 加载一页数据
     */
    abstract suspend fun loadPageData(offset:Int,page: Int,pageSize:Int): List<T>

    /**
     * 根据当前页再次格式化列表
     */
    open fun adaptList(list: List<T>): List<T> = list

    /**
     * 刷新数据列表
     */
    fun refresh() {
        // Resetting to 1 first makes isFirstPage true, so the loaded list replaces items instead
        // of being appended.
        page = 1
        loadList()
    }

    /**
     * 加载下一页数据
     */
    fun loadNextPage() {
        // Incremented before loading; if that load fails the error handler decrements it, so a
        // failed page 3 drops back to 2 and the next call retries page 3.
        page++
        loadList()
    }

    /**
     * 从数据列表移除数据项
     */
    fun removeItem(wrap: T?) {
        val itemsValue = items.value.orEmpty().toMutableList()
        // Removes only the first element equal to wrap, working on a fresh copy of the current
        // list.
        itemsValue.remove(wrap)
        items.dispatchValue(itemsValue)
    }

    /**
     * 加载数据
     */
    fun loadList() = if (isSinglePage) loadListOnlyOne() else loadListByPage()

    /**
     * 分页加载数据
     */
    fun loadListByPage() {
        this.launchCatchInViewModel(
            onError = {
                /**如果非第一页, 加载失败回退Page*/
                if (isNotFirstPage) {
                    // Undoes the increment from loadNextPage; a failed first page keeps page at 1
                    // and sets no Failure state.
                    page--
                    loadState.value = LoadState.Failure(it)
                }
                /**加载失败显示已加载的数据*/
                items.dispatchValue(adaptList(items.valueOrEmpty()))
            }
        ) {
            /**显示加载状态*/
            if (isNotFirstPage) loadState.value = LoadState.Loading else loadState.value = LoadState.None
            // 加载数据
            val requestItems =
                withContext(Dispatchers.IO) {
                    // Offset counts the items before this page, e.g. page 3 with pagesize 30 gives
                    // (3-1)*30 = 60.
                    val offset=(page-1)* pagesize
                    loadPageData(offset,page,pagesize)
                }
            // After the list update, loadState becomes None for an empty first page, otherwise
            // Success with true when fewer than pagesize items came back, e.g. 12 < 30.
            if (isFirstPage) {
                // 第一页, 直接赋值
                items.dispatchValue(adaptList(requestItems))
            } else {
                // Tip: 非第一页, 加入原数组
                val itemsValue = items.value.orEmpty().toMutableList()
                // New items go after the existing ones, and adaptList then runs on the whole
                // merged list, not just the new page.
                itemsValue.addAll(requestItems)
                items.dispatchValue(adaptList(itemsValue))
            }
            /**加载成功状态*/
            loadState.value = if (isFirstPage && requestItems.isEmpty()) LoadState.None else LoadState.Success(requestItems.size < pagesize)
        }
    }

    /**
     * 加载单页数据
     */
    fun loadListOnlyOne() {
        loadState.dispatchValue(LoadState.None)
        // Forcing page to 1 makes the offset 0, so the whole list is requested as a single page;
        // loadState stays None throughout.
        page = 1
        this.launchCatchInViewModel(
            onError = {
                /**加载失败显示已加载的数据*/
                items.dispatchValue(adaptList(items.valueOrEmpty()))
            }
        ) {
            // 加载数据
            val requestItems =  withContext(Dispatchers.IO) {
                val offset=(page-1)* pagesize
                loadPageData(offset=offset,page=page,pageSize = pagesize)
            }
            // Always replaces items; on error the previous list is kept and only passed through
            // adaptList again.
            items.dispatchValue(adaptList(requestItems))
        }
    }
}
