/*
 * Shows a collapsible summary of one parcel's header (transporter, receiver, company and division,
 * received date, item count) and opens an editing dialog for it. onCreate reads the parcel id from
 * the arguments. onResume asks the view model to load that header, and the subscription set up in
 * bind stores each emitted header and redraws the rows. Clicks on the toggle bar collapse or
 * expand the details, while clicks on the add button or on the details open the dialog. An OK
 * result from the dialog reloads the header and asks a Delegate to update its cart.
 */
package com.rennero.stockmanagement.parcelAck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderDetailsDialog
import com.rennero.stockmanagement.parcelAck.purchaseAck.PAViewModel
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ParcelHeaderLayoutFragment : Hilt_ParcelHeaderLayoutFragment<PAViewModel>() {
    @Inject
    protected override lateinit var viewModel: PAViewModel

    private val parcelHeaderDetailsLayout: ConstraintLayout by bindView(R.id.parcelHeaderDetailsLayout)
    private val transporterLayout: ConstraintLayout by bindView(R.id.transporterLayout)
    private val transporterText: TextView by bindView(R.id.transporterTextView)
    private val receiverLayout: ConstraintLayout by bindView(R.id.receiverLayout)
    private val receiverText: TextView by bindView(R.id.receiverTextView)
    private val addHeaderDetails: Button by bindView(R.id.addHeaderDetails)
    private val locationDetailsLayout: ConstraintLayout by bindView(R.id.locationDetailsLayout)
    private val companyTextView: TextView by bindView(R.id.companyTextView)
    private val divisionTextView: TextView by bindView(R.id.divisionTextView)
    private val totalQtyLayout: ConstraintLayout by bindView(R.id.totalQtyLayout)
    private val totalQty: TextView by bindView(R.id.totalQtyTextView)
    private val invoiceDateLayout: ConstraintLayout by bindView(R.id.invoiceDateLayout)
    private val invoiceDateTextView: TextView by bindView(R.id.invoiceDateTextView)
    private val showHeaderDetails: ConstraintLayout by bindView(R.id.showHeaderDetails)
    private val showMoreInfo: TextView by bindView(R.id.showMoreInfo)
    private val arrowDown: ImageButton by bindView(R.id.arrowDown)
    private val arrowUp: ImageButton by bindView(R.id.arrowUp)
    private val divisionView: TextView by bindView(R.id.divisionView)
    /**
     * Holds the slide animation loaded on the latest toggle click and is replaced on every click.
     */
    var scroll: Animation? = null
    /**
     * Assigned only from the view model output, so code that reads it before the first emission
     * must check isInitialized, as the click filter does.
     */
    lateinit var parcelHeader: ParcelHeader
    /**
     * Stays empty until onCreate reads the argument, and is also empty when the argument is
     * missing.
     */
    private var grnParcelId: String = ""
    /**
     * Request code given to the dialog as its target code, and onActivityResult reacts only to
     * results carrying it.
     */
    private var headerDialogCode = 1232
    private lateinit var delegate: Delegate

    override fun bind() {
        // The visibility of arrowUp serves as the expanded flag, so a click while it is visible
        // collapses the details and any other click expands them.
        RxView.clicks(showHeaderDetails).map { Unit }.bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (arrowUp.visibility == View.VISIBLE) {
                scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
                parcelHeaderDetailsLayout.visibility = View.GONE
                arrowUp.visibility = View.GONE
                arrowDown.visibility = View.VISIBLE
                showMoreInfo.text = getText(R.string.show_header)
            } else {
                scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                parcelHeaderDetailsLayout.visibility = View.VISIBLE
                arrowUp.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the down arrow's space in the layout while the
                // up arrow shows.
                arrowDown.visibility = View.INVISIBLE
                showMoreInfo.text = getText(R.string.hide_header)
            }
            parcelHeaderDetailsLayout.startAnimation(scroll)
        }
        // Clicks on the add button and on the details layout share one stream and one action.
        Observable.merge(
            RxView.clicks(addHeaderDetails).map { Unit },
            RxView.clicks(parcelHeaderDetailsLayout).map { Unit }
        ).bindToLifecycle(this)
            .filter { ::parcelHeader.isInitialized && parcelHeader.status != Constants.STATUS_SYNCED }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showHeaderDetailsDialog()
            }
        viewModel.outputs.parcelHeaderDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { header ->
            parcelHeader = header
            updateHeaderDetails(parcelHeader)
            // The total is the number of parcelAndPurchaseAckDetails entries, and a null list
            // counts as 0.
            updateTotalDetails(parcelHeader.parcelAndPurchaseAckDetails?.size ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments bundle was set, and a missing id becomes "".
        grnParcelId = requireArguments().getString(Constants.GRN_PARCEL_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.parcel_header_layout, container, false)
    }

    override fun onResume() {
        // The load is requested on every resume, so the header refreshes whenever the fragment
        // returns to the screen, and the result arrives through the subscription in bind.
        viewModel.inputs.getParcelHeaderDetails(grnParcelId)
        super.onResume()
    }

    private fun updateHeaderDetails(headerDetails: ParcelHeader) {
        transporterText.text = headerDetails.transporterName
        receiverText.text = headerDetails.receivedBy
        companyTextView.text = parcelHeader.companyName
        // When the base product equals Constants.DE, both division views are hidden and the
        // division name is not set.
        if(Utils.baseProduct() == Constants.DE){
            divisionView.visibility = View.GONE
            divisionTextView.visibility = View.GONE
        } else {
            divisionTextView.visibility = View.VISIBLE
            divisionTextView.text = parcelHeader.divisionName
            divisionView.visibility = View.VISIBLE
        }
        invoiceDateTextView.text = Utils.dateForDisplay(parcelHeader.parcelReceivedDate)
        // A row shows only when its value is present: a blank transporter or receiver name, a
        // companyId of 0 or a null date hides that row.
        showVisibility(transporterLayout, headerDetails.transporterName.isNotBlank())
        showVisibility(receiverLayout, headerDetails.receivedBy.isNotBlank())
        showVisibility(locationDetailsLayout, headerDetails.companyId != 0L)
        showVisibility(invoiceDateLayout, headerDetails.parcelReceivedDate != null)
        // For example, if all four rows are hidden, only the add button remains. If any row is
        // visible, the section is forced back to expanded, even if the user had collapsed it.
        if (transporterLayout.visibility != View.VISIBLE && receiverLayout.visibility != View.VISIBLE &&
            locationDetailsLayout.visibility != View.VISIBLE && invoiceDateLayout.visibility != View.VISIBLE) {
            showHeaderDetails.visibility = View.GONE
            parcelHeaderDetailsLayout.visibility = View.GONE
            addHeaderDetails.visibility = View.VISIBLE
        } else {
            showHeaderDetails.visibility = View.VISIBLE
            parcelHeaderDetailsLayout.visibility = View.VISIBLE
            arrowUp.visibility = View.VISIBLE
            arrowDown.visibility = View.INVISIBLE
            showMoreInfo.text = getText(R.string.hide_header)
            addHeaderDetails.visibility = View.GONE
        }
    }

    /**
     * Requests the same load that onResume makes, and the redraw happens in the bind subscription.
     */
    fun updateTotalCount() {
        viewModel.inputs.getParcelHeaderDetails(grnParcelId)
    }

    private fun updateTotalDetails(totalQuantity: Int) {
        // For example, 3 details show "3", while 0 hides both the layout and the number.
        if (totalQuantity > 0) {
            totalQty.text = totalQuantity.toString()
            totalLayoutVisibility(View.VISIBLE)
        } else {
            totalLayoutVisibility(View.GONE)
        }
    }

    private fun totalLayoutVisibility(visibility: Int) {
        totalQtyLayout.visibility = visibility
        totalQty.visibility = visibility
    }

    private fun showHeaderDetailsDialog() {
        // The dialog is shown only when Utils.checkDialogClosed returns true for the header dialog
        // tag.
        if (Utils.checkDialogClosed(
                parentFragmentManager,
                requireActivity(),
                Constants.PARCEL_HEADER_DIALOG_TAG
            )
        ) {
            val bundle = Bundle()
            // Passes the current header together with the cart-view flag set to true.
            bundle.putParcelable(Constants.PARCEL_HEADER, parcelHeader)
            bundle.putBoolean(Constants.PARCEL_IS_CART_VIEW, true)
            val dialog = ParcelHeaderDetailsDialog.newInstance(bundle)
            // Setting this fragment as the target with headerDialogCode routes the dialog's result
            // back to onActivityResult.
            dialog.setTargetFragment(this, headerDialogCode)
            dialog.show(parentFragmentManager, Constants.PARCEL_HEADER_DIALOG_TAG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with another request code, or results that are not OK, pass straight to super.
        if (requestCode == headerDialogCode && resultCode == Activity.RESULT_OK) {
            // Calling onResume here reissues the header load, so the saved changes are displayed.
            onResume()
            // Uses the delegate from newInstance when it is set, then a parent fragment that
            // implements Delegate, then the activity. If none of these exists, no cart update
            // happens.
            if (::delegate.isInitialized) delegate.updateCart() else (parentFragment as? Delegate ?: activity as? Delegate)?.updateCart()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * The id travels in the arguments bundle, so onCreate can read it again after recreation.
         */
        fun newInstance(delegate: Delegate, grnParcelId: String): ParcelHeaderLayoutFragment {
            val fragment = ParcelHeaderLayoutFragment()
            // delegate is assigned only here and is not put into the arguments, so after
            // recreation onActivityResult falls back to a host that implements Delegate.
            fragment.delegate = delegate
            val args = Bundle()
            args.putString(Constants.GRN_PARCEL_ID, grnParcelId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Implemented by the host so that it can refresh its cart after the header dialog returns OK.
     */
    interface Delegate {
        fun updateCart()
    }
}
