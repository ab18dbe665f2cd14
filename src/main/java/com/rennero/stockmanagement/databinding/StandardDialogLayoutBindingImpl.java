/*
 * Implements the dialog binding by mapping the inflated view tree into a 25-slot array and passing
 * each slot to the parent constructor. sIncludes marks slots 2 and 3 as the included
 * edit_serial_barcodes and barcode_count_header layouts, and sViewsWithIds maps the other view ids
 * to slots. The layout has no variables of its own, so a rebind only forwards to the two included
 * bindings. A long bit mask, guarded by synchronizing on this, records dirty parts: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it and runs the children.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StandardDialogLayoutBindingImpl extends StandardDialogLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count must be the highest index used, 24, plus one, and matches the 25 passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Index 0 is the root ConstraintLayout that holds both includes; their bindings land in
        // slots 2 and 3, in the same order as the names and layout ids.
        sIncludes.setIncludes(0, 
            new String[] {"edit_serial_barcodes", "barcode_count_header"},
            new int[] {2, 3},
            new int[] {com.rennero.stockmanagement.R.layout.edit_serial_barcodes,
                com.rennero.stockmanagement.R.layout.barcode_count_header});
        // Slot 1 receives the bag header as a plain view, because its id is listed here rather
        // than in sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.bagHeader, 1);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.dialogTitleLayout, 4);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.dialogTitle, 5);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.backButton, 6);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.total, 7);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.closeButton, 8);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.itemName, 9);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.bagsQtyLayout, 10);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.bagText, 11);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.totalQtyText, 12);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.listTopBarrier, 13);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.dialogList, 14);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.emptyListNote, 15);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.bagAdditionAndQtyFillLayout, 16);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.addBagText, 17);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.bagQuantity, 18);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.addBagIcon, 19);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.fillAllText, 20);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.fillAllQuantity, 21);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.fillAllButton, 22);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.scanButton, 23);
        sViewsWithIds.put(com.rennero.stockmanagement.R.id.saveButton, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StandardDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private StandardDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class the layout gives the view in that slot, or construction
        // throws ClassCastException. The 2 is the count of observed local fields, ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , bindings[1] != null ? com.rennero.stockmanagement.databinding.BagHeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.rennero.stockmanagement.databinding.BarcodeCountHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (com.rennero.stockmanagement.databinding.EditSerialBarcodesBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Makes this binding the container of the included binding, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.barcodeHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view held when its slot was mapped.
        this.mboundView0.setTag(null);
        setContainedBinding(this.serialEditLayout);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // Runs only after every field is assigned, because it calls into serialEditLayout and
        // barcodeHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags; any nonzero value means pending work, and
                // it replaces the all-ones initial mask.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock; each then has pending bindings of its own
        // until executeBindingsOn runs it.
        serialEditLayout.invalidateAll();
        barcodeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask or either included binding still has work, checking this one
        // first under its lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serialEditLayout.hasPendingBindings()) {
            return true;
        }
        if (barcodeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; every id is accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so both included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        serialEditLayout.setLifecycleOwner(lifecycleOwner);
        barcodeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is barcodeHeader and 1 is serialEditLayout, matching the flag mapping;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBarcodeHeader((com.rennero.stockmanagement.databinding.BarcodeCountHeaderBinding) object, fieldId);
            case 1 :
                return onChangeSerialEditLayout((com.rennero.stockmanagement.databinding.EditSerialBarcodesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarcodeHeader(com.rennero.stockmanagement.databinding.BarcodeCountHeaderBinding BarcodeHeader, int fieldId) {
        // Field id 0 stands for a change of the whole binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0; returning true tells the caller the change was handled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSerialEditLayout(com.rennero.stockmanagement.databinding.EditSerialBarcodesBinding SerialEditLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before running the children means a change that arrives meanwhile
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(serialEditLayout);
        executeBindingsOn(barcodeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barcodeHeader
        flag 1 (0x2L): serialEditLayout
    flag mapping end*/
}
