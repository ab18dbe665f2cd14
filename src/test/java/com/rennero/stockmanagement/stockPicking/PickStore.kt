package com.rennero.stockmanagement.stockPicking

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.notification.InternetConnectionReceiver
import com.rennero.stockmanagement.notification.InternetConnectionReceiver_GeneratedInjector
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment
import com.rennero.stockmanagement.sync.StockPickSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The store the parcel and stock-pick tests work in: the default seed with stubserver/pick.json
 * laid over it (transporters, suppliers, receivers, pick jobs), the app's own sync steps run behind
 * the module licence gates, and the module fragments shown in their host as its landing would.
 */
object PickStore {

    /** The seed, with each of [overlays] (JSON text, e.g. another base product's app-config) laid over it in turn. */
    fun seed(vararg overlays: String): String {
        val seed = JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject
        (listOf(javaClass.getResource("/stubserver/pick.json")!!.readText()) + overlays)
            .forEach { merge(seed, JsonParser.parseString(it).asJsonObject) }
        return seed.toString()
    }

    /** The scheduler's app-config for [baseProduct] at [rcVersion] / [displayVersion]. */
    fun baseProduct(baseProduct: String, rcVersion: String, displayVersion: String) =
        """{"scheduler": {"app-config": {"shop_details": {"base_product_name": "$baseProduct", "rc_version": "$rcVersion", "display_version": "$displayVersion"}}}}"""

    private fun merge(into: JsonObject, from: JsonObject) {
        from.entrySet().forEach { (key, value) ->
            val old: JsonElement? = into[key]
            when {
                old != null && old.isJsonObject && value.isJsonObject -> merge(old.asJsonObject, value.asJsonObject)
                // Lists are extended: the default seed's licences stay beside these (one each by code).
                old != null && old.isJsonArray && value.isJsonArray -> value.asJsonArray
                    .filter { v -> old.asJsonArray.none { it.code() == v.code() } }.forEach(old.asJsonArray::add)
                else -> into.add(key, value)
            }
        }
    }

    private fun JsonElement.code(): JsonElement = (if (isJsonObject) asJsonObject["custom_license_code"] else null) ?: this

    /** The app's services, injected by Hilt as the connectivity receiver gets them. */
    fun services(): InternetConnectionReceiver = InternetConnectionReceiver().also {
        (BroadcastReceiverComponentManager.generatedComponent(RuntimeEnvironment.getApplication())
            as InternetConnectionReceiver_GeneratedInjector).injectInternetConnectionReceiver(it)
    }

    /** Runs the sync service's own private steps [steps] (no arguments), which its licence gates hold back here. */
    fun sync(vararg steps: String) {
        val sync = services().customSyncService
        steps.forEach { sync.javaClass.getDeclaredMethod(it).apply { isAccessible = true }.invoke(sync) }
    }

    /** The stock-pick sync the app runs after its item sync for a stock-pick store. */
    fun pickSync(): StockPickSyncService = syncPart("stockPickSyncService")

    /** The home service, whose manual pick slip sync the item sync runs for such a store. */
    fun homeService(): HomeService = syncPart("homeService")

    @Suppress("UNCHECKED_CAST")
    private fun <T> syncPart(field: String): T = services().customSyncService.let { sync ->
        sync.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(sync) as T
    }

    /** Lays [list] out on a phone-sized screen and taps its row at [position]. */
    fun tapRow(list: RecyclerView, position: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Shows the new orders under the stock-pick [feature] and taps the first, until its counting opens. */
    fun openTheFirstNewOrder(env: AppTestEnvironment, host: StockPickActivity, feature: String) {
        Utils.setSharedPrefStr(Constants.SELECTED_STOCK_PICK_FEATURE, feature)
        val type = show(host, SalesOrderTypeFragment.newInstance(Bundle().apply { putString(Constants.STOCK_PICK_STATUS_KEY, Constants.STATUS_NEW) }))
        fun newOrders() = type.childFragmentManager.fragments.filterIsInstance<SalesOrderHomeFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.pickSlipList) }.firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        env.idleUntil { newOrders() != null }
        tapRow(newOrders()!!)
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is SalesOrderCountingHomeFragment }
    }

    /** Puts [fragment] in the module host's content, where its landing would put it past the licence gate. */
    fun <T : Fragment> show(host: FragmentActivity, fragment: T): T {
        host.supportFragmentManager.beginTransaction().replace(R.id.content_main, fragment).commitNow()
        return fragment
    }

    /** Takes today's date in the date picker that [env] sees open. */
    fun pickToday(env: AppTestEnvironment) {
        // Looked up among all shown dialogs: the licence dialog may open after it and be the latest.
        val picker = { ShadowDialog.getShownDialogs().lastOrNull { it is DatePickerDialog && it.isShowing } as DatePickerDialog? }
        env.idleUntil { picker() != null }
        picker()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        env.idleUntil { true }
    }
}
