/*
 * On click, shows a bottom menu with two options over the activity and passes the chosen entry to
 * a PhotoMenuListener built on that same activity.
 */
package com.aldevia.fori.edit

import android.view.View
import com.aldevia.fori.common.views.dialog.BottomMenuDialog
import com.aldevia.fori.common.views.listener.FastClickListener

class PhotoMenuClickListener(
    interval: Long,
    private val activity: EditProfileActivity
) : FastClickListener(interval) {
    override fun onFastClick(v: View) {
        BottomMenuDialog.show(activity, listOf("拍照", "相册"), PhotoMenuListener(activity))
    }
}
