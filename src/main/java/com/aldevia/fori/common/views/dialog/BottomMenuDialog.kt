/*
 * Bottom sheet menu that builds one text row per string, reports the tapped row's index to a
 * callback and then dismisses itself. showMenu packs the strings into a MenuArgs argument, sets
 * the callback and shows the dialog under a fixed tag, so a second menu replaces the first.
 * initView later reads the argument back and adds the rows to menusLc.
 */
package com.aldevia.fori.common.views.dialog

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.aldevia.fori.common.R
import com.aldevia.fori.common.databinding.DialogMenuBinding
import com.aldevia.fori.common.ktx.viewBinding
import com.aldevia.fori.common.views.listener.FastClickListener
import com.aldevia.fori.common.views.listener.setPressAlpha
import model.MenuArgs

class BottomMenuDialog : BottomDialogFragment() {

    private val menuTag = "BottomMenuDialog"

    override val cancelableByBack: Boolean
        get() = true

    override val canceledOnTouchOutside: Boolean
        get() = true

    override val dialogTag: String
        get() = menuTag


    val binding: DialogMenuBinding
        get() = viewBinding(DialogMenuBinding::bind)

    var clickListener: ((Int) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_menu
    }

    override fun initView(view: View) {
        super.initView(view)

        val menuArgs =
            arguments?.let { if (Build.VERSION.SDK_INT >= 33) it.getParcelable(EXTRA_MENU, MenuArgs::class.java) else it.getParcelable<Parcelable>(EXTRA_MENU) as? MenuArgs }

        val menuList = mutableListOf<String>()
        // A null list, like an empty one, leaves menuList empty and the loop adds nothing.
        menuArgs?.menus?.forEach {
            menuList.add(it)
        }

        val count = menuList.size
        for (i in 0 until count) {
            val menuView = MenuView(requireContext())
            menuView.binding.menuTv.setPressAlpha()
            menuView.binding.menuTv.setOnClickListener(object : FastClickListener(200L) {
                override fun onFastClick(v: View) {
                    // i is captured per iteration, so tapping the third row passes 2, and the
                    // callback runs before the dismiss.
                    clickListener?.invoke(i)

                    dismiss()
                }
            })
            menuView.binding.menuTv.text = menuList[i]

            binding.menusLc.addView(menuView)
        }

    }

    companion object {
        private const val EXTRA_MENU = "extra_menu"
        fun showMenu(
            activity: FragmentActivity?,
            menus: List<String>,
            clickListener: (Int) -> Unit
        ): BottomMenuDialog {
            val menuDialog = BottomMenuDialog()
            // The menus travel in the arguments bundle, which the fragment keeps across
            // recreation.
            menuDialog.arguments =
                bundleOf(EXTRA_MENU to MenuArgs(menus))

            menuDialog.clickListener = clickListener
            // With a null activity, ActivityUtils.getTopActivity() is cast to FragmentActivity, which throws if it is
            // not one.
            val fm = (activity ?: ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
            menuDialog.showIn(fm)

            // The dialog is returned possibly before the show transaction has run, since commit is
            // asynchronous.
            return menuDialog
        }
    }

}
