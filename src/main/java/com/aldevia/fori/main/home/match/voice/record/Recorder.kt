/*
 * Lifecycle a recorder exposes: set output path and listener, start, pause or resume, stop, then
 * release.
 */
package com.aldevia.fori.main.home.match.voice.record

interface Recorder {

    fun prepare()

    fun start()

    fun resume()

    fun pause()

    fun stop()

    fun release()

    fun setRecordStatusListener(recordStatusListener: RecordStatusListener)

    fun getVolume(): Int

    fun setOutputPath(path: String)

}
