/*
 * Lists the inward items that matched a manually entered barcode inside an alert dialog, one row
 * per item. getView inflates a new row or reuses a recycled one through the holder kept in its
 * tag, fills in the name and code, and lets updateMatrixDetails attach a category list for items
 * that have batch parameters. Clicking a row dismisses the dialog and then hands that item's code
 * and batch parameter id to the delegate.
 */
package com.rennero.stockmanagement.grn.listadapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView

class MultipleManualBarcodeCartItemListAdapter(
    ctx: Context,
    val cartItems: List<InwardDetails>,
    val delgate: ManualBarcodeMultipleMatchItemViewHolder.Delegate,
    val dialog: AlertDialog,
) : ArrayAdapter<InwardDetails>(ctx, R.layout.multiple_match_items_row, cartItems),
    GRNMatrixCategoryViewHolder.Delegate {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        var view: View
        val viewHolder: ManualBarcodeMultipleMatchItemViewHolder

        // A null convertView means there is no recycled row, so the views are looked up once here
        // and the holder is stored as the tag, letting later reuse skip findViewById.
        if (convertView == null) {
            viewHolder = ManualBarcodeMultipleMatchItemViewHolder()
            view = inflater.inflate(R.layout.multiple_match_items_row, parent, false)
            viewHolder.itemName = view.findViewById<View>(R.id.itemName) as TextView
            viewHolder.itemCode = view.findViewById<View>(R.id.itemCode) as TextView
            viewHolder.matrixDetails = view.findViewById<View>(R.id.matrixDetails) as CardView
            viewHolder.categoryList = view.findViewById<View>(R.id.categoryList) as RecyclerView

            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = convertView.tag as ManualBarcodeMultipleMatchItemViewHolder
        }
        viewHolder.itemName.text = cartItems[position].itemName
        viewHolder.itemCode.text =
            view.resources.getString(R.string.item_codes, cartItems[position].itemCode.toString())
        val cartItem = cartItems[position]
        updateMatrixDetails(cartItem, viewHolder)

        // The dialog is dismissed before the delegate receives the selection, and the lambda reads
        // cartItems at this row's position.
        RxView.clicks(view).map { Unit }.subscribe {
            dialog.dismiss()
            delgate.selectedManualBarcodeProduct(
                cartItems[position].itemCode,
                cartItems[position].batchParamId,
            )
        }
        return view
    }

    private fun updateMatrixDetails(
        cartItem: InwardDetails,
        viewHolder: ManualBarcodeMultipleMatchItemViewHolder,
    ) {
        // The category list is set up only when batch parameters exist and their itemCode is not
        // -1; otherwise a recycled row keeps whatever adapter it had, though the card is hidden
        // below.
        if (cartItem.batchParams != null && cartItem.batchParams?.itemCode != -1L) {
            viewHolder.categoryList.layoutManager = LinearLayoutManager(context)
            viewHolder.categoryList.adapter =
                GRNMatrixCategoryListAdapter(cartItem.batchParams!!.paramValues, this, false)
        }
        // A null batchParams counts as -1, so the card shows only for items whose batch parameters
        // carry a real item code.
        viewHolder.matrixDetails.showVisibility((cartItem.batchParams?.itemCode ?: -1L) != -1L)
    }

    /**
     * Category clicks inside the matrix list do nothing here.
     */
    override fun onCategoryClicked() {
    }
}
