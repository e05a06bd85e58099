package com.aldevia.fori.cp;

import androidx.lifecycle.MutableLiveData;

import com.aldevia.fori.common.ktx.LiveDataKtKt;

import java.util.List;

import kotlin.Pair;

/**
 * Static helper that pairs a list with a flag and posts both together, so an observer never sees
 * one without the other.
 */
public final class ListStatePoster {
    // Hands the list and its flag to the live data as one pair.
    public static <T> void dispatch(List<T> items, Boolean last, MutableLiveData liveData) {
        LiveDataKtKt.dispatchValue(liveData, new Pair<>(items, last));
    }
}
