/*
 * Binds one sales order item row in a picking list and handles the editing of its picked and free
 * quantities. onBind fills the read-only texts and sets orderedValue and orderedFreeQtyValue.
 * bindEvents reads those fields, so onBind must run first, and it wires the Rx clicks, focus
 * changes and touch handling. Tapping the fixed layout toggles a sliding editable panel. Opening
 * the panel registers text-change listeners that write the quantities back into the
 * SalesOrderItem, capped at the ordered amounts. The pick button then saves the remarks and hands
 * the item to the delegate.
 */
package com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryListAdapter
import com.rennero.stockmanagement.matrix.listAdapters.MatrixCategoryViewHolder
import com.rennero.stockmanagement.model.SalesOrderItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.setInputLimit
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toCamelCase
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.focusChanges
import com.jakewharton.rxbinding.widget.textChangeEvents
import rx.Observable
import rx.Subscription

/**
 * Also acts as the delegate for the nested category list, so a tap on a category row is routed
 * back into this holder.
 */
class SalesOrderItemListViewHolder(val view: View, val delegate: Delegate) : BaseViewHolder<SalesOrderItem>(view), MatrixCategoryViewHolder.Delegate {

    /**
     * Callbacks to the host list for scrolling, saving an item, opening the scanned-barcode list
     * and starting scanning.
     */
    interface Delegate {
        fun scrollPosition(position: Int)
        fun updateItemDetails(salesOrderItem: SalesOrderItem, isSwiped: Boolean)
        fun openBarcodeList(position: Int, salesOrderItem: SalesOrderItem, isFree: Boolean)
        fun startSalesOrderScanningFragment(salesOrderItem: SalesOrderItem)
    }

    val context = itemView.context!!
    /**
     * Set to slide_down or slide_up when the panel is shown or hidden, and started at the end of
     * handleFixedLayoutClicks.
     */
    var scroll: Animation? = null
    val itemName: TextView by bindView(R.id.itemName)
    val sellingPrice: TextView by bindView(R.id.sellingPrice)
    val orderedQty: TextView by bindView(R.id.orderedQty)
    val itemCode: TextView by bindView(R.id.itemCode)
    val mrp: TextView by bindView(R.id.mrp)
    val orderedQuantity: TextView by bindView(R.id.orderedQuantity)
    val pickedQuantity: EditText by bindView(R.id.pickedQuantity)
    val remarks: EditText by bindView(R.id.remarks)
    val editableLayout: ConstraintLayout by bindView(R.id.editableLayout)
    val fixedLayout: ConstraintLayout by bindView(R.id.fixedLayout)
    val pickedQuantityLayout: ConstraintLayout by bindView(R.id.pickedQuantityLayout)
    val pickButton: Button by bindView(R.id.pickButton)
    val pickedStatus: TextView by bindView(R.id.pickedStatus)
    val billedStatus: TextView by bindView(R.id.billedStatus)
    val uomType: TextView by bindView(R.id.uomType)
    val pickedQtyBarcode: TextView by bindView(R.id.pickedQtyBarcode)

    val freeQtyLayout: ConstraintLayout by bindView(R.id.freeQtyLayout)
    val orderedFreeQty: TextView by bindView(R.id.orderedFreeQty)
    val uomTypeFreeQty: TextView by bindView(R.id.uomTypeFreeQty)

    val freeQuantityLayout: ConstraintLayout by bindView(R.id.freeQuantityLayout)
    val freeQtyTag: TextView by bindView(R.id.freeQtyTag)
    val orderedFreeQuantity: TextView by bindView(R.id.orderedFreeQuantity)
    val freeQuantity: EditText by bindView(R.id.freeQuantity)
    val freeQtyBarcode: TextView by bindView(R.id.freeQtyBarcode)

    val viewBackground: ConstraintLayout by bindView(R.id.viewBackground)
    val viewForeground: ConstraintLayout by bindView(R.id.viewForeground)

    val categoryRecyclerList: RecyclerView by bindView(R.id.categoryList)
    val itemRack: TextView by bindView(R.id.itemRack)
    val itemShelf: TextView by bindView(R.id.itemShelf)
    private val matrixCategoryChangeNote: TextView by bindView(R.id.categoryChangeNote)

