package com.aldevia.fori.common.views.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner

/**
 * Base for the app's dialogs: the layout comes from getLayoutRes, and the showing flag blocks a
 * second show while one is pending or visible.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Volatile so a show call on another thread sees the flag set by an earlier one.
     */
    @Volatile
    private var showing = false

    open val dialogTag: String? = javaClass.simpleName

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    open val cancelableByBack: Boolean = true

    open val canceledOnTouchOutside: Boolean = true

    fun isActive(): Boolean = isAdded && !isDetached

    open fun isShowing(): Boolean = showing

    @Deprecated("Deprecated in Java")
    @CallSuper
    override fun onActivityCreated(bundle: Bundle?) {
        // With no dialog (e.g. not shown through show), the fragment acts as a plain embedded view
        // instead of a dialog.
        if (dialog == null) {
            showsDialog = false
        }
        // requestFeature throws once content is set, so the failure is swallowed.
        runCatching { dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE) }
        super.onActivityCreated(bundle)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset here and in onDismiss so the same instance can be shown again.
        showing = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    @CallSuper
    override fun onStart() {
        // Back and outside-touch rules are reapplied on every start, so subclass overrides take
        // effect after recreation.
        runCatching {
            super.onStart()
            isCancelable = cancelableByBack
            dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        viewLifecycleOwner.initViewObserver()
    }

    override fun dismiss() {
        // Skipped unless attached and not already leaving, so a double dismiss or one after detach
        // does nothing.
        if (isAdded && !isDetached && !isHidden && !isRemoving) {
            runCatching {
                super.dismiss()
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        if (isAdded && !isDetached && !isHidden && !isRemoving) {
            runCatching {
                super.dismissAllowingStateLoss()
            }
        }
    }

    open fun showIn(manager: FragmentManager) {
        show(manager, dialogTag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns -1, not a back-stack id, when already showing or added.
        if (showing || isAdded || isVisible) {
            return -1
        }

        // Set before the transaction so a second call made before commit runs is rejected.
        showing = true
        return try {
            super.show(transaction, tag)
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
            return -1
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (showing || isAdded || isVisible) {
            return
        }
        showing = true
        val ft = manager.beginTransaction()
        // A fragment already under this tag is removed in the same transaction, so both never
        // coexist.
        val prevFragment = manager.findFragmentByTag(tag)
        // Ensure that there's never more than one instance of the dialog at a time
        if (prevFragment != null) {
            ft.remove(prevFragment)
        }
        try {
            ft.add(this, tag)

            // Plain commit throws after state is saved; the catch then dismisses without state
            // checks.
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
            dismissAllowingStateLoss()
        }
    }

    open fun initView(view: View) {
        // Override if needed
    }

    open fun LifecycleOwner.initViewObserver() {
        // Override if needed
    }
}
