/*
 * Presents a bottom sheet where the user picks one conversion type from a list and confirms it.
 * newInstance fills the list and the initial choice, and onAttach takes the target fragment as the
 * receiver of the result. onViewCreated then finds the views, wires the back and done buttons,
 * builds the adapter and sets the layout height. Each row tap comes back through
 * updateSelectedType, which stores the choice and rebuilds the adapter so the rows reflect it.
 * Pressing done passes the stored choice to the delegate and closes the sheet.
 */
package com.rennero.stockmanagement.purchaseOrder.conversionPicker

import android.content.Context
import android.content.DialogInterface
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
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding.view.clicks

import rx.android.schedulers.AndroidSchedulers

class ConversionPickerDialog : BottomSheetDialogFragment(), ConversionPickerViewHolder.Delegate {
    private lateinit var dialogTitle: TextView
    private lateinit var done: Button
    private lateinit var linearLayoutParams: LinearLayout.LayoutParams
    private val linearLayout: LinearLayout by bindView(R.id.rootLayout)
    private lateinit var backButton: ImageView
    private lateinit var conversionTypeRecyclerView: RecyclerView
    private lateinit var conversionPickerAdapter: ConversionPickerAdapter
    private lateinit var conversionTypesList: ArrayList<String>
    private lateinit var selectedConversionType: String
    /**
     * Receiver of the confirmed choice; it stays null when the target fragment does not implement
     * Delegate, and then done only closes the sheet.
     */
    var delegate: Delegate? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The target fragment must implement Delegate; a failed cast is logged rather than
            // thrown.
            delegate = targetFragment as Delegate
        } catch (e: ClassCastException) {
            Utils.logMessage(Constants.FRAGMENT_NOT_ATTACHED, e.toString(), Constants.ERROR_MODE)
        }
    }

    private fun bind() {
        backButton.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog?.dismiss()
            }
        done.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sends the choice held at the moment of the click, which is either the initial
                // value or the last row tapped.
                delegate?.updatePacking(selectedConversionType)
                dialog?.dismiss()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.transaction_type_selection_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: bindView assigns the lateinit views and layout params that bind,
        // updateList and setFullScreen read afterwards.
        bindView(view)
        bind()
        updateList()
        setFullScreen(false)
    }

    private fun setFullScreen(fullScreen: Boolean) {
        if (fullScreen) {
            // Full screen uses the device display height in pixels; onViewCreated passes false, so
            // the sheet takes MATCH_PARENT.
            linearLayoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        } else {
            linearLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        linearLayout.layoutParams = linearLayoutParams
    }

    fun bindView(view: View) {
        dialogTitle = view.findViewById(R.id.dialogTitle)
        conversionTypeRecyclerView = view.findViewById(R.id.customList)
        done = view.findViewById(R.id.done)
        backButton = view.findViewById(R.id.backButton)
        conversionTypeRecyclerView.layoutManager = LinearLayoutManager(context)
        // Open the bottom sheet fully expanded once it is shown
        dialog?.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val layout =
                d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(layout!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The root layout's existing params are kept and reused by setFullScreen, which only
        // changes their height.
        linearLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
        dialogTitle.text = resources.getString(R.string.choose_conversion)
    }

    private fun updateList() {
        conversionPickerAdapter =
            ConversionPickerAdapter(conversionTypesList, selectedConversionType, this)
        conversionTypeRecyclerView.adapter = conversionPickerAdapter
    }

    override fun updateSelectedType(packingType: String) {
        selectedConversionType = packingType
        // Rebuilding the adapter is how the new selection reaches the rows, since each holder
        // receives the selection only when it is created.
        updateList()
    }

    interface Delegate {
        fun updatePacking(selectedConversionType: String)
    }

    companion object {
        fun newInstance(packingTypes: List<String>, selectedConversionType: String): ConversionPickerDialog {
            val fragment = ConversionPickerDialog()
            // Copies the list, so later changes to the caller's list do not reach the dialog.
            fragment.conversionTypesList = ArrayList(packingTypes)
            fragment.selectedConversionType =
                selectedConversionType.ifBlank { Constants.NONE }
            return fragment
        }
    }
}
