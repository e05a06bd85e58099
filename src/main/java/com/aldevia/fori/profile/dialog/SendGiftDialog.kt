/*
 * Shows a bottom sheet for picking a gift page by page, choosing a count and sending it to uid.
 * The companion's show fills gifts, uid and source on a new instance before showIn, and initView
 * hands them to GiftPagerAdapter. The chosen gift arrives through the view model's giftLiveData,
 * and the observer copies it into currentGift. send uses currentGift and num, then watches
 * loadingState until Ending and reloads the coin balance from ApiRepository.
 */
package com.aldevia.fori.profile.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.ktx.launchCatch
import com.aldevia.fori.common.network.ApiRepository
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.RouteHelper
import com.aldevia.fori.core.model.Gift
import com.aldevia.fori.core.model.GiftList
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogSendGiftBinding

/**
 * Bottom sheet for sending a gift to user "uid": the gift pages (8 a page, with dots), the chosen
 * gift and number (picked from GiftSelectNumWindow), the coin balance and a top-up link.
 */
class SendGiftDialog : BottomDialogFragment() {

    private val viewModel: GiftViewModel by viewModels()

    /**
     * Binds the current view again on each read. It works only while the view exists, because
     * requireView throws before the view is created and after it is destroyed.
     */
    val binding: DialogSendGiftBinding
        get() = DialogSendGiftBinding.bind(requireView())

    private var gifts: List<Gift> = emptyList()
    private var uid: Long = 0
    private var source: Int = 0

    /** The number of the chosen gift to send. */
    var num: Int = 1
        private set

    override fun getLayoutRes(): Int = R.layout.dialog_send_gift

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        val binding = binding
        // gifts, source and uid are read here, so show must set them first. A dialog created
        // without show pages an empty list with uid 0.
        GiftPagerAdapter(this, gifts, source, uid).bind(binding.dotsIndicator, binding.viewPager)
        binding.tvGiftNum.text = num.toString()
        // The callback sets both num and the label, so the count that is sent always matches the
        // count on screen.
        binding.clSelect.setOnFastLimitClickListener {
            GiftSelectNumWindow.show(it, NUMBERS) { n ->
                num = n
                binding.tvGiftNum.text = n.toString()
            }
        }
        binding.topup.setPressAlpha()
        binding.topup.setOnFastLimitClickListener { RouteHelper.openWallet() }
        binding.tvSend.setPressAlpha()
        binding.tvSend.setOnFastLimitClickListener { send() }
        loadBalance()
    }

    override fun LifecycleOwner.initViewObserver() {
        // currentGift is the value send reads. A null gift clears the label and makes send return
        // without sending.
        viewModel.giftLiveData.observe(this) { gift ->
            viewModel.currentGift = gift
            binding.tvGift.text = gift?.name.orEmpty()
        }
    }

    private fun loadBalance() {
        // The request is tied to the view's lifecycle. The view check skips the label when the
        // view is already gone by the time the balance arrives.
        viewLifecycleOwner.launchCatch {
            val balance = ApiRepository.getUserBalance().balance
            view?.let { binding.tvBalance.text = balance.toString() }
        }
    }

    /** Sends the chosen gift (nothing chosen: nothing sent), then reloads the balance. */
    fun send() {
        val gift = viewModel.currentGift ?: return
        viewModel.sendGift(gift.id, num, uid, source)
        // Each send adds an observer. At the first Ending, every observer of loadingState for
        // viewLifecycleOwner is removed, and the balance is reloaded so the spent coins show.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            if (state == com.aldevia.fori.common.ktx.LoadState.Ending) {
                viewModel.loadingState.removeObservers(viewLifecycleOwner)
                loadBalance()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    companion object {
        /**
         * These are the counts GiftSelectNumWindow offers. num starts at 1, the first of them.
         */
        private val NUMBERS = listOf(1, 10, 66, 99, 188, 520, 1314)

        /**
         * Fills the fields before showIn, so they are already set when initView runs.
         */
        fun show(activity: FragmentActivity, gifts: List<Gift>, uid: Long, source: Int) {
            val dialog = SendGiftDialog()
            dialog.gifts = gifts
            dialog.uid = uid
            dialog.source = source
            dialog.showIn(activity.supportFragmentManager)
        }
    }
}
