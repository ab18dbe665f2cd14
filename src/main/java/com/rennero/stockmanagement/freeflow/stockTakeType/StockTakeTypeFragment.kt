/*
 * Runs the stock take screen as a tab pager with a normal item list and an audit list, rebuilt
 * each time the view model reports a pending audit session type and count. bind ties app-wide
 * streams (camera permission, incoming audits, full sync, virtual location updates) and view model
 * outputs to the lifecycle on the main thread, and routes them into tab setup, alerts or activity
 * restarts. Child pages get commands as strings on freeflowFunStream, some with a payload after a
 * colon. tabStatus and auditType are shared state written by tab setup and the tab listener, and
 * many actions end by finishing and restarting the activity.
 */
package com.rennero.stockmanagement.freeflow.stockTakeType

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.FragmentStockTakeTypeBinding
import com.rennero.stockmanagement.freeflow.FreeFlowFragment
import com.rennero.stockmanagement.instockmain.InstockMainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants.AUDIT_ITEMS_LISTING
import com.rennero.stockmanagement.util.Constants.AUDIT_SWITCH_LAYOUT
import com.rennero.stockmanagement.util.Constants.AUDIT_SWITCH_SPINNER
import com.rennero.stockmanagement.util.Constants.CONF_ONLY_SCANNING_IN_STOCK_TAKE
import com.rennero.stockmanagement.util.Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE
import com.rennero.stockmanagement.util.Constants.CURRENT_STOCK_TAKE_LOCATION
import com.rennero.stockmanagement.util.Constants.GET_RACKS
import com.rennero.stockmanagement.util.Constants.LOCATION_CHANGED
import com.rennero.stockmanagement.util.Constants.NORMAL_ITEMS_LISTING
import com.rennero.stockmanagement.util.Constants.NO_AUDIT_SESSION_PENDING
import com.rennero.stockmanagement.util.Constants.PENDING_AUDIT_TAG
import com.rennero.stockmanagement.util.Constants.RACK_NONE
import com.rennero.stockmanagement.util.Constants.SCREEN_TYPE_ARRAY
import com.rennero.stockmanagement.util.Constants.SCROLL_ITEM_LIST
import com.rennero.stockmanagement.util.Constants.SELECTED_ITEM_LIST_MODE
import com.rennero.stockmanagement.util.Constants.SELECTED_LOCATION
import com.rennero.stockmanagement.util.Constants.SESSION_TYPE_DAILY_SCHEDULE_AUDIT
import com.rennero.stockmanagement.util.Constants.SESSION_TYPE_MANUAL_AUDIT
import com.rennero.stockmanagement.util.Constants.SESSION_TYPE_RECOUNT
import com.rennero.stockmanagement.util.Constants.SMART_MODE_ITEM_LIST_SCHEDULE_STATUS
import com.rennero.stockmanagement.util.Constants.STATUS_COMPLETED
import com.rennero.stockmanagement.util.Constants.STATUS_IN_PROGRESS
import com.rennero.stockmanagement.util.Constants.STATUS_NEW
import com.rennero.stockmanagement.util.Constants.STATUS_NO_PENDING
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.Constants.UPDATE_RECYCLER_ITEM_LIST
import com.rennero.stockmanagement.util.Constants.UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject

