/*
 * Shows the About screen. onCreateView inflates the layout, then onViewCreated fills it from
 * stored preferences: the brand picks the app and base product names, and the user type decides
 * whether the web UI section appears. The brand name and base product version come from plain
 * shared preferences, while the scheduler server address comes from the secure store. Demo users
 * get a button that stacks FAQInstructionsFragment on top of this one, and onResume retitles the
 * host activity each time this screen resumes.
 */
package com.rennero.stockmanagement.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.trello.rxlifecycle.components.support.RxFragment

class AboutFragment : RxFragment() {
    /**
     * Each view is looked up by id in fragment_about, so these are read only from onViewCreated
     * onward, after onCreateView has returned the inflated layout.
     */
    private val appVersionText by bindView<TextView>(R.id.appVersionText)
    private val baseProductNameText by bindView<TextView>(R.id.baseProductName)
    private val switchToLiveButton by bindView<Button>(R.id.switchToLiveButton)
    private val webUIURLText by bindView<TextView>(R.id.webUIURLText)
    private val webUISubText by bindView<TextView>(R.id.webUISubText)
    private val demoCredentials by bindView<TextView>(R.id.demoCredentials)
    private val appNameText by bindView<TextView>(R.id.appNameText)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing version preference shows as "Unknown" in the formatted base product line
        // rather than failing.
        val baseProductVersion = Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_VERSION,
                "Unknown")
        val brandName = Utils.sharedPreferences().getString(Constants.BRAND_NAME, "Unknown")
        // BASE_PRODUCT takes the brand's display name, then the version. For example, BRAND_RE
        // with a stored version passes the RE_GOSURE string and that version. Any brand not in
        // this chain, including the "Unknown" default, hides the base product line and leaves
        // appNameText with its layout text.
        if (brandName == Constants.BRAND_SE) {
            appNameText.text = getString(R.string.SE_GOSURE)
            baseProductNameText.text = String.format(getString(R.string.BASE_PRODUCT),
                    getString(R.string.SE_GOSURE), baseProductVersion)
        } else if (brandName == Constants.BRAND_RE) {
            appNameText.text = getString(R.string.RE_GOSURE)
            baseProductNameText.text = String.format(getString(R.string.BASE_PRODUCT),
                    getString(R.string.RE_GOSURE), baseProductVersion)
        } else if (brandName == Constants.BRAND_DE) {
            appNameText.text = getString(R.string.ME_GOSURE)
            baseProductNameText.text = String.format(getString(R.string.BASE_PRODUCT),
                    getString(R.string.ME_GOSURE), baseProductVersion)
        } else if (brandName == Constants.BRAND_PRIME) {
            appNameText.text = getString(R.string.PRIME_GOSURE)
            baseProductNameText.text = String.format(getString(R.string.BASE_PRODUCT),
                    getString(R.string.PRIME_GOSURE), baseProductVersion)
        } else if (brandName == Constants.BRAND_REOC) {
            appNameText.text = getString(R.string.REOC_GOSURE)
            baseProductNameText.text = String.format(getString(R.string.BASE_PRODUCT),
                    getString(R.string.REOC_GOSURE), baseProductVersion)
        } else {
            baseProductNameText.visibility = GONE
        }
        // The version shown comes from this fixed string, not from the package info.
        appVersionText.text = String.format(getString(R.string.APP_VERSION), "1.2.65")
        val userName = Utils.userType
        // The demo check ignores case, so "DEMO" and "demo" both match. Every other user type,
        // including null, takes the else branch and hides all four demo views.
        if (Constants.USER_TYPE_DEMO.equals(userName, true)) {
            switchToLiveButton.visibility = VISIBLE
            switchToLiveButton.setOnClickListener {
                startInstructionsFragment()
            }

            // Without a stored server address, the host part of this link becomes the text
            // "Unknown".
            val url = ("https://" + Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_SCHEDULER_SERVER_ADDRESS, "Unknown") + "/instock")
            webUIURLText.text = url
            // Tapping the link copies the same url string to the clipboard and confirms with a
            // short toast. It does not open a browser.
            webUIURLText.setOnClickListener {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", url)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "URL copied successfully", Toast.LENGTH_SHORT).show()
            }
            demoCredentials.visibility = VISIBLE
            webUISubText.visibility = VISIBLE
            webUIURLText.visibility = VISIBLE
        } else {
            switchToLiveButton.visibility = GONE
            demoCredentials.visibility = GONE
            webUISubText.visibility = GONE
            webUIURLText.visibility = GONE
        }

    }

    /**
     * Re-applies the About title to the host's name view on every resume. The cast requires the
     * host to be a MainActivity and throws otherwise.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity<*>).appNameView().text = getString(R.string.about)
    }

    /**
     * Adds the FAQ screen over content_main without removing this fragment and records it on the
     * back stack, so a back press pops it. The commit then runs at once instead of waiting for the
     * next main-loop pass.
     */
    private fun startInstructionsFragment() {
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.content_main, FAQInstructionsFragment())
                .addToBackStack(null).commit()
        requireActivity().supportFragmentManager.executePendingTransactions()
    }
}
