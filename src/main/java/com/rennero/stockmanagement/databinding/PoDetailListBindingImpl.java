/*
 * Concrete binding for po_detail_list. It hands the root view to the library's mapBindings, which
 * fills an array with the root at index 0 and the views at the indices given in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields, then marks the binding dirty
 * and requests a rebind. With no variables or observed fields, a rebind only clears mDirtyFlags,
 * so hasPendingBindings turns false once executeBindings has run.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class PoDetailListBindingImpl extends PoDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 6 slots for these 5 IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalLine, 1);
        sViewsWithIds.put(R.id.hqPoNoTitle, 2);
        sViewsWithIds.put(R.id.poNoTitle, 3);
        sViewsWithIds.put(R.id.supplierName, 4);
        sViewsWithIds.put(R.id.poNumber, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings collects the root and the five ID-tagged views into a
     * 6-element array before the private constructor casts them.
     */
    public PoDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by index, not by ID, so they must match the puts above. For example,
     * hqPoNoTitle is slot 2 and the Guideline is slot 1. The 0 is the local field count, since
     * nothing here is observed.
     */
    private PoDetailListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under this lock, here and in hasPendingBindings
        // and executeBindings. 0x1 is the only dirty bit this binding sets.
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

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only clears the flags
        // that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
