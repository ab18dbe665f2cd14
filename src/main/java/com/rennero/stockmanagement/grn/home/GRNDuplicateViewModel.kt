/*
 * Relays a tapped duplicate invoice header from the input method to the output stream through one
 * PublishSubject. Observers get only the headers passed after they subscribe.
 */
package com.rennero.stockmanagement.grn.home

import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.mvvm.BaseViewModel

import javax.inject.Inject

import rx.Observable
import rx.subjects.PublishSubject

class GRNDuplicateViewModel @Inject constructor() : BaseViewModel(),
    IGRNDuplicateViewModel.Inputs,
    IGRNDuplicateViewModel.Outputs {

    /**
     * Both properties are this same object, narrowed to the input side and the output side.
     */
    val inputs: IGRNDuplicateViewModel.Inputs = this
    val outputs: IGRNDuplicateViewModel.Outputs = this

    private val duplicateInvoiceGRNHeader: PublishSubject<InwardHeader> = PublishSubject.create()

    override fun duplicateInvoiceClicked(inwardHeader: InwardHeader) {
        duplicateInvoiceGRNHeader.onNext(inwardHeader)
    }

    override fun duplicateInvoiceHeader(): Observable<InwardHeader> = duplicateInvoiceGRNHeader

}
