/*
 * Sends purchase-order inward data to the server through GRNServerUtilService, after first
 * checking for an internet connection. When offline, it writes an error entry through Realm and
 * returns false without calling the server.
 */
package com.rennero.stockmanagement.purchaseOrder.dataservice

import com.rennero.stockmanagement.grn.sync.GRNServerUtilService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import javax.inject.Inject

class PODataService @Inject constructor(private val grnServerUtilService: GRNServerUtilService) {

    fun gcmSendPO(): Boolean {

        if (!Utils.checkInternetConnection()) {
            Utils.realmDefaultInstance { realm ->
                Utils.saveErrorMessage(
                    "",
                    "SEND PO DETAILS",
                    Constants.SEND_PO_DETAILS_API,
                    "Not connected to internet",
                    realm
                )
            }

            return false
        }
        // The Boolean from sendGRNInward is returned unchanged, so false here also counts as a
        // failed send.
        return grnServerUtilService.sendGRNInward(Constants.PURCHASE_ORDER)
    }
}
