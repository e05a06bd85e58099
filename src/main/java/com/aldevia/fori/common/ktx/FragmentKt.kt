/*
 * Extends FragmentManager and DialogFragment with helpers for swapping, adding, finding and
 * popping fragments, and for dialogs that close the keyboard when dismissed. replaceFragment and
 * addFragment tag each fragment with its class name by default, and findFragment looks up that
 * same tag. replaceFragment hides every current fragment before the replace, and
 * popPreviousFragment shows the one beneath again before popping. The two dialog factories route
 * dismiss through hideSoftInput before the dialog closes.
 */
package com.aldevia.fori.common.ktx

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.reflect.KClass

/**
 * 替换 Fragment
 */
fun <T : Fragment> FragmentManager.replaceFragment(
    @IdRes containerViewId: Int,
    fragmentClass: KClass<T>,
    tag: String? = fragmentClass.java.name,
    args: Bundle? = null,
    commitNow: Boolean = true,
    addToBackStack: Boolean = true,
) {
    // Every fragment currently in this manager is hidden in a transaction of its own, before the
    // replace.
    beginTransaction().run {
        fragments.forEach { fragment: Fragment ->
            hide(fragment)
        }
        // commitNow() and commit() are chosen by commitNow, so with commitNow false both transactions may still
        // be pending when this returns.
        if (commitNow) commitNow() else commit()
    }
    beginTransaction().run {
        replace(containerViewId, fragmentClass.java, args, tag).run {
            if (addToBackStack) {
                this.addToBackStack(tag)
            }
        }
        // commitNow is not allowed on a transaction added to the back stack. So whenever
        // addToBackStack is true, this uses commit even if commitNow is true.
        if (commitNow && !addToBackStack) commitNow() else commit()
    }
}

/**
 * 添加 Fragment
 */
fun <T : Fragment> FragmentManager.addFragment(
    @IdRes containerViewId: Int,
    fragmentClass: KClass<T>,
    tag: String = fragmentClass.java.name,
    args: Bundle? = bundleOf(),
    commitNow: Boolean = true,
) {
    // The manager creates the fragment from its class. args default to an empty Bundle, and the
    // tag defaults to the class name.
    beginTransaction().run {
        add(containerViewId, fragmentClass.java, args, tag)
        if (commitNow) commitNow() else commit()
    }
}

/**
 * True only while this dialog is added, visible and not being removed, and the given fragment's
 * child manager has not saved its state. Dismissing commits a transaction, which must not happen
 * after state is saved.
 */
fun DialogFragment.isSafeToDismiss(fragment: Fragment): Boolean =
    isAdded && !isRemoving && isVisible && !fragment.childFragmentManager.isStateSaved

fun FragmentManager.removeAllFragments() {
    beginTransaction().apply {
        fragments.forEach {
            remove(it)
        }
        // commitNow runs the removals before this function returns.
        commitNow()
    }
}

/**
 * Looks up the class-name tag that replaceFragment and addFragment use by default. A fragment
 * added under another tag is not found.
 */
inline fun <reified T : Fragment> FragmentManager.findFragment(fragmentClass: KClass<T>): T? {
    return findFragmentByTag(fragmentClass.java.name) as T?
}

@Suppress("unused")
fun <T : Fragment> T.fragment(): T = this

fun FragmentManager.popPreviousFragment() {
    // The fragment just below the top one is shown in its own transaction before the back stack pops.
    if (fragments.size > 1) {
        // Index size - 2 is the second-to-last entry in the fragments list. With only one
        // fragment, nothing is shown, but the back stack is still popped.
        fragments.getOrNull(fragments.size - 2)?.apply {
            beginTransaction().run {
                show(this@apply)
                commit()
            }
        }
    }
    popBackStack()
}

@SuppressLint("VisibleForTests", "RestrictedApi")
fun DialogFragment.createDialog(): Dialog = object : Dialog(requireActivity(), theme) {
    override fun dismiss() {
        // The keyboard is hidden first, before super.dismiss tears the dialog down.
        hideSoftInput()
        super.dismiss()
    }
}

@SuppressLint("VisibleForTests", "RestrictedApi")
fun DialogFragment.createBottomSheetDialog(): BottomSheetDialog =
    object : BottomSheetDialog(requireActivity(), theme) {
        override fun dismiss() {
            hideSoftInput()
            super.dismiss()
        }
    }

fun DialogFragment.hideSoftInput() {
    // Does nothing when there is no dialog or nothing in it has focus. Flag 0 hides the keyboard
    // however it was shown.
    dialog?.currentFocus?.apply {
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)?.hideSoftInputFromWindow(
            windowToken, 0
        )
    }
}
