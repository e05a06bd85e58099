/*
 * Gathers one-shot helpers that copy text, run countdowns, read the zone offset and build view,
 * mail and share intents. Most launchers start their intent with the given Context or through
 * ActivityUtils. Launch failures are caught and then ignored, sent to a browser, or reported with
 * a toast. Countdowns wrap CountDownTimer so callers pass lambdas instead of subclassing.
 */
package com.aldevia.fori.common.utils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.UriUtils
import com.aldevia.fori.common.ktx.showToast
import java.io.File
import java.util.TimeZone

object AppIntents {

    /**
     * Uses the text as both the clip label and the content, and returns false if getting the
     * service or setting the clip throws.
     */
    fun copyToClipboard(context: Context, text: CharSequence?): Boolean {
        return try {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(text, text)
            clipboard.setPrimaryClip(clip)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the already started timer so the caller can cancel it; with the default interval, a
     * 5000 ms countdown ticks about once a second and then calls onFinish.
     */
    fun startCountDown(
        millisInFuture: Long,
        countDownInterval: Long = 1000,
        onTick: ((Long) -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): CountDownTimer {
        return CallbackCountDownTimer(
            millisInFuture = millisInFuture,
            countDownInterval = countDownInterval,
            tickCallback = onTick,
            finishCallback = onFinish
        ).start()
    }

    /**
     * The offset includes daylight saving at this instant: UTC+5:30 gives 19800000 ms, which
     * becomes 19800 seconds, and zones west of UTC give negative values.
     */
    fun getTimezoneOffsetSeconds(): Long {
        val tz = TimeZone.getDefault()
        val ms: Long = tz.getOffset(System.currentTimeMillis()).toLong()
        return ms / 1000
    }

    /**
     * Pins the store app's package first; if no activity handles that, it opens the same page with
     * openUrl.
     */
    fun openSubscriptions(context: Context) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/account/subscriptions")
            intent.`package` = "com.android.vending"
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openUrl(context, "https://play.google.com/store/account/subscriptions")
        }
    }

    fun openInstagram(context: Context) {
        openUrl(context, "https://instagram.com/example_app")
    }

    fun openTikTok(context: Context) {
        openUrl(
            context,
            "https://www.tiktok.com/@example_app"
        )
    }

    /**
     * The mailto scheme with ACTION_SENDTO targets mail apps; any failure, such as having none, is
     * dropped.
     */
    fun sendEmail(context: Context, url: String) {

        runCatching {
            context.startActivity(Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:$url")
            })
        }

    }

    fun openUrl(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // NEW_TASK lets a non-activity Context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun shareImage(imagePath: String, packageName: String? = null) {
        val uri = UriUtils.file2Uri(FileUtils.getFileByPath(imagePath))
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            setDataAndType(uri, "image/*")
            if (!packageName.isNullOrBlank()) {
                `package` = packageName
            }
        }
    }

    fun shareText(text: String, packageName: String? = null) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
            if (!packageName.isNullOrBlank()) {
                `package` = packageName
            }
        }
        // If starting throws, for instance when the pinned package is not installed, a toast asks
        // the user to install the app.
        runCatching {
            ActivityUtils.startActivity(shareIntent)
        }.onFailure {
            showToast("please install the target app")
        }
    }

    fun shareVideo(videoFile: File) {
        val uri = UriUtils.file2Uri(videoFile)
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            setDataAndType(uri, "video/*")
        }
    }

    /**
     * Forwards CountDownTimer events to optional lambdas; a null lambda turns that event into a
     * no-op.
     */
    private class CallbackCountDownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val tickCallback: ((Long) -> Unit)?,
        private val finishCallback: (() -> Unit)?
    ) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            finishCallback?.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickCallback?.invoke(millisUntilFinished)
        }

    }
}
