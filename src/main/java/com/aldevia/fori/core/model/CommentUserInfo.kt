package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import er.d_2

import ig.c_2

@Keep
@d_2
data class CommentUserInfo(
    @c_2("post_id")
    val postId: Long,
    @c_2("post_content_summary")
    val postContentSummary: String,
    @c_2("post_primary_img_url")
    val postPrimaryImgUrl: String,
    @c_2("interaction_time")
    val interactionTime: String,
    @c_2("comment_id")
    val commentId: Long,
    @c_2("comment_content")
    val commentContent: String,
    @c_2("parent_comment_content")
    val parentCommentContent: String,
    @c_2("interaction_comment_type")
    val interactionCommentType: String,
    @c_2("user_info")
    val commenterUserInfo: ActivityUserInfo,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CommentUserInfo>
               = object : Parcelable.Creator<CommentUserInfo> {
            // Fields are read by position in the exact order writeToParcel writes them (Long,
            // three Strings, Long, three Strings, user info). Adding or moving a field on one side
            // only shifts every later read.
            override fun createFromParcel(parcel: Parcel): CommentUserInfo {
                return CommentUserInfo(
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

            override fun newArray(size: Int): Array<CommentUserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(postId)
        out.writeString(postContentSummary)
        out.writeString(postPrimaryImgUrl)
        out.writeString(interactionTime)
        out.writeLong(commentId)
        out.writeString(commentContent)
        out.writeString(parentCommentContent)
        out.writeString(interactionCommentType)
        // The nested user info is written inline and last, so its creator continues reading from
        // the same parcel position.
        commenterUserInfo.writeToParcel(out, flags)
    }

}
