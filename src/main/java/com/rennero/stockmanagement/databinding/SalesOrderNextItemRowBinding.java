/*
 * Abstract data-binding class for the sales_order_next_item_row layout, exposing six views as
 * final fields. Its static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete binding object and returns it as this type. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one. Unlike the ViewBinding classes here, it holds no root field and no missing-view
 * check of its own.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class SalesOrderNextItemRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView orderedQty;

  @NonNull
  public final ConstraintLayout pickedLayout;

  @NonNull
  public final TextView pickedQty;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the six views arrive already found, so
   * this constructor only stores them.
   */
  protected SalesOrderNextItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, TextView divider, TextView itemName, TextView orderedQty,
      ConstraintLayout pickedLayout, TextView pickedQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.divider = divider;
    this.itemName = itemName;
    this.orderedQty = orderedQty;
    this.pickedLayout = pickedLayout;
    this.pickedQty = pickedQty;
  }

  @NonNull
  public static SalesOrderNextItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was set through
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesOrderNextItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalesOrderNextItemRowBinding>inflateInternal(inflater, R.layout.sales_order_next_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static SalesOrderNextItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesOrderNextItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<SalesOrderNextItemRowBinding>inflateInternal(inflater, R.layout.sales_order_next_item_row, null, false, component);
  }

  public static SalesOrderNextItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesOrderNextItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result comes back as
    // ViewDataBinding and is cast to this type.
    return (SalesOrderNextItemRowBinding)bind(component, view, R.layout.sales_order_next_item_row);
  }
}
