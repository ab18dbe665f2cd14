/*
 * Shows a form for barcode, quantity and rack, checks it, and hands the resulting NewItem to the
 * injected view model. onViewCreated looks up the views, restores the saved rack and the default
 * quantity, and fills the barcode from the arguments that newInstance builds. bind() wires the
 * confirm button: valid input shows a progress dialog, stores the rack in shared preferences and
 * sends the item through the view model's inputs. When the outputs stream emits a String, a sync
 * runs, the dialog closes, a toast names the value, and the activity returns to its landing
 * screen.
 */
package com.rennero.stockmanagement.newitemcreation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.NewItem
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.prefixZeroForDecimals
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint()
class ItemCreationFragment : Hilt_ItemCreationFragment<ItemCreationViewModel>() {
    /**
     * These are assigned in onViewCreated, and bind() and the helpers read them, so reading any of
     * them before then throws UninitializedPropertyAccessException.
     */
    lateinit var itemBarcodeView: EditText
    lateinit var itemQuantityView: EditText
    lateinit var rackNameView: EditText
    lateinit var confirmButton: Button
    lateinit var uomSelectionRadioGroup: RadioGroup
    lateinit var barcodeLayout: TextInputLayout
    lateinit var quantityLayout: TextInputLayout
    lateinit var rackLayout: LinearLayout

    @Inject
    override lateinit var viewModel: ItemCreationViewModel

    override fun bind() {
        // The click is mapped to Unit. Nothing is sent when validation fails, and the progress
        // dialog shown here is closed only in the sessionDataUpdate subscriber below.
        RxView.clicks(confirmButton).map { }.bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (validateNewBarcodeData()) {
                ProgressDialog.show(requireContext())
                val newItem = mapNewItemData()

                val rackNameStr = rackNameView.text.toString()
                // Saving the rack means the next form opened prefills it and hides its input, as
                // onViewCreated shows.
                Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_NAME, rackNameStr)

                viewModel.inputs.newItemtoSessionData(newItem)
            }
        }
        // Each String emitted is shown in the toast as the barcode, and the cast requires the host
        // activity to be InstockMainActivity.
        viewModel.outputs.sessionDataUpdate().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { barcode: String? ->
            StockManagementApplication.performSync()
            ProgressDialog.close()
            Toast.makeText(context, "Stock for $barcode Updated", Toast.LENGTH_LONG).show()
            (activity as InstockMainActivity).startLandingScreen()
        }
        // Every text change passes the current quantity text and the field itself to
        // prefixZeroForDecimals.
        RxTextView.textChangeEvents(itemQuantityView)
                .subscribe { event ->
                    prefixZeroForDecimals(event.text().toString(), itemQuantityView)
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_item_creation, container, false)
    }

    /**
     * Checks barcode, quantity and rack in that order and stops at the first blank one, so a blank
     * barcode and a blank quantity give only the barcode toast and focus.
     */
    private fun validateNewBarcodeData(): Boolean {
        if (itemBarcodeView.text.toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter valid Barcode", Toast.LENGTH_SHORT).show()
            requestFocus(itemBarcodeView)
            return false;
        } else if (itemQuantityView.text.toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter valid Quantity", Toast.LENGTH_SHORT).show()
            requestFocus(itemQuantityView)
            return false;
        } else if (rackNameView.text.toString().trim().isEmpty()) {
            Toast.makeText(context, "Enter valid Rack", Toast.LENGTH_SHORT).show()
            requestFocus(rackNameView)
            return false;
        }
        return true
    }

    /**
     * The soft input mode changes only if the view actually took focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun mapNewItemData(): NewItem {
        val newItem = NewItem()
        newItem.barcode = itemBarcodeView.text.toString().trim()
        // Quantity is parsed after trimming, so " 2.5 " becomes 2.5.
        newItem.quantity = itemQuantityView.text.toString().trim().toDouble()
        newItem.rack = rackNameView.text.toString().trim()
        if (Utils.isProfessional()) {
            // The unit is the text of whichever radio button is checked, and it is read only in
            // professional mode, where onViewCreated makes the group visible.
            val selectedId = uomSelectionRadioGroup.checkedRadioButtonId
            val radioButton = view?.findViewById<View>(selectedId) as RadioButton
            newItem.uom = radioButton.text.toString()
        }
        return newItem
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemBarcodeView = view.findViewById(R.id.itemBarcode)
        itemQuantityView = view.findViewById(R.id.itemQuantity)
        rackNameView = view.findViewById(R.id.rackName)
        confirmButton = view.findViewById(R.id.newBarcodeUpdate)
        uomSelectionRadioGroup = view.findViewById(R.id.uomSpinner)
        barcodeLayout = view.findViewById(R.id.itemBarcodeLayout)
        quantityLayout = view.findViewById(R.id.itemQuantityLayout)
        rackLayout = view.findViewById(R.id.rackLayout)

        super.onViewCreated(view, savedInstanceState)

        val rackNameStr = Utils.sharedPreferences().getString(Constants.SHARED_PREF_KEY_RACK_NAME, "")

        // A rack saved from an earlier entry is reused and its input is hidden
        if(rackNameStr!!.isNotEmpty()){
            rackNameView.setText(rackNameStr)
            rackLayout.visibility = View.GONE
        }

        if (Utils.isProfessional()) {
            uomSelectionRadioGroup.visibility = View.VISIBLE
        }
        rackNameView.filters = Utils.rackNameInputFilter()
        // Quantity input goes through Utils.inputFilter with 3L, and the field is prefilled with
        // the saved default, or "0" when none is saved.
        itemQuantityView.filters = Utils.inputFilter(3L)

        val defaultItemQuantity = Utils.sharedPreferences()
                .getString(Constants.SHARED_PREF_DEFAULT_STANDARD_ITEM_QUANTITY, "0")

        itemQuantityView.setText(defaultItemQuantity)
        itemBarcodeView.setText(requireArguments().getString(Constants.ITEM_CREATION_BARCODE))
        // newInstance defaults the barcode to "", so focus moves to quantity only when a barcode
        // such as "123" was passed in.
        if (requireArguments().getString(Constants.ITEM_CREATION_BARCODE) != "") {
            itemQuantityView.requestFocus()
        }

        val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    companion object {
        val ID = -589152145

        /**
         * Stores the barcode argument that onViewCreated reads, and calling newInstance() with no
         * argument leaves the barcode field empty.
         */
        fun newInstance(barcode: String = "") = ItemCreationFragment().apply {
            arguments = Bundle().apply {
                putString(Constants.ITEM_CREATION_BARCODE, barcode)
            }
        }
    }
}
