/*
 * String and Long helpers for Base64, currency text from cent amounts, date parsing, marker
 * stripping and file paths.
 */
package com.aldevia.fori.common.ktx

import android.net.Uri
import android.util.Base64
import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * null is encoded as empty text, and NO_WRAP keeps the output on one line.
 */
fun String?.toBase64(): String =
    Base64.encodeToString(this.orEmpty().toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)

fun Long.formatCurrency(): String {
    // Amounts are in cents, so 123456 becomes 1234.56 and prints as "$1,234.56".
    val value = this / 100.0
    return runCatching {
        val currencyPattern = "$#,##0.00"
        // 格式化货币
        val formatter = DecimalFormat(currencyPattern)
        // 返回格式化后的货币
        formatter.format(value)
    }.getOrElse {
        "$%.2f".format(value)
    }
}

fun Long.formatCurrencyAsFloat(): Float {
    val value = this / 100.0
    return runCatching {
        val currencyPattern = "#,##0.00"
        // The grouping comma makes toFloat throw above 999.99, as in "1,234.56", so such values
        // take the Locale.US fallback and give 1234.56f.
        DecimalFormat(currencyPattern).format(value).toFloat()
    }.getOrElse {
        String.format(Locale.US, "%.2f", value).toFloat()
    }
}

fun Long.formatCurrencyWithSymbol(
    currentSymbol: String,
): String {
    val value = this / 100.0
    return runCatching {
        // Characters in the symbol that DecimalFormat reads as pattern syntax can change the
        // output or make it throw, which switches to the fallback.
        DecimalFormat("${currentSymbol}#,##0.00").format(value)
    }.getOrElse {
        "$currentSymbol%.2f".format(Locale.US, value)
    }
}

/**
 * 解析时间字符串 返回时间戳
 */
fun String.parseDateToMillis(): Long {
    // Empty text yields the current time, while other text must match the pattern in GMT+08:00, or
    // parse throws.
    return if (this.isEmpty()) {
        System.currentTimeMillis()
    } else {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .apply {
                timeZone = TimeZone.getTimeZone("GMT+08:00")
            }.parse(this)?.time ?: 0L
    }
}

fun String.withTrailingSeparator(): String {
    if (!endsWith("/")) {
        // "a/b" becomes "a/b/", and text that already ends in "/" is returned unchanged.
        return this + File.separator
    }
    return this
}

/**
 * Base64解码
 */
fun String?.decodeBase64(): String {
    return kotlin.runCatching {
        // Invalid Base64 or null input gives "".
        Base64.decode(this ?: "", Base64.DEFAULT).decodeToString()
    }.getOrNull() ?: ""
}

/**
 * 清除字符串中的特殊字符
 */
fun String.removeStepMarkers(): String {
    // Removes tags such as "[Step]" in any case, and "#" plus whitespace plus i or c, keeping the
    // text after that letter.
    val regex = "\\[(step|answer|concept|calculation)]|(#\\s+i|#\\s+c)".toRegex(RegexOption.IGNORE_CASE)
    return regex.replace(this, "")
}

/**
 * 统计字符串中指定字符数量
 */
fun String.countChar(symbol: Char): Int {
    var count = 0

    for (c in this) {
        if (c == symbol) {
            count++
        }
    }

    return count
}

/**
 * 字符串转Uri
 */
fun String?.parseUri(): Uri {
    // Any parse failure gives Uri.EMPTY.
    return runCatching { Uri.parse(this ?: "") }.getOrDefault(Uri.EMPTY)
}

fun String.ensureDirectory(): String {
    // A plain file at this path is deleted so a directory can take its place, and the path is
    // returned whether or not creation succeeded.
    if (FileUtils.isFile(this)) {
        FileUtils.delete(this)
    }
    FileUtils.createOrExistsDir(this)
    return this
}
