/*
 * Gives typed access to the views of the GRN scanning screen and keeps two included layouts, the
 * serial chips and the calendar, in step with it. The static tables place the root at slot 0, the
 * two include containers at slots 1 and 2, the included bindings at slots 3 and 4, and 41
 * id-bearing views at slots 5 to 45. The public constructor fills those slots in one pass over the
 * view tree, and the private one hands them to the superclass. A shared dirty-flag word records
 * pending work. Changes from the includes set bits 0 and 1, invalidateAll sets bit 2, and
 * executeBindings clears every bit and forwards the pass to both includes.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.stockmanagement.R;

public class FragmentGrnScanningBindingImpl extends FragmentGrnScanningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The capacity of 46 must equal the slot count passed to mapBindings, covering indices 0
        // to 45.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The view at slot 1 contains the serial_chips_layout include, whose binding mapBindings
        // stores at slot 3.
        sIncludes.setIncludes(1, new String[]{"serial_chips_layout"}, new int[]{3}, new int[]{R.layout.serial_chips_layout});
        // The view at slot 2 contains the grn_calendar_layout include, whose binding lands at slot
        // 4.
        sIncludes.setIncludes(2, new String[]{"grn_calendar_layout"}, new int[]{4}, new int[]{R.layout.grn_calendar_layout});
        // Maps each view id to its slot so that mapBindings can store views that take part in no
        // binding expression; a wrong slot here would hand the wrong view to the superclass cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 5);
        sViewsWithIds.put(R.id.grnItemName, 6);
        sViewsWithIds.put(R.id.remarksLayout, 7);
        sViewsWithIds.put(R.id.infoIcon1, 8);
        sViewsWithIds.put(R.id.viewRemarks, 9);
        sViewsWithIds.put(R.id.remarksArrowDown, 10);
        sViewsWithIds.put(R.id.remarksArrowUp, 11);
        sViewsWithIds.put(R.id.remarksCard1, 12);
        sViewsWithIds.put(R.id.itemRemarks, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.combinationCard, 15);
        sViewsWithIds.put(R.id.categoryList, 16);
        sViewsWithIds.put(R.id.poFreeNote, 17);
        sViewsWithIds.put(R.id.availableStock, 18);
        sViewsWithIds.put(R.id.batchOrConversionFlex, 19);
        sViewsWithIds.put(R.id.changeBatch, 20);
        sViewsWithIds.put(R.id.changeConversion, 21);
        sViewsWithIds.put(R.id.variant_card_view, 22);
        sViewsWithIds.put(R.id.cardLayout, 23);
        sViewsWithIds.put(R.id.undoScanButton, 24);
        sViewsWithIds.put(R.id.scanMessageText, 25);
        sViewsWithIds.put(R.id.scanInvalidText, 26);
        sViewsWithIds.put(R.id.scanBarcodeTop, 27);
        sViewsWithIds.put(R.id.barCode, 28);
        sViewsWithIds.put(R.id.keyboardButton, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.qtyFlexLayout, 31);
        sViewsWithIds.put(R.id.itemStock, 32);
        sViewsWithIds.put(R.id.quantitySwitch, 33);
        sViewsWithIds.put(R.id.freeQuantity, 34);
        sViewsWithIds.put(R.id.itemMRP, 35);
        sViewsWithIds.put(R.id.itemPoMrp, 36);
        sViewsWithIds.put(R.id.itemCostPrice, 37);
        sViewsWithIds.put(R.id.itemSellingPrice, 38);
        sViewsWithIds.put(R.id.batchFlexLayout, 39);
        sViewsWithIds.put(R.id.itemBatchNumber, 40);
        sViewsWithIds.put(R.id.itemReceivedQty, 41);
        sViewsWithIds.put(R.id.itemRejectedQty, 42);
        sViewsWithIds.put(R.id.endScanButton, 43);
        sViewsWithIds.put(R.id.remarksButton, 44);
        sViewsWithIds.put(R.id.totalQuantity, 45);
    }

    /**
     * Holds the root from slot 0, which is not among the views handed to the superclass.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGrnScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and returns the 46-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private FragmentGrnScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[18]
                , (android.widget.EditText) bindings[28]
                , (com.google.android.flexbox.FlexboxLayout) bindings[39]
                , (com.google.android.flexbox.FlexboxLayout) bindings[19]
                , (GrnCalendarLayoutBinding) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.Button) bindings[21]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (android.widget.Button) bindings[43]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.TextView) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[32]
                , (android.widget.ImageButton) bindings[29]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.flexbox.FlexboxLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.SwitchCompat) bindings[33]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.Button) bindings[44]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.Barrier) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (SerialChipsLayoutBinding) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[45]
                , (android.widget.Button) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (android.view.View) bindings[30]
                , (android.widget.TextView) bindings[9]
        );
        // Registers the included binding as a child of this one, so its changes reach
        // onFieldChange.
        setContainedBinding(this.calendarLayout);
        // Clears the layout tag left on the container view during mapping.
        this.itemCalendarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceFlexLayout.setTag(null);
        setContainedBinding(this.serialChipGroupLayout);
        // Ties this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first binding pass, which is needed for the included layouts to bind at
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) marks this binding's own pass; it sits above the include bits 0x1
            // and 0x2, and assigning it also discards them.
            mDirtyFlags = 4L;
        }
        // Both includes are invalidated too, so a full rebind refreshes them as well as this
        // binding.
        serialChipGroupLayout.invalidateAll();
        calendarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the binding's own flags under the same lock the writers use, then asks each
        // include; work pending anywhere returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (serialChipGroupLayout.hasPendingBindings()) {
            return true;
        }
        if (calendarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every variable id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so that any lifecycle-aware data inside them
        // follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        serialChipGroupLayout.setLifecycleOwner(lifecycleOwner);
        calendarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the calendar include and 1 is the serial chips include; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCalendarLayout((GrnCalendarLayoutBinding) object, fieldId);
            case 1:
                return onChangeSerialChipGroupLayout((SerialChipsLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCalendarLayout(GrnCalendarLayoutBinding CalendarLayout, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 marks a calendar change; returning true tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSerialChipGroupLayout(SerialChipsLayoutBinding SerialChipGroupLayout, int fieldId) {
        // Same rule as the calendar handler: only field id 0, meaning every property, counts as a
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 marks a serial chips change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags before the work runs, so any change that arrives during execution
            // sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in turn; neither include updates from this binding
        // in any other way.
        executeBindingsOn(serialChipGroupLayout);
        executeBindingsOn(calendarLayout);
    }
}
