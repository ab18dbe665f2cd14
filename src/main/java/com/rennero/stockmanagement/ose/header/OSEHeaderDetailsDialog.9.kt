package com.rennero.stockmanagement.ose.header

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.grn.dialogFragment.GRNScanningListDialog
import com.rennero.stockmanagement.grn.dialogFragment.MultipleItemTaggingDialog
import com.rennero.stockmanagement.grn.dialogFragment.POListIndentListDialog
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showView
import com.google.android.gms.vision.barcode.Barcode
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class OSEHeaderDetailsDialog :
  Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(),
  AdapterUtils.SupplierDelegate,
  BarcodeGraphicTracker.BarcodeFilter, AdapterUtils.GRNPOListDelegate,
  GRNDatePickerDialog.Delegate {

  lateinit var binding: OseAddInfoDialogBinding
  lateinit var inwardHeader: InwardHeader
  private var selectedExpiryDate: Date? = null
  private var screenType: String = ""

  companion object {
    fun newInstance(oseId: String, screenType: String): OSEHeaderDetailsDialog {
      return OSEHeaderDetailsDialog().apply {
        this.headerId = oseId
        this.screenType = screenType
      }
    }
  }

  private fun cameraProperties() {
    // check for permission to access phone camera
    if (ActivityCompat
        .checkSelfPermission(
          requireActivity(),
          Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    ) {
      createCameraSource(true, false)
    } else {
      requestCameraPermission(view)
    }
    // Removing first keeps the overlay from being added twice; addView fails on a view that
    // already has a parent.
    mPreview?.removeView(mGraphicOverlay)
    mPreview?.addView(mGraphicOverlay)
    scaleGestureDetector =
      ScaleGestureDetector(requireContext(), ScaleListener())
  }

  private fun getHeaderDetailsAndHandleLayoutVisibility() {
    viewModel.inputs.getInwardHeader(headerId, screenType, false)
    handleLayoutVisibility(screenType)
  }

  private fun handleLayoutVisibility(screenType: String) {
    // An unrecognised screen type leaves this empty, so no extra layout is shown.
    var viewList = listOf<View>()
    if (screenType == Constants.GRN)
      viewList = getGRNViewList()
    else if (screenType == Constants.PURCHASE_ORDER)
      viewList = getPurchaseOrderViewList()
    else if (screenType == Constants.OSE)
      viewList = getOSEViewList()
    showView(viewList, true)

    binding.supplierList.layoutManager = LinearLayoutManager(context)
    binding.supplierList.itemAnimator = DefaultItemAnimator()
    binding.supplierList.addItemDecoration(
      DividerItemDecoration(
        activity,
        DividerItemDecoration.VERTICAL
      )
    )
    binding.deliveryDate.text = getDeliveryDateText()
    // Only RPOS_7 may edit the PO date.
    binding.poDateTextView.isEnabled = (Utils.baseProduct() == Constants.RPOS_7)
    // Disabled only for DE when no delivery-date day count is configured.
    binding.deliveryDateLayout.isEnabled =
      Utils.baseProduct() != Constants.DE || (Utils.getDeliveryDateNDays() > 0)
  }

  private fun getOSEViewList(): List<View> {
    return arrayListOf(
      binding.remarksLayout
    )
  }

  private fun getGRNViewList(): List<View> {
    val viewList = arrayListOf(
      binding.supplierLayout,
      binding.remarksLayout
    )
    // The invoice fields are added only when invoice entry is enabled and neither purchase
    // acknowledgement nor parcel entry is on.
    if (!showInvoiceInputLayout()) {
      viewList.addAll(
        listOf(
          binding.invoiceNumberLayout,
          binding.invoiceAmountLayout,
          binding.invoiceDateLayout
        )
      )
    }
    // Flags are stored as strings; toBoolean is true only for "true", ignoring case, so a missing
    // key means off.
    val isPOConciliationEnabled = Utils.sharedPreferences().getString(
      Constants.CONF_PO_CONCILIATION, "false"
    )!!
    if (isPOConciliationEnabled.toBoolean()) {
      viewList.add(binding.addPoLayout)
    }
    return viewList
  }

  private fun getPurchaseOrderViewList(): List<View> {
    val viewList = arrayListOf(
      binding.supplierLayout,
      binding.poDateLayout,
      binding.deliveryDateLayout
    )
    if (Utils.baseProduct() == Constants.RPOS_6
      || Utils.baseProduct() == Constants.DE
      || Constants.SAAS_PRODUCT.contains(Utils.baseProduct())
    ) {
      viewList.add(binding.expiryDateLayout)
    }
    if (!Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
      viewList.add(binding.deliveryDateLayout)
    }
    return viewList
  }

  private fun showInvoiceInputLayout(): Boolean {

    val isInvoiceDetailsEnabled = Utils.sharedPreferences()
      .getString(Constants.CONF_ALLOW_ENTRY_INVOICE_DETAILS, "false")!!

    return !isInvoiceDetailsEnabled.toBoolean() ||
        Utils.sharedPreferences()
          .getString(Constants.GRN_PURCHASE_ACK_ENABLED, "false").toBoolean() ||
        Utils.sharedPreferences()
          .getString(Constants.GRN_PARCEL_ENTRY_ENABLED, "false").toBoolean()
  }

  /**
   * RPOS_7 labels this field as a ship-after date.
   */
  private fun getDeliveryDateText() =
    if (Utils.baseProduct() == Constants.RPOS_7) getString(R.string.ship_after_date) else getString(R.string.delivery_date)

  override fun onDismiss(dialog: DialogInterface) {
    if (Utils.isGRNScreen(screenType)) {
      if (
        GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode)
      )
        Toast.makeText(
          context, getString(R.string.supplier_selection_mandatory), Toast.LENGTH_SHORT
        ).show()
    }
    // Returns to the landing fragment only for GRN screens with no follow-up dialog open: the
    // scanning list when only scanning is enabled, otherwise the item tagging or PO/indent list.
    if (Utils.isGRNScreen(screenType) &&
      !(GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen { it is GRNScanningListDialog }) &&
      !(!GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen { it is MultipleItemTaggingDialog }) &&
      !(!GRNUtils.isOnlyScanningEnabled() &&
          (activity as GRNMainActivity)
            .isFragmentOpen { it is POListIndentListDialog })
    ) {
      (activity as GRNMainActivity).startLandingFragment()
      super.onDismiss(dialog)
    } else {
      // Requires a target fragment on this path; the host is told with RESULT_OK and an empty
      // Intent.
      targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
      super.onDismiss(dialog)
    }
  }

  override fun selectedSupplier(supplierDetails: SupplierDetails) {
    // Must run before the import check, so a blank location is already resolved.
    updateSupplierLocation(supplierDetails)
    if (Utils.isPOScreen(screenType) && (supplierDetails.location == Constants.SUPPLIER_TYPE_IMPORT))
      Toast.makeText(context, getString(R.string.supplier_import), Toast.LENGTH_SHORT).show()
    else {
      binding.supplierName.text = supplierDetails.supplierName
      showHeaderDetailsLayout()
      if (Utils.isGRNScreen(screenType)) {
        setFocusAfterSelectingSupplier(supplierDetails)
      }
      if (Utils.isPOScreen(screenType)) {
        setExpiryDateBasedOnSupplier()
      }
    }
  }

  /**
   * Mutates the passed supplier and fills location only when blank: same state code as the
   * selected location gives local, otherwise interstate.
   */
  private fun updateSupplierLocation(supplierDetails: SupplierDetails) {
    if (supplierDetails.location.isNullOrBlank()) {
      supplierDetails.location =
        if (Utils.getSelectedLocation(screenType).stateCode == supplierDetails.stateCode)
          Constants.SUPPLIER_TYPE_LOCAL else Constants.SUPPLIER_TYPE_INTERSTATE
    }
  }

  private fun setFocusAfterSelectingSupplier(supplierDetails: SupplierDetails) {
    // With PO conciliation on, this opens the add-PO flow through its click handler and skips
    // setting focus.
    if (supplierDetails.supplybasedOn == 2) {
      val isPOConciliationEnabled = Utils.sharedPreferences().getString(
        Constants.CONF_PO_CONCILIATION, "false"
      )!!
      if (isPOConciliationEnabled.toBoolean()) {
        binding.addPoLayout.performClick()
        return
      }
    }
    if (binding.invoiceNumberTextView.isVisible) {
      binding.invoiceNumberTextView.requestFocus()
    } else {
      binding.remarks.requestFocus()
    }
  }

  override fun onResume() {
    startCameraSource()
    // The preview is attached only between resume and pause, so each re-add finds it without a
    // parent.
    binding.cameraScanLayout?.addView(mPreview)
    super.onResume()
  }

  override fun onPause() {
    binding.cameraScanLayout?.removeView(mPreview)
    super.onPause()
  }

  private fun setExpiryDateBasedOnSupplier() {
    // Only RPOS_6 with a positive day count sets it; e.g. 15 days sets the expiry date to today
    // plus 15 days.
    if (Utils.baseProduct() == Constants.RPOS_6 && selectedSupplier.poExpDateNdays > 0) {
      val calendar = Calendar.getInstance()
      calendar.time = Date()
      calendar.add(Calendar.DATE, selectedSupplier.poExpDateNdays)
      selectedExpiryDate = calendar.time
      binding.expiryDate.text = Utils.dateForDisplay(calendar.time)
    }
  }

  override fun selectedDate(input: Date?) {
    inwardHeader.invoiceDate = input
    // A null date clears both the header value and the shown text.
    if (input != null) {
      binding.invoiceDate.text = Utils.dateForDisplay(input)
    } else {
      binding.invoiceDate.text = ""
    }
    // Focus moves to remarks after any date choice, including a cleared one.
    binding.remarks.requestFocus()
  }

  override fun filterBarcode(barcode: Barcode): Boolean {
    return true
  }
}
