/*
 * Wraps any entity with an integer view type and a string key so rows can be told apart by key and
 * rendered by type, and lets the wrapper travel in a Parcel, where CREATOR reads the three fields
 * back in the order writeToParcel wrote them.
 */
package com.aldevia.fori.common.binder

import android.os.Parcel
import android.os.Parcelable
import adapter.Identifiable
import androidx.annotation.Keep
import com.aldevia.fori.common.ktx.logWithTag

@Keep
data class AdapterTypeItem<T : Any>(
    var entity: T,
    var type: Int,
    var key: String = "",
) : Parcelable, Identifiable<String> {

    override var id: String
        get() = key
        set(value) {
            // Assigned values are only logged under the AdapterTypeItem tag; key, and so id, stays
            // unchanged.
            logWithTag("AdapterTypeItem", value)
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // entity must be a type Parcel.writeValue accepts, or writing throws at runtime.
        out.writeValue(entity)
        out.writeInt(type)
        out.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdapterTypeItem<*>> = object : Parcelable.Creator<AdapterTypeItem<*>> {
            override fun createFromParcel(parcel: Parcel): AdapterTypeItem<*> {
                // Rebuilt items are typed AdapterTypeItem<Any>; a null entity or key read back
                // fails at the !!.
                return AdapterTypeItem<Any>(
                    parcel.readValue(AdapterTypeItem::class.java.classLoader)!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<AdapterTypeItem<*>?> {
                return arrayOfNulls(size)
            }
        }
    }
}
