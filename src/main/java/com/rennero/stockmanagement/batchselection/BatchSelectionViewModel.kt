/*
 * Serves as both the inputs and the outputs of the batch selection screen. Each input calls
 * CountingService and pushes the result into a PublishSubject, which the fragment observes through
 * the matching output. It also acts as the list adapter's delegate, turning a selected batch uid
 * into the addNewVariant stream. PublishSubjects do not replay, so any value emitted before the
 * fragment subscribes in bind is lost.
 */
package com.rennero.stockmanagement.batchselection

import com.rennero.stockmanagement.counting.CountingService
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.mvvm.BaseViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.ProgressDialog
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

class BatchSelectionViewModel
@Inject constructor(private val countingService: CountingService) : BaseViewModel(),
        IBatchSelectionViewModel.Inputs, IBatchSelectionViewModel.Outputs, InactiveBatchAdapter.Delegate {

    private val inactiveBatchesStream = PublishSubject.create<List<Variant>>()
    private val newVariantBatchUid = PublishSubject.create<String>()
    private val newBatch = PublishSubject.create<SessionData>()

    // Delegate callback; the fragment hands this view model to InactiveBatchAdapter, and the uid
    // it gets is re-emitted unchanged.
    override fun selectedVariant(batchUid: String) {
        newVariantBatchUid.onNext(batchUid)
    }

    val outputs: IBatchSelectionViewModel.Outputs = this

    val inputs: IBatchSelectionViewModel.Inputs = this

    override fun fetchInactiveBatches(product: Product, batchParamId: String, itemVariantId: Long) {
        // No observeOn here; the fragment moves these results to the main thread itself.
        countingService.fetchInactiveBatches(product, batchParamId, itemVariantId)
                .compose(Transformers.logAndSuppressError())
                .subscribe { inactiveBatchesStream.onNext(it) }
    }

    override fun inactiveBatches(): Observable<List<Variant>> {
        return inactiveBatchesStream
    }

    override fun addNewVariant(): Observable<String> {
        return newVariantBatchUid
    }

    override fun newBatch(): Observable<SessionData> {
        return newBatch
    }

    override fun addNewVariant(variant: Variant, product: Product, sessionId: Long, locationId : Long) {

        // Closes the progress dialog the fragment opened when the batch was picked, so a failed
        // add does not leave it on screen; on success the fragment closes it instead.
        countingService.addBatchToSession(variant, product, sessionId, locationId)
            .doOnError { ProgressDialog.close() }
            .compose(Transformers.logAndSuppressError())
            .subscribe { newBatch.onNext(it) }

    }

    override fun getProductByItemCode(itemCode: Long, updateProduct: (Product) -> Unit) {
        countingService.getProductByItemcode(itemCode)
            .compose(Transformers.logAndSuppressError())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateProduct(it)
            }

    }


}
