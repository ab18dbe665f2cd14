package com.rennero.stockmanagement.notification

import android.content.Context
import android.content.Intent
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.sync.CustomSyncService
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Registered by MainActivity for CONNECTIVITY_ACTION. Every change is published on
 * deviceOfflineSubject; when the device is back online, the offline stock-take counts and the
 * pending GRN items are sent and the item master is synced, each by its runner.
 */
@AndroidEntryPoint
class InternetConnectionReceiver @Inject constructor() : Hilt_InternetConnectionReceiver() {

    @Inject lateinit var grnScannedItemsService: GRNScannedItemsService
    @Inject lateinit var gRNServerUtilService: GRNServerUtilService
    @Inject lateinit var countingService: CountingService
    // Injected with the others by the component; the item sync reaches it through gRNServerUtilService.
    @Inject lateinit var customSyncService: CustomSyncService

    override fun onReceive(context: Context, intent: Intent) {
        // The base class injects the services first.
        super.onReceive(context, intent)
        val online = Utils.checkInternetConnection()
        StockManagementApplication.deviceOfflineSubject.onNext(!online)
        if (online) {
            DataSyncRunner().execute(countingService)
            GRNItemsSendRunner().execute(grnScannedItemsService)
            GRNItemsSyncRunner().execute(gRNServerUtilService)
        }
    }
}
