/*
 * Shows the join-people dialog and hands it the party id of the hosting activity.
 */
package com.aldevia.fori.main.home.featured.party.detail

import android.view.View
import androidx.core.os.bundleOf
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.main.home.featured.party.detail.dialog.JoinPeopleDialog

class JoinPeopleClickListener(interval: Long, val activity: PartyDetailActivity): FastClickListener(interval){
    override fun onFastClick(v: View) {
        JoinPeopleDialog().apply {
            // Inside apply, a bare activity would mean the dialog's own activity, so the
            // listener's activity is named explicitly.
            arguments = bundleOf("id" to this@JoinPeopleClickListener.activity.partyId)
        }.show(activity.supportFragmentManager)
    }
}
