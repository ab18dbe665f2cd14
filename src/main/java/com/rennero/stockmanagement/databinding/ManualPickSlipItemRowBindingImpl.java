/*
 * Turns a ManualPickSlipItem, a currency and a quantity helper into text, visibility and check
 * state on the row's views, and forwards taps on the fixed layout to the view holder. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and recomputes only the expressions that depend on the changed
 * variables. Bits 0x1, 0x2, 0x4 and 0x8 stand for item, stockPickUtils, viewHolder and currency,
 * and 0x10 for a full refresh. The click path does no binding; it reads the current item and view
 * holder when the tap happens.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.stockmanagement.R;

/**
 * Implements the click callback interface, so one listener object can route view clicks back into
 * _internalCallbackOnClick along with a source id.
 */
public class ManualPickSlipItemRowBindingImpl extends ManualPickSlipItemRowBinding implements com.rennero.stockmanagement.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 13 to 25 in the bindings array;
        // slots 0 to 12 go to the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewForeground, 13);
        sViewsWithIds.put(R.id.verticalLine1, 14);
        sViewsWithIds.put(R.id.verticalLine2, 15);
        sViewsWithIds.put(R.id.verticalLine5, 16);
        sViewsWithIds.put(R.id.categoryList, 17);
        sViewsWithIds.put(R.id.uomType, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.detailFlexLayout, 20);
        sViewsWithIds.put(R.id.customerHeaderLayout, 21);
        sViewsWithIds.put(R.id.divider1, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.customer, 24);
        sViewsWithIds.put(R.id.customerList, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 26 is the total slot count: 13 bound views plus the 13 id-only views listed in
     * sViewsWithIds.
     */
    public ManualPickSlipItemRowBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ManualPickSlipItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to do. Slot indices must match the layout; for example, slot 19 is the
        // barrier and slot 9 is the batch number.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.flexbox.FlexboxLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.batchNumber.setTag(null);
        this.customOffer.setTag(null);
        this.expiryDate.setTag(null);
        this.fixedLayout.setTag(null);
        this.itemCode.setTag(null);
        this.itemName.setTag(null);
        // Slot 0 is the root FrameLayout; it has no public field, only this private reference.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrp.setTag(null);
        this.orderedQty.setTag(null);
        this.packedDate.setTag(null);
        this.pickCheckBox.setTag(null);
        this.pickedQty.setTag(null);
        this.sellingPrice.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // returns this instance instead of a new one.
        setRootTag(root);
        // listeners
        mCallback1 = new com.rennero.stockmanagement.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass; until it runs, the views show only their layout
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every mask executeBindings tests
                // (0x1b, 0x11, 0x13, 0x19), and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules the pass rather than running it, so several setter calls in a
        // row lead to one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric id; each id matches the one its setter passes to
        // notifyPropertyChanged. An unknown id stores nothing and returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.rennero.stockmanagement.model.ManualPickSlipItem) variable);
        }
        else if (18 == variableId) {
            setStockPickUtils((com.rennero.stockmanagement.stockPicking.StockPickUtils) variable);
        }
        else if (20 == variableId) {
            setViewHolder((com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemViewHolder) variable);
        }
        else if (3 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.rennero.stockmanagement.model.ManualPickSlipItem Item) {
        // Each setter follows the same order: store the field, mark its bit under the lock, notify
        // property listeners, then request a rebind. The item uses bit 0x1.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStockPickUtils(@Nullable com.rennero.stockmanagement.stockPicking.StockPickUtils stockPickUtils) {
        // Bit 0x2: only the quantity texts depend on this helper.
        this.mStockPickUtils = stockPickUtils;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemViewHolder ViewHolder) {
        // Bit 0x4 is set, but no mask in executeBindings contains it, so a new view holder changes
        // no view; it is read at the next click.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable java.lang.String Currency) {
        // Bit 0x8: only the selling price and MRP texts use the currency.
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A setter that runs during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rennero.stockmanagement.model.ManualPickSlipItem item = mItem;
        com.rennero.stockmanagement.stockPicking.StockPickUtils stockPickUtils = mStockPickUtils;
        com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemViewHolder viewHolder = mViewHolder;
        java.lang.String currency = mCurrency;
        // These defaults stand when item is null: null name, code 0, zero prices and quantities,
        // and null dates, batch and offer. As a result, the date, batch and offer views are
        // hidden, and because 0 equals 0 the check box is checked.
        java.lang.String itemItemName = null;
        java.util.Date itemExpiryDate = null;
        java.lang.String itemBatchNo = null;
        java.util.Date itemPackedDate = null;
        long itemItemCode = 0;
        java.lang.String itemCustomOffer = null;
        double itemMrp = 0;
        double itemSellingPrice = 0;
        double itemPickedQuantity = 0;
        double itemOrderedQuantity = 0;
        boolean itemExpiryDateNull = false;
        boolean itemBatchNoNull = false;
        boolean itemBatchNoNotNull = false;
        boolean itemPackedDateNull = false;
        boolean itemCustomOfferNull = false;
        boolean itemCustomOfferNotNull = false;
        boolean itemOrderedQuantityEqualsPickedQuantity = false;
        boolean itemCustomOfferNotEmpty = false;
        boolean itemCustomOfferBlank = false;
        int expiryDateVisibility = 0;
        int batchNumberVisibility = 0;
        int packedDateVisibility = 0;
        int customOfferVisibility = 0;
        java.lang.String itemCodeText = null;
        java.lang.String orderedQtyText = null;
        java.lang.String pickedQtyText = null;
        java.lang.String sellingPriceText = null;
        java.lang.String mrpText = null;
        java.lang.String batchNumberText = null;
        java.lang.String customOfferFormatted = null;
        java.lang.String customOfferText = null;

        // Mask 0x1b covers item, helper, currency and full refresh; every value read from item is
        // computed inside this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Item-only work (mask 0x11): name, dates, batch, code and offer, plus the null tests
            // that choose visibilities.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (item != null) {
                        // read item.itemName
                        itemItemName = item.getItemName();
                        // read item.expiryDate
                        itemExpiryDate = item.getExpiryDate();
                        // read item.batchNo
                        itemBatchNo = item.getBatchNo();
                        // read item.packedDate
                        itemPackedDate = item.getPackedDate();
                        // read item.itemCode
                        itemItemCode = item.getItemCode();
                        // read item.customOffer
                        itemCustomOffer = item.getCustomOffer();
                    }


                    // read item.expiryDate == null
                    itemExpiryDateNull = (itemExpiryDate) == (null);
                    // read item.batchNo == null
                    itemBatchNoNull = (itemBatchNo) == (null);
                    // read item.batchNo != null
                    itemBatchNoNotNull = (itemBatchNo) != (null);
                    // read item.packedDate == null
                    itemPackedDateNull = (itemPackedDate) == (null);
                // read @string/ITEM_CODE with item.itemCode
                itemCodeText = itemCode.getResources().getString(R.string.ITEM_CODE, Long.valueOf(itemItemCode));
                // read item.customOffer != null
                itemCustomOfferNotNull = (itemCustomOffer) != (null);
                // read item.customOffer == null
                itemCustomOfferNull = (itemCustomOffer) == (null);
                // The higher bits, from 0x20 up to 0x100000, do not come from setters. They record
                // which side of each conditional was taken, and some of them gate later blocks.
                // Example: a null batchNo sets 0x400 and 0x80, so the 0x100 block that formats the
                // batch text is skipped.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemExpiryDateNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemBatchNoNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemBatchNoNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemPackedDateNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A non-null offer sets 0x4000 here and 0x800 below, which enable the emptiness
                // and isBlank checks; a null offer sets 0x2000 and 0x1000 and skips both.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemCustomOfferNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if(itemCustomOfferNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read item.expiryDate == null ? View.GONE : View.VISIBLE
                    expiryDateVisibility = ((itemExpiryDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.batchNo == null ? View.GONE : View.VISIBLE
                    batchNumberVisibility = ((itemBatchNoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.packedDate == null ? View.GONE : View.VISIBLE
                    packedDateVisibility = ((itemPackedDateNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Prices are read under mask 0x19 because the price texts combine them with the
            // currency, so a currency change alone re-reads them.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.mrp
                    itemMrp = item.getMrp();
                    // read item.sellingPrice
                    itemSellingPrice = item.getSellingPrice();
                }
            }
            // Quantities are read under mask 0x13, so a new helper can reformat them even when the
            // item is unchanged.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.pickedQuantity
                        itemPickedQuantity = item.getPickedQuantity();
                        // read item.orderedQuantity
                        itemOrderedQuantity = item.getOrderedQuantity();
                    }

                // The checked state depends on item alone, so it is recomputed only under 0x11. It
                // uses exact double equality: ordered 5.0 and picked 5.0 checks the box, while
                // picked 4.5 does not.
                if ((dirtyFlags & 0x11L) != 0) {
                    // read item.orderedQuantity == item.pickedQuantity
                    itemOrderedQuantityEqualsPickedQuantity = ((itemOrderedQuantity) == (itemPickedQuantity));
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // With a null helper, both quantity texts stay null and their views are bound with
                // null text.
                if (stockPickUtils != null) {
                    // read stockPickUtils.getConversionQtyValue(item, item.orderedQuantity)
                    orderedQtyText = stockPickUtils.getConversionQtyValue(item, itemOrderedQuantity);
                    // read stockPickUtils.getConversionQtyValue(item, item.pickedQuantity)
                    pickedQtyText = stockPickUtils.getConversionQtyValue(item, itemPickedQuantity);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read @string/key_rate_text with currency and item.sellingPrice
                sellingPriceText = sellingPrice.getResources().getString(R.string.key_rate_text, currency, Double.valueOf(itemSellingPrice));
                // read @string/key_mrp_text with currency and item.mrp
                mrpText = mrp.getResources().getString(R.string.key_mrp_text, currency, Double.valueOf(itemMrp));
        }
        // Reached only for a non-null offer, as marked by 0x4000.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read item.customOffer != ""
                itemCustomOfferNotEmpty = ((itemCustomOffer) != (""));
        }
        // Reached only for a non-null offer (0x800), so isBlank is never called on null. For
        // example, an offer of two spaces is blank and hides the offer view.
        if ((dirtyFlags & 0x800L) != 0) {

                if (itemCustomOffer != null) {
                    // read item.customOffer.isBlank()
                    itemCustomOfferBlank = itemCustomOffer.isBlank();
                }
        }
        // Formats the batch text only when batchNo is non-null (0x100), so this format call never
        // receives a null batch.
        if ((dirtyFlags & 0x100L) != 0) {

                // read @string/key_batch_number with item.batchNo
                batchNumberText = batchNumber.getResources().getString(R.string.key_batch_number, itemBatchNo);
        }
        // Resolves the conditionals: the batch text falls back to empty, a null offer counts as
        // blank, and a null offer is never treated as non-empty.
        if ((dirtyFlags & 0x11L) != 0) {

                // read item.batchNo != null ? @string/key_batch_number : ""
                batchNumberText = ((itemBatchNoNotNull) ? (batchNumberText) : (""));
                // read item.customOffer == null ? true : item.customOffer.isBlank()
                itemCustomOfferBlank = ((itemCustomOfferNull) ? (true) : (itemCustomOfferBlank));
                // read item.customOffer != null ? item.customOffer != "" : false
                itemCustomOfferNotEmpty = ((itemCustomOfferNotNull) ? (itemCustomOfferNotEmpty) : (false));
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCustomOfferBlank) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemCustomOfferNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read blank custom offer ? View.GONE : View.VISIBLE
                customOfferVisibility = ((itemCustomOfferBlank) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Formats the offer text only when the non-empty branch was taken (0x40); otherwise
        // customOfferText below is empty.
        if ((dirtyFlags & 0x40L) != 0) {
            // read @string/custom_offer with item.customOffer
            customOfferFormatted = customOffer.getResources().getString(R.string.custom_offer, itemCustomOffer);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            customOfferText = ((itemCustomOfferNotEmpty) ? (customOfferFormatted) : (""));
        }
        // Applies all item-driven results as one group. Date text goes to the DataBindingAdapter
        // helpers, while visibility is set separately from the same null tests.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumber, batchNumberText);
            this.batchNumber.setVisibility(batchNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customOffer, customOfferText);
            this.customOffer.setVisibility(customOfferVisibility);
            this.expiryDate.setVisibility(expiryDateVisibility);
            com.rennero.stockmanagement.util.DataBindingAdapter.expiryDateFormat(this.expiryDate, itemExpiryDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCode, itemCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemItemName);
            this.packedDate.setVisibility(packedDateVisibility);
            com.rennero.stockmanagement.util.DataBindingAdapter.packedDateFormat(this.packedDate, itemPackedDate);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pickCheckBox, itemOrderedQuantityEqualsPickedQuantity);
        }
        // The listener object never changes and reads its variables at click time, so it is
        // attached only on a full refresh (0x10), which includes the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.fixedLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mrp, mrpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellingPrice, sellingPriceText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedQty, orderedQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedQty, pickedQtyText);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder != null
        boolean mViewHolderJavaLangObjectNull = false;
        // viewHolder
        com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemViewHolder mViewHolder = this.mViewHolder;
        // item
        com.rennero.stockmanagement.model.ManualPickSlipItem mItem = this.mItem;



        // The item and view holder are read when the click happens, not captured at bind time.
        // With no view holder set the click is ignored, while a null item is still passed through.
        mViewHolderJavaLangObjectNull = (mViewHolder) != (null);
        if (mViewHolderJavaLangObjectNull) {


            mViewHolder.fixedLayoutClicked(mItem);
        }
    }
}
