/*
 * Feeds a RecyclerView that shows one product's variants for counting: a header at position 0, one
 * row per SessionData, then a footer after the last row. The row layout is picked from the
 * product's type, so all rows in one list use the same holder kind. Setting sessionDataList
 * rebuilds an EAN-code-to-variant lookup, and setting product rebuilds its barcode set. Bound row
 * and footer holders add their Rx subscriptions to one CompositeSubscription, which is
 * unsubscribed when the adapter leaves its RecyclerView and replaced when it is attached again.
 */
package com.rennero.stockmanagement.counting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.counting.viewholders.BagInventoryItemViewHolder
import com.rennero.stockmanagement.counting.viewholders.ConversionItemViewHolder
import com.rennero.stockmanagement.counting.viewholders.FooterViewHolder
import com.rennero.stockmanagement.counting.viewholders.HeaderViewHolder
import com.rennero.stockmanagement.counting.viewholders.MatrixItemViewHolder
import com.rennero.stockmanagement.counting.viewholders.ParentChildItemViewHolder
import com.rennero.stockmanagement.counting.viewholders.StandardItemViewHolder
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import rx.subscriptions.CompositeSubscription

/**
 * The flags reach holders only when they are created, and not every holder gets both:
 * globalCountView goes to the header, footer, standard and matrix holders, and recentStockTakeView
 * goes to every holder except the header.
 */
