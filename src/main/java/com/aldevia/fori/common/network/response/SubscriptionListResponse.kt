/*
 * Models a server reply that carries a list of subscription items along with promotion, trial and
 * reward settings, which Gson maps by the serialized names. The outer wrapper pairs a status code
 * and message with an optional data block. That block is generic over the item type, which must be
 * Parcelable so the block itself can be parcelized. @Keep stops shrinking from stripping or
 * renaming these classes.
 */
package com.aldevia.fori.common.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The whole reply is Serializable, while its generic item type only has to be Parcelable.
 */
@Keep
data class SubscriptionListResponse<Data : Parcelable>(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: SubscriptionListData<Data>? = null,
    @SerializedName("msg") val msg: String? = null
): Serializable {

    /**
     * Fields are var, so they can be changed after parsing. A nullable isTimeLimitPromo or
     * promoLeftTime stays null when its key is missing. The JSON key "backToSchool" fills
     * backToSchoolLimit.
     */
    @Keep
    @Parcelize
    data class SubscriptionListData<Data : Parcelable>(
        @SerializedName("list") var list: List<Data>? = null,
        @SerializedName("promoEnable") var promoEnable: Boolean = false,
        @SerializedName("promoType") var promoType: String? = null,
        @SerializedName("promoImage") var promoImage: String? = null,
        @SerializedName("hideOriginalPrice") var hideOriginalPrice: Boolean = false,
        @SerializedName("vipReward") var vipReward: Long = 0,
        @SerializedName("rewards") var rewards: Rewards? = null,
        @SerializedName("isTimeLimitPromo") var isTimeLimitPromo: Boolean? = null,
        @SerializedName("promoLeftTime") var promoLeftTime: Long? = null,
        @SerializedName("trialDays") var trialDays: Int = 0,
        @SerializedName("backToSchool") var backToSchoolLimit: BackToSchool? = null
    ): Serializable, Parcelable {

        /**
         * Holds one Long reward count for each feature, each read from the JSON key of the same
         * name.
         */
        @Keep
        @Parcelize
        data class Rewards(
            @SerializedName("askAi") var askAi: Long = 0,
            @SerializedName("expert") var expert: Long = 0,
            @SerializedName("gpt4") var gpt4: Long = 0,
            @SerializedName("summary") var summary: Long = 0,
            @SerializedName("flashCard") var flashCard: Long = 0,
            @SerializedName("gpt4Turbo") var gpt4Turbo: Long = 0
        ): Parcelable

    }
}
