/*
 * Binding class for the grn_variant_row layout. It exposes five text views for available stock,
 * batch, cost price, MRP and selling price. The static inflate and bind overloads hand this
 * layout's id to the data binding runtime, which creates the concrete subclass. That subclass
 * finds the five views and passes them, in this constructor's argument order, to the fields.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class GrnVariantRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableStock;

  @NonNull
  public final TextView batch;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView sellingPrice;

  /**
   * The argument order must match the slot order used by the subclass, or the labels would be
   * assigned to the wrong fields.
   */
  protected GrnVariantRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView availableStock, TextView batch, TextView costPrice, TextView mrp, TextView sellingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStock = availableStock;
    this.batch = batch;
    this.costPrice = costPrice;
    this.mrp = mrp;
    this.sellingPrice = sellingPrice;
  }

  @NonNull
  public static GrnVariantRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null when none is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnVariantRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrnVariantRowBinding>inflateInternal(inflater, R.layout.grn_variant_row, root, attachToRoot, component);
  }

  @NonNull
  public static GrnVariantRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnVariantRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a detached root with no container layout params.
    return ViewDataBinding.<GrnVariantRowBinding>inflateInternal(inflater, R.layout.grn_variant_row, null, false, component);
  }

  public static GrnVariantRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrnVariantRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a grn_variant_row inflation for the runtime to find and cast a
    // matching binding.
    return (GrnVariantRowBinding)bind(component, view, R.layout.grn_variant_row);
  }
}
