/*
 * Models one comment interaction on a post, with the post summary, comment texts, interaction time
 * and type, and the commenter's ActivityUserInfo, mapped from JSON by Gson field names and passed
 * through a Parcel. writeToParcel and CREATOR walk the nine fields in declaration order: two longs
 * and six strings interleaved, then the nested user record inline.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator


import com.google.gson.annotations.SerializedName

@Keep
data class CommentUserInfo(
    @SerializedName("post_id")
    val postId: Long,
    @SerializedName("post_content_summary")
    val postContentSummary: String,
    @SerializedName("post_primary_img_url")
    val postPrimaryImgUrl: String,
    @SerializedName("interaction_time")
    val interactionTime: String,
    @SerializedName("comment_id")
    val commentId: Long,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("parent_comment_content")
    val parentCommentContent: String,
    @SerializedName("interaction_comment_type")
    val interactionCommentType: String,
    @SerializedName("user_info")
    val commenterUserInfo: ActivityUserInfo,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CommentUserInfo>
               = object : Parcelable.Creator<CommentUserInfo> {
            // Each read must match writeToParcel's order, since a Parcel holds no field names; the
            // !! calls throw if a string slot holds null.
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
                    parcelableCreator<ActivityUserInfo>().createFromParcel(parcel)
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
        // Written last with no type tag or null marker, so the reader must call ActivityUserInfo's
        // creator at this same position; parcelableCreator fetches that CREATOR at read time.
        commenterUserInfo.writeToParcel(out, flags)
    }

}
