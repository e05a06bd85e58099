/*
 * Opens a ChooseDialog over the edit-profile activity on click, passing the activity's mbtiItems
 * and a type code in its arguments bundle.
 */
package com.aldevia.fori.edit

import android.view.View
import androidx.core.os.bundleOf
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.edit.modify.ChooseDialog

class ChooseItemsClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        val dialog = ChooseDialog()
        // Arguments are attached before showIn, so they are in place when the fragment is added.
        dialog.arguments = bundleOf(
            "items" to activity.mbtiItems,
            "type" to 0
        )
        dialog.showIn(activity.supportFragmentManager)
    }
}
