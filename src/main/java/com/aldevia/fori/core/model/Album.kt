/*
 * One album image entry, read from the created_time, id and img keys, carried inside
 * ActivityUserInfo.albums.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Album(
    @SerializedName("created_time")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("img")
    val img: String
) : Parcelable
