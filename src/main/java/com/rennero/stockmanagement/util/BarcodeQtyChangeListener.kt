/*
 * Turns each RxBinding text-change event into a parsed quantity and passes it, with the row
 * position fixed at construction, to the delegate.
 */
package com.rennero.stockmanagement.util

import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent

internal class BarcodeQtyChangeListener(
    private var delegate: AdapterUtils.InwardPopUpDialogDelegate,
    private val position: Int
) :
    Function1<TextViewTextChangeEvent, Unit> {
    override fun invoke(event: TextViewTextChangeEvent) {
        delegate.updateBarcodeQty(Utils.toDouble(event.text().toString()), position)
    }
}
