package com.aldevia.fori.cp;

import androidx.lifecycle.x0_2;

import com.aldevia.fori.common.ktx.LiveDataKt;

import java.util.List;

import tuple.Pair;

/**
 * Static helper that pairs a list with a flag and posts both together, so an observer never sees
 * one without the other.
 */
public final class ListStatePoster {
    // Hands the list and its flag to the live data as one pair.
    public static void dispatch(List<?> items, Boolean last, x0_2 liveData) {
        LiveDataKt.dispatchValue(liveData, new Pair<>(items, last));
    }
}
