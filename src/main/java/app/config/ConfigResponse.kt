/*
 * Models the top-level config payload: A/B tests, ad and internal ad settings, campaign and study
 * group data, invite-code flag and avatar strings, parsed by Gson and Parcelable.
 */
package app.config

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

import com.aldevia.fori.common.network.response.CampaignConf
import com.aldevia.fori.common.network.response.StudyGroupConf

/**
 * inviteCodeEnabled, studyGroupConf and avatars are var, so they can be changed after parsing;
 * inviteCodeEnabled defaults to true.
 */
@Parcelize
data class ConfigResponse(
    @SerializedName("abtest")
    val abtest: List<AbTestInfo>? = emptyList(),

    @SerializedName("adConf")
    val adConfig: AdConfig? = null,

    @SerializedName("internalAdConf")
    val internalAdConf: InternalAdConf? = null,

    @SerializedName("campaignConf")
    val campaignConf: CampaignConf? = null,

    @SerializedName("inviteCodeEnabled")
    var inviteCodeEnabled: Boolean = true,

    @SerializedName("studyGroup")
    var studyGroupConf: StudyGroupConf? = null,

    @SerializedName("avatars")
    var avatars: List<String>? = null
) : Parcelable
