/*
 * The view model for a cart of OSE and GRN inward entries. Each input method starts an Rx chain on
 * the injected services and pushes the result into a PublishSubject, and the matching output
 * method returns that subject for the screen to observe. PublishSubjects do not replay, so the
 * screen must subscribe to an output before calling the input that feeds it. Utils.isGRNScreen on
 * screenType picks the GRN or non-GRN branch on each call. Submitting runs the item-details send,
 * then on GRN screens a bundle emission, then the inward send whose outcome lands on
 * serverResponse.
 */
package com.rennero.stockmanagement.ose.scanneditems

import android.os.Bundle
import android.util.Log

import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.dataservice.GRNDataService
import com.rennero.stockmanagement.grn.home.GRNHomeService
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.GRNVariantDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.ose.counting.OSECountingService
import com.rennero.stockmanagement.ose.home.OSEHomeService
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class OSECartViewModel @Inject constructor(
    val homeService: HomeService,
    val oseCartService: OSECartService,
    val oseHomeService: OSEHomeService,
    val grnScannedItemsService: GRNScannedItemsService,
    val grnDataService: GRNDataService,
    val grnHomeService: GRNHomeService,
    val oseCountingService: OSECountingService
) : BaseViewModel(), IOSECartViewModel.Inputs, IOSECartViewModel.Outputs {
    /**
     * The same instance is exposed through both interface views, so callers can split input calls
     * from output subscriptions.
     */
    val inputs: IOSECartViewModel.Inputs = this
    val outputs: IOSECartViewModel.Outputs = this

    override fun addNewBatch(grnId: String, cartItem: InwardDetails) {
        // Loads the item master for the cart row's item code and creates GRN batch details from it
        // with inward type GRN; batchParams must be non-null or the !! throws.
        grnScannedItemsService.getItemMaster(cartItem.itemCode).flatMap { it ->
            grnDataService.createGRNBatchDetails(
                GRNVariantDetails(
                    grnId = grnId, itemMaster = it,
                    batchParams = cartItem.batchParams!!,
                    inwardType = Constants.GRN
                )
            )
        }.subscribe {
            val bundle = Bundle().apply {
                // The detail id is taken from the first created batch detail.
                putString(Constants.INWARD_DETAIL_ID, it.first.first().id)
                putLong(Constants.ITEM_CODE, it.second.itemCode)
                putString(Constants.INWARD_HEADER_ID, grnId)
            }
            // The second element is empty here, while getItemDetails pairs the bundle with a
            // detail id.
            itemDetail.onNext(bundle to "")
        }
    }

    private val cartListSubject = PublishSubject.create<List<InwardDetails>>()
    override fun getCartDetailList(headerId: String, screenType: String) {
        Observable.just(headerId)
            .observeOn(Schedulers.computation())
            .map {
                // Zero-quantity rows are deleted before the list is read, so the emitted list
                // never contains rows this delete removed. The map result is ignored by the next
                // step.
                oseCartService.deleteZeroQtyItems(headerId)
            }.flatMap {
                oseCartService.getOSEDetailsList(headerId = headerId, screenType = screenType)
            }.subscribe {
                cartListSubject.onNext(it)
            }
    }

    override fun cartList(): Observable<List<InwardDetails>> {
        return cartListSubject
    }

    val itemDeleted = PublishSubject.create<Unit>()
    override fun deleteCartItem(id: String) {
        oseCartService.deleteOSECartItem(id)
            .subscribe {
                itemDeleted.onNext(it)
            }
    }

    override fun itemDeleted(): Observable<Unit> {
        return itemDeleted
    }

    internal val itemDetail = PublishSubject.create<Pair<Bundle, String>>()
    /**
     * Both branches emit on itemDetail, so one observer handles GRN and OSE screens alike.
     */
    override fun getItemDetails(details: InwardDetails, screenType: String) {
        if (Utils.isGRNScreen(screenType)) {
            grnScannedItemsService.itemDetails(details, screenType)
                .flatMap {
                    // The two values from itemDetails are passed in reverse order. The result is a
                    // triple: the item (first), the inward detail (second) and its batch details
                    // (third).
                    grnScannedItemsService.getBatchDetails(
                        it.second,
                        it.first
                    )
                }
                .subscribe {
                    val bundle = Bundle().apply {
                        putString(Constants.INWARD_DETAIL_ID, it.third.first().id)
                        putLong(Constants.ITEM_CODE, it.first.itemCode)
                        putString(Constants.INWARD_HEADER_ID, it.second.headerId)
                    }
                    // The pair carries the inward detail's own id next to the bundle.
                    itemDetail.onNext(bundle to it.second.id)
                }
        } else {
            // Non-GRN screens get a ready-made bundle from the OSE home service, paired with the
            // id of the row that was tapped.
            oseHomeService.getUpdatedOSEOrPODetailsBundle(details, true, screenType)
                .subscribe {
                    itemDetail.onNext(it to details.id)
                }
        }
    }

    override fun itemDetails(): Observable<Pair<Bundle, String>> {
        return itemDetail
    }

    override fun checkAllPoItemCompleted(hideAddButton: (Boolean) -> Unit) {
        grnScannedItemsService.checkAllPoItemCompleted()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                hideAddButton(it)
            }
    }

    override fun sendItemDetails(oseId: String, screenType: String) {
        oseCartService.normalSendItemDetails(headerId = oseId, screenType = screenType)
            .flatMap {
                if (Utils.isGRNScreen(screenType))
                    oseCartService.getFireBaseGRNBundle(oseId)
                else
                    Observable.just(Bundle())
            }.subscribe {
                if (Utils.isGRNScreen(screenType))
                    fireBaseBundle.onNext(it)
                // Runs once for each emission of the upstream chain.
                normalSendInwardDetails(screenType)
            }
    }

    private fun normalSendInwardDetails(screenType: String) {
        oseCartService.normalSendInwardDetails(screenType)
            .subscribe(
                {
                    serverResponse.onNext(it)
                },
                {
                    // Failures are logged and reported to observers as a false response.
                    Log.d("error", it.stackTraceToString())
                    serverResponse.onNext(false)
                }
            )
    }

    override fun sendAndValidateBarcodes(
        grnId: String,
        itemCode: Long,
        screenType: String,
        isDuplicateExist: (Boolean) -> Unit
    ) {
        // The Boolean from the barcode check is handed to the callback on the main thread.
        grnDataService.sendAndValidateBarcode(grnId, itemCode, screenType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isDuplicateExist(it) }
    }

    private val serverResponse = PublishSubject.create<Boolean>()
    override fun getServerResponse(): Observable<Boolean> {
        return serverResponse
    }

    private val grnHeader = PublishSubject.create<InwardHeader>()
    /**
     * Failures are only logged, so observers of grnHeaderDetails get nothing on error.
     */
    override fun getGRNHeaderDetails(grnId: String, screenType: String) {
        grnHomeService.getInwardHeaderDetail(grnId, screenType)
            .subscribe({
                grnHeader.onNext(it)
            },
                {
                    Log.d("error", it.stackTraceToString())
                }
            )
    }

    override fun grnHeaderDetails(): Observable<InwardHeader> {
        return grnHeader
    }

    override fun isDataSyncPending() {
        homeService.isDataSyncPending()
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                // Stores the pending-sync flag through the application's static cloudSyncPending.
                StockManagementApplication.cloudSyncPending(it)
            }
    }

    override fun getInwardHeader(oseId: String, screenType: String) {
        oseHomeService.getInwardHeader(oseId, screenType).subscribe {
            // Only the header half of the pair is published, on the same subject that
            // getGRNHeaderDetails feeds.
            grnHeader.onNext(it.second)
        }
    }

    /**
     * Filled only by sendItemDetails on GRN screens.
     */
    internal val fireBaseBundle = PublishSubject.create<Bundle>()

    override fun getFireBaseBundle(): Observable<Bundle> {
        return fireBaseBundle
    }

}
