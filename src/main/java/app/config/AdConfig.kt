/*
 * Carries ad settings parsed by Gson from the config response's adConf object, Parcelable so it
 * can pass between Android components.
 */
package app.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * splashAdTimeout, checkinRewardedAds, rewardedPreload and apMasterRewardedAds are nullable, so
 * callers must handle their absence.
 */
@Parcelize
data class AdConfig(
    @SerializedName("rewardedAds")
    val rewardedAds: List<String>,

    @SerializedName("splashAds")
    val splashAds: List<String>,

    @SerializedName("splashAdTimeout")
    val splashAdTimeout: Int?,

    @SerializedName("checkinRewardedAds")
    val checkinRewardedAds: List<String>?,

    @SerializedName("rewardedPreload")
    val rewardedPreload: Boolean?,

    @SerializedName("apMasterRewardedAds")
    val apMasterRewardedAds: List<String>?,
) : Parcelable
