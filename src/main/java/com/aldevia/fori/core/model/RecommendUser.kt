/*
 * RecommendUser holds one recommended user's profile, mapped from JSON by Gson through the
 * SerializedName keys, and implements Parcelable by hand so it can be passed through a Parcel.
 * writeToParcel and RecommendUserCreator.createFromParcel must write and read the same fields in
 * the same order, because a Parcel carries no field names. Most nullable nested or Boolean values
 * are stored as an int presence flag followed by the value. Album and Vip instances are written by
 * their own writeToParcel and read back through their Parcelable creators. The JvmField CREATOR is
 * what Android uses to rebuild instances.
 */
package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendUser(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("dist")
    val dist: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("profile")
    val profile: String,
    @SerializedName("province")
    val province: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("mbti")
    val mbti: String?,
    @SerializedName("lastActive")
    val lastActive: String?,
    @SerializedName("attrTag")
    val attrTag: String?,
    @SerializedName("sid")
    val sid: Long,
    @SerializedName("sound")
    val sound: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("albums")
    val albums: List<Album>?,
    @SerializedName("vip")
    var vip: Vip? = null,
    @SerializedName("cp")
    var cp: Boolean? = null,
    @SerializedName("fancyNum")
    var fancyNum: Boolean? = null,
    @SerializedName("realName")
    var realName: Boolean = false,
    @SerializedName("imId")
    var imId: String? = null
) : Parcelable {
    /**
     * True only when gender equals 1; 0, 2 or any other code reads as false.
     */
    val isMale: Boolean
        get() = gender == 1

    /**
     * Returning 0 declares that the parceled content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any new field has to go into this sequence and into createFromParcel at the same position,
     * or every later read picks up the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(dist)
        out.writeInt(gender)
        out.writeInt(height)
        out.writeString(nickname)
        out.writeInt(if (online) 1 else 0)
        out.writeString(profile)
        // These nullable strings need no presence flag, because writeString accepts null and
        // readString returns it.
        out.writeString(province)
        out.writeString(city)
        out.writeString(mbti)
        out.writeString(lastActive)
        out.writeString(attrTag)
        out.writeLong(sid)
        out.writeString(sound)
        out.writeInt(age)
        // Nullable values are preceded by a 0/1 presence flag
        if (albums == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader can size its list and loop exactly
            // that many times; two albums are written as 1, 2, album, album.
            out.writeInt(albums.size)
            for (item in albums) {
                item.writeToParcel(out, flags)
            }
        }
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for the call below.
        val vip = this.vip
        if (vip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vip.writeToParcel(out, flags)
        }
        val cp = this.cp
        if (cp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A Boolean is written as 1 or 0 after its presence flag, so false becomes 1, 0 and
            // null becomes a single 0.
            out.writeInt(if (cp) 1 else 0)
        }
        val fancyNum = this.fancyNum
        if (fancyNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (fancyNum) 1 else 0)
        }
        // realName is non-nullable and gets no presence flag, while imId relies on writeString's
        // own null handling.
        out.writeInt(if (realName) 1 else 0)
        out.writeString(imId)
    }

    /**
     * The framework calls newArray to allocate typed arrays and createFromParcel to rebuild a
     * single object from a Parcel.
     */
    class RecommendUserCreator : Parcelable.Creator<RecommendUser> {
        override fun newArray(size: Int): Array<RecommendUser?> {
            return arrayOfNulls(size)
        }

        /**
         * Named arguments are evaluated in the order they are written here, and that order is what
         * matches the write order; the !! reads throw NullPointerException if a null string sits
         * where a non-null field is expected.
         */
        override fun createFromParcel(parcel: Parcel): RecommendUser {
            val recommendUser = RecommendUser(
                avatar = parcel.readString()!!,
                dist = parcel.readString()!!,
                gender = parcel.readInt(),
                height = parcel.readInt(),
                nickname = parcel.readString()!!,
                online = parcel.readInt() != 0,
                profile = parcel.readString()!!,
                province = parcel.readString(),
                city = parcel.readString(),
                mbti = parcel.readString(),
                lastActive = parcel.readString(),
                attrTag = parcel.readString(),
                sid = parcel.readLong(),
                sound = parcel.readString()!!,
                age = parcel.readInt(),
                albums = if (parcel.readInt() == 0) null else {
                    // This size is the value written just before the albums, and it sets both the
                    // list capacity and the number of reads.
                    val size = parcel.readInt()
                    ArrayList<Album>(size).also { array ->
                        repeat(size) {
                            array.add(
                                parcelableCreator<Album>().createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                vip = if (parcel.readInt() == 0) null else parcelableCreator<Vip>().createFromParcel(parcel),
                cp = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                fancyNum = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                realName = parcel.readInt() != 0,
                imId = parcel.readString()
            )
            return recommendUser
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendUser> = RecommendUserCreator()
    }
}
