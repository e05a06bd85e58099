/*
 * On click, calls showBirthdayPicker on the edit-profile activity, so all picker setup and
 * handling stay in that activity.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

class SecondaryActionClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        activity.showBirthdayPicker()
    }
}
