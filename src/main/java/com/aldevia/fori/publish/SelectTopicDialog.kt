/*
 * Shows the topics in a list filtered by the search field. It shares PublishViewModel with the
 * activity, so the chosen topic reaches the publish screen. Typing and any change of topics both
 * call showTopics, which filters the current list again. Tapping a row calls selectTopic and
 * closes the dialog. Topics are loaded only when the shared model has none yet.
 */
package com.aldevia.fori.publish

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.setupRecyclerView
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Topic
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogSelectTopicBinding
import com.aldevia.fori.publish.topic.TopicDiffCallback

/**
 * Picks the topic of a post from the list of topics, which the search field filters by name. The
 * choice goes to the publish screen's [PublishViewModel].
 */
class SelectTopicDialog : BottomDialogFragment() {

    /**
     * Scoped to the activity, so the choice and the loaded topics outlive this dialog.
     */
    private val viewModel by activityViewModels<PublishViewModel>()

    private val adapter = MultiTypeListAdapter<Topic>(TopicDiffCallback())

    private lateinit var binding: DialogSelectTopicBinding

    override fun getLayoutRes(): Int = R.layout.dialog_select_topic

    fun show(manager: FragmentManager) = showIn(manager)

    override fun initView(view: View) {
        binding = DialogSelectTopicBinding.bind(view)
        binding.tvTitle.text = getString(com.aldevia.fori.strings.R.string.activity_add_topic)
        binding.tvClose.setOnFastLimitClickListener { dismiss() }
        // Selects first and then dismisses, so the publish screen already has the topic when the
        // dialog closes.
        adapter.register(Topic::class.java, TopicDelegate {
            viewModel.selectTopic(it)
            dismiss()
        })
        binding.commonRecyclerView.setupRecyclerView(adapter, enableRefresh = false, enableLoadMore = false)
        binding.editSearch.doAfterTextChanged { showTopics() }
        viewModel.topics.observe(this) { showTopics() }
        // Skips the request when topics are already held; the observer above shows them.
        if (viewModel.topics.value == null) viewModel.loadTopics()
    }

    /** Shows the topics whose name holds the search text; all of them for an empty search. */
    private fun showTopics() {
        val query = binding.editSearch.text?.toString().orEmpty()
        // tvSearch is visible only while the search text is empty.
        binding.tvSearch.visibility = if (query.isEmpty()) View.VISIBLE else View.GONE
        // The match is a case-sensitive substring test. An empty query matches every topic.
        val list = viewModel.topics.value.orEmpty().filter { it.name.contains(query) }
        binding.commonRecyclerView.finish(list, false, false, false)
    }
}
