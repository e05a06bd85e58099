/*
 * Base activity that ties a ViewBinding-inflated layout to a ViewModel of type VM, obtained
 * through the activityViewModel delegate. During creation it registers the subclass observers
 * first, then the built-in ones (loading dialog, content loading, remote logout), and only then
 * notifies the ViewModel that it is attached and its view exists. On destruction it forwards
 * detach, view-destroy and destroy to the ViewModel in that order, after the superclass has torn
 * down.
 */
package com.aldevia.fori.common.base.mvvm

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.aldevia.fori.common.auth.UserManager
import com.aldevia.fori.common.auth.isCertified
import com.aldevia.fori.common.base.BaseActivity
import com.aldevia.fori.common.base.activityViewModel
import com.aldevia.fori.common.ktx.inflate
import com.aldevia.fori.common.ktx.LoadState
import com.aldevia.fori.common.network.SSEManager
import com.aldevia.fori.common.views.dialog.ConfirmDialog
import com.aldevia.fori.core.RouteHelper

@Keep
@SuppressWarnings("unchecked")
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity() {
    /**
     * Assigned only in createContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    val viewModel: VM by activityViewModel()

    @CallSuper
    override fun createContentView(): View {
        binding = inflate()
        return binding.root
    }

    open fun initObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before onAttach and onViewCreated, so LiveData values the
        // ViewModel posts in those callbacks already have observers registered.
        initObserver()
        initInnerObserver()
        viewModel.onAttach(this)
        viewModel.onViewCreated()
    }

    @CallSuper
    override fun onDestroy() {
        // The three ViewModel callbacks run after super.onDestroy, with detach first and destroy
        // last.
        super.onDestroy()
        viewModel.onDetach()
        viewModel.onViewDestroy()
        viewModel.onDestroy()
    }

    private fun initInnerObserver() {
        initLoadingDialogObserver(viewModel.loadingState)
        // 观察内容是否显示loading
        viewModel.loadingContentState.observe(this) { loadState ->
            if (loadState == LoadState.Starting) {
                showContentLoading()
            } else if (loadState == LoadState.Ending) {
                hideContentLoading()
            }
        }
        // consume() yields the message or null, and the safe call skips a null result. The dialog
        // appears only for type "ctrl:logout" while isCertified() is true; confirming signs the
        // user out before opening the login page.
        SSEManager.requireInstance().logoutEvent.observe(this) { consumableSSEMessage ->
            consumableSSEMessage?.consume()?.let { sseMessage ->
                if (sseMessage.type == "ctrl:logout") {
                    val certified = isCertified()
                    if (certified) {
                        ConfirmDialog.create(
                            this,
                            content = sseMessage.content,
                            confirmCallback = {
                                UserManager.signOut()
                                RouteHelper.jumpLoginPage()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Public so a subclass can bind the loading dialog to further LiveData; each call adds another
     * observer tied to this activity's lifecycle.
     */
    fun initLoadingDialogObserver(loadingState: MutableLiveData<LoadState>) {
        loadingState.observe(this) { loadState ->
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
        val window = window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ 版本
            val appearance = if (isDark) {
                0
            } else {
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            }
            // The mask limits the change to the light-status-bar bit. With isDark true, the value
            // 0 clears that bit and the text turns light; with false, the bit is set and the text
            // turns dark. If insetsController is null, nothing changes.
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
                // Only the light-status-bar flag is cleared or set; all other visibility flags are
                // kept.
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
