/*
 * Shows a WebView for the url argument; newInstance is how that argument is set.
 */
package com.dorronor.mall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * Shows the page at its "url" argument.
 */
class WebFragment : Fragment() {

    val url: String? get() = arguments?.getString("url")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // With a WebViewClient set, followed links load inside this view.
        webView.webViewClient = WebViewClient()
        // Without a url the view stays blank.
        url?.let { webView.loadUrl(it) }
        return webView
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): WebFragment {
            val fragment = WebFragment()
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }
}
