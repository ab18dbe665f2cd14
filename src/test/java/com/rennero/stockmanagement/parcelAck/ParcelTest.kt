/*
 * Runs the parcel flow inside ParcelActivity. The shared host() signs in, syncs the transporter,
 * supplier and receiver masters, and launches the activity on its expiry landing. Each test then
 * shows a parcel entry, purchase acknowledgement or recent-list fragment through PickStore.show
 * and fills its form. It reads the saved ParcelHeader rows back from Realm as detached copies,
 * which lets idleUntil poll for writes that land on later looper turns. The cart test also checks
 * the server payload and how older synced headers are pruned.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelEntryHomeFragment
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderDetailsDialog
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementCartFragment
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementHomeFragment
import com.rennero.stockmanagement.stockPicking.PickStore
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Parcel acknowledgement behind its licence gate: the host lands on the expiry screen, its fragments run in it. */
@RunWith(RobolectricTestRunner::class)
class ParcelTest {

    /**
     * The rule seeds the store with PickStore.seed(). It also supplies signIn, launch, idleUntil
     * and the recorded server calls that the tests below rely on.
     */
    @get:Rule
    val env = AppTestEnvironment(PickStore.seed())

    /**
     * Sign-in comes before the master syncs and the launch, so the pickers have stored rows to
     * offer. The assertion fixes the expiry screen as the landing, which is why every flow
     * fragment is shown into content_main explicitly.
     */
    private fun host(): ParcelActivity {
        env.signIn()
        PickStore.sync("syncTransporterDetails", "syncSupplierDetails", "syncReceiverDetails")
        val host = env.launch(ParcelActivity::class.java)
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        return host
    }

    /**
     * copyFromRealm returns an object detached from the Realm instance, so it can still be handed
     * to the UI after realmDefaultInstance returns. The !! fails the test at once if the table is
     * empty.
     */
    private fun <T : RealmObject> first(type: Class<T>): T = Utils.realmDefaultInstance { it.copyFromRealm(it.where(type).findFirst()!!) }

    /**
     * Reads every header again on each call, so a poll inside idleUntil sees rows written since
     * the previous check.
     */
    private fun headers(): List<ParcelHeader> = Utils.realmDefaultInstance { it.copyFromRealm(it.where(ParcelHeader::class.java).findAll()) }

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun parcelEntryTakesTheTransporterHeaderAndAnInvoice() {
        val host = host()
        // Waits until exactly two receivers are stored, the count that the receiver list check
        // below expects.
        env.idleUntil { Utils.realmDefaultInstance { it.where(Receiver::class.java).count() } == 2L }
        val home = PickStore.show(host, ParcelEntryHomeFragment.newInstance(Bundle()))
        // Reading parcelHeader throws until the fragment has loaded its header, so runCatching
        // turns that into a poll condition.
        env.idleUntil { runCatching { home.parcelHeader }.isSuccess }

        host.appBarLayoutBinding.appNameLayout.performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentByTag(Constants.PARCEL_HEADER_DIALOG_TAG) != null }
        val dialog = host.supportFragmentManager.findFragmentByTag(Constants.PARCEL_HEADER_DIALOG_TAG) as ParcelHeaderDetailsDialog
        dialog.selectedTransporter(first(Transporter::class.java))
        val sheet = dialog.requireView()
        sheet.findViewById<View>(R.id.receiverText).performClick()
        val receivers = sheet.findViewById<ListView>(R.id.receiverList)
        env.idleUntil { receivers.adapter?.count == 2 }
        // Picks the receiver by its label rather than by its position, so the test does not depend
        // on the order of the two rows.
        receivers.performItemClick(null, (0 until 2).first { receivers.getItemAtPosition(it).toString() == "Ravi" }, 0L)
        PickStore.pickToday(env)
        // Keeps the current header object so that the later identity check (!==) can prove the
        // screen swapped in the saved header.
        val shown = home.parcelHeader
        sheet.findViewById<View>(R.id.proceed).performClick()
        env.idleUntil { headers().singleOrNull()?.transporterName == "Blue Dart Roadways" }
        // The entry screen takes the saved header back before its form is used.
        env.idleUntil { home.parcelHeader !== shown && home.parcelHeader.transporterName == "Blue Dart Roadways" }

        val form = home.requireView()
        home.selectedSupplier(first(SupplierDetails::class.java))
        form.type(R.id.invoiceNumberText, "INV101")
        form.findViewById<View>(R.id.selectedDate).performClick()
        PickStore.pickToday(env)
        form.type(R.id.lrText, "LR7")
        form.findViewById<View>(R.id.selectedLRDate).performClick()
        PickStore.pickToday(env)
        form.type(R.id.noOfCasesText, "3")
        // The two date fields each open a picker, which pickToday answers. The number of cases is
        // typed as text before the add.
        form.findViewById<View>(R.id.addToCartButton).performClick()
        env.idleUntil { headers().any { it.parcelAndPurchaseAckDetails.isNotEmpty() } }

