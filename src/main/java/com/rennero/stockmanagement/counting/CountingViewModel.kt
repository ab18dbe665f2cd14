/*
 * Backs a stock counting screen: the view calls the input methods, which push events into Rx
 * subjects, and the output methods hand those subjects back to the view as observables. The init
 * block wires the input subjects to CountingService. Quantity edits go through the service and
 * then emit on totalStockValue so the view can recompute totals. Confirming a count calls the
 * service and then requests a sync of completed data. It then reports the finished rows on
 * productCompleteStream and an analytics bundle on fireBaseBundle. The remaining helpers run a
 * one-shot service call and pass the updated SessionData to a caller-supplied callback.
 */
package com.rennero.stockmanagement.counting

import android.os.Bundle
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.model.BagInventorySplitUp
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * One instance serves as inputs, outputs, errors and adapter delegate. Subscriptions made in init
 * are tied to the view model through registerSubscription.
 */
class CountingViewModel @Inject constructor(
    private val countingService: CountingService
) : BaseViewModel(),
    ICountingViewModel.Inputs,
    ICountingViewModel.Outputs,
    ICountingViewModel.Errors,
    VariantsAdapter.Delegate {

    private val appContext = StockManagementApplication.appContext()

    /**
     * These four properties return this same object typed by a narrower interface, so callers only
     * see the part they need.
     */
    val outputs: ICountingViewModel.Outputs = this
    val inputs: ICountingViewModel.Inputs = this
    val errors: ICountingViewModel.Errors = this
    val delegate: VariantsAdapter.Delegate = this

    /**
     * A BehaviorSubject replays the latest product and variants pair to a late subscriber. The
     * PublishSubjects below deliver only events sent after subscription.
     */
    val productChange = BehaviorSubject.create<Pair<Product, List<SessionData>>>()
    val variantChange = PublishSubject.create<SessionData>()
    val sessionComplete = PublishSubject.create<Unit>()
    val appError = PublishSubject.create<String>()
    val scanStart = PublishSubject.create<Pair<SessionData, Boolean>>()
    val confirmCountClickStream = PublishSubject.create<Pair<Product, List<SessionData>>>()
    val incrQtyClickStream = PublishSubject.create<QuantityData>()
    val decrQtyClickStream = PublishSubject.create<QuantityData>()
    val quantitySetStream = PublishSubject.create<QuantityData>()
    val locationChange = PublishSubject.create<String>()
    val loaderShowStream = PublishSubject.create<Boolean>()
    val scannedCheckBox = PublishSubject.create<Boolean>()
    val totalStockValue = PublishSubject.create<Unit>()
    val otherBatchSelection = PublishSubject.create<Unit>()
    val newVariantStream = PublishSubject.create<SessionData>()
    val countingDataSyncStream = PublishSubject.create<Unit>()
    val productCompleteStream = PublishSubject.create<List<SessionData>>()
    val damageQuantitySetStream = PublishSubject.create<QuantityData>()
    val showBarcodesCount = PublishSubject.create<Pair<SessionData, Int>>()
    val fireBaseBundle = PublishSubject.create<Bundle>()

    init {
        // Each Unit sent here triggers sendCompletedCountingData on an io thread, and the result
        // is ignored. The onErrorResumeNext sits upstream of subscribe, so it covers errors from
        // the subject, not from the sync call.
        countingDataSyncStream.asObservable().observeOn(Schedulers.io())
            .onErrorResumeNext(Observable.empty())
            .subscribe {
                countingService.sendCompletedCountingData()
            }.registerSubscription(this)


        // Confirm pipeline, fed by confirmCountButtonClick after it shows the loader. flatMap
        // emits whatever confirmProductCount returns, which is read below as a pair whose second
        // item is the session list.
        confirmCountClickStream.asObservable()
            .observeOn(Schedulers.io())
            .flatMap { pair ->
                if (pair.first.piecewiseBarcode || pair.first.batchwiseBarcode)
                    // A product counted piecewise or batchwise by barcode sets the shared
                    // preference global_scan to true before the count is confirmed.
                    Utils.setSharedPrefStr("global_scan", "true")
                countingService.deleteAuditSessionProducts(pair.first, pair.second)
                countingService.confirmProductCount(pair.first, pair.second)
            }
            .doOnEach {
                // doOnEach runs for every notification, including error and completion, so a sync
                // request is sent then as well.
                countingDataSyncStream.onNext(Unit)
            }
            .subscribe {
                // Runs on the io thread chosen above. Views subscribed to productComplete get the
                // list on that thread unless they switch.
                productCompleteStream.onNext(it.second)
                firebaseData(it.first, it.second)
            }.registerSubscription(this)


        // only positive quantities are added or subtracted
        val incrQuantity = incrQtyClickStream.asObservable().filter { it.quantity > 0 }
            .flatMap { countingService.addQuantity(it) }
        // The filter drops zero and negative quantities, so decrQuantity with 0.0 or -1.0 never
        // reaches the service. The same holds for incrQuantity.
        val subQuantity = decrQtyClickStream.asObservable().filter { it.quantity > 0 }
            .flatMap { countingService.subQuantity(it) }

        // Setting a quantity has no positive filter, so 0.0 reaches setQuantity. Only a total
        // refresh follows, and variantChange is not emitted.
        quantitySetStream.asObservable()
            .flatMap { countingService.setQuantity(it) }
            .subscribe {
                totalStockValue.onNext(Unit)
            }.registerSubscription(this)

        damageQuantitySetStream.asObservable()
            .flatMap { countingService.setDamageQuantity(it) }
            .subscribe {
                totalStockValue.onNext(Unit)
            }.registerSubscription(this)


        // Increments and decrements share one subscriber. It re-emits the updated SessionData on
        // variantChange, then asks for a total refresh.
        Observable.merge(
            incrQuantity,
            subQuantity
        ).subscribe {
            variantChange.onNext(it)
            totalStockValue.onNext(Unit)
        }.registerSubscription(this)

    }


    /**
     * The cast exposes the subject as a plain Observable, so the view can subscribe but is not
     * handed onNext through this type.
     */
    override fun scanStart() = scanStart as Observable<Pair<SessionData, Boolean>>

    override fun productChange() = productChange as Observable<Pair<Product, List<SessionData>>>
    override fun variantChange() = variantChange as Observable<SessionData>
    override fun sessionComplete() = sessionComplete as Observable<Unit>
    override fun appError() = appError as Observable<String>

    override fun confirmCountButtonClick(product: Product, sessionDataList: List<SessionData>) {
        loaderShowStream.onNext(true)
        confirmCountClickStream.onNext(Pair(product, sessionDataList))
    }

    override fun startScanClick(sessionData: SessionData, singleVariantOnly: Boolean) {
        scanStart.onNext(Pair(sessionData, singleVariantOnly))
    }

    override fun setQuantity(sessionData: SessionData, quantity: Double,uom:String,barcode:String,eancode:String) {
        quantitySetStream.onNext(QuantityData(sessionData, quantity,uom,barcode,eancode))
    }

    override fun setDamageQuantity(sessionData: SessionData, quantity: Double,uom:String,barcode:String,eancode:String) {
        damageQuantitySetStream.onNext(QuantityData(sessionData, quantity,uom,barcode,eancode))
    }

    override fun incrQuantity(sessionData: SessionData, quantity: Double,uom:String,barcode:String,eancode:String) {
        incrQtyClickStream.onNext(QuantityData(sessionData, quantity,uom,barcode,eancode))
    }

    override fun decrQuantity(sessionData: SessionData, quantity: Double,uom:String,barcode:String,eancode: String) {
        decrQtyClickStream.onNext(QuantityData(sessionData, quantity,uom,barcode,eancode))
    }

    override fun showBarcodeWiseCount(sessionData: SessionData, type: Int) {
        showBarcodesCount.onNext(Pair(sessionData, type))
    }

    override fun loaderShow() = loaderShowStream as Observable<Boolean>
    override fun locationChange() = locationChange as Observable<String>
    /**
     * Total refresh requests are buffered under backpressure, so a slow subscriber does not drop
     * them.
     */
    override fun totalStockValue() = totalStockValue.onBackpressureBuffer().asObservable()

    override fun setTotalStock() {
        totalStockValue.onNext(Unit)
    }

    override fun scannedCheckBoxChecked(state: Boolean) {
        scannedCheckBox.onNext(state)
    }

    /**
     * Unlike variantChange(), this returns the subject itself, letting the delegate caller push
     * SessionData into it directly.
     */
    override fun variantChangeSubject() = variantChange
    override fun otherBatchButtonClick() {
        otherBatchSelection.onNext(Unit)
    }

    override fun otherBatchSelection() = otherBatchSelection as Observable<Unit>
    /**
     * The same subject is exposed twice: as a PublishSubject for pushing new variants and, through
     * newVariant, as a read-only Observable.
     */
    override fun newVariantSubject() = newVariantStream as PublishSubject<SessionData>
    override fun newVariant() = newVariantStream as Observable<SessionData>
    override fun viewBarcodeCount(): Observable<Pair<SessionData, Int>> = showBarcodesCount
    override fun changeProduct(product: Product, variants: List<SessionData>) {
        productChange.onNext(Pair(product, variants))
    }

    override fun changeLocation(locationName: String) {
        locationChange.onNext(locationName)
    }

    override fun productComplete() = productCompleteStream as Observable<List<SessionData>>

    override fun setConversionQuantity(
        sessionData: SessionData,
        quantity: Double,
        uom: UOM,
        damage: Boolean,
        sdConsumer: (SessionData) -> Unit
    ) {
        // The wrapper is built with empty barcode and eancode. The subscription is not registered
        // with the view model, so it lives until the service observable ends. sdConsumer runs on
        // the main thread after totals are refreshed.
        Observable.just(UomQuantityData(sessionData, quantity, uom,"",""))
            .flatMap { status ->
                countingService.setUomQuantity(status, damage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                totalStockValue.onNext(Unit)
                sdConsumer(it)
            }
    }

    override fun setParentChildQuantity(
        sessionData: SessionData,
        quantity: Double,
        childProduct: ChildProduct,
        damage: Boolean,
        sdConsumer: (SessionData) -> Unit
    ) {
        // Same one-shot flow as setConversionQuantity, with the child product passed to
        // setParentChildQuantityData along with the damage flag.
        Observable.just(ParentChildQuantityData(sessionData, quantity, childProduct))
            .flatMap { status ->
                countingService.setParentChildQuantityData(status, damage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                totalStockValue.onNext(Unit)
                sdConsumer(it)
            }
    }

    override fun setBagInventoryQuantity(
        sessionData: SessionData,
        bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean,
        sdConsumer: (SessionData) -> Unit
    ) {
        // Sends the bag split-up for this session row to the service. The callback then receives
        // the SessionData the service returns.
        Observable.just(BagInventoryQuantityData(sessionData, bagInventorySplitUp))
            .flatMap { status ->
                countingService.setBagInventoryQuantity(status, damage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                totalStockValue.onNext(Unit)
                sdConsumer(it)
            }
    }

    override fun addNewBag(
        sessionData: SessionData,
        damage: Boolean,
        sdConsumer: (SessionData) -> Unit
    ) {
        // Adds a bag through the service. The resulting SessionData goes to sdConsumer on the main
        // thread after the totals refresh.
        Observable.just(sessionData)
            .flatMap { status ->
                countingService.addNewBag(status, damage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                totalStockValue.onNext(Unit)
                sdConsumer(it)
            }
    }

    override fun deleteBag(
        sessionData: SessionData,
        bagInventorySplitUp: BagInventorySplitUp,
        damage: Boolean,
        sdConsumer: (SessionData) -> Unit
    ) {
        Observable.just(sessionData)
            .flatMap {
                // Uses the captured parameters rather than the emitted item, which is the same
                // sessionData.
                countingService.deleteBag(sessionData,bagInventorySplitUp,damage)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                totalStockValue.onNext(Unit)
                sdConsumer(it)
            }
    }

    override fun updateProductUOM(product: Product, uom: String) {
      // Only the service side effect matters here: the emitted value is discarded and no callback
      // is invoked.
      Observable.just(product)
              .flatMap {
               countingService.setProductUOM(product,uom)
              } .observeOn(AndroidSchedulers.mainThread())
                .subscribe {}
    }

    override fun firebaseData(product: Product, sessionDataList: List<SessionData>) {
        // There is no observeOn, so the bundle is emitted on whatever thread the service uses.
        // When called from the confirm pipeline, that pipeline is already on an io thread.
        countingService.getFireBaseDataBundle(product, sessionDataList).subscribe {
            fireBaseBundle.onNext(it)
        }
    }

    override fun getFireBaseData(): Observable<Bundle> {
        return fireBaseBundle as Observable<Bundle>
    }

    override fun filterSessionBasedOnCheckbox(): Observable<Boolean> {
        return scannedCheckBox as Observable<Boolean>
    }

    override fun updateSessionData(
        sessionData: SessionData,
        product: Product,
        type: Int,
        function: (SessionData) -> Unit
    ) {
        // The callback runs on the service's emitting thread, not forced onto the main thread as
        // in the lookups below.
        countingService.updateSessionData(sessionData, type, product).subscribe {
            function(it)
        }
    }

    override fun getProductAndSessionBarcodesList(
        itemCode: Long,
        locationId: Long,
        updateProductAndSessionDataBarcodes: (Pair<Product, List<SessionData>>) -> Unit
    ) {
        // Loads the product and its session rows for one item code and location. The pair is
        // delivered to the callback on the main thread.
        countingService.getProductAndSessionBarcodesList(itemCode, locationId
        ).observeOn(AndroidSchedulers.mainThread()).subscribe() {
            updateProductAndSessionDataBarcodes(it)
        }
    }

    override fun getProductAndSessionDataList(
        itemCode: Long,
        sessionIdList: List<String>,
        updateProductAndSessionData: (Pair<Product, List<SessionData>>) -> Unit
    ) {
        // Same as the barcode lookup, but filtered by a list of session ids instead of a location.
        countingService.getProductAndSessionDataList(itemCode, sessionIdList
        ).observeOn(AndroidSchedulers.mainThread()).subscribe() {
            updateProductAndSessionData(it)
        }
    }
}
