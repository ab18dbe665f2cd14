/*
 * Shows a dialog for editing the quantity of one scanned item. newInstance stores a
 * ScanQuantityEditModel in the arguments and onCreate reads it back. onCreateView inflates the
 * binding, and onViewCreated fills in the name, title, input filter and current count, then wires
 * the buttons through bind. Back closes the dialog without reporting anything. Done shows a toast
 * when the count isEmptyOrZero, and otherwise sends the parsed number to delegate.updateQty and
 * closes. The delegate comes from the target fragment in onAttach, or a caller can assign it
 * directly.
 */
package com.rennero.stockmanagement.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.EnterItemDetailsBinding
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class ScanQuantityEditDialog : RxDialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be used from that point on; bind and onViewCreated
     * both rely on this.
     */
    private lateinit var binding: EnterItemDetailsBinding
    /**
     * Read from the arguments in onCreate, which runs before onViewCreated uses it.
     */
    private lateinit var itemDetails: ScanQuantityEditModel
    var delegate: Delegate? = null

    interface Delegate {
        fun updateQty(quantity: Double)
    }

    /**
     * Both click streams are bound to the fragment lifecycle, so their subscriptions end with it.
     * onViewCreated calls this once, after the fields are filled.
     */
    fun bind() {
        binding.backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openKeyboard(false)
                dismiss()
            }
        binding.grnCameraPopupDoneButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // On a rejected count the dialog stays open, so the user can correct the value.
                if (binding.grnCameraPopupCount.isEmptyOrZero()) {
                    Toast.makeText(
                        requireContext(),
                        requireContext().resources.getString(R.string.ENTER_VALID_QUANTITY),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    openKeyboard(false)
                    // For the text "2.5", the delegate receives 2.5.
                    val updatedQty: Double = binding.grnCameraPopupCount.text.toString().toDouble()
                    delegate?.updateQty(updatedQty)
                    dismiss()
                }
            }
    }

    private fun openKeyboard(boolean: Boolean) {
        openKeyboard(binding.grnCameraPopupCount,boolean,context)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the target fragment does not implement Delegate, the error is only logged and
        // delegate keeps whatever value it had before.
        try {
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(
                Constants.FRAGMENT_NOT_ATTACHED,
                e.toString(),
                Constants.ERROR_MODE
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing ITEM_KEY argument fail here, so the dialog has to be built with
        // newInstance.
        itemDetails = requireArguments().getParcelable(Constants.ITEM_KEY)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = EnterItemDetailsBinding.inflate(inflater,container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.grnCameraPopupItemName.setText(itemDetails.itemName)
        binding.editTitle.text = getString(R.string.stock)
        binding.grnCameraPopupCount.filters = Utils.inputFilter(itemDetails.decimalPoint)
        checkZeroAndSetText(itemDetails.quantity, binding.grnCameraPopupCount)
        // Puts the cursor after the existing text, so typing continues at the end of the prefilled
        // count.
        binding.grnCameraPopupCount.setSelection(binding.grnCameraPopupCount.text.toString().length)
        openKeyboard(true)
        bind()
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        /**
         * Use this factory: the item is kept in the arguments, which onCreate reads, so it survives
         * the dialog's recreation.
         */
        fun newInstance(scanQuantityEditModel: ScanQuantityEditModel): ScanQuantityEditDialog {

            val fragment = ScanQuantityEditDialog()
            fragment.apply {
                arguments = Bundle().apply { putParcelable(Constants.ITEM_KEY, scanQuantityEditModel) }
            }
            return fragment
        }
    }
}
