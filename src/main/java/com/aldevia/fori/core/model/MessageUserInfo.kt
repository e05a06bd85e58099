package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import json.FieldName
import parcel.ParcelModel

@Keep
@ParcelModel
data class MessageUserInfo(
    // 动态
    @FieldName("post_id")
    val postId: Long,
    @FieldName("post_content_summary")
    val postContentSummary: String,
    @FieldName("post_primary_img_url")
    val postPrimaryImgUrl: String,
    @FieldName("interaction_time")
    val interactionTime: String,

    // 评论、回复信息
    @FieldName("comment_id")
    val commentId: Long,
    @FieldName("comment_content")
    val commentContent: String,
    @FieldName("parent_comment_content")
    val parentCommentContent: String,
    @FieldName("interaction_comment_type")
    val interactionCommentType: String,

    // 评论、回复用户信息
    @FieldName("commenter_user_info")
    val commenterUserInfo: ActivityUserInfo
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MessageUserInfo> {
        override fun createFromParcel(parcel: Parcel): MessageUserInfo {
            // Each readString()!! throws if the matching string was written as null. Both blocks
            // start with a readLong, so a missing or extra field misaligns everything after it.
            return MessageUserInfo(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,

                ActivityUserInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MessageUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must mirror createFromParcel: the post block (long, three strings), then the
     * comment block (long, three strings), then the commenter. Swapping two string writes corrupts
     * data without raising an error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
        parcel.writeString(postContentSummary)
        parcel.writeString(postPrimaryImgUrl)
        parcel.writeString(interactionTime)

        parcel.writeLong(commentId)
        parcel.writeString(commentContent)
        parcel.writeString(parentCommentContent)
        parcel.writeString(interactionCommentType)

        // The commenter is written inline with no marker, so it cannot be null and must be the
        // last item written.
        commenterUserInfo.writeToParcel(parcel, flags)
    }
}
