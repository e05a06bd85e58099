/*
 * Reads the device's last known position, reports it to the server and loads nearby users for it.
 * location is the hand-off point: fetchLocation writes it, and loadUsers reads its current value.
 * Users can therefore only load after a location has been published.
 */
package com.aldevia.fori.main.home.featured.city

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.aldevia.fori.common.base.mvvm.BaseViewModel
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.launchCatchInViewModel
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.core.model.RecommendUser

/**
 * 同城：定位（纬度, 经度），上报位置，按位置推荐用户。
 */
class SameCityViewModel : BaseViewModel() {

    /** 最近一次定位；定位失败时为 (0.0, 0.0) */
    val location = MutableLiveData<Pair<Double, Double>>()

    /** 同城用户与是否加载成功 */
    val users = MutableLiveData<Pair<List<RecommendUser>, Boolean>>()

    fun isLocationGranted(): Boolean =
        PermissionUtils.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** 申请定位权限，同意后立即定位 */
    fun requestLocationPermission() {
        // Both coarse and fine location are requested, and the fetch runs only if all are granted.
        // A partial grant leaves location unchanged.
        PermissionUtils.permission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).callback { isAllGranted, _, _, _ ->
            if (isAllGranted) fetchLocation()
        }.request()
    }

    /** 取系统最近的位置，成功后上报给服务端 */
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        launchCatchInViewModel(onError = {
            location.dispatchValue(0.0 to 0.0)
        }) {
            val manager = Utils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // No new fix is requested. Each enabled provider's last known location is read, and
            // the newest by time wins. With no provider or no stored fix, the result is (0.0,
            // 0.0).
            val last = manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            val point = if (last == null) 0.0 to 0.0 else last.latitude to last.longitude
            // Only a point with both coordinates above zero is reported; the failure value is
            // published but never sent.
            if (point.first > 0 && point.second > 0) {
                ApiRepository.reportPosition(point.first, point.second)
            }
            location.dispatchValue(point)
        }
    }

    /** 按当前位置加载同城用户；还没有位置时不请求 */
    fun loadUsers(gender: Int?) {
        val point = location.value ?: return
        // On failure the previous list is kept and marked unsuccessful, so the page keeps the rows
        // it already shows.
        launchCatchInViewModel(onError = {
            users.dispatchValue((users.value?.first ?: emptyList()) to false)
        }) {
            val list = ApiRepository.getRecommendUsers(gender, point.first, point.second).data
            users.dispatchValue(list to true)
        }
    }
}
