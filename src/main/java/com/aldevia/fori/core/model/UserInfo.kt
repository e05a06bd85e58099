/*
 * Holds a user profile that Gson fills from JSON through the SerializedName keys, so the JSON key
 * "link" lands in relations and "completion_ratio" in completionRatio. It adds derived flags for
 * gender and membership tier, and turns createdTime into epoch milliseconds. Parcelable is written
 * by hand. The Parcel constructor must read values in exactly the order writeToParcel writes them,
 * so adding or reordering a field means changing both in step.
 */
package com.aldevia.fori.core.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.TimeZone

@Keep
data class UserInfo(
    @SerializedName("sid") var sid: Long = 0,
    @SerializedName("gender") var gender: Int = 0,
    @SerializedName("age") var age: Int = 0,
    @SerializedName("nickname") var nickname: String = "",
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("realName") var realName: Boolean = false,
    @SerializedName("province") var province: String = "",
    @SerializedName("phone") var phone: Long = 0,
    @SerializedName("setPwd") var setPwd: Boolean = false,
    @SerializedName("birthday") var birthday: String = "",
    @SerializedName("profile") var profile: String = "",
    @SerializedName("purpose") var purpose: String = "",
    @SerializedName("height") var height: Int = 0,
    @SerializedName("weight") var weight: Int = 0,
    @SerializedName("city") var city: String = "",
    @SerializedName("createdTime") var createdTime: String = "",
    @SerializedName("entryTime") var entryTime: String = "",
    @SerializedName("device") var device: String = "",
    @SerializedName("mbti") var mbti: String = "",
    @SerializedName("attrTag") var attrTag: String = "",
    @SerializedName("targetTag") var targetTag: String = "",
    @SerializedName("orientation") var orientation: String = "",
    @SerializedName("loveState") var loveState: String = "",
    @SerializedName("completion_ratio") var completionRatio: Int = 0,
    @SerializedName("vip") var vip: Vip? = null,
    @SerializedName("cp") var cp: Boolean? = null,
    @SerializedName("fancyNum") var fancyNum: Boolean? = null,
    @SerializedName("imId") var imId: String? = null,
    @SerializedName("im") var im: IMInfo? = null,
    @SerializedName("link") var relations: Relations? = null,
    @SerializedName("followed") var followed: Boolean? = null,
    @SerializedName("formal") var formal: Boolean = false,
    @SerializedName("sound") val sound: String? = null,
) : Parcelable {

    // Only gender 1 counts as male, so the default 0 and any unknown code read as not male.
    val isMale: Boolean get() = gender == 1

    // A null vip makes each comparison null == 0, which is false, so every tier flag is false
    // without membership data; rank 1 versus rank 2 keeps isVip and isSVip exclusive.
    val isVip: Boolean
        get() = vip?.status == 0 && vip?.rank == 1

    // The yearly flag is the isVip condition narrowed further by type 2.
    val isVipYear: Boolean
        get() = vip?.status == 0 && vip?.rank == 1 && vip?.type == 2

    val isSVip: Boolean
        get() = vip?.status == 0 && vip?.rank == 2

    val isSVipYear: Boolean
        get() = vip?.status == 0 && vip?.rank == 2 && vip?.type == 2

    // createdTime is parsed as UTC+8 local time
    @get:SuppressLint("SimpleDateFormat")
    val createTimestamp: Long
        get() {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe
            // and must not be shared.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The text is read as a wall-clock time eight hours ahead of UTC, so the result is the
            // UTC epoch value of that clock reading minus eight hours.
            df.timeZone = TimeZone.getTimeZone("GMT+08:00")
            // Returns 0 when parse yields null, which it does for input that does not match the
            // pattern.
            return df.parse(createdTime, ParsePosition(0))?.time ?: 0L
        }

    // The non-null String fields use !! because writeToParcel never writes null for them. Each
    // nullable object or Boolean is read as an int marker where 0 means null, and only a non-zero
    // marker is followed by its value. imId and sound are read directly because readString returns
    // the null that writeString stored.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Vip>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<IMInfo>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Relations.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    // The write order here is the binary layout the Parcel constructor expects, and Booleans are
    // stored as 1 or 0 ints.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sid)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeInt(if (realName) 1 else 0)
        parcel.writeString(province)
        parcel.writeLong(phone)
        parcel.writeInt(if (setPwd) 1 else 0)
        parcel.writeString(birthday)
        parcel.writeString(profile)
        parcel.writeString(purpose)
        parcel.writeInt(height)
        parcel.writeInt(weight)
        parcel.writeString(city)
        parcel.writeString(createdTime)
        parcel.writeString(entryTime)
        parcel.writeString(device)
        parcel.writeString(mbti)
        parcel.writeString(attrTag)
        parcel.writeString(targetTag)
        parcel.writeString(orientation)
        parcel.writeString(loveState)
        parcel.writeInt(completionRatio)
        // A present vip takes the marker 1 followed by its own payload, while an absent one takes
        // only the marker 0.
        if (vip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vip?.writeToParcel(parcel, flags)
        }
        // A present Boolean? takes two ints, for example true becomes 1 then 1, while null takes a
        // single 0.
        if (cp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cp?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (fancyNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fancyNum?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        // No marker is written here because writeString records null itself.
        parcel.writeString(imId)
        if (im == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            im?.writeToParcel(parcel, flags)
        }
        if (relations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            relations?.writeToParcel(parcel, flags)
        }
        if (followed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            followed?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        parcel.writeInt(if (formal) 1 else 0)
        parcel.writeString(sound)
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds a UserInfo through the Parcel constructor and sizes arrays for the framework.
    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Naming the companion CREATOR makes it appear as the static CREATOR field that Parcel looks
    // up, and every call is forwarded to a single UserInfoCreator.
    companion object CREATOR : Parcelable.Creator<UserInfo> by UserInfoCreator()
}
