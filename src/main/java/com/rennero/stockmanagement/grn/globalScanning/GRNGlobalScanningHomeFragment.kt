/*
 * Runs the GRN global-scanning cart screen. It lists the scanned inward rows for the current
 * header and lets the user search, open, swipe-delete or send them, or go on to scanning. Data
 * arrives through view-model outputs subscribed in bind(): a completed full sync requests the
 * header, and the header output stores grnId and inwardHeader, attaches the header child fragment
 * and requests the cart, whose output rebuilds the adapter. cartItemList holds the whole sorted
 * cart and displayedCartList holds what the adapter shows, so deletes and searches must keep both
 * in step. inwardHeader is lateinit and set only by the header output, so the scan button and
 * showCartList need that output to have fired first.
 */
package com.rennero.stockmanagement.grn.globalScanning

import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.OSEScannedEancode
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment
import com.rennero.stockmanagement.ose.scanneditems.OSECartItemListAdapter
import com.rennero.stockmanagement.ose.scanneditems.OSECartViewModel
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.RecyclerViewSwipeListener
import com.rennero.stockmanagement.util.SwipeControllerActions
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.closeActivity
import com.rennero.stockmanagement.util.openKeyboard
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * Implements the adapter, header, pop-up, back-press and interstitial delegate interfaces so those
 * components call back into this fragment; Hilt injects viewModel.
 */
