/*
 * Lets the user pick a main location, an optional virtual location, a rack and a shelf for the
 * stock take menu or the other menu, then saves the choice. Tapping a field hides the form
 * (locationLayout) and shows a search panel whose list and query handling follow
 * selectedLocationType. A pick from the list returns through locationSelection, which fills the
 * field and shows the form again. View-model outputs fill the fragment's lists, and the filter
 * functions read those lists. The save button writes virtual location, rack and shelf to shared
 * preferences, then hands selectedLocation to the view model.
 */
package com.rennero.stockmanagement.freeflow

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.Racks
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.producttour.UglyToolTipView
import com.rennero.stockmanagement.util.Constants.CONF_DAILY_STOCK_COUNTING
import com.rennero.stockmanagement.util.Constants.CONF_VIRTUAL_LOCATION
import com.rennero.stockmanagement.util.Constants.CURRENT_STOCK_TAKE_LOCATION
import com.rennero.stockmanagement.util.Constants.ITEM_FILTER_FRAGMENT
import com.rennero.stockmanagement.util.Constants.ITEM_FILTER_SCREEN
import com.rennero.stockmanagement.util.Constants.LICENSE_TYPE_PROFESSIONAl
import com.rennero.stockmanagement.util.Constants.LICENSE_TYPE_STANDALONE
import com.rennero.stockmanagement.util.Constants.LOCATION_TYPE_MAIN
import com.rennero.stockmanagement.util.Constants.LOCATION_TYPE_RACK
import com.rennero.stockmanagement.util.Constants.LOCATION_TYPE_SHELVES
import com.rennero.stockmanagement.util.Constants.LOCATION_TYPE_STANDALONE_RACK
import com.rennero.stockmanagement.util.Constants.LOCATION_TYPE_VIRTUAL
import com.rennero.stockmanagement.util.Constants.MENU_NAME_KEY
import com.rennero.stockmanagement.util.Constants.NONE
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_RACK_NAME
import com.rennero.stockmanagement.util.Constants.SHARED_PREF_KEY_SHELF_NAME
import com.rennero.stockmanagement.util.Constants.STOCK_TAKE
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.hideClearIcon
import com.rennero.stockmanagement.util.onRightDrawableClicked
import com.rennero.stockmanagement.util.showClearIcon
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toStringList
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.RxTextView
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as the list adapter's Delegate, so every adapter built in updateLocation reports picks back
 * to locationSelection. It also handles the back button through IBackPressHandlerFragment.
 */
