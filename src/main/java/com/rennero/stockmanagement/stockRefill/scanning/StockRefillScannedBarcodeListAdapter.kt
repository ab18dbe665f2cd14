/*
 * Shows the scanned barcodes of one refill item as RecyclerView rows, each inflated from the
 * barcode row layout. Every row is bound through StockRefillScannedBarcodeViewHolder with the
 * adapter's fixed piece-wise, status and editability settings. One CompositeSubscription holds
 * each bound holder's subscription, replaces it when the row is rebound and disposes of all of
 * them when the adapter is detached.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockRefill.StockRefillItemScannedBarcode

import java.util.ArrayList

import rx.subscriptions.CompositeSubscription

class StockRefillScannedBarcodeListAdapter(private val context: Context,
                                           private var barcodeList: ArrayList<StockRefillItemScannedBarcode>,
                                           private val pieceWiseBarcode: Boolean,
                                           private val refillStatus: String,
                                           val delegate: StockRefillScannedBarcodeViewHolder.Delegate,
                                           private val isEditable: Boolean)
: RecyclerView.Adapter<BaseViewHolder<*>>() {


    /**
     * This is replaced on detach rather than reused, because an unsubscribed CompositeSubscription
     * immediately unsubscribes anything added to it later.
     */
    private var subscription = CompositeSubscription()

    override fun getItemCount() = barcodeList.size

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        subscription.unsubscribe()
        subscription = CompositeSubscription()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Drops the holder's subscription from its previous binding before rebinding, so the
        // composite does not keep stale entries.
        subscription.remove((holder.subscription()))
        if (holder is StockRefillScannedBarcodeViewHolder) {
            onBindItemListViewHolder(holder, position)
        }
    }

    private fun onBindItemListViewHolder(holder: StockRefillScannedBarcodeViewHolder, position: Int) {
        val barcode = barcodeList[position]
        holder.bind(barcode, pieceWiseBarcode, refillStatus, position, isEditable, context, barcodeList)
        subscription.add(holder.subscription())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return StockRefillScannedBarcodeViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.stock_refill_barcode_row, parent, false), delegate)
    }

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position
}