@AndroidEntryPoint
class GRNGlobalScanningHomeFragment : Hilt_GRNGlobalScanningHomeFragment<OSECartViewModel>(), OSECartItemListAdapter.Delegate,
    OSEHeaderLayoutFragment.Delegate, InwardPopUpDialogFragment.Delegate, IBackPressHandlerFragment,
    InwardInterstitialFragment.Delegate {

    /*---------------------------------------------------- Views-----------------------------------------------------*/
    private val scanButton: Button by bindView(R.id.scanButton)
    private val doneButton: Button by bindView(R.id.doneButton)
    private val cartEmptyLayout: ConstraintLayout by bindView(R.id.cartEmptyLayout)
    /**
     * Shows displayedCartList; its layout manager is set in onViewCreated and its adapter is
     * replaced on every cart emission.
     */
    private val grnItemRecyclerView: RecyclerView by bindView(R.id.grnItemList)
    private val headerFrameLayout: FrameLayout by bindView(R.id.headerLayout)

    /*------------------------------------------------------ DI------------------------------------------------------*/
    @Inject
    override lateinit var viewModel: OSECartViewModel

    /*------------------------------------------------ Instance variable----------------------------------------------*/

    private lateinit var grnListAdapter: OSECartItemListAdapter
    /**
     * Set by addHeaderLayoutFragment, either to a new child fragment or to the one found by tag;
     * the itemDeleted handler calls updateTotalQty on it, so a header must have arrived before any
     * delete.
     */
    private lateinit var headerLayout: OSEHeaderLayoutFragment
    /**
     * Read by the scan button's supplier check and by showCartList for supplier price display, so
     * touching either before the header output emits throws.
     */
    lateinit var inwardHeader: InwardHeader

    /**
     * Kept so setupRecyclerViewSwipe can detach the previous helper before attaching a new one;
     * without this each cart refresh would stack another swipe handler.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Kept for the same reason as itemTouchHelper, so the old drawing decoration is removed before
     * a new one is added.
     */
    private var swipeItemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * The rows currently handed to the adapter, either the whole cart or the search result.
     */
    private var displayedCartList: MutableList<InwardDetails> = mutableListOf()

    /**
     * Full cart for grnId, sorted by time ascending, replaced wholesale on each cart emission and
     * used as the source for search filtering.
     */
    private var cartItemList: MutableList<InwardDetails> = mutableListOf()

    /**
     * Empty until the header output emits; every cart, header, delete-batch and send request uses
     * it.
     */
    private var grnId: String = ""

    private var selectedCartItemIndex = 0

    /**
     * Each subscription is tied to the fragment lifecycle and observed on the main thread, so the
     * handlers touch views directly.
     */
    override fun bind() {
        scanButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Scanning opens only when the supplier check passes for the header's supplier code;
            // otherwise a toast asks for a supplier.
            if (!GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode)) {
                val bundle = Bundle().apply {
                    // The scanning fragment receives the header id so its scans land in this GRN.
                    putString(Constants.INWARD_HEADER_ID,grnId)
                }

                (activity as GRNMainActivity).startScanningFragment(bundle)
            }else
                Utils.showToast(getString(R.string.supplier_selection_mandatory),Toast.LENGTH_SHORT, requireContext())

        }

        doneButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            doneClicks()
        }

        // Header arrival drives the rest of the flow: it records the id, asks the activity view
        // model to check this GRN for duplicate barcodes, attaches the header panel and requests
        // the cart.
        viewModel.outputs.grnHeaderDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            grnId = it.id
            inwardHeader = it
            (activity as GRNMainActivity).viewModel().inputs.checkAnyDuplicateBarcodeGin(grnId ,Constants.GRN)

            addHeaderLayoutFragment()
            updateCart()
        }

        // A new list is built on each emission so cartItemList never shares the emitted list;
        // sortedBy is stable, so rows with equal time keep their emitted order.
        viewModel.outputs.cartList().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            cartItemList = mutableListOf()
            // Sort cart items by time
            cartItemList.addAll(it.sortedBy { it1 -> it1.time })

            // showCartList copies cartItemList into the adapter, so the list must be filled before
            // this call.
            showCartList()
            // Drives the activity's pending-send badge; a count of 0 hides it.
            showCartCount(cartItemList.size)
        }

        viewModel.outputs.itemDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            (activity as GRNMainActivity).startGRNManualCountingFragment(it.first, it.second, true)

        }

        // Closes the progress dialog opened in doneClicks whatever the result; the snackbar shows
        // only for true, but the success screen opens either way.
        viewModel.outputs.getServerResponse().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ProgressDialog.close()
            if (it) {
                (activity as GRNMainActivity).showSnackbarMessage("Sent Successfully")
            }

            (activity as MainActivity<*>).successFragment()
        }

        // The row was already removed locally in showDeleteConfirmationDialog, so only header
        // totals and scan-button visibility are refreshed here.
        viewModel.outputs.itemDeleted().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            headerLayout.updateTotalQty()
            updatePoLayout()
        }

        // Bundles from the view model are logged under the GRN inward event only when the activity
        // has an analytics instance.
        viewModel.outputs.getFireBaseBundle().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                //Firebase Analytics
                val fireBaseAnalytics = (activity as GRNMainActivity).fireBaseAnalytics
                if (fireBaseAnalytics != null) {
                    fireBaseAnalytics!!.logEvent(Constants.GRN_INWARD_FBA, bundle)
                }
            }

        //FA:GRN Global Enabled
        StockManagementApplication.postFireBaseProductCount.take(1).bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).compose(Transformers.logAndSuppressError()).subscribe() { productCount ->
            //Get FB fireBaseBundle for GRN
            val fireBaseBundle = Utils.getFireBaseBundle()
            // take(1) logs only the first product count per binding, and errors on that stream are
            // logged and suppressed rather than ending in a crash.
            fireBaseBundle.putBoolean(Constants.GRN_IS_GLOBAL_ENABLED_FBA, true)
            // Added new product count
            fireBaseBundle.putLong(Constants.GRN_PRODUCT_COUNT_FBA,productCount)
            //store in firebase
            val fireBaseAnalytics = (activity as GRNMainActivity).fireBaseAnalytics
            if (fireBaseAnalytics != null) {
                fireBaseAnalytics!!.logEvent(Constants.GRN,fireBaseBundle)
            }
        }
       // The duplicate button lives in the activity's app bar; a tap asks the activity view model
       // for duplicate headers of this GRN.
       val serialDuplicateButton = (activity as GRNMainActivity).appBarLayoutBinding.serialDuplicateButton
        serialDuplicateButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            (activity as GRNMainActivity).viewModel().inputs.getDuplicateGRNHeaderList(grnId, Constants.GRN)
        }
        // A completed full sync is what starts loading the header; see handleFullSyncStatus.
        AppState.fullSyncStatus().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { s -> handleFullSyncStatus(s) }

        // Re-runs the duplicate barcode check once, on the first emission of the application-wide
        // duplicate flag.
        StockManagementApplication.duplicateBarcodeGINExist.asObservable().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).compose(Transformers.logAndSuppressError())
            .take(1)
            .subscribe{
                (activity as GRNMainActivity).viewModel().inputs.
                checkAnyDuplicateBarcodeGin(grnId ,Constants.GRN)
            }

    }

    /**
     * Updates the activity title area and the analytics screen name before calling super; both
     * casts require the host to be GRNMainActivity and throw otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        Utils.checkFragmentInActivity(this, {
            (activity as GRNMainActivity).updateAppNameViewText(View.GONE, "", "GRN")
        }, Constants.GRN)
        //Firebase Analytics
        val fireBaseAnalytics = (activity as GRNMainActivity).fireBaseAnalytics
        if (fireBaseAnalytics != null) {
            fireBaseAnalytics.setCurrentScreen(activity as GRNMainActivity,Constants.GRN,"GLOBAL");
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_grn_global_scan_home, container, false)
    }

    /**
     * Enabling the options menu lets onCreateOptionsMenu add the search item; onDestroyView turns
     * it off again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        grnItemRecyclerView.layoutManager = LinearLayoutManager(activity?.getApplicationContext())

        (activity as GRNMainActivity).showOrHideScanModeToggleButton(true)

        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Asks the view model whether a data sync is pending each time the screen resumes.
     */
    override fun onResume() {
        viewModel.inputs.isDataSyncPending()
        super.onResume()
    }

    /**
     * Only the completed status reacts, closing any progress dialog and requesting the header with
     * an empty id; every other status is ignored.
     */
    private fun handleFullSyncStatus(value: String) {
        if (value == Constants.STATUS_COMPLETED) {
            ProgressDialog.close()
            generateOrGetHeader("")
        }
    }

    private fun generateOrGetHeader(grnIdToSearch: String) {
        viewModel.inputs.getInwardHeader(grnIdToSearch, Constants.GRN)
    }

    /**
     * Looks up the header child by tag so repeated header emissions reuse it instead of adding a
     * second one; a reused fragment has onResume called so it refreshes.
     */
    private fun addHeaderLayoutFragment() {
        val headerLayoutFragment = childFragmentManager.findFragmentByTag(Constants.INWARD_HEADER_LAYOUT_FRAGMENT_TAG)
        if (headerLayoutFragment == null) {
            headerLayout = OSEHeaderLayoutFragment.newInstance(this, grnId,Constants.GRN)
            childFragmentManager.beginTransaction().add(R.id.headerLayout, headerLayout, Constants.INWARD_HEADER_LAYOUT_FRAGMENT_TAG).addToBackStack(null).commit()
        } else {
            headerLayout = headerLayoutFragment as OSEHeaderLayoutFragment
            headerLayout.onResume()
        }
    }

    /**
     * Called after the header arrives and by the header fragment as a delegate; it requests the
     * cart for grnId and recomputes scan-button visibility.
     */
    override fun updateCart() {
        viewModel.inputs.getCartDetailList(grnId,Constants.GRN)
        updatePoLayout()
    }

    /**
     * Re-requests the header, whose output then re-attaches the header panel and reloads the cart.
     */
    override fun updateGrnHeader() {
        viewModel.inputs.getGRNHeaderDetails(grnId,Constants.GRN)
    }

    /**
     * Opens the progress dialog and sends the cart; the dialog is closed by the server response
     * handler or by the duplicate branch.
     */
    private fun doneClicks() {
        ProgressDialog.show(requireActivity())

        // The preference is a string, and String.toBoolean is true only for "true" ignoring case,
        // so a missing or odd value counts as false.
        val serialNumberMandatory = Utils.sharedPreferences().getString(Constants.CONF_SERIAL_NUMBERS_MANDATORY, "false")
        // Validation runs only when serial numbers are mandatory, the device is online and some
        // row has serial barcodes. For example, mandatory "true" while offline goes straight to
        // sendItemDetails.
        if (serialNumberMandatory!!.toBoolean() && Utils.checkInternetConnection()) {
            if (cartItemList.any{it.serialBarcodes.isNotEmpty()}) {
                // A true callback result means duplicates were found: the dialog closes and an
                // alert is shown whose callback calls updateCart. A false result sends the items.
                viewModel.inputs.sendAndValidateBarcodes(grnId, -1, Constants.GRN) { callResendPage ->
                    if (callResendPage) {
                        ProgressDialog.close()
                        val alertOptions = AlertOptions(requireActivity(),getString(R.string.duplicate_scanned), null, null, { updateCart() })
                        Utils.showAlert(alertOptions)
                    } else viewModel.inputs.sendItemDetails(grnId,Constants.GRN)
                }
            } else viewModel.inputs.sendItemDetails(grnId,Constants.GRN)
        } else viewModel.inputs.sendItemDetails(grnId,Constants.GRN)
    }

    /**
     * The scan button can be hidden only when the PO-only preference is true and the all-items
     * preference is false. Then it is hidden if the view model reports every PO item complete; for
     * example PO-only "true", all-items "false" and all complete gives GONE.
     */
    private fun updatePoLayout(){
        if(Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY,"false")!!.toBoolean() &&
            !Utils.sharedPreferences().getString(Constants.CONF_PO_ALL_ITEM_LIST,"false")!!.toBoolean()){
            viewModel.inputs.checkAllPoItemCompleted { scanVisible-> scanButton.visibility = if(scanVisible) View.GONE else View.VISIBLE }
        } else scanButton.visibility = View.VISIBLE
    }


    /*-------------------------------------------------- Search------------------------------------------------------*/

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared, restyling the search view and replacing its listeners;
     * it does nothing if the menu lacks the search item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuItem = menu.findItem(R.id.searchMenuItem)
        if (menuItem != null) {

            val searchView = menuItem.actionView as SearchView
            // Reaches the AppCompat search view's inner text and close views by their library ids
            // to restyle them white, with the text at 14 sp.
            val searchEditText = searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText
            val cancelBtn = searchView.findViewById<View>(androidx.appcompat.R.id.search_close_btn) as ImageView
            searchView.setIconifiedByDefault(false)
            searchEditText.textSize = 14.0f
            searchEditText.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            searchEditText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))

            // MULTIPLY tints the close icon white while keeping its alpha.
            cancelBtn.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white),
                PorterDuff.Mode.MULTIPLY)
            searchView.setIconifiedByDefault(false)
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submit only validates: with no match an alert is shown and the query cleared. An
                // empty query matches every row, because every name contains the empty string.
                override fun onQueryTextSubmit(searchText: String?): Boolean {
                    if (getFilteredCartList(searchText.toString()).isEmpty()) {
                        Utils.showAlert(AlertOptions(requireActivity(),getString( R.string.no_matched_cart_item)))
                        searchView.setQuery("", false)
                    }
                    return true
                }

                // Live filtering: the matches become displayedCartList and the adapter gets its
                // own copy. Nothing happens while the cart is empty.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (!cartItemList.isEmpty()) {
                        val searchText = "".trim { it <= ' ' }
                        displayedCartList = ArrayList(getFilteredCartList(newText?: searchText))
                        grnListAdapter.itemList(ArrayList(displayedCartList))
                        grnListAdapter.notifyDataSetChanged()
                    }
                    return true
                }
            })
            // Expanding focuses the search field and opens the keyboard. Collapsing restores the
            // full cart into both the displayed list and the adapter, then closes the keyboard.
            menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    searchView.requestFocus()
                    doneButton.openKeyboard(true, context!!)
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    if (!cartItemList.isEmpty()) {
                        displayedCartList = ArrayList(cartItemList)
                        grnListAdapter.itemList(ArrayList(cartItemList))
                        grnListAdapter.notifyDataSetChanged()
                    }
                    doneButton.openKeyboard(false, context!!)
                    return true
                }
            })
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * A row matches when its name contains the text ignoring case, or when Utils.isNumber accepts
     * the text, it has at most 10 characters and it equals the item code. For example, "12345"
     * matches item code 12345 or any name containing "12345"; the length cap keeps toLong inside
     * Long range.
     */
    private fun getFilteredCartList(searchText: String): List<InwardDetails> {
        return cartItemList.filter { it.itemName.contains(searchText, true) || (Utils.isNumber(searchText) && searchText.length <= 10 && it.itemCode == searchText.toLong())}
    }

    /*----------------------------------------------Adapter------------------------------------------------------*/

    private fun showCartList() {
        // Builds a new adapter from a copy of the cart on every emission and re-attaches the swipe
        // helpers to it; an empty cart shows the empty layout instead.
        if (!cartItemList.isEmpty()) {
            grnListAdapter = OSECartItemListAdapter(ArrayList(cartItemList), this, true, GRNUtils.isSupplierPriceAvailable(inwardHeader))
            displayedCartList = ArrayList(cartItemList)
            grnItemRecyclerView.adapter = grnListAdapter
            setupRecyclerViewSwipe()
        } else showEmptyCartLayout(true)
    }

    /**
     * onDestroyView passes 0 so the badge is hidden when the screen goes away.
     */
    private fun showCartCount(size: Int) {
        (activity as GRNMainActivity).showOrHidePendingSendIcon(size > 0, size)
    }


    /**
     * A click on a swiped row's action opens the delete confirmation for that adapter position.
     */
    private fun setupRecyclerViewSwipe() {
        val recyclerViewSwipeListener: RecyclerViewSwipeListener = RecyclerViewSwipeListener(object : SwipeControllerActions {
                override fun onClicked(position: Int) {
                    showDeleteConfirmationDialog(position)
                }

            })
        // Removes the previous helper and decoration before adding new ones, so the list keeps a
        // single swipe handler and a single icon painter.
        this.itemTouchHelper?.attachToRecyclerView(null)
        swipeItemDecoration?.let { grnItemRecyclerView.removeItemDecoration(it) }
        val itemTouchHelper = ItemTouchHelper(recyclerViewSwipeListener)
        this.itemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(grnItemRecyclerView)

        // The delete icon is tinted red and handed to the listener, which paints it during the
        // decoration's onDraw.
        val icon: Drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)!!
        val iconColor = ContextCompat.getColor(requireContext(), R.color.smButtonRed)
        icon.setTint(iconColor)

        //Icon padding with text size
        val textSize = 7f
        // Converts 7 dp to pixels for the current density; at density 2.0 the padding is 14 px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, resources.displayMetrics)

        // The decoration only gives the listener the canvas on each frame so it can paint the
        // swipe icon.
        swipeItemDecoration = object : RecyclerView.ItemDecoration() {
                override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    recyclerViewSwipeListener.onDraw(c, icon, iconColor, padding)
                    super.onDraw(c, parent, state)
                }
            }
        grnItemRecyclerView.addItemDecoration(swipeItemDecoration!!)
    }

    /**
     * position indexes displayedCartList, which matches the adapter's rows even during a search.
     */
    private fun showDeleteConfirmationDialog(position: Int) {
        val selectedCartItem = displayedCartList[position]
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(getString(R.string.ALERT_TITLE))
        alertDialogBuilder.setMessage(String.format(getString(R.string.ITEM_CART_REMOVE), selectedCartItem.itemName))
        // Applies the delete locally: the view model deletes by id, and the row leaves the full
        // cart by equality and the displayed list by position. The adapter is then updated without
        // waiting for a new cart emission.
        alertDialogBuilder.setPositiveButton(resources.getString(R.string.key_yes)) { dialogInterface, i ->
            viewModel.inputs.deleteCartItem(selectedCartItem.id)
            cartItemList.remove(selectedCartItem)
            displayedCartList.removeAt(position)
            notifyCartItemRemoved(position)
            showCartCount(cartItemList.size)
            // The empty layout depends on the whole cart, so a search result that drops to zero
            // rows does not trigger it.
            if (cartItemList.isEmpty()) {
                showEmptyCartLayout(true)
            }
            dialogInterface.dismiss()
        }
        alertDialogBuilder.setNegativeButton(R.string.key_no) { dialogInterface, i -> dialogInterface.dismiss() }
        alertDialogBuilder.show()
    }

    /**
     * The adapter gets a fresh copy of displayedCartList. The range change makes rows after the
     * removed one rebind with their new positions.
     */
    private fun notifyCartItemRemoved(position: Int) {
        // Update Arraylist
        grnListAdapter.itemList(ArrayList(displayedCartList))
        grnListAdapter.notifyItemRemoved(position)
        grnListAdapter.notifyItemRangeChanged(position, grnListAdapter.itemCount)
    }

    /**
     * Swaps the list and Done button for the empty-cart layout, or the reverse.
     */
    private fun showEmptyCartLayout(show: Boolean) {
        if (show) {
            grnItemRecyclerView.visibility = View.GONE
            doneButton.visibility = View.GONE
            cartEmptyLayout.visibility = View.VISIBLE
        } else {
            grnItemRecyclerView.visibility = View.VISIBLE
            doneButton.visibility = View.VISIBLE
            cartEmptyLayout.visibility = View.GONE
        }
    }

    /**
     * Asks for the row's details; the itemDetails output then opens manual counting with them.
     */
    override fun startSelectedCartItem(inwardDetails: InwardDetails) {
        viewModel.inputs.getItemDetails(inwardDetails, Constants.GRN)
    }

    /**
     * Adds the batch under the current grnId, which must already be set by the header output.
     */
    override fun addNewBatch(selectedCartItem: InwardDetails) {
        viewModel.inputs.addNewBatch(grnId, selectedCartItem)
    }

    /**
     * Stores the index of the row whose barcodes are shown, then opens the serial barcode screen
     * in global-scanning mode with this fragment as its callback.
     */
    override fun openScannedBarcodeDialog(serialBarcodes: ArrayList<SerialBarcodes>, index: Int) {
        selectedCartItemIndex = index
        val bundle = GRNUtils.getScannedBarcodeDialogBundle(serialBarcodes, true, Constants.GLOBAL_SCANNING_SCREEN)
        (activity as MainActivity<*>).startScannedSerialBarcodeFragment(bundle, this)
    }

    /**
     * Opens the bag-weight pop-up in its view mode, with this fragment as both delegate and
     * target.
     */
    override fun openBagWeightViewDialog(bagWeightDetails: ArrayList<GRNBagWeightDetails>) {
        val inwardPopUpDialogFragment = InwardPopUpDialogFragment.newInstance(GRNUtils.getBagWeightEntryDialogBundle(bagWeightDetails), this, Constants.BAG_WEIGHT_VIEW_DIALOG)
        inwardPopUpDialogFragment.setTargetFragment(this, Constants.BAG_WEIGHT_VIEW_DIALOG_CODE)
        inwardPopUpDialogFragment.show(requireFragmentManager(), Constants.BAG_WEIGHT_POPUP)
    }

    /**
     * Back closes the whole activity instead of popping a fragment.
     */
    override fun onBackPress() {
        activity?.let { closeActivity(it) }
    }

    companion object {
        fun newInstance(): GRNGlobalScanningHomeFragment {
            return GRNGlobalScanningHomeFragment()
        }
    }

    /**
     * Resets the activity chrome this screen drives before the view is torn down: the pending-send
     * badge, the options menu, the pending-sync layout and the duplicate icon.
     */
    override fun onDestroyView() {
        showCartCount(0)
        setHasOptionsMenu(false)
        (activity as GRNMainActivity).hidePendingSyncLayout()
        (activity as GRNMainActivity).showHideDuplicateGinIcon(0)
        super.onDestroyView()
    }

    /**
     * This and the delegate callbacks below have empty bodies, so those pop-up and adapter events
     * have no effect on this screen.
     */
    override fun checkAndUpdateEditedSerialBarcodes(serialBarcode: SerialBarcodes, dialog: InwardPopUpDialogFragment, oldSerial1: String) {
    }

    override fun selectedBatchDetails(inwardDetails: InwardDetails, itemMaster: GRNItemMaster, newBatch: Boolean,
                                      changeBatch: Boolean) {
    }

    override fun selectedPOBatchDetails(inwardDetails: InwardDetails, itemMaster: GRNItemMaster, newBatch: Boolean, batchParamId: String
                             ,barcode : String, changeBatch: Boolean) {
    }

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {
    }

    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {
    }

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {
    }

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {
    }

    override fun updateStockAgainstEancode(barcodeList: List<OSEScannedEancode>, inwardDetails: InwardDetails) {
    }

    /**
     * Empty here; scanning starts only from the scan button, which passes the header id.
     */
    override fun startScanningFragment(details: InwardDetails) {
    }

    override fun selectedVariant(bundle: Bundle) {
    }

    override fun updateNewlyAddedSubcategory(matrixParamData: MatrixParamData, newMatrixParamDataValue: MatrixParamDataValue) {
    }

}
