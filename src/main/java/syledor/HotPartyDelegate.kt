/*
 * Binds Party items into the hot-party rows of a multitype RecyclerView list. onCreateViewHolder
 * inflates a HotPartyItemBinding once per holder, and onBindViewHolder fills in the cover, title,
 * start time and location each time a holder is reused. Each bind also attaches a debounced click
 * handler that keeps only the bound Party and opens its detail screen by id through RouteHelper.
 */
package syledor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.home.databinding.HotPartyItemBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class HotPartyDelegate : ItemViewDelegate<Party, BindingViewHolder<HotPartyItemBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<HotPartyItemBinding>,
        item: Party
    ) {
        // The header block is shown only on the first adapter position; every other row hides it,
        // which recycled views rely on.
        holder.binding.clParty.isVisible = holder.bindingAdapterPosition == 0
        holder.binding.ivPartyCover.loadImage(item.cover)
        holder.binding.tvPartyName.text = item.title
        // startTimestamp is read as epoch milliseconds and shown in a fixed year/month/day
        // hour:minute:second pattern.
        holder.binding.tvTime.text =
            TimeUtils.millis2String(item.startTimestamp, "yyyy/MM/dd HH:mm:ss")
        holder.binding.tvLocation.text = item.location
        holder.binding.root.setPressAlpha()
        // Rebound on every bind so the click opens the current item's party.
        holder.binding.root.setOnClickListener(
            HotPartyClickListener(
                party = item
            )
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<HotPartyItemBinding> {
        // attachToRoot is false because RecyclerView attaches item views itself and rejects a view
        // that already has a parent.
        return BindingViewHolder(
            HotPartyItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Debounced through FastClickListener with a 200 ms interval unless another is passed; the
     * click carries no state but the Party it was built with.
     */
    private class HotPartyClickListener(
        interval: Long = 200,
        private val party: Party
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            // Only the party id is passed; the detail screen loads everything else itself.
            RouteHelper.openPartyDetail(party.id)
        }
    }
}
