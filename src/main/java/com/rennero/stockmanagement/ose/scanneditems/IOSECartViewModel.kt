/*
 * Declares the cart view model's contract in two halves. Inputs are calls the screen makes with
 * inward details, ids and a screen type. Outputs are Observables the screen subscribes to for the
 * cart list, item details, headers, deletions and the server result.
 */
package com.rennero.stockmanagement.ose.scanneditems

import android.os.Bundle
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import rx.Observable

interface IOSECartViewModel {

    interface Inputs {
        fun getItemDetails(details: InwardDetails, screenType: String)
        /**
         * Reports whether a duplicate exists through the isDuplicateExist callback, not through an
         * Output stream.
         */
        fun sendAndValidateBarcodes(
            grnId: String,
            itemCode: Long,
            screenType: String,
            isDuplicateExist: (Boolean) -> Unit
        )

        fun deleteCartItem(id: String)
        fun addNewBatch(grnId: String, inwardDetails: InwardDetails)
        fun getInwardHeader(oseId: String, screenType: String)
        fun getGRNHeaderDetails(grnId: String, screenType: String)
        fun getCartDetailList(oseId: String, screenType: String)
        fun sendItemDetails(oseId: String, screenType: String)
        /**
         * Answers through the hideAddButton callback instead of returning a value.
         */
        fun checkAllPoItemCompleted(hideAddButton: (Boolean) -> Unit)
        fun isDataSyncPending()
    }

    interface Outputs {
        fun cartList(): Observable<List<InwardDetails>>
        fun itemDetails(): Observable<Pair<Bundle, String>>
        fun getFireBaseBundle(): Observable<Bundle>
        fun itemDeleted(): Observable<Unit>
        fun grnHeaderDetails():Observable<InwardHeader>
        fun getServerResponse():Observable<Boolean>

    }
}
