/*
 * Resolves scanned barcodes and item codes into products and locations, and publishes each outcome
 * on its own PublishSubject instead of returning it. A scan enters findItemByBarcode, which
 * normalises the barcode and either reports it as not found or passes the match to findProducts.
 * findProducts then publishes a single product, lists several matches in the current location, or
 * builds matches in other locations. Location changes come in directly or through findProduct,
 * which first loads the product by item code. The subjects keep no history, so views subscribe
 * through the Output and Error accessors before calling an input, or they miss the event.
 */
package com.rennero.stockmanagement.itemlist

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.freeflow.FreeFlowService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import javax.inject.Inject

class ItemListViewModel @Inject constructor(private val homeService: HomeService, private val itemListService: ItemListService, private val freeFlowService: FreeFlowService) : BaseViewModel(), IItemListViewModel.Inputs, IItemListViewModel.Outputs, IItemListViewModel.Errors {
    private val locationSubject = PublishSubject.create<Location>()
    val barcodeNotFoundSubject = PublishSubject.create<String>()
    private val selectedProductSubject = PublishSubject.create<Pair<Product, List<String>>>()
    private val productList = PublishSubject.create<Pair<String, List<Product>>>()
    private val otherLocationProductMatchAlert =
        PublishSubject.create<Triple<String, List<MultipleMatchBarcode>, List<String>>>()
    private val locationChanged = PublishSubject.create<Triple<String, Product, List<String>>>()

    val inputs: IItemListViewModel.Inputs = this
    val outputs: IItemListViewModel.Outputs = this
    val error: IItemListViewModel.Errors = this

    override fun isDataSyncPending() {
        // The boolean from the service is forwarded to application-wide state through
        // cloudSyncPending, and errors go through the logging transformer instead of reaching the
        // subscriber.
        homeService.isDataSyncPending().compose(Transformers.logAndSuppressError()).subscribe { value -> StockManagementApplication.cloudSyncPending(value) }
    }

    override fun findProducts(barcodeProductListMatrixVariant: Triple<String, List<Product>, List<String>>, module: String) {
        // Results are observed on the computation scheduler, so every subject below may emit off
        // the calling thread.
        itemListService.findProductLocation(barcodeProductListMatrixVariant, module).observeOn(Schedulers.computation())
            .subscribe { result ->
                if (result.productFound) {
                    // In stock take, the first product goes through changeProductType when its
                    // code type is blank or the licence value equals LICENSE_TYPE_STANDALONE. For
                    // example, a match whose codeType is "" is converted before it is published,
                    // while otherwise the product is published as it is.
                    if(module == Constants.STOCK_TAKE && (result.productList.first().codeType.isBlank() || AppState.appLicenseTypeValue() == Constants.LICENSE_TYPE_STANDALONE)) {
                        changeProductType(barcodeProductListMatrixVariant.first, result.productList.first(), barcodeProductListMatrixVariant.third)
                    } else {
                        selectedProductSubject.onNext(Pair(result.productList.first(), barcodeProductListMatrixVariant.third))
                    }
                } else {
                    // With no candidates, the barcode is reported as not found. Candidates in the
                    // current location go to productList for the user to choose from. Candidates
                    // elsewhere first become MultipleMatchBarcode entries.
                    if (result.productList.isEmpty()) {
                        barcodeNotFoundSubject.onNext(barcodeProductListMatrixVariant.first)
                    } else if (!result.otherLocation) {
                        productList.onNext(Pair(barcodeProductListMatrixVariant.first, result.productList))
                    } else {
                        otherLocationProductsList(
                            barcodeProductListMatrixVariant.first,
                            result.productList,
                            barcodeProductListMatrixVariant.third
                        )
                    }
                }
            }
    }

    override fun changeProductType(barcode: String, product: Product, variantBatchUIds: List<String>) {
        // The product returned by the service is published, not the argument, paired with the
        // variant ids as they were passed in.
        freeFlowService.changeProductType(barcode, product).subscribe{
            selectedProductSubject.onNext(Pair(it, variantBatchUIds))
        }
    }

    override fun productsList(): PublishSubject<Pair<String, List<Product>>> {
        return productList
    }

    private fun otherLocationProductsList(
        barcode: String,
        products: List<Product>,
        variantBatchUIds: List<String>
    ) {
        // Converts the products into MultipleMatchBarcode entries and emits one alert per service
        // emission, with the barcode and variant ids kept alongside.
        itemListService.getLocationBasedProductList(products, variantBatchUIds)
            .subscribe { multiple ->
                otherLocationProductMatchAlert.onNext(Triple(barcode, multiple, variantBatchUIds))
            }
    }


    override fun otherLocationMultipleMatch(): Observable<Triple<String, List<MultipleMatchBarcode>, List<String>>> {
        return otherLocationProductMatchAlert
    }

    override fun getSelectedLocation(module: String) {
        itemListService.getSelectedLocation(module).compose(Transformers.logAndSuppressError()).subscribe { location ->
            locationSubject.onNext(
                location
            )
        }
    }

    override fun findItemByBarcode(barcode: String, module: String) {
        // The barcode is lowercased and trimmed before lookup, so " ABC12 " is searched as
        // "abc12". The not-found event carries the first element returned by the service, not the
        // raw input.
        itemListService.findItemByBarcode(barcode.lowercase().trim(), module).subscribe { result ->
            if (result.second.isEmpty()) {
                barcodeNotFoundSubject.onNext(result.first)
            } else {
                findProducts(result, module)
            }
        }
    }

    override fun selectedProduct(): Observable<Pair<Product, List<String>>> {
        return selectedProductSubject
    }

    override fun barcodeNotFound(): Observable<String> {
        return barcodeNotFoundSubject
    }

    override fun changeLocation(locationId: Long, product: Product, variantBatchUIds: List<String>,module: String) {
        // The emitted triple pairs the barcode the service returns for the new location with the
        // caller's product and variant ids.
        itemListService.changeLocation(locationId, module).subscribe { barcode ->
            locationChanged.onNext(Triple(barcode, product, variantBatchUIds))
        }
    }

    override fun locationChanged(): Observable<Triple<String, Product, List<String>>> {
        return locationChanged
    }

    override fun findProduct(itemCode: Long, locationId: Long, variantBatchUIds: List<String>, module: String) {
        // Chains two lookups: the product loaded by item code is passed straight to
        // changeLocation, so the result appears on locationChanged rather than on selectedProduct.
        itemListService.getProduct(itemCode).subscribe { product ->
            changeLocation(locationId, product, variantBatchUIds, module)
        }
    }

    override fun selectedLocation(): Observable<Location> {
        return locationSubject
    }
}
