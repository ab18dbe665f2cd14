/*
 * Declares the data-binding form of the customer_item_quantity_row layout. It combines typed view
 * fields with two @Bindable variables, a ManualPickSlipCustomerQtyViewHolder and a
 * ManualPickCustomerItemDetail. The class is abstract: it keeps the views given to its constructor
 * and exposes getters for the variables, while the setters stay abstract. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.model.ManualPickCustomerItemDetail;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipCustomerQtyViewHolder;

public abstract class CustomerItemQuantityRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView orderedQuantity;

  @NonNull
  public final TextView pickedQtyBarcode;

  @NonNull
  public final EditText pickedQuantity;

  @NonNull
  public final ConstraintLayout pickedQuantityLayout;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Both variable fields start as null and are only read in this class, through getViewHolder and
   * getCustomerDetail.
   */
  @Bindable
  protected ManualPickSlipCustomerQtyViewHolder mViewHolder;

  @Bindable
  protected ManualPickCustomerItemDetail mCustomerDetail;

  /**
   * Passes _bindingComponent, _root and _localFieldCount to ViewDataBinding before storing the
   * seven views as final fields.
   */
  protected CustomerItemQuantityRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView orderedQuantity, TextView pickedQtyBarcode,
      EditText pickedQuantity, ConstraintLayout pickedQuantityLayout, Guideline verticalLine1,
      Guideline verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.orderedQuantity = orderedQuantity;
    this.pickedQtyBarcode = pickedQtyBarcode;
    this.pickedQuantity = pickedQuantity;
    this.pickedQuantityLayout = pickedQuantityLayout;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Declared abstract, so each concrete binding supplies how a value is taken in; the matching
   * getter just returns mViewHolder.
   */
  public abstract void setViewHolder(
      @Nullable ManualPickSlipCustomerQtyViewHolder viewHolder);

  @Nullable
  public ManualPickSlipCustomerQtyViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setCustomerDetail(@Nullable ManualPickCustomerItemDetail customerDetail);

  @Nullable
  public ManualPickCustomerItemDetail getCustomerDetail() {
    return mCustomerDetail;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
   * overloads that take a component.
   */
  @NonNull
  public static CustomerItemQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns it as this binding type. The
    // layout id is fixed here, so every overload binds the same layout.
    return ViewDataBinding.<CustomerItemQuantityRowBinding>inflateInternal(inflater, R.layout.customer_item_quantity_row, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerItemQuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerItemQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<CustomerItemQuantityRowBinding>inflateInternal(inflater, R.layout.customer_item_quantity_row, null, false, component);
  }

  public static CustomerItemQuantityRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerItemQuantityRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with the component, view and layout id, then casts the
    // result to this class.
    return (CustomerItemQuantityRowBinding)bind(component, view, R.layout.customer_item_quantity_row);
  }
}
