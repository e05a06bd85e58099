/*
 * A bare Dialog whose only content is a ProgressBar; callers show and dismiss it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * Modal spinner shown while a screen waits for a request.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
