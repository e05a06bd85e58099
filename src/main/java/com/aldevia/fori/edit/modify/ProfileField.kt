/*
 * Fixed integer codes 1, 2 and 3 for the three editable fields.
 */
package com.aldevia.fori.edit.modify

/**
 * The text fields ProfileModifyActivity edits; value travels as the route's extra_profile_type.
 */
enum class ProfileField(val value: Int) {
    NICKNAME(1),
    PROFILE(2),
    PURPOSE(3)
}
