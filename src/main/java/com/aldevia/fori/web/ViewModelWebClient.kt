/*
 * Tracks page loading in the view model. A page start sets loadingLiveData to true and a finish
 * sets it back to false, which the activity uses to show or hide its progress indicator. Error
 * callbacks only delegate to the default WebViewClient handling and leave the view model
 * unchanged.
 */
package com.aldevia.fori.web

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class ViewModelWebClient(val viewModel: WebViewModel) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Direct value assignment needs the main thread, where WebView delivers these
            // callbacks.
            viewModel.loadingLiveData.value = false
        }



        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewModel.loadingLiveData.value = true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
    }


}
