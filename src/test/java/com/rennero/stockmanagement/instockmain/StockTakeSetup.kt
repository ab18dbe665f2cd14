package com.rennero.stockmanagement.instockmain

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.api.ApiModule
import com.rennero.stockmanagement.api.RetrofitWrapper
import com.rennero.stockmanagement.counting.CountingFragment
import com.rennero.stockmanagement.freeflow.FreeFlowFragment
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.notification.InternetConnectionReceiver
import com.rennero.stockmanagement.notification.InternetConnectionReceiver_GeneratedInjector
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * Where the stock-take jobs start: a store signed in through the app's own debug login against the
 * stand-in server, whose licences are all refused (so [InstockMainActivity] lands on its expiry
 * screen); the items and audit sessions of
 * `stubserver/stocktake.json` then come into Realm through the app's item and session sync, driven
 * directly because the refused licence keeps their workers from running.
 */
object StockTakeSetup {

    /** The default seed with the stock-take seed, then each seed file of [more], laid over it, object by object. */
    fun seed(vararg more: String): String = JsonParser.parseString(AppTestEnvironment.defaultSeed()).asJsonObject.also { seed ->
        (listOf("stocktake.json") + more).forEach { lay(JsonParser.parseString(javaClass.getResource("/stubserver/$it")!!.readText()).asJsonObject, seed) }
    }.toString()

    private fun lay(from: JsonObject, onto: JsonObject): Unit = from.entrySet().forEach { (k, v) ->
        if (v.isJsonObject && onto.get(k)?.isJsonObject == true) lay(v.asJsonObject, onto.getAsJsonObject(k)) else onto.add(k, v)
    }

    /** The app's services as Hilt gives them to the connectivity receiver. */
    fun services(): InternetConnectionReceiver = InternetConnectionReceiver().also {
        (BroadcastReceiverComponentManager.generatedComponent(RuntimeEnvironment.getApplication())
            as InternetConnectionReceiver_GeneratedInjector).injectInternetConnectionReceiver(it)
    }

    /**
     * Signs store 1001's user in, syncs items and sessions, and opens the stock-take host twice: the
     * first run takes the counting mode from app-config, the second starts with it.
     */
    fun host(env: AppTestEnvironment, sessions: Boolean = false): InstockMainActivity {
        env.signIn()
        syncItems()
        if (sessions) services().customSyncService.homeService.syncAllSessions("asha").toBlocking().first()
        Robolectric.buildActivity(InstockMainActivity::class.java).setup().also { first ->
            env.idleUntil { AppState.instockModeValue() == Constants.FREE_FLOW_MODE }
            first.pause().stop().destroy()
        }
        return env.launch(InstockMainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), InstockMainActivity::class.java))
    }

    /** One page of `items`, stored by the sync's page handler with the variants' barcodes, as a full sync ends. */
    private fun syncItems() {
        val api = ApiModule().itemSyncApiFactory(RetrofitWrapper().createItemScheduler())
        val sync = services().customSyncService
        sync.handleStreamData(api.getItems(0, "", 500, 0, true).toBlocking().value(), true, false, false, 0)
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction { sync.createAndUpdateVariantBarcodes(realm.copyFromRealm(realm.where(Variant::class.java).findAll()), realm) }
        }
        AppState.fullSyncStatus(Constants.STATUS_COMPLETED)
    }

    /** Puts [fragment] in the host's content, as the host's own screen changes do. */
    fun <T : Fragment> InstockMainActivity.show(fragment: T): T {
        supportFragmentManager.beginTransaction().replace(R.id.content_main, fragment).commitNow()
        return fragment
    }

    /** The synced item [itemCode], as the screens hand products on. */
    fun product(itemCode: Long): Product = Utils.realmDefaultInstance { realm ->
        realm.copyFromRealm(realm.where(Product::class.java).equalTo("itemCode", itemCode).findFirst()!!)
    }

    /** The stored count rows of [itemCode]. */
    fun counted(itemCode: Long): List<SessionData> = Utils.realmDefaultInstance { realm ->
        realm.copyFromRealm(realm.where(SessionData::class.java).equalTo("itemCode", itemCode).findAll())
    }

    /** The item lists of the stock-take type screen once [tab]'s list has loaded. */
    fun AppTestEnvironment.itemList(type: StockTakeTypeFragment, tab: String = Constants.NORMAL_ITEMS_LISTING): FreeFlowFragment {
        var list: FreeFlowFragment? = null
        idleUntil {
            list = type.childFragmentManager.fragments.filterIsInstance<FreeFlowFragment>().firstOrNull { it.tabStatus == tab }
            (list?.itemList?.adapter?.itemCount ?: 0) > 0 && list!!.itemList.childCount > 0
        }
        return list!!
    }

    /** The item names a list shows. */
    fun FreeFlowFragment.names(): List<String> =
        (0 until itemList.childCount).map { itemList.getChildAt(it).findViewById<TextView>(R.id.itemName).text.toString() }

    /** The counting screen's rows (header, batch, footer) once it shows them. */
    fun AppTestEnvironment.countingRows(host: InstockMainActivity): RecyclerView {
        idleUntil { host.supportFragmentManager.fragments.any { it is CountingFragment } }
        val rows = host.findViewById<RecyclerView>(R.id.variantsView)
        idleUntil { rows.adapter?.itemCount == 3 }
        return rows
    }

    /** The list row at [position], scrolled into view. */
    fun AppTestEnvironment.row(rows: RecyclerView, position: Int): View {
        rows.scrollToPosition(position)
        idleUntil { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Types [quantity] into the counting row of [itemCode] and waits until the app has stored it: each
     * keystroke is written on a background thread, so a confirm sent at once could read the row before it.
     */
    fun AppTestEnvironment.typeQuantity(rows: RecyclerView, itemCode: Long, quantity: Int) {
        row(rows, 1).findViewById<EditText>(R.id.inputQuantity).setText("$quantity")
        idleUntil { counted(itemCode).any { it.normalQuantity == quantity.toDouble() } }
    }

    /** Confirms the count on the footer row and in its confirmation dialog. */
    fun AppTestEnvironment.confirm(rows: RecyclerView) {
        row(rows, 2).findViewById<View>(R.id.confirmCountButton).performClick()
        // Looked up among all shown dialogs: the licence dialog may open after it and be the latest.
        val yes = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.dialogButtonYes) != null } }
        idleUntil { yes() != null }
        yes()!!.findViewById<View>(R.id.dialogButtonYes).performClick()
    }

    /**
     * The name of the location the stock take is in; null while another thread's change of it is half
     * done (stubs/realm lets a reader see a transaction before it commits).
     */
    fun selectedLocation(): String? = Utils.realmDefaultInstance { realm ->
        realm.where(Location::class.java).equalTo("selected", true).findFirst()?.locationName
    }
}
