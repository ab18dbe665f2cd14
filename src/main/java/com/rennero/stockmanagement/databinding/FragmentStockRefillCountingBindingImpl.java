/*
 * Puts the stock refill counting layout's expressions into effect: it fills in the item code,
 * product name and required-quantity texts from three variables. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes the bits and
 * recomputes only the texts that depend on changed variables. The constructor gathers the views
 * into a slot array, clears their tags and calls invalidateAll so the first pass writes every
 * text. mDirtyFlags is the only shared state and is read and written under the object's lock.
 */
package com.rennero.stockmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public class FragmentStockRefillCountingBindingImpl extends FragmentStockRefillCountingBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slots 0 to 3 go to views that carry
        // expressions, which the constructor's casts show are root, productName, itemCode and
        // requiredQty.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickedQty, 4);
        sViewsWithIds.put(R.id.variantList, 5);
        sViewsWithIds.put(R.id.completePicking, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStockRefillCountingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, one per view that this binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStockRefillCountingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Resets the tags of the views that carry expressions; setRootTag then ties the root to
        // this binding.
        this.itemCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productName.setTag(null);
        this.requiredQty.setTag(null);
        setRootTag(root);
        // Sets the all-variables bit so the first binding pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any earlier bits; that is enough because 0x8 lies inside
                // both masks 0x9 and 0xf, so every text is rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids: 15 = refillProduct, 21 = viewModel, 16 = refillTasks
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout has no variable for; a value of the wrong type
        // throws a ClassCastException in the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setRefillProduct((com.rennero.stockmanagement.stockRefill.RefillProduct) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingViewModel) variable);
        }
        else if (16 == variableId) {
            setRefillTasks((com.rennero.stockmanagement.stockRefill.StockRefillTasks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefillProduct(@Nullable com.rennero.stockmanagement.stockRefill.RefillProduct RefillProduct) {
        this.mRefillProduct = RefillProduct;
        synchronized(this) {
            // Marks product-dependent texts dirty: bit 0x1 falls within both 0x9 and 0xf.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules executeBindings instead of running it now, so several setter calls are applied
        // in one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies only within 0xf, so a new view model rewrites the required quantity but
            // not the item code or name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setRefillTasks(@Nullable com.rennero.stockmanagement.stockRefill.StockRefillTasks RefillTasks) {
        this.mRefillTasks = RefillTasks;
        synchronized(this) {
            // Bit 0x4 also lies only within 0xf: the tasks feed only the required-quantity
            // calculation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter running during
        // this pass marks work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennero.stockmanagement.stockRefill.RefillProduct refillProduct = mRefillProduct;
        com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingViewModel viewModel = mViewModel;
        com.rennero.stockmanagement.stockRefill.StockRefillTasks refillTasks = mRefillTasks;
        // Stays 0 when the product is null, so the item code text is formatted with 0.
        long refillProductItemCode = 0;
        // Stays 0.0 when the view model is null, so the quantity text then shows 0.0.
        double viewModelGetRequiredQtyRefillProductRefillTask = 0.0;
        java.lang.String itemCodeResourcesGetStringItemCodeRefillProductItemCodeJavaLangStringR1RefillProductItemCode = null;
        java.lang.String refillProductItemName = null;
        java.lang.String requiredQtyResourcesGetStringPickQuantityViewModelGetRequiredQtyRefillProductRefillTask = null;

        // 0xf covers all four bits: any variable change or full invalidation leads into the reads
        // below.
        if ((dirtyFlags & 0xfL) != 0) {

                // Only a product change or full invalidation: with flags 0x2 (view model only),
                // 0x2 & 0x9 is 0, so the item code and name are left as they are.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (refillProduct != null) {
                        // read refillProduct.itemCode
                        refillProductItemCode = refillProduct.getItemCode();
                        // read refillProduct.itemName
                        refillProductItemName = refillProduct.getItemName();
                    }
                    // read @string/ITEM_CODE
                    itemCodeResourcesGetStringItemCodeRefillProductItemCodeJavaLangStringR1RefillProductItemCode = itemCode.getResources().getString(R.string.ITEM_CODE, refillProductItemCode);
                }
                // The product and tasks may each be null here; they are passed on to the view
                // model as they are.
                if (viewModel != null) {
                    // read viewModel.getRequiredQty(refillProduct, refillTasks)
                    viewModelGetRequiredQtyRefillProductRefillTask = viewModel.getRequiredQty(refillProduct, refillTasks);
                }


                // read @string/pick_quantity
                requiredQtyResourcesGetStringPickQuantityViewModelGetRequiredQtyRefillProductRefillTask = requiredQty.getResources().getString(R.string.pick_quantity, viewModelGetRequiredQtyRefillProductRefillTask);
        }
        // Same 0x9 test as above, so the texts are written only when their strings were just
        // computed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCode, itemCodeResourcesGetStringItemCodeRefillProductItemCodeJavaLangStringR1RefillProductItemCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, refillProductItemName);
        }
        // Written on any dirty bit, since the required quantity depends on all three variables.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requiredQty, requiredQtyResourcesGetStringPickQuantityViewModelGetRequiredQtyRefillProductRefillTask);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refillProduct
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): refillTasks
        flag 3 (0x8L): null
    flag mapping end*/
}
