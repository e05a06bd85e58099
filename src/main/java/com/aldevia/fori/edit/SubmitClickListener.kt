/*
 * On click, calls submit() on the edit-profile activity's view model, which does all of the
 * submission work.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

class SubmitClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        activity.viewModelOf().submit()
    }
}
