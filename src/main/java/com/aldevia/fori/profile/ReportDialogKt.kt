/*
 * Anchors the drop menu to the profile screen's ivEdit view and passes on the localized
 * common_report string.
 */
package com.aldevia.fori.profile

import com.aldevia.fori.more.MoreDropView

/**
 * Shows the report menu under the title's more button; choosing report hands the report reason
 * to [onReport].
 */
fun UserProfileActivity.showReportDialog(userId: Long, onReport: (String) -> Unit) {
    MoreDropView.show(binding.ivEdit) {
        onReport(getString(com.aldevia.fori.strings.R.string.common_report))
    }
}
