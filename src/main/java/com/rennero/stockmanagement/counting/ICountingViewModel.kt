/*
 * Declares the contract a counting view model implements, split into Inputs, Outputs and Errors.
 * Inputs take products, session data, item codes and location names; some return their results
 * through callbacks, and two expose RxJava PublishSubjects through which callers push SessionData
 * directly. Outputs and Errors are RxJava 1 Observables that a view subscribes to, and errors
 * arrive as strings.
 */
package com.rennero.stockmanagement.counting

import android.os.Bundle
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import rx.Observable
import rx.subjects.PublishSubject

interface ICountingViewModel {

    interface Inputs {
        fun changeProduct(product: Product, variants: List<SessionData>)
        /**
         * The type parameter defaults to 0, so callers can omit it; toolbarClick receives a
         * SessionData.
         */
        fun updateSessionData(
            sessionData: SessionData,
            product: Product,
            type: Int = 0,
            toolbarClick: (SessionData) -> Unit
        )
        fun getProductAndSessionDataList(itemCode: Long, sessionIdList: List<String>,
            updateProductAndSessionData: (Pair<Product, List<SessionData>>) -> Unit)

        fun changeLocation(locationName: String)
        /**
         * Returning a PublishSubject rather than an Observable lets callers both emit on this
         * stream and subscribe to it.
         */
        fun newVariantSubject(): PublishSubject<SessionData>
        fun getProductAndSessionBarcodesList(itemCode: Long, locationId: Long,
                                             updateProductAndSessionDataBarcodes: (Pair<Product, List<SessionData>>) -> Unit
        )
        fun variantChangeSubject(): PublishSubject<SessionData>
        fun firebaseData(product: Product, sessionDataList: List<SessionData>)
    }

    interface Outputs {
        fun otherBatchSelection(): Observable<Unit>
        fun productChange(): Observable<Pair<Product, List<SessionData>>>
        fun locationChange(): Observable<String>
        fun variantChange(): Observable<SessionData>
        fun newVariant(): Observable<SessionData>
        fun sessionComplete(): Observable<Unit>
        fun productComplete(): Observable<List<SessionData>>
        fun totalStockValue(): Observable<Unit>
        fun viewBarcodeCount(): Observable<Pair<SessionData, Int>>
        fun filterSessionBasedOnCheckbox(): Observable<Boolean>
        fun scanStart(): Observable<Pair<SessionData, Boolean>>
        fun loaderShow(): Observable<Boolean>
        fun getFireBaseData(): Observable<Bundle>
    }

    interface Errors {
        fun appError(): Observable<String>
    }

}
