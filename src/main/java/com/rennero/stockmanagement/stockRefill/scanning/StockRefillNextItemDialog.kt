/*
 * Shows a full-width dialog listing every refill product of the task list passed in the arguments,
 * so the user can pick the next item. onCreate flattens all tasks' products into one list,
 * onViewCreated builds the recycler view with StockRefillNextItemListAdapter, and a row tap comes
 * back through selectedItem, which hands the product to the Delegate and closes the dialog.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillTasks
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.bindView
import com.jakewharton.rxbinding.view.clicks
import com.trello.rxlifecycle.components.support.RxDialogFragment
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import rx.android.schedulers.AndroidSchedulers

class StockRefillNextItemDialog : RxDialogFragment(), StockRefillNextItemListViewHolder.Delegate {
    interface Delegate {
        fun setupLayout(refillProduct: RefillProduct)
    }

    private lateinit var delegate: Delegate
    private lateinit var stockRefillTasks: ArrayList<StockRefillTasks>
    private val backButton: ImageView by bindView(R.id.backButton)
    private val itemRecyclerView: RecyclerView by bindView(R.id.itemList)
    private var refillStatus: String = ""
    private val refillProductList: ArrayList<RefillProduct> = arrayListOf()

    private fun bind() {
        backButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        stockRefillTasks = requireArguments().getParcelableArrayList<StockRefillTasks>(Constants.REFILL_TASK_LIST)!!
        // Only the first task's status is read and it is shown for every row; an empty task list
        // makes first() throw NoSuchElementException.
        refillStatus = stockRefillTasks.first().status
        // Products are appended in task order, so tasks holding 2 and 3 products give a 5-row list
        // with the first task's rows on top.
        stockRefillTasks.forEach { refillProductList.addAll(it.refillProducts) }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.stock_refill_next_item_dialog, container, false)

    override fun onStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind()
        setupRecyclerView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupRecyclerView() {
        itemRecyclerView.layoutManager = LinearLayoutManager(context)
        itemRecyclerView.itemAnimator = DefaultItemAnimator()
        itemRecyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        itemRecyclerView.adapter = StockRefillNextItemListAdapter(refillProductList, refillStatus, this)
    }

    companion object {
        /**
         * The delegate lives only in a field, not in the bundle, so it is lost if the system
         * recreates the fragment.
         */
        fun newInstance(bundle: Bundle, delegate: Delegate): StockRefillNextItemDialog {
            val fragment = StockRefillNextItemDialog()
            fragment.arguments = bundle
            fragment.delegate = delegate
            return fragment
        }
    }

    override fun selectedItem(refillProduct: RefillProduct) {
        // When the delegate is unset, such as after recreation, the fragment in R.id.content_main
        // of the parent fragment manager is used if it implements Delegate.
        if (!::delegate.isInitialized) {
            (parentFragmentManager.findFragmentById(R.id.content_main) as? Delegate)?.let { delegate = it }
        }
        // If no delegate could be found the selection is dropped, but the dialog still dismisses.
        if (::delegate.isInitialized) delegate.setupLayout(refillProduct)
        dismiss()
    }
}
