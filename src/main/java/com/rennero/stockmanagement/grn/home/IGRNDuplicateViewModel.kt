/*
 * Splits the duplicate-invoice view model into an input that takes a tapped header and an output
 * that streams those headers.
 */
package com.rennero.stockmanagement.grn.home

import com.rennero.stockmanagement.model.InwardHeader

import rx.Observable

interface IGRNDuplicateViewModel {
    interface Inputs {
        fun duplicateInvoiceClicked(inwardHeader: InwardHeader)
    }

    interface Outputs {
        fun duplicateInvoiceHeader(): Observable<InwardHeader>
    }
}
