/*
 * Runs when a path is passed in, ignores that path, asks the activity's view model to delete the
 * sound, then dismisses the bottom dialog.
 */
package com.aldevia.fori.main.home.match.voice.record

import com.aldevia.fori.common.views.dialog.BottomDialogFragment

internal class ConfirmUploadCallback(
    private val activity: VoiceRecordActivity,
    private val dialog: BottomDialogFragment
) : (String) -> Unit {
    override fun invoke(path: String) {
        submitRecord(path)
    }

    private fun submitRecord(path: String) {
        activity.viewModel.deleteSound()
        dialog.dismiss()
    }
}
