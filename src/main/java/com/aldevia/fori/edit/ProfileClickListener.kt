/*
 * On click, routes to the profile-modify screen for the activity's userId, naming the field to
 * change by ProfileField.PROFILE's value rather than by the enum itself.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.edit.modify.ProfileField

class ProfileClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        RouteHelper.openProfileModify(activity.userId, ProfileField.PROFILE.value)
    }
}
