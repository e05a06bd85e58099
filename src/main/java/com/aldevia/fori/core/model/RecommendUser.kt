package com.aldevia.fori.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import er.d_2
import ig.c_2

@Keep
@d_2
data class RecommendUser(
    @c_2("avatar")
    val avatar: String,
    @c_2("dist")
    val dist: String,
    @c_2("gender")
    val gender: Int,
    @c_2("height")
    val height: Int,
    @c_2("nickname")
    val nickname: String,
    @c_2("online")
    val online: Boolean,
    @c_2("profile")
    val profile: String,
    @c_2("province")
    val province: String?,
    @c_2("city")
    val city: String?,
    @c_2("mbti")
    val mbti: String?,
    @c_2("lastActive")
    val lastActive: String?,
    @c_2("attrTag")
    val attrTag: String?,
    @c_2("sid")
    val sid: Long,
    @c_2("sound")
    val sound: String,
    @c_2("age")
    val age: Int,
    @c_2("albums")
    val albums: List<Album>?,
    @c_2("vip")
    var vip: Vip? = null,
    @c_2("cp")
    var cp: Boolean? = null,
    @c_2("fancyNum")
    var fancyNum: Boolean? = null,
    @c_2("realName")
    var realName: Boolean = false,
    @c_2("imId")
    var imId: String? = null
) : Parcelable {
    /**
     * Only gender 1 counts as male; 0, 2 or any other value gives false.
     */
    val isMale: Boolean
        get() = gender == 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence; reordering, adding or removing a write here without the matching read shifts
     * every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(avatar)
        out.writeString(dist)
        out.writeInt(gender)
        out.writeInt(height)
        out.writeString(nickname)
        out.writeInt(if (online) 1 else 0)
        out.writeString(profile)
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
            // The element count follows the presence flag, so a list of 3 albums is written as 1,
            // 3, then the three albums in order.
            out.writeInt(albums.size)
            for (item in albums) {
                item.writeToParcel(out, flags)
            }
        }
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
            // A nullable Boolean takes two ints: flag 0 for null, or flag 1 then 1/0, so true is
            // written as 1, 1 and false as 1, 0.
            out.writeInt(if (cp) 1 else 0)
        }
        val fancyNum = this.fancyNum
        if (fancyNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (fancyNum) 1 else 0)
        }
        // realName is non-null and written without a presence flag, unlike cp and fancyNum.
        out.writeInt(if (realName) 1 else 0)
        // writeString stores null itself, so imId needs no presence flag.
        out.writeString(imId)
    }

    class RecommendUserCreator : Parcelable.Creator<RecommendUser> {
        override fun newArray(size: Int): Array<RecommendUser?> {
            return arrayOfNulls(size)
        }

        /**
         * Non-null String fields use !!, so a parcel carrying null for avatar, dist, nickname,
         * profile or sound throws here instead of building the object.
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
                    // The count comes straight from the parcel and presizes the ArrayList, so it
                    // must match the written size, which writeToParcel takes from albums.size.
                    val size = parcel.readInt()
                    ArrayList<Album>(size).also { array ->
                        repeat(size) {
                            array.add(
                                Album.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                },
                vip = if (parcel.readInt() == 0) null else Vip.CREATOR.createFromParcel(parcel),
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
