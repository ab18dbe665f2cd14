/*
 * Dialog that lists the GRNItemMaster entries passed to newInstance and hands the one the user
 * taps to its target fragment. newInstance stores the list in the arguments. onCreate reads it
 * back, and onViewCreated wires the close button and fills the RecyclerView through
 * SerialItemListAdapter. onStart stretches the window to full width. A tap arrives in
 * serialItemClicked, which dismisses the dialog and forwards the item to delegate. onAttach takes
 * delegate from targetFragment, so the caller must set a target fragment that implements Delegate,
 * or the tap only closes the dialog.
 */
package com.rennero.stockmanagement.grn.scanning

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import rx.android.schedulers.AndroidSchedulers

class SerialisedItemTable : RxDialogFragment(), SerialItemListAdapter.OnItemClickListener {

    private val serialItemsRecyclerView: RecyclerView by bindView(R.id.serialItemList)
    private val closeButton: ImageView by bindView(R.id.closeButton)

    /**
     * Stays null when the target is not a Delegate, and the safe call in serialItemClicked then
     * skips forwarding.
     */
    var delegate: Delegate? = null
    /**
     * Set in onCreate, which runs before onViewCreated reads it.
     */
    private lateinit var serialItemList: List<GRNItemMaster>

    fun bind() {

        // bindToLifecycle ends this subscription at the matching lifecycle end event.
        closeButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dialog?.dismiss() }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A target that does not implement Delegate throws ClassCastException here, which is
            // logged and leaves delegate null.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage("Fragment not attached", e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the list are missing, so instances must come from
        // newInstance.
        serialItemList = requireArguments().getParcelableArrayList<GRNItemMaster>(Constants.ITEM_LIST_KEY)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.serialised_item_map_table, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        updateSerialItemList()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateSerialItemList() {
        // The list is fixed for the dialog's lifetime, so item changes never resize the
        // RecyclerView.
        serialItemsRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext())
        serialItemsRecyclerView.layoutManager = layoutManager
        val adapter = SerialItemListAdapter(requireContext(), serialItemList, this)
        serialItemsRecyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's window exists by then. MATCH_PARENT widens the
        // dialog past its default width.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)
    }

    interface Delegate {
        fun serialItemClicked(serialItem: GRNItemMaster)
    }

    /**
     * The dialog closes first, and then the item is passed on, so the receiver acts after the list
     * is gone.
     */
    override fun serialItemClicked(serialItem: GRNItemMaster) {
        dialog?.dismiss()
        delegate?.serialItemClicked(serialItem)
    }

    companion object {
        fun newInstance(serialProduct: List<GRNItemMaster>): SerialisedItemTable {

            // ArrayList(...) copies the list because putParcelableArrayList needs an ArrayList,
            // not any List.
            val serialisedItemTable = SerialisedItemTable()
            // Kept in the arguments and read in onCreate, so the list survives the dialog's
            // recreation.
            serialisedItemTable.arguments = Bundle().apply { putParcelableArrayList(Constants.ITEM_LIST_KEY, ArrayList(serialProduct)) }
            return serialisedItemTable
        }
    }


}
