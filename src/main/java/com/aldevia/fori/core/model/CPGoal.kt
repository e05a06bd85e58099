/*
 * Holds one CP goal and turns it into a UserActivity so the goal can appear in a post feed.
 */
package com.aldevia.fori.core.model

import androidx.annotation.Keep

/**
 * A goal of a CP pair; the zone shows it as a post card (toUserActivity).
 */
@Keep
data class CPGoal(
    val id: Long = 0,
    val content: String = "",
    val user: ActivityUserInfo? = null,
    val createdTime: String = "",
    val startTimestamp: Long = 0,
    val location: String = ""
) {
    /**
     * Copies only the shared fields, so topic and images stay empty and likes and comments start
     * at zero.
     */
    fun toUserActivity(): UserActivity = UserActivity(
        id = id,
        user = user,
        content = content,
        location = location,
        createdTime = createdTime,
        startTimestamp = startTimestamp
    )
}
