/*
 * Lets the user pick a topic from the list loaded by the shared PublishViewModel, filtering it as
 * they type. Each topicsLive emission fills a local cache that every text change filters. Tapping
 * a row records the choice in the view model, returns it to the caller and closes the screen.
 */
package com.aldevia.fori.topic

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.databinding.ActivitySearchTopicBinding
import com.aldevia.fori.publish.PublishViewModel
import com.aldevia.fori.publish.TopicDelegate
import com.aldevia.fori.publish.topic.TopicDiffCallback

class SearchTopicActivity : BaseViewModelActivity<ActivitySearchTopicBinding, PublishViewModel>() {

    private val adapter = MultiTypeListAdapter<Topic>(TopicDiffCallback())

    /**
     * Full copy of the latest topicsLive value that the filter reads from, so clearing the query
     * brings back every topic.
     */
    private var topics: MutableList<Topic> = mutableListOf()

    private class ScrollToTopRunnable(private val activity: SearchTopicActivity): Runnable{
        override fun run() {
            activity.binding.commonRecyclerView.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers of the same lambda instance
     * compare equal.
     */
    private class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
        override fun onChanged(t: T) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            if (other is FunctionObserver<*>){
                return function == other.function
            }
            return false
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }


    override fun initData() {
        viewModel.loadTopics()
    }

    override fun initView() {
        val statusBarHeight =ImmersionBar.getStatusBarHeight(this)
        binding.topView.layoutParams = binding.topView.layoutParams.apply {
            height += statusBarHeight
        }
        // The caller reads the selected topic from the result intent under the "topic" key.
        adapter.register(Topic::class.java, TopicDelegate{
            viewModel.selectTopic(it)
            val data = Intent()
            data.putExtra("topic",it)
            setResult(RESULT_OK,data)
            finish()
        })

        binding.commonRecyclerView.setupRecyclerView(adapter = adapter, enableLoadMore = false)
        binding.editSearch.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.tvSearch.visibility = if(binding.editSearch.text.toString().isEmpty()) View.VISIBLE else View.GONE
                val newTopics = mutableListOf<Topic>()
                // This is a case-sensitive substring match on the name, and an empty query keeps
                // every topic. For example, the query "an" keeps "Fan" but not "AN".
                topics.forEach {
                    if (it.name.contains(binding.editSearch.text.toString())){
                        newTopics.add(it)
                    }
                }
                adapter.submitList(newTopics)
                binding.commonRecyclerView.updateState(false, newTopics.size, hasMore = false)
                // A runnable is posted on every keystroke, so fast typing queues several scrolls
                // to the top.
                binding.commonRecyclerView.recyclerView.postDelayed(ScrollToTopRunnable(this@SearchTopicActivity), 300)
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // Each emission shows the whole list whatever the query is, and the filter is applied
        // again only on the next text change.
        viewModel.topicsLive.observe(this, FunctionObserver{
            topics.clear()
            topics.addAll(it)
            adapter.submitList(it)
            binding.commonRecyclerView.updateState(false, it.size, hasMore = false)
        })
    }
}
