/*
 * Shows stock refill tasks for one status, filtered by a location chosen from a spinner.
 * onViewCreated asks the view model for locations and puts an "All" entry first. It preselects the
 * flagged location, then attaches the listener whose selections record the choice and request
 * tasks. bind routes the view model's task list into either the list or an empty-state image, and
 * opens the item screen when a task card bundle arrives. Refill notifications and auth errors
 * reload tasks only once a location has been selected.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.databinding.FragmentStockRefillHomeBinding
import com.rennero.stockmanagement.home.HomeService
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class StockRefillHomeFragment : Hilt_StockRefillHomeFragment<StockRefillHomeViewModel>(){

    /**
     * Set by newInstance before the fragment is shown; it picks which location flag preselects the
     * spinner and is sent with every task request.
     */
    private var stockRefillStatus = Constants.STATUS_NEW
    private lateinit var locations: List<Location>
    /**
     * Assigned only in onItemSelected, so the notification and auth-error filters check
     * isInitialized before anything reads it.
     */
    private lateinit var selectedLocation: Location
    private lateinit var binding: FragmentStockRefillHomeBinding
    private var delegate: SwitchToTab? = null
    /**
     * Keeps its previous value when the status is neither the new nor the picked refill status.
     */
    var locationIndex = 0

    @Inject
    protected override lateinit var viewModel: StockRefillHomeViewModel

    @Inject
    lateinit var homeService: HomeService

    /**
     * Holds the last non-empty task list; an empty result leaves it unchanged and only switches
     * the views.
     */
    private var groupedTasks: List<StockRefillTasks> = ArrayList()

    override fun bind() {
        viewModel.output.refillTaskList()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { taskList -> updateList(taskList) }

        // Reloads tasks for the current location on each refill notification, except the displayed
        // marker value and any that arrive before a location is chosen.
        AppState.stockRefillNotification()
                .bindToLifecycle(this)
                .filter { this::selectedLocation.isInitialized && it != Constants.STOCK_REFILL_NOTIFICATION_DISPLAYED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { getStockRefillTasks() }

        viewModel.output.taskCardResponse()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bundle ->
                    Utils.checkFragmentInActivity(this, {
                        // Closes the progress dialog before the host activity opens the refill
                        // item screen with the task card bundle.
                        ProgressDialog.close()
                        (activity as StockRefillActivity).startRefillItemFragment(bundle)
                    }, Constants.STOCK_REFILL)
                }

        StockManagementApplication.webReporterAuthErrors.asObservable()
                .bindToLifecycle(this)
                .filter { this::selectedLocation.isInitialized }
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Transformers.logAndSuppressError())
                .subscribe { getStockRefillTasks() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStockRefillHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.taskList.layoutManager = layoutManager

        if (stockRefillStatus == Constants.STOCK_REFILL_STATUS_PICKED) {
            binding.pickLocationText.text = getString(R.string.refill_location)
        }

        // Runs the spinner setup inside the callback because the location list only exists once
        // the view model delivers it.
        viewModel.input.getLocation(stockRefillStatus) { locationList ->
            // An "All" entry with id 0 heads the location list
            locations = listOf(Location().apply {
                locationId = 0
                locationName = "All"
            }) + locationList
            binding.locationSpinner?.apply {
                val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text, locations)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.locationSpinner.adapter = adapter
            }
            // indexOfFirst returns -1 when no location is flagged. Example: with status picked and
            // the third loaded location flagged refillingSelected, the index is 3 because "All"
            // sits at 0.
            locationIndex = when (stockRefillStatus) {
                Constants.STOCK_REFILL_STATUS_NEW -> locations.indexOfFirst { it.pickingSelected }
                Constants.STOCK_REFILL_STATUS_PICKED -> locations.indexOfFirst { it.refillingSelected }
                else -> locationIndex
            }
            if (locationIndex == -1) {
                binding.locationSpinner.setSelection(0)
            } else {
                binding.locationSpinner.setSelection(locationIndex)
            }
            // The listener is attached after setSelection; its onItemSelected is the only place
            // selectedLocation gets set and the first task request is made.
            locationSelection()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun getStockRefillTasks() {
        viewModel.input.getStockRefillTasksList(stockRefillStatus, selectedLocation.locationId)
    }

    private fun updateList(refillTasks: List<StockRefillTasks>) {
        if (refillTasks.isNotEmpty()) {
            binding.taskList.visibility = View.VISIBLE
            binding.imageViewNoSR.visibility = View.GONE
            binding.textViewNoSR.visibility = View.GONE
            groupedTasks = refillTasks
            updateList()
        } else {
            binding.taskList.visibility = View.GONE
            binding.imageViewNoSR.visibility = View.VISIBLE
            binding.textViewNoSR.visibility = View.VISIBLE
        }
    }

    private fun locationSelection() {
        binding.locationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                // The position counts the "All" entry, so choosing it sends locationId 0 to the
                // view model and the task request.
                selectedLocation = locations[position]
                viewModel.input.updateSelectedLocation(selectedLocation.locationId, stockRefillStatus)
                getStockRefillTasks()
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
    }

    override fun onResume() {
        viewModel.input.isDataSyncPending()
        (activity as StockRefillActivity).appNameView().text = getString(R.string.stock_refill_feat)
        (activity as StockRefillActivity).showOrHideScanModeToggleButton(false)
        super.onResume()
    }

    private fun updateList() {
        // The adapter is rebuilt with the current location id on every non-empty result, instead
        // of updating the existing one.
        val stockRefillHomeTasksAdapter = StockRefillHomeTasksAdapter(groupedTasks, viewModel.onTaskClickListener, stockRefillStatus, selectedLocation.locationId)
        binding.taskList.adapter = stockRefillHomeTasksAdapter
    }

    interface SwitchToTab { fun switchToTab(tabIndex: Int) }

    companion object {
        /**
         * Sets the status and delegate directly on the new instance; the status must be set before
         * onViewCreated reads it.
         */
        fun newInstance(status: String, delegate: SwitchToTab): StockRefillHomeFragment {
            val stockRefillHomeFragment = StockRefillHomeFragment()
            stockRefillHomeFragment.stockRefillStatus = status
            stockRefillHomeFragment.delegate = delegate
            return stockRefillHomeFragment
        }
    }
}