    val res = view.resources!!
    // Rack/shelf values for which the label is hidden
    var rackShelfArray: Array<String?> = arrayOf("", "0", null);

    /**
     * Upper limit for the typed picked quantity, and part of the total shown in the picked/ordered
     * status.
     */
    var orderedValue: Double = 0.0
    /**
     * Reset to 0 when the free layout is not shown, so the status total then counts only the
     * ordered quantity.
     */
    var orderedFreeQtyValue: Double = 0.0
    /**
     * Held so that opening the panel again cancels the previous text listener before adding a new
     * one.
     */
    private var pickedQtySubscription: Subscription? = null
    private var freeQtySubscription: Subscription? = null

    override fun onBind(salesOrderItem: SalesOrderItem) {
        val currencySymbol = StockManagementApplication.currencySymbol.value

        itemName.text = salesOrderItem.itemName
        sellingPrice.text = String.format(res.getString(R.string.amount_price), currencySymbol, salesOrderItem.sellingPrice)
        orderedValue = salesOrderItem.orderedQuantity
        orderedQty.text = removeTrailingZeros(orderedValue)

        orderedQuantity.text = removeTrailingZeros(orderedValue)

        // An empty conversion type hides the unit label and centres the quantity; otherwise the
        // quantity is end-aligned next to the unit text.
        if (salesOrderItem.conversionType != "") {
            uomType.text = salesOrderItem.conversionType.toCamelCase()
            uomType.visibility = View.VISIBLE
            orderedQty.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        } else {
            uomType.visibility = View.GONE
            orderedQty.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }

        val batchParams = salesOrderItem.batchParams
        if (batchParams.isNotEmpty()) {
            categoryRecyclerList.layoutManager = LinearLayoutManager(itemView.context)
            categoryRecyclerList.adapter = MatrixCategoryListAdapter(batchParams, this, false)
            categoryRecyclerList.visibility = View.VISIBLE
            // Collects the meta display names of batch params whose display name equals
            // CATEGORY_NOT_FOUND, comma separated; an empty result hides the change note.
            val metaNames = salesOrderItem.batchParams.filter { it.paramDisplayName == Constants.CATEGORY_NOT_FOUND }.map { it.paramMetaNameDisplayName }.joinToString(",")
            showVisibility(matrixCategoryChangeNote, !metaNames.isNullOrBlank())
            matrixCategoryChangeNote.text = res.getString(R.string.matrix_category_change_note,metaNames)
        } else {
            categoryRecyclerList.visibility = View.GONE
            matrixCategoryChangeNote.visibility = View.GONE
        }

        // Free quantities are shown only for free items when the base product is DE; in every
        // other case the free views are hidden and the free total is cleared.
        if (salesOrderItem.isFree && (Utils.baseProduct() == Constants.DE)) {
            setUpFreeQtyLayout(salesOrderItem)
        } else {
            freeQtyVisibility(View.GONE)
            orderedFreeQtyValue = 0.0
        }
        itemCode.text = String.format(res.getString(R.string.ITEM_CODE), salesOrderItem.itemCode)
        itemRack.text = String.format(res.getString(R.string.rack_name), salesOrderItem.itemRack)
        itemShelf.text = String.format(res.getString(R.string.shelf), salesOrderItem.itemShelf)
        // Rack and shelf labels are hidden when the value is an empty string, "0" or null.
        showVisibility(itemRack, !rackShelfArray.contains(salesOrderItem.itemRack))
        showVisibility(itemShelf, !rackShelfArray.contains(salesOrderItem.itemShelf))
        mrp.text = String.format(res.getString(R.string.key_mrp_text), currencySymbol, salesOrderItem.mrp)
        remarks.setText(salesOrderItem.remarks)
        remarks.setInputLimit(100)
        // Each bind starts with the editable panel collapsed.
        editableLayout.visibility = View.GONE
    }

