/*
 * Inputs that let the SP verify home screen pause and resume scanning.
 */
package com.rennero.stockmanagement.spVerify.home

interface ISPVerifyHomeViewModel {
    interface Inputs {
        fun pauseBarcodeScanning()
        fun resumeBarcodeScanning()
    }
}
