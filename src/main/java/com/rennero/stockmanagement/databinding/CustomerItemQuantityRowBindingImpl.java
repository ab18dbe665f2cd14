/*
 * Binds one row of a customer quantity list. The constructor maps the inflated layout into an
 * eight-slot array, passes the slots to the parent binding's view fields, and forces a first
 * rebind. Setting customerDetail marks bit 0x2 and schedules a rebind, and invalidateAll marks bit
 * 0x4. executeBindings later copies and clears those bits under the lock and, if either one is
 * set, writes the customer name into the customerName view. The viewHolder variable is stored but
 * never read here.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipCustomerQtyViewHolder;

public class CustomerItemQuantityRowBindingImpl extends CustomerItemQuantityRowBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here take slots 2 to 7. Slots 0 and 1 are not listed, and the constructor
        // reads slot 0 as the root layout, which is why mapBindings is given 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalLine1, 2);
        sViewsWithIds.put(R.id.verticalLine2, 3);
        sViewsWithIds.put(R.id.pickedQuantityLayout, 4);
        sViewsWithIds.put(R.id.pickedQuantity, 5);
        sViewsWithIds.put(R.id.orderedQuantity, 6);
        sViewsWithIds.put(R.id.pickedQtyBarcode, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CustomerItemQuantityRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerItemQuantityRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is watched. The slot order in this
        // argument list must match the parent constructor's parameter order, or views land in the
        // wrong fields or fail their casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the binding tag the layout leaves on a bound view once it has been mapped.
        this.customerName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this overwrites it with 0x4, so the first
        // executeBindings pass sets the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20 and 4 route to the two setters, and any other id returns false without
        // touching state.
        if (20 == variableId) {
            setViewHolder((ManualPickSlipCustomerQtyViewHolder) variable);
        }
        else if (4 == variableId) {
            setCustomerDetail((ManualPickCustomerItemDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable ManualPickSlipCustomerQtyViewHolder ViewHolder) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads it.
        this.mViewHolder = ViewHolder;
    }
    @Override
    public void setCustomerDetail(@Nullable ManualPickCustomerItemDetail CustomerDetail) {
        this.mCustomerDetail = CustomerDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses variable id 4, the same id setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change reaches
        // this method that needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter that runs during this pass
            // marks new bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String customerDetailCustomerName = null;
        com.rennero.stockmanagement.model.ManualPickCustomerItemDetail customerDetail = mCustomerDetail;

        // Mask 0x6 covers customerDetail and invalidateAll. For example, flags 0x2 give 0x2 and
        // the name is read, while flags 0x1 alone would give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {



                if (customerDetail != null) {
                    // read customerDetail.customerName
                    customerDetailCustomerName = customerDetail.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null customerDetail leaves the name null, so the text is set to null instead of
            // keeping the previous row's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerDetailCustomerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): customerDetail
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
