/*
 * Builds display text for the quantity booked against one session in one conversion unit. The
 * session's expiry date and the current scanning product type decide which split-up column gets
 * summed.
 */
package com.rennero.stockmanagement.counting

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.BatchWiseConversionSplitUp
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.toDecimalPlaces
import io.realm.Realm
import io.realm.kotlin.where
import java.util.Date

class UomScannedQtyRealmQuery(private val sessionData: SessionData, private val convUom: UOM) : (Realm) -> String {
    override fun invoke(realm: Realm): String {
        var qty = 0.0
        val breakupList = realm.where<BatchWiseConversionSplitUp>()
                .equalTo("sessionDataId", sessionData.id)
                .equalTo("conversionType", convUom.conversionType)
                .findAll()
        // An expiry date earlier than now counts as expired, so only expiredQuantity is summed,
        // whatever the product type.
        if (sessionData.expiryDate != null && sessionData.expiryDate!! < Date()) {
            qty = breakupList.sumOf { it.expiredQuantity }
        } else {
            // For a session that has not expired, the normal product type sums normalQuantity and
            // any other type sums damageQuantity.
            val isNormalProduct = AppState.scanningProductTypeValue() == Constants.NORMAL_PRODUCT
            qty = if (isNormalProduct) {
                breakupList.sumOf { it.normalQuantity }
            } else {
                breakupList.sumOf { it.damageQuantity }
            }
        }
        // The text is the toDecimalPlaces form of the sum, then a space, then the unit's
        // conversion type.
        return qty.toDecimalPlaces() + " " + convUom.conversionType
    }
}
