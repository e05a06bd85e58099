/*
 * Returns the MD5 of the string's bytes as 32 lowercase hex digits, with padStart restoring
 * leading zeros that BigInteger drops.
 */
package com.aldevia.fori.common.utils

import java.math.BigInteger
import java.security.MessageDigest

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    val digest = md.digest(toByteArray())
    val bigInt = BigInteger(1, digest)
    return bigInt.toString(16).padStart(32, '0')
}
