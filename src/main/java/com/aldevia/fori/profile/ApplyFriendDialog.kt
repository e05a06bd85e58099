/*
 * A bottom sheet that shows another user's profile and lets the viewer send a friend request with
 * a short message. It reads the user from the "user" argument, fills the avatar, tags and
 * attributes from it, and wires the two buttons. Cancel dismisses the sheet. Apply only calls
 * applyListener with the user's imId and the typed text and leaves the sheet open, so the caller
 * decides when to close it.
 */
package com.aldevia.fori.profile

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import com.aldevia.fori.common.ktx.loadAvatar
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.core.model.UserInfo
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogApplyFriendBinding
import com.aldevia.fori.common.views.listener.setPressAlpha

class ApplyFriendDialog : BottomDialogFragment() {
    private val tag = "ApplyFriendDialog"
    override val dialogTag: String
        get() = tag
    override fun getLayoutRes(): Int = R.layout.dialog_apply_friend
    private val binding: DialogApplyFriendBinding
        get() = viewBinding(DialogApplyFriendBinding::bind)

    var applyListener: ((String, String) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        // On API 33 and above the typed getParcelable is used. Older versions use the deprecated
        // call with a safe cast, so an argument of the wrong type gives null instead of a crash.
        val userInfo = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("user", UserInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("user") as? UserInfo
            }
        }
        // With no user argument, the views keep their layout defaults.
        userInfo?.let {
            binding.ivAvatar.loadAvatar(it.avatar)
            binding.userTag.setFullTags(it.nickname, false, it.isVip, it.isVipYear, it.isSVip, it.isSVipYear, false, hasAuth = it.realName)
            binding.attributeView.gender = it.gender
            binding.attributeView.age = it.age
            binding.attributeView.mbti = it.mbti
            binding.attributeView.attrTag = it.attrTag
        }
        binding.tvCancel.setPressAlpha()
        binding.tvApply.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener {
            dismiss()
        }
        binding.tvApply.setOnFastLimitClickListener {
            // The listener is read at click time, so it may be assigned after the dialog is shown;
            // if it is null the tap does nothing.
            applyListener?.invoke(userInfo?.imId ?: "", binding.edit.text.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // ColorDrawable(0) is fully transparent, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
