/*
 * Shows a full-width dialog listing the batch parameters of one refill product read from the
 * fragment arguments. newInstance stores the caller's bundle as arguments, onCreate reads the
 * product before any view exists, and onViewCreated then wires the back button, fills the list
 * through MatrixCategoryListAdapter and sets the title to the product's item name.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class StockRefillMatrixCombinationDialog : RxDialogFragment(), MatrixCategoryViewHolder.Delegate {
    private lateinit var refillProduct: RefillProduct
    private val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    private val backButton: ImageView by bindView(R.id.backButton)
    private val dialogTitle: TextView by bindView(R.id.dialogTitle)

    private fun bind() {
        // The click subscription ends with the fragment's lifecycle, so dismiss() is not called on
        // a dialog that has already been torn down.
        backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bundle must hold a RefillProduct under Constants.STOCK_REFILL_PRODUCT, or the
        // non-null assertion throws here; reading it in onCreate makes it ready before
        // onViewCreated uses it.
        refillProduct = requireArguments().getParcelable<RefillProduct>(Constants.STOCK_REFILL_PRODUCT)!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.stock_refill_matrix_combination_dialog, container, false)

    override fun onStart() {
        // Stretches the dialog window to the full screen width with a height that fits its
        // content; the safe calls skip this when no dialog or window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        setupRecyclerView()
        dialogTitle.text = refillProduct.itemName
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView() {
        val batchParams = refillProduct.batchParams
        val adapter = MatrixCategoryListAdapter(batchParams, this, false)

        categoryRecyclerList.layoutManager = LinearLayoutManager(context)
        categoryRecyclerList.adapter = adapter
    }

    companion object {
        fun newInstance(bundle: Bundle): StockRefillMatrixCombinationDialog {
            val fragment = StockRefillMatrixCombinationDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Taps on a category row have no effect in this dialog.
     */
    override fun onCategoryClicked() {
    }
}
