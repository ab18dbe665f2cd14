/*
 * Shows a bottom sheet listing transaction types as checkable rows and, on done, hands the list
 * back to a delegate. newInstance stores the list in the fragment arguments, and onCreate reads it
 * back. onViewCreated then finds the views, wires the back and done clicks, sets the adapter and
 * sizes the root layout, in that order. The delegate comes from the target fragment in onAttach or
 * from the public property. The back button only dismisses, while done calls the delegate with the
 * same list instance the adapter received and then dismisses.
 */
package com.rennero.stockmanagement.stockPicking.manualpickslip

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.TransactionType
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.RxView

import rx.android.schedulers.AndroidSchedulers

class TransactionTypeSelectionDialog : BottomSheetDialogFragment() {
    private lateinit var transactionTypeTitle: TextView
    private lateinit var transacitonTypeRecyclerView: RecyclerView
    private lateinit var done: Button
    /**
     * Read from the arguments newInstance fills, in onCreate, so it is set before updateList reads
     * it, also when the system recreates the dialog.
     */
    private lateinit var transactionTypes: ArrayList<TransactionType>
    private lateinit var backButton: ImageView
    /**
     * Stays null if the target fragment is not a Delegate; done then only dismisses, since the
     * call is made with ?.
     */
    var delegate: Delegate? = null
    private val linearLayout: LinearLayout by bindView(R.id.rootLayout)
    /**
     * Filled in bindView from rootLayout's current params and edited in place by setFullScreen, so
     * bindView must run first.
     */
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A cast failure is logged and leaves delegate as it was.
            delegate = targetFragment as Delegate
        } catch (ce: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, ce.toString(), Constants.ERROR_MODE)
        }

    }

    @SuppressLint("CheckResult")
    private fun bind() {
        RxView.clicks(backButton)
            .map {}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
        RxView.clicks(done)
            .map {}
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Passes the whole list, unselected types included; which ones were picked is
                // carried by each item's selected flag.
                delegate?.updateAndfilterByTransactionType(transactionTypes)
                dialog?.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // !! throws if the arguments lack the list, so the dialog has to be built through
        // newInstance.
        transactionTypes = requireArguments().getParcelableArrayList(Constants.TRANSACTION_TYPE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.transaction_type_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: bind, updateList and setFullScreen all read views or params that bindView
        // assigns.
        bindView(view)
        bind()
        updateList()
        setFullScreen(false)
    }

    private fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            // Full screen pins the height to the device's pixel height, e.g. 2340 on a 1080x2340
            // display; otherwise the root fills its parent.
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        linearLayout.layoutParams = linearLayoutParams
    }

    fun bindView(view: View) {
        transactionTypeTitle = view.findViewById(R.id.dialogTitle)
        transacitonTypeRecyclerView = view.findViewById(R.id.customList)
        done = view.findViewById(R.id.done)
        backButton = view.findViewById(R.id.backButton)
        transacitonTypeRecyclerView.layoutManager = LinearLayoutManager(context)
        // On show, the sheet is forced to expanded so the list opens at full height rather than
        // collapsed; layout!! throws if the sheet frame is absent.
        dialog?.setOnShowListener {
            val layout = (it as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(layout!!).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // The cast holds only if rootLayout's parent is a LinearLayout; any other parent type
        // throws here.
        linearLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        transactionTypeTitle.text = resources.getString(R.string.transaction_title_text)

    }

    private fun updateList() {
        transacitonTypeRecyclerView.adapter = TransactionTypeAdapter(transactionTypes)
    }

    companion object {
        fun newInstance(transactionTypes: ArrayList<TransactionType>)
                : TransactionTypeSelectionDialog {
            val dialog = TransactionTypeSelectionDialog()
            // Kept in the arguments so the list survives the dialog's recreation.
            dialog.arguments = Bundle().apply { putParcelableArrayList(Constants.TRANSACTION_TYPE, transactionTypes) }
            return dialog
        }
    }

    interface Delegate {
        fun updateAndfilterByTransactionType(transactionTypes: List<TransactionType>)
    }
}
