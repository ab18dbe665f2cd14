/*
 * Shows the cart of parcel or purchase-acknowledgement entries for one GRN parcel id, and lets the
 * user open, add, swipe-delete and send them. updateCart asks the view model for the parcel list,
 * and each ParcelHeader emitted on getParcelHeaders goes through showCartList. showCartList
 * filters the header's details into parcelAckList, which it shares with the adapter, and sets the
 * history and duplicate flags from the header status. Those flags then drive the title,
 * swipe-to-delete, button visibility and back navigation. Sending runs from doneButton through
 * sendGrnParcel to getServerResponse, whose handling depends on duplicateExist from the
 * application-wide duplicate-invoice stream.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import android.graphics.Canvas
import android.os.Bundle
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.parcelAck.ParcelActivity
import com.rennero.stockmanagement.parcelAck.ParcelAndPurchaseAckDetails
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import com.rennero.stockmanagement.parcelAck.ParcelHeaderLayoutFragment
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Constants.PARCEL
import com.rennero.stockmanagement.util.Constants.PARCEL_DETAILS_BUNDLE
import com.rennero.stockmanagement.util.Constants.PURCHASE_ACKNOWLEDGEMENT_FEATURE
import com.rennero.stockmanagement.util.Constants.SELECTED_PARCEL_FEATURE
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.RecyclerViewSwipeListener
import com.rennero.stockmanagement.util.SwipeControllerActions
import com.rennero.stockmanagement.util.Utils.checkFragmentInActivity
import com.rennero.stockmanagement.util.Utils.isParcelEntryFeature
import com.rennero.stockmanagement.util.Utils.sharedPreferences
import com.rennero.stockmanagement.util.Utils.showWarningAlert
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.showVisibility
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

/**
 * Acts as delegate for both the list adapter (onAckSelected) and the header child fragment
 * (updateCart), so both feed requests back into this fragment's view model.
 */
