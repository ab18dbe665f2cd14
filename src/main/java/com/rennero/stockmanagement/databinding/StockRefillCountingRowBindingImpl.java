/*
 * Concrete binding for stock_refill_counting_row. The public constructor walks the inflated tree
 * once with mapBindings, guided by a static id-to-slot table, and hands the resulting array to the
 * superclass so each typed field gets its view. The layout declares no variables or expressions,
 * so the rebind cycle only tracks a dirty flag. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. Every
 * access to the flag is synchronized on the binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class StockRefillCountingRowBindingImpl extends StockRefillCountingRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to merge from other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // eighteen ids take slots 1 to 18, and mapBindings is asked for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.variant_card_view, 1);
        sViewsWithIds.put(R.id.standardLayout, 2);
        sViewsWithIds.put(R.id.sampleRow, 3);
        sViewsWithIds.put(R.id.cardLayout, 4);
        sViewsWithIds.put(R.id.flexboxLayout, 5);
        sViewsWithIds.put(R.id.batchNumberText, 6);
        sViewsWithIds.put(R.id.checkBoxPick, 7);
        sViewsWithIds.put(R.id.sellingPriceText, 8);
        sViewsWithIds.put(R.id.mrpText, 9);
        sViewsWithIds.put(R.id.packedDate, 10);
        sViewsWithIds.put(R.id.expiryDate, 11);
        sViewsWithIds.put(R.id.mfrBatchNumber, 12);
        sViewsWithIds.put(R.id.bookNumberText, 13);
        sViewsWithIds.put(R.id.customOffers, 14);
        sViewsWithIds.put(R.id.totalText, 15);
        sViewsWithIds.put(R.id.scanButton, 16);
        sViewsWithIds.put(R.id.inputQuantity, 17);
        sViewsWithIds.put(R.id.inputQuantityView, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StockRefillCountingRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be filled before the superclass constructor runs, so the private
        // constructor receives it as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StockRefillCountingRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // batchNumberText is passed first but sits in slot 6, as in the table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the binding
        // can be recovered from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first rebind pass runs executeBindings once and clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views; clearing the flag is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
