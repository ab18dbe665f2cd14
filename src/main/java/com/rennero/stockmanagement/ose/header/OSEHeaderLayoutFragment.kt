/*
 * Shows a summary of one inward header and its totals for a header id and screen type. It also
 * offers a collapsible detail section, a dialog for editing the header, and attachment upload,
 * view and delete on GRN screens. onResume asks the view model inputs for the header and the
 * totals. The subscriptions made in bind receive the view model outputs and fill the views.
 * inwardHeader is set only when the header output arrives, and the update and attachment methods
 * read it. headerId and screenType must be set, by newInstance or from saved state, before
 * onResume runs.
 */
package com.rennero.stockmanagement.ose.header

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.OseHeaderLayoutBinding
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.upload.AttachmentUploadDialog
import com.rennero.stockmanagement.util.Constants.ATTACHMENT_UPLOAD_DIALOG_CODE
import com.rennero.stockmanagement.util.Constants.CONF_GRN_GLOBAL_SCANNING
import com.rennero.stockmanagement.util.Constants.DE
import com.rennero.stockmanagement.util.Constants.GRN
import com.rennero.stockmanagement.util.Constants.INSTOCK_DIRECTORY
import com.rennero.stockmanagement.util.Constants.INWARD_HEADER_ID
import com.rennero.stockmanagement.util.Constants.INWARD_DOCUMENTS
import com.rennero.stockmanagement.util.Constants.OSE_HEADER_DIALOG_TAG
import com.rennero.stockmanagement.util.Constants.SCREEN_TYPE
import com.rennero.stockmanagement.util.Constants.SHOW_ALL_ITEMS_PO
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.Utils.deleteLogFiles
import com.rennero.stockmanagement.util.Utils.setSharedPrefStr
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.Utils.showAlert
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.showView
import com.rennero.stockmanagement.util.toDecimalFormat
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Hilt injects the view model. The parent must implement Delegate, because the fragment calls it
 * after the header dialog returns OK and restores it from parentFragment after recreation.
 */
@AndroidEntryPoint
class OSEHeaderLayoutFragment : Hilt_OSEHeaderLayoutFragment<OSEHeaderViewModel>() {

    /**
     * Assigned in onCreateView. Every bind subscription and update method reads it, so it must be
     * inflated before bind runs.
     */
    lateinit var binding: OseHeaderLayoutBinding
    /**
     * Filled only from the header output of the view model, so it stays uninitialized until the
     * first emission arrives.
     */
    lateinit var inwardHeader: InwardHeader
    lateinit var headerId: String
    /**
     * Request code given to the header details dialog. onActivityResult acts only when a result
     * carries this code.
     */
    private var headerDialogCode = 9999
    /**
     * Starts as true, so the header dialog opens by itself when a supplier is mandatory. It
     * becomes false once that dialog returns OK on a GRN screen, and after that the dialog no
     * longer opens on later refreshes.
     */
    private var showSupplierSelectionDialog = true
    @Inject
    override lateinit var viewModel: OSEHeaderViewModel
    private lateinit var screenType: String
    private lateinit var delegate: Delegate
    /**
     * Holds the animation most recently loaded by the show/hide toggle.
     */
    var scroll: Animation? = null

    /**
     * Each stream is tied to the fragment lifecycle through bindToLifecycle, and its handlers run
     * on the main thread.
     */
    override fun bind() {
        RxView.clicks(binding.showMoreInfo)
            .map { }
            .bindToLifecycle(this)?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // The current button text decides the direction. If it reads the "hide" string,
                // the section slides up, becomes GONE and the text changes to "show". Otherwise
                // the opposite happens.
                if (binding.showMoreInfo.text == getText(R.string.hide)) {
                    scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                    binding.oseHeaderLayout.visibility = View.GONE
                    binding.showMoreInfo.text = getText(R.string.show)
                } else {
                    scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    binding.oseHeaderLayout.visibility = View.VISIBLE
                    binding.showMoreInfo.text = getText(R.string.hide)
                }
                // Starts the animation after the visibility and text have been switched.
                binding.oseHeaderLayout.startAnimation(scroll)
            }

