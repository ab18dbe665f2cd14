/*
 * Shows the read-only list of a GRN's inward items before the flow finishes. newInstance packs the
 * header text, the button label and the inward header id into arguments. onViewCreated reads them
 * back, loads that header's GRN rows from Realm into a list, and shows them with the cart adapter.
 * The bottom button pops the back stack and swaps in the success screen. The activity's scan mode
 * toggle is hidden while this fragment is up and shown again in onDestroy.
 */
package com.rennero.stockmanagement.grn.print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.ose.scanneditems.OSECartItemListAdapter
import com.rennero.stockmanagement.ose.scanneditems.OSECartViewModel
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GRNPrintFragment : Hilt_GRNPrintFragment<OSECartViewModel>(), OSECartItemListAdapter.Delegate {
    @Inject
    override lateinit var viewModel: OSECartViewModel

    private lateinit var bottomButton: Button
    private lateinit var fragHeader: TextView
    private lateinit var itemList: RecyclerView

    /**
     * No view model bindings are set up for this screen.
     */
    override fun bind() {}

    /**
     * The adapter delegate callbacks here are left empty, so dialog, selection and new-batch
     * requests from the list do nothing on this screen.
     */
    override fun openScannedBarcodeDialog(
        serialBarcodes: ArrayList<SerialBarcodes>,
        index: Int,
    ) {
    }

    override fun openBagWeightViewDialog(bagWeightDetails: ArrayList<GRNBagWeightDetails>) {
    }

    override fun startSelectedCartItem(inwardDetails: InwardDetails) {
    }

    override fun addNewBatch(selectedCartItem: InwardDetails) {
    }

    /**
     * Set in onViewCreated from the Realm query, and reading it before that throws because it is
     * lateinit.
     */
    lateinit var grn: List<InwardDetails>

    companion object {
        val ID = -113693670

        // These argument keys must match the ones onViewCreated reads, and the id becomes the
        // inward header id used for the query.
        fun newInstance(
            header: String,
            bottomButton: String,
            id: String,
        ): GRNPrintFragment {
            val f = GRNPrintFragment()
            val args = Bundle()
            args.putString(Constants.INWARD_HEADER_ID, id)
            args.putString("fragment_header", header)
            args.putString("bottom_button", bottomButton)
            f.arguments = args
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_recount_print, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as GRNMainActivity).showOrHideScanModeToggleButton(false)
        bottomButton = requireView().findViewById(R.id.bottomButton)
        fragHeader = view.findViewById(R.id.fragHeader)
        fragHeader.text = requireArguments().getString("fragment_header")
        bottomButton.text = requireArguments().getString("bottom_button")
        itemList = view.findViewById(R.id.itemList)

        // grn is assigned from the query results inside the Realm callback, and a missing header
        // id argument makes the !! throw.
        Utils.realmDefaultInstance { realm ->
            val reportPrintRes =
                Utils.queryInwardDetailsBasedOnScreenType(
                    realm,
                    Constants.GRN,
                    requireArguments().getString(Constants.INWARD_HEADER_ID)!!,
                ).findAll()
            grn = evictResult(realm, reportPrintRes)
        }

        // The click subscription is bound to the fragment's lifecycle. Popping removes this
        // fragment first, then the success screen replaces the main content, and
        // executePendingTransactions runs both right away rather than later.
        RxView.clicks(bottomButton).map { Unit }.bindToLifecycle(this).subscribe {
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.content_main, OSESuccessFragment.newInstance(Constants.GRN)).commit()
            requireActivity().supportFragmentManager.executePendingTransactions()
        }

        // The adapter lists the GRN's rows and is attached only when the query returned rows.
        if (!grn.isEmpty()) {
            // A fresh ArrayList copy of grn is handed to the adapter.
            val osePrintItemListAdapter =
                OSECartItemListAdapter(java.util.ArrayList(grn), this, true, false)
            itemList.adapter = osePrintItemListAdapter
        }
    }

    /**
     * Restores the scan mode toggle that onViewCreated hid.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as GRNMainActivity).showOrHideScanModeToggleButton(true)
    }
}
