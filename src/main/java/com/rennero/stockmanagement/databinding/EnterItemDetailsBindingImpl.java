/*
 * Builds an EnterItemDetailsBinding from an inflated enter_item_details root. A static table puts
 * each of the 22 view ids in its own slot, 1 to 22; mapBindings fills a 23-slot array from the
 * view tree, with the root ConstraintLayout in slot 0. The private constructor casts slots 1 to 22
 * in the parent's parameter order and keeps the root for itself. No variables or observable fields
 * are bound, so a bind pass only resets the dirty flag.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class EnterItemDetailsBindingImpl extends EnterItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number must match the position of that view's cast in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.batchNumberTitle, 2);
        sViewsWithIds.put(R.id.costPriceTitle, 3);
        sViewsWithIds.put(R.id.editTitle, 4);
        sViewsWithIds.put(R.id.editTitle1, 5);
        sViewsWithIds.put(R.id.freeQuantity, 6);
        sViewsWithIds.put(R.id.grnBatchNumberPopup, 7);
        sViewsWithIds.put(R.id.grnCameraPopupCount, 8);
        sViewsWithIds.put(R.id.grnCameraPopupDoneButton, 9);
        sViewsWithIds.put(R.id.grnCameraPopupItemName, 10);
        sViewsWithIds.put(R.id.grnCostPricePopup, 11);
        sViewsWithIds.put(R.id.grnFreeQuantity, 12);
        sViewsWithIds.put(R.id.grnMrpPopup, 13);
        sViewsWithIds.put(R.id.grnPoMRP, 14);
        sViewsWithIds.put(R.id.grnPoMrpPrefix, 15);
        sViewsWithIds.put(R.id.grnReceivedQtyPopup, 16);
        sViewsWithIds.put(R.id.grnRejectedQuantity, 17);
        sViewsWithIds.put(R.id.grnSellingPricePopup, 18);
        sViewsWithIds.put(R.id.grnTotalQuantity, 19);
        sViewsWithIds.put(R.id.receivedUnitTitle, 20);
        sViewsWithIds.put(R.id.rejectedQuantity, 21);
        sViewsWithIds.put(R.id.sellingPriceTitle, 22);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts fully set, so the new binding reports pending bindings until its first pass runs.
     */
    private long mDirtyFlags = -1L;

    public EnterItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the 22 ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private EnterItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type in the layout, e.g. slot 9 must be a Button and
        // slot 16 an EditText, or construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (Button) bindings[9]
            , (TextView) bindings[10]
            , (EditText) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (EditText) bindings[16]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, as the binding has no variables to track apart from the whole.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set, though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: no observed field exists whose change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind pass does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
