/*
 * Android list adapter that shows one row per barcode for a product and lets the user edit counts.
 * When piecewiseBarcodeList is non-empty, each row is a checkbox that marks that barcode as
 * scanned or not scanned. Otherwise each row shows stock quantities from barcodeList, chosen by
 * type, and edits are written back into that SessionDataBarcode. Both paths change the shared list
 * objects in place and then call delegate.updateTotalQuantity so the owner can recompute totals.
 */
package com.rennero.stockmanagement.barcodewisecount

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionDataBarcode
import com.rennero.stockmanagement.model.UniqueBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView

@Suppress("LocalVariableName")
class BarcodeListViewAdapter(
    internal val context: Context,
    private val type: Int,
    private val product: Product,
    private val barcodeList: List<SessionDataBarcode> = emptyList(),
    private val piecewiseBarcodeList: List<UniqueBarcode> = emptyList(),
    private val allowEdit: Boolean,
    private val delegate: Delegate,
    private val scanMode: Boolean
) : BaseAdapter() {

    /**
     * The piecewise list takes precedence: with 3 piecewise entries and 5 session barcodes the
     * count is 3, so getView indexes the same list.
     */
    override fun getCount() =
        if (piecewiseBarcodeList.isNotEmpty()) piecewiseBarcodeList.size else barcodeList.size

    /**
     * The item is just its position; rows read their data straight from the lists by index.
     */
    override fun getItem(i: Int) = i

    override fun getItemId(i: Int) = i.toLong()

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        // A new row is inflated on every call and convertView is never reused, so the listeners
        // added below belong only to this row's views and its data object.
        val view: View = LayoutInflater.from(context).inflate(R.layout.barcode_count_list_model, null)
        val barcode = view.findViewById(R.id.barcode) as TextView
        val barcodeCount = view.findViewById(R.id.barcodeCount) as EditText
        val barcodeDamageCount = view.findViewById(R.id.barcodeDamageCount) as EditText
        val piecewiseBarcodeCheckbox = view.findViewById(R.id.piecewiseBarcode) as CheckBox
        val resources = view.resources!!
        barcodeDamageCount.showVisibility(scanMode)
        setMarginEndForDialogInScanningScreen(barcodeCount)

        if (piecewiseBarcodeList.isNotEmpty()) {
            setUpBarcodeLayoutAndHandleCheckBoxEventsForPieceWiseBarcode(
                barcodeCount, position, barcodeDamageCount, piecewiseBarcodeCheckbox, barcode
            )
        } else {
            val barcodeData = barcodeList[position]
            barcode.text = barcodeData.value
            // Only ALL_BARCODE_TYPE can fill damageStock. The single-type modes put their one
            // quantity into the first field and leave the damage field at 0.
            var normalStock = 0.0
            var damageStock = 0.0
            if (type == Constants.NORMAL_BARCODE) {
                normalStock = barcodeData.normalStock
            } else if (type == Constants.DAMAGE_BARCODE) {
                normalStock = barcodeData.damageStock
            } else if (type == Constants.EXPIRY_BARCODE) {
                normalStock = barcodeData.expiredStock
            } else if (type == Constants.ALL_BARCODE_TYPE) {
                if (!barcodeData.expired) {
                    normalStock = barcodeData.normalStock
                    damageStock = barcodeData.damageStock
                } else {
                    normalStock = barcodeData.expiredStock
                    // An expired row in ALL mode shows expired stock in the first field. Removing
                    // the key listener stops keyboard input into the damage field, and a tap on it
                    // shows the toast set up in allowOrDisableCountEdit.
                    barcodeDamageCount.keyListener = null
                }
            }
            // When both values are zero the fields stay empty instead of showing zeros. Otherwise
            // each value is formatted to the product's decimal places, so with decimalPoint 2, a
            // value of 3.5 is shown as "3.50".
            if (normalStock != 0.0 || damageStock != 0.0) {
                barcodeCount.setText(
                    String.format(
                        "%." + product.decimalPoint + "f", normalStock
                    )
                )
                barcodeDamageCount.setText(
                    String.format(
                        "%." + product.decimalPoint + "f", damageStock
                    )
                )
            }
            allowOrDisableCountEdit(
                barcodeCount,
                barcodeDamageCount,
                barcodeData,
                resources
            )
        }
        return view
    }

    private fun allowOrDisableCountEdit(
        barcodeCount: EditText,
        barcodeDamageCount: EditText,
        barcodeData: SessionDataBarcode,
        res: Resources
    ) {
        // Both fields get the same input filter built from the product's decimal places before the
        // watchers are added.
        if (allowEdit) {
            barcodeCount.filters = Utils.inputFilter(product.decimalPoint)
            barcodeDamageCount.filters = Utils.inputFilter(product.decimalPoint)
            barcodeCount.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The typed value goes into the stock field picked by type, using the same mapping
                // getView used to fill this field, so an edit writes back to the value it shows.
                override fun afterTextChanged(s: Editable?) {
                    val quantity = Utils.toDouble(s.toString())
                    if (type == Constants.NORMAL_BARCODE) {
                        barcodeData.normalStock = quantity
                    } else if (type == Constants.DAMAGE_BARCODE) {
                        barcodeData.damageStock = quantity
                    } else if (type == Constants.EXPIRY_BARCODE) {
                        barcodeData.expiredStock = quantity
                    } else if (type == Constants.ALL_BARCODE_TYPE) {
                        if (barcodeData.expired) {
                            barcodeData.expiredStock = quantity
                        } else {
                            barcodeData.normalStock = quantity
                        }
                    }
                    // physicalStock is always recomputed as the sum of the three stocks. For
                    // example, normal 4, damage 1 and expired 0 gives 5. This happens before the
                    // delegate is told to update totals.
                    barcodeData.physicalStock = barcodeData.normalStock + barcodeData.damageStock + barcodeData.expiredStock
                    delegate.updateTotalQuantity()
                }
            })

            RxView.clicks(barcodeDamageCount)
                .map { _ -> Unit }
                .subscribe {
                    // Taps only produce a message on expired rows, where getView removed keyboard
                    // input from this field.
                    if (barcodeData.expired) {
                        Toast.makeText(context, res.getString(R.string.damage_qty_entry), Toast.LENGTH_SHORT).show()
                    }
                }

            barcodeDamageCount.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // Edits to the damage field always update damageStock, whatever type is, and then
                // recompute physicalStock the same way as the first field.
                override fun afterTextChanged(s: Editable?) {
                    barcodeData.damageStock = Utils.toDouble(s.toString())
                    barcodeData.physicalStock = barcodeData.normalStock + barcodeData.damageStock + barcodeData.expiredStock
                    delegate.updateTotalQuantity()
                }
            })
        } else {
            // When editing is off, only the main count field is disabled and made transparent. The
            // damage field is left unchanged.
            barcodeCount.isEnabled = false
            barcodeCount.setBackgroundResource(android.R.color.transparent)
        }
    }

    interface Delegate {
        fun updateTotalQuantity()
    }

    /**
     * The cast assumes the count field sits in a ConstraintLayout. The margin is in pixels and is
     * changed on the existing params object, so it takes effect at the row's first layout.
     */
    private fun setMarginEndForDialogInScanningScreen(barcodeCount: EditText) {
        if (scanMode) {
            val params = barcodeCount.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = 100
        }
    }

    private fun handlePieceWiseBarcodeCheckBoxClicks(piecewiseBarcodeCheckbox: CheckBox, position: Int) {
        // A CheckBox toggles its own state before its click listener runs, so isChecked here is
        // the new state. Checking stores the adapter's type, and unchecking resets the type to
        // EMPTY_BARCODE.
        if (piecewiseBarcodeCheckbox.isChecked) {
            piecewiseBarcodeList[position].barcodeType = type
            piecewiseBarcodeList[position].status = Constants.PIECEWISE_BARCODE_SCANNED
        } else {
            piecewiseBarcodeList[position].barcodeType = Constants.EMPTY_BARCODE
            piecewiseBarcodeList[position].status = Constants.PIECEWISE_BARCODE_NOT_SCANNED
        }
        delegate.updateTotalQuantity()
    }

    private fun setUpBarcodeLayoutAndHandleCheckBoxEventsForPieceWiseBarcode(
        barcodeCount: EditText,
        position: Int,
        barcodeDamageCount: EditText,
        piecewiseBarcodeCheckbox: CheckBox,
        barcode: TextView
    ) {
        // Piecewise rows hide both count fields. Only the label is shown, plus a checkbox when
        // editing is allowed.
        barcodeCount.visibility = View.GONE
        barcodeDamageCount.visibility = View.GONE
        barcode.text = getPiecewiseBarcodeText(piecewiseBarcodeList[position], allowEdit)
        if (allowEdit) {
            piecewiseBarcodeCheckbox.visibility = View.VISIBLE
            // The checkbox starts from the stored status, so a row that is rebuilt shows what was
            // marked before.
            piecewiseBarcodeCheckbox.isChecked = piecewiseBarcodeList[position].status == Constants.PIECEWISE_BARCODE_SCANNED
            RxView.clicks(piecewiseBarcodeCheckbox)
                .map { Unit }
                .subscribe {
                    handlePieceWiseBarcodeCheckBoxClicks(piecewiseBarcodeCheckbox, position)
                }
        }
    }

    /**
     * The label shows the plain barcode when editing is off or there is no serial, and the serial
     * alone when the barcode is blank. Otherwise it joins both: barcode "A1" with serial "7" gives
     * "A1/7".
     */
    private fun getPiecewiseBarcodeText(pieceWiseBarcodes: UniqueBarcode, allowEdit: Boolean) = when {
        !allowEdit -> pieceWiseBarcodes.barcode
        pieceWiseBarcodes.autoSerialNo.isBlank() -> pieceWiseBarcodes.barcode
        pieceWiseBarcodes.barcode.isBlank() -> pieceWiseBarcodes.autoSerialNo
        else -> "${pieceWiseBarcodes.barcode}/${pieceWiseBarcodes.autoSerialNo}"
    }
}
