package com.rennero.stockmanagement.freeflow

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ListView
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment
import com.rennero.stockmanagement.home.ISessionExecutor
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.producttour.UglyToolTipView
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.CustomAutoCompleteTextView
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.isNotBlankAndNone
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxSearchView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Case
import io.realm.RealmChangeListener
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject

/**
 * Hilt-injected fragment that also acts as the callback target for item rows, multiple-match rows,
 * location rows, the multiple-location dialog and the recount virtual-location dialog, so their
 * choices return here as method calls.
 */
@AndroidEntryPoint
class FreeFlowFragment : Hilt_FreeFlowFragment<FreeFlowViewModel>(),
    ItemViewHolder.Delegate, BarcodeGraphicTracker.BarcodeFilter,
    IBackPressHandlerFragment, MultipleMatchItemViewHolder.Delegate, MultipleLocationDialog.Delegate,
    RecountVirtualLocationDialog.Delegate, LocationInfoViewHolder.Delegate {
    companion object {
        /**
         * Only the camera flag goes into the arguments bundle. The tab status, streams and
         * delegate are plain fields that bind() relies on; when the system recreates the page,
         * onCreate takes the tab status from the saved state and the rest from the host
         * StockTakeTypeFragment, as StockTakeTabAdapter hands them over.
         */
        fun newInstance(
            tabStatus: String, cameraModeOn: Boolean, funSubjectStream: PublishSubject<String>,
            tabSelectedStream: PublishSubject<String>, delegate: Delegate
        ): FreeFlowFragment {
            val fragment = FreeFlowFragment()
            val bundle = Bundle()
            bundle.putBoolean(Constants.CAMERA_OPEN, cameraModeOn)
            fragment.arguments = bundle
            fragment.tabStatus = tabStatus
            fragment.freeFlowFunctionStream = funSubjectStream
            fragment.tabSelectedStream = tabSelectedStream
            fragment.delegate = delegate
            return fragment
        }

        val ID = 1274914378
    }

    /**
     * Host callbacks for clearing the category filter, switching audit type and deleting sessions;
     * set by newInstance or by onCreate from the parent, and reading it before either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: Delegate
    lateinit var itemSearch: SearchView
    lateinit var itemList: RecyclerView
    lateinit var locationListView: ListView
    lateinit var productEmptyNote: TextView
    lateinit var floatingCamera: FloatingActionButton
    lateinit var searchModeButton: ImageButton
    /**
     * Nullable unlike the other views, so every visibility change and add/remove of the preview
     * goes through a safe call.
     */
    var previewLayout: FrameLayout? = null
    lateinit var scanMessageView: TextView
    /**
     * The SearchView's inner text field, found in onViewCreated through the platform id; barcode
     * submits and not-found resets read and write it directly.
     */
    lateinit var searchTextView: AutoCompleteTextView
    lateinit var pendingAuditNote: TextView
    lateinit var endAudit: Button
    lateinit var auditSpinner: Spinner
    lateinit var auditSwitchLayout: ConstraintLayout
    lateinit var practiceNote: TextView
    private val locationDetailsCard by bindView<CardView>(R.id.locationDetailsCard)
    private val rackName by bindView<TextView>(R.id.rackName)
    private val shelfName by bindView<TextView>(R.id.shelfName)
    private val rackNameText by bindView<TextView>(R.id.rackNameTitle)
    private val shelfNameText by bindView<TextView>(R.id.shelfNameTitle)
    private var subscription: Subscription? = null
    /**
     * Seeded with false and replaying its latest value, so the camera flag pushed in onCreate
     * reaches showCamera as soon as bind subscribes.
     */
    private val searchModeCameraSubject = BehaviorSubject.create(false)
    private var cameraModeOn: Boolean = false
    /**
     * dX/dY hold the offset between the floating button's position and the finger's raw screen
     * position at ACTION_DOWN, so a drag keeps the finger at the same spot on the button.
     */
    var dX = 0f
    var dY = 0f
    /**
     * Raw coordinates at touch-down, compared with those at ACTION_UP to tell a tap from a drag.
     */
    var downRawX = 0f
    var downRawY = 0f
    var scroll: Animation? = null
    /**
     * Filled only from a SELECTED_LOCATION command and passed to the other-location match dialog.
     */
    private var selectedLocation = ""
    /**
     * Re-entry guard for list rebuilds: set at the start and cleared inside the view-model
     * callback, so a rebuild requested while one is pending is dropped, not queued.
     */
    private var isListUpdateInProgress = false
    /**
     * Filled by getAllRacks when a GET_RACKS command arrives; getRackName reads it for the
     * dropdown and the duplicate check, so it must be loaded before the rack dialog opens.
     */
    private lateinit var racks: List<String>
    /**
     * Latest count of unsynced records from the activity's view model, checked against the offline
     * limit in pendingCountCheck.
     */
    var syncPendingCount = 0L
    var tabStatus = Constants.NORMAL_ITEMS_LISTING
    /**
     * Distinct, sorted session types for the selected location; spinner positions index straight
     * into it.
     */
    internal var sessionTypeList = listOf<String>()
    /**
     * False means the next spinner selection is applied silently, as happens right after the
     * adapter is set; true means a user change must be confirmed first.
     */
    private var showSwitchNotification: Boolean = false
    /**
     * Barcode of the last multiple-match or location-change result; changeProductType passes it
     * back to the view model, so it must be set before that callback runs.
     */
    lateinit var multipleMatchBarcode: String
    private var spinnerListener: AdapterView.OnItemSelectedListener? = null
    /**
     * Audit session type the list was last rebuilt for, compared against incoming types to skip
     * rebuilds that would give the same list.
     */
    private var auditType = ""
    private lateinit var tabSelectedStream: PublishSubject<String>
    private lateinit var freeFlowFunctionStream: PublishSubject<String>

    @Inject
    override lateinit var viewModel: FreeFlowViewModel

    /**
     * Every subscription here is tied to the fragment lifecycle through bindToLifecycle; the
     * camera button's touch listener is set directly on the view.
     */
    override fun bind() {
        // The app-bar info icon toggles the rack/shelf details card.
        RxView.clicks((activity as InstockMainActivity).appBarLayoutBinding.appNameInfoIcon).map { }
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showLocationDetailsCard()
            }
        // Reselecting this fragment's own tab, matched by tabStatus, behaves like a back press:
        // first back to the default camera mode, then the exit dialog.
        tabSelectedStream.asObservable().bindToLifecycle(this).filter { it == tabStatus }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onBackPress() }
        // Host commands arrive as plain strings; some carry a payload after a colon, which is why
        // those cases match with contains, not equality.
        freeFlowFunctionStream.asObservable().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when {
                    // For a command "PREFIX:TYPE" the text after the first colon becomes the audit
                    // type; anything after a second colon is dropped. The list is rebuilt only
                    // when the type changed and this is an audit tab.
                    it.contains(Constants.UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE) -> {
                        val items = it.split(":")[1]
                        if (items != auditType) {
                            auditType = items
                            if (isAuditTab())
                            updateRecyclerViewListItems("")
                        }
                    }

                    it == Constants.UPDATE_RECYCLER_ITEM_LIST -> {
                        // The normal tab waits one second and then rebuilds through
                        // Utils.checkFragmentInActivity with the STOCK_TAKE tag, while the audit
                        // tab rebuilds at once.
                        if (tabStatus == Constants.NORMAL_ITEMS_LISTING) {
                            Handler().postDelayed({
                                Utils.checkFragmentInActivity(this, {
                                    updateRecyclerViewListItems("")
                                }, Constants.STOCK_TAKE)
                            }, 1000)
                        } else {
                            updateRecyclerViewListItems("")
                        }
                    }


                    it == Constants.GET_RACKS -> {
                        getAllRacks()
                    }

                    it == Constants.SCROLL_ITEM_LIST -> {
                        itemList.scrollToPosition(0)
                    }

                    it.contains(Constants.SELECTED_LOCATION) -> {
                        // Keeps the payload after the first colon for the other-location match
                        // dialog.
                        selectedLocation = it.split(":")[1]
                    }

                    it == Constants.AUDIT_SWITCH_SPINNER -> {
                        // Clearing the flag lets the selection fired while the spinner is rebuilt
                        // go through without a confirmation prompt.
                        showSwitchNotification = false
                        auditSwitchSpinner()
                    }

                    it == Constants.AUDIT_SWITCH_LAYOUT -> {
                        handleAuditSwitchLayoutAndUpdateItemsRecyclerView()
                    }

                    // A location change restarts the camera, clears the query and submits it, then
                    // rebuilds the list; mPreview must already exist, which onCreate ensures.
                    it == Constants.LOCATION_CHANGED -> {
                        mPreview!!.stop()
                        startCameraSource()
                        itemSearch.setQuery("", true)
                        updateRecyclerViewListItems("")
                    }

                    else -> {
                        // Any command not matched above only refreshes the pending-audit note.
                        showPendingAuditTag()
                    }
                }
            }

        // The keyboard action on the search field looks the typed text up as a barcode in
        // STOCK_TAKE mode; the text is logged first, and the 220 ms debounce collapses repeated
        // actions into the last one, with empty text ignored.
        RxTextView.editorActionEvents(searchTextView).bindToLifecycle(this).map {
            Utils.logMessage(Constants.ERROR_MODE, searchTextView.text.toString(), Constants.ERROR_MODE)
            it
        }
            .debounce(220, TimeUnit.MILLISECONDS).filter { searchTextView.text.isNotEmpty() }
            .filter { it != null }.subscribe {
                viewModel.itemListInput.findItemByBarcode(
                    searchTextView.text.toString(),
                    Constants.STOCK_TAKE
                )
            }

        // Each tap flips camera mode, and the 500 ms debounce makes rapid taps produce one toggle;
        // the subject's subscriber moves the view work onto the main thread.
        RxView.clicks(searchModeButton).map { }.bindToLifecycle(this)
            .debounce(500, TimeUnit.MILLISECONDS).subscribe {
                cameraModeOn = !cameraModeOn
                searchModeCameraSubject.onNext(cameraModeOn)
            }

        // End audit asks for confirmation; on yes the host clears the selected category filter.
        RxView.clicks(endAudit).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                Utils.showAlert(
                    AlertOptions(
                        requireActivity(),
                        getString(R.string.audit_complete),
                        getString(R.string.key_yes),
                        getString(R.string.key_no),
                        { delegate.clearSelectedCategoryFilter() })
                )
            }

        searchModeCameraSubject.asObservable().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                showCamera(it)
            }
        // The floating camera button is dragged and tapped through cameraMotion, whose return
        // value tells the view whether the event was consumed.
        floatingCamera.setOnTouchListener { view, event ->
            cameraMotion(event.action, event, 10F, view)
        }
        // A product resolved by the view model is handled as scanned, not manually identified,
        // with its variant/batch ids.
        viewModel.itemListOutput.selectedProduct()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                onProductSelected(it.first, false, it.second)
            }

        // Barcode not found: the field is cleared, the message is chosen from markers inside the
        // emitted text, and the non-cancelable dialog's Rescan button resumes scanning.
        viewModel.itemListError.barcodeNotFound()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                searchTextView.setText("")
                ProgressDialog.close()
                val barcodeScanNotFoundAlert = getMessageForAlert(it)
                val alertBuilder = AlertDialog.Builder(requireActivity())
                alertBuilder.setTitle(getString(R.string.key_barcode_dependencies_failed_title))
                alertBuilder.setCancelable(false)
                alertBuilder.setMessage(barcodeScanNotFoundAlert)
                newItemCreationFlow(alertBuilder, "Rescan")
            }
        // Several matches for one value: the value goes back into the search field with the cursor
        // at its end, camera mode is turned off so the user can refine by typing, and the dialog
        // resumes scanning on Ok.
        viewModel.errors.productNotFound()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                searchTextView.setText(it.toString())
                searchTextView.setSelection(searchTextView.text.length)
                ProgressDialog.close()
                val alertBuilder = AlertDialog.Builder(requireActivity())
                alertBuilder.setTitle(getString(R.string.key_barcode_dependencies_failed_multiple_item_title))
                alertBuilder.setCancelable(false)
                alertBuilder.setMessage(getString(R.string.mulitple_items_found) + " " + it)
                observeCameraSearchMode()
                newItemCreationFlow(alertBuilder, "Ok")
            }

        (activity as InstockMainActivity).viewModel()
            .outputs
            .getPendingCount()
            .bindToLifecycle(this)
            .subscribe {
                syncPendingCount = it
            }

        // The second element is a status: empty means the trial day-wise check passed and
        // selection goes on; the two trial markers open the buy/sync dialog; any other value does
        // nothing.
        viewModel.outputs.daywiseCountResponse().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Trial limit shown in the online message; "25" is used when the preference is
                // missing.
                val productCount = Utils.sharedPreferences().getString(Constants.TRIAL_LICENSE_PRODUCT_COUNT, "25")
                when {
                    it.second == "" -> productSelectedAcion(it.first, it.third)

                    it.second == Constants.TRIAL_OFFLINE_PRODUCT_COUNT_EXCEEDED ->
                        dynamicDialog(getString(R.string.stock_take_offline_trial_count_reached_title), getString(R.string.stock_take_offline_trial_count_reached))

                    it.second == Constants.TRIAL_PRODUCT_COUNT_EXCEEDED -> dynamicDialog(
                        getString(R.string.stock_take_trial_count_reached_title), getString(R.string.stock_take_trial_count_reached, productCount)
                    )
                }
            }

        // Several products for one barcode: the barcode is kept for changeProductType and a picker
        // dialog calls back into this fragment.
        viewModel.itemListOutput.productsList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                multipleMatchBarcode = it.first
                Utils.showMultipleMatchDialog(it.second, requireContext(), this)
            }

        // After a location switch the barcode is kept and the activity's location refreshed; an
        // item code of -1 means there is no product to continue with, otherwise product handling
        // goes on in changeProductType.
        viewModel.itemListOutput.locationChanged()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    multipleMatchBarcode = it.first
                }, Constants.STOCK_TAKE)
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).updateLocation()
                }, Constants.STOCK_TAKE)
                if(it.second.itemCode != -1L){
                    changeProductType(it.second, it.third)
                } else {
                    (activity as InstockMainActivity).updateLocation()
                }

            }

        // A match found only in other locations shows a single-location dialog when there is
        // exactly one location, or a location picker when there are several.
        viewModel.itemListOutput.otherLocationMultipleMatch()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                multipleMatchBarcode = it.first
                if (it.second.size == 1) {
                    Utils.showItemMatchInOtherLocation(
                        it, selectedLocation, resources,
                        this, viewModel.itemListInput, Constants.STOCK_TAKE
                    )
                } else {
                    Utils.showMultipleMatchLocationDialog(it.second, fragment = this)
                }
            }
        // Only the first product count is logged, as a Free_Flow stock-take analytics event.
        StockManagementApplication.postFireBaseProductCount.take(1)
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError<Long?>())
            .subscribe { productCount: Long? ->
                val bundle = Utils.fireBaseBundle
                bundle.putString(Constants.STOCK_TAKE_MODE_FBA, "Free_Flow")
                bundle.putLong(Constants.STOCK_TAKE_PRODUCT_COUNT, productCount!!)
                Utils.checkFragmentInActivity(this, {
                    (activity as InstockMainActivity).fireBaseAnalytics?.logEvent(Constants.STOCK_TAKE, bundle)
                }, Constants.STOCK_TAKE)
            }
    }

    /**
     * Drag handling for the floating camera button. Example: parent 1080 px wide, button 150 px,
     * dX -60, finger at raw 1100 gives x 1040, clamped to 930 so the button stays inside the
     * parent. On release a move under the tolerance on both axes counts as a tap and toggles
     * camera mode; otherwise the button snaps to the nearer side edge.
     */
    private fun cameraMotion(action: Int, event: MotionEvent, clickDragTolerance: Float, view: View): Boolean {
        return when (action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Example: button at x 100 touched at raw 160 gives dX -60, so a finger later at
                // raw 300 places the button at 240.
                dX = view.x - downRawX
                dY = view.y - downRawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = requireView()
                val parentWidth = viewParent.width.toFloat()
                val parentHeight = viewParent.height.toFloat()
                val newX = event.rawX + dX
                val newX1 = max(0f, min(parentWidth - viewWidth, newX))
                val newY = event.rawY + dY
                val newY1 = max(0f, min(parentHeight - viewHeight, newY))
                view.animate()
                    .x(newX1)
                    .y(newY1)
                    .setDuration(0)
                    .start()
                true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX
                val upRawY = event.rawY
                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY
                // With tolerance 10, a release 4 px right and 3 px down of the touch-down point is
                // a tap; false leaves the event unconsumed.
                if (abs(upDX) < clickDragTolerance && abs(upDY) < clickDragTolerance) {
                    cameraModeOn = !cameraModeOn
                    showCamera(cameraModeOn)
                    false
                } else {
                    val x = event.rawX + dX
                    // The button snaps to the left or right edge depending on which half of the
                    // parent its dragged position lies in, while y is only clamped.
                    val newX = if (x > requireView().width / 2) {
                        requireView().width - view.width.toFloat()
                    } else {
                        0F
                    }
                    val y = event.rawY + dY
                    val newY = max(0f, min(requireView().height - view.height.toFloat(), y))

                    view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start()

                    true
                }
            }

            else -> false
        }
    }

    /**
     * Maps the not-found payload to a message; the contains checks run in order and the first
     * marker found wins. For the audit marker only the text before the first colon is put into the
     * message, and unmatched payloads give the generic "not found" text followed by the whole
     * payload.
     */
    private fun getMessageForAlert(barcode: String): String {
        when {
            barcode.contains(Constants.BARCODE_NOT_FOUND_IN_AUDIT) -> return getString(R.string.BARCODE_NOT_FOUND_IN_AUDIT).format(barcode.split(":")[0])
            barcode.contains(Constants.BARCODE_NOT_AVAILABLE_IN_FILTER) -> return getString(R.string.BARCODE_NOT_FOUND_IN_FILTER)
            barcode.contains(Constants.BARCODE_BATCH_NOT_AVAILABLE) -> return getString(R.string.barcode_batch_not_available)
            barcode.contains(Constants.BARCODE_NOT_AVAILABLE_IN_RACK) -> return getString(R.string.barcode_not_found_in_rack)
            barcode.contains(Constants.BARCODE_NOT_AVAILABLE_IN_SHELF) -> return getString(R.string.barcode_not_found_in_shelf)
            barcode == Constants.SCANNED_EANCODE -> return getString(R.string.scanned_eancode)
            else -> return getString(R.string.item_not_found) + " " + barcode
        }
    }

    /**
     * Only switches camera mode off; when it is already off nothing is pushed.
     */
    private fun observeCameraSearchMode() {
        if (cameraModeOn) {
            cameraModeOn = !cameraModeOn
            searchModeCameraSubject.onNext(cameraModeOn)
        }
    }

    /**
     * Loads every AuditSessionLocation, keeps those of the selected location in memory, then sorts
     * and de-duplicates the session types. Example: rows typed B, A, B give [A, B]. The adapter is
     * built from display names in the same order, so a spinner position indexes sessionTypeList
     * directly.
     */
    private fun auditSwitchSpinner() {
        sessionTypeList = (realm.where(AuditSessionLocation::class.java).findAll().filter { it.locationId == Utils.selectedLocation.locationId }
                .sortedBy { it.sessionType }).map {
            it.sessionType
        }.distinct()
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text, getSessionList())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        auditSpinner.adapter = adapter
        updateAuditSwitchSelection()
        auditSelection()
        // Visibility is set last because it reads sessionTypeList, filled above.
        handleAuditSwitchVisibility()
    }

    private fun getSessionList(): List<String> {
        // Keeps list order so each display name sits at the same position as its session type.
        return sessionTypeList.map { Utils.getSessionName(it, requireContext()) }
    }

    private fun handleAuditSwitchVisibility() {
        // The switch shows only when there are at least two session types, this is an audit tab,
        // and the floating camera button is shown or about to be, which hides it in camera mode.
        auditSwitchLayout.showVisibility(sessionTypeList.size > 1 && isAuditTab() && floatingCamera.isOrWillBeShown)
    }

    private fun updateAuditSwitchSelection() {
        val index = auditSpinner.let {
            // indexOfFirst returns -1 when the current session type is not in the list.
            sessionTypeList.indexOfFirst { it == AppState.currentAuditSessionType() }
        }
        auditSpinner.setSelection(index)
    }

    private fun handleAuditSwitchLayoutAndUpdateItemsRecyclerView() {
        handleAuditSwitchVisibility()
        // Rebuilds only on an audit tab with a pending session whose type differs from the one the
        // list was built for.
        if(isAuditTab() && AppState.currentAuditSessionType() != Constants.NO_AUDIT_SESSION_PENDING && AppState.currentAuditSessionType() != auditType) {
            auditType = AppState.currentAuditSessionType()
           updateRecyclerViewListItems("")
        }
    }

    /**
     * Any tab status other than the normal listing counts as an audit tab.
     */
    private fun isAuditTab() = tabStatus != Constants.NORMAL_ITEMS_LISTING

    private fun auditSelection() {
        // The listener is created and attached only once; later spinner rebuilds reuse it.
        if (spinnerListener == null) {
            spinnerListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View, position: Int, id: Long
                ) {
                    // Once the flag is set, a change asks for confirmation: yes applies the picked
                    // type, no clears the flag and restores the spinner to the current session
                    // type.
                    if (showSwitchNotification) {
                        Utils.showAlert(
                            AlertOptions(
                                requireActivity(),
                                getString(R.string.current_audit_not_complete),
                                getString(R.string.key_yes),
                                getString(R.string.no),
                                { setAuditTypeAndUpdateList(sessionTypeList[position]) },
                                { resetNotificationAndAuditType() })
                        )
                    } else {
                        // The first selection, fired when the adapter is attached, is applied
                        // without asking; the flag then makes later changes ask.
                        showSwitchNotification = true
                        setAuditTypeAndUpdateList(sessionTypeList[position])
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {

                }
            }

            auditSpinner.onItemSelectedListener = spinnerListener
        }
    }

    /**
     * With the flag cleared, a selection event caused by restoring the spinner goes through the
     * silent branch.
     */
    fun resetNotificationAndAuditType() {
        showSwitchNotification = false
        updateAuditSwitchSelection()
    }

    /**
     * Switching the audit type is left to the host, which also refreshes the pending-audit tag.
     */
    fun setAuditTypeAndUpdateList(sessionType: String) {
        delegate.setAuditTypeAndPendingAuditTag(sessionType)
    }

    /**
     * Called when a product is picked from a multiple-match dialog. A product with a code type,
     * outside a standalone license, is handled at once as selected; otherwise the view model
     * reassigns the stored barcode to the product.
     */
    override fun changeProductType(product: Product, variantBatchUIds: List<String>) {
        if (product.codeType != "" && AppState.appLicenseTypeValue() != Constants.LICENSE_TYPE_STANDALONE)
            onProductSelected(product, false, variantBatchUIds)
        else
            viewModel.itemListInput.changeProductType(multipleMatchBarcode, product, variantBatchUIds)

    }

    /**
     * A row picked from the location match dialog is looked up by item and location in STOCK_TAKE
     * mode.
     */
    override fun selectedProduct(itemCode: Long, locationId: Long, variantBatchUIds: List<String>) {
        viewModel.itemListInput.findProduct(itemCode, locationId, variantBatchUIds, Constants.STOCK_TAKE)
    }

    private fun newItemCreationFlow(alert: AlertDialog.Builder, positiveButtonText: String) {
        showBarcodeDialog(positiveButtonText, alert)
    }

    /**
     * Scanning pauses while the dialog is open and resumes only from the positive button; both
     * callers make the dialog non-cancelable, so that button is the way out.
     */
    private fun showBarcodeDialog(positiveButtonText: String, alert: AlertDialog.Builder) {
        alert.setPositiveButton(positiveButtonText) { _, _ ->
            viewModel.inputs.resumeBarcodeScanning()
        }
        viewModel.inputs.pauseBarcodeScanning()
        alert.show()
    }

    /**
     * Camera on with permission hides the list, search field, empty note, audit switch and
     * floating button, shows the preview and scan message, and starts the camera. Without
     * permission the flag is flipped back without pushing to the subject, and the permission is
     * requested. Camera off restores the list views and stops the preview.
     */
    @SuppressLint("MissingPermission")
    private fun showCamera(isCameraModeOn: Boolean) {
        if (isCameraModeOn) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                previewLayout?.visibility = View.VISIBLE
                itemList.visibility = View.GONE
                scanMessageView.visibility = View.VISIBLE
                itemSearch.visibility = View.GONE
                productEmptyNote.visibility = View.GONE
                searchModeButton.setImageResource(R.drawable.ic_text_fields)
                floatingCamera.hide()
                searchModeButton.visibility = View.VISIBLE
                auditSwitchLayout.visibility = View.GONE
                startCameraSource()
            } else {
                cameraModeOn = !cameraModeOn
                val permissions = arrayOf(Manifest.permission.CAMERA)
                ActivityCompat.requestPermissions(requireActivity(), permissions, RC_HANDLE_CAMERA_PERM)
            }
        } else {
            previewLayout?.visibility = View.GONE
            itemList.visibility = View.VISIBLE
            scanMessageView.visibility = View.GONE
            itemSearch.visibility = View.VISIBLE
            // INVISIBLE, not GONE, so the button still takes its layout space when hidden.
            searchModeButton.visibility = View.INVISIBLE
            floatingCamera.show()
            handleAuditSwitchVisibility()
            mPreview?.stop()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only tab status is saved; onCreate rebuilds the streams and delegate from the parent
        // fragment.
        outState.putString(Constants.TAB_STATUS_KEY, tabStatus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the parent must be a StockTakeTypeFragment, or the cast throws, and the
        // saved tab status must be present for the non-null assertion.
        if (savedInstanceState != null) {
            val host = parentFragment as StockTakeTypeFragment
            tabStatus = savedInstanceState.getString(Constants.TAB_STATUS_KEY)!!
            freeFlowFunctionStream = host.freeflowFunStream
            tabSelectedStream = host.tabSelectedStream
            delegate = host
        }
        AppState.scanningProductType(Constants.NORMAL_PRODUCT)
        // The camera flag from the arguments is pushed into the subject so bind applies it when it
        // subscribes.
        cameraModeOn = requireArguments().getBoolean(Constants.CAMERA_OPEN)
        searchModeCameraSubject.onNext(cameraModeOn)
        // The preview and overlay are created here, so the LOCATION_CHANGED handler and onResume
        // can use mPreview.
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        (activity as InstockMainActivity).fireBaseAnalytics?.setCurrentScreen(
            (activity as InstockMainActivity), Constants.STOCK_TAKE, "FREE_FLOW"
        )
    }

    /**
     * Starts the product tour from the first menu feature entry. If any of this screen's tooltips
     * are still unseen, the tour for this fragment runs; otherwise the normal items listing tour
     * is used. Keys are compared through String.hashCode, so equal strings always match. Nothing
     * is shown when the feature list is empty.
     */
    fun presentShowcaseSequence() {
        val getFirstFeatureAvailableMenu = StockManagementApplication.menuFeatureList
        if (getFirstFeatureAvailableMenu.isNotEmpty()) {
            val completedToolTips = Utils.sharedPreferences()
                .getStringSet(Constants.SHARED_PREFS_TOOLTIPS_COMPLETED, emptySet())!!
            // Tooltips of this screen that the user has not yet seen
            val filteredToolTipList = getFirstFeatureAvailableMenu.first().view_id
                .filter { listOf(Constants.FREE_FLOW_FRAGMENT.hashCode()).contains(it.fragment.hashCode()) }
                .filter { !completedToolTips.contains(it.viewId) }
            val menuList = if (filteredToolTipList.isNotEmpty()) {
                listOf(Constants.FREE_FLOW_FRAGMENT.hashCode())
            } else {
                listOf(Constants.NORMAL_ITEMS_LISTING.hashCode())
            }
            UglyToolTipView.initUglyTooltip(requireFragmentManager(), menuList, requireActivity(), resources, context)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_free_flow, container, false)
        (activity as InstockMainActivity).scanToggleVisibility(false)
        return view
    }

    /**
     * Trial-limit dialog: Buy opens the purchase link, and Sync finishes the activity and starts
     * it again with its own intent.
     */
    private fun dynamicDialog(title: String, msg: String) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
        builder.setMessage(msg)
        builder.setCancelable(true)
        builder.setPositiveButton("Buy") { dialog, which ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Utils.buyInstockLink)))
        }
        builder.setNegativeButton("Sync") { dialog, which ->
            val activityIntent: Intent = requireActivity().intent
            requireActivity().finish()
            startActivity(activityIntent)
        }
        builder.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        itemSearch = view.findViewById(R.id.itemSearch)
        itemList = view.findViewById(R.id.itemList)
        locationListView = view.findViewById(R.id.locationList)
        productEmptyNote = view.findViewById(R.id.itemsEmptyNote)
        searchModeButton = view.findViewById(R.id.searchModeButton)
        previewLayout = view.findViewById(R.id.item_camera_preview)
        scanMessageView = view.findViewById(R.id.scanMessageView)
        floatingCamera = view.findViewById(R.id.floating_camera)
        pendingAuditNote = view.findViewById(R.id.pendingAuditNote)
        endAudit = view.findViewById(R.id.endAudit)
        auditSpinner = view.findViewById(R.id.auditSpinner)
        auditSwitchLayout = view.findViewById(R.id.auditSwitchLayout)
        practiceNote = view.findViewById(R.id.practiceModeNote)


        // The SearchView's own text field is reached through the platform id
        // android:id/search_src_text.
        val searchSrcTextId = itemSearch.context.resources!!.getIdentifier("android:id/search_src_text", null, null)
        searchTextView = itemSearch.findViewById(searchSrcTextId)
        super.onViewCreated(view, savedInstanceState)

        itemList.layoutManager = LinearLayoutManager(context)
        itemList.itemAnimator = DefaultItemAnimator()
        itemList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // The camera source is built only if permission is already granted; otherwise permission
        // is requested here.
        if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autoFocus = true, useFlash = false)
        } else {
            requestCameraPermission(view)
        }
        // Removing before adding keeps the overlay from being added twice when the view is created
        // again, since addView throws for a view that already has a parent.
        mPreview?.removeView(mGraphicOverlay)
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())

        itemSearch.requestFocusFromTouch()

        // Restores the floating button position saved in onPause; an empty string means no
        // position was saved yet.
        val prefLeftMargin = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_LEFT_MARGIN, "")!!
        val prefTopMargin = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_TOP_MARGIN, "")!!
        if (prefLeftMargin != "" && prefTopMargin != "") {
            floatingCamera.translationX = prefLeftMargin.toFloat()
            floatingCamera.translationY = prefTopMargin.toFloat()
        }
        setUpPracticeModeNote()
        // The tour waits for the list to lay out, as on the other stock-take screens.
        Handler().postDelayed({ Utils.checkFragmentInActivity(this, PresentShowcaseAction(this), Constants.STOCK_TAKE) }, 1000)
    }

    private fun setUpPracticeModeNote() {
        // The note shows only when the practice-mode preference holds the text "true".
        practiceNote.isVisible = Utils.sharedPreferences().getString(Constants.CONF_STANDALONE_PRACTICE_MODE, "false")!!.toBoolean()
    }

    override fun onResume() {
        super.onResume()
        // The preview is added here and removed in onPause, keeping the add/remove calls paired.
        startCameraSource()
        previewLayout?.addView(mPreview)
        viewModel.itemListInput.isDataSyncPending()
        // Each resume forces camera mode back to the default identification preference, pushing to
        // the subject only when the mode differs.
        val default = Utils.sharedPreferences().getString(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION, "false")!!
        val cameraOn = default.toBoolean()
        if (cameraOn != cameraModeOn) {
            cameraModeOn = cameraOn
            searchModeCameraSubject.onNext(cameraOn)
        }
        // In a recount session the current stock-take location is cleared, and in standalone mode
        // the saved rack too, so they are entered again.
        if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
            if (Utils.isStandAlone()) {
                Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_NAME, "")
            }
            Utils.setSharedPrefStr(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
        }


        (activity as InstockMainActivity).subTextVisibility(true)
        // Any earlier search subscription is dropped before a new one starts. queryTextChanges
        // emits the current query on subscribe, so every resume rebuilds the list once, then again
        // 200 ms after typing stops.
        subscription?.unsubscribe()
        subscription = RxSearchView.queryTextChanges(itemSearch)
            .debounce(200, TimeUnit.MILLISECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateRecyclerViewListItems(it)
            }, {
                Utils.logErrorThrowable(Constants.FFF, Constants.ERROR_MODE, it)
            })

        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).setScanningMode()
        }, Constants.STOCK_TAKE)

    }
    /**
     * Toggles the details card with a slide animation; rack and shelf text are refreshed only when
     * it opens.
     */
    private fun showLocationDetailsCard() {
        if (locationDetailsCard.visibility == View.GONE) {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            locationDetailsCard!!.startAnimation(scroll)
            updateRackShelfDetails()
            locationDetailsCard!!.visibility = View.VISIBLE
        } else {
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            locationDetailsCard!!.startAnimation(scroll)
            locationDetailsCard!!.visibility = View.GONE
        }
    }

    private fun updateRackShelfDetails() {
        val rackName: String = Utils.getSelectedRack()
        val shelfName: String = Utils.getSelectedShelf()
        this.rackName.text = rackName
        shelfName.let {
            this.shelfName.text = it
        }
        // Each label is shown together with its value, and only when the value is not blank and
        // not the none marker.
        rackNameText.showVisibility(rackName.isNotBlankAndNone())
        this.rackName.showVisibility(rackName.isNotBlankAndNone())
        shelfNameText.showVisibility(shelfName.isNotBlankAndNone())
        this.shelfName.showVisibility(shelfName.isNotBlankAndNone())
    }

    /**
     * Rebuilds the list in the view model's pending-audit-sessions callback, whose list is it. The
     * query starts from products of the selected location, so a missing selected Location throws
     * at the assertion. Filters are added for search text, rack (POS only), shelf, matrix filter,
     * audit session items or active status, and scan-only entry types. Results load asynchronously
     * and a one-time change listener updates the empty note and the other-locations list.
     */
    private fun updateRecyclerViewListItems(searchString: CharSequence) {

        if (isListUpdateInProgress) return
        isListUpdateInProgress = true
        val locations = realm.where(Location::class.java).equalTo("selected", true).findFirst()!!
        viewModel.inputs.getPendingAuditSessions(locations.locationName) {

            val currentStockTakeLocation = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")!!
            val currentStockTakeRacks = Utils.getSelectedRack()
            val currentStockTakeShelfs = Utils.getSelectedShelf()
            var query = realm.where(Product::class.java).equalTo(Constants.VARIANTS_LOCATIONS_ID, locations.locationId)

            if (searchString.isNotEmpty()) {
                // RealmQuery methods change the query in place, so the name/alias group is added
                // to query without reassigning it.
                query.beginGroup()
                    .contains("itemName", searchString.trim().toString(), Case.INSENSITIVE).or()
                    .contains("itemAlias", searchString.trim().toString(), Case.INSENSITIVE)
                    .endGroup()
            }

            // Numeric text builds a fresh query that also matches item code exactly, replacing the
            // text group added above. Example: "123" matches names or aliases containing 123, or
            // item code 123.
            if (Utils.isLong(searchString.toString())) {
                query = realm.where(Product::class.java).equalTo(Constants.VARIANTS_LOCATIONS_ID, locations.locationId).beginGroup()
                        .contains("itemName", searchString.trim().toString(), Case.INSENSITIVE)
                        .or().contains("itemAlias", searchString.trim().toString(), Case.INSENSITIVE)
                        .or().equalTo("itemCode", searchString.trim().toString().toLong()).endGroup()
            }
            // The rack filter applies only in POS mode, while the shelf filter applies whenever a
            // shelf is selected.
            if (Utils.isPOS() && currentStockTakeRacks.isNotBlankAndNone()) {
                query.equalTo("rack", currentStockTakeRacks, Case.INSENSITIVE)
            }

            if (currentStockTakeShelfs.isNotBlankAndNone()) {
                query.equalTo("shelf", currentStockTakeShelfs, Case.INSENSITIVE)
            }

            // Item codes picked by the matrix filter; when any exist, only those products are
            // listed.
            val matrixFilterAppliedItemCodes: Array<Long> = realm.where(MatrixFilteredVariants::class.java).findAll().map { it.itemCode }.distinct().toTypedArray()

            if (matrixFilterAppliedItemCodes.isNotEmpty()) {
                query.`in`("itemCode", matrixFilterAppliedItemCodes)
            }



            // On an audit tab with audit items, the list is narrowed to the item codes of the
            // current session type; if that type has none, no item-code limit is added. Other tabs
            // list only active products.
            if (isAuditTab() && Utils.isAuditItemsAvailable()) {
                val sessionFilteredAuditLocation =
                    it.filter { it.sessionType ==  AppState.currentAuditSessionType() }

                val auditSessionItemCodes: Array<Long> = sessionFilteredAuditLocation.map { it.itemCode }
                    .distinct().toTypedArray()

                if (auditSessionItemCodes.isNotEmpty()) {
                    query.`in`("itemCode", auditSessionItemCodes)
                        .equalTo(Constants.VARIANTS_LOCATIONS_ID, locations.locationId)
                }

                val sessionFilteredOnMatrixItemCodes: List<Long> = sessionFilteredAuditLocation
                    .filter { matrixFilterAppliedItemCodes.contains(it.itemCode) }.map { it.itemCode }

                showAuditNotification(sessionFilteredAuditLocation, matrixFilterAppliedItemCodes, auditSessionItemCodes, sessionFilteredOnMatrixItemCodes, currentStockTakeLocation, locations, it)

            }else {
                query.equalTo("productStatus", Constants.PRODUCT_STATUS_ACTIVE)
            }



            if (Utils.isItemListOnlyScanEnabled(realm)) {
                query.`in`("dataEntryType", Constants.SUPPORTED_ITEM_LIST_MANUAL_ENTRY_MODE_ENTRY_TYPE)
            }


            // findAllAsync returns at once, so the adapter gets results that fill in later.
            val itemListresults = getSortedItemList(query)

            itemList.adapter = ItemListAdapter(itemListresults, this@FreeFlowFragment, Constants.STOCK_TAKE, realm)

            // Cleared once the adapter is set, without waiting for the async results.
            isListUpdateInProgress = false

            itemListresults.addChangeListener(RealmChangeListener<RealmResults<Product>> { products ->
                products.removeAllChangeListeners()
                // The empty note needs no products, no pending sessions and a completed full sync;
                // the other-locations list needs no products, an active matrix filter and no
                // pending sessions.
                productEmptyNote.showVisibility(products.isEmpty() && it.isEmpty() && AppState.fullSyncStatusValue() == Constants.STATUS_COMPLETED)
                locationListView.showVisibility(products.isEmpty() && matrixFilterAppliedItemCodes.isNotEmpty() && it.isEmpty())

                if (productEmptyNote.isVisible) {
                        updateProductEmptyNoteAndFilteredProductsAvailableLocation(matrixFilterAppliedItemCodes)
                    }
                })
        }
    }

    /**
     * Shows at most one audit prompt per rebuild. With virtual configuration it checks in order:
     * filtered items all complete while others are pending, a manual audit already taken at this
     * location, or a recount taken at some location. Without it, the prompt shows when the filter
     * leaves out every session item. Parameter it is the full pending session list.
     */
    private fun showAuditNotification(
        sessionFilteredAuditLocation: List<AuditSessionLocation>,
        matrixFilterAppliedItemCodes: Array<Long>,
        auditSessionItemCodes: Array<Long>,
        sessionFilteredOnMatrixItemCodes: List<Long>,
        currentStockTakeLocation: String,
        locations: Location,
        it: List<AuditSessionLocation>
    ) {
        if (Utils.isVirtualConfigurationEnabled()) {

            // Items that are both inside the matrix filter and complete in this session type.
            val virtualLocationNotEmpty = sessionFilteredAuditLocation.filter { matrixFilterAppliedItemCodes.contains(it.itemCode) && it.status == Constants.STATUS_COMPLETE }
                .map { it.itemCode }

            // Example: session items [1, 2, 3], filter [2, 3], both complete: 3 > 2, the list is
            // not empty and both filtered items are complete, so with item 1 still pending the
            // remove-filter prompt shows and no other prompt follows.
            if (auditSessionItemCodes.size > virtualLocationNotEmpty.size && virtualLocationNotEmpty.isNotEmpty() && sessionFilteredOnMatrixItemCodes.size == virtualLocationNotEmpty.size) {

                if (!sessionFilteredAuditLocation.all { it.status == Constants.STATUS_COMPLETE }) {
                    Utils.showAlert(AlertOptions(activity, getString(R.string.audit_in_filter_completed),
                            getString(R.string.remove), yesListener = { delegate.clearSelectedCategoryFilter() }, closeOnClick = true))
                    return
                }
            }

            if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT) {
                // When every session row already lists the current location as stock-taken, the
                // user may continue, which deletes this location's session entry, or complete,
                // which deletes the audit session through the host.
                if (it.all { it.stockTakenLocationList.contains(RealmString(currentStockTakeLocation)) }) {
                    Utils.showAlert(AlertOptions(activity, getString(R.string.manual_audit_switch_location),
                        getString(R.string.key_continue), getString(R.string.complete),
                        {
                            viewModel.inputs.deleteStockTakeLocationAuditSession(locations.locationId, currentStockTakeLocation)
                        }, { delegate.deleteAuditSession(locations.locationId) }, closeOnClick = true))
                    return
                }
            }

            if (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
                // In a recount the prompt shows when every row has at least one stock-taken
                // location.
                if (it.map { it.stockTakenLocationList }.all { it.isNotEmpty() }) {

                    Utils.showAlert(AlertOptions(activity, getString(R.string.recount_audit_switch_location),
                        getString(R.string.key_continue), getString(R.string.complete),
                        {
                        viewModel.inputs.deleteStockTakeLocationAuditSession(locations.locationId, currentStockTakeLocation)
                        }, { delegate.deleteAuditSession(locations.locationId) }, closeOnClick = true))

                }
            }
        } else {

            // Without virtual configuration the prompt shows when a filter is set and there are
            // session items, but none of them are inside the filter.
            if (matrixFilterAppliedItemCodes.isNotEmpty() && sessionFilteredOnMatrixItemCodes.isEmpty() && auditSessionItemCodes.isNotEmpty()) {
                Utils.showAlert(AlertOptions(activity, getString(R.string.audit_in_filter_completed),
                    getString(R.string.remove), yesListener = { delegate.clearSelectedCategoryFilter() }, closeOnClick = true))
            }
        }
    }

    /**
     * Picks the empty-note text, and with a matrix filter lists the other locations that hold
     * filtered variants. Each stored location is a comma-separated id list; non-numeric parts are
     * dropped and ids de-duplicated, so "3,5" and "5,x" give [3, 5].
     */
    private fun updateProductEmptyNoteAndFilteredProductsAvailableLocation(matrixFilterAppliedItemCodes: Array<Long>) {
        productEmptyNote.text =  if(matrixFilterAppliedItemCodes.isNotEmpty()) getString(R.string.location_switch_no_products_found) else getString(R.string.no_products_found)

        // Checks products in other locations for the selected filter
        if (matrixFilterAppliedItemCodes.isNotEmpty()) {
            locationListView.adapter = LocationSwitchAdapter(requireContext(), Utils.getLocations(realm,
                realm.where(MatrixFilteredVariants::class.java)
                .findAll()
                .map { it.location }
                .flatMap { it.split(",") }
                .mapNotNull { it.toLongOrNull() }.distinct()
            ), this)
        }
    }

    override fun changeLocation(selectedLocation: Location) {
        // A location chosen from the list is applied with an empty Product and no variant ids.
        viewModel.itemListInput.changeLocation(selectedLocation.locationId, Product(), emptyList(), Constants.STOCK_TAKE)
    }

    /**
     * With virtual configuration, an audit tab and a manual or recount session, products sort by
     * isAuditPending descending, which puts pending items first, then by name. Otherwise they sort
     * by name only.
     */
    private fun getSortedItemList(query: RealmQuery<Product>) =
            if (Utils.isVirtualConfigurationEnabled() && isAuditTab() && (AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT || AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT))
                query.sort(arrayOf(Product::isAuditPending.name, Product::itemName.name), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAllAsync()
            else query.sort(Product::itemName.name).findAllAsync()

    override fun onPause() {
        super.onPause()
        // The keyboard is closed and the floating button position saved as text for onViewCreated
        // to restore.
        openKeyboard(view, false, context)
        Utils.setSharedPrefStr(Constants.FAB_CAMERA_LEFT_MARGIN, floatingCamera.translationX.toString())
        Utils.setSharedPrefStr(Constants.FAB_CAMERA_TOP_MARGIN, floatingCamera.translationY.toString())
        // The preview is removed and the search subscription dropped, pairing with onResume.
        previewLayout?.removeView(mPreview)
        subscription?.unsubscribe()
        subscription = null
    }

    /**
     * A product with both batch-wise and piece-wise barcodes is refused. Otherwise, within the
     * offline limit, a trial license goes through the view model's day-wise check, whose answer
     * returns through daywiseCountResponse; other licenses continue at once. Over the limit a
     * dialog asks to sync. The identification analytics event is logged in both cases.
     */
    override fun onProductSelected(product: Product, manuallyItemIdentified: Boolean, variantBatchUIds: List<String>) {
        if (product.batchwiseBarcode && product.piecewiseBarcode) {
            Utils.showAlert(AlertOptions(requireActivity(), getString(R.string.batch_piece_barcode)))
            return
        }

        if (pendingCountCheck(syncPendingCount)) {
            if (Utils.sharedPreferences().getString(Constants.STOCK_TAKE_APP_LICENSE_TYPE, "") == Constants.TRIAL) {
                viewModel.inputs.daywiseCountCheck(product, variantBatchUIds)
            } else {
                productSelectedAcion(product, variantBatchUIds)
            }
        } else {
            val productCount = Utils.sharedPreferences().getString(Constants.CONF_NOTIFY_PENDING_PRODUCT_COUNT, "20")!!.toLong()
            AlertDialog.Builder(requireActivity())
                .setTitle("Offline counting limit reached")
                .setMessage("Connect to the internet and sync the $productCount products counted before resuming to count in offline mode.")
                .setCancelable(false)
                .setPositiveButton("Okay") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
        val value = if (manuallyItemIdentified) "Manual" else "Scan"
        val bundle = Utils.fireBaseBundle.apply {
            putString(Constants.ITEM_IDENTIFIED_FBA, value)
        }
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).fireBaseAnalytics?.logEvent(Constants.ITEM_IDENTIFIED_FBA, bundle)
        }, Constants.STOCK_TAKE)
    }

    /**
     * True when the limit is 0, the limit is disabled, or the pending count is below it. Example:
     * enabled with limit 20, 19 pending passes and 20 is blocked.
     */
    private fun pendingCountCheck(pendingCount: Long): Boolean {
        val offlineProductCount = Utils.sharedPreferences().getString(Constants.CONF_NOTIFY_PENDING_PRODUCT_COUNT, "20")!!.toLong()
        val countLimitEnabled = Utils.sharedPreferences().getString(Constants.CONF_NOTIFY_PENDING_PRODUCT, "false")!!.toBoolean()
        val isPendingCountZero = offlineProductCount == 0L
        return (isPendingCountZero || !countLimitEnabled) || pendingCount < offlineProductCount
    }

    /**
     * Standalone mode asks for a rack first unless one is set or a recount is running.
     * Professional mode asks for a missing rack, then refuses when professional stock take is not
     * allowed. All other paths go to checkAuditType.
     */
    private fun productSelectedAcion(product: Product, variantBatchUIds: List<String>) {
        if (Utils.isStandAlone()) {
            if (!Utils.checkRackNumberAvailability() && AppState.currentAuditSessionType() != Constants.SESSION_TYPE_RECOUNT) {
                getRackName(product, variantBatchUIds)
            } else checkAuditType(product, variantBatchUIds)
        } else if (Utils.isProfessional()) {
            if (!Utils.checkRackNumberAvailability()) {
                getRackName(product, variantBatchUIds)
            } else if (!Utils.professionalStockAllowed()) {
                showProfessionalStockTakeError()
            } else checkAuditType(product, variantBatchUIds)
        } else checkAuditType(product, variantBatchUIds)
    }

    private fun checkAuditType(product: Product, variantBatchUIds: List<String>) {
        // Recounts on an audit tab, outside the SERVE_QUICK base product, go through
        // virtual-location handling, which gets no variant ids; everything else opens directly.
        if (Utils.baseProduct() != Constants.SERVE_QUICK && isAuditTab() && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT
        )
            isRecountVirtualLocation(product)
        else {
            openProduct(product, variantBatchUIds)
        }
    }

    /**
     * Loads this item's recount rows for the selected location, sorted by status descending, and
     * picks the first matching case: all rows complete with virtual locations configured opens the
     * picker; no pending virtual rows but some virtual rows on a non-matrix item confirms the
     * first row; otherwise non-matrix opens directly, matrix confirms the first row or opens when
     * there are none; several pending virtual rows open the picker; one opens its confirmation.
     */
    private fun isRecountVirtualLocation(product: Product) {
        val selectedLocation = realm.where(Location::class.java).equalTo("${Location::selected.name}", true).findFirst()!!

        val recountItemList = realm.evictResult(realm.where(AuditSessionLocation::class.java).equalTo("${AuditSessionLocation::location.name}", selectedLocation.locationName)
            .equalTo("${AuditSessionLocation::itemCode.name}", product.itemCode)
            .equalTo("${AuditSessionLocation::sessionType.name}", Constants.SESSION_TYPE_RECOUNT).sort(AuditSessionLocation::status.name, Sort.DESCENDING).findAll())


        val virtualLocations = recountItemList.filter {
            it.virtualLocation != "" && it.status == Constants.STATUS_PENDING
        }

        // all is true for an empty list, so an item with no recount rows also reaches the picker
        // when virtual locations exist and the configuration is on.
        if (recountItemList.all { it.status == Constants.STATUS_COMPLETE } && Utils.getVirtualLocationList(selectedLocation.locationId, false).isNotEmpty() && Utils.isVirtualConfigurationEnabled()) {
            showMutipleVirtualLocation(recountItemList, product)
        } else if (virtualLocations.isEmpty() && recountItemList.filter {
                it.virtualLocation != ""
            }.isNotEmpty() && product.productType != Constants.ITEM_TYPE_MATRIX
        ) {
            showVirtualLocationAlert(recountItemList.first(), product)
        } else if (virtualLocations.isEmpty() && product.productType != Constants.ITEM_TYPE_MATRIX) {
            openProduct(product)
        } else if (virtualLocations.isEmpty() && product.productType == Constants.ITEM_TYPE_MATRIX) {
            recountItemList.firstOrNull()?.let { showVirtualLocationAlert(it, product) } ?: openProduct(product)
        } else if (virtualLocations.size > 1) {
            showMutipleVirtualLocation(recountItemList, product)
        } else {
            showVirtualLocationAlert(virtualLocations.first(), product)
        }


    }


    /**
     * Matrix products whose row has no variants or is complete need a new combination, marked by
     * ADD_RECOUNT_VARIANT; other matrix products show the first variant's combination names, and
     * non-matrix products none. The message also depends on whether the row has a virtual
     * location.
     */
    private fun showVirtualLocationAlert(virtualLocation: AuditSessionLocation, product: Product) {
        val productName = if (product.productType == Constants.ITEM_TYPE_MATRIX && (virtualLocation.auditItemVariant.isEmpty() || virtualLocation.status == Constants.STATUS_COMPLETE))
            Constants.ADD_RECOUNT_VARIANT
        else if(product.productType == Constants.ITEM_TYPE_MATRIX)
            Utils.getCombinationNames(virtualLocation.auditItemVariant.first().batchParamId, realm)
        else
            ""

        val itemName = when {
            productName == Constants.ADD_RECOUNT_VARIANT && virtualLocation.virtualLocation == "" -> {
                getString(R.string.recount_add_variant, product.itemName)
            }
            productName == Constants.ADD_RECOUNT_VARIANT  -> {
                getString(R.string.recount_add_variant_virtual_location,
                    virtualLocation.virtualLocation , product.itemName)
            }
            productName != "" && virtualLocation.virtualLocation == "" -> {
                getString(R.string.recount_combination_content,
                    productName )
            }
            productName != "" -> {
                getString(R.string.recount_virtual_location_combination_content,
                    virtualLocation.virtualLocation, productName )
            }
            else -> {
                getString(R.string.recount_virtual_location_content,
                    virtualLocation.virtualLocation)
            }
        }

        // A new combination goes to combination creation, which builds its own message; otherwise
        // confirming switches to the row's virtual location and opens the product with that
        // session id.
        if (productName == Constants.ADD_RECOUNT_VARIANT) {
            showAlertCombinationCreation(product, virtualLocation)
        } else {
            Utils.showAlert(
                AlertOptions(requireActivity(), itemName,
                    cancelText = getString(R.string.key_cancel),
                    yesListener = {
                        (activity as InstockMainActivity).changeVirtualLocation(virtualLocation.virtualLocation)
                        openProduct(product, sessionId = virtualLocation.sessionId)
                    },
                    titleText = R.string.recount_product
                )
            )
        }
    }

    /**
     * The picker gets the product and all recount rows, cannot be dismissed by tapping outside,
     * and answers through selectRecountVirtualLocation.
     */
    private fun showMutipleVirtualLocation(recountItemList: List<AuditSessionLocation>, product: Product) {
        val bundle = Bundle().apply {
            putParcelable(Constants.PRODUCT_KEY, product)
            putParcelableArrayList(Constants.AUDIT_SESSION_KEY, ArrayList(recountItemList))
        }
        val dialog = RecountVirtualLocationDialog.instance(bundle, this)
        dialog.isCancelable = false
        dialog.show(requireActivity().supportFragmentManager, "RecountVirtualLocationDialog")
    }

    override fun selectRecountVirtualLocation(product: Product, auditSession: AuditSessionLocation) {

        // A completed row for a matrix product leads to combination creation through
        // showVirtualLocationAlert; any other row switches location and opens the product with its
        // session.
        if (product.productType == Constants.ITEM_TYPE_MATRIX && auditSession.status == Constants.STATUS_COMPLETE) {
            showVirtualLocationAlert(auditSession, product)
        } else {
            (activity as InstockMainActivity).changeVirtualLocation(auditSession.virtualLocation)
            openProduct(product, sessionId = auditSession.sessionId)
        }

    }

    /**
     * On confirm the activity moves to the row's virtual location and opens the matrix filter in
     * recount mode.
     */
    private fun showAlertCombinationCreation(product: Product, auditSession: AuditSessionLocation) {
        val messages = if (auditSession.virtualLocation == "") getString(R.string.recount_add_variant, product.itemName)
            else getString(R.string.recount_add_variant_virtual_location,
                auditSession.virtualLocation, product.itemName)


            Utils.showAlert(AlertOptions(requireActivity(), messages,
                yesListener =  {
                    (activity as InstockMainActivity).changeVirtualLocation(auditSession.virtualLocation)
                    (activity as InstockMainActivity as ISessionExecutor.UIHelper).startMatrixFilterFragment(product, recountSession = true)
                },
                titleText = R.string.recount_product
            )
            )
    }

    /**
     * Returns SCAN_SUCCESS when the product may be counted, otherwise the message to show. Only
     * products with the system-generated-barcode or manual-EAN entry types can be refused, and the
     * first matching rule wins.
     */
    private fun checkItemAllowedToStockCount(product: Product): String {
        return when {
            product.dataEntryType == Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE && Utils.checkStockTakeOnlyManualEnabled() ->
                getString(R.string.manual_entry_system_generated_barcode_product)
            product.dataEntryType == Constants.DATA_ENTRY_TYPE_ONLY_SYSTEM_GENERATED_BARCODE && Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false").toBoolean() ->
                getString(R.string.scanned_system_generated_barcode_product)
            product.dataEntryType == Constants.DATA_ENTRY_TYPE_MANUAL_EANCODE_BARCODE_BASED_UPDATE && Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false").toBoolean() ->
                getString(R.string.scanned_manual_eancode_barcode_based_update)
            else -> Constants.SCAN_SUCCESS
        }
    }

    /**
     * batchItemVariants are the distinct non-zero variant ids at the selected location. Global
     * scanning wins unless manual-only entry is on, then the matrix landing, then the variant
     * filter when no variant is chosen and there are several or a recount runs. Example: a single
     * variant 7 outside a recount is set as the selected variant before the product opens.
     */
    private fun openProduct(product: Product, variantBatchUIds: List<String> = listOf(), sessionId: Long = 0L) {
        val batchItemVariants = product.variants.filter { it.variantId != 0L && it.locationId == Utils.selectedLocation.locationId }
                .map { it.variantId }.distinct()

        val barcodeType = checkItemAllowedToStockCount(product)
        if (barcodeType == Constants.SCAN_SUCCESS) {
            if (!Utils.checkStockTakeOnlyManualEnabled() && Utils.isGlobalScanning(product)) {
                (activity as InstockMainActivity).sessionExecutor.startGlobalScanningProduct(product, sessionId)
            } else if (product.productType == Constants.ITEM_TYPE_MATRIX) {
                (activity as InstockMainActivity).sessionExecutor.showMatrixLandingFragment(product, false, variantBatchUIds = variantBatchUIds, sessionId = sessionId)
            } else if (product.selectedItemVariantId == 0L && batchItemVariants.isNotEmpty()
                            && (batchItemVariants.size > 1 || AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT)) {
                (activity as InstockMainActivity).sessionExecutor.startItemVariantFilterScreen(product.itemCode, Constants.FREE_FLOW_FRAGMENT)
            } else {
                if (batchItemVariants.size == 1) {
                    product.selectedItemVariantId = batchItemVariants.first()
                }
                (activity as InstockMainActivity).sessionExecutor.startProduct(product, false, product.selectedItemVariantId)
            }

        } else {
            // A refused product shows the message and clears the search field when dismissed.
            Utils.showAlert(AlertOptions(requireActivity(), barcodeType,
                    yesListener = { searchTextView.setText("") }))
        }

    }

    /**
     * The session type is read before the asynchronous count request; the note appears only on an
     * audit tab with a pending session. The end-audit button shows only with the "complete" texts,
     * meaning a manual or recount session with zero pending products, and is found by comparing
     * the note with those strings.
     */
    private fun showPendingAuditTag() {
        val sessionType = AppState.currentAuditSessionType()
       viewModel.inputs.getPendingProductCount {
           if (isAuditTab() && sessionType != Constants.NO_AUDIT_SESSION_PENDING) {
               val note = when {
                   sessionType == Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT -> getString(R.string.PENDING_DAILY_SCHEDULER_AUDIT).format(it)
                   sessionType == Constants.SESSION_TYPE_RECOUNT && it == 0 -> {
                       getString(R.string.complete_recount_audit)
                   }

                   sessionType == Constants.SESSION_TYPE_RECOUNT -> getString(R.string.PENDING_RECOUNT_AUDIT).format(it)
                   sessionType == Constants.SESSION_TYPE_DELIUM -> getString(R.string.PENDING_DELIUM_AUDIT).format(it)
                   sessionType == Constants.SESSION_TYPE_MANUAL_AUDIT && it == 0 ->
                       getString(R.string.complete_manual_audit)

                   else -> getString(R.string.PENDING_MANUAL_AUDIT).format(it)
               }
               pendingAuditNote.text = note

               when (note) {
                   getString(R.string.complete_manual_audit), getString(R.string.complete_recount_audit) -> {
                       endAudit.visibility = View.VISIBLE
                   }
                   else -> {
                       endAudit.visibility = View.GONE
                   }
               }

               pendingAuditNote.visibility = View.VISIBLE
           } else {
               pendingAuditNote.visibility = View.GONE
               endAudit.visibility = View.GONE
           }
       }
    }

    private fun getRackName(product: Product, variantBatchUIds: List<String>) {
        val dialog = AppCompatDialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.rack_selection_dialog)
        }
        // Assertions assume the dialog layout contains these three views.
        val rackName = dialog.findViewById<CustomAutoCompleteTextView>(R.id.rackName)!!
        val cancelButton = dialog.findViewById<Button>(R.id.dialogButtonCancel)!!
        val okayButton = dialog.findViewById<Button>(R.id.dialogButtonOkay)!!

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        okayButton.setOnClickListener {
            val rackNameStr = rackName.text.toString()
            Utils.setSharedPrefStr(Constants.SHARED_PREF_KEY_RACK_NAME, rackNameStr)
            // Stored racks and the typed text are compared in lowercase. Without a match a
            // new rack is added.
            if (racks.none { it.lowercase() == rackNameStr.lowercase() }) viewModel.inputs.addNewRack(rackNameStr)
            dialog.dismiss()
            // Professional mode re-enters onProductSelected as manually identified, so the rack
            // check now passes and the limit checks run again; otherwise the audit-type check
            // follows directly.
            if (Utils.isProfessional()) onProductSelected(product, true, variantBatchUIds)
            else checkAuditType(product, variantBatchUIds)
        }

        rackName.filters = Utils.rackNameInputFilter()

        // Suggestions come from racks, and the dropdown opens whenever the field gains focus.
        rackName.setAdapter(ArrayAdapter<String>(requireContext(), android.R.layout.select_dialog_item, racks))
        rackName.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> if (hasFocus) rackName.showDropDown() }
        rackName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val rackNameStr = editable.toString()
                // OK is enabled only while the text is neither blank nor the none marker.
                okayButton.isEnabled = rackNameStr.isNotBlankAndNone()
            }
        })

        dialog.show()
        // Widened after show() so the dialog fills the screen width.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Fetches the rack names asynchronously; racks stays unset until the callback runs.
     */
    private fun getAllRacks() = viewModel.inputs.getAllRacks {
        racks = it
    }

    private fun showProfessionalStockTakeError() {
        ProgressDialog.close()
        val alertBuilder = AlertDialog.Builder(requireActivity())
        alertBuilder.setTitle("Stock Take Not Allowed")
        alertBuilder.setCancelable(true)
        alertBuilder.setMessage("You will not be able to stock take due to any of the following reasons.\n" + "1. Stock take session closed for you\n" + "2. Your Tag is completed")
        alertBuilder.setPositiveButton(this.getString(R.string.key_okay)) { _, _ -> }
        alertBuilder.show()
    }

    /**
     * When camera mode differs from the default identification preference, back returns to the
     * default; only when they match does it offer to exit the app.
     */
    override fun onBackPress() {
        val default = Utils.sharedPreferences().getString(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION, "false")!!
        val cameraOn = default.toBoolean()
        if (cameraOn != cameraModeOn) {
            cameraModeOn = !cameraModeOn
            searchModeCameraSubject.onNext(cameraModeOn)
        } else {
            ProgressDialog.close()
            Utils.showApplicationExitDialog(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open product-tour tooltip along with the view.
        UglyToolTipView.close()
    }

    /**
     * Every detected barcode is accepted.
     */
    override fun filterBarcode(barcode: Barcode?) = true

    /**
     * Implemented by the host stock-take fragment, which onCreate assigns after recreation.
     */
    interface Delegate {
        fun clearSelectedCategoryFilter()
        /**
         * The tab status defaults to the audit items listing.
         */
        fun setAuditTypeAndPendingAuditTag(sessionType: String, tabStatus: String = Constants.AUDIT_ITEMS_LISTING)
        fun deleteAuditSession(locationId: Long)
    }
}
