package com.rennero.stockmanagement.ose.header

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalFormat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class OSEHeaderDetailsDialog : BaseBottomSheetDialogFragment<OSEHeaderViewModel>(),
    AdapterUtils.SupplierDelegate, BarcodeGraphicTracker.BarcodeFilter,
    AdapterUtils.GRNPOListDelegate,
    GRNDatePickerDialog.Delegate {

    private lateinit var binding: OseAddInfoDialogBinding
    private lateinit var inwardHeader: InwardHeader
    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var screenType = ""

    private fun updateRemarks(remarks: String?) {
        binding.remarks.setText(remarks)
    }

    private fun updateInvoiceNumber(invoiceNumber: String?) {
        binding.invoiceNumber.setText(invoiceNumber)
    }

    private fun updateInvoiceAmount(invoiceAmount: Double) {
        // An amount of 0.0 is shown as an empty field, not as a zero value.
        if (invoiceAmount != 0.0) {
            binding.invoiceAmount.setText(toDecimalFormat(invoiceAmount, 2))
        } else {
            binding.invoiceAmount.setText("")
        }
    }

    private fun handlePONumberMapped() {
        // A poNo of 0 means no PO is mapped.
        if (inwardHeader.poNo != 0L) {
            poNumberMapped(true)
        } else {
            poNumberMapped(false)
        }
    }

    private fun poNumberMapped(isMapped: Boolean) {
        binding.addPoIcon.showVisibility(!isMapped)
        // The HQ PO number appears only with a mapped PO and when GRNUtils.showHQPoNumber allows
        // it.
        binding.hqPoNo.showVisibility(isMapped && GRNUtils.showHQPoNumber(inwardHeader.hqPoNo))

        if (isMapped) {
            binding.addPo.text = String.format(getString(R.string.selected_po), inwardHeader.poRefNo)
            if (GRNUtils.showHQPoNumber(inwardHeader.hqPoNo)) {
                binding.hqPoNo.text = getString(R.string.hq_po_no, inwardHeader.hqPoNo.toString())
            }
            updateCompanyList()
        } else {
            binding.addPo.text = getString(R.string.po)
        }
        // A mapped PO fixes company, location and division, so read-only views replace the
        // spinners.
        binding.companyView.showVisibility(isMapped)
        binding.companySpinner.showVisibility(!isMapped)
        // Division controls stay hidden for DE whether or not a PO is mapped.
        binding.divisionView.showVisibility(Utils.baseProduct() != Constants.DE && isMapped)
        binding.divisionSpinner.showVisibility(Utils.baseProduct() != Constants.DE && !isMapped)
        binding.locationView.showVisibility(isMapped)
        binding.locationSpinner.showVisibility(!isMapped)
        // Texts are set even when unmapped; the views are then hidden, so this is harmless.
        binding.companyView.text = inwardHeader.companyName
        binding.locationView.text = inwardHeader.locationName
        binding.divisionView.text = inwardHeader.divisionName
    }

    private fun updateInvoiceDate(invoiceDate: Date?) {
        if (invoiceDate != null) {
            binding.invoiceDate.setText(Utils.dateForDisplay(inwardHeader.invoiceDate))
        } else {
            binding.invoiceDate.setText("")
        }
    }

    // Falls back to today's date for RPOS 6, SaaS products and DE headers without a PO date.
    private fun getPODate(): Date? {
        return if (Utils.baseProduct() != Constants.RPOS_6 && (Utils.baseProduct() != Constants.DE || inwardHeader.poDate != null) && !Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
            inwardHeader.poDate
        } else {
            Date()
        }
    }

    private fun supplierChange() {
        // On the GRN screen a mapped PO or an already chosen supplier always ends in the reset
        // alert, so the invoice check below only runs when neither is set.
        if (Utils.isGRNScreen(screenType)) {
            if (inwardHeader.poNo != 0L) {
                showDetailsResetAlert(getString(R.string.supplier))
                return
            }
            if (inwardHeader.supplierCode != 0L) {
                showDetailsResetAlert(getString(R.string.supplier))
                return
            }
        }

        if (Utils.isGRNScreen(screenType) && !binding.invoiceNumber.text.isNullOrEmpty()
        ) {
            showInvoiceResetAlert(getString(R.string.supplier))
        } else if (Utils.isPOScreen(screenType) && GRNUtils.listSupplierItemOnlyEnabled() && GRNUtils.checkAnyItemInCart(
                headerId
            )
        ) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(), getString(
                        R.string.po_supplier_change_alert
                    ), resources.getString(R.string.key_yes), resources.getString(R.string.key_no),
                    {
                        // Yes drops the PO details so the cart stays consistent with the new
                        // supplier.
                        clearPODetailsData()
                    },
                    {
                        // No puts the header's current supplier name back into the field, undoing
                        // the edit.
                        updateSupplierName(inwardHeader.supplierName)
                    })
            )
        } else if (Utils.isPOScreen(screenType) && Utils.baseProduct() == Constants.RPOS_6 && (selectedDeliveryDate != null || selectedExpiryDate != null)) {
            Utils.showAlert(
                AlertOptions(requireActivity(), getString(
                    R.string.supplier_change_alert
                ),
                    resources.getString(R.string.key_yes),
                    resources.getString(R.string.key_no),
                {
                    // Changing supplier on RPOS 6 invalidates the chosen delivery and expiry
                    // dates, so Yes clears them.
                    resetDeliveryDateAndExpiryDate()
                },
                {
                    updateSupplierName(inwardHeader.supplierName)
                })
            )
        } else {
            showSupplierDetailsLayout()
        }
    }
}
