/*
 * Shows a popup for one stored barcode scan, lets the user edit one of its quantity fields, and
 * hands the edited scan back to the fragment that targeted this dialog. newInstance passes only
 * the scan's id, onCreate loads the record from Realm, and onViewCreated fills the count field and
 * wires the buttons. The Done button writes the typed number into the matching field and then
 * calls the delegate. Showing and saving pick the field the same way (damaged mode first, then the
 * expired flag, then plain quantity), so the two choices must change together.
 */
package com.rennero.stockmanagement.scanning.globalscanning

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.EnterItemDetailsBinding
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.isEmptyOrZero
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class GlobalScanningPopupDialog : RxDialogFragment() {
    interface Delegate {
        fun updateQty(updatedScannedBarcode: ScannedBarcode)
    }

    companion object {
        fun newInstance(scannedBarcode: ScannedBarcode): GlobalScanningPopupDialog {
            val globalScanningPopup = GlobalScanningPopupDialog()
            // Only the stored scan's id travels in the arguments; onCreate reads the scan back by
            // it, so a dialog the system recreates shows it again.
            globalScanningPopup.arguments = Bundle().apply { putString(Constants.ITEM_KEY, scannedBarcode.id) }
            return globalScanningPopup
        }
    }

    private lateinit var binding: EnterItemDetailsBinding
    /**
     * Both click streams are bound to the fragment lifecycle, so clicks arriving after the dialog
     * is destroyed are not delivered. The binding must already be inflated, which calling bind
     * from onViewCreated ensures.
     */
    fun bind() {
        binding.backButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                }

        binding.grnCameraPopupDoneButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty or zero count only shows a toast and keeps the dialog open, so
                    // nothing is written or sent.
                    if (binding.grnCameraPopupCount.isEmptyOrZero()) {
                        Toast.makeText(requireContext(), requireContext().resources.getString(R.string.ENTER_VALID_QUANTITY), Toast.LENGTH_SHORT).show()
                    } else {
                        val qty = binding.grnCameraPopupCount.text.toString().toDouble()
                        when {
                            // Damaged mode takes priority over the expired flag, so an expired
                            // item scanned in damaged mode updates damagedQuantity and leaves
                            // expiredQuantity unchanged.
                            AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT ->
                                itemDetails.damagedQuantity = qty
                            itemDetails.isExpired ->
                                itemDetails.expiredQuantity = qty
                            else ->
                                itemDetails.quantity = qty
                        }
                        // Nothing here saves the edit to Realm; it reaches storage only through
                        // the delegate. With a null delegate the typed value is dropped when the
                        // dialog closes.
                        delegate?.updateQty(itemDetails)
                        dismiss()
                    }

                }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the target fragment does not implement Delegate, the cast error is logged and
            // delegate stays null, so Done just closes the dialog.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }

    }

    var delegate: Delegate? = null

    private lateinit var itemDetails: ScannedBarcode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The record is found by the id stored in the arguments; the !! makes creation throw if no
        // scan with that id exists.
        itemDetails = Utils.realmDefaultInstance { realm ->
            realm.evict(realm.where(ScannedBarcode::class.java).equalTo("id", requireArguments().getString(Constants.ITEM_KEY)).findFirst()!!)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EnterItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.grnCameraPopupItemName.text = itemDetails.itemName
        binding.editTitle.text = "Stock"

        binding.grnCameraPopupCount.apply {
            filters = Utils.inputFilter(0L)
            // The field is prefilled from the same branch order the Done button uses, so the user
            // sees the exact value that will be replaced.
            setText(when {
                AppState.scanningProductTypeValue() == Constants.DAMAGED_PRODUCT ->
                    itemDetails.damagedQuantity.toDecimalPlaces()
                itemDetails.isExpired ->
                    itemDetails.expiredQuantity.toDecimalPlaces()
                else ->
                    itemDetails.quantity.toDecimalPlaces()
            })
        }
        bind()

        super.onViewCreated(view, savedInstanceState)
    }
}
