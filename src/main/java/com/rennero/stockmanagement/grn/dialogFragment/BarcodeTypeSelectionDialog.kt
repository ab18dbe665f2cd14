/*
 * Dialog that lets the user pick a barcode type, either EAN code or manual, from a list. The
 * listener is the target fragment, which is cast to Delegate in onAttach. Picking a row calls
 * updateSelectedType, which stores the choice and rebuilds the list. Done sends the choice,
 * together with the screen and detail passed to newInstance, back to the delegate. Back calls
 * resetValues instead. Both buttons close the dialog.
 */
package com.rennero.stockmanagement.grn.dialogFragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.databinding.TransactionTypeSelectionDialogBinding
import com.rennero.stockmanagement.model.BarcodeTypeSelectionDetail
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerAdapter
import com.rennero.stockmanagement.purchaseOrder.conversionPicker.ConversionPickerViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import rx.android.schedulers.AndroidSchedulers

class BarcodeTypeSelectionDialog : RxDialogFragment(), ConversionPickerViewHolder.Delegate {

    /**
     * Stays null if the target fragment does not implement Delegate; the buttons then only
     * dismiss.
     */
    var delegate: Delegate? = null
    /**
     * Starts as EAN code, so tapping Done without a pick still reports EAN code.
     */
    var selectedBarcodeType = Constants.BARCODE_TYPE_EANCODE
    private lateinit var binding: TransactionTypeSelectionDialogBinding
    /**
     * Set by newInstance; building the dialog any other way leaves it unset, and Done would then
     * throw.
     */
    lateinit var barcodeTypeSelectionDetail : BarcodeTypeSelectionDetail
    /**
     * Not used here; it is passed back to the delegate so the caller can tell which screen opened
     * the dialog.
     */
    var screen = ""
    interface Delegate {
        fun selectedBarcodeType(barcodeType: String, screen : String = "", barcodeTypeSelectionDetail : BarcodeTypeSelectionDetail)
        fun resetValues()
    }

    companion object {
        fun newInstance(screen : String, barcodeTypeSelectionDetail: BarcodeTypeSelectionDetail = BarcodeTypeSelectionDetail()) : BarcodeTypeSelectionDialog {
            val dialog = BarcodeTypeSelectionDialog()
            dialog.screen = screen
            dialog.barcodeTypeSelectionDetail = barcodeTypeSelectionDetail
            return dialog
        }
    }

    /**
     * Must run after onCreateView has set binding; onViewCreated calls it then.
     */
    fun bind() {
        binding.backButton.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            delegate?.resetValues()
            dialog?.dismiss()
        }
        binding.done.clicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // A blank type skips the callback, but the dialog is still dismissed.
            if(selectedBarcodeType.isNotBlank()){
                delegate?.selectedBarcodeType(selectedBarcodeType, screen,barcodeTypeSelectionDetail)
            }
            dialog?.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionTypeSelectionDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        updateList()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds a new adapter each time, with the two types and the current selection, so the
     * highlighted row follows selectedBarcodeType.
     */
    private fun updateList() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.customList.layoutManager = layoutManager
        binding.customList.adapter =
            ConversionPickerAdapter(arrayListOf(Constants.BARCODE_TYPE_EANCODE,Constants.BARCODE_TYPE_MANUAL), selectedBarcodeType, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is only logged, which leaves delegate null.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun onStart() {
        super.onStart()
        // Throws if the dialog or its window is missing; otherwise makes the dialog full width,
        // content height and centred.
        val window = dialog?.window!!
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    /**
     * Called back by the list rows when the user picks a type.
     */
    override fun updateSelectedType(type: String) {
        selectedBarcodeType = type
        updateList()
    }
}
