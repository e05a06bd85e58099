/*
 * Click handler that opens the profile-edit route for the signed-in user's sid, with click timing
 * left to FastClickListener and the given delay.
 */
package com.aldevia.fori.main.me

import android.view.View
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class EditInfoClickListener(delay: Long) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        // 打开编辑资料页
        RouteHelper.openProfileEdit(getUserSid())
    }
}
