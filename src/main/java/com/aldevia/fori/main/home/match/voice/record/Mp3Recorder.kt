/*
 * Records audio from the camcorder source at 44100 Hz, mono, 16-bit, and encodes it to an MP3 file
 * with LAME while a countdown starting at 15 runs. start opens the output stream and launches an
 * IO coroutine. That coroutine reads PCM, updates the volume, encodes and writes each chunk, and
 * moves the record state forward. When the countdown ends it calls stop and reports SENDING.
 * pause, resume and stop reach that loop only through the paused and stopped flags. release comes
 * last because it frees the AudioRecord that this instance creates at construction.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.naman14.androidlame.AndroidLame
import com.naman14.androidlame.LameBuilder
import com.aldevia.fori.common.kts.countDownCoroutines
import com.aldevia.fori.common.ktx.launchCatchGlobal
import com.aldevia.fori.common.ktx.showToast
import renrotec.Logger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

class Mp3Recorder(val context: Context) : Recorder {

    val tag = "Mp3Recorder"
    var filePath: String? = null
    private var outputStream: FileOutputStream? = null
    private var statusListener: RecordStatusListener? = null
    private var lame: AndroidLame? = null
    /**
     * Set on the first chunk written after each start and cleared by pause and stop; it is only
     * read to log that first write.
     */
    private var wroteData = false
    /**
     * Time the state moved to LISTENING; updateState measures its 5000 ms FINISH_TO_SEND threshold
     * from this value.
     */
    private var listeningStartTime: Long = 0
    private var lastSpeechTime: Long = 0
    private var countDownJob: Job? = null

    private var recordJob: Job? = null

    /**
     * Encoder output buffer; start reallocates it at 2.5 bytes per PCM sample, so a 3584-sample
     * buffer gives 8960 bytes.
     */
    private var mp3Buffer = ByteArray(0)

    /**
     * These flags are shared between the caller's thread and the recording coroutine, hence
     * atomic; volume holds the last computed level.
     */
    private val paused = AtomicBoolean(false)
    private val stopped = AtomicBoolean(false)
    private val volume = AtomicInteger(0)

    private fun isSilenceTimeout(): Boolean {
        if (getVolume() <= 5) {
            if (lastSpeechTime != 0L) {
                val silenceTime = System.currentTimeMillis() - lastSpeechTime
                if (silenceTime > 1500) {
                    return true
                }
            }
        } else lastSpeechTime = System.currentTimeMillis()

        return false
    }

    private fun isSpeaking(): Boolean {
        return getVolume() > 5
    }

    /**
     * Starts at most one countdown, beginning from the current countDown value, and does nothing
     * while paused. Each tick stores it - 1, so a resume after a pause continues from the next
     * value instead of restarting. For example, a tick of 1 leaves countDown at 0, and only in
     * that case does the end callback send onCountDown(0) and onFinished. If the end callback
     * fires while paused, it returns without stopping.
     */
    @Synchronized
    private fun startCountDown() {
        val threadId = Thread.currentThread().id
        Logger.debug("$tag-countdown", "startCountDown $wroteData threadId=$threadId countDownJob=$countDownJob")
        if (paused.get()) {
            return
        }
        if (countDownJob != null) return
        countDownJob = countDownCoroutines(countDown, {
            Logger.debug("$tag-countdown", "$it")
            countDown = it - 1
            statusListener?.onCountDown(it)
        }, {
            Logger.debug("$tag-countdown", "倒计时结束")
            if (paused.get()) return@countDownCoroutines
            countDownJob = null
            stop()
            updateState(true)
            if (countDown == 0) {
                statusListener?.onCountDown(0)
                statusListener?.onFinished()
            }
        })
    }

    // Averages every other sample's amplitude and scales it to a 0..100 volume
    private fun calculateVolume(ss: ShortArray) {
        var sum: Long = 0
        var i = 0
        while (i < bufferSize) {
            sum += (ss[i].toInt()).absoluteValue
            i += 2
        }
        val offset = 0
        val ave = sum / (bufferSize / 8)
        val max = 32767
        val db = (ave.toInt() / max.toFloat() * 100).toInt() + offset
        // Stored for getVolume and pushed to the listener on every loop pass, from the recording
        // coroutine's thread.
        volume.set(db)
        statusListener?.onVolume(db)
    }

    /**
     * Advances the state by at most one step per call and notifies the listener every time, even
     * when the state is unchanged. A click forces SENDING. Otherwise the first write moves
     * START_SPEAKING to LISTENING and stamps the time, and a write 5000 ms or more later, for
     * example at 5200 ms, moves LISTENING to FINISH_TO_SEND. The stopped checks keep late writes
     * from advancing the state after stop.
     */
    @Synchronized
    private fun updateState(clicked: Boolean = false) {
        when {
            clicked -> state = RecordState.SENDING.value
            state == RecordState.START_SPEAKING.value && !stopped.get() -> {
                listeningStartTime = System.currentTimeMillis()
                state = RecordState.LISTENING.value
            }
            state == RecordState.LISTENING.value -> when {
                System.currentTimeMillis() - listeningStartTime >= 5000 -> {
                    if (!stopped.get()) state = RecordState.FINISH_TO_SEND.value
                }
            }
        }

        statusListener?.onStatusChanged(state)
    }

    /**
     * Halts the countdown and makes the read loop skip reading; the remaining countDown value is
     * kept for resume.
     */
    override fun pause() {
        paused.set(true)
        lastSpeechTime = System.currentTimeMillis()
        countDownJob?.cancel()
        countDownJob = null
        wroteData = false
    }

    /**
     * Nothing to do here: the AudioRecord is created with the instance, and the encoder is built
     * in start.
     */
    override fun prepare() {
    }

    /**
     * Clears the paused flag so the loop reads again, then restarts the countdown from the value
     * left by the last tick.
     */
    override fun resume() {
        paused.set(false)
        lastSpeechTime = System.currentTimeMillis()
        startCountDown()
    }

    override fun setRecordStatusListener(recordStatusListener: RecordStatusListener) {
        statusListener = recordStatusListener
    }

    override fun getVolume(): Int {
        return volume.get()
    }

    override fun setOutputPath(path: String) {
        filePath = path
    }

    /**
     * Minimum PCM buffer for 44100 Hz mono 16-bit. It is used as the read size in shorts and,
     * doubled, as the AudioRecord's internal buffer size in bytes.
     */
    private val bufferSize =
        AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
    private val audioRecord = AudioRecord(
        MediaRecorder.AudioSource.CAMCORDER,
        44100,
        AudioFormat.CHANNEL_IN_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        bufferSize * 2
    )

    /**
     * Closes the output stream, stops and releases the AudioRecord, and cancels the loop; any
     * failure is only printed. Once its AudioRecord is released, this instance cannot record
     * again.
     */
    override fun release() {
        Logger.debug(tag, "release")
        try {
            lame?.flush(mp3Buffer)
            outputStream?.close()
            audioRecord.stop()
            audioRecord.release()
            recordJob?.cancel()
            recordJob = null
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private var state = RecordState.START_SPEAKING.value
    /**
     * start resets this to 15, and each countdown tick lowers it.
     */
    private var countDown = 15 // 倒计时

    /**
     * Ignored while a previous loop is still active. Otherwise it resets the countdown and flags,
     * reopens the output file and builds a fresh encoder before launching the loop. A
     * FileNotFoundException on the output path aborts before any recording begins.
     */
    @Synchronized
    override fun start() {
        val threadId = Thread.currentThread().id
        Logger.debug("$tag-countdown", "start threadId=$threadId start")

        if (recordJob?.isActive == true) {
            Logger.debug("$tag-countdown", "start has start")
            return
        }
        countDown = 15
        paused.set(false)
        stopped.set(false)

        val buffer = ShortArray(bufferSize)

        mp3Buffer = ByteArray((buffer.size * 2 * 1.25).toInt())

        countDownJob = null

        try {
            outputStream?.close()
            outputStream = FileOutputStream(File(filePath ?: ""))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return
        }
        val b = LameBuilder()
        b.inSampleRate = 44100
        b.outBitrate = 16 * 8000
        b.outSampleRate = 44100
        b.outChannel = 1
        lame = AndroidLame(b)
        // Cancels any previous job before replacing it.
        recordJob?.cancel()
        recordJob = launchCatchGlobal(Dispatchers.IO) {
            try {
                audioRecord.startRecording()
            } catch (e: Exception) {
                showToast(e.message)
                return@launchCatchGlobal
            }
            // Per-session values are reset only once recording has started.
            lastSpeechTime = 0L
            listeningStartTime = 0L
            volume.set(0)
            state = RecordState.START_SPEAKING.value
            startCountDown()
            while (stopped.get().not() && isActive) {
                // While paused, the loop keeps cycling without reading, so no audio is captured or
                // encoded.
                if (paused.get()) continue
                val readSize = audioRecord.read(buffer, 0, bufferSize)
                calculateVolume(buffer)
                if (readSize > 0) {
                    if (lame != null) {
                        // Rechecked after the blocking read, so a stop or cancel during the read
                        // drops that chunk.
                        if (stopped.get() || isActive.not()) continue
                        // The same mono samples are passed as both the left and the right input.
                        val encode = lame!!.encode(buffer, buffer, readSize, mp3Buffer)
                        if (encode > 0) {
                            if (null != outputStream) {
                                try {
                                    if (!wroteData) {
                                        Logger.debug("$tag-countdown", "threadId=$threadId")
                                        wroteData = true
                                    }
                                    // Each written chunk may advance the state; see updateState.
                                    updateState()
                                    outputStream?.write(mp3Buffer, 0, encode)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The stopped flag makes repeat calls return at once. stop only ends the loop and the
     * countdown, leaving the stream and the AudioRecord open until release.
     */
    override fun stop() {
        if (stopped.get()) return
        Logger.debug(tag, "stop")
        stopped.set(true)
        volume.set(0)
        countDownJob?.cancel()
        countDownJob = null
        wroteData = false
    }
}
