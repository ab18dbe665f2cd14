/*
 * Takes a counted amount back off a session row for one uom. It looks up the product and works out
 * what one scan is worth. It then loads or creates the batch conversion split-up and has
 * CountingService subtract from the barcode and eancode stats. Finally it writes the split-up and
 * the session row in one transaction and returns realm.evict of the updated row.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.model.BarcodeQtyUpdate
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict

import io.realm.Realm

import java.util.Date

internal class SubUomQuantityTransaction(
  private val sessionData: SessionData,
  private val isConversionBarcodeScanned: Boolean,
  private val barcode: String,
  private val uom: UOM,
  private val countingService: CountingService,
  private val damage: Boolean,
  private val eancode: String,
  private val quantity: Double,
) : (Realm) -> SessionData {
  override fun invoke(realm: Realm): SessionData {
    var sessionData1 = sessionData
    val product =
      realm
        .where(Product::class.java)
        .equalTo("itemCode", sessionData1.itemCode)
        .findFirst()
        ?: Product()
    // A scan is worth the uom's conversion quantity unless a conversion barcode was scanned, or
    // the product is batchwise with a non-empty barcode. In those cases it is worth 1. For
    // example, a conversion quantity of 12 with a plain barcode subtracts 12.
    val currentBarcodeScannedQuantity =
      (
        if (!isConversionBarcodeScanned && (
            !product.batchwiseBarcode ||
              barcode.isEmpty()
          )
        ) {
          uom.conversionQuantity
        } else {
          1.0
        }
      )
    // The id joins the row id, batchUid and conversion type, so each combination of these shares
    // one split-up record.
    val batchUOMConversionSplitUpId = sessionData1.id + sessionData1.batchUid + uom.conversionType
    // A row with no expiry date is never treated as expired.
    val isExpired =
      if (sessionData1.expiryDate != null) {
        sessionData1.expiryDate!! < Date()
      } else {
        false
      }
    var batchUOMConversionSplitUp =
      realm
        .where(BatchWiseConversionSplitUp::class.java)
        .equalTo("id", batchUOMConversionSplitUpId)
        .findFirst()
        ?: BatchWiseConversionSplitUp()
    batchUOMConversionSplitUp =
      countingService.getBatchUOMConversionSplitUp(
        sessionData1,
        uom,
        batchUOMConversionSplitUp,
        batchUOMConversionSplitUpId,
      )

    // The barcode and eancode stats are reduced by the per-scan amount, while the split-up below
    // is reduced by the quantity argument.
    sessionData1 =
      countingService.getChangedBarcodesQtySessionData(
        BarcodeQtyUpdate(
          product,
          isExpired,
          damage,
          sessionData1,
          barcode,
          currentBarcodeScannedQuantity,
          Constants.SUBTRACT,
          realm = realm,
        ),
      )
    sessionData1 =
      countingService.getChangedEancodesQtySessionData(
        isExpired,
        damage,
        sessionData1,
        eancode,
        currentBarcodeScannedQuantity,
        product,
        Constants.SUBTRACT,
      )
    realm.executeTransaction {
      // Only one bucket is reduced: expired wins over damage, and normal is used otherwise. The
      // total is then the sum of the buckets. For example, normal 10 minus 2, with damage 3 and
      // expired 0, gives 11.
      when {
        isExpired -> batchUOMConversionSplitUp.expiredQuantity = batchUOMConversionSplitUp.expiredQuantity - quantity
        damage -> batchUOMConversionSplitUp.damageQuantity = batchUOMConversionSplitUp.damageQuantity - quantity
        else -> batchUOMConversionSplitUp.normalQuantity = batchUOMConversionSplitUp.normalQuantity - quantity
      }
      batchUOMConversionSplitUp.quantity =
        batchUOMConversionSplitUp.normalQuantity + batchUOMConversionSplitUp.damageQuantity +
        batchUOMConversionSplitUp.expiredQuantity
      realm.copyToRealmOrUpdate(batchUOMConversionSplitUp)

      countingService.updateSessionDataQuantity(realm, sessionData1, isExpired, damage)
      // scannedQuantity is copied from totalQuantity only after updateSessionDataQuantity, so it
      // sees whatever that call sets.
      sessionData1.scannedQuantity = sessionData1.totalQuantity
      sessionData1.startTime = countingService.updateSessionDataStartTime(sessionData1)
      realm.copyToRealmOrUpdate(sessionData1)
    }
    return realm.evict(sessionData1)
  }
}
