package com.rennero.stockmanagement.grn

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.notification.InternetConnectionReceiver
import com.rennero.stockmanagement.notification.InternetConnectionReceiver_GeneratedInjector
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.ose.home.OSEHomeFragment
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The store the inward-module tests (OSE, GRN, purchase order) work in: the default seed with
 * stubserver/inward.json laid over its scheduler data (an RPOS 6 base product, GRN items,
 * suppliers, a PO, OSE/GRN/PO licences that the server refuses like all), and the item and
 * supplier masters synced by the app's sync service, started behind its licence gate as the
 * module screens are.
 */
object InwardStore {

    /** The seed, with each of [overlays] (JSON of the same form) laid over it in turn. */
    fun seed(vararg overlays: String): String {
        val seed = JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject
        merge(seed, JsonParser.parseString(javaClass.getResource("/stubserver/inward.json")!!.readText()).asJsonObject)
        overlays.forEach { merge(seed, JsonParser.parseString(it).asJsonObject) }
        return seed.toString()
    }

    private fun merge(into: JsonObject, from: JsonObject) {
        from.entrySet().forEach { (key, value) ->
            val old: JsonElement? = into[key]
            if (old != null && old.isJsonObject && value.isJsonObject) merge(old.asJsonObject, value.asJsonObject) else into.add(key, value)
        }
    }

    /** The app's services, injected by Hilt as the connectivity receiver gets them. */
    fun services(): InternetConnectionReceiver = InternetConnectionReceiver().also {
        (BroadcastReceiverComponentManager.generatedComponent(RuntimeEnvironment.getApplication())
            as InternetConnectionReceiver_GeneratedInjector).injectInternetConnectionReceiver(it)
    }

    /**
     * The item stream read into Realm by the sync service's own step for GRN and OSE, then its
     * follow-up steps for a GRN store (suppliers, configurations), which end the full sync.
     */
    fun syncMasters(env: AppTestEnvironment) {
        val sync = services().customSyncService
        val items = OkHttpClient().newCall(Request.Builder()
            .url("https://${env.server.schedulerAddress}/instock/api/v1/items?timestamp=0&page_number=0").build()).execute()
        sync.handleStreamData(items.body!!, false, true, true, 0)
        val types = Array(5) { Boolean::class.javaPrimitiveType }
        CustomSyncService::class.java.getDeclaredMethod("syncUpdateDetails", *types).apply { isAccessible = true }
            .invoke(sync, false, true, false, false, false)
    }

    /** A keyboard-wedge scanner: types [barcode] into [field] and ends it with Enter (pressed and released). */
    fun scan(field: TextView, barcode: String) {
        field.setText(barcode)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** The text of the snackbar shown in [activity], or null when none shows. */
    fun snackbarText(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The stored inward header [id], as the app last wrote it. */
    fun header(id: String): InwardHeader = Utils.realmDefaultInstance {
        it.copyFromRealm(it.where(InwardHeader::class.java).equalTo("id", id).findFirst()!!)
    }

    /** Opens the header dialog from [host]'s app bar, as the user does, and waits for it to hold [home]'s header. */
    fun openHeader(env: AppTestEnvironment, host: MainActivity<*>, home: OSEHomeFragment): OSEHeaderDetailsDialog {
        host.appBarLayoutBinding.appNameLayout.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) != null }
        val dialog = host.supportFragmentManager.findFragmentByTag(Constants.OSE_HEADER_DIALOG_TAG) as OSEHeaderDetailsDialog
        env.idleUntil { runCatching { dialog.inwardHeader.id }.getOrNull() == home.headerId }
        return dialog
    }

    /** Sets [day] in the date picker that [env] sees open and takes it. */
    fun pickDate(env: AppTestEnvironment, day: LocalDate) {
        env.idleUntil { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    /** Puts [fragment] in the module host's content, where its landing would put it past the licence gate. */
    fun <T : Fragment> show(host: FragmentActivity, fragment: T): T {
        host.supportFragmentManager.beginTransaction().replace(R.id.content_main, fragment).commitNow()
        return fragment
    }
}
