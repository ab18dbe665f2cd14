/*
 * Shows a list of parcel headers, handed in through newInstance, either as duplicates or as recent
 * entries depending on isDuplicateList. When the list has items, a RecyclerView adapter is built
 * over it and item taps come back to duplicateInvoiceClicked; when it is empty, a message and a
 * Done button are shown instead. onResume picks the header and title strings from isDuplicateList
 * and Utils.isParcelEntryFeature(). Every call on the host ParcelActivity is wrapped in
 * Utils.checkFragmentInActivity with Constants.PARCEL before the activity is cast.
 */
package com.rennero.stockmanagement.parcelAck

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.mvvm.BaseFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class ParcelDuplicateInvoiceListFragment : Hilt_ParcelDuplicateInvoiceListFragment<ParcelDuplicateViewModel>(),
    ParcelDuplicateInvoiceListAdapter.OnItemClickListener, IBackPressHandlerFragment {

    /**
     * Set by newInstance and kept, with the list kind, in the saved state (the base clears
     * arguments on stop), so a fragment the system recreates reads both back in onCreate.
     */
    private lateinit var invoiceList: ArrayList<ParcelHeader>
    @Inject
    override lateinit var viewModel: ParcelDuplicateViewModel
    private val duplicateInvoiceRecyclerView: RecyclerView by bindView(R.id.invoiceItemList)
    /**
     * Starts as true, then newInstance or the saved state sets it; it picks the header, title,
     * adapter mode and empty message.
     */
    private var isDuplicateList = true
    private val headerNote : TextView by bindView(R.id.Header)
    private val headerLayout : ConstraintLayout by bindView(R.id.headerLayout)
    private val noHistory : TextView by bindView(R.id.no_history)
    private val doneButton: Button by bindView(R.id.doneButton)

    /**
     * Done clicks are mapped to Unit, end with the fragment lifecycle and are handled on the main
     * thread through the same onBackPress path as the back key.
     */
    override fun bind() {
        RxView.clicks(doneButton).map { }.bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { onBackPress() }
    }

    companion object {
        /**
         * The list is copied into an ArrayList because putParcelableArrayList in
         * onSaveInstanceState needs one.
         */
        fun newInstance(invoiceList: List<ParcelHeader>, isDuplicate: Boolean): ParcelDuplicateInvoiceListFragment {
            val fragment =
                ParcelDuplicateInvoiceListFragment()
            fragment.invoiceList = ArrayList(invoiceList)
            fragment.isDuplicateList = isDuplicate
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // The !! throws if a restored bundle lacks the list key; onSaveInstanceState writes
            // that key, so a bundle it produced carries the list.
            invoiceList = it.getParcelableArrayList(Constants.ITEM_LIST_KEY)!!
            isDuplicateList = it.getBoolean(Constants.IS_DUPLICATE_LIST_KEY)
        }
        // The back button shown here is swapped back for the nav button in onDestroyView.
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).showBackButton()
        }, Constants.PARCEL)
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).appNameView().setPadding(0, 0, 0, 0)
        }, Constants.PARCEL)

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(Constants.ITEM_LIST_KEY, invoiceList)
        outState.putBoolean(Constants.IS_DUPLICATE_LIST_KEY, isDuplicateList)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.invoice_list_fragment, container, false)
    }

    override fun onDestroyView() {
        // Undoes showBackButton from onCreate before the view goes away.
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).showNavButton()
        }, Constants.PARCEL)
        super.onDestroyView()
    }

    override fun onResume() {
        // This runs on every resume, so the activity's top layouts and title are set again each
        // time the user returns.
        Utils.checkFragmentInActivity(this, {
            hideTopLayout()
        }, Constants.PARCEL)
        // Example: with isDuplicateList false and the parcel entry feature on, the header reads
        // recent_parcel_header and the title recent_parcels.
        if (isDuplicateList){
            if (Utils.isParcelEntryFeature()) {
                headerNote.text = getString(R.string.duplicate_parcel_header)
            } else {
                headerNote.text = getString(R.string.duplicate_purchase_ack_header)
            }
            Utils.checkFragmentInActivity(this, {
                (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.duplicate_parcels))
            }, Constants.PARCEL)
        }else{
            if (Utils.isParcelEntryFeature()) {
                headerNote.text = getString(R.string.recent_parcel_header)
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.recent_parcels))
                }, Constants.PARCEL)
            } else {
                headerNote.text = getString(R.string.recent_purchase_ack)
                Utils.checkFragmentInActivity(this, {
                    (activity as ParcelActivity).updateAppNameViewText(View.GONE, "", getString(R.string.recent_acknowledgement))
                }, Constants.PARCEL)
            }
        }

        super.onResume()
    }

    /**
     * Hide top layout
     */
    private fun hideTopLayout() {
        // The cast is not checked here; the only caller runs it inside checkFragmentInActivity.
        val parcelActiviy = (activity as ParcelActivity)
        parcelActiviy.appBarLayoutBinding.invoiceNumberDuplicateLayout.visibility = View.GONE
        parcelActiviy.appBarLayoutBinding.parcelPendingLayout.visibility = View.GONE
        parcelActiviy.appBarLayoutBinding.PendingButtonLayout.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Non-empty: the adapter is built and the header is shown. Empty: the Done button is the
        // exit, and an empty duplicate list shows no_duplicate.
        if (!invoiceList.isEmpty()){
            updateDuplicateInvoiceList()
            headerNote.visibility = View.VISIBLE
            headerLayout.visibility = View.VISIBLE
            noHistory.visibility = View.GONE
            doneButton.visibility = View.GONE
        }else{
            headerNote.visibility = View.GONE
            headerLayout.visibility = View.GONE
            noHistory.visibility = View.VISIBLE
            doneButton.visibility = View.VISIBLE
            if (isDuplicateList)
                noHistory.text = getString(R.string.no_duplicate)
            else if (Utils.isParcelEntryFeature()){
                noHistory.text = getString(R.string.add_few_parcel)
            }else
                noHistory.text = getString(R.string.add_few_ack)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateDuplicateInvoiceList() {
        duplicateInvoiceRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        duplicateInvoiceRecyclerView.layoutManager = layoutManager
        // Passing this as the listener routes item taps to duplicateInvoiceClicked;
        // isDuplicateList is passed on so the adapter knows the list kind.
        val addItemListAdapterNew = ParcelDuplicateInvoiceListAdapter(
            requireContext(), invoiceList,
            this, isDuplicateList
        )
        duplicateInvoiceRecyclerView.adapter = addItemListAdapterNew
    }


    /**
     * Only the parcel's grnParcelId is passed to the activity to open its cart fragment.
     */
    override fun duplicateInvoiceClicked(parcelHeader: ParcelHeader) {
        Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).startCartFragment(parcelHeader.grnParcelId)
        }, Constants.PARCEL)
    }

    /**
     * Goes to the landing fragment instead of popping the back stack; the Done button ends here as
     * well.
     */
    override fun onBackPress() {
       Utils.checkFragmentInActivity(this, {
            (activity as ParcelActivity).startLandingFragment()
        }, Constants.PARCEL)
    }
}
