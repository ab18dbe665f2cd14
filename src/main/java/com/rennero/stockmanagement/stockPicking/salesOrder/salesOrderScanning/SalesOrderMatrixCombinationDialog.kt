/*
 * Shows a dialog that lists matrix categories for one item, with the item name as its title.
 * Callers build it through newInstance with an arguments bundle. onCreate reads the name, a screen
 * type and one of two parcelable lists, picking the list by whether the screen type equals
 * Constants.GRN. setupRecyclerView repeats that test to choose the matching adapter, so it reads
 * only the list that was set. The back button dismisses the dialog.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class SalesOrderMatrixCombinationDialog: RxDialogFragment(), MatrixCategoryViewHolder.Delegate, GRNMatrixCategoryViewHolder.Delegate {

    private val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    private val backButton: ImageView by bindView(R.id.backButton)
    private val dialogTitle: TextView by bindView(R.id.dialogTitle)
    private lateinit var itemName: String
    /**
     * Only one of this list and grnMatrixBatchParams is set in onCreate, depending on screenType;
     * reading the other throws UninitializedPropertyAccessException.
     */
    private lateinit var batchParams: List<BatchParams>
    private  lateinit var grnMatrixBatchParams: List<MatrixParamDataValue>
    /**
     * If the SCREEN_TYPE argument is missing, orEmpty in onCreate leaves this empty, which sends
     * both onCreate and setupRecyclerView down the non-GRN branch.
     */
    private var screenType: String = ""
    companion object {
        /**
         * The bundle must hold ITEM_NAME_KEY and, depending on SCREEN_TYPE, either
         * GRN_MATRIX_PARAMS_KEY or MATRIX_PARAMS_KEY; onCreate force-unwraps these, so a missing
         * entry throws NullPointerException.
         */
        fun newInstance(bundle: Bundle): SalesOrderMatrixCombinationDialog {
            val dialog = SalesOrderMatrixCombinationDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun bind() {
        // The click stream is bound to the fragment lifecycle, so the subscription ends with it;
        // mapping to Unit drops the click value.
        RxView.clicks(backButton)
                .map { Unit }
                .bindToLifecycle(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    dismiss()
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        itemName = requireArguments().getString(Constants.ITEM_NAME_KEY)!!
        screenType = requireArguments().getString(Constants.SCREEN_TYPE).orEmpty()
        // For example, a SCREEN_TYPE equal to Constants.GRN fills grnMatrixBatchParams, while any
        // other value, including empty, fills batchParams.
        if (screenType == Constants.GRN) {
            grnMatrixBatchParams = requireArguments().getParcelableArrayList(Constants.GRN_MATRIX_PARAMS_KEY)!!
        } else {
            batchParams = requireArguments().getParcelableArrayList(Constants.MATRIX_PARAMS_KEY)!!
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.sales_order_matrix_combination_dialog, container, false)
    }

    override fun onStart() {
        // Makes the window span the full width and fit its content in height; the safe calls skip
        // this if the dialog or its window is null.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has inflated the layout that holds categoryList, backButton and
        // dialogTitle.
        bind()
        setupRecyclerView()
        dialogTitle.text = itemName
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView() {
        // The same screenType test as in onCreate, so each adapter receives the list that was
        // initialized; both adapters get the same trailing false.
        if (screenType == Constants.GRN) {
            categoryRecyclerList.layoutManager = LinearLayoutManager(context)
            categoryRecyclerList.adapter = GRNMatrixCategoryListAdapter(grnMatrixBatchParams, this, false)
        } else {
            categoryRecyclerList.layoutManager = LinearLayoutManager(context)
            categoryRecyclerList.adapter = MatrixCategoryListAdapter(batchParams, this, false)
        }
    }

    /**
     * Empty body, so a category tap does nothing from this dialog.
     */
    override fun onCategoryClicked() {}
}
