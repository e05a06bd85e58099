/*
 * A Parcelable holder for a replaceable list of Gift that starts empty.
 */
package com.aldevia.fori.core.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GiftList (
    var gifts: List<Gift> = emptyList()
) : Parcelable