@AndroidEntryPoint
class StockTakeTypeFragment : Hilt_StockTakeTypeFragment<StockTakeTypeViewModel>(), FreeFlowFragment.Delegate,
    IBackPressHandlerFragment {

    private lateinit var binding: FragmentStockTakeTypeBinding

    private var cameraModeOn: Boolean = false
    private var tabListenerInitialised = false
    /**
     * The last listener added by setTabLayoutListener; setTabHeaderView removes it before
     * rebuilding the pager so that repeated session emissions do not pile up listeners.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Set by getTabstatus during initTabLayout or by setAuditTypeAndPendingAuditTag;
     * landingOrUpdatingAuditSessionFragment reads it only after initTabLayout has assigned it, and
     * onBackPress checks isInitialized first.
     */
    lateinit var tabStatus: String


    companion object {
        /**
         * Sets cameraModeOn and fromScreen directly on the new instance; the permission
         * subscription in bind passes the same two values on when it replaces this fragment.
         */
        fun newInstance(cameraModeOn: Boolean, fromScreen: String): StockTakeTypeFragment {
            return StockTakeTypeFragment().apply {
                this.cameraModeOn = cameraModeOn
                this.fromScreen = fromScreen
            }
        }
    }

    @Inject
    protected override lateinit var viewModel: StockTakeTypeViewModel

    /**
     * Checked against SCREEN_TYPE_ARRAY in getTabstatus; when it is listed, having two status tabs
     * does not by itself move the selection to the audit tab.
     */
    private var fromScreen: String = ""
    /** Shared with the item list pages through the adapter, and read by a page the system rebuilds. */
    val freeflowFunStream = PublishSubject.create<String>()
    /**
     * Handed to the tab adapter; onBackPress emits the current tabStatus on it.
     */
    val tabSelectedStream = PublishSubject.create<String>()

    /**
     * Holds the last session type other than NO_AUDIT_SESSION_PENDING, so moving to the normal tab
     * keeps it and selecting the audit tab again can restore it.
     */
    private var auditType: String = ""

    override fun bind() {

        // A true emission replaces this fragment in content_main with a fresh instance that has
        // the same settings, and executePendingTransactions applies the replace at once. A false
        // emission opens the camera permission dialog through checkFragmentInActivity with
        // STOCK_TAKE.
        StockManagementApplication.permissionGranted.asObservable().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe { it ->
                if (it) {
                    (activity as InstockMainActivity).supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.content_main, newInstance(cameraModeOn, fromScreen))
                        .commit()

                    (activity as InstockMainActivity).supportFragmentManager
                        .executePendingTransactions()

                } else {
                    Utils.checkFragmentInActivity(this, {
                        Utils.openCameraPermissionDialog(requireActivity())
                    }, STOCK_TAKE)
                }
            }

        // Incoming audit sessions are buffered under backpressure and then decided in
        // handleFreeFlowAuditStream.
        AppState.freeflowAuditStream().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { session ->
                handleFreeFlowAuditStream(session)
            }

        // Only a STATUS_COMPLETED status leads to a refetch; see getSessionAfterFullSync.
        AppState.fullSyncStatus().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getSessionAfterFullSync(it)
            }

        AppState.getVirtualLocationUpdated().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showVirtualLocationSelectionDialog()
            }

        // Each emission is a pair of session type and pending audit count, and each one rebuilds
        // the tabs.
        viewModel.outputs.auditSessions().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                landingOrUpdatingAuditSessionFragment(it.first, it.second)
            }

        viewModel.outputs.getAppliedFiltersCount().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    updateFilter(it)
                }, STOCK_TAKE)
            }


        // Each emission is a triple of show flag, location and session type; the alert appears
        // only when the flag is true.
        viewModel.outputs.auditAlert().onBackpressureBuffer().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.first) {
                    auditNotification(it.second, it.third)
                }
            }

        viewModel.itemListOutput.selectedLocation().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val rackName = Utils.getRackName()
                    val locationHeading = getLocationHeader(rackName, it)
                    // Pages get the location name after the colon, and the activity heading is
                    // updated through the same STOCK_TAKE check used elsewhere.
                    freeflowFunStream.onNext("$SELECTED_LOCATION:${it.locationName}")
                    Utils.checkFragmentInActivity(this, {
                        (activity as InstockMainActivity).changeHeading(locationHeading)
                    }, STOCK_TAKE)
                })


        (activity as InstockMainActivity).locationChangeStream().bindToLifecycle(this)
            .subscribe {
                freeflowFunStream.onNext(LOCATION_CHANGED)
            }
    }

    /**
     * Uses the rack header format only when the app is standalone and the rack name is neither
     * blank nor RACK_NONE. For example, rack "A1" at location "Store" fills both placeholders;
     * with rack RACK_NONE only "Store" goes into key_location_header.
     */
    private fun getLocationHeader(rackName: String?, selectedLoc: Location): String {
        val locationName: String
        if (Utils.isStandAlone() && !rackName.isNullOrBlank() && rackName != RACK_NONE) {
            locationName = String.format(
                resources.getString(R.string.key_rack_location_header),
                rackName,
                selectedLoc.locationName
            )
        } else {
            locationName = String.format(
                resources.getString(R.string.key_location_header),
                selectedLoc.locationName
            )
        }
        return locationName
    }

    /**
     * Picks the title by session type, falling back to the delium heading for any type not listed.
     * The cancel label is filled only when audit items exist and scanning mode is off. OK moves
     * selection to the audit's location, stores the session type and restarts; cancel resets the
     * activity's stock take audit type and restarts.
     */
    private fun auditNotification(location: Location, sessionType: String) {

        val title = when (sessionType) {
            SESSION_TYPE_MANUAL_AUDIT -> {
                R.string.freeflow_manual_audit_heading
            }
            SESSION_TYPE_RECOUNT -> {
                R.string.recount_product
            }
            SESSION_TYPE_DAILY_SCHEDULE_AUDIT -> {
                R.string.daily_schedule_heading
            }
            else -> R.string.freeflow_delium_audit_heading
        }

        val cancel =
            if (Utils.isAuditItemsAvailable() && !scanningMode()) {
                getString(R.string.key_cancel)
            } else {
                ""
            }

        Utils.showAlert(
            AlertOptions(requireActivity(),
                content = getString(R.string.freeflow_audit_info, location.locationName),
                okayButtonName = getString(R.string.key_okay),
                cancelButtonName = cancel,
                screenTitle = title,
                ok = {
                    resetLocationSessionTypeAndRestartActivity(sessionType, location.locationId)
                },
                cancle = {
                    (activity as InstockMainActivity).resetStockTakeAuditType()
                    restartActivity()
                }
            )
        )
    }

    /**
     * resetLocation must run before the restart so the restarted activity reads the audit's
     * location as the selected one.
     */
    private fun resetLocationSessionTypeAndRestartActivity(sessionType: String, locationId: Long) {
        resetLocation(locationId)
        AppState.setCurrentAuditSession(sessionType)
        restartActivity()
    }

    /**
     * Finishes the activity and starts it again with its own current intent, so the new activity
     * gets the same extras.
     */
    private fun restartActivity() {
        val intent = requireActivity().intent
        requireActivity().finish()
        startActivity(intent)
    }

    /**
     * Preferences are stored as strings, and toBoolean gives true only for "true" in any letter
     * case. Item list mode wins, so SELECTED_ITEM_LIST_MODE "true" gives false whatever the rest
     * says; otherwise "true" in either scanning setting gives true.
     */
    private fun scanningMode(): Boolean {
        val itemListMode = Utils.sharedPreferences()
            .getString(SELECTED_ITEM_LIST_MODE, "false")!!.toBoolean()
        if (itemListMode) return false
        if (Utils.sharedPreferences().getString(CONF_ONLY_SCANNING_IN_STOCK_TAKE, "false")
                .toBoolean() || Utils.sharedPreferences()
                .getString(CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE, "false").toBoolean()
        ) {
            return true
        } else return false
    }

    /**
     * Given NO_AUDIT_SESSION_PENDING, it keeps the earlier auditType but still sets the app's
     * current session to none. Pages get PENDING_AUDIT_TAG before AUDIT_SWITCH_LAYOUT, and the
     * virtual location check then runs for the new type.
     */
    override fun setAuditTypeAndPendingAuditTag(sessionType: String, tabStatus: String) {
        this.auditType = if (sessionType != NO_AUDIT_SESSION_PENDING) sessionType else this.auditType
        AppState.setCurrentAuditSession(sessionType)
        this.tabStatus = tabStatus
        freeflowFunStream.onNext(PENDING_AUDIT_TAG)
        freeflowFunStream.onNext(AUDIT_SWITCH_LAYOUT)
        checkAndShowVirtualLocationDialog(sessionType)
    }

    override fun clearSelectedCategoryFilter() {
        viewModel.inputs.clearSelectedCategoryFilter()
    }

    /**
     * The pair is the filter flag and the applied count; after the icon is updated, pages are told
     * to refresh their item list.
     */
    internal fun updateFilter(filterData: Pair<Boolean, Int>) {
        (activity as InstockMainActivity).showFilterIcon(
            filterData.first,
            filterData.second
        )
        freeflowFunStream.onNext(UPDATE_RECYCLER_ITEM_LIST)
    }

    /**
     * Passes true to the view model only after a completed full sync; other statuses are ignored.
     */
    private fun getSessionAfterFullSync(fullSyncStatus: String) {
        if (fullSyncStatus == STATUS_COMPLETED) viewModel.inputs.getAuditSessions(true)
    }

    /**
     * A schedule still IN_PROGRESS takes priority and offers a restart. Without audit items the
     * sessions are fetched at once. Otherwise the user must confirm before the location is
     * switched and the sessions are fetched.
     */
    private fun handleFreeFlowAuditStream(session: Session) {
        if (Utils.sharedPreferences().getString(
                SMART_MODE_ITEM_LIST_SCHEDULE_STATUS,
                STATUS_NO_PENDING
            ) == STATUS_IN_PROGRESS
        ) {
            showAlertIncomingSession()
        } else if (!Utils.isAuditItemsAvailable()) {
            viewModel.inputs.getAuditSessions(false)
        } else {
            Utils.showAlert(
                AlertOptions(requireActivity(),
                    content = getString(R.string.incoming_audit_notification),
                    okayButtonName = getString(R.string.key_yes),
                    cancelButtonName = getString(R.string.no),
                    ok = {
                        checkAndAuditNotification(session)
                    }
                )
            )
        }
    }

    /**
     * Switches the selected location only when the incoming session belongs to a different one,
     * then fetches sessions with false as the direct path does.
     */
    private fun checkAndAuditNotification(session: Session) {
        if (session.locationId != Utils.getSelectedLocation().locationId) {
            resetLocation(session.locationId)
        }
        viewModel.inputs.getAuditSessions(false)
    }

    /**
     * Both changes run in one realm transaction, so the old selection is cleared and the new one
     * set together; an id with no match leaves no location selected.
     */
    private fun resetLocation(locationId: Long) {
        val locations = realm.where(Location::class.java).findAll()
        realm.executeTransaction {
            locations.firstOrNull { it.selected }!!.selected = false
            locations.find { it.locationId == locationId }?.selected = true
        }
    }

    /**
     * Colors the tab title, and for position 1 also tints the pending badge background, so
     * selected and unselected states stay in step.
     */
    private fun changeTabSelectedBgColor(tab: TabLayout.Tab?, color: Int) {
        tab?.customView?.findViewById<TextView>(R.id.title)
            ?.setTextColor(color)
        if (tab != null && tab.position == 1) {
            binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                ?.background?.setTint(color)
        }
    }

    private fun showAlertIncomingSession() {
        Utils.showAlert(
            AlertOptions(requireActivity(),
                content = getString(R.string.manual_audit_alert),
                okayButtonName = getString(R.string.key_okay),
                cancelButtonName = getString(R.string.key_not_now),
                ok = {
                    setSmartModeScheduleStatusAndRestartActivity()
                }
            )
        )
    }

    /**
     * Writing STATUS_NEW means that after the restart, handleFreeFlowAuditStream no longer takes
     * the IN_PROGRESS branch.
     */
    private fun setSmartModeScheduleStatusAndRestartActivity() {
        Utils.setSharedPrefStr(SMART_MODE_ITEM_LIST_SCHEDULE_STATUS, STATUS_NEW)
        restartActivity()
    }

    /**
     * Opens the match dialog only when the selected location has virtual locations; otherwise it
     * only turns on the activity's sub text.
     */
    private fun showVirtualLocationSelectionDialog() {
        if (Utils.getVirtualLocationList(Utils.getSelectedLocation().locationId).isNotEmpty())
            Utils.showMultipleMatchLocationDialog(
                location = Utils.getSelectedLocation().locationId,
                view = this
            )
        else (activity as InstockMainActivity).subTextVisibility(true)
    }

    /**
     * initTabLayout must run first because it assigns tabStatus, which is read below. The previous
     * session type is read before being overwritten so a change can be detected. For example,
     * previous MANUAL and new RECOUNT counts as changed: filters are cleared and pages get
     * UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE with RECOUNT. A previous NO_AUDIT_SESSION_PENDING
     * never counts as changed.
     */
    private fun landingOrUpdatingAuditSessionFragment(
        sessionType: String,
        auditCount: Int
    ) {
        initTabLayout(sessionType, auditCount)
        setTabLayoutListener()
        if (sessionType != NO_AUDIT_SESSION_PENDING) auditType = sessionType
        val previousSessionType = AppState.currentAuditSessionType()
        if (tabStatus == NORMAL_ITEMS_LISTING)
            AppState.setCurrentAuditSession(NO_AUDIT_SESSION_PENDING)
        else
            AppState.setCurrentAuditSession(sessionType)
        val sessionChanged =
            previousSessionType != NO_AUDIT_SESSION_PENDING && previousSessionType != sessionType
        if (sessionChanged) viewModel.inputs.clearSelectedCategoryFilter()
        // With no pending session and only-scan settings on, the landing screen opens and the page
        // messages are skipped, but the filter count and racks are still refreshed below.
        if (sessionType == NO_AUDIT_SESSION_PENDING && Utils.isOnlyScanOrEancodeOnlyScanEnabled())
            (activity as InstockMainActivity).startLandingScreen()
        else {
            if (sessionType != NO_AUDIT_SESSION_PENDING) viewModel.inputs.getPendingAuditSessions(
                sessionType
            )
            checkAndShowVirtualLocationDialog(sessionType)
            freeflowFunStream.onNext(PENDING_AUDIT_TAG)
            if (sessionChanged)
                // The payload is auditType, which equals sessionType unless that is
                // NO_AUDIT_SESSION_PENDING, in which case the earlier type is kept.
                freeflowFunStream.onNext("$UPDATE_RECYCLER_ITEM_LIST_AUDIT_CHANGE:${auditType}")
        }
        updateFilterCountAndGetRacks()
    }

    /**
     * Recounts never prompt; the dialog appears only when virtual configuration is on and no
     * current stock take location is stored.
     */
    private fun checkAndShowVirtualLocationDialog(sessionType: String) {
        if (sessionType != SESSION_TYPE_RECOUNT &&
            Utils.isVirtualConfigurationEnabled() &&
            Utils.sharedPreferences().getString(CURRENT_STOCK_TAKE_LOCATION, "") == ""
        ) {
            showVirtualLocationSelectionDialog()
        }
    }

    /**
     * Pages scroll first, then the view model checks filters, which feeds getAppliedFiltersCount
     * and so updateFilter; racks are requested only in standalone mode.
     */
    private fun updateFilterCountAndGetRacks() {
        freeflowFunStream.onNext(SCROLL_ITEM_LIST)
        viewModel.inputs.checkFilterApplied()
        if (Utils.isStandAlone())
            freeflowFunStream.onNext(GET_RACKS)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockTakeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Turns the options menu on so onCreateOptionsMenu runs; onDestroyView turns it off again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Audit items or scanning mode give AUDIT_ITEMS_LISTING, and "&&" binds tighter than "||"
     * here. For example, with no audit items, scanning off and MANUAL, the status list has two
     * entries, so a fromScreen not in SCREEN_TYPE_ARRAY selects tab 1 and audit status; a listed
     * fromScreen selects tab 0 with normal status.
     */
    private fun getTabstatus(sessionType: String): String {
        tabStatus =
            if (Utils.isAuditItemsAvailable() || scanningMode()) AUDIT_ITEMS_LISTING else NORMAL_ITEMS_LISTING
        if (tabStatus == AUDIT_ITEMS_LISTING ||
            getStatusList(sessionType).size > 1 && !SCREEN_TYPE_ARRAY.contains(fromScreen)
        ) {
            binding.tablayout.getTabAt(1)?.select()
            tabStatus = AUDIT_ITEMS_LISTING
        } else {
            if (tabStatus == NORMAL_ITEMS_LISTING) {
                binding.tablayout.getTabAt(0)?.select()
                tabStatus = NORMAL_ITEMS_LISTING
            }
        }
        return tabStatus
    }


    /**
     * The adapter has to be rebuilt before setUpTabHeader, because setupWithViewPager creates the
     * tabs that get the custom views. The colors are then applied by hand to the selected tab,
     * since the listener is only attached afterwards.
     */
    private fun initTabLayout(sessionType: String, auditCount: Int) {

        setTabHeaderView(sessionType)
        setUpTabHeader(sessionType, auditCount)
        tabStatus = getTabstatus(sessionType)

        val selectedTab = binding.tablayout.getTabAt(binding.tablayout.selectedTabPosition)
        selectedTab?.customView?.findViewById<TextView>(R.id.title)
            ?.setTextColor(resources.getColor(R.color.darkOrange))
        if (tabStatus == AUDIT_ITEMS_LISTING) {
            binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)
                ?.background?.setTint(resources.getColor(R.color.darkOrange))
        }
        // Sent after the tab selection is settled, so pages switch with the final tabStatus.
        freeflowFunStream.onNext(AUDIT_SWITCH_SPINNER)
    }

    /**
     * Back presses are passed to the pages as the current tab status, and nothing is emitted
     * before tabs were first set up.
     */
    override fun onBackPress() {
        if (::tabStatus.isInitialized) tabSelectedStream.onNext(tabStatus)
    }

    /**
     * Tab 0 outside scanning mode switches to the normal list with no session. Any other selection
     * re-applies the kept auditType through the Delegate form with one argument, and only when
     * auditType is not blank.
     */
    private fun setTabLayoutListener() {
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelectedBgColor(tab, resources.getColor(R.color.darkOrange))
                if (tab.position == 0 && !scanningMode()) {
                    setAuditTypeAndPendingAuditTag(NO_AUDIT_SESSION_PENDING, NORMAL_ITEMS_LISTING)
                } else {
                    if (auditType.isNotBlank())
                        (this@StockTakeTypeFragment as FreeFlowFragment.Delegate)
                            .setAuditTypeAndPendingAuditTag(
                                auditType
                            )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelectedBgColor(tab, resources.getColor(R.color.smGrey))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        }
        this.tabSelectedListener = tabSelectedListener
        binding.tablayout.addOnTabSelectedListener(tabSelectedListener)
        tabListenerInitialised = true
    }

    /**
     * Drops the previous listener before rebuilding the adapter; setTabLayoutListener adds a new
     * one after initTabLayout.
     */
    private fun setTabHeaderView(sessionType: String) {
        tabSelectedListener?.let {
            binding.tablayout.removeOnTabSelectedListener(it)
        }
        val viewPager = binding.viewPager
        val statusList = getStatusList(sessionType)
        viewPager.adapter = StockTakeTabAdapter(
            childFragmentManager, statusList,
            cameraModeOn, freeflowFunStream, tabSelectedStream, this
        )
        binding.tablayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Scanning mode gives one audit tab, no pending session gives one normal tab, and any other
     * session type gives both, normal first. The size decides whether the tab bar is shown.
     */
    private fun getStatusList(sessionType: String): Array<String> {
        return if (scanningMode()) {
            arrayOf(AUDIT_ITEMS_LISTING)
        } else {
            if (sessionType == NO_AUDIT_SESSION_PENDING)
                arrayOf(NORMAL_ITEMS_LISTING)
            else
                arrayOf(NORMAL_ITEMS_LISTING, AUDIT_ITEMS_LISTING)
        }
    }

    /**
     * Asks for the selected location each time the fragment resumes, which feeds the heading
     * subscription in bind.
     */
    override fun onResume() {
        viewModel.itemListInput.getSelectedLocation(STOCK_TAKE)
        Utils.checkFragmentInActivity(this, {
            (activity as InstockMainActivity).handleLocationIconVisibility()
        }, STOCK_TAKE)
        super.onResume()
    }

    /**
     * With one status, tab 1 does not exist and the safe calls skip it. The badge shows the count
     * only when it is above zero; for example, a count of 0 hides the badge. A single tab hides
     * the whole bar and sets its indicator to white.
     */
    private fun setUpTabHeader(sessionType: String, auditCount: Int) {
        binding.tablayout.getTabAt(0)?.setCustomView(R.layout.tab_header)
        binding.tablayout.getTabAt(1)?.setCustomView(R.layout.tab_header)
        binding.tablayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.title)?.text =
            if (scanningMode()) getString(R.string.audit_list) else getString(R.string.items_list)
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.title)?.text =
            getString(R.string.audit_list)
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.apply {
            showVisibility(this, auditCount > 0)
        }
        binding.tablayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.pendingBadge)?.text =
            auditCount.toString()
        if (getStatusList(sessionType).size > 1) {
            binding.tablayout.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.tablayout.visibility = View.VISIBLE
        } else {
            binding.tablayout.visibility = View.GONE
            binding.tablayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Undoes the activity chrome this screen used: filter icon, pending sync layout and the app
     * name info icon.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as InstockMainActivity).showFilterIcon(false)
        (activity as InstockMainActivity).hidePendingSyncLayout()
        (activity as InstockMainActivity).appBarLayoutBinding.appNameInfoIcon.visibility =
            View.GONE
        setHasOptionsMenu(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fff_context, menu)

        // The switch item is hidden when scanning is not configured; otherwise its title names the
        // mode the item switches to, based on the manual-only check.
        if (!Utils.isScanningConfigEnabled()) {
            menu.findItem(R.id.switchMode).isVisible = false
        } else {
            if (Utils.checkStockTakeOnlyManualEnabled())
                menu.findItem(R.id.switchMode).title =
                    getString(R.string.switch_only_scan)
            else
                menu.findItem(R.id.switchMode).title =
                    getString(R.string.switch_item_list)
        }

        menu.findItem(R.id.searchMenuItem).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Every item, handled or not, returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.recentStockTakeMenuItem -> {
                (activity as InstockMainActivity).startRecentStockTakeFragment()
            }
            R.id.switchMode -> {
                // Flips the stored item list mode, then clears pending session data. Without audit
                // items the landing screen opens; otherwise the activity restarts with a new plain
                // intent instead of its old one.
                val prevItemListMode =
                    Utils.sharedPreferences().getString(SELECTED_ITEM_LIST_MODE, "false")!!
                        .toBoolean()
                prevItemListMode.let {
                    if (it) {
                        Utils.setSharedPrefStr(SELECTED_ITEM_LIST_MODE, "false")
                    } else {
                        Utils.setSharedPrefStr(SELECTED_ITEM_LIST_MODE, "true")
                    }
                }
                viewModel.inputs.resetPendingSessionData()
                if (!Utils.isAuditItemsAvailable()) (activity as InstockMainActivity).startLandingScreen()
                else {
                    requireActivity().finish()
                    startActivity(Intent(requireContext(), InstockMainActivity::class.java))
                }
            }
        }
        return true
    }

    /**
     * Passes the deletion straight to the view model, which is shared with the item list pages
     * through the Delegate.
     */
    override fun deleteAuditSession(locationId: Long) {
        viewModel.inputs.deleteAuditSession(locationId)
    }
}