        val header = headers().single()
        assertEquals("Blue Dart Roadways", header.transporterName)
        assertEquals("Ravi", header.receivedBy)
        assertEquals(listOf("INV101:Fresh Farms:3"), header.parcelAndPurchaseAckDetails.map { "${it.invoiceNo}:${it.supplierName}:${it.noOfCases}" })
    }

    /**
     * Shared by two tests. It fills the acknowledgement form with the first supplier, an invoice
     * number, today's date and an amount, then returns the only stored header; single() fails if
     * there are zero headers or several.
     */
    private fun acknowledge(host: ParcelActivity): ParcelHeader {
        val home = PickStore.show(host, PurchaseAcknowledgementHomeFragment.newInstance(Bundle()))
        env.idleUntil { runCatching { home.parcelHeader }.isSuccess }
        val form = home.requireView()
        home.selectedSupplier(first(SupplierDetails::class.java))
        form.type(R.id.invoiceNumberText, "INV202")
        form.findViewById<View>(R.id.selectedDate).performClick()
        PickStore.pickToday(env)
        form.type(R.id.invoiceAmountText, "1250.50")
        form.findViewById<View>(R.id.addToCartButton).performClick()
        env.idleUntil { headers().any { it.parcelAndPurchaseAckDetails.isNotEmpty() } }
        return headers().single()
    }

    @Test
    fun purchaseAcknowledgementIsSavedForTheCart() {
        val header = acknowledge(host())
        // "1250.50" is stored as the Double 1250.5, and its string drops the trailing zero. The
        // supplier code comes from the seeded supplier.
        assertEquals(listOf("INV202:501:1250.5"), header.parcelAndPurchaseAckDetails.map { "${it.invoiceNo}:${it.supplierCode}:${it.invoiceAmount}" })
    }

    @Test
    fun cartSendsTheParcelToTheServer() {
        val host = host()
        val header = acknowledge(host)
        host.startCartFragment(header.grnParcelId)
        val cart = host.supportFragmentManager.findFragmentById(R.id.content_main) as PurchaseAcknowledgementCartFragment
        env.idleUntil { cart.requireView().findViewById<View>(R.id.doneButton).isShown }
        // Four parcels sent yesterday (seqNo restarts daily): sending keeps the three latest of them.
        val yesterday = System.currentTimeMillis() - 86_400_000L
        // Writes four synced headers with seqNo 1 to 4, whose end times are one to four minutes
        // after the same moment a day back. That makes seqNo 1 the oldest and seqNo 4 the newest.
        Utils.realmDefaultInstance { realm -> realm.executeTransaction { r -> (1..4).forEach {
            r.copyToRealmOrUpdate(ParcelHeader(grnParcelId = "sent$it", seqNo = it, endTime = Date(yesterday + it * 60_000L), status = Constants.STATUS_SYNCED)) } } }
        cart.requireView().findViewById<View>(R.id.doneButton).performClick()
        env.idleUntil { host.supportFragmentManager.findFragmentById(R.id.content_main) is ParcelSuccessFragment }
        val sent = env.server.received("grn/inward-parcel-details/save")
        // flatMap collects the invoices from every header sent in the call, so the result being
        // INV202 alone shows that the already-synced rows were not sent again.
        assertEquals(listOf("INV202"), sent.single().asJsonArray.flatMap { h ->
            h.asJsonObject.getAsJsonArray("parcel_and_purchase_ack_details").map { it.asJsonObject["invoice_no"].asString } })
        assertEquals(Constants.STATUS_SYNCED, headers().single { it.grnParcelId == header.grnParcelId }.status)
        // Only seqNo 1, the oldest of the four, is expected to be gone, leaving 2, 3 and 4.
        assertEquals(listOf(2, 3, 4), headers().filter { it.grnParcelId.startsWith("sent") }.map { it.seqNo }.sorted())
    }

    /**
     * The recent parcel list, rebuilt from its saved state through its no-argument constructor as the system rebuilds
     * it, lists its parcel again under the recent (not the duplicate) header.
     */
    @Test
    fun recentParcelListRebuiltFromItsSavedStateKeepsItsParcelAndKind() {
        val host = host()
        // The false argument selects the recent kind of the list rather than the duplicate kind.
        val shown = PickStore.show(host, ParcelDuplicateInvoiceListFragment.newInstance(listOf(
            ParcelHeader(grnParcelId = "sent1", seqNo = 1, endTime = Date(), status = Constants.STATUS_SYNCED)), false))
        val fm = host.supportFragmentManager
        // Rebuilds the list the way the system restores it: through the no-argument constructor,
        // given only the state saved from the shown instance.
        val rebuilt = ParcelDuplicateInvoiceListFragment().apply { setInitialSavedState(fm.saveFragmentInstanceState(shown)) }
        fm.beginTransaction().replace(R.id.content_main, rebuilt).commit()
        // The expected header text depends on the same feature flag the fragment reads, so the
        // test works whichever way that flag is set.
        val recent = host.getString(if (Utils.isParcelEntryFeature()) R.string.recent_parcel_header else R.string.recent_purchase_ack)
        env.idleUntil { rebuilt.isResumed }
        val view = rebuilt.requireView()
        assertEquals(listOf(1, recent), listOf(view.findViewById<RecyclerView>(R.id.invoiceItemList).adapter!!.itemCount,
            view.findViewById<TextView>(R.id.Header).text.toString()))
    }
}
