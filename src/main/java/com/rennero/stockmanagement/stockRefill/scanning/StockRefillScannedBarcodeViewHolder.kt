/*
 * Binds one scanned-barcode row: the barcode text, a quantity field for barcodes that are not
 * piece-wise, and a delete button for piece-wise ones. A typed quantity is checked against a
 * ceiling that depends on the refill status. Exceeding it shows a toast and red text. Each
 * quantity is reported to the Delegate along with the row position, and delete clicks report the
 * barcode and its position. bind registers its Rx subscriptions on the holder through
 * registerSubscription.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView

class StockRefillScannedBarcodeViewHolder(val view: View, val delegate: Delegate) :
        BaseViewHolder<StockRefillItemScannedBarcode>(view) {

    private val barcode: TextView by bindView(R.id.barcode)
    internal val barcodeCount: EditText by bindView(R.id.barcodeCount)
    private val deleteIcon: ImageButton by bindView(R.id.deleteSerialBarcode)

    val res = view.resources

    fun bind(barcodeDetails: StockRefillItemScannedBarcode, pieceWiseBarcode: Boolean,
             refillStatus: String, position: Int, isEditable: Boolean, context: Context,
             barcodeList: ArrayList<StockRefillItemScannedBarcode>) {

        // These are the statuses in which quantities are still being picked. Every other status
        // counts as the refilling stage.
        val statusArray = arrayOf(Constants.STOCK_REFILL_STATUS_NEW, Constants.STOCK_REFILL_PICKING)

        barcode.text = barcodeDetails.barcode
        showVisibility(barcodeCount, !pieceWiseBarcode)
        // Delete is offered only for piece-wise barcodes, only while picking, and only when
        // editing is allowed.
        showVisibility(deleteIcon, pieceWiseBarcode && statusArray.contains(refillStatus) && isEditable)

        // While picking, show the picked quantity; afterwards, the refilled quantity
        val defaultSysQty = if (refillStatus == Constants.STOCK_REFILL_STATUS_NEW || refillStatus == Constants.STOCK_REFILL_PICKING) {
            barcodeDetails.pickedQuantity
        } else {
            barcodeDetails.refilledQuantity
        }

        // Piece-wise rows hide the count field and leave its text unset.
        if (!pieceWiseBarcode) {
            barcodeCount.setText(removeTrailingZeros(defaultSysQty))
        }

        if (isEditable) {

            // textChangeEvents emits the current text on subscribe, so the quantity set above is
            // checked and sent to updateBarcodeQty at once. Example: while picking with
            // totalSysQty 10, typing 12 shows the picking warning and turns the field red. After
            // picking with pickedQuantity 5, typing 6 shows the refilling warning.
            val subscription = RxTextView.textChangeEvents(barcodeCount).subscribe {
                val pickedQuantity = Utils.toDouble(it.text().toString())
                if (statusArray.contains(refillStatus) && pickedQuantity > barcodeDetails.totalSysQty && !pieceWiseBarcode) {
                    Toast.makeText(context, res.getString(R.string.picking_more_than_system_qty), Toast.LENGTH_SHORT).show()
                    barcodeCount.setTextColor(res.getColor(R.color.damageRed))
                } else if (!statusArray.contains(refillStatus) && pickedQuantity > barcodeDetails.pickedQuantity && !pieceWiseBarcode) {
                    Toast.makeText(context, res.getString(R.string.refilling_more_than_picked_qty), Toast.LENGTH_SHORT).show()
                    barcodeCount.setTextColor(res.getColor(R.color.damageRed))
                } else {
                    barcodeCount.setTextColor(res.getColor(R.color.black))
                }
                if (!pieceWiseBarcode) {
                    delegate.updateBarcodeQty(pickedQuantity, position)
                }
            }
            subscription.registerSubscription(this)
        } else {
            // With no key listener, the keyboard cannot change the count, so the field is
            // read-only.
            barcodeCount.keyListener = null
        }

        val subscription = RxView.clicks(deleteIcon).map {}.subscribe {
            delegate.deleteSerialBarcode(barcodeDetails, position)
        }

        subscription.registerSubscription(this)
    }

    override fun onBind(data: StockRefillItemScannedBarcode) {

    }

    interface Delegate {
        fun updateBarcodeQty(qty: Double, position: Int)
        fun deleteSerialBarcode(barcodeDetails: StockRefillItemScannedBarcode, position: Int)
    }
}
