/*
 * Hands out one device id, creating it on first use as an MD5 of a random UUID, the device model,
 * the current time and the package name. The id is kept in adId, so later calls return the same
 * value.
 */
package com.aldevia.fori.common.utils

import android.content.Context
import android.os.Build
import com.aldevia.fori.common.ktx.appContext
import com.aldevia.fori.core.KeyValueStore
import com.aldevia.fori.core.mmkvString
import renrotec.Logger
import java.util.UUID

object DeviceIdManager : KeyValueStore {
    private var adId by mmkvString("")

    fun getOrCreateAdId(): String {
        if (!adId.isNullOrEmpty()) {
            return adId!!
        }
        // This runs only when the stored id is null or empty. Because the UUID and timestamp are
        // involved, the result is not reproducible on this or any other device.
        adId = generatePlanBDeviceId(appContext)
        return adId!!
    }

    private fun generatePlanBDeviceId(context: Context): String {
        val uuid = UUID.randomUUID().toString()
        val model = Build.MODEL
        val pkg = context.packageName
        val timestamp = System.currentTimeMillis()
        val raw = uuid + model + timestamp + pkg
        val deviceId = raw.md5()  // 32位唯一设备 ID
        Logger.debug("getPlanBDeviceId  deviceId = $deviceId")
        return deviceId
    }
}
