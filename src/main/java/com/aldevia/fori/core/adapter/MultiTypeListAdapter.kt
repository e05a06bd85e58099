/*
 * Keeps an editable working list and, after each edit, submits a copy of it to an AsyncListDiffer,
 * whose current list is what the adapter shows and counts. Diffs run on a two-thread pool shared
 * by every instance, and AdapterUpdateCallback passes their results to the adapter. Edits appear
 * only after the diff commits, so getItem and size2 can run ahead of currentList2.
 */
package com.aldevia.fori.core.adapter

import android.util.Log
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

open class MultiTypeListAdapter <T : Any>(
    diffCallback: DiffUtil.ItemCallback<T> = EqualityDiffCallback(),
    private val preventFullUpdateAnim: Boolean = true,
) : ExtMultiTypeAdapter() {
    /**
     * Working copy changed directly by every edit method; only copies of it are handed to the
     * differ.
     */
    private val dataList = mutableListOf<T>()

    /**
     * Counts submissions not yet committed; it is used only in the log messages.
     */
    private var submitCount = AtomicInteger(0)

    companion object {
        // Declared in the companion object, so all adapters queue their diffs on the same two
        // threads; idle threads exit after one minute.
        var executor = ThreadPoolExecutor(2, 2, 1L, TimeUnit.MINUTES, LinkedBlockingQueue()).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    fun add(data: T) {
        dataList.add(data)
        submitInner()
    }

    fun addFirst(data: T) {
        insertAt(0, data)
    }

    fun insertAt(index: Int, data: T) {
        dataList.add(index, data)
        submitInner()
    }


    fun remove(data: T) {
        // An item that is not in the list gives index -1, which removeRange ignores.
        removeRange(indexOf(data), 1)
    }

    fun removeFirst(count: Int = 1) {
        removeRange(0, count)
    }

    fun removeLast(count: Int = 1) {
        // If count exceeds the size, start goes negative and nothing is removed: size 3 and count
        // 5 give start -2.
        removeRange(size2 - count, count)
    }

    private fun removeRange(start: Int, count: Int) {
        if (count > 0 && start >= 0) {
            val end = start + count
            // A range that runs past the end is dropped whole rather than trimmed.
            if (end <= size2) {
                dataList.subList(start, end).clear()
                submitInner()
            }
        }
    }

    fun replace(index: Int, data: T) {
        // removeAt does not submit, so the swap produces a single submission.
        dataList.removeAt(index)
        insertAt(index, data)
    }

    fun indexOf(data: T?): Int {
        return dataList.indexOf(data)
    }

    fun addAll(list: List<T>) {
        dataList.addAll(list)
        submitInner()
    }

    fun insertAll(index: Int, list: List<T>) {
        dataList.addAll(index, list)
        submitInner()
    }

    fun clear2() {
        dataList.clear()
        submitInner()
    }

    fun getItem(position: Int): T? {
        if (position < 0 || position >= dataList.size) return null
        return dataList[position]
    }

    val size2: Int get() = dataList.size

    fun contains(data: T): Boolean {
        return indexOf(data) != -1
    }

    // The differ's current list is the source of truth; direct assignment is ignored.
    final override var items: List<Any>
        get() = differ.currentList as List<Any>
        set(value) {

        }


    val currentList2: List<T>
        get() = differ.currentList

    override fun getItemCount() = currentList2.size

    private fun submitInner(commitCallback: () -> Unit = {}) {
        Log.d(
            TAG,
            "submitInner: submitting count=${submitCount.incrementAndGet()}"
        )
        // A snapshot is submitted, so later edits to dataList cannot alter a diff that is still
        // running in the background.
        differ.submitList(dataList.toMutableList()) {
            commitCallback()
            Log.d(
                TAG,
                "submitInner: submitting count=${submitCount.decrementAndGet()}"
            )
        }
    }

    fun submitList(list: List<T>, clear: Boolean = false, commitCallback: () -> Unit = {}) {
        if (clear) {
            dataList.clear()
            // Submitting null empties the shown list at once, so the new list then arrives as
            // plain insertions rather than as a diff against the old items.
            differ.submitList(null) {
                dataList.addAll(list)
                submitInner(commitCallback)
            }
        } else {
            dataList.clear()
            dataList.addAll(list)
            submitInner(commitCallback)
        }

    }

    private val listener = AsyncListDiffer.ListListener<T> { previousList, currentList ->
        onCurrentListChanged(previousList, currentList)
    }

    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {

    }

    /**
     * Built on first access, and it attaches the listener that passes each committed list to
     * onCurrentListChanged.
     */
    open val differ: AsyncListDiffer<T> by lazy {
        val internalDiffer =
            AsyncListDiffer(
                AdapterUpdateCallback(this, preventFullUpdateAnim),
                AsyncDifferConfig.Builder<T>(diffCallback).setBackgroundThreadExecutor(
                    executor
                )
                    .build()
            )
        internalDiffer.addListListener(listener)
        internalDiffer
    }
}
