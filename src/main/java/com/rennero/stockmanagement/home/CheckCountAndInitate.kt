/*
 * Compares local row counts for five Realm tables with the counts held in an ItemDetailCount, and
 * for each table that differs, deletes all its rows and has HomeService reset that table's
 * timestamp key to zero. All counts are read before the transaction opens, and every reset and
 * delete runs inside one transaction, so they commit or fail together. The caller learns whether
 * any table was cleared through the shared syncInitate flag.
 */
package com.rennero.stockmanagement.home

import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import io.realm.Realm
import kotlin.jvm.internal.Ref

class CheckCountAndInitate(private val newDetailCount: ItemDetailCount, private val service: HomeService,
                           private val syncInitate: Ref.BooleanRef) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        val batchDetailCount = realm.where(Variant::class.java).count()
        val uomDetailCount = realm.where(UOM::class.java).count()
        val barcodeDetailCount = realm.where(Barcode::class.java).count()
        val matrixEanDetailCount = realm.where(MatrixBatchEancode::class.java).count()
        val matrixParamDetail = realm.where(MatrixParamData::class.java).count()

        // Any mismatch triggers a reset, in either direction; for example 120 local Variant rows
        // against an itemBatchesCount of 118 clears the Variant table.
        realm.executeTransaction {
            if (batchDetailCount != newDetailCount.itemBatchesCount) {
                service.resetToZeroTimestamp(realm, Constants.BATCH_DETAIL_KEY)
                realm.where(Variant::class.java).findAll()?.deleteAllFromRealm()
                // The flag is only ever set to true here, never cleared, so the caller must start
                // it at false.
                syncInitate.element = true
            }
            if (uomDetailCount != newDetailCount.uomCount) {
                service.resetToZeroTimestamp(realm, Constants.UOM_DETAIL_KEY)
                realm.where(UOM::class.java).findAll()?.deleteAllFromRealm()
                syncInitate.element = true
            }
            if (barcodeDetailCount != newDetailCount.eancodeCount) {
                service.resetToZeroTimestamp(realm, Constants.EANCODE_DETAIL_KEY)
                realm.where(Barcode::class.java).findAll()?.deleteAllFromRealm()
                syncInitate.element = true
            }
            if (matrixEanDetailCount != newDetailCount.matrixEancodeCount) {
                service.resetToZeroTimestamp(realm, Constants.MATRIX_EANCODE_KEY)
                realm.where(MatrixBatchEancode::class.java).findAll()?.deleteAllFromRealm()
                syncInitate.element = true
            }
            if (matrixParamDetail != newDetailCount.batchParamMetaDataCount) {
                service.resetToZeroTimestamp(realm, Constants.MATRIX_PARAM_KEY)
                realm.where(MatrixParamData::class.java).findAll()?.deleteAllFromRealm()
                syncInitate.element = true
            }
        }

    }
}
