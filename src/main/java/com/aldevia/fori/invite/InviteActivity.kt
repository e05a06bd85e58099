/*
 * Shows the user's invite code and the list of people they invited, backed by InviteViewModel. On
 * setup it asks the view model for a fresh first page. It then renders what the view model's two
 * LiveData fields post. The code fills the code text view and is reused by the copy and share
 * buttons. Each records pair drives the empty view, the list visibility and the adapter contents,
 * and scrolling fades the title bar from transparent to white.
 */
package com.aldevia.fori.invite

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.common.utils.AppIntents
import com.aldevia.fori.common.views.title.setupTitle
import com.aldevia.fori.core.adapter.MultiTypeListAdapter
import com.aldevia.fori.core.model.InviteRecord
import com.aldevia.fori.home.databinding.ActivityInviteBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class InviteActivity : BaseViewModelActivity<ActivityInviteBinding, InviteViewModel>() {

    /**
     * Diffs submitted lists with InviteDiffCallback and renders rows through InviteDelegate, which
     * initView registers before attaching the adapter.
     */
    private val recordAdapter = MultiTypeListAdapter<InviteRecord>(InviteDiffCallback())

    override fun initData() {
        viewModel.loadInvites(true)
    }

    override fun initListener() {
        binding.lcCopy.setPressAlpha()
        binding.lcCopy.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                //复制邀请码
                viewModel.inviteCode.value?.let {
                    AppIntents.copyToClipboard(this@InviteActivity, it)
                    showToast(StringUtils.getString(R.string.profile_copy_success))
                }
            }
        })

        //立即邀请
        binding.invite.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                shareInviteCode()
            }
        })
    }


    override fun initObserver() {
        viewModel.inviteRecords.observe(this) {
            // A failed load (second == false) only shows a toast and leaves the list and both
            // visibilities as they were, so the previous records stay on screen.
            if (!it.second) {
                showToast(StringUtils.getString(R.string.net_work_error))
                return@observe
            }
            // The empty view and the list are mutually exclusive, so a successful but empty result
            // shows only the empty view.
            binding.empty.visibility = if (it.first.isEmpty()) View.VISIBLE else View.GONE
            binding.commonRecyclerView.visibility = if (it.first.isEmpty()) View.GONE else View.VISIBLE
            recordAdapter.submitList(it.first)
        }

        viewModel.inviteCode.observe(this) {
            binding.tvInviteCode.text = it
        }
    }

    override fun initView() {
        binding.commonTitle.setupTitle(this,
            getString(R.string.user_inviter),
            com.aldevia.fori.core.R.color.color_1F2A32
        ) {
            finish()
        }

        // The title background fades from transparent to white over this scroll distance
        val titleFadeDistance = 300
        binding.scrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val ratio = (scrollY.toFloat() / titleFadeDistance).coerceIn(0f, 1f)
            binding.commonTitle.setBackgroundColor(androidx.core.graphics.ColorUtils.blendARGB(
                ColorUtils.getColor(com.aldevia.fori.core.R.color.transparent),
                ColorUtils.getColor(com.aldevia.fori.core.R.color.white),
                ratio
            ))
        }

        recordAdapter.register(InviteRecord::class.java, InviteDelegate())
        binding.commonRecyclerView.layoutManager = LinearLayoutManager(binding.commonRecyclerView.context)
        binding.commonRecyclerView.adapter = recordAdapter

    }

    private fun shareInviteCode() {
        try {
            // Without a code there is nothing to share, so the method returns before building the
            // intent.
            val content = viewModel.inviteCode.value ?: return
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // The invite code is substituted into the localized share template and sent as plain
            // text.
            val sendContent = String.format(
                getString(R.string.invite_share_content),
                content
            )
            intent.putExtra(Intent.EXTRA_TEXT, sendContent)
            startActivity(intent)
        } catch (e: Throwable) {
            // Sharing is best effort; failures are ignored
        }
    }
}
