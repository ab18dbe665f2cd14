/*
 * Reads product objects one by one from a JsonReader positioned inside an array and writes their
 * barcode matrix data to Realm in a single transaction. Each product goes through the Utils
 * clean-up steps in a fixed order before the write. The GRN and OSE flags are passed on so
 * CustomSyncService can update its own data in the same realm.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import io.realm.Realm

internal class UpdateProductDetailsTransaction(private val reader: JsonReader,
                                               private val service: CustomSyncService,
                                               private val grnAvailable: Boolean,
                                               private val oseAvailable: Boolean) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // An exception partway through cancels the whole transaction, so no product from this
        // batch is kept.
        realm.executeTransaction {
            // Stops before the closing bracket and leaves the END_ARRAY token unread; an empty
            // array writes nothing.
            while (reader.hasNext() && reader.peek() != JsonToken.END_ARRAY) {

                val product = Utils.gsonBuilder().create().fromJson<Product>(reader, Product::class.java)

                Utils.checkAndRemoveEanCodes(product, realm)

                Utils.removeBatchFromItemMaster(product)

                Utils.updateProductVariantDetails(product)

                Utils.updateUOMId(product.uoms)

                Utils.updateItemPropertiesId(product)

                val barcodeMatrixItemChanges = Utils.barcodeMatrixItemChanges(product)

                realm.copyToRealmOrUpdate(barcodeMatrixItemChanges)

                service.updateGRNProductData(grnAvailable, barcodeMatrixItemChanges, realm, oseAvailable)
            }

        }
    }
}
