/*
 * Adapts a dialog-taking callback to ConfirmUploadCallback for the given activity and dialog.
 */
package com.aldevia.fori.main.home.match.voice.record

import com.aldevia.fori.common.views.dialog.BottomDialogFragment

/**
 * The record dialog's delete action: builds a ConfirmUploadCallback for the dialog it is given and runs it.
 */
internal class ConfirmUploadFactory(private val activity: VoiceRecordActivity) : (BottomDialogFragment) -> Unit {
    override fun invoke(dialog: BottomDialogFragment) {
        // outputPath is read when the action runs, so the latest recording is used.
        ConfirmUploadCallback(activity, dialog).invoke(RecordManager.outputPath)
    }
}
