/*
 * Declares the contract of an item-list view model in three groups: Inputs are commands that
 * return nothing, Outputs are the streams that carry their results, and Errors carries barcodes
 * that matched nothing. Callers must subscribe to Outputs and Errors to see anything an input
 * produces.
 */
package com.rennero.stockmanagement.itemlist

import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.Product
import rx.Observable
import rx.subjects.PublishSubject

interface IItemListViewModel {

    interface Inputs {
        fun isDataSyncPending()
        fun findItemByBarcode(barcode: String, module: String)
        fun changeLocation(locationId: Long, product: Product, variantBatchUIds: List<String>,module: String)
        /**
         * The triple holds the scanned barcode, the candidate products and the variant batch ids,
         * which are carried through unchanged into the emitted results.
         */
        fun findProducts(barcodeProductListMatrixVariant: Triple<String, List<Product>, List<String>>, module: String)
        fun getSelectedLocation(module: String)
        fun changeProductType(barcode: String, product: Product, variantBatchUIds: List<String>)
        fun findProduct(itemCode: Long, locationId: Long, variantBatchUIds: List<String> = listOf(),module: String)
    }

    interface Outputs {
        fun productsList(): PublishSubject<Pair<String, List<Product>>>
        fun otherLocationMultipleMatch(): Observable<Triple<String, List<MultipleMatchBarcode>, List<String>>>
        fun selectedLocation(): Observable<Location>
        fun selectedProduct(): Observable<Pair<Product, List<String>>>
        fun locationChanged(): Observable<Triple<String, Product, List<String>>>
    }

    interface Errors {
        fun barcodeNotFound(): Observable<String>
    }
}
