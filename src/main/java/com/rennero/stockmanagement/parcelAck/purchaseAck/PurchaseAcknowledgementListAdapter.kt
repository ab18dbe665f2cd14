/*
 * Shows parcel and purchase acknowledgement records in a RecyclerView as numbered cards and
 * handles taps on them. The adapter keeps the list and gives each record, with its position, to
 * the view holder. The view holder fills in the text fields and shows or hides the amount and the
 * print button based on app-wide settings. It also colours duplicated invoice numbers red. Tapping
 * a card sends its record to the Delegate, while tapping print builds a key-value map and passes
 * it, with an HTML template path, to the application's printer controller.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.RxView
import rx.android.schedulers.AndroidSchedulers

class PurchaseAcknowledgementListAdapter(private val context: Context,
                                         private var parcelDetailList: ArrayList<ParcelAndPurchaseAckDetails>,
                                         val delegate: Delegate) : RecyclerView.Adapter<PurchaseAcknowledgementListAdapter.ParcelCartListViewHolder>() {

    /**
     * Implemented by the owner of the list, which receives the record behind the card that was
     * tapped.
     */
    interface Delegate {
        fun onAckSelected(parcelDetail: ParcelAndPurchaseAckDetails)
    }

    /**
     * Assigns the given ArrayList directly as the backing list, without copying it, so later
     * changes the caller makes to that list are seen here.
     */
    fun parcelList(cartParcel: ArrayList<ParcelAndPurchaseAckDetails>) {
        this.parcelDetailList = cartParcel
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ParcelCartListViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.purchase_ack_list,
                viewGroup, false)
        return ParcelCartListViewHolder(view, delegate)
    }

    override fun onBindViewHolder(viewHolder: ParcelCartListViewHolder, position: Int) {
        val parcelDetail = parcelDetailList[position]
        viewHolder.onBind(parcelDetail, context, position)
    }

    override fun getItemCount(): Int {
        return parcelDetailList.size
    }

    /**
     * Looks up the row's views once when the holder is created, so each bind only reuses these
     * references; the delegate comes from the adapter.
     */
    class ParcelCartListViewHolder(val view: View, val delegate: Delegate) : RecyclerView.ViewHolder(view) {
        var supplierName: TextView = view.findViewById(R.id.supplierName)
        var index: TextView = view.findViewById(R.id.index)
        var invoiceNumber: TextView = view.findViewById(R.id.invoiceNumber)
        var invoiceAmount: TextView = view.findViewById(R.id.invoiceAmount)
        var printButton: ImageView = view.findViewById(R.id.printButton)
        var cardLayout: ConstraintLayout = view.findViewById(R.id.cardLayout)
        val res: Resources = view.resources!!

        fun onBind(parcelDetail: ParcelAndPurchaseAckDetails, context: Context, position: Int) {
            // The position is zero-based, so the shown index starts at 1: position 0 displays "1",
            // position 4 displays "5".
            index.text = (position + 1).toString()
            // Each resource string is a format pattern that takes a single argument.
            this.supplierName.text = String.format(res.getString(R.string.supplier_name), parcelDetail.supplierName)
            this.invoiceNumber.text = String.format(res.getString(R.string.invoice_number), parcelDetail.invoiceNo)
            this.invoiceAmount.text = String.format((res.getString(R.string.invoice_amount)), parcelDetail.invoiceAmount.toDecimalPlaces())
            // The amount's visibility depends only on the base product matching one of two product
            // constants.
            this.invoiceAmount.showVisibility(Utils.baseProduct() == Constants.RPOS_7 || Utils.baseProduct() == Constants.RPOS_6)
            this.printButton.showVisibility(Utils.isPrintEnabled())
            // The colour is set in both branches because a recycled row would otherwise keep the
            // red of a duplicated record it showed before.
            if (parcelDetail.status == Constants.STATUS_DUPLICATED)
                invoiceNumber.setTextColor(res.getColor(R.color.damageRed))
            else
                invoiceNumber.setTextColor(res.getColor(R.color.black))

            // The click lambda captures this bind's record, so a tap reports the record that was
            // bound to the card.
            RxView.clicks(cardLayout)
                    .map { Unit }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        delegate.onAckSelected(parcelDetail)
                    }
            RxView.clicks(printButton)
                    .map { Unit }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The printer controller receives the button, the field map and the
                        // template path.
                        StockManagementApplication.printerController(printButton, buildPrintDetails(parcelDetail), "printResources/PurchaseAcknowledgement.html")
                    }

        }

        private fun buildPrintDetails(parcelAckDetail: ParcelAndPurchaseAckDetails): MutableMap<String, Any> {
            val map = HashMap<String, Any>()
            val selectedFeature = Utils.sharedPreferences().getString(Constants.SELECTED_PARCEL_FEATURE, "")
            // Any stored feature other than the purchase acknowledgement constant gives the parcel
            // entry title.
            val header = if (selectedFeature == Constants.PURCHASE_ACKNOWLEDGEMENT_FEATURE) view.resources.getString(R.string.purchase_ack)
            else view.resources.getString(R.string.parcel_entry)
            map["header"] = header
            map["supplierCode"] = parcelAckDetail.supplierCode
            map["supplierName"] = parcelAckDetail.supplierName
            map["invoiceNo"] = parcelAckDetail.invoiceNo
            // The amount goes into the map as a raw value, unlike the on-screen text, which is
            // formatted with toDecimalPlaces.
            map["invoiceAmount"] = parcelAckDetail.invoiceAmount
            map["invoiceDate"] = Utils.dateForDisplay(parcelAckDetail.mobileInvoiceDate)
            return map
        }
    }
}
