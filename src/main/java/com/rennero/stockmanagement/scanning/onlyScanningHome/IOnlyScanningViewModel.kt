/*
 * Declares the contract between the scanning home screen and its view model. Inputs start actions
 * and pass results back through callback lambdas given with each call. Outputs expose Rx
 * Observables of strings for confirm-count and day-wise check results. isDataSyncPending,
 * dayWiseCountCheck and deleteItem return nothing and take no callback, so any result they produce
 * can reach the caller only through shared state or the Outputs streams.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.os.Bundle
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import rx.Observable

interface IOnlyScanningViewModel {
    interface Inputs {
        fun isDataSyncPending()

        fun validateAuditSelection(
            selectedAuditSelection: String,
            openScanningScreen: (isRestricted: Boolean) -> Unit
        )

        fun getSessionData(updateList: (list: List<Pair<String, List<SessionData>>>, auditEntity: List<Location>) -> Unit)

        fun getPendingAuditListCount(pendingAuditCountList: (list: List<Pair<String, Int>>) -> Unit)

        fun getCountingFragmentBundle(
            sessionDataList: List<SessionData>,
            startCountingFragment: (bundle: Bundle) -> Unit
        )

        fun deleteAuditSession(
            sessionType: String,
            locationId: Long,
            refreshLayout: () -> Unit
        )

        fun dayWiseCountCheck()

        fun confirmCount(refreshLayout: () -> Unit)

        fun deleteItem(sessionDataList: List<SessionData>)

        fun getMismatchBarcodes(mismatchScannedBarcodesList: (mismatchBarcodesList: List<ScannedBarcode>) -> Unit)

        fun removeMismatchBarcodes(refreshLayout: () -> Unit)
    }

    interface Outputs {
        fun showConfirmCountStatus(): Observable<String>
        fun dayWiseCountCheckResponse(): Observable<String>
    }
}
