/*
 * Shows the signed-in user's profile and lets them look up another user by numeric id, invite that
 * user, and list who has invited them. Clicks call CPViewModel methods, and the results come back
 * through four LiveData observers that show toasts or open dialogs. A lookup result opens
 * CPQueryDialog, whose confirm callback calls inviteCP for the chosen id. The dialog is kept in
 * queryDialog so that a later successful invite can close it.
 */
package com.aldevia.fori.cp

import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner

import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.dispatchValue
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.utils.AppIntents
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.longOrZero
import com.aldevia.fori.core.model.CPInviteRecord
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.cp.inviter.CPInviterDialog
import com.aldevia.fori.home.databinding.ActivityCpBinding
import com.aldevia.fori.strings.R

import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class CPActivity : BaseViewModelActivity<ActivityCpBinding, CPViewModel>() {

    /**
     * Set by each successful lookup, replacing any earlier dialog; observeOnInviteSuccess
     * dismisses whichever dialog it holds.
     */
    private var queryDialog: CPQueryDialog? = null

    override fun initData() {
        UserManager.updateUserInfo(this)
    }

    override fun initView() {
        binding.commonTitle.setupTitle(
            this,
            getString(R.string.cp),
            com.aldevia.fori.core.R.color.color_1F2A32,
        ) { finish() }
        // Apply the bottom window inset as padding and consume the insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.setPadding(0, 0, 0, insets.systemWindowInsetBottom)
            // Consuming the insets stops them from being dispatched to child views, so the bottom
            // inset is applied only once, as this padding.
            insets.consumeSystemWindowInsets()
        }
    }

    override fun LifecycleOwner.initViewObserver() {
        // Refills the header whenever UserManager publishes a user; if user or its fields are
        // null, the avatar and name fall back to empty strings.
        UserManager.observeUser(this) {
            binding.ivAvatar.loadImage(user?.avatar.orEmpty())
            binding.tvName.text = user?.nickname.orEmpty()
            binding.tvId.text = user?.sid.longOrZero().toString()
        }
        viewModel.userInfo.observe(this, this@CPActivity::observeOnUserInfo)
        viewModel.userNotExist.observe(this, this@CPActivity::observeOnUserNotExist)
        viewModel.inviteSuccess.observe(this, this@CPActivity::observeOnInviteSuccess)
        viewModel.inviteRecords.observe(this, this@CPActivity::observeOnInviteRecords)
    }

    /**
     * A null user means the lookup failed and shows a network error; otherwise a new dialog
     * receives the user under the key "user", and its follow action does nothing.
     */
    private fun observeOnUserInfo(user: UserInfo?) {
        if (user == null) {
            showToast(getString(R.string.net_work_error))
            return
        }
        queryDialog = CPQueryDialog()
        queryDialog?.arguments = bundleOf("user" to user)
        queryDialog?.followAction = { _, _ -> }
        queryDialog?.confirmAction = UserIdSelectCallback(this)
        queryDialog?.showIn(supportFragmentManager)
    }

    private fun observeOnUserNotExist(notExist: Boolean) {
        if (notExist) {
            showToast("用户不存在")
            // Resets the flag so the toast is not shown again when LiveData redelivers its last
            // value to a new observer.
            viewModel.userNotExist.dispatchValue(false)
        }
    }

    /**
     * Only success dismisses the query dialog; a failed invite leaves it open and shows a failure
     * toast.
     */
    private fun observeOnInviteSuccess(inviteSuccess: Boolean) {
        if (inviteSuccess) {
            queryDialog?.dismissAllowingStateLoss()
            showToast("邀请成功")
        } else {
            showToast("邀请失败")
        }
    }

    /**
     * A null list shows a network error and an empty list shows a fixed message. Otherwise the
     * dialog gets two parallel lists, inviters and record ids, in record order, so index i of each
     * belongs to the same record.
     */
    private fun observeOnInviteRecords(records: List<CPInviteRecord>?) {
        if (records == null) {
            showToast(getString(R.string.net_work_error))
            return
        }
        if (records.isEmpty()) {
            showToast("暂时还没有用户邀请您")
            return
        }
        CPInviterDialog().apply {
            arguments = bundleOf(
                "users" to records.map { it.inviter },
                "ids" to records.map { it.id },
            )
        }.showIn(supportFragmentManager)
    }

    override fun initListener() {
        binding.ivCopy.setPressAlpha()
        binding.ivCopy.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                val user = getCurrentUser()
                // Copies the current user's sid as text to the clipboard.
                AppIntents.copyToClipboard(this@CPActivity, user.user?.sid.toString())
                showToast(getString(R.string.profile_copy_success))
            }
        })
        binding.lcInviter.setPressAlpha()
        binding.lcInviter.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                val text = binding.edit.text.toString()
                // Empty input is ignored; any other text is parsed with toLong before the lookup.
                if (text.isNotEmpty()) {
                    viewModel.queryUser(text.toLong())
                }
            }
        })
        binding.lcViewInviter.setPressAlpha()
        binding.lcViewInviter.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                viewModel.queryInviters()
            }
        })
    }

    /**
     * Implements the (Long) -> Unit confirm callback and forwards the id chosen in the query
     * dialog to viewModel.inviteCP.
     */
    private class UserIdSelectCallback(
        private val activity: CPActivity,
    ) : (Long) -> Unit {
        override fun invoke(id: Long) {
            activity.viewModel.inviteCP(id)
        }
    }
}
