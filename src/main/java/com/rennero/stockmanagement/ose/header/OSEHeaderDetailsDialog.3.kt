package com.rennero.stockmanagement.ose.header

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.databinding.OseAddInfoDialogBinding
import com.rennero.stockmanagement.databinding.PoDetailListBinding
import com.rennero.stockmanagement.grn.dialogFragment.GRNDatePickerDialog
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class OSEHeaderDetailsDialog : Hilt_OSEHeaderDetailsDialog<OSEHeaderViewModel>(),
    AdapterUtils.GRNPOListDelegate, AdapterUtils.SupplierDelegate,
    GRNDatePickerDialog.Delegate, BarcodeGraphicTracker.BarcodeFilter {

    lateinit var binding: OseAddInfoDialogBinding
    lateinit var inwardHeader: InwardHeader

    private var screenType: String = ""
    private var selectedDeliveryDate: Date? = null
    private var selectedExpiryDate: Date? = null
    private var selectedPoDate: Date? = null

    /**
     * Pagination starts at page 0, not loading, with PO_PAGE_SIZE rows per page.
     */
    private val paginationData = PaginationData(0, false, Constants.PO_PAGE_SIZE)
    private var poDetailsList = ArrayList<PODetails>()
    private lateinit var poListAdapter: GenericAdapter<PODetails, PoDetailListBinding, ArrayList<PODetails>>

    private fun showErrorMessage(errorMsg: String?) {
        ProgressDialog.close()
        // Only offline errors show a toast. Other errors just close the progress dialog.
        if (errorMsg?.contains(Constants.DEVICE_OFFLINE) == true) {
            Toast.makeText(context, getString(R.string.internet_notConnected), Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun deletePendingCartItems() {
        ProgressDialog.show(requireContext())
        viewModel.inputs.deletePendingCartItems(getSelectedSupplier().supplierCode)
    }

    /**
     * Clears the loading flag and moves to the next page before the results are shown. Results
     * shown through here move the page forward even when they come from a scan filter.
     */
    private fun incrPageNumberAndShowAvailablePO(poLiveList: ArrayList<PODetails>) {
        with(paginationData) {
            loading = false
            pageNumber ++
        }
        showAvailablePO(poLiveList)
    }

    private fun showAvailablePO(poLiveList: ArrayList<PODetails>) {
        // A page shorter than pageSize, or an empty one, is the last page, so pageNumber is set to
        // -1 to mark that no more pages remain.
        if (poLiveList.isEmpty() || poLiveList.size < paginationData.pageSize) {
            paginationData.pageNumber = -1
        }
        if (poLiveList.isNotEmpty()) {
            updatePoList(poLiveList)
        } else if (poLiveList.isEmpty() && poDetailsList.isEmpty() && getSelectedSupplier().supplierCode != 0L) {
            Toast.makeText(context, getString(R.string.no_po_available_supplier),
                Toast.LENGTH_SHORT).show()
        } else if (poLiveList.isEmpty() && poDetailsList.isEmpty()) {
            Toast.makeText(context, getString(R.string.no_po_available), Toast.LENGTH_SHORT).show()
        }
    }

    private fun updatePoList(poLiveList: ArrayList<PODetails>) {
        showPoDetailsLayout()
        poDetailsList.addAll(poLiveList)
        // The adapter gets the whole accumulated list, not only the newly loaded page.
        poListAdapter.addItems(poDetailsList)
    }

    private fun showPoDetailsLayout() {
        binding.dialogTitle.text = getString(R.string.po_list)
        binding.headerDetailsLayout.visibility = View.GONE
        binding.grnPoHeader.poDetailsLayout.visibility = View.VISIBLE
        binding.poList.visibility = View.VISIBLE
        binding.addPoLayout.visibility = View.GONE
        binding.cameraScanLayout.visibility = View.GONE
        binding.closeDialog.visibility = View.VISIBLE
        setFullScreen(true)
        // In the HQ environment the HQ PO number column is shown. The plain PO title is made
        // INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (Utils.isHqEnvironment()) {
            binding.grnPoHeader.hqPoNoTitle.visibility = View.VISIBLE
            binding.grnPoHeader.poNumber.visibility = View.VISIBLE
            binding.grnPoHeader.poNoTitle.visibility = View.INVISIBLE
        }
        handleFooterVisibility(false)
    }

    private fun handleScannedPO(scannedPo: String) {
        // Submitting the query (true) runs the search, so a scan behaves like a typed search.
        binding.grnPoHeader.poSearch.setQuery(scannedPo.trim(), true)
    }

    private fun handleSearchedOrScannedPo(poList: List<PODetails>, isSearching: Boolean) {
        // A search with no hits shows the query in an alert, then clears the query without
        // submitting it again.
        if (isSearching && poList.isEmpty()) {
            Utils.showAlert(AlertOptions(requireActivity() as Activity,
                String.format(getString(R.string.po_not_found), binding.grnPoHeader.poSearch.query.toString())))
            binding.grnPoHeader.poSearch.setQuery("", false)
        } else if (binding.cameraScanLayout.visibility == View.VISIBLE) {
            val po = binding.grnPoHeader.poSearch.query.trim().toString()
            if (po.isNotBlank()) {
                // A non-numeric value matches no PO
                val poNumber = po.toLongOrNull()
                // Keep the POs whose reference or HQ reference number equals the scanned value
                poList.filter { it.poRefNo == poNumber || it.hqPoReferenceNumber == poNumber }.let {
                    if (it.isEmpty()) {
                        Toast.makeText(context, getString(R.string.no_match_po),
                            Toast.LENGTH_SHORT).show()
                    } else if (it.size == 1) {
                        selectedPo(it.first())
                    } else {
                        incrPageNumberAndShowAvailablePO(ArrayList(it))
                    }
                }
            }
        } else {
            incrPageNumberAndShowAvailablePO(ArrayList(poList))
        }
    }

    private fun clearPoDetails() {
        paginationData.pageNumber = 0
        poDetailsList = ArrayList()
    }

    private fun addPoClickEvent() {
        // Pagination restarts at page 0 with an empty list before any branch, including the ones
        // that only show a reset alert.
        clearPoDetails()
        if (inwardHeader.poNo != 0L) {
            showDetailsResetAlert(getString(R.string.po))
        } else if (binding.invoiceNumber.text.toString() != "") {
            showInvoiceResetAlert(getString(R.string.po))
        } else {
            ProgressDialog.show(requireContext())
            getPODetails()
        }
    }

    private fun showDetailsResetAlert(changedEvent: String) {
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                getString(R.string.reset_grn_details, changedEvent),
                negativeText = getString(R.string.key_cancel),
                negativeBtnClick = {
                    viewModel.inputs.resetHeaderDetails(inwardHeader, screenType)
                }
            )
        )
    }

    private fun getLocationAndSupplierDetails() {
        viewModel.inputs.getLocationDetails()
        // Supplier details are not loaded on OSE screens.
        if (!Utils.isOSEScreen(screenType)) {
            viewModel.inputs.getSupplierDetails()
        }
    }

    private fun updateSelectedDates() {
        // The PO date must be set first, because the expiry and delivery defaults are counted from
        // selectedPoDate.
        selectedPoDate = getPODate()
        selectedExpiryDate = getPOExpDate()
        selectedDeliveryDate = getPODeliveryDate()
        with(binding) {
            this.poDate.text = Utils.dateForDisplay(selectedPoDate)
            this.expiryDate.text = Utils.dateForDisplay(selectedExpiryDate)
            this.deliveryDate.text = Utils.dateForDisplay(selectedDeliveryDate)
        }
    }

    /**
     * For the DE base product with no stored expiry, the expiry is the PO date, or today if there
     * is none, plus getExpDateNDays() days. With a 7-day setting, a PO dated on the 3rd expires on
     * the 10th. Otherwise the stored value is returned, even if it is null.
     */
    private fun getPOExpDate(): Date? {
        if (Utils.baseProduct() == Constants.DE && inwardHeader.poExpiryDate == null) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedPoDate ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, Utils.getExpDateNDays())
            return calendar.time
        }
        return inwardHeader.poExpiryDate
    }

    /**
     * This follows the same rule as the expiry date, using getDeliveryDateNDays().
     */
    private fun getPODeliveryDate(): Date? {
        if (Utils.baseProduct() == Constants.DE && inwardHeader.poDeliveryDate == null) {
            val calendar = Calendar.getInstance()
            calendar.time = selectedPoDate ?: Date()
            calendar.add(Calendar.DAY_OF_MONTH, Utils.getDeliveryDateNDays())
            return calendar.time
        }
        return inwardHeader.poDeliveryDate
    }

    private fun updateHeaderDetailsData(headerSuccess: Pair<InwardHeader, Boolean>) {
        when {
            screenType == Constants.OSE -> updateOSEHeaderDetailsData()
            screenType == Constants.PURCHASE_ORDER -> updatePOHeaderDetailsData()
            screenType == Constants.GRN -> {
                ProgressDialog.close()
                closeDialog(headerSuccess.first, headerSuccess.second)
                binding.grnPoHeader.poSearch.setQuery("", false)
            }
        }
        // The company list is refreshed on every screen except a GRN that already has a PO mapped.
        if (!Utils.isGRNScreen(screenType) || inwardHeader.poNo == 0L) {
            updateCompanyList()
        }
    }

    private fun updateGRNHeaderDetailsData() {
        updateSupplierName(inwardHeader.supplierName)
        updateRemarks(inwardHeader.remarks)
        updateInvoiceNumber(inwardHeader.invoiceNo)
        updateInvoiceAmount(inwardHeader.invoiceAmount)
        handlePONumberMapped()
        updateInvoiceDate(inwardHeader.invoiceDate)
    }

    private fun updateOSEHeaderDetailsData() {
        updateRemarks(inwardHeader.remarks)
    }

    private fun updatePOHeaderDetailsData() {
        updateSupplierName(inwardHeader.supplierName)
        updateSelectedDates()
    }

    private fun updateSupplierName(supplierName: String?) {
        binding.supplierName.text = supplierName
    }

}
