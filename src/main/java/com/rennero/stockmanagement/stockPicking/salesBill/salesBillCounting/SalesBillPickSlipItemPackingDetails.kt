/*
 * Shows a dialog with the packing breakdown of one pick slip item: its name, how many base units
 * make one pack, box and loose unit counts, and litres per billed unit. The item goes into the
 * fragment arguments in newInstance and is read back in onCreate. The view is filled in
 * onViewCreated, after onCreateView has inflated the binding. Both buttons just close the dialog.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.PickslipPackingDetailDialogBinding
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class SalesBillPickSlipItemPackingDetails : RxDialogFragment() {
    companion object {

        fun newInstance(pickSlipItem: SalesBillPickSlipItem): SalesBillPickSlipItemPackingDetails {
            val fragment = SalesBillPickSlipItemPackingDetails()
            // Kept in the arguments so the item survives the dialog's recreation.
            fragment.arguments = Bundle().apply { putParcelable(Constants.ITEM_KEY, pickSlipItem) }
            return fragment
        }
    }

    /**
     * Set in onCreateView; bind and setUpPackingLayout read it, so both must run after inflation.
     */
    private lateinit var binding: PickslipPackingDetailDialogBinding

    /**
     * Read from the arguments in onCreate, before setUpPackingLayout reads it in onViewCreated.
     */
    lateinit var pickSlipItem: SalesBillPickSlipItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments or they lack the item, as when it is made
        // without newInstance.
        pickSlipItem = requireArguments().getParcelable(Constants.ITEM_KEY)!!
    }

    fun bind() {
        // Either button dismisses; bindToLifecycle ends the click subscription with the fragment's
        // lifecycle.
        Observable.merge(binding.backButton.clicks(), binding.okButton.clicks())
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PickslipPackingDetailDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        setUpPackingLayout()
        super.onViewCreated(view, savedInstanceState)
    }

    fun setUpPackingLayout() {
        binding.itemName.text = pickSlipItem.itemName
        // A null conversion counts as 0, so the pack section shows only when a pack holds more
        // than one base unit: a conversion of 12 shows it, 1 or null does not.
        if ((pickSlipItem.conversionQuantity ?: 0.0) > 1) {
            binding.boxPieceText.text = String.format(getString(R.string.box_piece_text),pickSlipItem.packCode, pickSlipItem.conversionQuantity?.toDecimalPlaces(), pickSlipItem.baseUnitName
                    ?: "")
            binding.boxPieceText.visibility = View.VISIBLE
            // Boxes and loose units each appear only when their count is positive.
            if (pickSlipItem.box > 0) {
                binding.boxes.text = String.format(getString(R.string.boxes), pickSlipItem.packCode, pickSlipItem.box)
                binding.boxes.visibility = View.VISIBLE
            }
            if (pickSlipItem.units > 0) {
                binding.units.text = String.format(getString(R.string.units), pickSlipItem.baseUnitName
                        ?: "", pickSlipItem.units)
                binding.units.visibility = View.VISIBLE
            }
        }

        if (pickSlipItem.ltrs != 0) {
            binding.litres.visibility = View.VISIBLE
            // Litres are spread over paid plus free billed quantity: 30 litres over 8 billed and 2
            // free gives 3 per unit.
            binding.litres.text = String.format(getString(R.string.litres), (pickSlipItem.ltrs / (pickSlipItem.billedQuantity + pickSlipItem.billedFreeQuantity)).toDecimalPlaces())
        }
    }
}
