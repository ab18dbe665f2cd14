/*
 * Hosts a WebView that shows an instructions page with JavaScript enabled and keeps link
 * navigation inside the view. Back presses reach onBackPress through IBackPressHandlerFragment. It
 * walks the page history first and pops this fragment off the activity back stack only when no
 * history remains. stockPickQcSdk loads a QC list for the current user from a stored base URL and
 * sets the auth token cookie for that URL.
 */
package com.rennero.stockmanagement.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView

class FAQInstructionsFragment : Fragment() , IBackPressHandlerFragment {
    val faqInstructionsWebView by bindView<WebView>(R.id.faqInstructionsWebView)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_faqinstructions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webSettings: WebSettings = faqInstructionsWebView.getSettings()
        webSettings.javaScriptEnabled = true
        // A plain WebViewClient makes links load inside this WebView instead of being handed to an
        // external browser.
        faqInstructionsWebView.setWebViewClient(WebViewClient())
        faqInstructionsWebView.loadUrl("https://www.vendor.example/chatbot.html")
    }


    /**
     * Turns on DOM storage, then loads baseUrl plus the assigned-list route with the user name as
     * a query parameter. An absent token or base URL falls back to an empty string. Failures while
     * building or loading the URL are logged rather than rethrown, and the cookie step still runs.
     */
    private fun stockPickQcSdk(webSettings: WebSettings) {
        webSettings.domStorageEnabled = true
        val securedSharedPrefAuthToken =
                Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, "")
        val baseUrl = Utils.sharedPreferences().getString(Constants.SHARED_PREF_QC_LINK, "")!!
        try {
            val username = Utils.userName
            faqInstructionsWebView.loadUrl(baseUrl + "/#/list/assigned?user=" + username)
        } catch (e: Exception) {
            Utils.logMessage("error in loading url", e.toString(), Constants.DEBUG_MODE)
        }
        // Auth token is passed to the QC web app as a cookie
        val cookieName = "x-auth-token"
        val cookieValue = "$cookieName=$securedSharedPrefAuthToken; path=/"
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(baseUrl, cookieValue)
    }

    /**
     * AboutFragment added this screen with addToBackStack, so popping the back stack removes it
     * and shows the About screen again.
     */
    override fun onBackPress() {
        if (faqInstructionsWebView.canGoBack()) {
            faqInstructionsWebView.goBack()
        }
        else {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }
}
