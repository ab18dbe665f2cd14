/*
 * Inputs look up a scanned code's conversion type and net selling rate, or post print data;
 * outputs stream those results as Rx observables.
 */
package com.rennero.stockmanagement.spVerify.detailprint

import com.rennero.stockmanagement.model.SPVerifyPrintData

import rx.Observable

interface ISPDetailPrintViewModel {
    interface Inputs {
        fun getConversionTypeAndNetSellingRate(scannedEancode: String, itemCode: Long)
        fun postSPVerifyPrintData(spVerifyPrintData: SPVerifyPrintData)
    }

    interface Outputs {
        val conversionTypeAndNetSP: Observable<Pair<String, Double>>
        fun spVerifyPostResult(): Observable<Unit>
    }
}
