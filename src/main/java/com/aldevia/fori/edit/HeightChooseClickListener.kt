/*
 * On click, shows a new HeightChooseDialog through the edit-profile activity's support fragment
 * manager; the interval is only passed up to FastClickListener.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.edit.modify.HeightChooseDialog

class HeightChooseClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        HeightChooseDialog().showIn(activity.supportFragmentManager)
    }
}
