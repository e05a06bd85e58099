/*
 * Turns each item into a row backed by a generated view binding: holders come from a reflective
 * call to the binding class's inflate(LayoutInflater, ViewGroup, Boolean), and both bind paths end
 * in the subclass's converted extension. Binds with payloads go through convert first, so a
 * subclass can override convert for partial updates and fall back to converted otherwise.
 */
package com.aldevia.fori.common.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import com.aldevia.fori.core.adapter.BindingViewHolder
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.aldevia.fori.common.ktx.getBindingClass

/**
 * Adapter whose view holders wrap a [ViewBinding] of type [VB],
 * inflated reflectively through the binding class's static `inflate` method.
 */
@Keep
abstract class BaseQuickBindingAdapter<T : Any, VB : ViewBinding>
    @JvmOverloads constructor(
        items: List<T> = emptyList()
    ) : BaseQuickAdapter<T, BindingViewHolder<VB>>(items) {

    override var items: List<T> = items

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VB> {
        // The receiver is null because inflate is static; attachToParent is false because
        // RecyclerView attaches the row itself, while parent still supplies layout params.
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
        // Null items are skipped, so the holder keeps whatever it bound before.
        if (item != null) {
            holder.converted(item)
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<VB>,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        if (item != null) {
            convert(holder, item, payloads)
        }
    }

    abstract fun BindingViewHolder<VB>.converted(item: T)

    open fun convert(holder: BindingViewHolder<VB>, item: T, payloads: List<Any>) {
        holder.converted(item)
    }

}
