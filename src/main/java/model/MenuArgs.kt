package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The menu texts handed to BottomMenuDialog through its arguments.
 */
@Parcelize
data class MenuArgs(val menus: List<String>) : Parcelable
