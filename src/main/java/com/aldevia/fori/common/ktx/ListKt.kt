/*
 * Null-tolerant list helpers that mostly return fresh copies, so callers can add, remove or insert
 * items without touching the source list.
 */
package com.aldevia.fori.common.ktx

import kotlin.math.min

fun <T> List<T>?.toMutableListOrCopy(): MutableList<Any?> {
    // A list that is already mutable is returned as is, not copied, so later changes reach the
    // caller's list.
    if (this is MutableList) {
        return this as MutableList<Any?>
    }

    val list = mutableListOf<Any?>()
    list.addAll(this ?: emptyList())

    return list
}

fun <T> List<T>?.copyList(): MutableList<T> {
    val list = mutableListOf<T>()
    list.addAll(this ?: emptyList())

    return list
}

fun <T> List<T>?.copyNullableList(): MutableList<T?> {
    val list = mutableListOf<T?>()
    list.addAll(this ?: emptyList())

    return list
}

fun <T> List<T>?.plusItem(append: T): List<T> {

    val list = copyList()
    list.add(append)

    return list
}

fun <T> List<T>?.minusItem(delete: T?): List<T> {

    if (delete == null) {
        return copyList()
    }

    val list = copyList()
    list.remove(delete)

    return list
}

/**
 * index 将同时对append和现有list生效，如果大于append size将被置null
 */
fun <T> List<T>?.insertAll(append: List<T>, index: Int? = null): List<T> {

    val list = copyList()

    // An index is honored only within 0..min(size, append.size). For example, with an existing
    // size of 3 and an append size of 2, index 2 inserts at position 2, while index 3 or null
    // appends at the end.
    if (index == null || index < 0 || index > append.size || index > list.size) {
        list.addAll(append)
    } else {
        list.addAll(index, append)
    }

    return list

}

fun <T> List<T>.takeFirst(limit: Int): List<T> {
    // limit must not be negative; the result is a new list, not a view of this one.
    return subList(0, min(this.size, limit)).toMutableList()
}
