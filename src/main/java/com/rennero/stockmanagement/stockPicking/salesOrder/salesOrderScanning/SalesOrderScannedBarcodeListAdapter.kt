/*
 * Supplies rows for a list of scanned barcodes by inflating sales_order_barcode_row into
 * SalesOrderScannedBarcodeViewHolder instances that all share one delegate. Every row gets the
 * same pieceWiseBarcode and isFree flags, which decide whether a count is shown and whether it is
 * the free part or the paid part.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.StockPickItemScannedBarcode

class SalesOrderScannedBarcodeListAdapter(
    private val barcodeList: List<StockPickItemScannedBarcode>,
    private val pieceWiseBarcode: Boolean,
    private val isFree: Boolean,
    val delegate: SalesOrderScannedBarcodeViewHolder.Delegate
) : RecyclerView.Adapter<SalesOrderScannedBarcodeViewHolder>() {
    override fun getItemCount(): Int {
        return barcodeList.size
    }

    override fun onBindViewHolder(viewHolder: SalesOrderScannedBarcodeViewHolder, position: Int) {
        // Each row reads its own entry by list index.
        viewHolder.bind(barcodeList[position], pieceWiseBarcode, isFree, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesOrderScannedBarcodeViewHolder {
        return SalesOrderScannedBarcodeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.sales_order_barcode_row, parent, false), delegate
        )
    }
}
