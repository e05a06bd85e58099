/*
 * Lets the user pick a province, city and district from linked wheels loaded from
 * assets/city.json, and save province and city through EditProfileViewModel. The same provider
 * supplies the second and third wheels as the upper choices change. Saving is confirmed through
 * the activity-scoped saving flag, which reloads the user and closes the sheet.
 */
package com.aldevia.fori.edit.modify

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.views.dialog.BottomDialogFragment
import com.aldevia.fori.common.views.listener.setOnFastLimitClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import com.aldevia.fori.core.model.City
import com.aldevia.fori.edit.EditProfileViewModel
import com.aldevia.fori.home.R
import com.aldevia.fori.home.databinding.DialogCityChooseBinding
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken

/**
 * Bottom sheet with the province / city / district wheels (the region list of assets/city.json).
 * Saving sends the chosen province and city and closes once the user's data is reloaded.
 */
class CityChooseDialog : BottomDialogFragment() {

    private val viewModel: EditProfileViewModel by activityViewModels()

    val binding: DialogCityChooseBinding
        get() = DialogCityChooseBinding.bind(requireView())

    override fun getLayoutRes(): Int = R.layout.dialog_city_choose

    override fun initView(view: View) {
        // runCatching turns a missing or malformed city.json into an empty list, so the wheels
        // open empty instead of crashing.
        val provinces: List<City> = runCatching {
            GsonUtils.fromJson<List<City>>(
                ResourceUtils.readAssets2String("city.json"),
                object : TypeToken<List<City>>() {}.type
            )
        }.getOrNull().orEmpty()
        // One provider answers both the second and the third wheel's requests for their entries.
        val provider = CityDistrictProvider()
        binding.linkagePicker.setTextFormatter(CityNameAdapter())
        binding.linkagePicker.setOnRequestData2Listener(provider)
        binding.linkagePicker.setOnRequestData3Listener(provider)
        binding.linkagePicker.setData(provinces, true, true)
        binding.tvCancel.setPressAlpha()
        binding.tvCancel.setOnFastLimitClickListener { dismiss() }
        binding.tvSave.setPressAlpha()
        binding.tvSave.setOnFastLimitClickListener {
            // The nullable casts give null when a wheel has no selected item, so an empty wheel
            // never throws here.
            val province = binding.linkagePicker.getFirstWheelView().selectedItem as City?
            val city = binding.linkagePicker.getSecondWheelView().selectedItem as City?
            if (province != null) {
                // With no city selected, the province name is also sent as the city. The district
                // wheel's choice is never sent.
                viewModel.setUserLocation(province.name, city?.name ?: province.name)
            }
        }
    }

    override fun LifecycleOwner.initViewObserver() {
        // Cleared before observing so a true left from an earlier save in the same activity does
        // not close this sheet at once.
        viewModel.saving.value = false
        viewModel.saving.observe(this) { saved ->
            if (saved == true) {
                UserManager.updateUserInfo()
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background, so only the layout's own background is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }
}
