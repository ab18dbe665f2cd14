/*
 * Checks the periodic uploads of two modules, selling-price checks and finished parcels, against
 * the test server. Each test signs in, opens the module's activity, and confirms that its unique
 * work is enqueued and unfinished. It then cancels that work and waits for the module's lock to be
 * released. Next it stores records in Realm, runs the worker once through workerOf, and compares
 * the requests the server received with each record's stored status. With the device offline, the
 * worker returns retry, sends nothing more and leaves the new record's status unchanged.
 */
package com.rennero.stockmanagement.sync

import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import com.rennero.stockmanagement.AppTestEnvironment
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.expiry.ExpiryFragment
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelDataSyncService
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A module screen enqueues its periodic upload; the worker sends what is pending and retries on failure. */
@RunWith(RobolectricTestRunner::class)
class PeriodicUploadTest {

    @get:Rule
    val env = AppTestEnvironment()

    /**
     * Stores a check with status CORRECT, which the upload treats as pending; the first test shows
     * it becomes STATUS_SYNCED once it is sent.
     */
    private fun pendingCheck(eancode: String) = Utils.realmDefaultInstance { realm ->
        realm.executeTransaction { it.copyToRealmOrUpdate(SPVerifyPrintData(eancode = eancode, itemCode = 11, sellingPrice = 25.0, status = Constants.CORRECT)) }
    }

    /**
     * The !! makes a missing record fail the test at this read instead of at a later comparison.
     */
    private fun status(eancode: String) = Utils.realmDefaultInstance { realm ->
        realm.where(SPVerifyPrintData::class.java).equalTo("eancode", eancode).findFirst()!!.status
    }

    @Test
    fun spVerifyUploadSendsPendingChecksAndRetriesWhenOffline() {
        env.signIn()
        val activity = env.launch(SPVerifyActivity::class.java)
        // The screen lands on its expiry fragment, yet the assertion below still finds its upload
        // enqueued.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_main) is ExpiryFragment)
        val workManager = WorkManager.getInstance(activity)
        val upload = workManager.getWorkInfosForUniqueWork(Constants.SP_VERIFY_DATA_SYNC).get()
        assertTrue(upload.any { !it.state.isFinished && Constants.SP_VERIFY_DATA_SYNC in it.tags })
        // The test runs the worker itself: the scheduled run is stopped first.
        workManager.cancelUniqueWork(Constants.SP_VERIFY_DATA_SYNC).result.get()
        // A cancelled run may still be inside the upload holding this lock, so the test waits for
        // the lock to come free before adding records for its own worker run.
        env.idleUntil { !StockManagementApplication.spVerifyDataSyncLock.isLocked }

        pendingCheck("8901000000011")
        assertEquals(Result.success(), workerOf(SPVerifyDataSyncService::class.java).doWork())
        // Only one request is expected here; the size check at the end confirms that the offline
        // run added none.
        val sent = env.server.received("selling-price-verify/save").last().asJsonArray.single().asJsonObject
        assertEquals("8901000000011", sent["eancode"].asString)
        assertEquals(Constants.CORRECT, sent["status"].asString)
        assertEquals(Constants.STATUS_SYNCED, status("8901000000011"))

        env.setOnline(false)
        pendingCheck("8901000000028")
        assertEquals(Result.retry(), workerOf(SPVerifyDataSyncService::class.java).doWork())
        // The record stays CORRECT, so it is still pending for the next, retried run.
        assertEquals(Constants.CORRECT, status("8901000000028"))
        assertEquals(1, env.server.received("selling-price-verify/save").size)
    }

    /**
     * The detail row's id joins the invoice number, supplier code 501 and parcel id, e.g.
     * "INV301:501:P1". Both the header and the detail are STATUS_COMPLETED, the finished state
     * that the upload sends.
     */
    private fun finishedParcel(grnParcelId: String, invoiceNo: String) = Utils.realmDefaultInstance { realm ->
        realm.executeTransaction {
            it.copyToRealmOrUpdate(ParcelHeader(grnParcelId = grnParcelId, status = Constants.STATUS_COMPLETED).apply {
                parcelAndPurchaseAckDetails.add(ParcelAndPurchaseAckDetails(id = "$invoiceNo:501:$grnParcelId", grnParcelId = grnParcelId,
                    supplierCode = 501, invoiceNo = invoiceNo, status = Constants.STATUS_COMPLETED))
            })
        }
    }

    private fun parcelStatus(grnParcelId: String) = Utils.realmDefaultInstance { realm ->
        realm.where(ParcelHeader::class.java).equalTo("grnParcelId", grnParcelId).findFirst()!!.status
    }

    @Test
    fun parcelUploadSendsFinishedParcelsAndRetriesWhenOffline() {
        env.signIn()
        val activity = env.launch(ParcelActivity::class.java)
        val workManager = WorkManager.getInstance(activity)
        assertTrue(workManager.getWorkInfosForUniqueWork(Constants.PARCEL_DATA_SYNC).get().any { !it.state.isFinished })
        workManager.cancelUniqueWork(Constants.PARCEL_DATA_SYNC).result.get()
        env.idleUntil { !StockManagementApplication.parcelSessionSendLock.isLocked }

        finishedParcel("P1", "INV301")
        finishedParcel("P2", "INV302")
        assertEquals(Result.success(), workerOf(ParcelDataSyncService::class.java).doWork())
        // Both parcels go in a single request, and they are compared as a set because their order
        // is not fixed.
        val sent = env.server.received("grn/inward-parcel-details/save").single().asJsonArray
        assertEquals(setOf("P1", "P2"), sent.map { it.asJsonObject["grn_parcel_id"].asString }.toSet())
        assertEquals(listOf(Constants.STATUS_SYNCED, Constants.STATUS_SYNCED), listOf(parcelStatus("P1"), parcelStatus("P2")))

        env.setOnline(false)
        finishedParcel("P3", "INV303")
        assertEquals(Result.retry(), workerOf(ParcelDataSyncService::class.java).doWork())
        // P3 keeps STATUS_COMPLETED, so the retry will pick it up again.
        assertEquals(Constants.STATUS_COMPLETED, parcelStatus("P3"))
        assertEquals(1, env.server.received("grn/inward-parcel-details/save").size)
    }
}
