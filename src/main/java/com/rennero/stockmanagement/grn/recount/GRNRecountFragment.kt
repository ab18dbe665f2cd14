/*
 * Picks items from a goods-received note for a recount, resets them in the database and then hands
 * off to a scanning screen. On view creation it reads the header id from the arguments, draws
 * items with getRandomItemsFromGrn, and either jumps to the success screen when nothing was drawn
 * or marks each drawn record "recount" with zero quantity. The drawn items fill the list, and the
 * bottom button opens the camera or typed-barcode screen for the same header id, chosen by the
 * app's scanning mode. The grn and grnRecount fields are filled during onViewCreated.
 */
package com.rennero.stockmanagement.grn.recount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.grn.scanning.GRNCameraFragment
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.ose.scanneditems.OSECartItemListAdapter
import com.rennero.stockmanagement.ose.success.OSESuccessFragment
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import java.util.Random

class GRNRecountFragment : RxFragment(), OSECartItemListAdapter.Delegate {

    companion object {
        private const val fragmentHeader = "fragment_header"
        private const val bottomButtonName = "bottom_button"

        val ID = 1633622505

        /**
         * Stores the header text, button label and inward header id under the keys that
         * onViewCreated reads back; the id must be supplied, since onViewCreated asserts it is
         * non-null.
         */
        fun newInstance(header: String, bottomButton: String, id: String): GRNRecountFragment {
            val frag = GRNRecountFragment()
            val bundle = Bundle()
            bundle.putString(Constants.INWARD_HEADER_ID, id)
            bundle.putString(fragmentHeader, header)
            bundle.putString(bottomButtonName, bottomButton)
            frag.arguments = bundle
            return frag
        }
    }

    private var randomNumberGrn: Int = 0
    private var grnId = ""
    private var randomGrnItem = 0

    /**
     * Quantity written into each drawn record, so the recount starts from zero.
     */
    private var emptyUpdate = 0.0

    lateinit var grn: List<InwardDetails>
    private val grnRecount = ArrayList<InwardDetails>()
    private val random = Random()

    private lateinit var bottomButton: Button
    private lateinit var countText : TextView
    private lateinit var itemList : RecyclerView
    private lateinit var fragHeader: TextView


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_recount_print, container, false )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomButton = view.findViewById(R.id.bottomButton)
        countText = view.findViewById(R.id.textView9)
        fragHeader = view.findViewById(R.id.fragHeader)

        fragHeader.text = requireArguments().getString(fragmentHeader)
        bottomButton.text = requireArguments().getString(bottomButtonName)
        // Throws if the fragment was built without an inward header id, so create it through
        // newInstance.
        grnId = requireArguments().getString(Constants.INWARD_HEADER_ID)!!

        itemList = view.findViewById(R.id.itemList)

        countText.text = ""

        // Replaces the full list that getRandomItemsFromGrn stored in grn with only the drawn
        // items.
        grn = getRandomItemsFromGrn()

        if (grn.isEmpty()) {
            // With no items under this header there is nothing to recount, so the GRN success
            // screen replaces this one.
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_main, OSESuccessFragment.newInstance(Constants.GRN)).commit()
        } else {
            Utils.realmDefaultInstance {

                for (item in grn) {
                    // Looks up the stored record by the drawn item's header id and item code; if
                    // none matches, the transaction below commits with no change.
                    var inward = Utils.queryInwardDetailsBasedOnScreenType(it, Constants.GRN, item.headerId, itemCode = item.itemCode).findFirst()
                    it.beginTransaction()
                    inward?.apply {
                        status = "recount"
                        quantity = emptyUpdate
                    }
                    it.commitTransaction()
                }
            }
        }

        // The subscription is bound to the fragment lifecycle, so clicks stop being handled once
        // the fragment is torn down.
        RxView.clicks(bottomButton)
                .map{}
                .bindToLifecycle(this)
                .subscribe {
                    choosedMode()
                }




        if (grn.isNotEmpty()) {
            // The adapter starts with the chosen items and is only attached when items were chosen.
            var adapter = OSECartItemListAdapter(ArrayList(grn), this, true, false)
            itemList.adapter = adapter

        }
    }

    /**
     * Both branches pass the same header id, so the scanning screen continues on the GRN being
     * recounted; executePendingTransactions makes the replace run at once instead of being queued.
     */
    private fun choosedMode() {

        // check for camera or barcode typing box
        if (StockManagementApplication.scanningMode() == Constants.SCANNING_MODE_CAMERA) {
            val args = Bundle()
            args.putString(Constants.INWARD_HEADER_ID, grnId)
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_main,
                    GRNCameraFragment.newInstance(args)).commit()
            requireActivity().supportFragmentManager.executePendingTransactions()

        } else {
            val args = Bundle()
            args.putString(Constants.INWARD_HEADER_ID, grnId)
            requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_main,
                    GRNScanningFragment.newInstance(args)).commit()
            requireActivity().supportFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Loads every inward record for grnId into grn and draws indexes until the counter reaches
     * zero. The counter starts at 1, so a non-empty GRN yields exactly one item: with 5 records,
     * one index from 0 to 4 is picked and that record is added. Records already present are
     * skipped by the contains check, an empty GRN leaves the list unchanged, and the grnRecount
     * field itself is returned.
     */
    private fun getRandomItemsFromGrn(): List<InwardDetails> {
        Utils.realmDefaultInstance {
            grn = it.evictResult(Utils.queryInwardDetailsBasedOnScreenType(it, Constants.GRN,
                    grnId).findAll())

            randomNumberGrn = 1

            while(randomNumberGrn != 0 && grn.isNotEmpty()) {

                randomGrnItem = randomNumberGeneration(0, grn.size)
                if (!grnRecount.contains(grn.get(randomGrnItem))) {
                    grnRecount.add(grn.get(randomGrnItem))
                }
                randomNumberGrn--
            }
        }

        return grnRecount
    }

    /**
     * Returns a value from min up to but not including max; for min 0 and max 5 it is 0 to 4.
     * Random.nextInt throws when max is not above min, which the caller avoids by only calling
     * while grn is not empty.
     */
    private fun randomNumberGeneration(min : Int, max : Int): Int {
        return random.nextInt(max - min) + min
    }

    override fun addNewBatch(selectedCartItem: InwardDetails) {

    }

    override fun openScannedBarcodeDialog(serialBarcodes: ArrayList<SerialBarcodes>, index: Int) {

    }

    override fun openBagWeightViewDialog(bagWeightDetails: ArrayList<GRNBagWeightDetails>) {

    }

    override fun startSelectedCartItem(inwardDetails: InwardDetails) {

    }


}