@AndroidEntryPoint
class ItemFilterFragment : Hilt_ItemFilterFragment<ItemFilterModel>(), IBackPressHandlerFragment,
    LocationWithPendingItemCountAdapter.Delegate {

    /**
     * Injected by Hilt. bind subscribes to its outputs, and the save flow and onViewCreated call
     * its inputs.
     */
    @Inject
    override lateinit var viewModel: ItemFilterModel

    private val saveFiltersButton by bindView<Button>(R.id.saveFiltersButton)
    private val locationDetailTextView by bindView<EditText>(R.id.locationDetailTextView)
    private val locationSearch by bindView<SearchView>(R.id.locationSearch)
    private val locationList by bindView<RecyclerView>(R.id.locationList)
    private val locationLayout by bindView<ConstraintLayout>(R.id.locationLayout)
    private val searchLayout by bindView<ConstraintLayout>(R.id.searchLayout)
    private val virtualLocationTextView by bindView<EditText>(R.id.virtualLocationTextView)
    private val virtualLocationNameTitle by bindView<LinearLayout>(R.id.virtualLocationNameTitle)
    private val rackTextView by bindView<EditText>(R.id.rackTextView)
    private val rackLocationNameTitle by bindView<LinearLayout>(R.id.rackLocationNameTitle)
    private val shelfTextView by bindView<EditText>(R.id.shelfTextView)
    private val shelfLocationNameTitle by bindView<LinearLayout>(R.id.shelfLocationNameTitle)
    private val rackLocAdd by bindView<Button>(R.id.rackLocAdd)

    /**
     * Filled from the second element of the locations output. It is always filtered by parent
     * location id before it is shown.
     */
    private var virtualLocations = emptyList<VirtualLocation>()
    /**
     * Filled only from allRacks. It feeds the standalone rack search and the duplicate check in
     * addNewRack.
     */
    private var rackLocations = emptyList<Racks>()
    /**
     * Names are lowercased and then capitalized on arrival, so "NORTH STORE" becomes "North
     * store". locationSelection matches names ignoring case.
     */
    private var locations: List<Location> = emptyList()
    /**
     * Holds a default Location() until the locations output arrives. setSelectedLocation then
     * replaces it, and the save sends it to the view model.
     */
    private var selectedLocation: Location = Location()
    /**
     * Both rack and shelf lists are flattened from racksAndShelves and may hold NONE entries,
     * which updateRacksAndShelfVisibility ignores.
     */
    private var racks = emptyList<String>()
    private var shelves = emptyList<String>()
    /**
     * Compared with STOCK_TAKE to choose the selection flag, the title, the session reset and
     * which rack/shelf data to load.
     */
    lateinit var menu: String
    /**
     * Main until a search list is opened: a recreated screen restores the search text, which
     * reaches the query listener before any list has been opened.
     */
    var selectedLocationType: String = LOCATION_TYPE_MAIN

    companion object {
        val ID = 829472763

        /**
         * menu must be set through this factory before the view is created, since onViewCreated
         * reads it; onSaveInstanceState keeps it for a fragment the system recreates, which reads it
         * back in onCreate (the arguments are cleared on stop).
         */
        fun newInstance(menu: String) = ItemFilterFragment().apply { this.menu = menu }
    }

    /**
     * Wires every view event and view-model output. Each subscription is tied to the fragment
     * lifecycle through bindToLifecycle.
     */
    override fun bind() {
        // The main, rack and shelf fields toggle their clear icon by text alone. The virtual field
        // uses handleClearIcon, which also checks whether the field is enabled.
        RxTextView.textChangeEvents(locationDetailTextView).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Utils.showHideClearIcon(it.text().toString(), locationDetailTextView) }

        RxTextView.textChangeEvents(virtualLocationTextView).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleClearIcon(it) }

        RxTextView.textChangeEvents(rackTextView).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Utils.showHideClearIcon(it.text().toString(), rackTextView) }

        RxTextView.textChangeEvents(shelfTextView).bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { Utils.showHideClearIcon(it.text().toString(), shelfTextView) }

        // Clicking a field opens the search panel with the field's current text as the query, so
        // the list starts filtered to it.
        locationDetailTextView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSearchLayout(LOCATION_TYPE_MAIN, locationDetailTextView.text.toString()) }

        virtualLocationTextView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showSearchLayout(
                    LOCATION_TYPE_VIRTUAL,
                    virtualLocationTextView.text.toString()
                )
            }

        // With a standalone license the search uses Racks objects from allRacks, where new racks
        // can be added. Otherwise it uses rack strings from racksAndShelves.
        rackTextView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (Utils.isStandAlone()) showSearchLayout(
                    LOCATION_TYPE_STANDALONE_RACK,
                    rackTextView.text.toString()
                )
                else showSearchLayout(LOCATION_TYPE_RACK, rackTextView.text.toString())
            }

        shelfTextView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSearchLayout(LOCATION_TYPE_SHELVES, shelfTextView.text.toString()) }

        // Takes the trimmed query as the new rack name. The field is filled before the query is
        // cleared, because clearing it refilters the list and hides the add button again.
        rackLocAdd.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val rackName = locationSearch.query.toString().trim()
                rackTextView.setText(rackName)
                searchLayout.visibility = View.GONE
                rackLocAdd.visibility = View.GONE
                locationLayout.visibility = View.VISIBLE
                locationSearch.setQuery("", true)

                // Runs after the UI reset. It skips names already present ignoring case and does
                // nothing without a standalone license.
                addNewRack(rackName)
            }

        // Each change rebuilds the adapter from the list of the current type; a type outside these
        // five does nothing. Main, virtual and standalone rack match by substring ignoring case.
        // Rack and shelf keep only entries equal to the query ignoring case, so "R" shows no "R1".
        locationSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {

                when (selectedLocationType) {
                    LOCATION_TYPE_MAIN -> updateLocation(
                        getFilteredMainLocation(newText),
                        LOCATION_TYPE_MAIN
                    )
                    LOCATION_TYPE_VIRTUAL -> updateVirtualLocation(
                        selectedLocation,
                        getFilteredVirtualLocation(newText)
                    )
                    LOCATION_TYPE_STANDALONE_RACK -> updateStandaloneRackLocation(
                        getFilteredStandaloneRackLocation(newText)
                    )

                    LOCATION_TYPE_RACK -> updateLocation(
                        getFilteredRackLocation(newText),
                        LOCATION_TYPE_RACK
                    )

                    LOCATION_TYPE_SHELVES -> updateLocation(
                        getFilteredShelfLocation(newText),
                        LOCATION_TYPE_SHELVES
                    )
                }

                return true
            }

            // Submitting never selects an item. It only warns and clears the query when nothing
            // matches, and returning true marks the event handled.
            override fun onQueryTextSubmit(query: String?): Boolean {

                handleQueryTextSubmit(query)

                return true
            }


        })

        // The right icon on the main and virtual fields opens the search with an empty query,
        // showing the full list, instead of clearing the text.
        locationDetailTextView.onRightDrawableClicked {
            showSearchLayout(LOCATION_TYPE_MAIN, "")
        }
        virtualLocationTextView.onRightDrawableClicked {
            showSearchLayout(LOCATION_TYPE_VIRTUAL, "")
        }
        rackTextView.onRightDrawableClicked {
            showSearchLayoutOrRemoveRackText()
        }
        shelfTextView.onRightDrawableClicked {
            shelfTextView.setText("")
        }
        // The output is a pair of Location list and virtual locations. Names are normalized in
        // place before storing. setSelectedLocation must run first, because
        // setSelectedVirtualLocation reads the selectedLocation it sets.
        viewModel.outputs.locations().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                it.first.forEach {
                    it.locationName = it.locationName.lowercase().capitalize()
                }
                locations = it.first
                virtualLocations = it.second
                setSelectedLocation(it.first)
                setSelectedVirtualLocation(selectedLocation, it.second)
            }

        // Only stores the list. It is read later when the standalone rack search opens or a rack
        // is added.
        viewModel.outputs.allRacks().bindToLifecycle(this)
            .subscribe {
                rackLocations = it
            }

        // Every item contributes its racks and shelves as strings. The flattened lists replace the
        // previous ones, and row visibility is recomputed.
        viewModel.outputs.racksAndShelves().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { rackShelves ->
                racks = rackShelves.flatMap { it.racks.toStringList() }
                shelves = rackShelves.flatMap { it.shelves.toStringList() }
                updateRacksAndShelfVisibility()
            }

        // The three preference writes happen before setLocation, whose callback may leave the
        // screen.
        saveFiltersButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setVirtualLocation()
                setRackName()
                setShelves()
                setLocation()
            }
    }

    /**
     * A standalone license opens the rack search; any other license just clears the rack text.
     */
    private fun showSearchLayoutOrRemoveRackText() {
        if (Utils.isStandAlone())
            showSearchLayout(LOCATION_TYPE_STANDALONE_RACK, "")
        else
            rackTextView.setText("")
    }

    /**
     * A blank or null query returns the full list. Otherwise the match is a trimmed,
     * case-insensitive substring, so " nor " matches "North store".
     */
    private fun getFilteredMainLocation(newText: String?): List<Location> {
        return if (newText.isNullOrBlank()) locations
        else locations.filter { it.locationName.contains(newText.trim(), true) }
    }

    /**
     * The rack row needs stock take plus either a rack other than NONE or a standalone license.
     * The shelf row needs stock take, a non-standalone license and a shelf other than NONE. For
     * example, racks = [NONE] without standalone hides the rack row. Before data arrives the lists
     * are empty, so only standalone stock take shows the rack row.
     */
    private fun updateRacksAndShelfVisibility() {
        val shouldShowRack = Utils.isStockTake(menu) && (racks.any { it != NONE } || Utils.isStandAlone())
        rackLocationNameTitle.showVisibility(shouldShowRack)
        val shouldShowShelf =
            Utils.isStockTake(menu) && !Utils.isStandAlone() && shelves.any { it != NONE }
        shelfLocationNameTitle.showVisibility(shouldShowShelf)
    }

    /**
     * Matches only on the name. Filtering by parent location happens afterwards in
     * updateVirtualLocation.
     */
    private fun getFilteredVirtualLocation(newText: String?): List<VirtualLocation> {
        return if (newText.isNullOrBlank()) virtualLocations
        else virtualLocations.filter { it.virtualLocationName.contains(newText.trim(), true) }
    }

    private fun getFilteredStandaloneRackLocation(newText: String?): List<Racks> {
        return if (newText.isNullOrBlank()) rackLocations
        else rackLocations.filter { it.rack.contains(newText.trim(), true) }
    }

    /**
     * Exact match ignoring case after trimming, so " a1 " keeps "A1" but not "A10".
     */
    private fun getFilteredRackLocation(newText: String?): List<String> {
        return if (newText.isNullOrBlank()) racks
        else racks.filter { it.equalsWithoutCase(newText.trim()) }
    }

    private fun getFilteredShelfLocation(newText: String?): List<String> {
        return if (newText.isNullOrBlank()) shelves
        else shelves.filter { it.equalsWithoutCase(newText.trim()) }
    }

    /**
     * The virtual field is disabled when the selected location has no virtual children. Its
     * fallback text, the main location name, then gets no clear icon.
     */
    private fun handleClearIcon(it: TextViewTextChangeEvent) {
        if (it.text().isNotEmpty() && virtualLocationTextView.isEnabled)
            virtualLocationTextView.showClearIcon()
        else virtualLocationTextView.hideClearIcon()
    }

    /**
     * Fills the list with the full list of the type, then sets the type before setQuery, because
     * the query listener filters by selectedLocationType. Submitting a non-empty text also runs
     * handleQueryTextSubmit, so text that matches nothing raises the not-found alert.
     */
    private fun showSearchLayout(locationType: String, locationText: String) {
        when (locationType) {
            LOCATION_TYPE_MAIN -> updateLocation(locations, LOCATION_TYPE_MAIN)
            LOCATION_TYPE_VIRTUAL -> updateVirtualLocation(selectedLocation, virtualLocations)
            LOCATION_TYPE_STANDALONE_RACK -> updateStandaloneRackLocation(rackLocations)
            LOCATION_TYPE_RACK -> updateLocation(racks, LOCATION_TYPE_RACK)
            LOCATION_TYPE_SHELVES -> updateLocation(shelves, LOCATION_TYPE_SHELVES)
        }

        selectedLocationType = locationType
        locationLayout.visibility = View.GONE
        searchLayout.visibility = View.VISIBLE
        locationSearch.setQuery(locationText, true)
    }

    /**
     * Runs once per view before any adapter is set, and adds a vertical divider between rows.
     */
    private fun setUpLocationListInitViews() {
        locationList.layoutManager = LinearLayoutManager(context)
        locationList.itemAnimator = DefaultItemAnimator()
        locationList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * An empty Utils.selectedRack leaves the field as inflated; the shelf version below follows
     * the same rule.
     */
    private fun updateSelectedRackName() {
        val selectedRack = Utils.selectedRack
        if (selectedRack.isNotEmpty()) rackTextView.setText(selectedRack)
    }

    private fun updateSelectedShelfName() {
        val selectedShelf = Utils.selectedShelf
        if (selectedShelf.isNotEmpty()) shelfTextView.setText(selectedShelf)
    }


    /**
     * Builds a new adapter on every call, replacing the shown list. Passing this routes picks to
     * locationSelection.
     */
    private fun updateLocation(locations: List<Any>, locationType: String) {
        val adapter = LocationWithPendingItemCountAdapter(locations, this, locationType)
        locationList.adapter = adapter
    }

    /**
     * Keeps only children of the given location, ordered by id. Children of location 5 with ids 3
     * and 1 show as 1, 3.
     */
    private fun updateVirtualLocation(
        location: Location,
        virtualLocations: List<VirtualLocation>
    ) {
        updateLocation(
            virtualLocations.filter { it.parentLocationId == location.locationId }
                .sortedBy { it.virtualLocationId }, LOCATION_TYPE_VIRTUAL
        )
    }

    // The add button appears only for standalone licenses when the query names no existing rack
    private fun updateStandaloneRackLocation(rackLocations: List<Racks>) {
        // Emptiness is tested on the trimmed query, but membership uses the query as typed and
        // case-sensitively against the filtered list. So "r1" with an existing "R1" still shows
        // the button, and addNewRack then skips the duplicate.
        updateLocation(rackLocations, LOCATION_TYPE_STANDALONE_RACK)
        if (AppState.appLicenseTypeValue() == LICENSE_TYPE_STANDALONE)
            if (locationSearch.query.trim().isNotEmpty() && !rackLocations.map { it.rack }
                    .contains(locationSearch.query.toString())
            )
                rackLocAdd.visibility = View.VISIBLE
            else
                rackLocAdd.visibility = View.GONE
        else
            rackLocAdd.visibility = View.GONE
    }

    /**
     * Main picks look the Location up by name ignoring case; the name came from the locations
     * list, so first finds it. The virtual default is then recomputed for the new main location.
     * Every type returns to the form afterwards.
     */
    override fun locationSelection(locationName: String) {
        when (selectedLocationType) {
            LOCATION_TYPE_MAIN -> {
                locationDetailTextView.setText(locationName)
                selectedLocation =
                    locations.first { it.locationName.equals(locationName, true) }
                val virtualLocations =
                    virtualLocations.filter { it.parentLocationId == selectedLocation.locationId }
                setSelectedVirtualLocation(selectedLocation, virtualLocations)
            }
            LOCATION_TYPE_VIRTUAL -> {
                virtualLocationTextView.setText(locationName)
            }
            LOCATION_TYPE_RACK, LOCATION_TYPE_STANDALONE_RACK -> rackTextView.setText(locationName)
            LOCATION_TYPE_SHELVES -> shelfTextView.setText(locationName)
        }
        searchLayout.visibility = View.GONE
        locationLayout.visibility = View.VISIBLE
    }

    /**
     * The block passed to the view model resets session details only for stock take outside
     * scan-only mode. It then refreshes the activity's location and calls onBackPress, which opens
     * the landing screen when the form is visible.
     */
    private fun setLocation() {
        viewModel.inputs.setLocation(selectedLocation, menu) {
            if (!Utils.isScanOnlyModeEnabled() && menu == STOCK_TAKE)
                viewModel.inputs.resetSessionDetails()
            (activity as MainActivity<*>).updateLocation()
            onBackPress()
        }
    }

    /**
     * Uses the same filters as typing. A null or blank query matches the whole list, so the alert
     * appears only if that list is empty. Rack and shelf need an exact name, so submitting "R"
     * alerts even when "R1" exists. The query is cleared without submitting again.
     */
    private fun handleQueryTextSubmit(query: String?) {
        when (selectedLocationType) {
            LOCATION_TYPE_MAIN -> {
                if (getFilteredMainLocation(query).isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(getString(R.string.location_not_found), query.toString())
                        )
                    )
                    locationSearch.setQuery("", false)
                }
            }

            LOCATION_TYPE_VIRTUAL -> {

                if (getFilteredVirtualLocation(query).isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(getString(R.string.virtual_location_not_found), query.toString())
                        )
                    )
                    locationSearch.setQuery("", false)
                }
            }
            LOCATION_TYPE_STANDALONE_RACK -> {

                if (getFilteredStandaloneRackLocation(query).isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(getString(R.string.rack_not_found), query.toString())
                        )
                    )
                    locationSearch.setQuery("", false)
                }
            }

            LOCATION_TYPE_RACK -> {
                if (getFilteredRackLocation(query).isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(getString(R.string.rack_not_found), query.toString())
                        )
                    )
                    locationSearch.setQuery("", false)
                }
            }

            LOCATION_TYPE_SHELVES -> {
                if (getFilteredShelfLocation(query).isEmpty()) {
                    Utils.showAlert(
                        AlertOptions(
                            requireActivity(),
                            String.format(getString(R.string.shelf_not_found), query.toString())
                        )
                    )
                    locationSearch.setQuery("", false)
                }
            }
        }
    }

    /**
     * Stores the field text as is, which may be empty.
     */
    private fun setRackName() {
        Utils.setSharedPrefStr(SHARED_PREF_KEY_RACK_NAME, rackTextView.text.toString())
    }

    /**
     * Checks against the full allRacks list, ignoring case, so "r1" is not added when "R1" exists.
     */
    private fun addNewRack(rack: String) {
        if (Utils.isStandAlone())
            if (!rackLocations.map { it.rack }.any { it.equals(rack, true) }) {
                viewModel.inputs.addNewRack(rack)
            }
    }

    /**
     * The shelf is not saved under a standalone license, where the shelf row is also hidden.
     */
    private fun setShelves() {
        if (!Utils.isStandAlone())
            Utils.setSharedPrefStr(SHARED_PREF_KEY_SHELF_NAME, shelfTextView.text.toString())
    }

    /**
     * Stored per menu. When the virtual field is disabled it holds the main location name, which
     * is what gets saved.
     */
    private fun setVirtualLocation() =
        Utils.setSelectedVirtualLocationInSharedPref(menu, virtualLocationTextView.text.toString())

    /**
     * Requires one location flagged selected for stock take, or spVerifySelected for other menus;
     * first throws NoSuchElementException if none is flagged.
     */
    private fun setSelectedLocation(locations: List<Location>) {
        selectedLocation = if (menu == STOCK_TAKE) locations.first { it.selected }
        else locations.first { it.spVerifySelected }
        locationDetailTextView.setText(selectedLocation.locationName)
    }

    /**
     * Returns early unless daily stock counting or the virtual location setting reads "true"; a
     * missing key counts as false. The saved current stock take location wins when it is among the
     * children. Otherwise the first by name is used, so children "Bay B" and "Bay A" give "Bay A".
     * The list is also preloaded, sorted by name, whereas showSearchLayout sorts by id.
     */
    private fun setSelectedVirtualLocation(
        location: Location,
        virtualLocations: List<VirtualLocation>
    ) {
        val dailyStockTake = Utils.sharedPreferences().getString(CONF_DAILY_STOCK_COUNTING, "false")!!.toBoolean()
        if (!dailyStockTake && !Utils.sharedPreferences().getString(CONF_VIRTUAL_LOCATION, "false")!!.toBoolean())
            return
        val loc = virtualLocations.filter { it.parentLocationId == location.locationId }
            .sortedBy { it.virtualLocationName }
        if (loc.isEmpty()) {
            virtualLocationTextView.isEnabled = false
            virtualLocationTextView.setText(location.locationName)
        } else {
            val currentStockTakeLocation =
                Utils.sharedPreferences().getString(CURRENT_STOCK_TAKE_LOCATION, "")
            if (currentStockTakeLocation != "" && loc.any { it.virtualLocationName == currentStockTakeLocation })
                virtualLocationTextView.setText(currentStockTakeLocation)
            else
                virtualLocationTextView.setText(loc.first().virtualLocationName)

            updateLocation(loc, LOCATION_TYPE_VIRTUAL)
            virtualLocationTextView.isEnabled = true
        }
    }

    /**
     * With the form visible, leaves for the landing screen. With the search panel visible, closes
     * it, hides the add button, clears the query and shows the form again.
     */
    override fun onBackPress() {
        if (locationLayout.visibility == View.VISIBLE) (activity as MainActivity<*>)
            .startLandingFragment(ITEM_FILTER_SCREEN)
        else {
            searchLayout.visibility = View.GONE
            rackLocAdd.visibility = View.GONE
            locationSearch.setQuery("", true)
            locationLayout.visibility = View.VISIBLE
        }
    }

    /**
     * showBackButton runs before super.onCreate. Restoring menu uses !!, which relies on
     * onSaveInstanceState always writing the key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity as MainActivity<*>).showBackButton()
        super.onCreate(savedInstanceState)
        savedInstanceState?.let { menu = it.getString(MENU_NAME_KEY)!! }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(MENU_NAME_KEY, menu)
    }

    /**
     * Undoes onCreate's back button and closes any open tooltip before the view goes.
     */
    override fun onDestroyView() {
        (activity as MainActivity<*>).showNavButton()
        UglyToolTipView.close()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_item_filter, container, false)
    }

    /**
     * Rack and shelf are prefilled and their visibility set before data arrives, which reads menu,
     * so menu must already be set. Stock take loads racks and shelves for other licenses, or racks
     * only plus a name input filter for standalone and professional. Locations are requested after
     * super.onViewCreated. The showcase is handed to Utils.checkFragmentInActivity after a 1000 ms
     * delay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity<*>).subTextVisibility(false)
        setUpLocationListInitViews()

        updateSelectedRackName()
        updateSelectedShelfName()
        updateRacksAndShelfVisibility()

        if (menu == STOCK_TAKE) {
            if (AppState.appLicenseTypeValue() != LICENSE_TYPE_STANDALONE && AppState.appLicenseTypeValue() != LICENSE_TYPE_PROFESSIONAl) {
                setUpRacksAndShelves()
            } else {
                setUpRack()
                rackTextView.filters =
                    Utils.rackNameInputFilter()
            }
        }

        if (Utils.isVirtualConfigurationEnabled())
            virtualLocationNameTitle.visibility = View.VISIBLE

        super.onViewCreated(view, savedInstanceState)
        viewModel.inputs.getAllLocations()
        Handler().postDelayed({
            Utils.checkFragmentInActivity(
                this,
                {
                    presentShowcaseSequence()
                },
                STOCK_TAKE
            )
        }, 1000)
    }

    /**
     * Starts the tooltip sequence keyed by the hash code of ITEM_FILTER_FRAGMENT.
     */
    internal fun presentShowcaseSequence() {
        UglyToolTipView.initUglyTooltip(
            requireFragmentManager(),
            listOf(ITEM_FILTER_FRAGMENT.hashCode()),
            requireActivity(),
            resources,
            context
        )
    }

    /**
     * The title is reset on every resume from menu: stock taking location or SP verify locations.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity<*>).appNameView().text = if (menu == STOCK_TAKE)
            getString(R.string.stock_taking_location) else getString(R.string.sp_verify_locations)
    }

    /**
     * Only asks the view model to load racks; the shelf variant below likewise only requests racks
     * and shelves.
     */
    private fun setUpRack() {
        viewModel.inputs.getRacks()
    }

    private fun setUpRacksAndShelves() {
        viewModel.inputs.getRacksAndShelves()
    }
}
