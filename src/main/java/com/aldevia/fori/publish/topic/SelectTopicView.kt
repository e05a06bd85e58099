/*
 * Shows topics in a horizontal RecyclerView. Assigning topics submits the list to a
 * MultiTypeListAdapter that diffs with TopicDiffCallback. A tap on any item is forwarded to
 * whatever click holds at that moment.
 */
package com.aldevia.fori.publish.topic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ViewSelectTopicBinding

class SelectTopicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding =
        ViewSelectTopicBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = MultiTypeListAdapter<Topic>(TopicDiffCallback())
    /**
     * Can be reassigned at any time, because the delegate reads it only when a tap happens.
     */
    var click: (Topic) -> Unit = {}

    var topics: List<Topic> = emptyList()
        set(value) {
            field = value
            adapter.submitList(value)
        }

    init {
        // The delegate gets a wrapper lambda, not click itself, so later assignments to click
        // still take effect.
        adapter.register(Topic::class.java, SelectTopicDelegate {
            click.invoke(it)
        })
        binding.rvTopic.adapter = adapter
        binding.rvTopic.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }
}
