/*
 * Dialog that lists the items with discrepancies and lets the user either go back or carry on. The
 * list arrives through the fragment arguments, is read in onCreate, and is handed to the adapter
 * once the view exists. Closing, or choosing to check again, dismisses the dialog and clears the
 * list. Proceeding dismisses it and tells the target fragment, through Delegate, to update picked
 * items with a discrepancy flag of true.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.FragmentSalesBillDiscrepancyBinding
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class SalesBillDiscrepancyDialog : RxDialogFragment() {

    val discrepancyRecyclerView: RecyclerView by bindView(R.id.discrepancyTaskList)
    private lateinit var binding: FragmentSalesBillDiscrepancyBinding
    private lateinit var discrepancyList: ArrayList<SalesBillPickSlipItem>

    var delegate: Delegate? = null

    companion object {

        fun newInstance(discrepancyList: ArrayList<SalesBillPickSlipItem>): SalesBillDiscrepancyDialog {
            val fragment = SalesBillDiscrepancyDialog()
            // Kept in the arguments so the list survives the dialog's recreation.
            fragment.arguments = Bundle().apply { putParcelableArrayList(Constants.ITEM_LIST_KEY, discrepancyList) }

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the arguments lack the list, so the dialog must be built
        // through newInstance.
        discrepancyList = requireArguments().getParcelableArrayList<SalesBillPickSlipItem>(Constants.ITEM_LIST_KEY)!!
    }

    fun bind() {
        val cancelStream = binding.closeButton.clicks()
        val pickAgainStream = binding.checkNowButton.clicks()

        // Close and check-now are merged because they share one outcome. bindToLifecycle ends the
        // subscription with the fragment's lifecycle.
        Observable.merge(cancelStream, pickAgainStream)
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
                // Empties the list the dialog was given.
                discrepancyList.clear()
            }

        binding.proceedAnyWayButton.clicks()
            .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismiss()
                // Nothing is reported if onAttach could not set a delegate.
                delegate?.updatePickedItems(true)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSalesBillDiscrepancyBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, since bind reads the binding set there.
        bind()
        updateDiscrepancyList()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateDiscrepancyList() {
        discrepancyRecyclerView.setHasFixedSize(true)

        val context = requireContext()

        discrepancyRecyclerView.layoutManager =
            LinearLayoutManager(context)

        val adapterValue =
            SalesBillDiscrepancyAdapter(context, discrepancyList)

        discrepancyRecyclerView.adapter = adapterValue
    }

    /**
     * Implemented by the target fragment. The dialog calls it only from the proceed-anyway button,
     * and always with true.
     */
    interface Delegate {
        fun updatePickedItems(hasDiscrepancy: Boolean)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The target fragment must implement Delegate. A failed cast is only logged, which
            // leaves delegate null.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage("Fragment not attached", "$e", Constants.ERROR_MODE)
        }
    }
}
