/*
 * Shows the pick slips for one status as a list, or an image and message when there are none. Each
 * resume asks the view model to check pending sync and to load slips for salesBillStatus. The view
 * model answers on salesBillPickSlipList, and updateList renders that answer. A row tap comes back
 * through the adapter's Delegate into selectedPickSlip and on to the view model. The view model's
 * answer arrives as a bundle on startCountingFragment, which StockPickActivity uses to open the
 * counting screen. salesBillStatus is written to the saved state so a recreated fragment requests
 * the same status.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class SalesBillHomeFragment : Hilt_SalesBillHomeFragment<SalesBillHomeViewModel>(),
        SalesBillListAdapter.Delegate {

    @Inject
    override lateinit var viewModel: SalesBillHomeViewModel

    /**
     * These three views are switched together by showNoTaskFound, so either the list or the
     * empty-state image and text is visible.
     */
    private val imageViewNoSP by bindView<ImageView>(R.id.imageViewNoSP)
    private val textViewNoSP by bindView<TextView>(R.id.textViewNoSP)
    private val salesBillRecyclerList by bindView<RecyclerView>(R.id.salesBillList)
    /**
     * Chooses which slips are requested and which empty-list message appears; newInstance
     * overrides this default, and a recreation by the system takes it back from the saved state.
     */
    private var salesBillStatus: String = Constants.STATUS_PENDING
    private var delegate: SwitchToTab? = null

    /**
     * Every subscription is tied to the fragment lifecycle by bindToLifecycle and observed on the
     * main thread, because each handler touches views or the activity.
     */
    override fun bind() {
        viewModel.outputs.salesBillPickSlipList()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateList(it)
                }

        viewModel.outputs.startCountingFragment()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bundle ->
                    Utils.checkFragmentInActivity(this, {
                        (activity as StockPickActivity).startSalesBillCountingFragment(bundle)
                    }, Constants.STOCK_PICK)
                }

        // Reloads the pick slip list on every stock pick notification other than the "displayed" marker
        AppState.stockPickNotification()
                .bindToLifecycle(this)
                .filter { it != Constants.STOCK_PICK_NOTIFICATION_DISPLAYED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The reload uses whatever status this fragment holds, so each instance
                    // refreshes only its own list.
                    viewModel.inputs.geSalesBillPickSlipList(salesBillStatus)
                }
    }

    /**
     * On first creation there is no saved state, so the value set by newInstance stays in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BaseFragment clears the arguments on stop, so the status travels in the saved state.
        savedInstanceState?.getString(Constants.SALES_BILL_STATUS_KEY)?.let { salesBillStatus = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(Constants.SALES_BILL_STATUS_KEY, salesBillStatus)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_sales_bill_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        salesBillRecyclerList.layoutManager = LinearLayoutManager(context)
        salesBillRecyclerList.itemAnimator = DefaultItemAnimator()
        salesBillRecyclerList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))


        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This runs on every resume, so returning to this screen requests the list again for the same
     * status.
     */
    override fun onResume() {
        viewModel.inputs.isDataSyncPending()
        viewModel.inputs.geSalesBillPickSlipList(salesBillStatus)
        super.onResume()
    }

    /**
     * A non-empty result gets a new adapter with slips sorted ascending by pickSlipDate. For
     * example, slips dated the 5th and the 2nd are shown with the 2nd first. An empty result keeps
     * the old adapter but hides it behind the empty-state views.
     */
    private fun updateList(pickSlips: List<PickSlipHeader>) {
        if (pickSlips.isNotEmpty()) {
            salesBillRecyclerList.adapter =
                    SalesBillListAdapter(requireContext(), pickSlips.sortedBy { it.pickSlipDate }, this)
            salesBillRecyclerList.visibility = View.VISIBLE
            showNoTaskFound(false)
        } else {
            // Only STATUS_IN_PROGRESS gets the in-progress text. STATUS_NEW and every other
            // status, including the default pending one, get the new-pick text.
            textViewNoSP.text = when (salesBillStatus) {
                Constants.STATUS_NEW -> getString(R.string.no_new_stock_pick)
                Constants.STATUS_IN_PROGRESS -> getString(R.string.no_progress_stock_pick)
                else -> getString(R.string.no_new_stock_pick)
            }
            showNoTaskFound(true)
        }
    }

    /**
     * The adapter calls this on a row tap. The view model's response comes back through
     * startCountingFragment, not as a return value.
     */
    override fun selectedPickSlip(salesBill: PickSlipHeader) {
        viewModel.inputs.selectedSalesBillPickSlip(salesBill)
    }

    /**
     * true shows the image and message and sets the list to GONE so it takes no space. false does
     * the reverse.
     */
    private fun showNoTaskFound(visibility: Boolean) {
        if (visibility) {
            imageViewNoSP.visibility = View.VISIBLE
            textViewNoSP.visibility = View.VISIBLE
            salesBillRecyclerList.visibility = View.GONE
        } else {
            imageViewNoSP.visibility = View.GONE
            textViewNoSP.visibility = View.GONE
            salesBillRecyclerList.visibility = View.VISIBLE
        }
    }

    /**
     * Host callback that is passed in through newInstance and kept in delegate.
     */
    interface SwitchToTab {
        fun switchToTab(tabIndex: Int)
    }

    companion object {
        /**
         * Fields are set directly instead of through arguments. After the system recreates the
         * fragment, only salesBillStatus is restored from saved state, and delegate is null.
         */
        fun newInstance(status: String, delegate: SwitchToTab): SalesBillHomeFragment {
            return SalesBillHomeFragment().apply {
                salesBillStatus = status
                this.delegate = delegate
            }
        }
    }

}
