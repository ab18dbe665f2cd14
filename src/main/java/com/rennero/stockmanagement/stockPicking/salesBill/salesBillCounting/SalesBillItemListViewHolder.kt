/*
 * Binds one sales bill pick slip item to a list card and turns user input on it into changes to
 * the item's picked quantities. The two-argument onBind fills the labels and decides which
 * quantity fields can be edited, based on the item's billed, previously picked and remaining
 * amounts. bindEvents then wires up clicks, checkbox toggles and text edits. Each edit writes
 * straight into the shared item object and is checked against the remaining amount when that is
 * positive, or else against the billed amount. Each change is then reported through the Delegate
 * with a position.
 */
package com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.model.SalesBillPickSlipItem
import com.rennero.stockmanagement.mvvm.BaseViewHolder
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.registerSubscription
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.textChangeEvents

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Holds the card's views and the Delegate that receives packing dialog requests and every change
 * made to the item.
 */
class SalesBillItemListViewHolder(val view: View, val delegate: Delegate) :
    BaseViewHolder<SalesBillPickSlipItem>(view) {
    val itemName: TextView by bindView(R.id.itemName)
    val billedFreeQty: TextView by bindView(R.id.billedFreeQty)
    val itemCode: TextView by bindView(R.id.itemCode)
    val batch: TextView by bindView(R.id.batchNumber)
    val mrp: TextView by bindView(R.id.mrp)
    val mfr: TextView by bindView(R.id.mfr)
    val mfrText: TextView by bindView(R.id.mfrText)
    val itemRack: TextView by bindView(R.id.rack)
    val itemGodown: TextView by bindView(R.id.goDown)
    val remarksText: TextView by bindView(R.id.addRemarks)
    val remarksButton: ImageButton by bindView(R.id.remarksButton)
    val expiryDate: TextView by bindView(R.id.expiryDate)
    val expiryDateText: TextView by bindView(R.id.expiryDateText)
    val billedQuantity: TextView by bindView(R.id.billedQty)
    val remainingPickedQuantity: TextView by bindView(R.id.remainingQty)
    val remainingPickedFreeQuantity: TextView by bindView(R.id.remainingFreeQty)
    val packing: TextView by bindView(R.id.packingType)
    val infoButton: ImageButton by bindView(R.id.infoSymbol)
    val pickedQtyCheckBox: CheckBox by bindView(R.id.pickedQty)
    val pickedQuantity: EditText by bindView(R.id.pickedQuantity)
    val freeQtyLayout: ConstraintLayout by bindView(R.id.freeQtyLayout)
    val qtyLayout: ConstraintLayout by bindView(R.id.qtyLayout)
    val pickedFreeQtyCheckBox: CheckBox by bindView(R.id.pickedFreeQty)
    val pickedFreeQuantity: EditText by bindView(R.id.pickedFreeQuantity)
    val detailsArrowDown: ImageButton by bindView(R.id.detailsArrowDown)
    val detailsArrowUp: ImageButton by bindView(R.id.detailsArrowUp)
    val viewDetails: TextView by bindView(R.id.viewDetails)
    /**
     * Shown or hidden only by animateDetailCard, which uses the arrow buttons' visibility as its
     * open or closed state.
     */
    private val detailsCard: CardView by bindView(R.id.detailsCard)
    
    val res: Resources = view.resources!!
    /**
     * Keeps the last animation loaded by animateDetailCard; each toggle replaces it.
     */
    var scroll: Animation? = null
    val context: Context = itemView.context!!

    /**
     * Does nothing; the card is filled by the two-argument onBind and bindEvents instead.
     */
    override fun onBind(data: SalesBillPickSlipItem) {

    }

    /**
     * The helpers write partly through holder and partly through this holder's own fields, so
     * holder is expected to be this same object. handleQtyUpdate runs before
     * handlePickedQtyCheckBox, so the checkboxes are set after the field texts and enabled states.
     */
    fun onBind(pickSlipItem: SalesBillPickSlipItem, holder: SalesBillItemListViewHolder) {
        // A null name shows as "-" rather than an empty label.
        holder.itemName.text = pickSlipItem.itemName ?: "-"
        holder.itemCode.text = String.format(res.getString(R.string.ITEM_CODE), pickSlipItem.itemCode)
        holder.batch.text = String.format(res.getString(R.string.batch), pickSlipItem.batch)
        holder.mrp.text = pickSlipItem.mrp.toString()
        holder.itemGodown.text =
            String.format(res.getString(R.string.goDown_location), pickSlipItem.godown)
        handleQtyUpdate(pickSlipItem)
        handleRackVisibility(pickSlipItem, holder)
        handleManufacturer(pickSlipItem, holder)
        handleExpiryDateVisibility(pickSlipItem, holder)
        handleFreeQtyVisibility(pickSlipItem)
        handlePickedQtyCheckBox(pickSlipItem, holder)
        handleQtyVisibility(pickSlipItem)
        handlePackingVisibility(pickSlipItem, holder)
        handleViewPackingVisibility(pickSlipItem, holder)
        handleRemarksTextAndRemarksButton(pickSlipItem, holder)
    }

    private fun handleQtyUpdate(pickSlipItem: SalesBillPickSlipItem) {
        // Each remaining line is shown only for a positive amount; otherwise it is hidden and its
        // text cleared.
        remainingPickedQuantity.showVisibility(pickSlipItem.remainingQty> 0.0)
        remainingPickedFreeQuantity.showVisibility(pickSlipItem.remainingFreeQty > 0.0)
        remainingPickedQuantity.text = if (pickSlipItem.remainingQty > 0.0) String.format(
                    res.getString(R.string.remaining_qty), pickSlipItem.remainingQty.toDecimalPlaces()
                ) else ""
        remainingPickedFreeQuantity.text =  if (pickSlipItem.remainingFreeQty > 0.0) String.format(
            res.getString(R.string.remaining_qty), pickSlipItem.remainingFreeQty.toDecimalPlaces()
        ) else ""
        // Only the first matching branch runs. A completed slip locks both fields at the billed
        // values. When both previous picks equal their billed values, both fields are locked too.
        when {
            pickSlipItem.pickSlipCompleted -> {
                updateQtyDetails(false, pickSlipItem.billedQuantity)
                updateFreeQtyDetails(false, pickSlipItem.billedFreeQuantity)
            }
            pickSlipItem.prevPickedQuantity == pickSlipItem.billedQuantity &&
                pickSlipItem.prevPickedFreeQuantity == pickSlipItem.billedFreeQuantity -> {
                updateQtyDetails(false, pickSlipItem.billedQuantity)
                updateFreeQtyDetails(false, pickSlipItem.billedFreeQuantity)
            }
            // Only the regular quantity is fully picked. For example, billed 5 and previously
            // picked 5, with free billed 2 and previously picked 1, locks the quantity at 5 and
            // leaves the free field editable with its current picked value.
            pickSlipItem.prevPickedQuantity == pickSlipItem.billedQuantity -> {
                updateQtyDetails(false, pickSlipItem.billedQuantity)
                updateFreeQtyDetails(true, pickSlipItem.pickedFreeQuantity)
            }
            // The mirror case: free quantity is fully picked, regular quantity is not.
            pickSlipItem.prevPickedFreeQuantity == pickSlipItem.billedFreeQuantity -> {
                updateFreeQtyDetails(false, pickSlipItem.billedFreeQuantity)
                updateQtyDetails(true, pickSlipItem.pickedQuantity)
            }
            else -> {
                // Neither previous pick matches its billed value, so both fields stay editable and
                // show the current picked values.
                updateQtyDetails(true, pickSlipItem.pickedQuantity)
                updateFreeQtyDetails(true, pickSlipItem.pickedFreeQuantity)
            }
        }
    }

    /**
     * Enables or disables the field and its checkbox together. A quantity of zero or less shows as
     * an empty field rather than "0".
     */
    private fun updateQtyDetails(enable: Boolean, qty: Double) {
        pickedQuantity.isEnabled = enable
        pickedQtyCheckBox.isEnabled = enable
        pickedQuantity.setText(if (qty > 0.0) qty.toDecimalPlaces() else "")
    }

    /**
     * Follows the same rule as updateQtyDetails, for the free quantity field and its checkbox.
     */
    private fun updateFreeQtyDetails(enable: Boolean, freeQty: Double) {
        pickedFreeQuantity.isEnabled = enable
        pickedFreeQtyCheckBox.isEnabled = enable
        pickedFreeQuantity.setText(if (freeQty > 0.0) freeQty.toDecimalPlaces() else "")
    }

    private fun handleManufacturer(pickSlipItem: SalesBillPickSlipItem, holder: SalesBillItemListViewHolder) {
        // Label and value are hidden only for a null name; an empty name still shows both.
        holder.mfr.showVisibility(pickSlipItem.manufacturerName != null)
        holder.mfrText.showVisibility(pickSlipItem.manufacturerName != null)
        holder.mfr.text = pickSlipItem.manufacturerName
    }

    /**
     * Also called from the remarks edit callback, so the label refreshes right after the user
     * saves a remark.
     */
    fun handleRemarksTextAndRemarksButton(
        pickSlipItem: SalesBillPickSlipItem,
        holder: SalesBillItemListViewHolder
    ) =
        when{
            // Remarks are hidden only when they are an empty string and the slip is completed.
            // Null remarks on a completed slip fall through to the add-remarks branch.
            pickSlipItem.remarks?.isEmpty() == true && pickSlipItem.pickSlipCompleted -> {
                handleRemarksVisibility(View.GONE, holder)
            }
            pickSlipItem.remarks!=null && pickSlipItem.remarks!!.isNotEmpty() -> {
                holder.remarksButton.background = res.getDrawable(R.drawable.ic_pen)
                // Remarks longer than three characters are cut to their first two plus "...". For
                // example, "Damaged" becomes "Da...", while a three-character remark is shown
                // whole.
                holder.remarksText.text=if (pickSlipItem.remarks!!.length>3)String.format((res.getString(R.string.remarks_text)),pickSlipItem.remarks!!.substring(0,2)) + "..."
                else  String.format((res.getString(R.string.remarks_text)),pickSlipItem.remarks)
                handleRemarksVisibility(View.VISIBLE, holder)
            }
            else -> {
                holder.remarksButton.background = res.getDrawable(R.drawable.ic_add)
                holder.remarksText.text=res.getString(R.string.add_remarks)
                handleRemarksVisibility(View.VISIBLE, holder)
            }
        }

    private fun handleRemarksVisibility(visibility: Int, holder: SalesBillItemListViewHolder) {
        holder.remarksButton.visibility = visibility
        holder.remarksText.visibility = visibility
    }

    private fun handleRackVisibility(pickSlipItem: SalesBillPickSlipItem,holder: SalesBillItemListViewHolder) {
        // Hidden when the rack equals Constants.NONE, though the text is still formatted either
        // way.
        holder.itemRack.showVisibility(pickSlipItem.itemRack != Constants.NONE)
        holder.itemRack.text = res.getString(R.string.rack_name,pickSlipItem.itemRack)
    }

    private fun handleViewPackingVisibility(
        pickSlipItem: SalesBillPickSlipItem,
        holder: SalesBillItemListViewHolder
    ) =
        when {
            (pickSlipItem.conversionQuantity ?: 0.0) > 1.0 || pickSlipItem.ltrs > 0 -> {
                // Underlined as a link when the pack converts to more than one unit or has a litre
                // value; a null conversion counts as 0.
                packing.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                holder.infoButton.visibility = View.VISIBLE
            }
            else -> {
                // Assigning DITHER_FLAG replaces all paint flags, which removes any underline left
                // from a previous bind of this holder.
                packing.paintFlags= Paint.DITHER_FLAG
                holder.infoButton.visibility = View.GONE
            }
        }

    private fun handleExpiryDateVisibility(
        pickSlipItem: SalesBillPickSlipItem,
        holder: SalesBillItemListViewHolder
    ) {
        // Both expiry views are shown only for a non-null, non-empty date.
        holder.expiryDate.showVisibility(pickSlipItem.expiryDate?.isNotEmpty() ?: false)
        holder.expiryDateText.showVisibility(pickSlipItem.expiryDate?.isNotEmpty() ?: false)
        holder.expiryDate.text = pickSlipItem.expiryDate
    }

    private fun handlePackingVisibility(
        pickSlipItem: SalesBillPickSlipItem,
        it: SalesBillItemListViewHolder
    ) {
        // Hidden for an empty pack code; the formatted text is set regardless.
        it.packing.showVisibility(pickSlipItem.packCode.isNotEmpty())
        it.packing.text = String.format(res.getString(R.string.packing), pickSlipItem.packCode)
    }

    private fun handleFreeQtyVisibility(pickSlipItem: SalesBillPickSlipItem) {
        // Free quantity controls appear only when some free quantity was billed.
        freeQtyLayout.showVisibility(pickSlipItem.billedFreeQuantity > 0.0)
        billedFreeQty.text = pickSlipItem.billedFreeQuantity.removeTrailingZeros()
    }

    private fun handleQtyVisibility(pickSlipItem: SalesBillPickSlipItem) {
        qtyLayout.showVisibility(pickSlipItem.billedQuantity > 0.0)
        billedQuantity.text = pickSlipItem.billedQuantity.removeTrailingZeros()
    }

    private fun handlePickedQtyCheckBox(
        pickSlipItem: SalesBillPickSlipItem,
        it: SalesBillItemListViewHolder
    ) {
        // On bind, a checkbox is ticked only when the picked value equals the billed value. While
        // typing, it is compared with the remaining amount instead whenever that is positive.
        it.pickedQtyCheckBox.isChecked = pickSlipItem.billedQuantity==pickSlipItem.pickedQuantity
        it.pickedFreeQtyCheckBox.isChecked = pickSlipItem.billedFreeQuantity == pickSlipItem.pickedFreeQuantity
    }

    /**
     * Clicks on either the packing text or the info button open the same packing dialog.
     * setOnClickListener replaces any earlier listener, while the Rx streams are handed to
     * registerSubscription.
     */
    fun bindEvents(pickSlipItem: SalesBillPickSlipItem, position: Int, viewHolder: SalesBillItemListViewHolder) {
        Observable.merge(viewHolder.packing.clicks(), viewHolder.infoButton.clicks()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            delegate.openPackingDetailDialog(pickSlipItem)
        }.registerSubscription(this)

        // By the time this listener runs, the CompoundButton has already toggled, so isChecked
        // holds the new state.
        viewHolder.pickedQtyCheckBox.setOnClickListener {
            handlePickedQtyCheckBoxListener(pickSlipItem, viewHolder)
            delegate.updateItemDetails(pickSlipItem,position)
        }

        viewHolder.pickedFreeQtyCheckBox.setOnClickListener {
            handlePickedFreeQtyCheckBoxListener(pickSlipItem, viewHolder)
            delegate.updateItemDetails(pickSlipItem, position)
        }

        // Fires on every edit, including setText calls made by this class, so programmatic fills
        // are validated and reported too.
        viewHolder.pickedQuantity.textChangeEvents().subscribe {
            handlePickedQtyTextChanges(viewHolder, pickSlipItem)
        }.registerSubscription(this)

        viewHolder.pickedFreeQuantity.textChangeEvents().subscribe {
            handlePickedFreeQtyTextChanges(viewHolder, pickSlipItem)
        }.registerSubscription(this)

        // The text and both arrows all toggle the same details card.
        Observable.merge(viewHolder.viewDetails.clicks(),
            viewHolder.detailsArrowDown.clicks(),
            viewHolder.detailsArrowUp.clicks()).subscribe {
            animateDetailCard()
        }.registerSubscription(this)

        Observable.merge(
            viewHolder.remarksButton.clicks(),
            viewHolder.remarksText.clicks()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The callback stores the edited remark on the item, reports it, then redraws the
            // remarks label and button.
            Utils.showRemarksEditMenu(context, pickSlipItem) { remarks ->
                pickSlipItem.remarks = remarks
                delegate.updateItemDetails(pickSlipItem, position)
                handleRemarksTextAndRemarksButton(pickSlipItem, viewHolder)
            }
        }.registerSubscription(this)
    }

    private fun animateDetailCard() {
        // A visible down arrow means the card is collapsed, so this branch expands it and swaps to
        // the up arrow.
        if(detailsArrowDown.visibility==View.VISIBLE){
            scroll=AnimationUtils.loadAnimation(itemView.context, R.anim.slide_down)
            detailsCard.startAnimation(scroll)
            detailsCard.visibility=View.VISIBLE
            detailsArrowDown.visibility=View.GONE
            detailsArrowUp.visibility=View.VISIBLE
        }
        else {
            detailsArrowUp.visibility=View.GONE
            detailsArrowDown.visibility=View.VISIBLE
            scroll=AnimationUtils.loadAnimation(itemView.context, R.anim.slide_up)
            detailsCard.startAnimation(scroll)
            detailsCard.visibility=View.GONE
        }
    }

    private fun handlePickedQtyTextChanges(
        viewHolder: SalesBillItemListViewHolder,
        pickSlipItem: SalesBillPickSlipItem
    ) {
        // Parses the current field text; the rejection branch below also clears the field, which
        // fires this handler again on the empty text.
        var quantity = Utils.toDouble(viewHolder.pickedQuantity.text.toString())
        var pair = quantityValidation(pickSlipItem, quantity)
        if (pair.first) {
            val toast = Toast.makeText(context, pair.second, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            // A rejected entry is wiped both from the field and from the item, so an invalid value
            // never stays stored.
            viewHolder.pickedQuantity.setText("")
            pickSlipItem.pickedQuantity = 0.0
        } else {
            pickSlipItem.pickedQuantity = quantity
            // With a positive remaining amount, the box is ticked only when the entry matches the
            // remaining amount exactly. For example, billed 10 and remaining 4 ticks it at 4, not
            // at 10.
            if (pickSlipItem.remainingQty > 0.0)
                viewHolder.pickedQtyCheckBox.isChecked =
                    pickSlipItem.pickedQuantity == pickSlipItem.remainingQty
            else
                viewHolder.pickedQtyCheckBox.isChecked =
                    pickSlipItem.pickedQuantity == pickSlipItem.billedQuantity
        }
        // position here resolves to a member of the holder or its base class, not to the index
        // passed to bindEvents.
        delegate.updateItemDetails(pickSlipItem,position)
    }

    private fun handlePickedFreeQtyTextChanges(
        viewHolder: SalesBillItemListViewHolder,
        pickSlipItem: SalesBillPickSlipItem
    ) {
        var freeQuantity = Utils.toDouble(viewHolder.pickedFreeQuantity.text.toString())
        var pair = freeQuantityValidation(pickSlipItem, freeQuantity)
        if (pair.first) {
            val toast = Toast.makeText(context, pair.second, Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            viewHolder.pickedFreeQuantity.setText("")
            pickSlipItem.pickedFreeQuantity = 0.0
        } else {
            pickSlipItem.pickedFreeQuantity = freeQuantity
            // Same tick rule as the regular quantity handler, applied to the free quantity.
            if (pickSlipItem.remainingFreeQty > 0.0)
                viewHolder.pickedFreeQtyCheckBox.isChecked =
                    pickSlipItem.remainingFreeQty == pickSlipItem.pickedFreeQuantity
            else
                viewHolder.pickedFreeQtyCheckBox.isChecked =
                    pickSlipItem.billedFreeQuantity == pickSlipItem.pickedFreeQuantity
        }
        delegate.updateItemDetails(pickSlipItem,position)
    }

    // The flag is true when the entered quantity exceeds the allowed limit; the string is the error to show.
    private fun freeQuantityValidation(
        pickSlipItem: SalesBillPickSlipItem,
        freeQuantity: Double
    ): Pair<Boolean, String> {
        // A zero entry is never flagged. With a positive remaining amount of 2, entering 3 is
        // flagged with the "greater than remaining" message. Otherwise the billed free quantity is
        // the limit.
        if (pickSlipItem.remainingFreeQty > 0) {
            return Pair(
                freeQuantity != 0.0 && freeQuantity > pickSlipItem.remainingFreeQty,
                res.getString(R.string.picked_greater_than_remaining)
            )
        } else
        return Pair(
            freeQuantity != 0.0 && freeQuantity > pickSlipItem.billedFreeQuantity,
            res.getString(R.string.picked_greater_than_billed)
        )
    }

    private fun quantityValidation(
        pickSlipItem: SalesBillPickSlipItem,
        quantity: Double
    ): Pair<Boolean, String> {
        // For example, with no remaining amount and billed 10, entering 12 returns true with the
        // "greater than billed" message, while 10 or 0 returns false.
        if (pickSlipItem.remainingQty > 0) {
            return Pair(
                quantity != 0.0 && quantity > pickSlipItem.remainingQty,
                res.getString(R.string.picked_greater_than_remaining)
            )
        }
        return Pair(
            quantity != 0.0 && quantity > pickSlipItem.billedQuantity,
            res.getString(R.string.picked_greater_than_billed)
        )
    }

    private fun handlePickedQtyCheckBoxListener(
        pickSlipItem: SalesBillPickSlipItem,
        viewHolder: SalesBillItemListViewHolder
    ) {
        // Ticking fills in the remaining amount when positive, otherwise the billed amount;
        // unticking resets both the item value and the field to zero and empty.
        if (viewHolder.pickedQtyCheckBox.isChecked) {
            if (pickSlipItem.remainingQty > 0) {
                updatePickedQty(pickSlipItem, viewHolder, pickSlipItem.remainingQty)
            } else {
                updatePickedQty(pickSlipItem, viewHolder, pickSlipItem.billedQuantity)
            }
        } else {
            pickSlipItem.pickedQuantity = 0.0
            viewHolder.pickedQuantity.setText("")
        }
    }

    /**
     * Sets the item before the text, and the setText call then triggers the text change handler,
     * which validates and reports the same value again.
     */
    private fun updatePickedQty(
        pickSlipItem: SalesBillPickSlipItem,
        viewHolder: SalesBillItemListViewHolder,
        qty: Double
    ) {
        pickSlipItem.pickedQuantity = qty
        viewHolder.pickedQuantity.setText(qty.toDecimalPlaces())
    }

    /**
     * Follows the same order as updatePickedQty, for the free quantity.
     */
    private fun updateFreeQty(
        pickSlipItem: SalesBillPickSlipItem,
        viewHolder: SalesBillItemListViewHolder,
        qty: Double
    ) {
        pickSlipItem.pickedFreeQuantity = qty
        viewHolder.pickedFreeQuantity.setText(qty.toDecimalPlaces())
    }


    /**
     * Mirrors handlePickedQtyCheckBoxListener for the free quantity, using the remaining free
     * amount when positive.
     */
    private fun handlePickedFreeQtyCheckBoxListener(
        pickSlipItem: SalesBillPickSlipItem,
        viewHolder: SalesBillItemListViewHolder
    ) {
        if (viewHolder.pickedFreeQtyCheckBox.isChecked) {
            if (pickSlipItem.remainingFreeQty > 0) {
                updateFreeQty(pickSlipItem, viewHolder, pickSlipItem.remainingFreeQty)
            } else {
                updateFreeQty(pickSlipItem, viewHolder, pickSlipItem.billedFreeQuantity)
            }
        } else {
            pickSlipItem.pickedFreeQuantity = 0.0
            viewHolder.pickedFreeQuantity.setText("")
        }
    }

    /**
     * Implemented by the list's owner. updateItemDetails receives the changed item object after
     * each checkbox, text or remarks change.
     */
    interface Delegate {
        fun openPackingDetailDialog(pickSlipItem:SalesBillPickSlipItem)
        fun updateItemDetails(pickSlipItem: SalesBillPickSlipItem,position:Int)
    }
}
