/*
 * Describes a comment or reply notification: the post it belongs to, the comment and its parent
 * comment, and the commenting user. Gson fills it from snake_case keys. It round-trips through a
 * Parcel as two fixed groups of a long and three strings, followed by the nested user.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
data class MessageUserInfo(
    // 动态
    @SerializedName("post_id")
    val postId: Long,
    @SerializedName("post_content_summary")
    val postContentSummary: String,
    @SerializedName("post_primary_img_url")
    val postPrimaryImgUrl: String,
    @SerializedName("interaction_time")
    val interactionTime: String,

    // 评论、回复信息
    @SerializedName("comment_id")
    val commentId: Long,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("parent_comment_content")
    val parentCommentContent: String,
    @SerializedName("interaction_comment_type")
    val interactionCommentType: String,

    // 评论、回复用户信息
    @SerializedName("commenter_user_info")
    val commenterUserInfo: ActivityUserInfo
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageUserInfo> {
        /**
         * Mirrors writeToParcel field for field: post id, summary, image URL and time, then
         * comment id, content, parent content and type, then the user. Each !! throws
         * NullPointerException if a null string was written, so every string must be non-null when
         * written.
         */
        override fun createFromParcel(parcel: Parcel): MessageUserInfo {
            return MessageUserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcelableCreator<ActivityUserInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MessageUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
        parcel.writeString(postContentSummary)
        parcel.writeString(postPrimaryImgUrl)
        parcel.writeString(interactionTime)

        parcel.writeLong(commentId)
        parcel.writeString(commentContent)
        parcel.writeString(parentCommentContent)
        parcel.writeString(interactionCommentType)

        // The user is written inline with no null marker, so the creator reads it from the current
        // position.
        commenterUserInfo.writeToParcel(parcel, flags)
    }
}