@AndroidEntryPoint
class PurchaseAcknowledgementCartFragment :
    Hilt_PurchaseAcknowledgementCartFragment<PurchaseAcknowledgmentCartViewModel>(),
    IBackPressHandlerFragment, PurchaseAcknowledgementListAdapter.Delegate,
    ParcelHeaderLayoutFragment.Delegate {

    /**
     * Injected by Hilt and overrides the base class's view model property, so its inputs and
     * outputs are the ones subscribed to in bind.
     */
    @Inject
    override lateinit var viewModel: PurchaseAcknowledgmentCartViewModel

    /**
     * Created anew on each setupRecyclerViewSwipe call; the isInitialized check there detaches the
     * previous instance first.
     */
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Null until the first swipe setup; kept so the previous decoration can be removed before a
     * new one is added, otherwise every list refresh would stack another delete-button drawing
     * pass.
     */
    private var swipeDecoration: RecyclerView.ItemDecoration? = null
    private val purchaseAckList by bindView<RecyclerView>(R.id.purchaseAcknowledgementList)
    private val cartEmptyLayout by bindView<ConstraintLayout>(R.id.cartEmptyLayout)
    private val addAck by bindView<Button>(R.id.addAck)
    private val doneButton by bindView<Button>(R.id.doneButton)

    /**
     * Assigned only in showCartList, and onBackPress reads its status, so at least one header
     * emission must arrive before back is handled.
     */
    lateinit var parcelHeader: ParcelHeader
    /**
     * The same instance is handed to the adapter and is mutated in place both by showCartList and
     * by the delete dialog.
     */
    private val parcelAckList = ArrayList<ParcelAndPurchaseAckDetails>()

    /**
     * Filled from the fragment arguments in onCreate and passed to every load, send and navigation
     * bundle.
     */
    var grnParcelId: String = ""
    /**
     * Set from the application's duplicate-invoice stream, which is read with take(1), so only its
     * first value per bind is recorded; it is checked when the server response arrives.
     */
    var duplicateExist: Boolean = false
    /**
     * True when the header status is STATUS_SYNCED; such a cart is read-only, with no swipe, add
     * or done actions.
     */
    var isHistoryList: Boolean = false
    var isDuplicateList: Boolean = false

    /**
     * Assigned only when isParcelEntryFeature is true; the itemRemoved subscriber touches it only
     * under the same check.
     */
    private lateinit var headerLayout: ParcelHeaderLayoutFragment

    private lateinit var purchaseAckListAdapter: PurchaseAcknowledgementListAdapter

    //region Binding
    override fun bind() {
        // On each header, the list and views are rebuilt and the activity's pending count is
        // updated from parcelAckList after showCartList has changed it.
        viewModel.outputs.getParcelHeaders()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCartList(it)
                showCartCount(parcelAckList.size)
            }

        addAck.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The new-entry bundle sets PARCEL_IS_CART_VIEW to false, so the flow opened
                // starts a fresh entry for this GRN parcel rather than editing one.
                val bundle: Bundle = Bundle()
                bundle.putString(Constants.GRN_PARCEL_ID, grnParcelId)
                bundle.putBoolean(Constants.PARCEL_IS_CART_VIEW, false)

                // The stored feature defaults to an empty string, so any value other than the
                // purchase-acknowledgement feature opens the parcel-entry flow.
                if (sharedPreferences().getString(SELECTED_PARCEL_FEATURE, "") == PURCHASE_ACKNOWLEDGEMENT_FEATURE)
                {
                    checkFragmentInActivity(this, {
                        (activity as ParcelActivity).startPurchaseAcknowledgmentFlow(
                            bundle
                        )
                    }, PARCEL)
                }
                else
                {
                    checkFragmentInActivity(this, {
                        (activity as ParcelActivity).startParcelEntryFlow(
                            bundle
                        )
                    }, PARCEL)
                }
            }

        doneButton.clicks()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Joins the device ANDROID_ID and a random UUID with a colon, so each send attempt
                // from the same device carries a distinct id.
                val uniqueId =
                    Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) +
                            ":" + UUID.randomUUID()
                // The progress dialog stays up until getServerResponse emits and closes it.
                ProgressDialog.show(requireActivity())
                viewModel.inputs.sendGrnParcel(grnParcelId, uniqueId)
            }

        //Bind to fetch server response from backend
        viewModel.outputs.getServerResponse()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                ProgressDialog.close()
                // When a duplicate invoice was flagged, no navigation happens; calling onResume
                // resets the title and reloads the cart so the user stays here after the warning.
                if (duplicateExist)
                {
                    showWarningAlert(
                        requireContext(),
                        getString(R.string.invoice_number_already_exists),
                        getString(R.string.warning)
                    )

                    onResume()
                }
                else
                {
                    // Both outcomes navigate to successFragment; only a true response also shows
                    // the "Sent Successfully" snackbar.
                    if (it)
                    {
                        checkFragmentInActivity(this, {
                            (activity as ParcelActivity).showSnackbarMessage("Sent Successfully")
                        }, PARCEL)
                        checkFragmentInActivity(this, {
                            (activity as ParcelActivity).successFragment(
                            )
                        }, PARCEL)
                    }
                    else
                    {
                        checkFragmentInActivity(this, {
                            (activity as ParcelActivity).successFragment(
                            )
                        }, PARCEL)
                    }
                }
            }

        //Subscribed to fetch out put from StockManagementApplication
        StockManagementApplication.duplicateInvoiceNumberExist.asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .take(1)
            .subscribe { duplicateExist = it }

        //Picking one list item to show details of the parcel list
        viewModel.outputs.selectedParcelDetails()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Emitted after onAckSelected asks for details; PARCEL_IS_CART_VIEW true and the
                // parcelable details make the flow open the existing entry.
                val bundle: Bundle = Bundle()
                bundle.putString(Constants.GRN_PARCEL_ID, grnParcelId)
                bundle.putParcelable(PARCEL_DETAILS_BUNDLE, it)
                bundle.putBoolean(Constants.PARCEL_IS_CART_VIEW, true)

                if (sharedPreferences().getString(SELECTED_PARCEL_FEATURE, "") == PURCHASE_ACKNOWLEDGEMENT_FEATURE)
                {
                    checkFragmentInActivity(this, {
                        (activity as ParcelActivity).startPurchaseAcknowledgmentFlow(
                            bundle
                        )
                    }, PARCEL)
                }
                else
                {
                    checkFragmentInActivity(this, {
                        (activity as ParcelActivity).startParcelEntryFlow(
                            bundle
                        )
                    }, PARCEL)
                }
            }

        //Bind to update the item count when an item is removed from the list
        viewModel.outputs.itemRemoved()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //update totalCount
                if (isParcelEntryFeature())
                {
                    // The header's total is refreshed only in parcel-entry mode, since
                    // headerLayout exists only then.
                    headerLayout.updateTotalCount()
                }
            }
    }
    //endregion

    private fun showList()
    {
        // Called whenever showCartList has items, so a new adapter and layout manager replace the
        // previous ones on every header emission.
        purchaseAckList.setHasFixedSize(true)
        purchaseAckList.layoutManager = LinearLayoutManager(requireContext())
        purchaseAckListAdapter = PurchaseAcknowledgementListAdapter(requireContext(), parcelAckList, this)
        purchaseAckList.adapter = purchaseAckListAdapter
        // History carts cannot be edited, so no swipe-to-delete is attached to them.
        if (!isHistoryList)
        {
            setupRecyclerViewSwipe()
        }

    }

    /**
     * Wires swipe-to-delete: the listener reports a tapped delete button's position, and an item
     * decoration lets the listener draw that button under the swiped row.
     */
    private fun setupRecyclerViewSwipe()
    {
        val recyclerViewSwipeListener = RecyclerViewSwipeListener(object : SwipeControllerActions
        {
            override fun onClicked(position: Int)
            {
                showDeleteConfirmationDialog(position)
            }
        })
        // Detaching the old helper first keeps an earlier listener from still handling swipes on
        // the same RecyclerView.
        if (::itemTouchHelper.isInitialized) itemTouchHelper.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(recyclerViewSwipeListener)
        itemTouchHelper.attachToRecyclerView(purchaseAckList)

        // The non-null assertion throws if the delete drawable cannot be loaded.
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete)!!
        val color = ContextCompat.getColor(requireContext(), R.color.smButtonRed)

        icon.setTint(color)
        // Converts 7dp to pixels for the current screen; at a density of 2.0 this gives 14px.
        val cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics)

        swipeDecoration?.let { purchaseAckList.removeItemDecoration(it) }
        swipeDecoration = object : RecyclerView.ItemDecoration()
        {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State)
            {
                // The listener draws the tinted delete icon and rounded background before the
                // default decoration drawing.
                recyclerViewSwipeListener.onDraw(c, icon, color, cornerRadius)
                super.onDraw(c, parent, state)
            }
        }
        purchaseAckList.addItemDecoration(swipeDecoration!!)
    }

    private fun showDeleteConfirmationDialog(position: Int)
    {
        // The item is captured before the dialog opens, so confirming removes that entry; the
        // position is reused unchanged in the positive callback.
        var parcelAndPurchaseDetail: ParcelAndPurchaseAckDetails = parcelAckList[position]

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.ALERT_TITLE))
        builder.setMessage(java.lang.String.format(getString(R.string.parcel_cart_remove), parcelAndPurchaseDetail.invoiceNo))
        builder.setPositiveButton(
            getString(R.string.key_yes)
        ) { dialog, _ ->
            viewModel.inputs.deleteCartParcel(parcelAndPurchaseDetail)
            // The local list and adapter are updated right away rather than waiting for a reload
            // from the view model.
            parcelAckList.removeAt(position)
            notifyCartItemRemoved(position)
            showCartCount(parcelAckList.size)

            // Deleting the last item switches to the empty-cart view.
            if (parcelAckList.isEmpty())
            {
                showEmptyCart()
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.key_no) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Add stays visible in the empty state so the user can create the first entry; the list and
     * done button are hidden.
     */
    private fun showEmptyCart()
    {
        purchaseAckList.visibility = View.GONE
        doneButton.visibility = View.GONE
        cartEmptyLayout.visibility = View.VISIBLE
        addAck.visibility = View.VISIBLE
    }

    /**
     * Updates item removed
     */
    private fun notifyCartItemRemoved(position: Int)
    {
        // The adapter is handed the shortened list before being notified. Rows from the removed
        // position onward are rebound so each shows its new position; for example, removing index
        // 1 of four items rebinds from index 1.
        purchaseAckListAdapter.parcelList(parcelAckList)
        purchaseAckListAdapter.notifyItemRemoved(position)
        purchaseAckListAdapter.notifyItemRangeChanged(position, purchaseAckListAdapter.itemCount)
    }

    private fun showCartCount(count: Int)
    {
        // The activity shows the pending-send icon only for a count above zero, so passing 0, as
        // onDestroyView does, hides it.
        checkFragmentInActivity(this, {
            (activity as ParcelActivity).showOrHidePendingSendIcon(count > 0, count)
        }, PARCEL)
    }

    private fun showCartList(parcelHeader: ParcelHeader)
    {
        // Both flags are recomputed from each new header, so a status change between loads
        // switches the screen's mode.
        isHistoryList = parcelHeader.status == Constants.STATUS_SYNCED
        isDuplicateList = parcelHeader.status == Constants.STATUS_DUPLICATED

        this.parcelHeader = parcelHeader
        // Only details whose status is in PARCEL_DETAIL_STATUSES count as cart items; others in
        // the header are left out of the list and the count.
        val cartParcels = parcelHeader.parcelAndPurchaseAckDetails.filter {
            Constants.PARCEL_DETAIL_STATUSES.contains(
                it.status
            )
        }.toList()
            .apply {
                // A non-empty result replaces the shared list's contents and shows the list with
                // both buttons before the history rules below adjust them.
                if (isNotEmpty())
                {
                    parcelAckList.clear()
                    parcelAckList.addAll(this)

                    //update the view to show recycler view and hide empty view
                    cartEmptyLayout.visibility = View.GONE
                    addAck.visibility = View.VISIBLE
                    doneButton.visibility = View.VISIBLE
                    showList()
                }
                else
                {
                    showEmptyCart() //update view to show empty view and other buttons and hide list view
                }
            }

        // History and duplicate carts get their own title here; other carts keep the title set in
        // onResume.
        if (isHistoryList)
        {
            checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.history)
                )
            }, PARCEL)
        }
        else if (isDuplicateList)
        {
            checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.duplicate_cart)
                )
            }, PARCEL)
        }
        // These override the visibility set above: history carts hide Add, and Done also needs at
        // least one filtered item.
        addAck.showVisibility(!isHistoryList)
        doneButton.showVisibility(!isHistoryList && cartParcels.isNotEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // In parcel-entry mode, the header child fragment is added before the cart layout is
        // inflated.
        if (isParcelEntryFeature())
        {
            addHeaderLayoutFragment()
        }
        return layoutInflater.inflate(R.layout.fragment_purchase_ack_cart, container, false)
    }

    /**
     * Get list of parcels
     */
    override fun updateCart() {
        // Also called by the header fragment through its delegate; the result comes back through
        // getParcelHeaders in bind.
        viewModel.inputs.getParcelList(grnParcelId)
    }

    //Adds the parcel header layout fragment, or refreshes it if it is already present
    private fun addHeaderLayoutFragment()
    {
        // If a header fragment is already attached, it is refreshed through onResume instead of
        // adding a second copy.
        val headerLayoutFragment: Fragment? = childFragmentManager.findFragmentById(R.id.parcelHeaderLayout)
        if (headerLayoutFragment == null)
        {
            headerLayout = ParcelHeaderLayoutFragment.newInstance(this, grnParcelId)
            childFragmentManager.beginTransaction()
                .add(R.id.headerLayout, headerLayout)
                .addToBackStack(null)
                .commit()
        }
        else
        {
            headerLayout.onResume()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Read before super.onCreate and asserted non-null, so the fragment must be created with a
        // GRN_PARCEL_ID argument, as newInstance provides.
        grnParcelId = requireArguments().getString(Constants.GRN_PARCEL_ID)!!
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        checkFragmentInActivity(this, {
            (activity as ParcelActivity).showBackButton()
        }, PARCEL)

        // Starts the first load for this GRN parcel once the view exists.
        updateCart()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView()
    {
        // Clears the pending-send icon so it does not stay on the activity's app bar after this
        // view is gone.
        showCartCount(0)

        setHasOptionsMenu(false)
        super.onDestroyView()
    }

    override fun onResume()
    {
        // The title is chosen in a fixed order: history first, then duplicate, then parcel entry,
        // otherwise purchase acknowledgement.
        when
        {
            isHistoryList -> checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.history)
                )
            }, PARCEL)
            isDuplicateList -> checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.duplicate_cart)
                )
            }, PARCEL)
            isParcelEntryFeature() -> checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.parcel_cart)
                )
            }, PARCEL)
            else -> checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(
                    View.GONE,
                    "",
                    getString(R.string.purchase_ack_cart)
                )
            }, PARCEL)
        }
        checkFragmentInActivity(this, {
            // The pending-parcel indicator is hidden while viewing history.
            val parcelCount = (activity as ParcelActivity).appBarLayoutBinding.parcelPendingLayout
            parcelCount.showVisibility(!isHistoryList)
        }, PARCEL)
        checkFragmentInActivity(this, {
            // The duplicate-invoice icon is always hidden while this cart is shown.
            val duplicateIconLayout = (activity as ParcelActivity).appBarLayoutBinding.invoiceNumberDuplicateLayout
            duplicateIconLayout.visibility = View.GONE
        }, PARCEL)
        // Reloads on every resume, so entries added or edited in the flows opened from here appear
        // when the user returns; with onViewCreated, the first display requests the list twice.
        updateCart()
        super.onResume()
    }

    companion object
    {
        /**
         * Caller must use this method to send data to this screen from outside
         * @param grnParcelId parcel to be viewed
         */
        fun newInstance(grnParcelId: String): PurchaseAcknowledgementCartFragment
        {

            // Stores the id under GRN_PARCEL_ID, the key onCreate requires.
            val fragment = PurchaseAcknowledgementCartFragment()
            val args = Bundle()
            args.putString(Constants.GRN_PARCEL_ID, grnParcelId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Called when action bar back arrow is clicked
     */
    override fun onBackPress()
    {
        // Back returns to the list this cart was opened from: recent headers for synced carts, the
        // duplicate list for duplicated ones, otherwise the landing screen.
        if (parcelHeader.status == Constants.STATUS_SYNCED)
        {
            checkFragmentInActivity(this, {
                (activity as ParcelActivity).viewModel().inputs.getRecentParcelHeaders()
            }, PARCEL)
        }
        else if (parcelHeader.status == Constants.STATUS_DUPLICATED)
        {
            checkFragmentInActivity(this, {
                (activity as ParcelActivity).viewModel().inputs.getDuplicateParcelHeaderList("", false)
            }, PARCEL)
        }
        else
        {
            checkFragmentInActivity(this, {
                (activity as ParcelActivity).startLandingFragment()
            }, PARCEL)

        }
    }

    /**
     * Called when the user selects a list item to view details
     */
    override fun onAckSelected(parcelDetails: ParcelAndPurchaseAckDetails)
    {
        // The details come back through selectedParcelDetails in bind, which opens the matching
        // flow.
        viewModel.inputs.getParcelDetails(parcelDetails)
    }
}
