/*
 * Holds app-wide flags and settings as properties backed by KeyValueStore delegates, each with its
 * own default. It also has two developer-mode checks, which build an expected password from a
 * fixed prefix plus the current day and hour. On a match, each check sets isOpenDeveloperMode and
 * shows a toast.
 */
package com.aldevia.fori.common.utils

import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.mmkvBool
import com.aldevia.fori.core.mmkvInt
import com.aldevia.fori.core.mmkvKeyed
import com.aldevia.fori.core.mmkvNullableString
import com.aldevia.fori.core.mmkvString
import renrotec.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppConfig : KeyValueStore {
    // 是否开启debug模式
    private const val DEBUG: Boolean = false

    /**
     * Returns the compile-time DEBUG constant, so the result cannot change at run time.
     */
    fun isDebug(): Boolean {
        return DEBUG
    }

    fun isForcedOff(): Boolean {
        return false
    }

    /**
     * Only the two password checks below set this, and nothing here clears it again.
     */
    var isOpenDeveloperMode by mmkvBool(false)

    var isEmailLogin by mmkvBool(false)

    var auditMode by mmkvBool(true)

    var apChallengeCountDown by mmkvInt(10)

    var apChallengeCheatMode by mmkvBool(false)

    var testBaseUrl by mmkvString("https://staging.backend.example")

    /**
     * * release
     */
    var releaseBaseUrl by mmkvString("https://live.backend.example")

    var gdprTestDeviceHashedId by mmkvNullableString()

    var adTestDeviceId by mmkvNullableString()

    /**
     * * GDPR
     */
    var isEEA by mmkvBool(false)

    var skipLoginGuide by mmkvBool(false)

    var isFirstPrivacy by mmkvBool(true) // 第一次隐私弹窗

    const val DEVELOPER_CODE = "*#*#ORBITAPP*#*#"

    const val DEVELOPER_MODE_ENABLED_MESSAGE = "The developer mode is enabled successfully, please restart App"

    fun verifyDeveloperPassword(password: String): Boolean { // 规则：固定前缀 + 日 + 时
        // The format "ddHH" gives the day of the month followed by the 24-hour hour, so the 5th at
        // 14:00 gives "0514". If formatting throws, time is empty and only the bare prefix
        // matches.
        val time = try {
            val sdf = SimpleDateFormat("ddHH", Locale.getDefault())
            sdf.format(Date(System.currentTimeMillis()))
        } catch (th: Throwable) {
            th.printStackTrace()
            ""
        }
        Logger.debug("DeveloperHelper", "password = ***")
        if (password == "corvo$time") {
            // A correct password only takes effect when the default locale's language is zh.
            if (Locale.getDefault().language.lowercase() == "zh") {
                isOpenDeveloperMode = true
                showToast(DEVELOPER_MODE_ENABLED_MESSAGE)
            }
        }
        // Returns the stored flag, so this is true after an earlier unlock even if this password
        // is wrong.
        return isOpenDeveloperMode
    }

    /**
     * Expects DEVELOPER_CODE followed by the day and hour, for example DEVELOPER_CODE + "0514".
     * Unlike verifyDeveloperPassword, it has no locale check and returns nothing.
     */
    fun unlockDeveloperMode(password: String) { // 规则：开发者代码 + 日 + 时
        var time = DEVELOPER_CODE
        try {
            val sdf = SimpleDateFormat("ddHH", Locale.getDefault())
            time += sdf.format(Date(System.currentTimeMillis()))
        } catch (th: Throwable) {
            th.printStackTrace()
        }
        Logger.debug("DeveloperHelper", "password = ***")
        if (password == time) {
            isOpenDeveloperMode = true
            showToast(DEVELOPER_MODE_ENABLED_MESSAGE)
        }
    }

    //协议弹窗
    var isAgreeAuto by mmkvKeyed(false, "isAgreeAuto")

    /**
     * These consent flags pass their key string explicitly, so changing a string reads a different
     * stored value.
     */
    var isAgreeLocation by mmkvKeyed(false, "isAgreeLocation")

    var isAgreeCamera by mmkvKeyed(false, "isAgreeCamera")

    var isAgreeExternal: Boolean by mmkvKeyed(false, "isAgreeExternal")

    var isPwdSet by mmkvBool(false) // 密码是否设置
}
