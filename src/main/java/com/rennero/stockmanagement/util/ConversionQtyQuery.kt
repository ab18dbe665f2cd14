package com.rennero.stockmanagement.util

import com.rennero.stockmanagement.model.UOM
import io.realm.Realm

/**
 * A function object to get conversion qty using packingtype and itemcode
 * and perform on Realm instance
 * */
internal class ConversionQtyQuery(
    private val packingType: String,
    private val itemCode: Long
) : Function1<Realm, Double> {
    override fun invoke(realm: Realm): Double {
        // Blank or NONE packing means base units, so 1.0 is returned without a query.
        return if (packingType.isBlank() || packingType == Constants.NONE) 1.0 else
            realm.where(UOM::class.java)
                .equalTo("itemCode", itemCode)
                .equalTo("conversionType", packingType)
                .findFirst()!!.conversionQuantity
    }
}
