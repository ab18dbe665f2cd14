/*
 * Supplies the concrete binding for fragment_sales_order_scanning. mapBindings walks the inflated
 * hierarchy and fills a 22-slot array, and the private constructor gives each field of the
 * abstract binding its slot. setVariable stores nothing, onFieldChange always returns false and
 * executeBindings only clears the dirty flag, so a rebind updates no view. mDirtyFlags is shared
 * state guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings resets it to zero.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.stockmanagement.R;

public class FragmentSalesOrderScanningBindingImpl extends FragmentSalesOrderScanningBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are processed.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root layout, later read as topLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.itemName, 2);
        sViewsWithIds.put(R.id.combinationCard, 3);
        sViewsWithIds.put(R.id.categoryList, 4);
        sViewsWithIds.put(R.id.verticalLine1, 5);
        sViewsWithIds.put(R.id.sellingPriceText, 6);
        sViewsWithIds.put(R.id.mrpText, 7);
        sViewsWithIds.put(R.id.orderedQty, 8);
        sViewsWithIds.put(R.id.freeQty, 9);
        sViewsWithIds.put(R.id.pickedQty, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.customerName, 12);
        sViewsWithIds.put(R.id.verticalLine2, 13);
        sViewsWithIds.put(R.id.scanningBox, 14);
        sViewsWithIds.put(R.id.undoScanButton, 15);
        sViewsWithIds.put(R.id.scanMessageText, 16);
        sViewsWithIds.put(R.id.scanInvalidText, 17);
        sViewsWithIds.put(R.id.barCode, 18);
        sViewsWithIds.put(R.id.keyboardButton, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.doneScanButton, 21);
    }

    public FragmentSalesOrderScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest index in sViewsWithIds (21), so slots 0 through 21
        // exist; a smaller count would leave no slot for doneScanButton at index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSalesOrderScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the abstract constructor, not index order, so each
        // cast reads the slot sViewsWithIds gave that id: barCode comes first but reads
        // bindings[18], and topLayout reads bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Clears the tag on the root layout after mapping, then setRootTag associates this binding
        // with root.
        this.topLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag in the mapping below; plain assignment replaces the
                // all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored or rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change needs a response.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock makes hasPendingBindings return false afterwards; there are
            // no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
