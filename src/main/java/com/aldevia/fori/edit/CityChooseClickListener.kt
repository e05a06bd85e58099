/*
 * On click, shows a new CityChooseDialog through the edit-profile activity's support fragment
 * manager; the interval is only passed up to FastClickListener.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.edit.modify.CityChooseDialog

class CityChooseClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        CityChooseDialog().showIn(activity.supportFragmentManager)
    }
}
