/*
 * Shows a pick-list dialog in one of two modes: unit-of-measure choices when the UOM list has
 * entries, otherwise the parent/child product types. Both lists arrive through newInstance's
 * arguments and are read in onCreate, which also fixes the mode that the title and the adapter
 * setup in onViewCreated both follow. A tap in the adapter calls back into selectedUom or
 * selectedType, which close the dialog and pass the chosen item to the delegate that onAttach took
 * from the target fragment.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.ChildProduct
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.trello.rxlifecycle.components.support.RxDialogFragment

class StockTakeUomListDialog : RxDialogFragment(), StockTakeUomListAdapter.Delegate {

    interface Delegate {
        fun selectedUOM(uom: UOM)
        fun selectedType(childProduct: ChildProduct)
    }

    /**
     * Set in onAttach from the target fragment; it stays null when that cast fails, and the ?.
     * calls below then drop any selection.
     */
    var delegate: Delegate? = null
    private lateinit var uomList: List<UOM>
    private lateinit var parentChildList: List<ChildProduct>
    private val uomListRecyclerView: RecyclerView by bindView(R.id.uomList)
    private val title: TextView by bindView(R.id.title)
    /**
     * True whenever the UOM list has entries, and then the type list is ignored even if it also
     * has entries, e.g. 2 UOMs and 3 child products shows only the 2 UOMs.
     */
    private var isUomList = false
    companion object {
        fun newInstance(uomList: List<UOM>, parentChildList: List<ChildProduct>): StockTakeUomListDialog {
            val dataReportingFragment = StockTakeUomListDialog()
            // Both lists travel in the arguments and are read back in onCreate, so a dialog the
            // system recreates shows them again.
            dataReportingFragment.arguments = Bundle().apply {
                putParcelableArrayList(Constants.UOM_DETAIL_KEY, ArrayList(uomList))
                putParcelableArrayList(Constants.ITEM_LIST_KEY, ArrayList(parentChildList))
            }
            return dataReportingFragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the argument is missing, so the dialog must be built through
        // newInstance.
        uomList = requireArguments().getParcelableArrayList<UOM>(Constants.UOM_DETAIL_KEY)!!
        parentChildList = requireArguments().getParcelableArrayList<ChildProduct>(Constants.ITEM_LIST_KEY)!!
        isUomList = uomList.isNotEmpty()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A target fragment that does not implement Delegate raises ClassCastException, which
            // is only logged and leaves delegate null.
            delegate = targetFragment as StockTakeUomListDialog.Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage("Fragment not attached", "$e", Constants.ERROR_MODE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.uom_list_table, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title and adapter both read isUomList, which onCreate has already set by the time the
        // view exists.
        bindUIViewComponents()
        updateUOMList()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun bindUIViewComponents() {
        if(isUomList)
            title.text = getString(R.string.change_uom)
        else
            title.text = getString(R.string.change_type)
    }

    private fun updateUOMList() {
        uomListRecyclerView.setHasFixedSize(true)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        uomListRecyclerView.layoutManager = mLayoutManager
        // The last argument matches isUomList, so the adapter gets the same mode as the title.
        val uomListAdapter = if(isUomList) StockTakeUomListAdapter(requireContext(), uomList, this, true) else StockTakeUomListAdapter(requireContext(), parentChildList, this,false)
        uomListRecyclerView.adapter = uomListAdapter
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = this.dialog?.window
        // Stretches the dialog window to full width while its height follows the list content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }

    override fun selectedUom(uom: UOM) {
        // The dialog is dismissed first, so the delegate's handler runs after the list has started
        // closing.
        dialog?.dismiss()
        delegate?.selectedUOM(uom)
    }

    override fun selectedType(childProduct: ChildProduct) {
        dialog?.dismiss()
        delegate?.selectedType(childProduct)
    }
}
