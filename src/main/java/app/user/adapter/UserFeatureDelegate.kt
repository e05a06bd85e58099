/*
 * Binds a UserFeatureInfo to one card in a MultiType list and wires that card's entries to
 * screens. onCreateViewHolder inflates the layout for each holder, and onBindViewHolder fills in
 * the balance, VIP icon and expiry text, then gives each entry a new click listener. Every
 * listener extends FastClickListener with 200L and routes through RouteHelper. The certification,
 * CP, visitor and inviter entries check isAuthenticated() first and otherwise call
 * ApplyFormalDialog.show6(). The user and sid are read when the entry is tapped, not when the card
 * is bound, so each action uses the login state at the moment of the tap.
 */
package app.user.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.R
import com.aldevia.fori.common.auth.getCurrentUser
import com.aldevia.fori.common.auth.getUserSid
import com.aldevia.fori.common.auth.isAuthenticated
import com.aldevia.fori.common.ktx.parseDateToMillis
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.intOrZero
import com.aldevia.fori.home.databinding.ItemUserFeatureBinding
import com.aldevia.fori.profile.ApplyFormalDialog
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class UserFeatureDelegate : ItemViewDelegate<UserFeatureInfo, BindingViewHolder<ItemUserFeatureBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): BindingViewHolder<ItemUserFeatureBinding> {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView, which
        // adds item views itself.
        val binding = ItemUserFeatureBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BindingViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BindingViewHolder<ItemUserFeatureBinding>, item: UserFeatureInfo) {
        holder.binding.tvBalanceValue.text = item.balance.intOrZero().toString()
        holder.binding.ivVipStatus.setImageResource(
            if (item.isVip) R.mipmap.ic_user_vip else R.mipmap.ic_me_notvip
        )
        // The expiry row's visibility follows isVip alone, so a non-VIP item hides it even when
        // expireTime parses to a valid date.
        holder.binding.tvVipExpireTime.isVisible = item.isVip

        // The string is parsed twice, once for this guard and once for formatting. A result of 0
        // or less skips the assignment, so the view keeps the text from inflation or from an
        // earlier bind of this recycled holder.
        if (item.expireTime.parseDateToMillis() > 0) {
            // The millis are formatted as a four-digit year, a two-digit month and a two-digit
            // day, separated by slashes, and then put into the user_vip_expire resource string.
            holder.binding.tvVipExpireTime.text =
                StringUtils.getString(
                    com.aldevia.fori.strings.R.string.user_vip_expire,
                    TimeUtils.millis2String(item.expireTime.parseDateToMillis(), "yyyy/MM/dd")
                )
        }

        // Each entry gets the press-alpha effect before its listener. ivVipStatus gets a listener
        // without this effect.
        holder.binding.lcCertification.setPressAlpha()
        // A new listener instance is created on every bind and replaces the one already on the
        // view.
        holder.binding.lcCertification.setOnClickListener(CertificationClickListener())

        holder.binding.clDynamics.setPressAlpha()
        holder.binding.clDynamics.setOnClickListener(DynamicsClickListener())

        holder.binding.clGift.setPressAlpha()
        holder.binding.clGift.setOnClickListener(GiftClickListener())

        holder.binding.clCustomerService.setPressAlpha()
        holder.binding.clCustomerService.setOnClickListener(CustomerServiceClickListener())

        holder.binding.clF.setPressAlpha()
        holder.binding.clF.setOnClickListener(FunctionClickListener())

        holder.binding.clSetting.setPressAlpha()
        holder.binding.clSetting.setOnClickListener(SettingClickListener())

        holder.binding.lcInviter.setPressAlpha()
        holder.binding.lcInviter.setOnClickListener(InviterClickListener())

        holder.binding.lcWallet.setPressAlpha()
        holder.binding.lcWallet.setOnClickListener(WalletClickListener())

        holder.binding.lcStore.setPressAlpha()
        holder.binding.lcStore.setOnClickListener(StoreClickListener())

        // VIP 状态点击直接打开 VIP 页面
        holder.binding.ivVipStatus.setOnClickListener(VipStatusClickListener())

        holder.binding.lcCp.setPressAlpha()
        holder.binding.lcCp.setOnClickListener(CpClickListener())

        // 访客功能点击
        holder.binding.clVisitor.setPressAlpha()
        holder.binding.clVisitor.setOnClickListener(VisitorClickListener())
    }

    /**
     * Opens the VIP screen with no authentication check, unlike the gated entries below.
     */
    class VipStatusClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            RouteHelper.openVip()
        }
    }

    class CpClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                // 按是否已是 CP 分别跳转
                if (getCurrentUser().user?.cp == true) {
                    RouteHelper.openCpZone()
                } else {
                    RouteHelper.openCp()
                }
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    /**
     * Visitors are shown only to authenticated users. Anyone else gets the same dialog as the
     * other gated entries.
     */
    class VisitorClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                RouteHelper.openVisitor()
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    class CertificationClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            if (isAuthenticated()) {
                // A null user or a null realName counts as not verified and opens the real-name
                // flow instead of the toast.
                if (getCurrentUser().user?.realName == true) {
                    showToast("已实名认证")
                } else {
                    RouteHelper.openRealName()
                }
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    class DynamicsClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            // Opens the signed-in user's own profile by their sid, with 1 as the second argument.
            RouteHelper.openProfile(getUserSid(), 1)
        }
    }

    class GiftClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            // Passes the current user's sid, so the gift screen opens for the signed-in account.
            RouteHelper.openGift(getUserSid())
        }
    }

    class CustomerServiceClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            RouteHelper.openCustomerService()
        }
    }

    class FunctionClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            RouteHelper.openWallet()
        }
    }

    class SettingClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            RouteHelper.openSetting()
        }
    }

    class InviterClickListener : FastClickListener(200L) {

        override fun onFastClick(v: View) {
            // Gated like the visitor entry: only authenticated users reach the invite screen.
            if (isAuthenticated()) {
                RouteHelper.openInvite()
            } else {
                ApplyFormalDialog.show6()
            }
        }
    }

    class WalletClickListener : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            RouteHelper.openWallet()
        }
    }

    class StoreClickListener : FastClickListener(200L) {
        override fun onFastClick(v: View) {
            RouteHelper.openStore()
        }
    }
}
