/*
 * Decides on the io scheduler how a scanned barcode relates to one default SessionData variant,
 * emitting a status constant paired with that variant. findVariantInternal reads params in the
 * layout validateVariantParams requires. It tries the EAN set, the optional non-EAN set, and the
 * item code and alias, in that order. If none matches, it falls back to a conversion-barcode
 * lookup in Realm.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim

import io.realm.Realm

import rx.Observable
import rx.schedulers.Schedulers

class SimpleBarcodeFinder : BarcodeVariantFinder() {
    /**
     * Expects the default SessionData at index 0 and the applicable EAN barcode set at index 1; a
     * set of non-EAN barcodes at index 2 is optional.
     */
    override fun validateVariantParams(params: Array<out Any>) {
        require(params.size >= 2) { "default variant and applicable barcodes expected as parameters" }
        require(params[0] is SessionData) { "default variant expected in addition to barcode" }
        require(params[1] is Set<*>) { "set of applicable barcodes expected in addition to default variant" }
    }

    override fun findVariantInternal(barcode: String, params: Array<out Any>): Observable<Pair<String, Any>> {
        // Starts from a single Unit item so the lookup runs in map on the io scheduler; every
        // emitted pair carries defaultVariant, whatever the status.
        return Observable.just(Unit)
                .observeOn(Schedulers.io())
                .map {
                    Utils.realmDefaultInstance { realm: Realm ->
                        val defaultVariant: SessionData = params[0] as SessionData
                        val applicableEanBarcodes: Set<String> = params[1] as Set<String>
                        // Index 2 is optional: a missing or null entry becomes an empty set, so
                        // only the EAN check can then match in the first test.
                        val nonEANBarcodes: Set<String> = params.getOrNull(2) as Set<String>? ?: emptySet()

                        //Ean barcode variation verification
                        if (Utils.checkEanCodeContainsBarcode(applicableEanBarcodes, barcode)
                                || nonEANBarcodes.isNotEmpty() && nonEANBarcodes.contains(barcode)) {
                            return@realmDefaultInstance Pair(Constants.SCAN_SUCCESS, defaultVariant)
                        }

                        // Reached only when neither barcode set matched; itemCode is compared as
                        // text, without regard to case.
                        if (defaultVariant.itemCode.toString().equals(barcode.lowerCaseTrim(), ignoreCase = true)
                                || defaultVariant.itemNameAlias.equals(barcode.lowerCaseTrim(), ignoreCase = true)) {
                            return@realmDefaultInstance Pair(Constants.SCAN_SUCCESS, defaultVariant)
                        }

                        conversionBarcodeOrInvalidBarcodeResult(barcode, realm, defaultVariant)
                    }
                }
    }

    /**
     * Uses only the first conversion record found: none gives INVALID_BARCODE, one with the
     * default's batchUid gives CONVERSION_BARCODE_SCANNED, and any other batch gives
     * SCAN_OTHER_BATCH.
     */
    internal fun conversionBarcodeOrInvalidBarcodeResult(barcode: String, realm: Realm, defaultVariant: SessionData) : Pair<String, SessionData>{
        val conversionBarcode = Utils.getConversionBarcodeObj(barcode, realm).firstOrNull()
        return if (conversionBarcode == null){
            Pair(Constants.INVALID_BARCODE, defaultVariant)
        }else{
            if (conversionBarcode.batchUid == defaultVariant.batchUid){
                Pair(Constants.CONVERSION_BARCODE_SCANNED, defaultVariant)
            }else{
                Pair(Constants.SCAN_OTHER_BATCH, defaultVariant)
            }
        }
    }
    companion object {
        /**
         * Shared instance for callers that don't create their own finder.
         */
        val INSTANCE = SimpleBarcodeFinder()
    }
}
