/*
 * Shows the cart of scanned inward items for one inward header, shared by the purchase order, OSE
 * and GRN screens, which are chosen by screenType. Data moves in a loop: onResume asks the view
 * model for the header, the header stream stores inwardHeader and calls updateCart, and the cart
 * stream copies the items into cartItemList and rebuilds the adapter and swipe handling. Search,
 * swipe-to-delete and the Done button all work on cartItemList, and searchQuery decides which
 * filtered slice the adapter shows. Done validates and sends through the view model, and the
 * server response stream closes the progress dialog and moves on to the print preview or the
 * success screen.
 */
package com.rennero.stockmanagement.ose.scanneditems

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.OseFragmentCartBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.InwardPopUpDialogFragment
import com.rennero.stockmanagement.grn.print.GRNPrintFragment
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
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.RecyclerViewSwipeListener
import com.rennero.stockmanagement.util.SwipeControllerActions
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as delegate for the cart adapter, the header layout child fragment, the interstitial and
 * the pop-up dialog; only some delegate methods do work here, and the rest are empty at the end of
 * the class.
 */
@AndroidEntryPoint
class OSECartFragment : Hilt_OSECartFragment<OSECartViewModel>(),
    OSECartItemListAdapter.Delegate, IBackPressHandlerFragment, OSEHeaderLayoutFragment.Delegate,
    InwardInterstitialFragment.Delegate, InwardPopUpDialogFragment.Delegate {


    /**
     * Inflated anew in onCreateView; every stream in bind and every list helper reaches the views
     * through it.
     */
    lateinit var binding: OseFragmentCartBinding

    /**
     * Replaced by showList on every non-empty cart emission, which is why the search callbacks
     * check that cartItemList is non-empty before touching it.
     */
    private lateinit var cartItemListAdapter: OSECartItemListAdapter
    /**
     * Set only by the header stream; showCartList and showEmptyCart test isInitialized, but
     * showList on GRN screens and the updatePoLayout callback read it directly, so the header must
     * arrive before those run.
     */
    lateinit var inwardHeader: InwardHeader
    /**
     * Either created in addHeaderLayoutFragment or recovered from the child fragment manager; the
     * item-deleted stream asks it to refresh the total quantity.
     */
    private lateinit var headerLayout: OSEHeaderLayoutFragment
    /**
     * Held so the next setupRecyclerViewSwipe call can detach the previous helper before it
     * attaches a new one.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper

    @Inject
    override lateinit var viewModel: OSECartViewModel

    /**
     * 0 until doneClicks runs; after that, 1 means the print preview opens and 2 means the success
     * screen opens once the server answers.
     */
    private var printORsuccess: Int = 0
    /**
     * Index last passed to openScannedBarcodeDialog.
     */
    private var selectedCartItemIndex = 0
    /**
     * The fragment's own copy of the latest cart emission; deletes remove from it directly, and
     * every search filter reads it.
     */
    private var cartItemList = arrayListOf<InwardDetails>()
    /**
     * Empty until newInstance sets it or onCreate restores it from the arguments.
     */
    private var headerId: String = ""
    /**
     * One of the Constants screen types; it picks the analytics activity, the cart title, the send
     * path and the counting screen to open.
     */
    private var screenType: String = ""
    /**
     * Kept so a rebuilt swipe setup removes the old decoration and does not draw the delete
     * background twice.
     */
    private var swipeDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Null when no search is active; filtering with null or blank text returns the whole cart, so
     * delete and removal notifications can always filter by it.
     */
    private var searchQuery: String? = null

    companion object {
        val ID = 1179180817

        /**
         * headerId and screenType are set as plain fields and also kept in the fragment arguments.
         */
        fun newInstance(id: String, screenType: String) =
            OSECartFragment().apply {
                this.headerId = id
                this.screenType = screenType
                // The arguments let onCreate restore both values when the system recreates the
                // fragment, because a recreated instance starts with the empty defaults.
                arguments = Bundle().apply {
                    putString(Constants.INWARD_HEADER_ID, id)
                    putString(Constants.SCREEN_TYPE, screenType)
                }
            }
    }

    /**
     * Subscribes every view-model output and click stream; each is bound to this fragment's
     * lifecycle and delivered on the main thread, because every handler touches views.
     */
    override fun bind() {
        viewModel.outputs.cartList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Copies the emitted list so later removals in deleteOSECartItem change only this
                // fragment's list.
                cartItemList = ArrayList(it)
                showCartList()
            }

        // Returns to the landing fragment with this header id so more items can be scanned.
        binding.addProducts.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                (activity as MainActivity<*>).startLandingFragment(headerId)
            }

        // Fires on the view model's delete signal; the row was already removed locally in
        // deleteOSECartItem, so this handler only refreshes the totals and, on GRN screens, the PO
        // add button.
        viewModel.outputs.itemDeleted()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                headerLayout.updateTotalQty()
                if (Utils.isGRNScreen(screenType)) {
                    updatePoLayout()
                }
            }

        binding.doneButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                validateAndSendInwardDetailsToWeb()
            }

        viewModel.outputs.getServerResponse()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Closes the dialog opened in doneClicks before deciding where to navigate.
                ProgressDialog.close()
                handleServerResponse(it)
            }

        viewModel.outputs.itemDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The pair holds the bundle for the counting screen and the screen it was opened
                // from.
                startCountingScreen(it.first, it.second)
            }

        // Analytics bundles from the send are logged as a GRN event through GRNMainActivity,
        // wrapped in Utils.checkFragmentInActivity with the GRN type.
        viewModel.outputs.getFireBaseBundle()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bundle ->
                Utils.checkFragmentInActivity(this, {
                    (activity as GRNMainActivity).fireBaseAnalytics?.logEvent(
                        Constants.GRN_INWARD_FBA,
                        bundle
                    )
                }, Constants.GRN)
            }

        viewModel.outputs.grnHeaderDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                inwardHeader = it
                // Hides Add Products for a header whose status is duplicated; on GRN screens
                // updatePoLayout may change this again.
                binding.addProducts.showVisibility(inwardHeader.status != Constants.STATUS_DUPLICATED)
                // The cart loads only after the header is stored, so inwardHeader is set before
                // showList and updatePoLayout read it.
                updateCart()
            }
    }

    /**
     * GRN screens open their manual counting fragment, passing true as the last flag; every other
     * screen type uses the generic counting fragment of MainActivity.
     */
    private fun startCountingScreen(bundle: Bundle, fromScreen: String) {
        if (Utils.isGRNScreen(screenType)) {
            (activity as GRNMainActivity).startGRNManualCountingFragment(bundle, fromScreen, true)
        } else {
            (activity as MainActivity<*>).startNewCountingFragment(bundle, true)
        }
    }

    private fun handleServerResponse(response: Boolean) {
        // A false response shows no message.
        if (response) {
            (activity as MainActivity<*>).showSnackbarMessage("Sent Successfully")
        }
        when {
            // On a GRN screen where printORsuccess is still 0, neither branch matches and the
            // fragment stays where it is.
            Utils.isGRNScreen(screenType) && printORsuccess == 1 -> callPrint()
            // doneClicks sets printORsuccess to 2 unless printing is enabled, so a GRN send from
            // this screen ends on the success screen. This navigation runs whether or not the send
            // succeeded.
            !Utils.isGRNScreen(screenType) || printORsuccess == 2 -> startSuccessFragment()
        }
    }

    /**
     * Blocks sending from a GRN screen when the configuration requires an attachment and no inward
     * document file exists for this header; in every other case it goes straight to doneClicks.
     */
    private fun validateAndSendInwardDetailsToWeb() {
        if (Utils.isGRNScreen(screenType) && GRNUtils.checkGRNDocUploadMandatory()
            && !Utils.getInwardDocFile(headerId).exists()
        ) {
            Utils.showAlert(
                AlertOptions(
                    requireActivity(),
                    getString(R.string.mandatory_inwarding_attachment_upload)
                )
            )
        } else {
            doneClicks()
        }
    }

    /**
     * Replaces the whole main content with the print preview for this header; commit is
     * asynchronous, so executePendingTransactions runs the replacement at once.
     */
    private fun callPrint() {
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_main,
                GRNPrintFragment.newInstance(
                    "PRINT PREVIEW",
                    "PRINT", headerId
                )
            )
            .commit()
        requireActivity().supportFragmentManager.executePendingTransactions()
    }

    private fun startSuccessFragment() {
        (activity as MainActivity<*>).successFragment()
    }

    /**
     * Argument values take precedence when present; a missing key keeps the value newInstance set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            headerId = it.getString(Constants.INWARD_HEADER_ID) ?: headerId
            screenType = it.getString(Constants.SCREEN_TYPE) ?: screenType
        }
        // Runs in onCreate, so the analytics screen name is set once per fragment instance.
        setCurrentScreenInFireBase()
    }

    /**
     * Casts the activity to the type each screen runs in; a screen type outside the three
     * constants logs nothing.
     */
    private fun setCurrentScreenInFireBase() {
        when (screenType) {
            Constants.PURCHASE_ORDER -> {
                (activity as PurchaseOrderActivity).fireBaseAnalytics?.setCurrentScreen(
                    activity as PurchaseOrderActivity,
                    Constants.PURCHASE_ORDER, "PURCHASE_ORDER_CART"
                )
            }
            Constants.OSE -> {
                (activity as OSEMainActivity).fireBaseAnalytics?.setCurrentScreen(
                    activity as OSEMainActivity,
                    Constants.OSE, "OSE_CART"
                )
            }
            Constants.GRN -> {
                (activity as GRNMainActivity).fireBaseAnalytics?.setCurrentScreen(
                    activity as GRNMainActivity,
                    Constants.GRN, "GRN_CART"
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OseFragmentCartBinding.inflate(inflater, container, false)
        // Hides any keyboard left open by the previous screen before the cart appears.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
        // Attached here because the header container lives in this binding's layout.
        addHeaderLayoutFragment()
        return binding.root
    }

    /**
     * Title shown in the app bar from onResume; an unknown screen type gives an empty title.
     */
    private fun getCartTitleName() = when (screenType) {
        Constants.PURCHASE_ORDER -> getString(R.string.po_cart)
        Constants.OSE -> getString(R.string.ose_cart)
        Constants.GRN -> getString(R.string.grn_cart)
        else -> ""
    }

    /**
     * When a header fragment is already attached to the child manager in this container, it is
     * reused and its onResume is called directly to refresh it, so no second copy is added.
     */
    private fun addHeaderLayoutFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.headerLayout)
        if (fragment == null) {
            headerLayout = OSEHeaderLayoutFragment.newInstance(this, headerId, screenType)
            // The transaction goes onto the child back stack.
            childFragmentManager.beginTransaction().add(R.id.headerLayout, headerLayout)
                .addToBackStack(null).commit()
        } else {
            headerLayout = fragment as OSEHeaderLayoutFragment
            headerLayout.onResume()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.search_menu_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Restyles the search action view with white icons and text each time the menu is prepared,
     * then wires filtering and the expand and collapse handling.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchMenuItem: MenuItem? = menu.findItem(R.id.searchMenuItem)
        if (searchMenuItem != null) {
            val searchView = searchMenuItem.actionView as SearchView
            val editText =
                searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
            val searchCloseIcon =
                searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            val searchIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
            searchIcon.setImageDrawable(resources.getDrawable(R.drawable.search))
            searchIcon.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white),
                PorterDuff.Mode.MULTIPLY
            )
            editText.textSize = Constants.DEFAULT_SEARCH_TEXT_SIZE
            editText.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            editText.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            searchCloseIcon.setColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.white),
                PorterDuff.Mode.MULTIPLY
            )

            // Keeps the search field expanded inside the action view instead of showing only an
            // icon.
            searchView.setIconifiedByDefault(false)
            searchView.setBackgroundColor(resources.getColor(R.color.white))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String?): Boolean {
                    searchQuery = newText
                    // Filtering is skipped on an empty cart because the adapter exists only after
                    // a non-empty list has been shown.
                    if (cartItemList.isNotEmpty()) {
                        cartItemListAdapter.itemList(getFilteredCartItemlist(newText))
                        cartItemListAdapter.notifyDataSetChanged()
                        // Shows the no-match view when the filter leaves no rows.
                        binding.oseItemListEmpty.showVisibility(cartItemListAdapter.itemCount < 1)
                    }
                    return true
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    val filteredItemList = getFilteredCartItemlist(query)
                    // Submit only checks for matches; onQueryTextChange has already filtered the
                    // list itself.
                    if (filteredItemList.isEmpty()) {
                        Utils.showAlert(
                            AlertOptions(
                                requireActivity(),
                                getString(R.string.no_matched_cart_item)
                            )
                        )
                        // Clears the text without submitting it again.
                        searchView.setQuery("", false)
                    }
                    return true
                }
            })
            searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Dropping the query makes later deletes index the full list again.
                    searchQuery = null
                    if (cartItemList.isNotEmpty()) {
                        cartItemListAdapter.itemList(cartItemList)
                        cartItemListAdapter.notifyDataSetChanged()
                    }
                    binding.doneButton.openKeyboard(false, requireContext())
                    return true
                }

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    searchView.requestFocus()
                    binding.doneButton.openKeyboard(true, requireContext())
                    return true
                }
            })
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Keeps items whose name contains the trimmed query, ignoring case, or whose itemCode equals
     * the query when Utils.isNumber accepts it and it has at most 10 characters, a length that
     * keeps a digit string within Long range for toLong. Example: " 1234 " becomes "1234" and
     * matches an item named "Box 1234" or one with itemCode 1234. A null or blank query becomes an
     * empty string, which every name contains, so the whole cart is returned.
     */
    private fun getFilteredCartItemlist(newText: String?): ArrayList<InwardDetails> {
        val queryString = newText?.trim() ?: ""
        val filteredItemList = ArrayList<InwardDetails>()
        for (item: InwardDetails in cartItemList) {
            if (item.itemName.contains(queryString, true)
                || (Utils.isNumber(queryString) && queryString.length <= 10 && item.itemCode == queryString.toLong())
            ) {
                filteredItemList.add(item)
            }
        }
        return filteredItemList
    }

    /**
     * Sets up the activity chrome for the cart; on GRN screens it also hides the filter layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity<*>).showBackButton()
        (activity as MainActivity<*>).showOrHidePendingSendIcon(false, 0)
        if (Utils.isGRNScreen(screenType)) Utils.checkFragmentInActivity(this, {
            (activity as GRNMainActivity).handleFilterLayoutVisibility(false, 0)
        }, Constants.GRN)
        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called.
        setHasOptionsMenu(true)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun doneClicks() {
        // Closed either by the server response stream or by the duplicate branch below.
        ProgressDialog.show(requireActivity())
        // Where printing is enabled, a GRN sent from here shows its print preview; otherwise it
        // ends on the success screen.
        printORsuccess = if (Utils.isPrintEnabled()) 1 else 2
        // Barcodes are validated with the server only when some item carries serial barcodes, the
        // screen type's serial number configuration is on and a connection exists; otherwise the
        // items are sent directly.
        val anyItemHasSerialBarcodes = cartItemList.any { it.serialBarcodes.isNotEmpty() }
        if (anyItemHasSerialBarcodes && GRNUtils.isSerialNumMandatoryConfigEnabled(screenType)
            && Utils.checkInternetConnection()
        ) {
            viewModel.inputs.sendAndValidateBarcodes(headerId, -1L, screenType) { isDuplicated ->
                if (isDuplicated) {
                    ProgressDialog.close()
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            getString(R.string.duplicate_scanned),
                            onOKClick = {
                                updateCart()
                            })
                    )
                } else {
                    viewModel.inputs.sendItemDetails(headerId, screenType)
                }
            }
        } else {
            viewModel.inputs.sendItemDetails(headerId, screenType)
        }
    }

    /**
     * Acts only when the selected-PO-only setting is "true" and the all-item-list setting is not.
     * Both are stored as strings and read with a default of "false", so a missing key leaves Add
     * Products unchanged.
     */
    private fun updatePoLayout() {
        val isSelectedPoOnly =
            Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false")!!.toBoolean()
        if (isSelectedPoOnly) {
            val allItemList =
                Utils.sharedPreferences().getString(Constants.CONF_PO_ALL_ITEM_LIST, "false")!!.toBoolean()
            if (!allItemList) {
                viewModel.inputs.checkAllPoItemCompleted() {
                    // The button shows only when the callback reports false and the header is not
                    // duplicated; a true result or a duplicated header hides it.
                    if (!it && inwardHeader.status != Constants.STATUS_DUPLICATED) {
                        binding.addProducts.showVisibility(true)
                    } else {
                        binding.addProducts.showVisibility(false)
                    }
                }
            }
        }
    }

    /**
     * Chooses between the list and the empty view for each new cart emission.
     */
    private fun showCartList() {
        if (cartItemList.isNotEmpty()) {
            binding.cartEmptyLayout.visibility = View.GONE
            // Before the header has loaded, the button is shown; after that, it hides for a
            // duplicated header.
            binding.addProducts.showVisibility(!::inwardHeader.isInitialized || inwardHeader.status != Constants.STATUS_DUPLICATED)
            binding.doneButton.visibility = View.VISIBLE
            // The new adapter shows the whole cart, so the query is reset to match what is on
            // screen.
            searchQuery = null
            showList(cartItemList)
        } else {
            showEmptyCart()
        }
        // Sets the done button for both branches, hiding it when the cart is empty.
        binding.doneButton.showVisibility(cartItemList.isNotEmpty())
    }

    /**
     * Builds a fresh layout manager and an adapter over a copy of the list each time, so the
     * adapter never shares the list that deletes modify.
     */
    private fun showList(inwardDetailsList: List<InwardDetails>) {
        binding.oseItemList.setHasFixedSize(true)
        // use a linear layout manager
        val layoutManager = LinearLayoutManager(requireContext())
        binding.oseItemList.layoutManager = layoutManager
        // specify an adapter
        val isSupplierCostAvailable =
            Utils.isGRNScreen(screenType) && GRNUtils.isSupplierPriceAvailable(inwardHeader)
        cartItemListAdapter = OSECartItemListAdapter(
            ArrayList(inwardDetailsList),
            this, quantityFlag = true, isSupplierCostAvailable
        )
        binding.oseItemList.adapter = cartItemListAdapter
        // Runs again for every new adapter so the swipe helper and decoration follow the current
        // list.
        setupRecyclerViewSwipe()
    }

    /**
     * Tapping the revealed swipe action asks for delete confirmation at that adapter position.
     */
    private fun setupRecyclerViewSwipe() {
        val listener =
            RecyclerViewSwipeListener(object : SwipeControllerActions {
                override fun onClicked(position: Int) {
                    showDeleteConfirmationDialog(position)
                }
            })
        // Detaching first keeps a second helper from handling swipes on the same RecyclerView.
        if (::itemTouchHelper.isInitialized) itemTouchHelper.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(listener)
        itemTouchHelper.attachToRecyclerView(binding.oseItemList)
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.smButtonRed)
        // Tints the delete icon with the red button colour; the same colour is passed to the
        // listener's drawing.
        background!!.setTint(backgroundColor)
        // 7 dp converted to pixels for the current screen; at a density of 2.0 this gives 14 px.
        val cornerRadius =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                7F,
                resources.displayMetrics
            )
        // Removes the decoration from the previous setup so the delete background is drawn only
        // once.
        swipeDecoration?.let { binding.oseItemList.removeItemDecoration(it) }
        swipeDecoration = object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Lets the swipe listener paint the delete background before the default drawing.
                listener.onDraw(c, background, backgroundColor, cornerRadius)
                super.onDraw(c, parent, state)
            }
        }
        binding.oseItemList.addItemDecoration(swipeDecoration!!)
    }

    private fun showDeleteConfirmationDialog(position: Int) {
        // The position comes from the swipe callback and indexes the list currently shown, which
        // follows the active search query.
        val cartItem = getFilteredCartItemlist(searchQuery)[position]
        Utils.showAlert(
            AlertOptions(
                requireActivity(),
                String.format(getString(R.string.ITEM_CART_REMOVE), cartItem.itemName),
                getString(R.string.key_yes), getString(R.string.key_no),
                onOKClick = {
                    deleteOSECartItem(cartItem, position)
                },
                title = R.string.ALERT_TITLE)
        )
    }

    /**
     * Asks the view model to delete by id, then updates the local list and the adapter at once
     * without waiting for a new cart emission.
     */
    private fun deleteOSECartItem(cartItem: InwardDetails, position: Int) {
        viewModel.inputs.deleteCartItem(cartItem.id)
        // The filtered list holds the same objects as cartItemList, so this removes the chosen row
        // from the full cart.
        cartItemList.remove(cartItem)
        notifyCartItemRemoved(position)
        if (cartItemList.isEmpty()) {
            showEmptyCart()
        }
    }

    /**
     * Hides the list and the done button and shows the empty layout; Add Products follows the same
     * duplicate rule as showCartList.
     */
    private fun showEmptyCart() {
        binding.oseItemList.visibility = View.GONE
        binding.doneButton.visibility = View.GONE
        binding.cartEmptyLayout.visibility = View.VISIBLE
        binding.addProducts.showVisibility(!::inwardHeader.isInitialized || inwardHeader.status != Constants.STATUS_DUPLICATED)
    }

    /**
     * Filters again with the current query so adapter positions match the rows on screen, then
     * animates the removal and rebinds the rows from that position onward so they pick up their
     * new positions. Example: deleting row 2 of 5 leaves 4 rows, and the rows from index 2 on are
     * rebound.
     */
    private fun notifyCartItemRemoved(position: Int) {
        cartItemListAdapter.itemList(getFilteredCartItemlist(searchQuery))
        cartItemListAdapter.notifyItemRemoved(position)
        cartItemListAdapter.notifyItemRangeChanged(position, cartItemListAdapter.itemCount)
    }

    /**
     * Requests the header on every resume; when it arrives it calls updateCart, so the cart
     * reloads as well.
     */
    override fun onResume() {
        viewModel.inputs.getGRNHeaderDetails(headerId, screenType)
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
        (activity as MainActivity<*>).updateAppNameViewText(View.GONE, "", getCartTitleName())
        super.onResume()
    }

    /**
     * Delegate entry point, also used by the header stream and the duplicate alert; it reloads the
     * cart and, on GRN screens, checks PO completion again.
     */
    override fun updateCart() {
        viewModel.inputs.getCartDetailList(headerId, screenType)
        if (Utils.isGRNScreen(screenType)) {
            updatePoLayout()
        }
    }

    /**
     * The result comes back through the itemDetails stream, which opens the counting screen.
     */
    override fun startSelectedCartItem(inwardDetails: InwardDetails) {
        viewModel.inputs.getItemDetails(inwardDetails, screenType)
    }

    /**
     * The item placed in the bundle is taken from cartItemList, the full cart, at index.
     */
    override fun openScannedBarcodeDialog(serialBarcodes: ArrayList<SerialBarcodes>, index: Int) {
        selectedCartItemIndex = index
        val bundle = Bundle()
        bundle.putString(Constants.INWARD_HEADER_ID, headerId)
        bundle.putString(Constants.SCREEN_TYPE, screenType)
        bundle.putParcelable(Constants.INWARD_DETAILS, cartItemList[index])
        val dialogBundle =
            GRNUtils.getScannedBarcodeDialogBundle(
                serialBarcodes, isCartView = true, Constants.INWARD_CART_SCREEN, bundle
            )
        (activity as MainActivity<*>).startScannedSerialBarcodeFragment(dialogBundle, this)
    }

    /**
     * The dialog reports back to this fragment both as its delegate and as its target fragment
     * with the bag weight request code, and it is shown on the parent fragment manager.
     */
    override fun openBagWeightViewDialog(bagWeightDetails: ArrayList<GRNBagWeightDetails>) {
        GRNUtils.getBagWeightEntryDialogBundle(bagWeightDetails)
            .run {
                InwardPopUpDialogFragment.newInstance(
                    this,
                    this@OSECartFragment,
                    Constants.BAG_WEIGHT_VIEW_DIALOG
                ).apply {
                    setTargetFragment(
                        this@OSECartFragment,
                        Constants.BAG_WEIGHT_VIEW_DIALOG_CODE
                    )
                }
            }.show(requireFragmentManager(), Constants.BAG_WEIGHT_POPUP)
    }

    /**
     * Passes this header id with the item so the view model adds the batch under this header.
     */
    override fun addNewBatch(selectedCartItem: InwardDetails) {
        viewModel.inputs.addNewBatch(headerId, selectedCartItem)
    }

    /**
     * Shows the nav button in place of the back button shown in onViewCreated.
     */
    override fun onDestroy() {
        (activity as MainActivity<*>).showNavButton()
        super.onDestroy()
    }

    /**
     * Back always returns to the landing fragment, here without a header id.
     */
    override fun onBackPress() {
        (activity as MainActivity<*>).startLandingFragment()
    }

    /**
     * As of now for Cart Layout, Some of these Delegate Methods are not applicable
     * */
    override fun selectedVariant(bundle: Bundle) {}

    override fun updateStockAgainstEancode(
        barcodeList: List<OSEScannedEancode>,
        inwardDetails: InwardDetails
    ) {
    }

    override fun startScanningFragment(details: InwardDetails) {}

    override fun updateBagInventoryItemDetails(bagWeightDetailList: ArrayList<GRNBagWeightDetails>) {}

    override fun selectedEancodeForMappingScannedQty(selectedEancode: OSEScannedEancode) {}

    override fun updateGrnHeader() {}

    override fun deleteBagRows(deletedRowIds: ArrayList<String>) {}

    override fun selectedBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        changeBatch: Boolean
    ) {
    }

    override fun selectedPOBatchDetails(
        inwardDetails: InwardDetails,
        itemMaster: GRNItemMaster,
        newBatch: Boolean,
        batchParamId: String,
        barcode: String,
        changeBatch: Boolean
    ) {
    }

    override fun updateNewlyAddedSubcategory(
        matrixParamData: MatrixParamData,
        newMatrixParamDataValue: MatrixParamDataValue
    ) {
    }

    override fun updateRejectedQty(bagWeightDetail: GRNBagWeightDetails) {
    }

    override fun checkAndUpdateEditedSerialBarcodes(
        serialBarcode: SerialBarcodes,
        dialog: InwardPopUpDialogFragment,
        oldSerial1: String
    ) {
    }
}
