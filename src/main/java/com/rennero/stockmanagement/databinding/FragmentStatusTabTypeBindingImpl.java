/*
 * Concrete binding for fragment_status_tab_type: it maps the view tree into the typed fields of
 * its parent class and tracks whether a rebind is pending. A static table gives each view ID a
 * slot number. The public constructor has mapBindings fill a 27-slot array from the tree, with
 * slot 0 for the root, and the private constructor passes slots 1 to 26 upward in field order.
 * Binding state is one dirty-flag word: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock. No
 * variables or observable fields take part, so a binding pass changes no view content.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class FragmentStatusTabTypeBindingImpl extends FragmentStatusTabTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the array mapBindings returns. Numbering starts at 1 because
        // slot 0 holds the root, so the highest slot, 26, plus the root gives the size 27 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unPickedLayout, 1);
        sViewsWithIds.put(R.id.pickedQty, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.orderedQty, 4);
        sViewsWithIds.put(R.id.customerDetails, 5);
        sViewsWithIds.put(R.id.barrier, 6);
        sViewsWithIds.put(R.id.customerArrowDown, 7);
        sViewsWithIds.put(R.id.customerArrowUp, 8);
        sViewsWithIds.put(R.id.viewCustomer, 9);
        sViewsWithIds.put(R.id.verticalLine2, 10);
        sViewsWithIds.put(R.id.customerCard, 11);
        sViewsWithIds.put(R.id.customerList, 12);
        sViewsWithIds.put(R.id.scanButton, 13);
        sViewsWithIds.put(R.id.scanText, 14);
        sViewsWithIds.put(R.id.filterLayout, 15);
        sViewsWithIds.put(R.id.filterIconLayout, 16);
        sViewsWithIds.put(R.id.categoryFilter, 17);
        sViewsWithIds.put(R.id.filterBadge, 18);
        sViewsWithIds.put(R.id.categoryFilterText, 19);
        sViewsWithIds.put(R.id.showBilledItemCheckBox, 20);
        sViewsWithIds.put(R.id.listBarrier, 21);
        sViewsWithIds.put(R.id.tablayout, 22);
        sViewsWithIds.put(R.id.viewPager, 23);
        sViewsWithIds.put(R.id.footerBarrier, 24);
        sViewsWithIds.put(R.id.disabledConfirmPicking, 25);
        sViewsWithIds.put(R.id.confirmPicking, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStatusTabTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 must cover slot 0 plus all 26 entries in sViewsWithIds, or the highest slot would
        // fall outside the array. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentStatusTabTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are registered. Each cast must match the
        // view type at its slot: slot 6 is R.id.barrier, so it has to be a Barrier or this throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[26]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[23]
            );
        // Slot 0 is the root view itself, kept under its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on root so it
        // can later be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flag value with a single bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked. Writing it under the lock
                // keeps it consistent with executeBindings, which clears it during a binding pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the all-bits initial value and the single
            // bit both read as true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is recognised: nothing is stored, and the result is true for every ID.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
