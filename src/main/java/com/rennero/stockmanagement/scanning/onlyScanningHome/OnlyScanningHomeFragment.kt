/*
 * Shows the current stock take's scanned items for the selected location as a swipeable,
 * searchable list, and lets the user start scanning, confirm the count, drop items or mismatched
 * barcodes, and pick a pending audit session. bind wires clicks and AppState streams to the view
 * model's inputs. Its callbacks lead to getSessionData, which loads mismatched barcodes and
 * grouped session data, rebuilds the list through updateLayout and then refreshes the
 * pending-audit rows. sessionDataList holds every loaded group and displaySessionDataList holds
 * the search-filtered subset; swipe positions are read from the filtered one, so removals must
 * update both. Trial licenses pass a day-wise count check before scanning starts.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.AuditInfoRowBinding
import com.rennero.stockmanagement.databinding.FragmentOnlyScanningBinding
import com.rennero.stockmanagement.freeflow.AuditSelectionDialog
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Item
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.BaseFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.notification.MessagingService
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.GenericAdapterInteraction
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.RecyclerViewSwipeListener
import com.rennero.stockmanagement.util.SwipeControllerActions
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.isNotBlankAndNone
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Besides the screen itself, this class answers callbacks from ScannedItemViewHolder
 * (startProduct), MismatchedBarcodeDialog (removeMismatchBarcodes), AuditSelectionDialog
 * (validateAndOpenScanningScreen) and the activity's back handling (onBackPress).
 */
