/*
 * Shows one past party per row, with cover, title and start date, and plays its recording when
 * tapped. Each bind installs a fresh click listener tied to that item. The listener checks the
 * memorize URL, then asks the system for any video player through an ACTION_VIEW intent started
 * from the application, and failures end in a toast rather than a crash.
 */
package syledor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.common.ktx.loadImage
import com.aldevia.fori.common.ktx.showToast
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.home.databinding.HistoryPartyItemBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

/**
 * Holds no fields, so one instance can serve the whole list; per-row data lives on the holder and
 * its listener.
 */
class HistoryPartyDelegate : ItemViewDelegate<Party, BindingViewHolder<HistoryPartyItemBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<HistoryPartyItemBinding>,
        item: Party
    ) {
        // The cover loads on every bind, so a recycled holder always shows the current item's
        // image.
        holder.binding.ivPartyCover.loadImage(item.cover)
        holder.binding.tvPartyName.text = item.title
        // Shows date only, formatted from the millisecond start timestamp.
        holder.binding.tvPartyTime.text =
            TimeUtils.millis2String(item.startTimestamp, "yyyy/MM/dd")
        holder.binding.root.setPressAlpha()
        // A new listener is made on each bind so it captures this item rather than the recycled
        // holder's previous one.
        holder.binding.root.setOnClickListener(
            HistoryPartyClickListener(
                party = item,
                delegate = this
            )
        )
    }

    /**
     * Rows are inflated unattached; the parent only supplies layout params.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<HistoryPartyItemBinding> {
        return BindingViewHolder(
            HistoryPartyItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Only onFastClick is written here; FastClickListener, given interval, decides which taps
     * reach it.
     */
    private class HistoryPartyClickListener(
        interval: Long = 200,
        private val party: Party,
        private val delegate: HistoryPartyDelegate
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            // Null and empty both count as no playback address; a toast is shown and nothing is
            // launched.
            if ((party.memorize ?: "").isEmpty()) {
                showToast("播放地址为空")
                return
            }
            // Any failure, such as no app handling video, is reported with a toast instead of
            // crashing.
            runCatching {
                // ACTION_VIEW with a video MIME type lets the system offer any installed player
                // for the address.
                val intent = Intent(Intent.ACTION_VIEW)
                // Setting data and type together keeps both, since separate setData and setType
                // calls each clear the other.
                intent.setDataAndType(Uri.parse(party.memorize ?: ""), "video/*")
                // Started from the application context, not the activity, so it needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Utils.getApp().startActivity(intent)
            }.onFailure { showToast("您的手机没有合适的播放器") }
        }
    }
}
