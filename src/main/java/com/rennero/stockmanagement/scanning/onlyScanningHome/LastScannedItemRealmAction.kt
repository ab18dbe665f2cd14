/*
 * Returns the barcode with the latest end time, or an empty ScannedBarcode when none exist, paired
 * with the total scanned quantity that the service reports for the same realm.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.evict
import io.realm.Realm
import io.realm.Sort

internal class LastScannedItemRealmAction internal constructor(private val service: OnlyScanningService): (Realm) -> Pair<ScannedBarcode, Double> {

    override fun invoke(realm: Realm): Pair<ScannedBarcode, Double> =
        Pair(
        realm.evict(realm
        .where(ScannedBarcode::class.java).sort("endTime", Sort.DESCENDING)
        .findFirst() ?: ScannedBarcode()), service.getTotalScannedQty(realm))
}
