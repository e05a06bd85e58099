package com.aldevia.fori.common.views.dialog

import android.view.View
import com.aldevia.fori.common.databinding.DialogPrivacyBinding

/**
 * Binds the already inflated dialog_privacy layout instead of inflating a new one.
 */
internal val BindingFactory: (View) -> DialogPrivacyBinding = DialogPrivacyBinding::bind
