/*
 * Maps a mode/store pair to its store after recording onboarding choices in shared preferences. It
 * may choose sales-order picking, stores the store's customer id, and then sets the app's instock
 * mode from the first menu check that passes.
 */
package com.rennero.stockmanagement.onboarding

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class OnboardingServiceApplyInstockModeMapper(private val modeStorePair: Pair<String, StoreInfo>) : (Unit) -> StoreInfo {
	override fun invoke(it: Unit): StoreInfo {
		if (!Utils.isStockAllocationFeatureSupported()) {
            // Sales-order picking is set only when stock allocation is unsupported, the base
            // product name is not DE, and manual pick slips are unsupported.
            if (Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_BASE_PRODUCT_NAME, "") != Constants.DE && !Utils.isManualPickSlipSupported()) {
                //Salesorder pick
                Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, Constants.SALES_ORDER_FEATURE)
            }
        }
		val mode = modeStorePair.first
		Utils.setSharedPrefStr(Constants.SHARED_PREF_CUSTOMER_ID_KEY, modeStorePair.second.customerId)
		// The first true check wins, so home beats GRN and GRN beats stock pick; if all three are
		// false, no mode is set.
		when {
			Utils.menuVisibility(listOf(Constants.MENU_HOME)) -> AppState.instockMode(mode)
			Utils.menuVisibility(listOf(Constants.MENU_GRN)) -> AppState.instockMode(Constants.GRN_MODE)
			Utils.menuVisibility(listOf(Constants.MENU_STOCKPICK)) -> AppState.instockMode(Constants.STOCK_PICK_MODE)
		}
		return modeStorePair.second
	}
}
