package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

/**
 * Implementation of binding for layout `layout_item_row`.
 */
public class LayoutItemRowBindingImpl extends LayoutItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    // Maps view IDs to their index in the bindings array.
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Values are slots in the array built by mapBindings. Slot 0 is the root, so these IDs
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemName, 1);
        sViewsWithIds.put(R.id.itemCode, 2);
        sViewsWithIds.put(R.id.barCode, 3);
    }

    // Bitmask of pending updates for the binding.
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three IDs in sViewsWithIds. Adding an ID needs this count
        // raised too, or the new view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * barCode is slot 3, itemCode slot 2 and itemName slot 1, which is why the super call reads
     * the array in reverse.
     */
    private LayoutItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root; the other indices follow sViewsWithIds.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.mboundView0 =
                (ConstraintLayout) bindings[0];
        // This clears the tag used to find the root during mapping. setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Ensure bindings are evaluated initially.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial -1L marks every bit dirty. This narrows it to the single flag this
            // layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock as invalidateAll and executeBindings, so a
            // concurrent invalidate is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind does here. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // This layout has no bound expressions.
    }
}
