/*
 * Requests a blind-type match as soon as the screen sets up its data, then waits for the view
 * model to answer through two observed streams. A matched user opens the match screen with the
 * blind type, and a null result simply closes the screen. Any error event shows a toast chosen by
 * its code and closes the screen as well, so every answer ends this activity.
 */
package com.aldevia.fori.main.home.match.blind

import android.view.View
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.MatchType
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.home.databinding.ActivityBlindMatchBinding
import com.aldevia.fori.main.home.match.MatchViewModel
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class BlindMatchActivity : BaseViewModelActivity<ActivityBlindMatchBinding, MatchViewModel>() {

    override fun initData() {
        viewModel.matchUser(MatchType.BLIND.value)
    }

    override fun initListener() {
        binding.cancelMatch.setPressAlpha()
        // Cancelling only finishes the activity; nothing here tells the view model to stop the
        // pending match.
        binding.cancelMatch.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                finish()
            }
        })
    }

    override fun initObserver() {
        viewModel.matchedUser.observe(this, { matchedUser ->
            matchedUser?.run {
                RouteHelper.openMatchUser(matchedUser, MatchType.BLIND.value)
                finish()
            } ?: run {
                this.finish()
            }
        })
        viewModel.errorEvent.observe(this, { errorMsg ->
            // 2305: match limit reached, 2522: server supplies its own message
            when (errorMsg.first) {
                2305 -> {
                    // Unlike the quick screen, code 2305 here shows a local string instead of the
                    // server's message.
                    showToast(getString(R.string.match_limit))
                }
                2522 -> {
                    showToast(errorMsg.second)
                }
                else -> {
                    showToast(getString(R.string.net_work_error))
                }
            }
            finish()
        })
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this, getString(R.string.match_blind))
    }
}