    /**
     * Fills both the fixed and the editable free-quantity texts from orderedFreeQuantity and makes
     * the free views visible.
     */
    private fun setUpFreeQtyLayout(item: SalesOrderItem) {
        orderedFreeQtyValue = item.orderedFreeQuantity
        if (item.conversionType != "") {
            uomTypeFreeQty.text = item.conversionType.toCamelCase()
            uomTypeFreeQty.visibility = View.VISIBLE
            orderedFreeQty.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        } else {
            uomTypeFreeQty.visibility = View.GONE
            orderedFreeQty.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        orderedFreeQty.text = removeTrailingZeros(orderedFreeQtyValue)

        orderedFreeQuantity.text = removeTrailingZeros(orderedFreeQtyValue)
        freeQtyVisibility(View.VISIBLE)
    }

    /**
     * Switches the four free-quantity views together; showFreeQtyBarcode later reads
     * freeQtyLayout's state to decide what to show.
     */
    private fun freeQtyVisibility(visibility: Int) {
        orderedFreeQuantity.visibility = visibility
        freeQtyTag.visibility = visibility
        freeQtyLayout.visibility = visibility
        freeQuantityLayout.visibility = visibility
    }

    /**
     * Sets the status labels and quantity inputs, then subscribes to user events for this item and
     * position.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindEvents(salesOrderItem: SalesOrderItem, position: Int, viewHolder: SalesOrderItemListViewHolder) {

        handleSOItemPickedStatus(salesOrderItem, viewHolder)
        showVisibility(viewHolder.billedStatus, salesOrderItem.billed)
        setupPickedQtyLayout(salesOrderItem, viewHolder)

        //tap to show editable layout
        fixedLayout.clicks().filter {!salesOrderItem.billed}.subscribe {
            // Billed items are filtered out above, so tapping them never opens the editable panel.
            handleFixedLayoutClicks(salesOrderItem, viewHolder)
        }.registerSubscription(this)

        // Saves the typed remarks into the item, collapses the panel, refreshes the status and
        // passes the item to the delegate without the swiped flag.
        pickButton.clicks().subscribe {
            salesOrderItem.remarks = remarks.text.toString()
            hideEditableLayout()
            updatePickedStatus(salesOrderItem, viewHolder)
            delegate.updateItemDetails(salesOrderItem, false)
        }.registerSubscription(this)

        pickedQtyBarcode.clicks().filter{
            // A click gets through when some scanned barcode has a nonzero quantity, or when
            // nothing is picked and picking is scanning-only; for example, no scans with picked 5
            // blocks the click.
            if (!(salesOrderItem.scannedBarcodeDetails.any { it.quantity != 0.0 }) && !(salesOrderItem.pickedQuantity == 0.0 && StockPickUtils.isStockPickOnlyScanning())) {
                return@filter false
            } else {
                return@filter true
            }
        }.subscribe {
            delegate.openBarcodeList(position,salesOrderItem,false)
        }

        freeQtyBarcode.clicks().filter{
            // Same rule as the picked barcode, applied to the free quantities; the delegate is
            // told this is the free list.
            if (!(salesOrderItem.scannedBarcodeDetails.any { it.freeQuantity != 0.0 }) && !(salesOrderItem.freeQuantity == 0.0 && StockPickUtils.isStockPickOnlyScanning())) {
                return@filter false
            } else {
                return@filter true
            }
        }.subscribe {
            delegate.openBarcodeList(position,salesOrderItem,true)
        }

        // The panel collapses only when none of the three fields has focus, so moving focus from
        // one field to another keeps it open.
        Observable.merge(viewHolder.pickedQuantity.focusChanges(),viewHolder.remarks.focusChanges(), viewHolder.freeQuantity.focusChanges()).subscribe {
            if (!viewHolder.pickedQuantity.hasFocus() && !viewHolder.remarks.hasFocus() && !viewHolder.freeQuantity.hasFocus()) {
                hideEditableLayout()
            }

        }
        // Returning false afterwards lets the EditText still handle the touch itself.
        remarks.setOnTouchListener { v, event ->
            // Parent has been informed not to intercept the touch event when a touch on remarks box happens
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Releases the parent again when the finger lifts, so list scrolling works after the
            // remarks box is touched.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * When the editable layout check passes, the typed inputs become INVISIBLE, keeping their
     * space, and the picked and free totals are shown as barcode texts. Otherwise the inputs are
     * shown unless the item is billed.
     */
    private fun setupPickedQtyLayout(item: SalesOrderItem, salesOrderItemListViewHolder: SalesOrderItemListViewHolder) {
            if(Utils.showSalesOrderEditableLayout(item)) {
                salesOrderItemListViewHolder.pickedQuantityLayout.visibility = View.INVISIBLE
                salesOrderItemListViewHolder.pickedQtyBarcode.text = removeTrailingZeros(item.pickedQuantity)
                salesOrderItemListViewHolder.pickedQtyBarcode.visibility = View.VISIBLE

                if (item.isFree && (Utils.baseProduct() == Constants.DE)) {
                    salesOrderItemListViewHolder.freeQtyBarcode.text = removeTrailingZeros(item.freeQuantity)
                    showFreeQtyBarcode(true, salesOrderItemListViewHolder)
                } else {
                    showFreeQtyBarcode(false, salesOrderItemListViewHolder)
                }
            } else {
            showFreeQtyBarcode(false, salesOrderItemListViewHolder)
            salesOrderItemListViewHolder.pickedQtyBarcode.visibility = View.GONE
            showVisibility(salesOrderItemListViewHolder.pickedQuantityLayout, !item.billed)
            // Zero or negative quantities leave the field empty instead of showing "0"; the cursor
            // is put at the end of the prefilled number.
            if (item.pickedQuantity > 0) {
                salesOrderItemListViewHolder.pickedQuantity.setText(removeTrailingZeros(item.pickedQuantity))
                salesOrderItemListViewHolder.pickedQuantity.setSelection(removeTrailingZeros(item.pickedQuantity).length)
            } else {
                salesOrderItemListViewHolder.pickedQuantity.setText("")
            }

            if(item.freeQuantity > 0) {
                salesOrderItemListViewHolder.freeQuantity.setText(removeTrailingZeros(item.freeQuantity))
        }  else {
                salesOrderItemListViewHolder.freeQuantity.setText("")
        }
    }
    }

    /**
     * When the barcode text is not wanted, the free input stays hidden when onBind already hid the
     * free layout, and is shown otherwise.
     */
    private fun showFreeQtyBarcode(show: Boolean, salesOrderItemListViewHolder: SalesOrderItemListViewHolder) {
        if(show) {
            salesOrderItemListViewHolder.freeQuantityLayout.visibility = View.INVISIBLE
            salesOrderItemListViewHolder.freeQtyBarcode.visibility = View.VISIBLE
        } else {
            if(salesOrderItemListViewHolder.freeQtyLayout.visibility == View.GONE) {
                salesOrderItemListViewHolder.freeQuantityLayout.visibility = View.GONE
                salesOrderItemListViewHolder.freeQtyBarcode.visibility = View.GONE
            } else {
                salesOrderItemListViewHolder.freeQuantityLayout.visibility = View.VISIBLE
                salesOrderItemListViewHolder.freeQtyBarcode.visibility = View.GONE
            }
        }
    }

    /**
     * Forwards category taps to the row, so they toggle the panel the same way a row tap does.
     */
    override fun onCategoryClicked() {
        fixedLayout.performClick()
    }

    private fun handleFixedLayoutClicks(
        item: SalesOrderItem,
        salesOrderItemListViewHolder: SalesOrderItemListViewHolder
    ) {
        // A second tap on an open panel collapses it.
        if (editableLayout.visibility == View.VISIBLE) {
            hideEditableLayout()
        }
        else {
            // The text listeners are attached only when the typed picked input is visible, so not
            // in barcode mode and not for billed items.
            if (salesOrderItemListViewHolder.pickedQuantityLayout.visibility == View.VISIBLE) {
                registerPickedQtyEvent(item, salesOrderItemListViewHolder)
            }
            editableLayout.visibility = View.VISIBLE
            scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            // Asks the host to scroll to this row so the opened panel can be seen.
            delegate.scrollPosition(position)
        }
        // Plays the animation chosen in either branch, slide_up through hideEditableLayout or
        // slide_down above.
        editableLayout.startAnimation(scroll)
    }

    private fun handleSOItemPickedStatus(it: SalesOrderItem, salesOrderItemListViewHolder: SalesOrderItemListViewHolder) {
        // The picked/ordered status is shown only for confirmed items that are not billed.
        if ((it.status == Constants.STATUS_CONFIRMED) && (!it.billed)) {
            updatePickedStatus(it, salesOrderItemListViewHolder)
        } else {
            salesOrderItemListViewHolder.pickedStatus.visibility = View.GONE
        }
    }

    internal fun updatePickedStatus(salesOrderItem: SalesOrderItem, sOItemAdapterVH: SalesOrderItemListViewHolder) {
        sOItemAdapterVH.pickedStatus.visibility = View.VISIBLE
        // Shows the total picked against ordered plus free; for example totalPickedQty 3,
        // orderedValue 5 and orderedFreeQtyValue 2 give 3 and 7.
        sOItemAdapterVH.pickedStatus.text = String.format(res.getString(R.string.picked_ordered), removeTrailingZeros(salesOrderItem.totalPickedQty), removeTrailingZeros(orderedValue + orderedFreeQtyValue))
    }

    internal fun hideEditableLayout() {
        // Also hides the keyboard; the slide_up animation is only loaded here and is played when
        // handleFixedLayoutClicks calls this.
        editableLayout.visibility = View.GONE
        scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
        view.openKeyboard(showKeyboard = false,context = context)
    }

    private fun registerPickedQtyEvent(item: SalesOrderItem, sOItemAdapterVH: SalesOrderItemListViewHolder) {

        // Input filters are built from the item's decimalPoint value.
        sOItemAdapterVH.pickedQuantity.filters = Utils.inputFilter(item.decimalPoint)
        pickedQtySubscription?.unsubscribe()
        sOItemAdapterVH.pickedQuantity.textChangeEvents()
                .subscribe {
                    val pickedQuantityText = Utils.toDouble(sOItemAdapterVH.pickedQuantity.text.toString())
                   // Zero skips the check. With orderedValue 5, typing 6 shows a toast, clears the
                   // field and sets the item's picked quantity to 0; typing 4 stores 4.
                   if(pickedQuantityText != 0.0 && pickedQuantityText > sOItemAdapterVH.orderedValue) {
                            val toast = Toast.makeText(context, res.getString(R.string.picked_greater_than_ordered), Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            toast.show()
                            sOItemAdapterVH.pickedQuantity.setText("")
                            item.pickedQuantity = 0.0
                        } else {
                           item.pickedQuantity = pickedQuantityText
                   }
                }.also { pickedQtySubscription = it }.registerSubscription(this)
        // The free quantity follows the same rule, checked against orderedFreeQtyValue, and only
        // for free items under DE.
        if(item.isFree && (Utils.baseProduct() == Constants.DE)) {
            sOItemAdapterVH.freeQuantity.filters = Utils.inputFilter(item.decimalPoint)
            freeQtySubscription?.unsubscribe()
            sOItemAdapterVH.freeQuantity.textChangeEvents()
                .subscribe {
                    val freeQuantityText = Utils.toDouble(sOItemAdapterVH.freeQuantity.text.toString())
                    // With orderedFreeQtyValue 2, typing 3 is rejected and stored as 0, while 2 is
                    // kept.
                    if (freeQuantityText != 0.0 && freeQuantityText > sOItemAdapterVH.orderedFreeQtyValue) {
                        val toast = Toast.makeText(context, res.getString(R.string.picked_greater_than_ordered), Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                        sOItemAdapterVH.freeQuantity.setText("")
                        item.freeQuantity = 0.0
                    } else {
                        item.freeQuantity = freeQuantityText
                    }
                }.also { freeQtySubscription = it }.registerSubscription(this)
        }
        // Focus is given to the picked field and the input method is restarted on it before the
        // keyboard opens, so typing starts there.
        pickedQuantity.requestFocus()
        val imm = sOItemAdapterVH.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.restartInput(pickedQuantity)
        pickedQuantity.openKeyboard(true,context)
    }
}
