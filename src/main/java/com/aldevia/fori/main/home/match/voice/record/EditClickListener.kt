/*
 * Click handler that hands its delay to FastClickListener and, on click, opens RecordDialog with a
 * callback that resets the recording and a ConfirmUploadFactory tied to the activity.
 */
package com.aldevia.fori.main.home.match.voice.record

import android.view.View

import com.aldevia.fori.common.views.listener.FastClickListener

internal class EditClickListener(
    delayMillis: Long,
    private val activity: VoiceRecordActivity,
) :
    FastClickListener(delayMillis) {

    override fun onFastClick(v: View) {
        RecordDialog.show(
            activity.getRequireActivity(),
            ResetRecordCallback(activity),
            ConfirmUploadFactory(activity)
        )
    }

}
