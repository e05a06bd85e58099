/*
 * Holds a single app-wide Recorder and routes UI calls to it. startRecord replaces any current
 * recorder with a new Mp3Recorder that writes to a timestamped mp3 in the cache audio folder.
 * start must follow to begin capturing. isRecording only tracks calls to start and stop.
 */
package com.aldevia.fori.main.home.match.voice.record

import com.blankj.utilcode.util.PathUtils
import com.aldevia.fori.common.ktx.appContext
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.ktx.ensureDirectory

object RecordManager {
    private var recorder: Recorder? = null
    val audioDir = ("${PathUtils.getInternalAppCachePath()}/audio".ensureDirectory())
    var outputPath = ""
    var isRecording = false

    fun startRecord(recordStatusListener: RecordStatusListener) {
        // Uncertified users get no recorder, so the later calls do nothing.
        if (isCertified().not()) return
        outputPath = audioDir + "/" + System.currentTimeMillis() + ".mp3"
        if (recorder != null) {
            recorder?.stop()
            recorder?.release()
            recorder = null
        }
        recorder = Mp3Recorder(appContext).also {
            it.setOutputPath(outputPath)
            it.setRecordStatusListener(recordStatusListener)
        }
    }

    fun resume() {
        recorder?.resume()
    }

    fun pause() {
        recorder?.pause()
    }

    fun start() {
        recorder?.start()
        isRecording = true
    }

    /**
     * Only with force is the recorder released and dropped; isRecording is cleared even if stop
     * throws.
     */
    fun stop(force: Boolean = false) {
        if (recorder != null) {
            try {
                recorder?.stop()
                if (force) {
                    recorder?.release()
                    recorder = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isRecording = false
            }
        }
    }

}
