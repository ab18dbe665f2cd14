/*
 * Hands the mismatch-barcode delete transaction to Utils.realmDefaultInstance; the Unit argument
 * is ignored.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import com.rennero.stockmanagement.util.Utils

object OnlyScanningServiceDeleteMismatchBarcodesMapper : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        Utils.realmDefaultInstance(OnlyScanningServiceDeleteMismatchBarcodesTransaction)
    }
}
