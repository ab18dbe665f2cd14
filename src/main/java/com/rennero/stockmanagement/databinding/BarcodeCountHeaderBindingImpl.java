/*
 * Concrete binding for barcode_count_header that maps the layout's views into numbered slots and
 * keeps a dirty-flag word, but binds no variables or expressions. The constructor maps the tree,
 * tags the root and marks itself dirty, and executeBindings later only clears the flags.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class BarcodeCountHeaderBindingImpl extends BarcodeCountHeaderBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers used by the constructor's casts; slot 0 is the root, so only the three
        // child ids are listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcode, 1);
        sViewsWithIds.put(R.id.barcodeCountHeader, 2);
        sViewsWithIds.put(R.id.damagebarcodeCountHeader, 3);
    }

    public BarcodeCountHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots from the view tree before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BarcodeCountHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the inflated root carried, after which setRootTag records this binding on
        // the root.
        this.barcodeHeaderLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, replacing the all-ones start value; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
