/*
 * Null-to-zero helpers for nullable numbers, plus increments and defaults built on them.
 */
package com.aldevia.fori.core

fun Int?.intOrZero(): Int = this ?: 0

fun Long?.longOrZero(): Long = this ?: 0L

fun Float?.toFloatOrZero(): Float = this ?: 0F

fun Double?.toDoubleOrZero(): Double = this ?: 0.0

fun Long?.incrementLong(): Long = longOrZero() + 1

fun Int?.incrementInt(): Int = intOrZero() + 1

/**
 * Zero counts as missing: null and 0 with replace 5 both give 5, while 3 gives 3.
 */
fun Int?.intOrDefault(replace: Int): Int = if (intOrZero() == 0) replace else intOrZero()

fun Long?.longOrDefault(replace: Long): Long = if (longOrZero() == 0L) replace else longOrZero()
