/*
 * Relays WebView load progress and page titles into the view model's LiveData for the activity to
 * observe.
 */
package com.aldevia.fori.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class ViewModelChromeClient(val viewModel: WebViewModel):WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progressLiveData.value = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // A missing title is stored as an empty string.
        viewModel.titleLiveData.value = title?:""
    }
}
