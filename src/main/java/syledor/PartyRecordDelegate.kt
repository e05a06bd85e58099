/*
 * Shows Party entries in a MultiType list as rows with press-alpha feedback that open the party
 * history screen when tapped. The item's fields are never read, so every row behaves the same.
 */
package syledor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewDelegate
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.adapter.BindingViewHolder
import com.aldevia.fori.core.model.Party
import com.aldevia.fori.home.databinding.PartyRecordItemBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha

class PartyRecordDelegate : ItemViewDelegate<Party, BindingViewHolder<PartyRecordItemBinding>>() {

    override fun onBindViewHolder(
        holder: BindingViewHolder<PartyRecordItemBinding>,
        item: Party
    ) {
        holder.binding.root.setPressAlpha()
        // setOnClickListener replaces any earlier listener, so rebinding a recycled row leaves
        // exactly one handler.
        holder.binding.root.setOnClickListener(
            PartyRecordClickListener()
        )
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup
    ): BindingViewHolder<PartyRecordItemBinding> {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself when
        // laying it out.
        return BindingViewHolder(
            PartyRecordItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Passes its interval, 200 unless given, to FastClickListener.
     */
    private class PartyRecordClickListener(
        interval: Long = 200
    ) : FastClickListener(interval) {
        override fun onFastClick(v: View) {
            RouteHelper.openPartyHistory()
        }
    }
}
