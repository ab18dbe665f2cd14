/*
 * Callable adapter that runs the GRN detail write for one scan through the Realm helper; the
 * String argument is ignored.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.Utils

class WriteDetailsLambda(private val scannedData: GRNScanningData,
                         private val service: GRNDataService,
                         private val grnId : String
) : (String) -> Pair<String, InwardDetails> {

    override fun invoke(p1: String): Pair<String, InwardDetails> {

        // The scan data, service and GRN id come from the constructor, not from p1.
        return Utils.realmDefaultInstance(WriteDetailsRealmLambda(scannedData, service, grnId))
    }

}
