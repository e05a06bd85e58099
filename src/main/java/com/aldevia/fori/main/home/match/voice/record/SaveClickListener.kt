/*
 * On click, asks the view model to upload the voice, passing the activity's current recordSeconds
 * as the clip length.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.view.View

import com.aldevia.fori.common.views.listener.FastClickListener

internal class SaveClickListener(
    delayMillis: Long,
    private val activity: VoiceRecordActivity,
) :
    FastClickListener(delayMillis) {

    override fun onFastClick(v: View) {
        activity.viewModel.uploadVoice(activity.recordSeconds)
    }
}
