package com.aldevia.fori.core.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import keep.KeepClass
import json.JsonName
import java.text.SimpleDateFormat
import java.util.TimeZone

@Keep
@KeepClass
data class UserInfo(
    @JsonName("sid") var sid: Long = 0,
    @JsonName("gender") var gender: Int = 0,
    @JsonName("age") var age: Int = 0,
    @JsonName("nickname") var nickname: String = "",
    @JsonName("avatar") var avatar: String = "",
    @JsonName("realName") var realName: Boolean = false,
    @JsonName("province") var province: String = "",
    @JsonName("phone") var phone: Long = 0,
    @JsonName("setPwd") var setPwd: Boolean = false,
    @JsonName("birthday") var birthday: String = "",
    @JsonName("profile") var profile: String = "",
    @JsonName("purpose") var purpose: String = "",
    @JsonName("height") var height: Int = 0,
    @JsonName("weight") var weight: Int = 0,
    @JsonName("city") var city: String = "",
    @JsonName("createdTime") var createdTime: String = "",
    @JsonName("entryTime") var entryTime: String = "",
    @JsonName("device") var device: String = "",
    @JsonName("mbti") var mbti: String = "",
    @JsonName("attrTag") var attrTag: String = "",
    @JsonName("targetTag") var targetTag: String = "",
    @JsonName("orientation") var orientation: String = "",
    @JsonName("loveState") var loveState: String = "",
    @JsonName("completion_ratio") var completionRatio: Int = 0,
    @JsonName("vip") var vip: Vip? = null,
    @JsonName("cp") var cp: Boolean? = null,
    @JsonName("fancyNum") var fancyNum: Boolean? = null,
    @JsonName("imId") var imId: String? = null,
    @JsonName("im") var im: IMInfo? = null,
    @JsonName("link") var relations: Relations? = null,
    @JsonName("followed") var followed: Boolean? = null,
    @JsonName("formal") var formal: Boolean = false,
    @JsonName("sound") val sound: String? = null,
) : Parcelable {

    val isMale: Boolean get() = gender == 1

    // Status must be 0 in every VIP check; rank 1 and rank 2 are exclusive, so isVip and isSVip
    // are never both true.
    val isVip: Boolean
        get() = vip?.status == 0 && vip?.rank == 1

    // Type 2 narrows the rank check further, so isVipYear implies isVip.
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
            // The pattern has no zone field, so the zone set below decides the instant;
            // "2024-01-01T08:00:00" parses to 00:00 UTC.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            df.timeZone = TimeZone.getTimeZone("GMT+08:00")
            // Returns 0 when parse yields null; input that does not match the pattern makes parse
            // throw instead.
            return df.parse(createdTime)?.time ?: 0L
        }

    // Fields are read in exactly the order writeToParcel writes them; adding, removing or
    // reordering a property must change both places together, or every later value is read from
    // the wrong offset.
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
        if (parcel.readInt() == 0) null else Vip.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else IMInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Relations.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sid)
        parcel.writeInt(gender)
        parcel.writeInt(age)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        // Booleans are stored as ints, 1 for true and 0 for false, matching the != 0 reads in the
        // parcel constructor.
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
        // Each nullable object or Boolean is written as a 0/1 presence flag followed by the value
        // only when present, so the reader can tell null apart from false.
        if (vip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vip?.writeToParcel(parcel, flags)
        }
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

    override fun describeContents(): Int {
        return 0
    }

    class UserInfoCreator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    // The companion is named CREATOR because Parcelable looks up a static field of that name;
    // delegating keeps UserInfo.CREATOR.createFromParcel working.
    companion object CREATOR : Parcelable.Creator<UserInfo> by UserInfoCreator()
}
