/*
 * Holds one like notification: the liked post's id, text, time and picture, plus the user who
 * liked it. Gson fills it from snake_case JSON keys, and it is passed between Android components
 * as a Parcel whose field order must match in both directions.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
data class LikeUserInfo(
    // 动态
    @SerializedName("post_id")
    val postId: Long,
    @SerializedName("content")
    val content: String,
    @SerializedName("interaction_time")
    val interactionTime: String,
    @SerializedName("pic_url")
    val picUrl: String,

    // 点赞人信息
    @SerializedName("user_info")
    val userInfo: ActivityUserInfo
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LikeUserInfo> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. Each !! throws if a null
         * string was written, and the nested user is read last, from wherever the parcel position
         * has reached.
         */
        override fun createFromParcel(parcel: Parcel): LikeUserInfo {
            return LikeUserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<ActivityUserInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LikeUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
        parcel.writeString(content)
        parcel.writeString(interactionTime)
        parcel.writeString(picUrl)
        userInfo.writeToParcel(parcel, flags)
    }
}
