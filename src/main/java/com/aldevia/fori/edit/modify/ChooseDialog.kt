/*
 * Lets the user pick one value for a profile field from a single wheel and save it through
 * EditProfileViewModel. items and type come from the fragment arguments. The save button maps the
 * wheel position back to a TagItem and calls the setter for that type. When saving turns true, the
 * user data is reloaded and the sheet closes.
 */
package com.aldevia.fori.edit.modify

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogChooseBinding
import formatter.ItemTextFormatter

/**
 * Bottom sheet with one wheel of choices ("items", a list of TagItem). "type" tells which profile
 * field the choice is saved to: 0 MBTI, 1 attribute tag, 2 orientation, 3 love state, 4 weight.
 * The sheet closes once the save succeeds and the signed-in user's data is reloaded.
 */
class ChooseDialog : BottomDialogFragment() {

    /**
     * Shared with the host activity, so the saving flag observed here is the one the setters
     * update.
     */
    private val viewModel: EditProfileViewModel by activityViewModels()

    /**
     * Binds the existing view again on each access; it is usable only once the view exists, since
     * requireView throws before then.
     */
    val binding: DialogChooseBinding
        get() = DialogChooseBinding.bind(requireView())

    override fun getLayoutRes(): Int = R.layout.dialog_choose

    // bundleOf stores a list of items as a Serializable (or a Parcelable ArrayList), so it is read back untyped.
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun items(): List<TagItem> = (arguments?.get("items") as? List<TagItem>).orEmpty()

    override fun initView(view: View) {
        val items = items()
        // A missing "type" or missing arguments read as 0, so the sheet then saves MBTI.
        val type = arguments?.getInt("type") ?: 0
        binding.linkagePicker.setTextFormatter(object : ItemTextFormatter<TagItem>() {
            override fun formatItem(item: TagItem): Any = item.name
        })
        binding.linkagePicker.setData(items)
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener { dismiss() }
        binding.tvSave.setPressAlpha()
        binding.tvSave.setOnFastLimitClickListener {
            val index = binding.linkagePicker.selectedPosition
            // An index outside the list, for example when the list is empty, makes Save do
            // nothing.
            val item = items.getOrNull(index) ?: return@setOnFastLimitClickListener
            when (type) {
                // MBTI is saved by name. The tag, orientation and love-state setters take the id
                // and the wheel position; weight takes only the id.
                0 -> viewModel.setMbti(item.name)
                1 -> viewModel.setAttrTag(item.id, index)
                2 -> viewModel.setUserOrientation(item.id, index)
                3 -> viewModel.setLoveState(item.id, index)
                4 -> viewModel.setUserWeight(item.id)
            }
        }
    }

    override fun androidx.lifecycle.LifecycleOwner.initViewObserver() {
        // Reset before observing because LiveData hands a new observer its last value; a true left
        // from an earlier save would otherwise close the sheet at once.
        viewModel.saving.value = false
        viewModel.saving.observe(this) { saved ->
            if (saved == true) {
                // Reloads the signed-in user so other screens see the new value.
                UserManager.updateUserInfo()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
