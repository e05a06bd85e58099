/*
 * On click, calls presenterDetail() on the view model obtained from the edit-profile activity;
 * this listener holds no state of its own.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener

class PresenterDetailClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        activity.viewModelOf().presenterDetail()
    }
}
