/*
 * Click handler that opens the settings route, with click timing left to FastClickListener and the
 * given delay.
 */
package com.aldevia.fori.main.me

import android.view.View
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.common.views.listener.FastClickListener

class SettingClickListener(delay: Long) : FastClickListener(delay) {
    override fun onFastClick(v: View) {
        // 打开设置
        RouteHelper.openSetting()
    }
}
