/*
 * Shows a dialog that lists scanned barcodes with a serial number, the barcode and its quantity,
 * and offers remove and cancel buttons. newInstance stores only the scans' ids in the arguments,
 * and onCreate reloads the records from Realm by those ids. onAttach takes the target fragment as
 * the Delegate, and onViewCreated wires the buttons and fills the list. The dialog does not remove
 * anything itself: it calls the delegate and dismisses.
 */
package com.rennero.stockmanagement.scanning.onlyScanningHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.MismatchBarcodeRowBinding
import com.rennero.stockmanagement.databinding.MismatchBarcodesDialogBinding
import com.rennero.stockmanagement.model.ScannedBarcode
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GenericAdapter
import com.rennero.stockmanagement.util.GenericAdapterInteraction
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class MismatchedBarcodeDialog : RxDialogFragment() {
    private lateinit var binding: MismatchBarcodesDialogBinding

    /**
     * Set in onAttach from the target fragment and left null when the cast throws
     * ClassCastException; the remove button's handler asserts it is non-null.
     */
    var delegate: Delegate? = null
    /**
     * Starts empty and is replaced in onCreate, which runs before onViewCreated, so
     * updateRecyclerView always sees the loaded list.
     */
    private var mismatchScannedBarcode: List<ScannedBarcode> = listOf()

    interface Delegate {
        fun removeMismatchBarcodes()
    }

    companion object {
        fun newInstance(scannedMismatchBarcodes: List<ScannedBarcode>): MismatchedBarcodeDialog {
            val navDialog = MismatchedBarcodeDialog()
            // The stored scans' ids travel in the arguments and onCreate reads the scans back by
            // them, so a dialog the system recreates lists them again.
            navDialog.arguments = Bundle().apply { putStringArrayList(Constants.ITEM_LIST_KEY, ArrayList(scannedMismatchBarcodes.map { it.id })) }
            return navDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The query matches stored records whose id is in the argument list. An id with no stored
        // record just yields one fewer row. The !! requires arguments built by newInstance.
        mismatchScannedBarcode = Utils.realmDefaultInstance { realm ->
            realm.evictResult(realm.where(ScannedBarcode::class.java).`in`("id", requireArguments().getStringArrayList(Constants.ITEM_LIST_KEY)!!.toTypedArray()).findAll())
        }
    }

    private fun bind() {
        // Binding to the lifecycle ends both click subscriptions when the dialog goes away, so a
        // late click cannot reach a dismissed dialog.
        binding.removeBarcodesButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The delegate runs before the dismiss, so the removal is requested even
                    // though the dialog closes straight after.
                    delegate!!.removeMismatchBarcodes()
                    dialog?.dismiss()
                }

        binding.cancelButton.clicks()
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dialog?.dismiss()
                }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MismatchBarcodesDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Works only when the opening fragment was set as this dialog's target and implements
            // Delegate.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage("Fragment not attached", e.toString(), Constants.ERROR_MODE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both helpers use the binding, which is safe here because onCreateView has already
        // assigned it.
        bind()
        updateRecyclerView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun updateRecyclerView() {
        val adapter = GenericAdapter(R.layout.mismatch_barcode_row,
            object : GenericAdapterInteraction<ScannedBarcode, MismatchBarcodeRowBinding, Unit>() {
                override fun bindingViewHolder(
                    binding: MismatchBarcodeRowBinding,
                    data: ScannedBarcode,
                    holder: GenericAdapter.GenericViewHolder<ScannedBarcode, MismatchBarcodeRowBinding, Unit>,
                    additionalData: Unit?,
                    position: Int
                ) {
                    // The adapter position is zero-based, so the first row shows 1.
                    binding.sno.text = (position + 1).toString()
                    binding.barcode.text = data.barcode
                    binding.quantity.text = data.quantity.toString()
                }

                // Rows have no click action; only the dialog buttons do anything.
                override fun onClicked(data: ScannedBarcode, binding: MismatchBarcodeRowBinding) {
                }
            })
        adapter.addItems(mismatchScannedBarcode)
        binding.barcodeList.adapter = adapter
        binding.barcodeList.layoutManager = LinearLayoutManager(context)
        binding.barcodeList.itemAnimator = DefaultItemAnimator()
        // The divider is built from the hosting activity rather than the fragment context used for
        // the layout manager.
        binding.barcodeList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
    }

}
