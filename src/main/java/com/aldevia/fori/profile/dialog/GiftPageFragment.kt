/*
 * Builds one grid page of the gift dialog from the GiftList in its arguments. A GiftViewModel
 * owned by the parent fragment keeps the chosen mark the same on every page. A tap writes the gift
 * to giftLiveData, and each page observes it and redraws with only that gift marked. The send
 * button first sets the gift, then asks the parent to send if the parent is a SendGiftDialog.
 */
package com.aldevia.fori.profile.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.GiftList
import com.aldevia.fori.home.databinding.FragmentGiftPageBinding

/**
 * One page (up to 8 gifts, 4 a row) of the send-gift dialog. Tapping a gift chooses it, shared
 * with the dialog through its GiftViewModel; the chosen gift's send button sends it at once.
 */
class GiftPageFragment : Fragment() {

    /**
     * ownerProducer uses the parent fragment's store, so all pages and the dialog share one
     * instance.
     */
    private val viewModel: GiftViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view is not held after it is gone;
     * the adapter outlives it.
     */
    private var binding: FragmentGiftPageBinding? = null
    private val adapter = MultiTypeListAdapter(GiftDiffCallback())

    /**
     * Reads the giftList argument with the typed getter on API 33 and up. Missing arguments or a
     * wrong type give an empty page.
     */
    private fun gifts(): List<Gift> {
        val list = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("giftList", GiftList::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("giftList") as? GiftList
            }
        }
        return list?.gifts.orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentGiftPageBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.register(Gift::class.java, GiftDelegate(
            onChoose = { _, gift -> viewModel.giftLiveData.value = gift },
            sendGift = { gift ->
                viewModel.giftLiveData.value = gift
                (parentFragment as? SendGiftDialog)?.send()
            }
        ))
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.recyclerView?.adapter = adapter
        // Clears any chosen flag carried in the arguments, so only the shared choice decides the
        // mark.
        adapter.submitList(gifts().map { it.copy(choose = false) })
        // Every page follows the one chosen gift: it is drawn chosen here and unchosen elsewhere.
        viewModel.giftLiveData.observe(viewLifecycleOwner) { chosen ->
            val current = adapter.currentList2
            // Items are copied, not changed in place; a null choice clears every mark, and a gift
            // from another page leaves this page with none marked.
            adapter.submitList(current.map { it.copy(choose = chosen != null && it.id == chosen.id) })
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
