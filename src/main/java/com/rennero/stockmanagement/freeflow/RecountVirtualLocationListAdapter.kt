/*
 * Shows audit session locations as single-choice rows with a radio button, and reports the chosen
 * row to a RecountVirtualLocationDelgate. getView builds each row and wires clicks on both the row
 * and its radio button into one stream. A click stores the row in selectedPosition, passes the
 * delegate the row's location and session id, and redraws the list so that only that row is
 * checked. Matrix products with variants also show a combination name.
 */
package com.rennero.stockmanagement.freeflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.RxView
import rx.Observable

class RecountVirtualLocationListAdapter(context: Context,
                                        private val recountItemList: List<AuditSessionLocation>,
                                        val product: Product,
                                        val delegate: RecountVirtualLocationDelgate) : ArrayAdapter<AuditSessionLocation>(context, R.layout.virtual_location_list, recountItemList) {


    /**
     * Stays -1 until the first click; while it is -1, getView leaves every radio button in its
     * layout's default state.
     */
    var selectedPosition: Int = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        // convertView is ignored, so every call inflates a new row and attaches new click
        // subscriptions to it.
        val recountItemRow = inflater.inflate(R.layout.virtual_location_list, parent, false)
        val locationText: TextView = recountItemRow.findViewById(R.id.virtualLocationName)
        val selectedRadioButton = recountItemRow.findViewById<RadioButton>(R.id.selectedVirtualLocation)
        val combinationNameText: TextView = recountItemRow.findViewById(R.id.combinationName)
        locationText.text = recountItemList[position].virtualLocation

        if (selectedPosition != -1)
            // After a click on row 2, each redraw checks row 2's button and unchecks every other
            // row's button.
            selectedRadioButton.isChecked = if (selectedPosition == position) true else false

        // Only the first variant's batchParamId is used, inside the Utils.realmDefaultInstance
        // block, whose argument is passed to getCombinationNames.
        if (product.productType == Constants.ITEM_TYPE_MATRIX && recountItemList[position].auditItemVariant.isNotEmpty()) {
            Utils.realmDefaultInstance {
                combinationNameText.text = String.format(recountItemRow.context.getString(R.string.combination_name),
                        Utils.getCombinationNames(recountItemList[position].auditItemVariant.first().batchParamId, it))
            }
            combinationNameText.visibility = View.VISIBLE
        }


        Observable.merge(
                RxView.clicks(recountItemRow).map {
                    return@map Unit
                },
                RxView.clicks(selectedRadioButton).map {
                    return@map Unit
                })
                .subscribe {
                    selectedPosition = position
                    // The delegate gets location and session id joined by ":::", so location "A1"
                    // with session 7 gives "A1:::7".
                    delegate.selectedLocationAndSessionId(recountItemList[position].virtualLocation + ":::" + recountItemList[position].sessionId)
                    // Rebinds all visible rows so the radio states match the new selectedPosition.
                    notifyDataSetChanged()
                }
        return recountItemRow
    }
}
