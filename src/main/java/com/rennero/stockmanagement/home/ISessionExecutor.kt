/*
 * Declares the contract for starting and navigating counting sessions. Callers pass session ids,
 * products, variant ids and scanned session data. Screens are opened through the UIHelper stored
 * in uiHelper, mostly by handing it a Bundle of arguments.
 */
package com.rennero.stockmanagement.home

import android.os.Bundle

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData

interface ISessionExecutor {

    interface UIHelper {
        fun reloadCountingFragment(bundle: Bundle)

        fun startCountingFragment(bundle: Bundle)

        fun goBack()

        fun startMatrixScannedItemListFragment(bundle: Bundle)

        fun startGlobalScanningFragment(bundle: Bundle, isOnlyScan: Boolean)

        fun startSuccessFragment(bundle: Bundle)

        fun startLandingScreen(fromScreen: String="")

        /**
         * The defaults let callers open the filter screen with an empty Product, with both flags
         * false.
         */
        fun startMatrixFilterFragment(product: Product = Product(), isSessionDataEmpty: Boolean = false,
                                      recountSession: Boolean = false)
        fun startMatrixCombinationFragment(bundle: Bundle)

        fun startItemVariantScreen(bundle: Bundle)

        fun showPostCompletionDemoDialog()

    }

    fun startSession(sessionId: Long)

    fun startGlobalSession(sessionId: Long)

    /**
     * sessionId falls back to 0L when the caller has no session to attach the scan to.
     */
    fun startGlobalScanningProduct(product: Product, sessionId: Long = 0L)
    fun startItemVariantFilterScreen(itemCode: Long, screen: String)

    fun startProduct(product: Product, globalCountView: Boolean, variantId: Long = 0L)

    fun onCompletedProduct(sessionDataList: List<SessionData>)

    fun showMatrixItemListFragment(locationId: Long, globalCountView: Boolean)

    /**
     * Defaults describe a single scanned item with no variant batch ids and session 0L.
     */
    fun showMatrixLandingFragment(product: Product, globalCountView: Boolean, multipleItemScanned: Boolean = false,
                                  variantBatchUIds: List<String> = emptyList(), sessionId: Long = 0L)

    var uiHelper: UIHelper
}
