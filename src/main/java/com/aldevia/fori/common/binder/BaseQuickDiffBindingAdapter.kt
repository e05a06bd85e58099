/*
 * Gives the same binding-backed rows as BaseQuickBindingAdapter, but the item list is managed by
 * BaseDifferAdapter with a DiffUtil differ, and subclasses bind through bindItem, which also
 * receives the adapter position. Every constructor ends at the config-plus-list form that calls
 * super; passing only a callback or a config starts with an empty list.
 */
package com.aldevia.fori.common.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldevia.fori.core.adapter.BindingViewHolder
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseDifferAdapter
import com.aldevia.fori.common.ktx.getBindingClass

/**
 * Differ-based adapter whose view holders wrap a [ViewBinding] of type [VB],
 * inflated reflectively through the binding class's static `inflate` method.
 */
abstract class BaseQuickDiffBindingAdapter<T : Any, VB : ViewBinding> : BaseDifferAdapter<T, BindingViewHolder<VB>> {

    constructor(config: AsyncDifferConfig<T>) : this(config, emptyList())
    constructor(diffCallback: DiffUtil.ItemCallback<T>) : this(diffCallback, emptyList())

    constructor(config: AsyncDifferConfig<T>, items: List<T>) : super(config, items)
    /**
     * A bare ItemCallback is wrapped in a default AsyncDifferConfig built from it.
     */
    constructor(diffCallback: DiffUtil.ItemCallback<T>, items: List<T>) : this(
        AsyncDifferConfig.Builder(diffCallback).build(),
        items
    )

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VB> {
        // inflate is static, hence the null receiver; attachToParent is false so that RecyclerView
        // does the attaching.
        val binding = getBindingClass()
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )(null, LayoutInflater.from(context), parent, false) as VB
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: T?) {
        // Null items are not bound, so the holder keeps its earlier content.
        if (item != null) {
            holder.bindItem(item, position)
        }
    }

    abstract fun BindingViewHolder<VB>.bindItem(item: T, position: Int)
}