        // Clicks on the add-details button and on the header layout both open the same dialog. The
        // filter drops clicks that arrive before the first header has loaded.
        Observable.merge(
            RxView.clicks(binding.addHeaderDetails).map { },
            RxView.clicks(binding.oseHeaderLayout).map { }
        )
            .bindToLifecycle(this)
            ?.filter { this::inwardHeader.isInitialized }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                showHeaderDetailsDialog()
            }

        // Only the first element of each emitted pair is used. It replaces the header, and every
        // field is redrawn from it.
        viewModel.outputs.inwardHeader()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                inwardHeader = it.first
                updateHeaderDetails()
                // The attachment controls are refreshed only on a GRN screen.
                if (Utils.isGRNScreen(screenType)) {
                    handleVisibilityAndTextForAttachment()
                }
            }

        // Each pair carries the total quantity first and the item count second.
        viewModel.outputs.totalQty()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { updateTotalDetails(it.first, it.second) }

        RxView.clicks(binding.allowAllItemCheckBox)
            .map {  }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Saves the checkbox state as the string "true" or "false" under
                // SHOW_ALL_ITEMS_PO.
                setSharedPrefStr(SHOW_ALL_ITEMS_PO, binding.allowAllItemCheckBox.isChecked.toString())
            }

        Observable.merge(
            RxView.clicks(binding.uploadIcon).map { },
            RxView.clicks(binding.uploadOrEditImgTxt).map { }
        )
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // If the document folder for headerId exists and holds at least one file, the
                // attachment viewer opens in GRNMainActivity. Otherwise the upload dialog opens.
                if(Utils.getInwardDocFile(headerId).exists()
                    && Utils.getInwardDocFile(headerId).listFiles().isNotEmpty()){
                    // The call goes through Utils.checkFragmentInActivity with GRN, and the cast
                    // assumes that the host activity is GRNMainActivity.
                    Utils.checkFragmentInActivity(this, {
                        (activity as GRNMainActivity).startGRNAttachmentViewFragment(
                            inwardHeader.id
                        )
                    }, GRN)
                } else {
                    val newFragment = AttachmentUploadDialog.newInstance(inwardHeader.id, true)
                    // The upload dialog gets ATTACHMENT_UPLOAD_DIALOG_CODE. onActivityResult
                    // matches only headerDialogCode, so results with this code go straight to
                    // super.
                    newFragment.setTargetFragment(this, ATTACHMENT_UPLOAD_DIALOG_CODE)
                    newFragment.show(requireFragmentManager(), "Attachment_List_Popup")

                }
            }

        RxView.clicks(binding.deleteUpload)
            .map {}
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Asks for confirmation first. Only the yes button runs clearAllAttachment, and
                // choosing no leaves the files in place.
                showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.clear_grn_attachment),
                    getString(R.string.key_yes),
                    getString(R.string.no),
                    {
                        clearAllAttachment()
                    })
                )
                }
    }

    /**
     * Deletes the files for headerId under INSTOCK_DIRECTORY/INWARD_DOCUMENTS, then refreshes the
     * attachment controls so that the upload icon and text reflect the result. It reads
     * inwardHeader, so the header must already have loaded.
     */
    fun clearAllAttachment(){
        deleteLogFiles(headerId, "$INSTOCK_DIRECTORY/$INWARD_DOCUMENTS", true)
        handleVisibilityAndTextForAttachment()
    }

    companion object {
        /**
         * The three fields are set directly rather than through arguments. bind and onResume read
         * the lateinit values; when the system recreates the fragment, onCreate takes them back
         * from the saved state and the delegate from the parent fragment, which newInstance is given.
         */
        fun newInstance(delegate: Delegate, headerId: String, screenType: String): OSEHeaderLayoutFragment {
            return OSEHeaderLayoutFragment().apply {
                this.delegate = delegate
                this.screenType = screenType
                this.headerId = headerId
            }
        }

    }


    /**
     * After recreation the saved strings are read back with !!, so a bundle without these keys
     * throws. The delegate comes from the parent fragment and is not saved in the bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            headerId = savedInstanceState.getString(INWARD_HEADER_ID)!!
            screenType = savedInstanceState.getString(SCREEN_TYPE)!!
            delegate = parentFragment as Delegate
        }
    }

    /**
     * Only the two strings are saved. The header itself is fetched again in onResume.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(INWARD_HEADER_ID, headerId)
        outState.putString(SCREEN_TYPE, screenType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OseHeaderLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends both requests to the view model before calling super. The results arrive through the
     * subscriptions set up in bind. onActivityResult also calls this method directly to refresh
     * the screen.
     */
    override fun onResume() {
        getHeaderDetails()
        updateTotalQty()
        super.onResume()
    }

    private fun getHeaderDetails() {
        viewModel.inputs.getInwardHeader(headerId, screenType, true)
    }

    /**
     * Asks for the totals again. The answer reaches updateTotalDetails through the totalQty
     * output.
     */
    fun updateTotalQty(){
        viewModel.inputs.getTotalQty(headerId, screenType)
    }

    /**
     * Redraws every section from the current header. The last step opens the details dialog by
     * itself on a GRN screen when GRNUtils says a supplier is mandatory for the supplier code and
     * the flag has not been cleared.
     */
    private fun updateHeaderDetails() {
        updateLocationDetails()
        updateSupplierDetails()
        updateInvoiceNumberDetails()
        updateInvoiceAmountDetails()
        updateInvoiceDateDetails()
        updatePoNumberDetails()
        updateHqPoNumberDetails()
        updateDeliveryDateDetails()
        updatePoDateDetails()
        updateExpiryDateDetails()
        handleAllowItemScanCheckBox()
        if (Utils.isGRNScreen(screenType) && GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode) && showSupplierSelectionDialog)
            showHeaderDetailsDialog()
    }

    /**
     * The whole row follows the inwarding attachment config. The delete button and the "edit
     * image" text need the document file to exist and the header id to be non-blank. The upload
     * icon is the exact complement, so for example a blank id shows the upload icon and the
     * "upload" text. This method checks the file for inwardHeader.id, while the click handler
     * checks it for headerId.
     */
    private fun handleVisibilityAndTextForAttachment(){
        binding.inwardingAttachmentLayout.showVisibility(GRNUtils.checkInwardingAttachmentConfigEnabled())
        val inwardingDoc = Utils.getInwardDocFile(inwardHeader.id)
        binding.deleteUpload.showVisibility(inwardingDoc.exists() && !inwardHeader.id.isBlank())
        binding.uploadIcon.showVisibility(!inwardingDoc.exists() || inwardHeader.id.isBlank())
        if (inwardingDoc.exists() && !inwardHeader.id.isBlank()) {
            binding.uploadOrEditImgTxt.text = getString(R.string.edit_image)
        } else {
            binding.uploadOrEditImgTxt.text = getString(R.string.upload)
        }

    }

    private fun updateLocationDetails(){
        binding.companyTextView.text = inwardHeader.companyName
        binding.divisionTextView.text = inwardHeader.divisionName
        binding.locationTextView.text = inwardHeader.locationName
        // When the base product is DE, the division label and value are hidden. The division text
        // is still set.
        if(Utils.baseProduct() == DE) {
            binding.divisionView.visibility = View.GONE
            binding.divisionTextView.visibility = View.GONE
        }
    }

    private fun updateSupplierDetails(){
        // The supplier row shows only on PO or GRN screens and only when supplierCode is non-zero.
        // For example, a supplierCode of 0L hides the label, the separator and the value.
        binding.supplierView.showVisibility(Utils.isPOOrGRNScreen(screenType) && inwardHeader.supplierCode != 0L)
        binding.supplierSeparator.showVisibility(Utils.isPOOrGRNScreen(screenType) && inwardHeader.supplierCode != 0L)
        binding.supplierTextView.showVisibility(Utils.isPOOrGRNScreen(screenType) && inwardHeader.supplierCode != 0L)
        binding.supplierTextView.text = inwardHeader.supplierName

        /*if mandatory fields in supplier details are not filled, display add details option
        else includes the details*/
        val mandatoryFieldListIfSupplierSelected = arrayListOf(
            inwardHeader.supplierName,
            inwardHeader.companyName,
            inwardHeader.locationName,
            inwardHeader.divisionName,
            inwardHeader.invoiceNo,
            if (inwardHeader.invoiceAmount == 0.0) "" else inwardHeader.invoiceAmount.toString(),
            inwardHeader.invoiceDate?.toString().orEmpty(),
            inwardHeader.remarks
        )

        // The add-details button shows only when three things hold: the screen is GRN, the global
        // scanning preference parses as true, and every entry in the list is blank. For example,
        // an invoice amount of 12.5 alone is enough to hide it. A missing preference defaults to
        // "false".
        binding.addHeaderDetails.showVisibility (Utils.isGRNScreen(screenType) &&
                sharedPreferences().getString(CONF_GRN_GLOBAL_SCANNING, "false")?.toBoolean()!!
                && mandatoryFieldListIfSupplierSelected.all { it.isBlank() })
    }

    private fun updateInvoiceAmountDetails(){
        // Passes 2 to toDecimalFormat, and the amount views are hidden when the amount equals
        // exactly 0.0.
        binding.invoiceAmountTextView.text = inwardHeader.invoiceAmount.toDecimalFormat(2)
        binding.invoiceAmountTextView.showVisibility(inwardHeader.invoiceAmount != 0.0)
        binding.invoiceAmountSeparator.showVisibility(inwardHeader.invoiceAmount != 0.0)
        binding.invoiceAmountView.showVisibility(inwardHeader.invoiceAmount != 0.0)
    }

    private fun updateInvoiceNumberDetails(){
        // The invoice number views show only when invoiceNo contains a non-whitespace character.
        binding.invoiceNumberView.showVisibility(inwardHeader.invoiceNo.isNotBlank())
        binding.invoiceNumberSeparator.showVisibility(inwardHeader.invoiceNo.isNotBlank())
        binding.invoiceNumberTextView.showVisibility(inwardHeader.invoiceNo.isNotBlank())
        binding.invoiceNumberTextView.text = inwardHeader.invoiceNo
    }

    private fun updateInvoiceDateDetails(){
        // The date text is set even when the date is null, but all three date views are hidden in
        // that case.
        binding.invoiceDateTextView.text = Utils.dateForDisplay(inwardHeader.invoiceDate)
        binding.invoiceDateView.showVisibility(inwardHeader.invoiceDate != null)
        binding.invoiceDateSeparator.showVisibility(inwardHeader.invoiceDate != null)
        binding.invoiceDateTextView.showVisibility(inwardHeader.invoiceDate != null)
    }

    private fun updatePoNumberDetails(){
        // The text comes from poRefNo, while visibility depends on poNo being non-zero.
        binding.poNumberTextView.text = inwardHeader.poRefNo.toString()
        binding.poNumberTextView.showVisibility(inwardHeader.poNo != 0L)
        binding.poNumberSeparator.showVisibility(inwardHeader.poNo != 0L)
        binding.poNumberView.showVisibility(inwardHeader.poNo != 0L)
    }

    private fun updateHqPoNumberDetails(){
        binding.hqPoNumberTextView.text = inwardHeader.hqPoNo.toString()
        // GRNUtils.showHQPoNumber decides whether the HQ PO views show, and the same answer is
        // used for all three views.
        binding.hqPoNumberTextView.showVisibility(GRNUtils.showHQPoNumber(inwardHeader.hqPoNo))
        binding.hqPoNumberSeparator.showVisibility(GRNUtils.showHQPoNumber(inwardHeader.hqPoNo))
        binding.hqPoNumberView.showVisibility(GRNUtils.showHQPoNumber(inwardHeader.hqPoNo))
    }

    private fun updateDeliveryDateDetails(){
        // The delivery, expiry and PO date sections follow one pattern: each date's three views
        // are visible only when that date is non-null.
        binding.deliveryDateTextView.showVisibility(inwardHeader.poDeliveryDate != null)
        binding.deliveryDateSeparator.showVisibility(inwardHeader.poDeliveryDate != null)
        binding.deliveryDateView.showVisibility(inwardHeader.poDeliveryDate != null)
        binding.deliveryDateTextView.text = Utils.dateForDisplay(inwardHeader.poDeliveryDate)
    }

    private fun updateExpiryDateDetails(){
        binding.expiryDateTextView.showVisibility(inwardHeader.poExpiryDate != null)
        binding.expiryDateSeparator.showVisibility(inwardHeader.poExpiryDate != null)
        binding.expiryDateView.showVisibility(inwardHeader.poExpiryDate != null)
        binding.expiryDateTextView.text = Utils.dateForDisplay(inwardHeader.poExpiryDate)
    }

    private fun updatePoDateDetails(){
        binding.poDateTextView.showVisibility(inwardHeader.poDate != null)
        binding.poDateSeparator.showVisibility(inwardHeader.poDate != null)
        binding.poDateView.showVisibility(inwardHeader.poDate != null)
        binding.poDateTextView.text = Utils.dateForDisplay(inwardHeader.poDate)
    }

    private fun handleAllowItemScanCheckBox(){
        // The checkbox shows only when the header is linked to a PO (poNo non-zero) and both
        // GRNUtils scanning checks pass.
        binding.allowAllItemCheckBox.showVisibility(inwardHeader.poNo != 0L &&
                GRNUtils.isShowAllItemCheckBoxVisible() &&
                 GRNUtils.isOnlyScanningEnabled())

        // The checked state is reset from GRNUtils on every header refresh, so any change the user
        // made is replaced by that value.
        binding.allowAllItemCheckBox.isChecked = GRNUtils.isShowAllItemsPoEnabled()
    }

    /**
     * The quantity views show only when the quantity is above zero, so 0.0 hides them. On a GRN
     * screen with global scanning on, the item count views are always hidden; otherwise they show
     * only when the count is above zero. Both texts are set whatever the visibility, so a quantity
     * of 3.0 displays as "3.0".
     */
    private fun updateTotalDetails(totalQuantity : Double, totalItem : Int){
        val totalQtyVisibility = listOf(binding.totalQtyTextView, binding.totalQtySeparator, binding.totalQtyView)
        showView(totalQtyVisibility, totalQuantity > 0)

        val totalItemVisibility = listOf(binding.totalItemTextView, binding.totalItemSeparator, binding.totalItemView)
        if(Utils.isGRNScreen(screenType) && sharedPreferences().getString(CONF_GRN_GLOBAL_SCANNING, "false")?.toBoolean()!!)
            showView(totalItemVisibility, false)
        else
            showView(totalItemVisibility, totalItem > 0)

        binding.totalQtyTextView.text = totalQuantity.toString()
        binding.totalItemTextView.text = totalItem.toString()
    }

    private fun showHeaderDetailsDialog(){
        val fragmentManagerToCompareWith = requireFragmentManager()
        val contextToCompareWith = requireActivity()
        // Opens a new dialog only when Utils.checkDialogClosed returns true for
        // OSE_HEADER_DIALOG_TAG in this fragment manager and activity.
        if (Utils.checkDialogClosed(fragmentManagerToCompareWith, contextToCompareWith, OSE_HEADER_DIALOG_TAG)) {
            val dialogFragment = OSEHeaderDetailsDialog.newInstance(headerId, screenType)
                // Setting the target fragment makes the dialog's result come back to
                // onActivityResult with headerDialogCode.
                dialogFragment.setTargetFragment(this, headerDialogCode)
                dialogFragment.show(requireFragmentManager(), OSE_HEADER_DIALOG_TAG)
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when the header dialog returns OK. On a GRN screen it first stops the dialog
        // from opening by itself and asks the delegate to update the GRN header. It then refetches
        // the header and totals through onResume and finally asks the delegate to update the cart.
        if (requestCode == headerDialogCode && resultCode == Activity.RESULT_OK) {
            if (Utils.isGRNScreen(screenType)) {
                showSupplierSelectionDialog = false
                delegate.updateGrnHeader()
            }
            onResume()
            delegate.updateCart()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Callbacks into the parent. updateGrnHeader is called only for GRN screens, and updateCart is
     * called after every OK result from the header dialog.
     */
    interface Delegate {
        fun updateCart()
        fun updateGrnHeader()
    }
}
