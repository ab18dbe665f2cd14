/*
 * Shows one row per refill product of a stock refill and lets the user mark each product as picked
 * or refilled. The adapter gives every row its RefillProduct, the shared status string and the
 * delegate. The row fills its texts and picks one of two layouts from Utils.isSaasBaseProduct():
 * toggles and an editable quantity, or a read-only quantity where a tap opens counting. Quantity
 * changes are written straight into the RefillProduct and reported through
 * delegate.updateQuantity. The status picks the fields used: picking moves pickQuantity into
 * pickedQuantity, and refilling moves pickedQuantity into refilledQuantity.
 */
package com.rennero.stockmanagement.stockRefill.stockRefillType

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import android.widget.ToggleButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.StockRefillTypePickingItemsListBinding
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.util.StockRefillUtils
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents

import rx.Observable
import rx.subscriptions.CompositeSubscription

/**
 * The rows change the objects in refillProducts in place. The same status and delegate are passed
 * to every row, so the whole list is either in picking mode or in refilling mode.
 */
class StockRefillPickingItemAdapter(
        private val context: Context,
        private val refillProducts: List<RefillProduct>,
        private val status: String,
        val delegate: StockRefillPickingItemViewHolder.Delegate
) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Collects whatever holder.subscription() returns for each bound row. It is replaced rather
     * than reused, because an RxJava 1 CompositeSubscription that has been unsubscribed also
     * unsubscribes anything added to it later.
     */
    private var subscription: CompositeSubscription = CompositeSubscription()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Needed after a detach followed by a reattach; without a new composite, every row bound
        // later would lose its listeners at once.
        if (subscription.isUnsubscribed) subscription = CompositeSubscription()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops the click and text listeners of all bound rows when the list leaves the
        // RecyclerView.
        subscription.unsubscribe()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): BaseViewHolder<*> {
       val binding = StockRefillTypePickingItemsListBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false)
        return StockRefillPickingItemViewHolder(binding, delegate)
    }

    override fun getItemCount(): Int {
        return refillProducts.size
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        // CompositeSubscription.remove also unsubscribes what it removes, so listeners left from
        // the row's previous bind stop before onBind adds new ones.
        subscription.remove(viewHolder.subscription())
        onBindRowViewHolder(viewHolder as StockRefillPickingItemViewHolder, position)
    }

    private fun onBindRowViewHolder(holder: StockRefillPickingItemViewHolder, position: Int) {
        // The holder is passed as its own last argument; the delegate passed here is the one the
        // holder was created with.
        holder.onBind(refillProducts[position], position, status, context, delegate, holder)
        subscription.add(holder.subscription())
    }

    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so RecyclerView never recycles a row into another
        // position. For example, 20 products give 20 view types, and each row's EditText and
        // toggles keep their own state.
        return position
    }

    class StockRefillPickingItemViewHolder(val binding: StockRefillTypePickingItemsListBinding,
                                           val delegate: Delegate) :
            BaseViewHolder<RefillProduct>(binding.root), MatrixCategoryViewHolder.Delegate {
        val resources: Resources = binding.root.resources
        // Rack/shelf values for which the rack or shelf layout is hidden
        var rackShelfArray = arrayOf("", "0", null)

        fun onBind(refillProduct: RefillProduct, position: Int, status: String, context: Context,
                   delegate: Delegate, holder: StockRefillPickingItemViewHolder) {
            binding.itemName.text = refillProduct.itemName

            binding.rackLayout.showVisibility(!rackShelfArray.contains(refillProduct.itemRack))
            binding.shelfLayout.showVisibility(!rackShelfArray.contains(refillProduct.itemShelf))
            binding.itemRack.text = refillProduct.itemRack
            binding.itemShelf.text = refillProduct.itemShelf
            binding.itemCode.text = refillProduct.itemCode.toString()
            showMatrixCombination(refillProduct)
            setPickedQtyClickEvent(refillProduct, holder)
            // The decimal places allowed in the quantity field come from the product's
            // decimalPoint.
            binding.pickedQty.filters = Utils.inputFilter(refillProduct.decimalPoint)
            setQuantity(refillProduct, status, context, holder)
            // For non-Saas products this shows both toggles. The validatePickEqualsPicked call
            // below must run after it, because it hides one of the two.
            setUpSaasProductLayout(Utils.isSaasBaseProduct(), refillProduct, status)

            if (Utils.isSaasBaseProduct().not()) {
                validatePickEqualsPicked(refillProduct, binding, status)
            }

            if (Utils.isSaasBaseProduct().not()) {
                setUpPickedQtyListener(refillProduct, status, context, holder, position)
            } else {
                // In Saas mode there are no toggles or typed quantities; tapping anywhere on the
                // row hands the product to the delegate for counting.
                val countingClickSubscription = itemView.clicks().subscribe {
                    delegate.openCountingFragment(refillProduct)
                }
                countingClickSubscription.registerSubscription(this)
            }
        }

        private fun setUpPickedQtyListener(refillProduct: RefillProduct,
                                           status: String,
                                           context: Context,
                                           holder: StockRefillPickingItemViewHolder,
                                           position: Int) {
            // Only one of the two toggles is visible at a time, so one handler serves both. It
            // first updates the product, then reports the new quantity.
            val checkBoxClickSubscription = Observable.merge(binding.pickedItemsOrange.clicks(),
                    binding.pickedItemsGrey.clicks()).subscribe {
                setQuantityAfterCheckBoxClicked(refillProduct, status, binding, context, holder)
                delegate.updateQuantity(refillProduct)
            }
            checkBoxClickSubscription.registerSubscription(this)

            val pickedQtyClickSubscription = binding.pickedQty.clicks().subscribe {
                // Only products that have barcodes open the barcode list. A piecewise product with
                // an empty barcode list does nothing on tap.
                if (!refillProduct.barcodes.isEmpty()) {
                    delegate.openBarcodeList(position, refillProduct, status)
                }
            }

            pickedQtyClickSubscription.registerSubscription(this)
        }

        private fun setUpSaasProductLayout(isSaasBaseProduct: Boolean, refillProduct: RefillProduct, status: String) {
            binding.pickedItemsOrange.showVisibility(isSaasBaseProduct.not())
            binding.pickedItemsGrey.showVisibility(isSaasBaseProduct.not())
            binding.pickedQtyView.showVisibility(isSaasBaseProduct)
            binding.pickedQuantityLayout.showVisibility(isSaasBaseProduct.not())
            // The read-only Saas quantity shows refilledQuantity while refilling, and
            // pickedQuantity otherwise.
            binding.pickedQtyView.text = if (StockRefillUtils.isRefilling(status))
                refillProduct.refilledQuantity.toDecimalPlaces()
            else refillProduct.pickedQuantity.toDecimalPlaces()
        }

        private fun setQuantityAfterCheckBoxClicked(refillProduct: RefillProduct, status: String,
                                                    binding: StockRefillTypePickingItemsListBinding,
                                                    context: Context,
                                                    holder: StockRefillPickingItemViewHolder) {
            // The toggles are swapped first, so the branches below read the new state: a visible
            // orange toggle means the row was just marked complete.
            handleCheckboxVisibility(binding)

            if (StockRefillUtils.isRefilling(status)) {
                handleCheckBoxClickedForRefilling(binding.pickedItemsOrange, refillProduct, status)
            } else {
                handleCheckBoxClickedForPicking(binding.pickedItemsOrange, refillProduct, context)
            }
        }

        private fun handleCheckboxVisibility(binding: StockRefillTypePickingItemsListBinding) {
            binding.pickedItemsGrey.isChecked = false
            binding.pickedItemsOrange.isChecked = false
            binding.pickedItemsOrange.showVisibility(binding.pickedItemsGrey.visibility == View.VISIBLE)
            binding.pickedItemsGrey.showVisibility(!(binding.pickedItemsGrey.visibility == View.VISIBLE))
        }

        /**
         * Plain products complete or clear the pick. The copied text also fires the pickedQty text
         * listener, which reparses it into pickedQuantity. Barcode or piecewise products may not
         * be toggled by hand, so they get a toast and the swap is undone.
         */
        private fun handleCheckBoxClickedForPicking(checkBox: ToggleButton, refillProduct: RefillProduct,
                                                    context: Context) {
            when {
                (checkBox.visibility == View.VISIBLE && refillProduct.barcodes.isEmpty()
                        && !refillProduct.piecewiseBarcode) -> {
                    refillProduct.pickedQuantity = refillProduct.pickQuantity
                    binding.pickedQty.setText(binding.requiredQty.text)
                }
                refillProduct.barcodes.isEmpty() && !refillProduct.piecewiseBarcode -> {
                    refillProduct.pickedQuantity = 0.0
                    binding.pickedQty.setText("")
                }
                else -> {
                    Toast.makeText(context, resources.getString(R.string.manual_checked), Toast.LENGTH_SHORT).show()
                    handleCheckboxVisibility(binding)
                }
            }
        }

        /**
         * Refilling has no text listener on pickedQty, so the model is set here directly;
         * requiredQty shows pickedQuantity in this mode. Barcode products also mark or clear every
         * barcode, and a barcode product that is toggled off clears its barcodes as well.
         */
        private fun handleCheckBoxClickedForRefilling(checkBox: ToggleButton, refillProduct: RefillProduct,
                                                      status: String) {
            when {
                (checkBox.visibility == View.VISIBLE && refillProduct.barcodes.isEmpty()
                        && !refillProduct.piecewiseBarcode) -> {
                    refillProduct.refilledQuantity = refillProduct.pickedQuantity
                    binding.pickedQty.setText(binding.requiredQty.text)
                }
                (checkBox.visibility == View.VISIBLE && (!refillProduct.barcodes.isEmpty() || refillProduct
                        .piecewiseBarcode)) -> {
                    refillProduct.refilledQuantity = refillProduct.pickedQuantity
                    binding.pickedQty.setText(binding.requiredQty.text)
                    setOrResetRefilledQtyAgainstBarcode(true, refillProduct, status)
                }
                else -> {
                    refillProduct.refilledQuantity = 0.0
                    binding.pickedQty.setText("")
                    setOrResetRefilledQtyAgainstBarcode(false, refillProduct, status)
                }
            }
        }

        /**
         * Setting copies each barcode's picked quantity into its refilled quantity. For a
         * piecewise product, it also records one "barcode:status" entry per barcode, for example
         * "123:" followed by the status. Resetting zeroes each barcode and removes that entry.
         */
        private fun setOrResetRefilledQtyAgainstBarcode(set: Boolean, refillProduct: RefillProduct, status: String) {
            for (barcode in refillProduct.barcodes) {
                if (set) {
                    barcode.refilledQuantity = barcode.pickedQuantity
                    if(refillProduct.piecewiseBarcode && !refillProduct.
                                    piecewiseBarcodeList.contains(RealmString(barcode.barcode+":"+status))){
                        refillProduct.piecewiseBarcodeList.add(RealmString(barcode.barcode+":"+status))
                    }
                } else {
                    barcode.refilledQuantity = 0.0
                    if(refillProduct.piecewiseBarcode && refillProduct.
                                    piecewiseBarcodeList.contains(RealmString(barcode.barcode+":"+status))){
                        refillProduct.piecewiseBarcodeList.remove(RealmString(barcode.barcode+":"+status))
                    }
                }
            }
        }

        /**
         * A fresh MatrixCategoryListAdapter is built on every bind, with this holder as its
         * delegate. The list stays hidden when batchParams is empty.
         */
        private fun showMatrixCombination(refillProduct: RefillProduct) {
            binding.categoryList.showVisibility(!refillProduct.batchParams.isEmpty())
            if (refillProduct.batchParams.isNotEmpty()) {
                binding.categoryList.layoutManager = LinearLayoutManager(itemView.context)
                binding.categoryList.adapter = MatrixCategoryListAdapter(refillProduct.batchParams,
                        this, false)
            }
        }

        override fun onCategoryClicked() {

        }

        /**
         * The adapter binds rows through the five-argument onBind, not this one.
         */
        override fun onBind(data: RefillProduct) {

        }

        private fun setPickedQtyClickEvent(refillProduct: RefillProduct,
                                           holder: StockRefillPickingItemViewHolder) {
            val holder = binding.pickedQty
            // Clearing the key listener stops typing, so quantities of barcode-driven products
            // change only through the barcode list or the toggles.
            if (refillProduct.barcodes.isNotEmpty() || refillProduct.piecewiseBarcode) {
                holder.keyListener = null
            }
        }

        private fun setQuantity(refillProduct: RefillProduct, status: String, context: Context,
                                holder: StockRefillPickingItemViewHolder) {
            val binding = binding
            val isRefilling = StockRefillUtils.isRefilling(status)
            // While refilling, the target shown is the picked quantity, and the field is
            // read-only. A zero refilled quantity leaves the field as it is rather than showing
            // "0".
            if (isRefilling) {
                binding.requiredQty.text = refillProduct.pickedQuantity.toDecimalPlaces()
                binding.pickedQty.keyListener = null
                if (refillProduct.refilledQuantity != 0.0) {
                    binding.pickedQty.setText(refillProduct.refilledQuantity.toDecimalPlaces())
                }
            } else {
                binding.requiredQty.text = refillProduct.pickQuantity.toDecimalPlaces()
                if (refillProduct.pickedQuantity != 0.0) {
                    binding.pickedQty.setText(refillProduct.pickedQuantity.toDecimalPlaces())
                }
                // The field text is set before the listener is attached. RxBinding's
                // textChangeEvents emits the current text on subscribe, so the handler runs once
                // at bind time with that value.
                binding.pickedQty.pickedQtyEvent(refillProduct, context, status)
            }
        }

        /**
         * Parses the text on every change. If the value is above pickQuantity, a centred toast
         * appears and the field is cleared, which triggers another event with empty text.
         * Otherwise pickedQuantity is stored, the toggle is updated and the delegate is told. For
         * example, with pickQuantity 5, typing 7 is rejected, and typing 5 shows the orange
         * toggle.
         */
        private fun EditText.pickedQtyEvent(refillProduct: RefillProduct, context: Context, status: String) {
            val holderPickedQty = this
            val pickedQtySubscription = holderPickedQty
                    .textChangeEvents()
                    .subscribe {
                        val changedQtyDouble = Utils.toDouble(holderPickedQty.text.toString())
                        if (changedQtyDouble > refillProduct.pickQuantity) {
                            val toast = Toast.makeText(context,
                                    this@StockRefillPickingItemViewHolder.resources.getString(R.string.picking_greater),
                                    Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            holderPickedQty.setText("")
                        } else {
                            refillProduct.pickedQuantity = changedQtyDouble
                            validatePickEqualsPicked(refillProduct, binding, status)
                            delegate.updateQuantity(refillProduct)
                        }
                    }
            pickedQtySubscription.registerSubscription(this@StockRefillPickingItemViewHolder)
        }

        fun validatePickEqualsPicked(refillProduct: RefillProduct,
                                     binding: StockRefillTypePickingItemsListBinding,
                                     status: String) {
            // Uses exact Double equality: refilled against picked while refilling, and picked
            // against the pick target otherwise. For example, 3.0 against 3.0 shows orange, and
            // 2.5 against 3.0 shows grey.
            val isPickedEqualsPick: Boolean = if (StockRefillUtils.isRefilling(status))
                (refillProduct.refilledQuantity == refillProduct.pickedQuantity)
            else
                (refillProduct.pickedQuantity == refillProduct.pickQuantity)
            binding.pickedItemsOrange.showVisibility(isPickedEqualsPick)
            binding.pickedItemsGrey.showVisibility(isPickedEqualsPick.not())
        }

        /**
         * Implemented by the host. openCountingFragment comes from Saas rows, openBarcodeList from
         * tapping the quantity of a barcode product, and updateQuantity after every toggle or
         * accepted typed quantity.
         */
        interface Delegate {
            fun openCountingFragment(refillProduct: RefillProduct)
            fun openBarcodeList(position: Int, refillProduct: RefillProduct, refillStatus: String)
            fun updateQuantity(refillProducts: RefillProduct)
        }
    }
}
