package com.aldevia.fori.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.aldevia.fori.common.ktx.setupDialogWindow

/**
 * Bottom sheet whose layout comes from a subclass-created ViewBinding.
 */
abstract class BaseSheetFragment<BINDING: ViewBinding> : BottomSheetDialogFragment() {

    abstract fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BINDING

    abstract fun initViews(binding: BINDING, savedInstanceState: Bundle?)

    lateinit var binding: BINDING

    /**
     * Show in [fragment] childFragmentManager
     */
    fun showInFragment(fragment: Fragment) {
        // Guards against adding the same instance twice, which the fragment manager would reject;
        // the class simple name is the tag.
        if (!isAdded && !isVisible && !isRemoving) {
            show(fragment.childFragmentManager, this::class.java.simpleName)
        }
    }

    /**
     * Show in [fragmentActivity] supportFragmentManager
     */
    fun showInActivity(fragmentActivity: FragmentActivity) {
        if (!isAdded && !isVisible && !isRemoving) {
            show(fragmentActivity.supportFragmentManager, this::class.java.simpleName)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is only initialized from here on; reading it before onCreateView throws.
        binding = createBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Window setup runs in onStart because the dialog window is ready by then, not during view
        // creation.
        setupDialogWindow(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(binding, savedInstanceState)
    }
}
