/*
 * Top-level helpers for timing and date display: three coroutine timers that pass one value per
 * second to onTick and call onFinish when their flow ends, plus converters from second counts and
 * millisecond timestamps into strings. Each timer builds a cold flow, runs it on the Main
 * dispatcher and launches it in the given scope, returning the Job so callers can cancel it.
 * onFinish also runs on cancellation, since onCompletion fires either way.
 */
package com.aldevia.fori.common.kts

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * 时间工具类
 */

const val SECONDS_PER_MINUTE: Int = 60
const val SECONDS_PER_HOUR: Int = 3600
const val SECONDS_PER_DAY = 86400
/**
 * A month is counted as 30 days (30 × 86400) and a year as 365 days (365 × 86400).
 */
const val SECONDS_PER_MONTH = 2592000
const val SECONDS_PER_YEAR = 31536000

/**
 * 倒计时
 */
fun countDownCoroutines(total: Int,
                         onTick: (Int) -> Unit,
                         onFinish: () -> Unit,
                         scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
                         downTo: Int = 1
) : Job{
    return flow {
        // Emits first and then waits, so total=3, downTo=1 ticks 3, 2, 1; if total is below downTo
        // the range is empty and onFinish runs at once.
        for (i in total downTo downTo) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Main)
        .onCompletion {onFinish()}
        .onEach {
            onTick(it)
        }.flowOn(Dispatchers.Main)
        .launchIn(scope)
}

fun countDownCoroutinesEX(total: Long, onTick: (Long) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = CoroutineScope(Dispatchers.Main)): Job {
    return  flow {
        var timer = total;
        while (timer > 0) {
            // Waits before each emit and post-decrements, so total=3 ticks 3, 2, 1 after one, two
            // and three seconds; total of zero or less emits nothing.
            delay(1000)
            emit(timer--)
        }
    }.flowOn(Dispatchers.Main)
        .onCompletion {
            onFinish()
        }
        .onEach { indexedValue ->
            onTick(indexedValue)
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

/**
 * 计时器
 */
fun countUpCoroutines(total: Int, onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope = CoroutineScope(Dispatchers.Main)): Job {
    return  flow {
        // A total below 1 completes at once with no ticks.
        if (total < 1) {
            return@flow
        }
        var index = 1
        while (true) {
            delay(1000)
            scope.ensureActive()
            emit(index)
            // Checked after emitting so total itself is ticked: total=2 gives 1 then 2.
            if (index >= total) {
                break;
            }
            index++;
        }
    }.flowOn(Dispatchers.Main)
        .onCompletion {
            onFinish()
        }
        .onEach { indexedValue ->
            onTick(indexedValue)
        }
        .flowOn(Dispatchers.Main)
        .launchIn(scope)
}

/*
* 本页面所有方法均为kotlin顶层方法；
* 在其它类中调用后，无需类名，即可直接调用
* */


/**
 * 格式化时间（单位：秒），返回00:00:00
 */
fun Long.formatHms(): String {
    val s: Long = this % 60
    val m: Long = (this / 60) % 60
    // Hours do not wrap at 24: 90061 gives 25:01:01.
    val h: Long = (this / 60) / 60
    return String.format("%02d:%02d:%02d", h, m, s)
}

fun Long.toDateString(): String {
    return TimeUtils.millis2String(this, "MM/dd/yyyy")
}

/**
 * 格式化时间（单位：秒），返回00:00
 */
fun Long.formatMinSec(): String {
    val sec: Long = this % 60
    // Minutes do not wrap: 3725 gives 62:05.
    val min: Long = this / 60
    return String.format("%02d:%02d", min, sec)
}


/**
 * 判断两个时间戳是否在同一天，true表示在同一天
 */
fun Long.isSameDay(time: Long,timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    // Shifting both values by the zone's raw offset before dividing by a day compares local
    // calendar days; rawOffset leaves out daylight saving.
    val time1=this+ timeZone.rawOffset
    val time2=time+timeZone.rawOffset
    val interval = 1000L * 60 * 60 * 24
    return time1/interval == time2/interval
}

fun timeAgo(timestamp: Long): String {
    var timeAgoString = String()
    // Zero or negative timestamps return an empty string.
    if (timestamp <= 0) {
        return timeAgoString
    }
    val date = Date(timestamp)
    val now = Date()
    val diffInMillis = now.time - date.time

    //小于1分钟（此处用60 * 1000判断）
    //小于1小时（此处用60 * 60* 1000判断）
    //小于1天（此处用24 * 60 * 60 * 1000判断）
    //小于7天（此处用7 * 24 * 60 * 60 * 1000判断）

    val diffInSeconds = diffInMillis / 1000
    val diffInMinutes = diffInMillis / (1000 * 60)
    val diffInHours = diffInMillis / (1000 * 60 * 60)
    val diffInDays = diffInMillis / (1000 * 60 * 60 * 24)
    when {
        diffInSeconds < 60 -> {
            timeAgoString = "刚刚"
        }
        diffInMinutes < 60 -> {
            timeAgoString = "$diffInMinutes" + "分钟前"
        }
        diffInHours < 24 -> {
            timeAgoString = "$diffInHours" + "小时前"
        }
        // This branch comes before the under-7-days case: 20 days gives 2周前, and more than 30 days
        // gives a yyyy-MM-dd date. A future timestamp makes the difference negative, so it shows
        // 刚刚.
        diffInDays >= 7 -> {
            timeAgoString = if (diffInDays > 30) {
                formatDate(timestamp)
            } else {
                "${diffInDays / 7}周前"
            }
        }
        diffInDays < 7 -> {
            timeAgoString = "$diffInDays" + "天前"
        }
    }
    return timeAgoString
}

fun formatDate(timestamp: Long): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    return dateFormat.format(Date(timestamp))
}
