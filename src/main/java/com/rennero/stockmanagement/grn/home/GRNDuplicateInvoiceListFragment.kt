/*
 * Lists duplicate InwardHeaders and opens the cart for the one the user taps. A row tap reaches
 * duplicateInvoiceClicked, which goes to the view model's input. The view model re-emits the
 * header on its output, and the subscription made in bind() starts the cart fragment with the
 * header's id. The list is given by newInstance and is written to and read back from the saved
 * state across recreation. Every screen change goes through MainActivity, so the host activity
 * must be one.
 */
package com.rennero.stockmanagement.grn.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class GRNDuplicateInvoiceListFragment : Hilt_GRNDuplicateInvoiceListFragment<GRNDuplicateViewModel>(),
    AdapterUtils.DuplicateInvoiceListDelegate, IBackPressHandlerFragment {

    /**
     * Hilt sets this field before onViewCreated, where bind() first reads it.
     */
    @Inject
    override lateinit var viewModel: GRNDuplicateViewModel

    val duplicateInvoiceRecyclerView: RecyclerView by bindView(R.id.invoiceItemList)
    private val headerNote: TextView by bindView(R.id.Header)
    private val noHistory: TextView by bindView(R.id.no_history)
    private val doneButton: Button by bindView(R.id.doneButton)
    private val invoiceNo: TextView by bindView(R.id.invoiceNo)

    /**
     * Filled by newInstance and kept in the saved state (the base clears arguments on stop), so a
     * fragment the system recreates reads it back in onCreate. It is a copy, so later changes to
     * the caller's list do not show here.
     */
    private lateinit var invoiceList: ArrayList<InwardHeader>

    companion object {
        // Pass a non-empty list, because bind() reads its first element.
        fun newInstance(invoiceList: List<InwardHeader>): GRNDuplicateInvoiceListFragment {
            return GRNDuplicateInvoiceListFragment().apply {
                this.invoiceList = ArrayList(invoiceList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system-recreated fragment takes its list from the bundle, and `!!` throws if the key
        // is absent. On first creation the bundle is null, so the list set by newInstance stays.
        savedInstanceState?.let { invoiceList = it.getParcelableArrayList(Constants.ITEM_LIST_KEY)!! }
        (activity as MainActivity<*>).showBackButton()
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
        (activity as MainActivity<*>).appNameView().setPadding(0, 0, 0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the same key that onCreate reads.
        outState.putParcelableArrayList(Constants.ITEM_LIST_KEY, invoiceList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.invoice_list_fragment, container, false)
    }

    override fun onDestroyView() {
        (activity as MainActivity<*>).showNavButton()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind() runs before the adapter is set. The output is a PublishSubject that does not
        // replay, so a tap made before subscribing would be lost.
        bind()
        bindUIComponents()
        updateDuplicateInvoiceList()
        (activity as MainActivity<*>).showOrHideScanModeToggleButton(false)
        (activity as MainActivity<*>).updateAppNameViewText(
            8, "",
            getString(R.string.duplicate_invoices)
        )
        (activity as MainActivity<*>).hidePendingSyncLayout()
        super.onViewCreated(view, savedInstanceState)

    }

    override fun bind() {
        viewModel.outputs.duplicateInvoiceHeader()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Opens the cart for the selected invoice once the fragment is attached
                Utils.checkFragmentInActivity(this, {
                    (activity as MainActivity<*>).startCartFragment(it.id)
                }, invoiceList.first().screenType)
            }
    }

    private fun bindUIComponents() {
        headerNote.text = getString(R.string.duplicate_header)
        // The list is shown, so the empty-history text and the done button are hidden.
        noHistory.visibility = View.GONE
        doneButton.visibility = View.GONE
        invoiceNo.text = getString(R.string.invoice_no)
    }

    private fun updateDuplicateInvoiceList() {
        duplicateInvoiceRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // This fragment is the adapter's delegate, so row taps call duplicateInvoiceClicked
            // below.
            adapter = AdapterUtils.duplicateInvoiceListAdapter(this@GRNDuplicateInvoiceListFragment, invoiceList)
        }
    }

    override fun duplicateInvoiceClicked(inwardHeader: InwardHeader) {
        // The tap goes through the view model and not straight to navigation. bind() handles the
        // resulting header.
        viewModel.inputs.duplicateInvoiceClicked(inwardHeader)
    }

    override fun onBackPress() {
        (activity as MainActivity<*>).startLandingFragment()
    }
}
