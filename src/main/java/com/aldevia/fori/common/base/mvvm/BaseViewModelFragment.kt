/*
 * Base fragment that pairs a ViewBinding layout, inflated into the parent FrameLayout supplied by
 * BaseLazyFragment, with a ViewModel obtained through fragmentViewModel. Each fragment lifecycle
 * callback is forwarded to the matching ViewModel callback as it happens: attach, view created,
 * view destroyed, destroy and detach. The loading dialog is bound to the view's lifecycle rather
 * than the fragment's.
 */
package com.aldevia.fori.common.base.mvvm

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.aldevia.fori.common.base.BaseLazyFragment
import com.aldevia.fori.common.base.fragmentViewModel
import com.aldevia.fori.common.ktx.inflate
import com.aldevia.fori.common.ktx.LoadState

@Keep
@SuppressWarnings("unchecked")
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel>() :
    BaseLazyFragment() {
    lateinit var binding: VB
    val viewModel: VM by fragmentViewModel()

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        // Registered on every onViewCreated, so a recreated view gets a fresh observer.
        initLoadingDialogObserver(viewModel.loadingState)
    }

    @CallSuper
    override fun createContentView(inflater: LayoutInflater, parent: FrameLayout): View {
        binding = inflate(parent)
        return binding.root
    }

    /**
     * viewModel is first read here, so the delegate must be able to resolve the ViewModel once the
     * fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.onAttach(context)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onViewDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        viewModel.onDetach()
    }


    fun initLoadingDialogObserver(loadingState: MutableLiveData<LoadState>) {
        // viewLifecycleOwner removes the observer in onDestroyView, which avoids duplicate
        // observers when the view is rebuilt; calling this before onCreateView or after
        // onDestroyView throws.
        loadingState.observe(viewLifecycleOwner) { loadState ->
            if (loadState == LoadState.Starting) {
                showLoading()
            } else if (loadState == LoadState.Ending) {
                hideLoading()
            }
        }
    }

    /**
     * 设置状态栏文字颜色，isDark 为 true 时文字为浅色，否则为深色
     * @param isDark Boolean
     */
    fun setStatusBarTextColor(isDark: Boolean) {
        // requireActivity() throws IllegalStateException when the fragment is not attached.
        val window = requireActivity().window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 版本
            val appearance = if (isDark) {
                0
            } else {
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            }
            window.insetsController?.setSystemBarsAppearance(
                appearance,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            // Android 11以下版本
            @Suppress("DEPRECATION")
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            val flags = if (isDark) {
                // Same bit logic as the R+ branch: isDark clears the light-status-bar flag and
                // leaves the rest unchanged.
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = flags
        }
    }

    abstract override fun initData()

    abstract override fun initView()
}