@AndroidEntryPoint
class OnlyScanningHomeFragment :
        Hilt_OnlyScanningHomeFragment<OnlyScanningHomeViewModel>(),
        ScannedItemViewHolder.Delegate, IBackPressHandlerFragment,
        MismatchedBarcodeDialog.Delegate, AuditSelectionDialog.Delegate {

    /**
     * Filled by Hilt field injection; it overrides the viewModel declared by the supertype, so
     * both refer to the same instance.
     */
    @Inject
    override lateinit var viewModel: OnlyScanningHomeViewModel
    /**
     * Assigned in onCreateView; bind and every view helper read it, so they must not run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentOnlyScanningBinding

    /**
     * Assigned only in updateLayout when data is non-empty, so the search and removal paths check
     * sessionDataList.isNotEmpty() before touching it, to avoid an uninitialized lateinit access.
     */
    private lateinit var itemListAdapter: ScannedItemListAdapter
    /**
     * Kept, like swipeDecoration, so setupRecyclerViewSwipe can detach the previous helper before
     * attaching a new one; otherwise each reload would stack another swipe handler on the list.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Removed before a new one is added on each reload, so only one delete-icon drawer is active
     * at a time.
     */
    private var swipeDecoration: RecyclerView.ItemDecoration? = null
    /**
     * Assigned in the getSessionData callback; none until it has loaded.
     */
    private var mismatchBarcodes: List<ScannedBarcode> = listOf()
    /**
     * Holds the most recently loaded slide animation of the location card.
     */
    var scroll: Animation? = null

    /**
     * Every loaded group, each a key string paired with the SessionData rows of one product; it is
     * the search source, feeds the totals and decides whether switching mode is allowed.
     */
    private var sessionDataList: List<Pair<String, List<SessionData>>> = listOf()
    /**
     * The rows currently listed after search filtering; adapter positions passed to the delete
     * flow index into this list.
     */
    var displaySessionDataList: List<Pair<String, List<SessionData>>> = listOf()

    companion object {
        // Creates the fragment with no arguments; all its state comes from shared preferences,
        // Realm and the view model.
        fun newInstance(): OnlyScanningHomeFragment {
            return OnlyScanningHomeFragment()
        }
    }

    /**
     * Every stream here is bound to the fragment's lifecycle and observed on the main thread,
     * since each subscriber touches views or shows dialogs.
     */
    override fun bind() {
        (activity as InstockMainActivity).appBarLayoutBinding.appNameInfoIcon
                .clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showLocationDetailsCard() }

        binding.scanButton
                .clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // On a TRIAL license the view model's day-wise check runs first and its result
                    // arrives through dayWiseCountCheckResponse below; any other license type
                    // opens scanning directly.
                    if (Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, "") ==
                            Constants.TRIAL) viewModel.inputs.dayWiseCountCheck()
                    else checkAndStartGlobalScanningFragment()
                }

        binding.confirmCountButton
                .clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Counting can only be confirmed once no mismatched barcodes remain; otherwise
                    // the mismatch dialog opens instead. After confirming, getSessionData reloads
                    // the list and closes the progress dialog shown here.
                    if (mismatchBarcodes.isEmpty()) {
                        ProgressDialog.show(requireContext())
                        viewModel.inputs.confirmCount { getSessionData() }
                    } else
                        showMismatchBarcodeDialog()
                }

        // The list reloads only when the full sync reports STATUS_COMPLETED; other statuses are
        // ignored.
        AppState.fullSyncStatus()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it == Constants.STATUS_COMPLETED) {
                        getSessionData()
                    }
                }

        // The buffer keeps audit events that arrive faster than the main thread handles them, so
        // each still refreshes the pending-audit rows.
        AppState.freeflowAuditStream()
                .onBackpressureBuffer()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getPendingAuditSession()
                }

        viewModel.outputs.dayWiseCountCheckResponse()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Falls back to "25" when no trial product count has been stored; the value is
                    // used only in the online limit message.
                    val trialProductCount = Utils.sharedPreferences().getString(Constants.TRIAL_LICENSE_PRODUCT_COUNT, "25")

                    // The two exceeded codes each show their own alert; any other response counts
                    // as a pass and continues to scanning.
                    when (it) {
                        Constants.TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED -> {
                            showTrialLimitAlert(R.string.stock_take_offline_trial_count_reached_title,
                                    getString(R.string.stock_take_offline_trial_count_reached))
                        }
                        Constants.TRIAL_PRODUCT_COUNT_EXCEEDED -> {
                            showTrialLimitAlert(R.string.stock_take_trial_count_reached_title,
                                    getString(R.string.stock_take_trial_count_reached, trialProductCount))
                        }
                        else -> {
                            checkAndStartGlobalScanningFragment()
                        }
                    }
                }

        // Each stage of confirming updates the progress dialog text through
        // handleConfirmCountStatus.
        viewModel.outputs.showConfirmCountStatus()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleConfirmCountStatus(it) }

        binding.mismatchBarcodes
                .clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showMismatchBarcodeDialog() }
    }


    /**
     * Passes the cached mismatch list, which stays empty until getSessionData's callback fills it.
     */
    private fun showMismatchBarcodeDialog() {
        val dialogFragment = MismatchedBarcodeDialog.newInstance(mismatchBarcodes)
        // Registers this fragment as the dialog's target with request code 672.
        dialogFragment.setTargetFragment(this, 672)
        dialogFragment.show(this.requireFragmentManager(), "mismatch_barcode_dialog")
        // Made non-cancelable, so back presses and outside touches don't dismiss it and the user
        // must act through its own controls.
        dialogFragment.isCancelable = false
    }

    /**
     * Reloads after the view model removes the barcodes, so the mismatch label, its cached list
     * and the item list all change together.
     */
    override fun removeMismatchBarcodes() {
        viewModel.inputs.removeMismatchBarcodes { getSessionData() }
    }

    /**
     * Toggles the rack/shelf card: when hidden it slides down with fresh names, otherwise it
     * slides up and hides. Names are refreshed only on opening.
     */
    @SuppressLint("SetTextI18n")
    private fun showLocationDetailsCard() {
        if (binding.locationDetailsCard.visibility == View.GONE) {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            binding.locationDetailsCard.startAnimation(scroll)
            updateRackShelfDetails()
            binding.locationDetailsCard.visibility = View.VISIBLE
        } else {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            binding.locationDetailsCard.startAnimation(scroll)
            binding.locationDetailsCard.visibility = View.GONE
        }
    }

    /**
     * Each title and its value are shown or hidden together, according to isNotBlankAndNone on the
     * stored rack or shelf name.
     */
    private fun updateRackShelfDetails() {
        val rackName = Utils.getSelectedRack()
        val shelfName = Utils.getSelectedShelf()
        binding.rackName.text = rackName
        binding.shelfName.text = shelfName
        binding.rackNameTitle.showVisibility(rackName.isNotBlankAndNone())
        binding.rackName.showVisibility(rackName.isNotBlankAndNone())
        binding.shelfNameTitle.showVisibility(shelfName.isNotBlankAndNone())
        binding.shelfName.showVisibility(shelfName.isNotBlankAndNone())
    }

    /**
     * Maps a confirm stage to its progress text; an unknown stage still shows the dialog, with an
     * empty message.
     */
    private fun handleConfirmCountStatus(status: String) {
        val message = when (status) {
            Constants.CONFIRM_SESSION_DATA -> getString(R.string.confirming_session_data)
            Constants.GENERATING_SESSION_DATA -> getString(R.string.generating_session_data)
            Constants.POSTING_STOCK_TAKE -> getString(R.string.posting_stock_take)
            else -> ""
        }
        ProgressDialog.show(requireContext(), message)
    }

    /**
     * Shows the activity's scan toggle through Utils.checkFragmentInActivity keyed by STOCK_TAKE,
     * before super.onCreate; onDestroyView hides it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity)
                    .scanToggleVisibility(true)
        }, Constants.STOCK_TAKE)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The root is not attached to the container here; the fragment manager adds it after
        // onCreateView returns.
        binding = FragmentOnlyScanningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager is set before any adapter, which updateLayout supplies later.
        binding.scannedItemList.layoutManager = LinearLayoutManager(context)


        // Picks the empty-list note according to Utils.isOnlyScanEancodeEnabled.
        if(Utils.isOnlyScanEancodeEnabled()) binding.emptyNote.text = getString(R.string.only_scan_eancode_note)
        else binding.emptyNote.text = getString(R.string.only_scan_note)

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs on each return to the screen: refreshes the heading, asks the view model whether a data
     * sync is pending, and resets the activity's scanning mode and location icon.
     */
    override fun onResume() {
        updateLocation()
        viewModel.inputs.isDataSyncPending()


        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).setScanningMode()
        }, Constants.STOCK_TAKE)

        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).handleLocationIconVisibility()
        }, Constants.STOCK_TAKE)
        super.onResume()
    }

    /**
     * Builds the toolbar heading from the selected location's name and enables the activity's sub
     * text, both only through the STOCK_TAKE check.
     */
    private fun updateLocation() {
        val location = Utils.getSelectedLocation()
        val heading = Utils.getLocationHeaderStockTake(location.locationName, resources, false)
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).changeHeading(heading)
        }, Constants.STOCK_TAKE)

        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).subTextVisibility(true)
        }, Constants.STOCK_TAKE)
    }

    /**
     * Non-empty data gets a fresh adapter and a fresh swipe setup, plus the list, the totals and
     * the confirm button. Empty data clears sessionDataList and shows the empty layout. The
     * options menu is enabled in both cases, so search and mode switching appear after the first
     * load.
     */
    @SuppressLint("SetTextI18n")
    private fun updateLayout(sessionData: List<Pair<String, List<SessionData>>>, locations: List<Location>) {
        if (sessionData.isNotEmpty()) {
            sessionDataList = sessionData
            itemListAdapter = ScannedItemListAdapter(sessionData, locations, this)
            binding.scannedItemList.adapter = itemListAdapter
            setupRecyclerViewSwipe()
            itemListVisibility(View.VISIBLE)
            emptyLayoutVisibility(View.GONE)
            updateTotalCount()
        } else {
            sessionDataList = listOf()
            showEmptyLayout()
        }
        setHasOptionsMenu(true)
    }

    private fun showEmptyLayout() {
        itemListVisibility(View.GONE)
        emptyLayoutVisibility(View.VISIBLE)
    }

    @SuppressLint("SetTextI18n")
    private fun updateTotalCount() {
        binding.scannedItemCount.text = getString(R.string.total_scanned_item, sessionDataList.size.toString())
        binding.scannedItemQty.text = getString(R.string.total_scanned_qty, sessionDataList.map { it ->
            it.second.map { it.totalQuantity }.sum()
        }.sum().toDecimalPlaces())
    }

    /**
     * The list, the confirm button and both totals always appear or disappear together.
     */
    private fun itemListVisibility(visibility: Int) {
        binding.scannedItemList.visibility = visibility
        binding.confirmCountButton.visibility = visibility
        binding.scannedItemCount.visibility = visibility
        binding.scannedItemQty.visibility = visibility
    }

    /**
     * The empty image and the empty note share one visibility, the opposite of the list's.
     */
    private fun emptyLayoutVisibility(visibility: Int) {
        binding.emptyLayout.visibility = visibility
        binding.emptyNote.visibility = visibility
    }

    /**
     * A filter can change any row, so the whole list is rebound instead of notifying single
     * positions.
     */
    private fun updateRecyclerView(sessionData: List<Pair<String, List<SessionData>>>) {
        itemListAdapter.itemList(sessionData)
        itemListAdapter.notifyDataSetChanged()
    }

    /**
     * Closes any progress dialog first, since confirm flows open one before calling here. Then two
     * separate view-model requests run: one refreshes the mismatch label and cache, the other
     * rebuilds the list and then the pending-audit rows.
     */
    fun getSessionData() {
        ProgressDialog.close()
        viewModel.inputs.getMismatchBarcodes {
            binding.mismatchBarcodes.showVisibility(it.isNotEmpty())
            // The label shows how many mismatched barcodes there are and their summed
            // totalQuantity; for quantities 1 and 2.5 it receives "2" and 3.5 formatted.
            binding.mismatchBarcodes.text = getString(R.string.mismatch_barcodes, it.size.toString(), it.map { it -> it.totalQuantity }.sum().toDecimalPlaces())
            mismatchBarcodes = it
        }

        viewModel.inputs.getSessionData { sessionDataList, locations ->
            displaySessionDataList = sessionDataList
            updateLayout(sessionDataList, locations)
            getPendingAuditSession()
        }
    }

    /**
     * Tapping the revealed swipe action asks for delete confirmation at that adapter position.
     */
    private fun setupRecyclerViewSwipe() {
        val listener = RecyclerViewSwipeListener(object : SwipeControllerActions {
            override fun onClicked(position: Int) {
                showDeleteConfirmationDialog(position)
            }
        })
        // Attaching null detaches the previous helper from the list before a new one replaces it.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(listener)
        itemTouchHelper!!.attachToRecyclerView(binding.scannedItemList)

        val background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)!!
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.smButtonRed)!!
        background.setTint(backgroundColor)

        // Converts 7 dp to pixels for the icon drawing; on a display with density 3 this gives 21
        // px.
        val scaleFactor = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics)
        swipeDecoration?.let { binding.scannedItemList.removeItemDecoration(it) }
        // The decoration runs on every list draw and hands drawing of the red-tinted delete icon
        // to the swipe listener.
        swipeDecoration = object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                listener.onDraw(c, background, backgroundColor, scaleFactor)
            }
        }
        binding.scannedItemList.addItemDecoration(swipeDecoration!!)
    }

    /**
     * The position indexes the filtered list; the shown name comes from the group's first row.
     */
    private fun showDeleteConfirmationDialog(position: Int) {
        val itemData = displaySessionDataList[position].second.first()
        // Rows with batch parameters look up the product name in Realm by itemCode, falling back
        // to the row's own name when no Item matches.
        val itemName = if (itemData.batchParams.isEmpty()) {
            itemData.itemName
        } else {
            Utils.realmDefaultInstance { realm ->
                realm.where(Item::class.java)
                        .equalTo("itemCode", itemData.itemCode)
                        .findFirst()?.itemName ?: itemData.itemName
            }
        }
        Utils.showAlert(AlertOptions(
                requireActivity(), String.format(getString(R.string.remove_item_scanned_list), itemName),
                getString(R.string.key_yes), getString(R.string.key_no), { removeScannedItem(position) }, title = R.string.ALERT_TITLE))
    }

    /**
     * Sends every row of the group to the view model for deletion, then drops the same pair from
     * both lists. The full list must be updated first, because the element is read from the
     * filtered list before that list shrinks.
     */
    private fun removeScannedItem(position: Int) {
        val itemData: List<SessionData> = displaySessionDataList[position].second
        viewModel.inputs.deleteItem(itemData)
        sessionDataList -= displaySessionDataList[position]
        displaySessionDataList -= displaySessionDataList[position]
        notifyItemRemoved(position)
        updateTotalCount()
        // Only an empty full list shows the empty layout; a filter that merely matches nothing
        // keeps the list visible.
        if (sessionDataList.isEmpty())
            showEmptyLayout()
    }

    /**
     * After removal, the rows from the position onward are marked changed so they rebind with
     * their new positions; itemCount is read after the adapter gets the shorter list.
     */
    private fun notifyItemRemoved(position: Int) {
        itemListAdapter.itemList(displaySessionDataList)
        itemListAdapter.notifyItemRemoved(position)
        itemListAdapter.notifyItemRangeChanged(position, itemListAdapter.itemCount)
    }

    /**
     * The view model builds the counting screen's arguments from the group's rows, then the
     * activity opens that screen.
     */
    override fun startProduct(sessionData: List<SessionData>) {
        viewModel.inputs.getCountingFragmentBundle(sessionData) {
            (activity as InstockMainActivity).startCountingFragment(it)
        }
    }

    /**
     * Styles the search field with white text, hint and close icon, and keeps it expanded rather
     * than iconified. The listeners are set again on each prepare, replacing the earlier ones.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchMenu = menu.findItem(R.id.searchMenuItem)
        if (searchMenu != null) {
            val searchView = searchMenu.actionView as SearchView
            val searchAutoComplete: EditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text)
            val searchCloseIcon = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            searchView.setIconifiedByDefault(false)
            searchAutoComplete.textSize = 14f
            searchAutoComplete.setHintTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            searchAutoComplete.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
            searchCloseIcon.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY)
            addSearchViewListener(searchView)
            addSearchMenuActionListener(searchMenu, searchView)
        }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Typing filters the list live. Submitting shows an alert when nothing matches; with exactly
     * one match it hides the keyboard and opens that product; otherwise it lists the matches. Both
     * do nothing until data has loaded.
     */
    private fun addSearchViewListener(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                if (sessionDataList.isNotEmpty()) {
                    displaySessionDataList = getFilteredData((newText ?: "").trim())
                    updateRecyclerView(displaySessionDataList)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (sessionDataList.isNotEmpty()) {
                    displaySessionDataList = getFilteredData((query ?: "").trim())
                    when {
                        displaySessionDataList.isEmpty() -> Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.barcode_not_available)))
                        displaySessionDataList.size == 1 -> {
                            binding.scanButton.openKeyboard(false, context!!)
                            startProduct(displaySessionDataList.first().second)
                        }
                        else -> updateRecyclerView(displaySessionDataList)
                    }
                }
                return true
            }
        })
    }

    /**
     * Collapsing the search restores the full list and hides the keyboard; expanding focuses the
     * field and shows it. Returning true lets the menu item expand or collapse.
     */
    private fun addSearchMenuActionListener(searchMenu: MenuItem, searchView: SearchView) {
        searchMenu.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                if (sessionDataList.isNotEmpty()) {
                    updateRecyclerView(sessionDataList)
                }
                binding.scanButton.openKeyboard(false, context!!)
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                searchView.requestFocus()
                binding.scanButton.openKeyboard(true, context!!)
                return true
            }
        })
    }

    /**
     * A group matches when any of its rows matches one of these: a query of at most 10 characters
     * accepted by Utils.isNumber that equals the itemCode; a name containing the query; or a
     * piecewise or stats barcode equal to it, case ignored. "12345" matches item code 12345, and
     * "milk" matches "Skim Milk".
     */
    private fun getFilteredData(query: String): List<Pair<String, List<SessionData>>> {
        return sessionDataList.filter {
            it.second.any { data ->
                (query.length <= 10 && Utils.isNumber(query) && data.itemCode == query.toLong()) ||
                        data.itemName.contains(query, ignoreCase = true) ||
                        data.piecewiseUniqueBarcodes.any { it.barcode.equals(query, ignoreCase = true) } ||
                        data.barcodeStats.any { it.value.equals(query, ignoreCase = true) }
            }
        }
    }

    /**
     * Inflates the menu that holds search, mode switch and recent stock takes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fff_context, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Switching mode is allowed only with no loaded items: it stores "true" for
     * SELECTED_ITEM_LIST_MODE and opens the landing screen; otherwise an alert asks to confirm the
     * pending stock take first. Every item id is consumed, since true is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.switchMode -> {
                if (sessionDataList.isEmpty()) {
                    Utils.setSharedPrefStr(Constants.SELECTED_ITEM_LIST_MODE, "true")
                    (activity as InstockMainActivity).startLandingScreen()
                } else Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.confirm_pending_stock_take)))
            }
            R.id.recentStockTakeMenuItem -> (activity as InstockMainActivity).startRecentStockTakeFragment()
        }
        return true
    }

    /**
     * Reads detached copies of the selected location's pending audit sessions. If any exist, the
     * user picks one in AuditSelectionDialog, which answers through validateAndOpenScanningScreen;
     * otherwise the session is set to NO_AUDIT_SESSION_PENDING and plain scanning opens.
     */
    private fun checkAndStartGlobalScanningFragment() {
        val auditList: List<AuditSessionLocation> = Utils.realmDefaultInstance { realm ->
            realm.copyFromRealm(realm.where(AuditSessionLocation::class.java)
                    .equalTo("locationId", Utils.getSelectedLocation().locationId)
                    .findAll())
        }
        if (auditList.isNotEmpty()) {
            val list: List<Pair<String, String>> =
                    auditList.map { Pair(it.sessionType, Utils.getSessionName(it.sessionType, requireContext())) }
            AuditSelectionDialog.newInstance(list, this).show(requireFragmentManager(), Constants.AUDIT_SELECTION_DIALOG)
        } else {
            AppState.setCurrentAuditSession(Constants.NO_AUDIT_SESSION_PENDING)
            (activity as InstockMainActivity).startGlobalScanningFragment(Bundle(), true)
        }
    }

    /**
     * Recount sessions and all others feed separate notification counts: for [("A", 2), (RECOUNT,
     * 1), ("B", 0)] the pending count is 2 and the recount count is 1. With an empty list the rows
     * are hidden and no new adapter is set.
     */
    @SuppressLint("SetTextI18n")
    private fun showPendingAuditCount(pendingAuditCount: List<Pair<String, Int>>) {
        binding.auditList.showVisibility(pendingAuditCount.isNotEmpty())
        MessagingService.showPendingSessionNotification(requireContext(), false,
                pendingAuditCount.filter { it.first != Constants.SESSION_TYPE_RECOUNT }.map { it.second }.sum().toLong())
        MessagingService.showRecountNotification(requireContext(),
                pendingAuditCount.filter { it.first == Constants.SESSION_TYPE_RECOUNT }.map { it.second }.sum().toLong())

        if (pendingAuditCount.isNotEmpty()) {
            val adapter = GenericAdapter(R.layout.audit_info_row, object : GenericAdapterInteraction<Pair<String, Int>, AuditInfoRowBinding, Unit>() {
                override fun bindingViewHolder(binding: AuditInfoRowBinding, data: Pair<String, Int>, holder: GenericAdapter.GenericViewHolder<Pair<String, Int>, AuditInfoRowBinding, Unit>, additionalData: Unit?, position: Int) {
                    val sessionName = Utils.getSessionName(data.first, requireContext())
                    // A zero count means the session is finished: the row shows the completed text
                    // and an end-audit button instead of a number.
                    binding.pendingAuditText.text = if (data.second == 0) getString(R.string.pending_audit_completed, sessionName)
                    else getString(R.string.pending_audit, sessionName)
                    binding.pendingAuditCount.text = data.second.toString()
                    binding.pendingAuditCount.showVisibility(data.second != 0)
                    binding.endAudit.showVisibility(data.second == 0)
                    // Ending an audit deletes that session type for the selected location and
                    // reloads the rows.
                    binding.endAudit.clicks().subscribe { deleteAuditSession(data.first) }
                }

                override fun onClicked(data: Pair<String, Int>, binding: AuditInfoRowBinding) {
                }
            })
            adapter.addItems(pendingAuditCount)
            binding.auditList.layoutManager = LinearLayoutManager(context)
            binding.auditList.adapter = adapter
        }
    }

    /**
     * Asks the view model for per-session pending counts and redraws the rows from them.
     */
    private fun getPendingAuditSession() {
        viewModel.inputs.getPendingAuditListCount {
            showPendingAuditCount(it)
        }
    }

    /**
     * Deletion is scoped to the currently selected location; the counts reload once the view model
     * reports completion.
     */
    fun deleteAuditSession(sessionType: String) {
        val selectedLocationId = Utils.getSelectedLocation().locationId
        viewModel.inputs.deleteAuditSession(sessionType, selectedLocationId) { getPendingAuditSession() }
    }

    /**
     * When validation returns true the user must confirm first; when false the same steps run at
     * once, but after a 150 ms delay on the main looper. In both cases the chosen session is
     * stored and the dialog is dismissed. Cycle counts open the cycle count screen with status
     * PENDING; other types open scanning with IS_SKIP_LOCATION set.
     */
    override fun validateAndOpenScanningScreen(selectedAuditType: String, dialog: Dialog?) {
        viewModel.inputs.validateAuditSelection(selectedAuditType) { res ->
            when (res) {
                true -> {
                    Utils.showAlert(AlertOptions(requireActivity(),
                            getString(if (selectedAuditType == Constants.CYCLE_COUNT) R.string.pending_cycle_count_audit
                            else R.string.scanning_stock_take_alert),
                            cancelText = getString(R.string.key_no), okText = getString(R.string.key_yes),
                            okAction = {
                                AppState.setCurrentAuditSession(selectedAuditType)
                                dialog?.dismiss()
                                if (selectedAuditType != Constants.CYCLE_COUNT) {
                                    val bundle = Bundle().apply {
                                        putBoolean(Constants.IS_SKIP_LOCATION, true)
                                    }
                                    (activity as InstockMainActivity).startGlobalScanningFragment(bundle, true)
                                } else {
                                    AppState.cycleCountStatus(Constants.STATUS_PENDING)
                                    (activity as InstockMainActivity).startCycleCountFragment(true)
                                }
                            }, title = R.string.ALERT_TITLE))
                }
                false -> {
                    AppState.setCurrentAuditSession(selectedAuditType)
                    dialog?.dismiss()
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (selectedAuditType != Constants.CYCLE_COUNT) {
                            val bundle = Bundle().apply {
                                putBoolean(Constants.IS_SKIP_LOCATION, true)
                            }
                            (activity as InstockMainActivity).startGlobalScanningFragment(bundle, true)
                        } else {
                            AppState.cycleCountStatus(Constants.STATUS_PENDING)
                            (activity as InstockMainActivity).startCycleCountFragment(true)
                        }
                    }, 150)
                }
            }
        }
    }

    /**
     * "Buy" opens the link from Utils.getBuyInstockLink with ACTION_VIEW; "Sync" restarts the
     * activity by finishing it and starting its own intent again.
     */
    private fun showTrialLimitAlert(title: Int, msg: String) {
        Utils.showAlert(AlertOptions(requireActivity(), msg, "Buy", "Sync",
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(Utils.getBuyInstockLink()))
                    startActivity(intent)
                }, {
            val intent = requireActivity().intent
            requireActivity().finish()
            startActivity(intent)
        }, title = title))
    }

    /**
     * Undoes what this screen added to the activity: the options menu, the scan toggle and the
     * app-name info icon.
     */
    override fun onDestroyView() {
        setHasOptionsMenu(false)
        (activity as InstockMainActivity).scanToggleVisibility(false)
        (activity as InstockMainActivity).appBarLayoutBinding.appNameInfoIcon.visibility = View.GONE

        super.onDestroyView()
    }

    /**
     * Closes any open progress dialog before showing the exit prompt, so the two do not overlap.
     */
    override fun onBackPress() {
        ProgressDialog.close()
        Utils.showApplicationExitDialog(requireActivity())
    }
}
