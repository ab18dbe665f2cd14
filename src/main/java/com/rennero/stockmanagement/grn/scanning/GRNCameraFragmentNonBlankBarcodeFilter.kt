/*
 * Keeps only barcodes with a non-whitespace character; a null barcode throws.
 */
package com.rennero.stockmanagement.grn.scanning

internal object GRNCameraFragmentNonBlankBarcodeFilter : (String?) -> Boolean {
    override fun invoke(p1: String?): Boolean = p1!!.isNotBlank()
}
