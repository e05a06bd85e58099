/*
 * On click, dispatches an empty sound URL, so the activity's observer hides save and retry and
 * makes the button record again.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.view.View

import com.aldevia.fori.common.ktx.dispatchValue

import com.aldevia.fori.common.views.listener.FastClickListener

class RetryClickListener(
    delayMillis: Long,
    private val activity: VoiceRecordActivity,
) :
    FastClickListener(delayMillis) {

    override fun onFastClick(v: View) {
        activity.viewModel.soundUrl.dispatchValue("")
    }
}
