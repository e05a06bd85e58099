/*
 * On click, builds the list of weight options and shows it in a ChooseDialog with type code 4
 * through the activity's fragment manager.
 */
package com.aldevia.fori.edit

import android.view.View
import androidx.core.os.bundleOf
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.core.model.TagItem
import com.aldevia.fori.edit.modify.ChooseDialog

class WeightChooseClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        // Weight options from 20kg to 160kg
        val list = (20..160).map { TagItem(it, "${it}kg") }
        val dialog = ChooseDialog().apply {
            arguments = bundleOf("items" to list, "type" to 4)
        }
        dialog.showIn(activity.supportFragmentManager)
    }
}
