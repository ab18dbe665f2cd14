/*
 * Holds the display strings for one cart list row and copies them into nine text views. Each
 * setter stores its string, sets its own bit in mDirtyFlags under the object lock, notifies
 * property listeners with the same id setVariable uses, and requests a rebind. executeBindings
 * later takes and clears the flags, then writes only the text views whose bit, or the full-refresh
 * bit 0x200, is set. setVariable lets callers reach the same setters by numeric id. The
 * constructor resolves the row's views once and ends with invalidateAll, so the first pass fills
 * every text view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.stockmanagement.R;

public class OseCartListRowBindingImpl extends OseCartListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slot in the bindings array that mapBindings builds. Slots 10
     * to 32 come from this table; slots 0 to 9 are absent here and hold the root and the nine text
     * views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardLayout, 10);
        sViewsWithIds.put(R.id.verticalLine, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.index, 13);
        sViewsWithIds.put(R.id.addBatchIcon, 14);
        sViewsWithIds.put(R.id.matrixDetails, 15);
        sViewsWithIds.put(R.id.categoryList, 16);
        sViewsWithIds.put(R.id.eancodeLayout, 17);
        sViewsWithIds.put(R.id.itemEancode, 18);
        sViewsWithIds.put(R.id.manualBarcode, 19);
        sViewsWithIds.put(R.id.totalBagQuantity, 20);
        sViewsWithIds.put(R.id.itemReceivedQty, 21);
        sViewsWithIds.put(R.id.rejectedQuantity, 22);
        sViewsWithIds.put(R.id.viewRemarksLayout, 23);
        sViewsWithIds.put(R.id.viewRemarks, 24);
        sViewsWithIds.put(R.id.remarksArrowDown, 25);
        sViewsWithIds.put(R.id.remarksArrowUp, 26);
        sViewsWithIds.put(R.id.remarksCard, 27);
        sViewsWithIds.put(R.id.itemRemarks, 28);
        sViewsWithIds.put(R.id.viewScannedBarcodeLayout, 29);
        sViewsWithIds.put(R.id.viewBarcodes, 30);
        sViewsWithIds.put(R.id.viewBagWeightDetails, 31);
        sViewsWithIds.put(R.id.viewBagDetails, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Asks mapBindings for 33 slots, one more than the highest index (32) in sViewsWithIds, so
     * every mapped view has a place in the array.
     */
    public OseCartListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the resolved slots to the parent constructor in its parameter order, not slot order,
     * so a slot's position in this list decides which field it fills. The local field count is 0
     * because no observable fields are tracked, which is why onFieldChange returns false.
     */
    private OseCartListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            );
        // The tags on the root and on the nine text views that receive values are cleared once
        // those views are held in fields.
        this.batchNumber.setTag(null);
        this.cp.setTag(null);
        this.freeQty.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mrp.setTag(null);
        this.packedOrExpDate.setTag(null);
        this.packingType.setTag(null);
        this.sp.setTag(null);
        this.stock.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Comes after every field is assigned, so any rebind it triggers finds all views in place.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single bit 0x200 instead of OR-ing in each field bit. Every mask
     * in executeBindings includes 0x200, so this one bit rewrites all nine text views; for
     * example, 0x200 & 0x240 is nonzero for batchNumber.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, reading the flags under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its setter and casts the value to String, so a
     * non-String value throws ClassCastException while null passes through. An unknown id leaves
     * every value and flag untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setItemNameValue((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setSpValue((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setMrpValue((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setFreeQtyValue((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setCpValue((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setBatchNum((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setStockValue((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setPacking((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit (here 0x1) under the lock,
     * notify listeners with its variable id (here 8, as in setVariable), then request a rebind.
     * Because the bit is set before the request, the rebind always sees this text view as dirty.
     */
    @Override
    public void setItemNameValue(@Nullable java.lang.String ItemNameValue) {
        this.mItemNameValue = ItemNameValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSpValue(@Nullable java.lang.String SpValue) {
        this.mSpValue = SpValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMrpValue(@Nullable java.lang.String MrpValue) {
        this.mMrpValue = MrpValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setFreeQtyValue(@Nullable java.lang.String FreeQtyValue) {
        this.mFreeQtyValue = FreeQtyValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setCpValue(@Nullable java.lang.String CpValue) {
        this.mCpValue = CpValue;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBatchNum(@Nullable java.lang.String BatchNum) {
        this.mBatchNum = BatchNum;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStockValue(@Nullable java.lang.String StockValue) {
        this.mStockValue = StockValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPacking(@Nullable java.lang.String Packing) {
        this.mPacking = Packing;
        synchronized(this) {
            // Packing uses bit 0x100, the highest field bit, so its mask in executeBindings is
            // 0x300: that bit plus the full-refresh bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and resets them to zero inside one lock. A setter that runs during this
     * pass then sets a fresh bit for the next pass instead of having it cleared by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read into locals after the flags are taken, so each text view gets the
        // field value current at that moment. A value set after this read is picked up by the next
        // pass through its new dirty bit.
        java.lang.String itemNameValue = mItemNameValue;
        java.lang.String spValue = mSpValue;
        java.lang.String date = mDate;
        java.lang.String mrpValue = mMrpValue;
        java.lang.String freeQtyValue = mFreeQtyValue;
        java.lang.String cpValue = mCpValue;
        java.lang.String batchNum = mBatchNum;
        java.lang.String stockValue = mStockValue;
        java.lang.String packing = mPacking;

        // Each test masks the field's own bit with 0x200. Example: after only setBatchNum,
        // dirtyFlags is 0x40; 0x40 & 0x240 is nonzero, so batchNumber is written, while 0x40 &
        // 0x220 is zero, so cp keeps its text.
        if ((dirtyFlags & 0x240L) != 0) {
            // read batchNumber.setText(batchNum)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batchNumber, batchNum);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // read cp.setText(cpValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cp, cpValue);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // read freeQty.setText(freeQtyValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeQty, freeQtyValue);
        }
        // Item name uses bit 0x1, so its mask is 0x201.
        if ((dirtyFlags & 0x201L) != 0) {
            // read itemName.setText(itemNameValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemNameValue);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            // read mrp.setText(mrpValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mrp, mrpValue);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // read packedOrExpDate.setText(date)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packedOrExpDate, date);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // read packingType.setText(packing)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packingType, packing);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // read sp.setText(spValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sp, spValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // read stock.setText(stockValue)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stock, stockValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemNameValue
        flag 1 (0x2L): spValue
        flag 2 (0x4L): date
        flag 3 (0x8L): mrpValue
        flag 4 (0x10L): freeQtyValue
        flag 5 (0x20L): cpValue
        flag 6 (0x40L): batchNum
        flag 7 (0x80L): stockValue
        flag 8 (0x100L): packing
        flag 9 (0x200L): null
    flag mapping end*/
}
