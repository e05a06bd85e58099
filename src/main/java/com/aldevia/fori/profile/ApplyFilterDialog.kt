/*
 * A bottom-sheet dialog that lets the user pick one gender, one attribute tag and one love state
 * as filters. initView reads a FilterInfo argument, builds the option lists with its current
 * values preselected, and wires each grid to a click handler that keeps a single item selected.
 * Tag and love-state options arrive from EditProfileViewModel LiveData after fetch calls.
 * ApplyClickListener later reads the select flags from genderFilters, tagFilters and
 * loveStateFilters, passes their ids to onApplyListener, and dismisses the dialog.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.aldevia.fori.common.ktx.bundleParcelable
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.Filter
import com.aldevia.fori.core.model.FilterInfo
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogApplyFilterBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class ApplyFilterDialog : BottomDialogFragment() {

    override val dialogTag: String = "ApplyFriendDialog"

    override fun getLayoutRes(): Int = R.layout.dialog_apply_filter

    /**
     * Fragment-scoped view model that fetches the tag and love-state lists used to fill the second
     * and third grids.
     */
    private val viewModel by viewModels<EditProfileViewModel>()
    /**
     * These option lists are fields, so their contents outlive the view; initView clears and
     * refills them, and ApplyClickListener reads them.
     */
    private val genderFilters = mutableListOf<Filter>()
    val mbtiFilters = listOf(
        Filter(0, "不限"),
        Filter(1, "ISTJ"),
        Filter(2, "ISFJ"),
        Filter(3, "INFJ"),
        Filter(4, "INTJ"),
        Filter(5, "ISTP"),
        Filter(6, "ISFP"),
        Filter(7, "INFP"),
        Filter(8, "INTP"),
        Filter(9, "ESTP"),
        Filter(10, "ESFP"),
        Filter(11, "ENFP"),
        Filter(12, "ENTP"),
        Filter(13, "ESTJ"),
        Filter(14, "ESFJ"),
        Filter(15, "ENFJ"),
        Filter(16, "ENTJ")
    )
    private val tagFilters = mutableListOf<Filter>()
    private val attrFilters = mutableListOf<Filter>()
    private val loveStateFilters = mutableListOf<Filter>()

    /**
     * ApplyClickListener passes, in order: the gender id as a string, the love-state id, an empty
     * string, 0, the tag id and an empty string. It is invoked before the dismiss call.
     */
    var onApplyListener: ((String, Int, String, Int, Int, String) -> Unit)? =
        null

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // These lists live as long as the fragment, so clearing them stops a repeated initView
        // from appending a second copy of every option.
        genderFilters.clear()
        tagFilters.clear()
        attrFilters.clear()
        loveStateFilters.clear()
        val filter = arguments?.bundleParcelable<FilterInfo>("filter")
        // The attribute and love-state sections show only when pos is 1. A missing argument makes
        // filter null, so the comparison is false and those sections stay hidden.
        binding.tvAttrTagTitle.isVisible = filter?.pos == 1
        binding.ivAttrTag.isVisible = filter?.pos == 1
        binding.attrTagRv.isVisible = filter?.pos == 1
        binding.tvLoveStateTitle.isVisible = filter?.pos == 1
        binding.ivLoveState.isVisible = filter?.pos == 1
        binding.loveStateRv.isVisible = filter?.pos == 1
        // Single-select handler: the tapped position gets select = true and every other item gets
        // false, then the list is resubmitted. For example, tapping index 2 in [不限, 男, 女] leaves
        // only 女 selected.
        genderAdapter.register(
            FilterDelegate { position, _ ->
                genderAdapter.submitList(
                    (genderAdapter.items as List<Filter>).onEachIndexed { index, filter ->
                        filter.select = position == index
                    },
                    true
                )
            }
        )
        binding.genderRv.apply {
            adapter = genderAdapter
            // Four columns per row, so the three gender options fit on a single row.
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
        }
        // The gender is compared as a string, so a gender of "1" preselects 男. A null filter or an
        // unmatched value leaves no option selected.
        genderFilters.add(Filter(0, "不限", filter?.gender == "0"))
        genderFilters.add(Filter(1, "男", filter?.gender == "1"))
        genderFilters.add(Filter(2, "女", filter?.gender == "2"))
        genderAdapter.submitList(genderFilters)

        attrTagAdapter.register(
            FilterDelegate { position, _ ->
                attrTagAdapter.submitList(
                    (attrTagAdapter.items as List<Filter>).onEachIndexed { index, filter ->
                        filter.select = position == index
                    },
                    true
                )
            }
        )
        binding.attrTagRv.apply {
            adapter = attrTagAdapter
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
        }

        loveStateAdapter.register(
            FilterDelegate { position, _ ->
                loveStateAdapter.submitList(
                    (loveStateAdapter.items as List<Filter>).onEachIndexed { index, filter ->
                        filter.select = position == index
                    },
                    true
                )
            }
        )
        binding.loveStateRv.apply {
            adapter = loveStateAdapter
            layoutManager = GridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
        }

        binding.tvCancel.setPressAlpha()
        binding.tvApply.setPressAlpha()
        binding.tvCancel.setOnClickListener(CancelClickListener(200, this))
        binding.tvApply.setOnClickListener(ApplyClickListener(200, this))

        // The fetches start before the observers attach. LiveData hands the latest value to a new
        // observer, so a result set before observe is still delivered.
        viewModel.getAttrTags()
        viewModel.getLoveStates()
        viewModel.attrTags.observe(this, Observer {
            // The tag grid begins with a 不限 entry whose id is 0, followed by each fetched tag. For
            // example, a targetTag of 0 selects 不限, and a targetTag of 5 selects the fetched tag
            // whose id is 5.
            tagFilters.add(Filter(0, "不限", filter?.targetTag == 0))
            it.forEach { tag ->
                tagFilters.add(
                    Filter(
                        tag.id,
                        tag.name,
                        filter?.targetTag == tag.id
                    )
                )
            }
            attrTagAdapter.submitList(tagFilters)
        })
        viewModel.loveStates.observe(this, Observer {
            // Unlike the tag grid, there is no 不限 entry here, so only a fetched love state with a
            // matching id can start out selected.
            it.forEach { tag ->
                loveStateFilters.add(
                    Filter(
                        tag.id,
                        tag.name,
                        filter?.loveState == tag.id
                    )
                )
            }
            loveStateAdapter.submitList(loveStateFilters)
        })
    }

    override fun onStart() {
        super.onStart()
        // The window background is made transparent so that only the dialog layout's own
        // background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * Closes the dialog without calling onApplyListener, so the filters the caller already holds
     * stay unchanged.
     */
    class CancelClickListener(
        off: Long,
        private val dialog: ApplyFilterDialog
    ) : FastClickListener(off) {
        override fun onFastClick(v: View) {
            dialog.dismiss()
        }
    }

    class ApplyClickListener(
        off: Long,
        private val dialog: ApplyFilterDialog
    ) : FastClickListener(off) {
        /**
         * Applying with no selected love-state or tag passes 0 for it, the id used for "不限",
         * and the dialog is dismissed. Clearing the default "不限" item in the tag grid is
         * not possible, but love states have no such item, so a filter matching no love state
         * leaves that list with nothing selected.
         */
        override fun onFastClick(v: View) {
            // Takes the first item whose select flag is set in each list. With no selection the
            // value is null, and each argument below handles null in its own way.
            val gender = dialog.genderFilters.firstOrNull { it.select }
            val loveState = dialog.loveStateFilters.firstOrNull { it.select }
            val tag = dialog.tagFilters.firstOrNull { it.select }
            dialog.onApplyListener?.invoke(
                gender?.id.toString(),
                loveState?.id ?: 0,
                "",
                0,
                tag?.id ?: 0,
                ""
            )
            dialog.dismiss()
        }
    }

    /**
     * Resolved through viewBinding each time it is read, so it should only be used while the
     * dialog's view exists.
     */
    val binding: DialogApplyFilterBinding
        get() = viewBinding(DialogApplyFilterBinding::bind)

    private val genderAdapter = MultiTypeListAdapter(FilterDiffCallback())
    private val attrTagAdapter = MultiTypeListAdapter(FilterDiffCallback())
    private val filterAdapter = MultiTypeListAdapter(FilterDiffCallback())
    private val loveStateAdapter = MultiTypeListAdapter(FilterDiffCallback())
    private val typeAdapter = MultiTypeListAdapter(FilterDiffCallback())
}
