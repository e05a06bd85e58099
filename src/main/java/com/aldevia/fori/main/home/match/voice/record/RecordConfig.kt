/*
 * Shared constants for voice recording: encoder bit rate and sample rate, duration and count
 * bounds, a delay, and punctuation characters.
 */
package com.aldevia.fori.main.home.match.voice.record

object RecordConfig {
    const val BIT_RATE: Int = 128000
    const val SAMPLE_RATE: Int = 44100
    const val MAX_DURATION_SECONDS = 15
    const val MIN_DURATION_SECONDS = 5
    const val MAX_COUNT = 100
    const val MIN_COUNT = 5
    const val DELAY_MS = 1500L
    const val PUNCTUATION_MARKS = ".!?：。！？：" // 常见标点符号
}
