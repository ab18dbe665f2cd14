/*
 * Concrete data binding for the stock refill home layout; it binds no variables and observes no
 * fields. The public constructor maps the view tree into a nine-slot array. Slot 0 is the
 * FrameLayout root, and slots 1 to 8 are the views listed in sViewsWithIds, passed to the
 * superclass in slot order. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it
 * to 1 and requests a rebind, and executeBindings clears it to 0. hasPendingBindings reports any
 * nonzero value as pending.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public class FragmentStockRefillHomeBindingImpl extends FragmentStockRefillHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; the slot numbers must agree with
        // the indices cast in the private constructor, e.g. R.id.taskList goes to slot 6 and is
        // read back as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewNoSR, 1);
        sViewsWithIds.put(R.id.locationInputBox, 2);
        sViewsWithIds.put(R.id.locationSpinner, 3);
        sViewsWithIds.put(R.id.pickLocationText, 4);
        sViewsWithIds.put(R.id.stokHomeFragment, 5);
        sViewsWithIds.put(R.id.taskList, 6);
        sViewsWithIds.put(R.id.textViewNoSR, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts at -1 so hasPendingBindings is true even before the constructor's invalidateAll
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentStockRefillHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStockRefillHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (Spinner) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every ID is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
