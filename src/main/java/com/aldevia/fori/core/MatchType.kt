/*
 * Maps each match kind to the integer code the backend expects.
 */
package com.aldevia.fori.core

/**
 * The match kinds sent as `type` to POST match/user (and keyed in match/cost, match/remainingNum).
 */
enum class MatchType(val value: Int) {
    QUICK(1),
    BLIND(2),
    CITY(3),
    VOICE(4)
}
