/*
 * Compound row for one VIP setting: a name, a description and the switch sc, with each property
 * setter writing straight into the binding. User toggles reach switchCallback. bindSetting clears
 * the callback before setting isOpen, so that programmatic check change fires no handler, then
 * installs the new callback last. A false enableButton hides the switch and shows tvOpen instead.
 */
package com.aldevia.fori.vip.rights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevia.fori.home.databinding.ItemVipRightSettingBinding

class ItemVipRightSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This two-argument inflate attaches the layout's children directly to this view.
     */
    val binding = ItemVipRightSettingBinding.inflate(LayoutInflater.from(context), this)

    var isOpen: Boolean = false
        set(value) {
            field = value
            binding.sc.isChecked = value
        }
    var switchCallback: (Boolean) -> Unit = {

    }

    init {
        // This fires for programmatic isChecked changes as well as taps, which is why bindSetting
        // swaps the callback around setting isOpen.
        binding.sc.setOnCheckedChangeListener { _, isChecked ->
            switchCallback(isChecked)
        }
    }

    var name: String = ""
        set(value) {
            field = value
            binding.tvName.text = value
        }
    var desc: String = ""
        set(value) {
            field = value
            binding.tvDesc.text = value
        }
    var enableButton: Boolean = true
        set(value) {
            field = value
            binding.sc.isEnabled = value
            binding.sc.visibility = if (value) View.VISIBLE else View.GONE
            binding.tvOpen.visibility = if (value) View.GONE else View.VISIBLE
        }

    fun bindSetting(name: String, desc: String, open: Boolean, enableButton: Boolean, switchCallback: (Boolean) -> Unit) {
        this.name = name
        this.desc = desc
        this.switchCallback = {}
        this.isOpen = open
        this.enableButton = enableButton
        this.switchCallback = switchCallback
    }

}