class VariantsAdapter(
    val delegate: Delegate,
    val globalCountView: Boolean,
    val recentStockTakeView: Boolean,
    val sessionListDelegate: SessionDelegate,
    val fragment: Fragment,
) : RecyclerView.Adapter<BaseViewHolder<*>>() {
    private var _product: Product = Product()
    private var _sessionDataList: List<SessionData> = emptyList()
    private var _unscannedBatchCount: Int = 0
    private var _eanCodes: Set<String> = emptySet()
    /**
     * Maps each EAN code value to the variant that carries it, and stays empty until
     * sessionDataList is first assigned.
     */
    private var _codeToVariantMap: Map<String, SessionData> = mapOf()
    /**
     * Nullable and replaced in onAttachedToRecyclerView, so every use goes through a safe call.
     */
    private var subscription: CompositeSubscription? = CompositeSubscription()

    var sessionDataList: List<SessionData>
        get() = _sessionDataList
        set(value) {
            // Only the backing list and the lookup change here, and no notify call is made.
            // Variants with null or empty eanCodes are skipped. When two variants share a code,
            // the map addition in the fold keeps the later one: v1 with [A] and v2 with [A, B]
            // give A→v2 and B→v2.
            _sessionDataList = value

            // Maps every EAN code of a variant to that variant
            this._codeToVariantMap =
                value.filter { !it.eanCodes.isNullOrEmpty() }.map { presentVariant ->
                    presentVariant.eanCodes!!.associate { it.value to presentVariant }
                }.fold(emptyMap()) { acc, map -> acc + map }
        }

    init {
        // sessionDataList still holds its empty default at this point, so the count starts at 0
        // until its setter is used.
        _unscannedBatchCount = sessionDataList.size
    }

    var product: Product
        get() = _product
        set(value) {
            _product = value
            // Barcode codes are collected into a set, so a code that appears on several barcodes
            // is kept only once.
            _eanCodes = value.barcodes.map { it.code }.toSet()
        }

    var unscannedBatchCount: Int
        get() = _unscannedBatchCount
        set(value) {
            _unscannedBatchCount = value
        }

    // The counting screen calls the accessors in their Java form.
    @JvmName("sessionDataListOf") fun getSessionDataList() = sessionDataList
    @JvmName("sessionDataListTo") fun setSessionDataList(value: List<SessionData>) { sessionDataList = value }
    @JvmName("productOf") fun getProduct() = product
    @JvmName("productTo") fun setProduct(value: Product) { product = value }
    @JvmName("unscannedBatchCountTo") fun setUnscannedBatchCount(value: Int) { unscannedBatchCount = value }

    /**
     * Each view type is the layout resource id from getItemViewType, so one id both selects the
     * holder class and names the layout to inflate. Any type not matched by the checks above falls
     * to the footer branch. The product passed here is the one current at creation, and row binds
     * reassign it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        if (viewType == R.layout.variant_list_standard_item) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_list_standard_item, parent, false)
            return StandardItemViewHolder(
                view,
                delegate,
                this,
                product,
                globalCountView,
                recentStockTakeView
            )
        }
        if (viewType == R.layout.variant_list_bag_inventory_item) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_list_bag_inventory_item, parent, false)
            return BagInventoryItemViewHolder(
                view,
                delegate,
                this,
                product,
                recentStockTakeView
            )
        }
        if (viewType == R.layout.variant_list_conversion_item) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_list_conversion_item, parent, false)
            return ConversionItemViewHolder(
                view,
                delegate,
                this,
                product,
                recentStockTakeView
            )
        }
        if (viewType == R.layout.variant_list_parent_child_item) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_list_parent_child_item, parent, false)
            return ParentChildItemViewHolder(
                view,
                delegate,
                this,
                product,
                recentStockTakeView
            )
        }
        if (viewType == R.layout.variant_list_matrix_item) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.variant_list_matrix_item, parent, false)
            return MatrixItemViewHolder(
                view,
                delegate,
                this,
                product,
                globalCountView,
                recentStockTakeView
            )
        }
        if (viewType == R.layout.variant_list_header) {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.variant_list_header, parent, false)
            return HeaderViewHolder(view, this, delegate, globalCountView)
        } else {
            val view: View =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.variant_list_footer_button, parent, false)
            return FooterViewHolder(
                view,
                delegate,
                this,
                recentStockTakeView,
                globalCountView,
                sessionListDelegate
            )
        }
    }

    /**
     * Header and footer are checked by position first. Every other position is a row whose layout
     * depends only on the product type, tested in this order, so a bag-inventory product gets the
     * bag row even if Utils would also count it as a conversion. Example: with three variants,
     * position 0 is the header, 1 to 3 are rows and 4 is the footer.
     */
    override fun getItemViewType(position: Int) =
        when {
            position == 0 -> R.layout.variant_list_header
            position == sessionDataList.size + 1 -> R.layout.variant_list_footer_button
            Constants.ITEM_TYPE_BAG_INVENTORY == product.productType -> R.layout.variant_list_bag_inventory_item
            Utils.isProductTypeConversion(product) -> R.layout.variant_list_conversion_item
            Constants.ITEM_TYPE_PARENT_CHILD == product.productType -> R.layout.variant_list_parent_child_item
            Constants.ITEM_TYPE_MATRIX == product.productType -> R.layout.variant_list_matrix_item
            else -> R.layout.variant_list_standard_item
        }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // The holder's subscription is taken out of the composite before rebinding, so none is
        // left there from the holder's previous position. Row and footer binds add it back, and
        // header binds do not.
        this.subscription?.remove(holder.subscription())

        if (holder is StandardItemViewHolder) {
            onBindStandardViewHolder(holder, position)
        } else if (holder is ConversionItemViewHolder) {
            onBindConversionViewHolder(holder, position)
        } else if (holder is ParentChildItemViewHolder) {
            onBindParentChildViewHolder(holder, position)
        } else if (holder is BagInventoryItemViewHolder) {
            onBindBagViewHolder(holder, position)
        } else if (holder is MatrixItemViewHolder) {
            onBindMatrixViewHolder(holder, position)
        } else if (holder is HeaderViewHolder) {
            onBindHeaderViewHolder(holder)
        } else {
            // The cast holds because onCreateViewHolder returns a footer for every type not
            // handled above.
            onBindFooterViewHolder(holder as FooterViewHolder)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<*>) {
        super.onViewRecycled(holder)
    }

    /**
     * The header is bound only with the product and adds nothing to the composite.
     */
    private fun onBindHeaderViewHolder(holder: HeaderViewHolder) {
        holder.onBind(product)
    }

    private fun onBindFooterViewHolder(holder: FooterViewHolder) {
        holder.onBind(product)
        subscription?.add(holder.subscription())
    }

    private fun onBindStandardViewHolder(holder: StandardItemViewHolder, position: Int) {
        // Assigning the product again on every bind keeps a recycled holder in step with a product
        // set after the holder was created.
        holder.product = _product
        onBindRowViewHolder(holder, position)
    }

    private fun onBindBagViewHolder(holder: BagInventoryItemViewHolder, position: Int) {
        holder.product = _product
        onBindRowViewHolder(holder, position)
    }

    private fun onBindParentChildViewHolder(holder: ParentChildItemViewHolder, position: Int) {
        holder.product = _product
        onBindRowViewHolder(holder, position)
    }

    private fun onBindMatrixViewHolder(holder: MatrixItemViewHolder, position: Int) {
        holder.product = _product
        onBindRowViewHolder(holder, position)
    }

    private fun onBindConversionViewHolder(holder: ConversionItemViewHolder, position: Int) {
        holder.product = _product
        onBindRowViewHolder(holder, position)
    }

    // Row positions are shifted by one because of the header
    private fun onBindRowViewHolder(holder: ItemViewHolder, position: Int) {
        // Example: position 1 shows sessionDataList[0]. The footer position never reaches here,
        // because getItemViewType gives it the footer type.
        holder.onBind(sessionDataList[position - 1])
        subscription?.add(holder.subscription())
    }

    // One header and one footer around the variant rows
    override fun getItemCount(): Int = sessionDataList.size + 2

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // True when subscription is null or already unsubscribed. An unsubscribed
        // CompositeSubscription unsubscribes anything added to it at once, so a new one is needed
        // before binds add to it after a reattach.
        if (subscription?.isUnsubscribed != false) {
            subscription = CompositeSubscription()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops every subscription collected from bound holders. The field is kept so that
        // onAttachedToRecyclerView can see it was unsubscribed.
        subscription?.unsubscribe()
    }

    /**
     * Matching is by id, so any entry with the given id keeps its flag, even if it is a different
     * instance. Every other variant's scanClicked is set to false. Only the flags change, and no
     * notify call is made.
     */
    fun closeScanViewForOtherVariantsExcept(sessionData: SessionData) {
        (this._sessionDataList.filter { it.id != sessionData.id }).forEach { it.scanClicked = false }
    }

    /**
     * One object implements the callbacks of every holder type, so each kind of row, header or
     * footer can be created with the same delegate.
     */
    interface Delegate : StandardItemViewHolder.Delegate, ConversionItemViewHolder.Delegate,
        BagInventoryItemViewHolder.Delegate, ParentChildItemViewHolder.Delegate,
        MatrixItemViewHolder.Delegate, FooterViewHolder.Delegate, HeaderViewHolder.Delegate
    interface SessionDelegate : FooterViewHolder.SessionDelegate
}
