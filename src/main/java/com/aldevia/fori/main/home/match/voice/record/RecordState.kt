/*
 * Each state has a fixed integer code, 0 to 3 in declaration order.
 */
package com.aldevia.fori.main.home.match.voice.record

/**
 * The recorder's states, reported to RecordStatusListener.onStatusChanged as [value].
 */
enum class RecordState(val value: Int) {
    START_SPEAKING(0),
    LISTENING(1),
    SENDING(2),
    FINISH_TO_SEND(3)
}
