/*
 * Dispatches an empty sound URL, which the activity's observer treats as "no clip" and returns to
 * recording mode.
 */
package com.aldevia.fori.main.home.match.voice.record

import com.aldevia.fori.common.ktx.dispatchValue

internal class ResetRecordCallback(private val activity: VoiceRecordActivity) :
    () -> Unit {

    override fun invoke() {
        activity.viewModel.soundUrl.dispatchValue("")
    }
}
