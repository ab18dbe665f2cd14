/*
 * Concrete pick-slip row binding. The constructor maps thirteen views into an array and requests a
 * full first pass. Each of the four setters stores a value, sets its own bit in mDirtyFlags,
 * notifies listeners and requests a rebind. executeBindings takes and clears the flag word, then
 * updates only the views whose bits are set. The flag word is read and written under the object
 * lock, while the bound values themselves are plain fields.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.model.ManualPickSlipHeader;

public class ManualPickSlipRowBindingImpl extends ManualPickSlipRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.assignedDate, 1);
        sViewsWithIds.put(R.id.customerArrowDown, 2);
        sViewsWithIds.put(R.id.customerArrowUp, 3);
        sViewsWithIds.put(R.id.customerCard, 4);
        sViewsWithIds.put(R.id.customerList, 5);
        sViewsWithIds.put(R.id.customerName, 6);
        sViewsWithIds.put(R.id.mrcNumber, 7);
        sViewsWithIds.put(R.id.pendingItemCount, 8);
        sViewsWithIds.put(R.id.pickSlipNo, 9);
        sViewsWithIds.put(R.id.pickSlipStatusText, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.viewCustomer, 12);
    }

    /**
     * mboundView0 is the root slot of the bindings array. It is kept only so its layout tag can be
     * cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 header, 0x2 pending items, 0x4 progress, 0x8 status, 0x10 invalidate all. -1 sets
     * all of them until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ManualPickSlipRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ManualPickSlipRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (CardView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit. Every mask tested in executeBindings includes
            // 0x10, so the next pass rewrites all four bound views.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // The ids 9, 12, 13 and 14 select the four setters, and any other id returns false. The
        // casts assume the matching type. For id 13, a null value fails when it is unboxed to int.
        if (9 == variableId) {
            setManualPickSlipHeader((ManualPickSlipHeader) variable);
        }
        else if (12 == variableId) {
            setPendingItems((String) variable);
        }
        else if (13 == variableId) {
            setPickSlipProgress((Integer) variable);
        }
        else if (14 == variableId) {
            setPickSlipStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManualPickSlipHeader(@Nullable ManualPickSlipHeader manualPickSlipHeader) {
        this.mManualPickSlipHeader = manualPickSlipHeader;
        synchronized(this) {
            // ORing keeps bits that other setters already set, so several changes made before one
            // pass are all applied together.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told the same id that setVariable matched. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setPendingItems(@Nullable String pendingItems) {
        this.mPendingItems = pendingItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setPickSlipProgress(int pickSlipProgress) {
        this.mPickSlipProgress = pickSlipProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setPickSlipStatus(@Nullable String pickSlipStatus) {
        this.mPickSlipStatus = pickSlipStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag word is copied and zeroed under the lock. A setter that runs during the
            // pass sets a fresh bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManualPickSlipHeader manualPickSlipHeader = mManualPickSlipHeader;
        String pendingItems = mPendingItems;
        int pickSlipProgress = mPickSlipProgress;
        String pickSlipStatus = mPickSlipStatus;
        String manualPickSlipHeaderAssignedDate = null;

        // 0x11 means either the header changed or everything is dirty. For example, after only
        // setPendingItems the flags are 0x2, and 0x2 & 0x11 is 0, so the header is not read.
        if ((dirtyFlags & 0x11L) != 0) {
                // A null header leaves the date as null, and null is then handed to the text
                // adapter for assignedDate.
                if (manualPickSlipHeader != null) {
                    // read manualPickSlipHeader.assignedDate
                    manualPickSlipHeaderAssignedDate = manualPickSlipHeader.getAssignedDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assignedDate, manualPickSlipHeaderAssignedDate);
        }
        // 0x12 covers the pending-items bit and invalidate-all. After setPendingItems alone, this
        // is the only branch taken.
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pendingItemCount, pendingItems);
        }
        // Bound straight through setProgress rather than through a text adapter, because the value
        // is an int.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.progressBar.setProgress(pickSlipProgress);
        }
        // 0x18 covers the status bit and invalidate-all, so a status change rewrites only
        // pickSlipStatusText.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickSlipStatusText, pickSlipStatus);
        }
    }
}
