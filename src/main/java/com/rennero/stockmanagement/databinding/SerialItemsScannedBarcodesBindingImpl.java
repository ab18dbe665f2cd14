/*
 * Wraps the inflated serial-barcode layout for its data-binding superclass. A static table gives
 * each view id a slot number, mapBindings fills a 16-entry array from the root, and the private
 * constructor passes those slots to the superclass. No bindable variables exist, so setVariable
 * and onFieldChange change nothing. executeBindings only clears the dirty mask that invalidateAll
 * sets.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class SerialItemsScannedBarcodesBindingImpl extends SerialItemsScannedBarcodesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 is the root ConstraintLayout, read into mboundView0
        // below; slots 1 to 15 plus the root make up the 16 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.editSerialBarcode, 2);
        sViewsWithIds.put(R.id.deleteSerialBarcode, 3);
        sViewsWithIds.put(R.id.verticalLine1, 4);
        sViewsWithIds.put(R.id.isRejectedQtyCheckBox, 5);
        sViewsWithIds.put(R.id.serial1BarcodeText, 6);
        sViewsWithIds.put(R.id.serial1Barcode, 7);
        sViewsWithIds.put(R.id.serial2BarcodeText, 8);
        sViewsWithIds.put(R.id.serial2Barcode, 9);
        sViewsWithIds.put(R.id.serial3BarcodeText, 10);
        sViewsWithIds.put(R.id.serial3Barcode, 11);
        sViewsWithIds.put(R.id.serial4BarcodeText, 12);
        sViewsWithIds.put(R.id.serial4Barcode, 13);
        sViewsWithIds.put(R.id.serial5BarcodeText, 14);
        sViewsWithIds.put(R.id.serial5Barcode, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SerialItemsScannedBarcodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SerialItemsScannedBarcodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 3
        // (deleteSerialBarcode) comes before slot 2 (editSerialBarcode), and each serialNBarcode
        // slot comes before its serialNBarcodeText slot, so 7 precedes 6. A slot holding a view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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
        // Reads the mask under the same lock that invalidateAll and executeBindings use when
        // writing it, so a check from another thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole binding step; after it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
