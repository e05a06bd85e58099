/*
 * Callbacks through which a recorder reports state, countdown, volume and finish.
 */
package com.aldevia.fori.main.home.match.voice.record

interface RecordStatusListener {
    fun onStatusChanged(newStatus: Int)
    fun onCountDown(count: Int)
    fun onVolume(volume: Int)
    fun onFinished()
}
