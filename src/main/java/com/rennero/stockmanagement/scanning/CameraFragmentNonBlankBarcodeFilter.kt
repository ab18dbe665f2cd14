/*
 * Keeps a barcode only if it has a non-whitespace character, so "" and "  " are dropped.
 */
package com.rennero.stockmanagement.scanning

internal object CameraFragmentNonBlankBarcodeFilter : Function1<String, Boolean> {
    override fun invoke(s: String): Boolean {
        return !s.isBlank()
    }
}
