package com.aldevia.fori.setting

import android.view.View
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.common.views.listener.FastClickListener

class LogoffClickListener(private val activity: AccountSecurityActivity) : FastClickListener(200L) {
    override fun onFastClick(v: View) {
        // Confirming submits the deletion; once it succeeds, AccountSecurityActivity runs
        // LoginSwitchAction, which signs out and jumps to the login switch page. The dialog text
        // describes a 7-day cooling-off period.
        ConfirmDialog.create(
            activity,
            "确认注销账号？",
            "提交注销操作后账号进入冷静期7天，期间未登录账号则注销成功，有过登录操作则注销失败。",
            confirmCallback = { activity.viewModel.logout() }
        )
    }
}
