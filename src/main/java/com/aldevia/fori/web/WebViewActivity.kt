/*
 * Shows a web page whose URL and optional title come from intent extras stored in WebViewModel.
 * The two client classes feed title, progress and loading state into that model, and observers
 * bind them to the toolbar and progress indicator. The back icon and the system back button both
 * step back through web history before closing.
 */
package com.aldevia.fori.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.aldevia.fori.common.base.mvvm.BaseViewModelActivity
import com.aldevia.fori.home.databinding.ActivityWebviewBinding
import com.aldevia.fori.strings.R
import com.aldevia.fori.common.views.listener.FastClickListener

class WebViewActivity : BaseViewModelActivity<ActivityWebviewBinding, WebViewModel>() {

    override fun initIntentData(intent: Intent, bundle: Bundle, isNewLaunch: Boolean) {
        super.initIntentData(intent, bundle, isNewLaunch)
        // Absent extras default to empty strings, and an empty title lets the page's own title
        // show.
        viewModel.url = intent.getStringExtra("extra_url")?: ""
        viewModel.title = intent.getStringExtra("extra_title")?:""
    }
    override fun initListener() {
        // Back button ignores repeated taps within 200 ms
        binding.backIv.setOnClickListener(object : FastClickListener(200L) {
            override fun onFastClick(v: View) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }else finish()
            }
        })
    }

    override fun initObserver() {
        viewModel.titleLiveData.observe(this){
            // A title passed in the intent takes priority, so the page title is shown only when
            // none was given.
            if (viewModel.title.isEmpty()){
                binding.titleTv.text = it
            }
        }
        viewModel.progressLiveData.observe(this){
            binding.progressIndicator.setProgressCompat(it,true)
        }
        viewModel.loadingLiveData.observe(this){
                binding.progressIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = ViewModelChromeClient(viewModel)
        binding.webView.webViewClient = ViewModelWebClient(viewModel)
        onBackPressedDispatcher.addCallback( backPressedCallback)
        // If loading or setting the title throws, the exception message, or a generic network
        // error string when it has none, is toasted and the activity closes.
        runCatching {
            binding.webView.loadUrl(viewModel.url)
            binding.titleTv.text = viewModel.title
        }.onFailure {
            val text = it.message ?: getString(R.string.net_work_error)
            showToast(text)
            finish()
        }
    }

    override fun initData() {

    }


    override fun onDestroy() {
        // Stops and destroys the WebView and detaches it from rootView before the base teardown
        // runs.
        binding.webView.stopLoading()
        binding.webView.destroy()
        binding.rootView.removeView(binding.webView)
        backPressedCallback.remove()
        super.onDestroy()
    }

    /**
     * Enabled from creation, so it handles every system back press. It goes back in web history
     * while possible and otherwise finishes, matching the back icon.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else finish()
        }

    }

}
