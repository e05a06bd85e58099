package com.aldevia.fori.common.ktx

import java.io.EOFException
import okio.Buffer

/**
 * Returns true if the byte string is probably a whole number of UTF-8 code points.
 *
 * This is optimistic, which means it is possible for this function to return true even if the
 * byte string is not valid UTF-8.
 */
fun Buffer.isText(): Boolean = try {
    // Read up to 64 bytes.
    val prefix = Buffer()
    val byteCount = if (size < 64) size else 64
    k(prefix, 0, byteCount)

    // At most 16 code points are checked, so a 64-byte ASCII prefix stops after 16.
    for (i in 0 until 16) {
        if (prefix.Z0()) {
            break // This prefix has no more code points.
        }
        val codePoint = prefix.m1()

        // Tab, newline and carriage return pass, while any other control character marks the
        // buffer as binary.
        if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
            return false
        }
    }
    true
} catch (_: EOFException) {
    false // Truncated UTF-8 sequence.
}
