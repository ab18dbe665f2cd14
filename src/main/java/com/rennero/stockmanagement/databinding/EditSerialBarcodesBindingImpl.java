/*
 * Binds the edit serial barcodes layout to typed view fields: a ConstraintLayout root holding five
 * EditText and TextView pairs, a divider View, an inner ConstraintLayout and a Guideline. The
 * static table gives each view id a slot in the array that mapBindings fills; the private
 * constructor casts the slots in order and passes them up to EditSerialBarcodesBinding. The layout
 * binds no variables, so the only state is a dirty flag that invalidateAll raises and
 * executeBindings clears.
 */
package com.rennero.stockmanagement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class EditSerialBarcodesBindingImpl extends EditSerialBarcodesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 13 go to the listed ids and slot 0 to the root, which is why mapBindings is
        // asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 1);
        sViewsWithIds.put(R.id.serial1BarcodeEditText, 2);
        sViewsWithIds.put(R.id.serial1Text, 3);
        sViewsWithIds.put(R.id.serial2BarcodeEditText, 4);
        sViewsWithIds.put(R.id.serial2Text, 5);
        sViewsWithIds.put(R.id.serial3BarcodeEditText, 6);
        sViewsWithIds.put(R.id.serial3Text, 7);
        sViewsWithIds.put(R.id.serial4BarcodeEditText, 8);
        sViewsWithIds.put(R.id.serial4Text, 9);
        sViewsWithIds.put(R.id.serial5BarcodeEditText, 10);
        sViewsWithIds.put(R.id.serial5Text, 11);
        sViewsWithIds.put(R.id.serialBarcodeEditLayout, 12);
        sViewsWithIds.put(R.id.verticalLine1, 13);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public EditSerialBarcodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EditSerialBarcodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order of the table; an id moved to another slot, or a view of
        // another type, fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (Guideline) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first bind pass, which for this layout only clears the dirty flag.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
