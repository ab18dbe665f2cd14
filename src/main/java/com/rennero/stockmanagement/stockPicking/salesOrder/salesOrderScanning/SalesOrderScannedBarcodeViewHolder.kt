/*
 * Shows one scanned barcode and, unless barcodes are counted piece by piece, its quantity in an
 * EditText. In the sales order feature the count is editable, and each text change is parsed and
 * sent to Delegate.updateBarcodeQty together with the holder's position and the isFree flag. In
 * other features the field is shown read-only. qtySubscription holds the active text listener
 * across rebinds.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.jakewharton.rxbinding.widget.textChanges
import rx.Subscription

class SalesOrderScannedBarcodeViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view) {

    private val barcode: TextView by bindView(R.id.barcode)
    private val barcodeCount: EditText by bindView(R.id.barcodeCount)
    private var qtySubscription: Subscription? = null

    fun bind(barcodeDetails: StockPickItemScannedBarcode, pieceWiseBarcode: Boolean, isFree: Boolean, position: Int) {

        // The previous row's listener is dropped before setText, so the text set in code is not
        // reported through that old listener.
        qtySubscription?.unsubscribe()
        qtySubscription = null
        barcode.text = barcodeDetails.barcode

        if (pieceWiseBarcode) {
            barcodeCount.visibility = View.GONE
        } else {
            // A quantity of 10 with 3 free shows 3 on the free row and 7 on the paid row.
            val qty =
                if (isFree) {
                    barcodeDetails.freeQuantity
                } else {
                    barcodeDetails.quantity - barcodeDetails.freeQuantity
                }

            barcodeCount.setText(qty.removeTrailingZeros())
            barcodeCount.visibility = View.VISIBLE
            // Quantities are editable only in the sales order feature
            if (StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE) {
                registerInputEvents(isFree)
            } else {
                // Outside the sales order feature the count is disabled and drawn without a
                // background, so it reads as plain text.
                barcodeCount.apply {
                    isEnabled = false
                    setBackgroundResource(android.R.color.transparent)
                }
            }
        }
    }

    private fun registerInputEvents(isFree: Boolean) {
        qtySubscription = barcodeCount.textChanges().subscribe {
            val barcodeQty = Utils.toDouble(it.toString())
            // position here is the ViewHolder property, read when the text changes, and not the
            // argument passed to bind.
            delegate.updateBarcodeQty(barcodeQty, position, isFree)
        }
    }

    interface Delegate {
        fun updateBarcodeQty(qty: Double, position: Int, isFree: Boolean)
    }
}
