/*
 * Presents a dialog that pages through users in a ViewPager2 with a custom page transformer.
 * initView attaches the adapter, copies the users and their ids from the arguments into it, and
 * refreshes it. onStart resizes the window relative to the screen each time.
 */
package com.aldevia.fori.cp.inviter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BaseDialogFragment
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogCpInviterBinding
import com.aldevia.fori.main.home.match.user.AlbumPageTransformer

class CPInviterDialog : BaseDialogFragment() {

    override fun getLayoutRes(): Int = R.layout.dialog_cp_inviter

    val binding: DialogCpInviterBinding
        get() = viewBinding(DialogCpInviterBinding::bind)

    override fun initView(view: View) {
        binding.viewPager2.setPageTransformer(AlbumPageTransformer())
        val inviterPagerAdapter = InviterPagerAdapter(this@CPInviterDialog)
        binding.viewPager2.adapter = inviterPagerAdapter

        // Requires arguments holding both lists; a missing bundle makes these non-null casts
        // throw.
        val users = arguments?.getParcelableArrayList<UserInfo>("users") as List<UserInfo>
        val ids = arguments?.getIntegerArrayList("ids") as List<Long>

        inviterPagerAdapter.users = users
        inviterPagerAdapter.inviterIds = ids

        // Needed because both lists are assigned after the adapter is attached.
        inviterPagerAdapter.notifyDataSetChanged()

    }

    override fun onStart() {
        super.onStart()
        // Skipped while the dialog has no window; the transparent background leaves only the
        // layout's own drawing visible.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = window.attributes
            // The width is 90% of ScreenUtils.getScreenWidth() and the height is 80% of ScreenUtils.getScreenHeight(), applied every time
            // the dialog starts.
            windowParams.width = (ScreenUtils.getScreenWidth() * 0.9).toInt()
            windowParams.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
            // Assigning the attributes back is what applies the new size to the window.
            window.attributes = windowParams
        }
    }

}
