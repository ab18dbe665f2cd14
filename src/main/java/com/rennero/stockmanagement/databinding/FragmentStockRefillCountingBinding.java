/*
 * Declares the data-binding contract for the stock refill counting layout: the bound views plus
 * three variables, a refill product, a counting view model and the refill tasks, that the layout's
 * expressions read. Setters are abstract, and the concrete binding stores each value and schedules
 * a rebind, while the getters here return the stored fields. Every inflate and bind variant routes
 * to ViewDataBinding with the layout ID; the forms without a component pass the default component
 * from DataBindingUtil.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.stockRefill.RefillProduct;
import com.rennero.stockmanagement.stockRefill.StockRefillTasks;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingViewModel;

/**
 * Abstract: instances are made through inflate or bind, which return the concrete binding
 * registered for this layout.
 */
public abstract class FragmentStockRefillCountingBinding extends ViewDataBinding {
  @NonNull
  public final Button completePicking;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView requiredQty;

  @NonNull
  public final RecyclerView variantList;

  /**
   * Stored by the concrete setRefillProduct and read by getRefillProduct; null until a value is
   * set.
   */
  @Bindable
  protected RefillProduct mRefillProduct;

  /**
   * Source of the required quantity shown in the layout; null until setViewModel is called.
   */
  @Bindable
  protected StockRefillCountingViewModel mViewModel;

  /**
   * Passed with the product into the view model's quantity calculation; null until set.
   */
  @Bindable
  protected StockRefillTasks mRefillTasks;

  /**
   * Passes the component, root and count of observed fields up to ViewDataBinding, then keeps the
   * views it is given.
   */
  protected FragmentStockRefillCountingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button completePicking, TextView itemCode, TextView pickedQty,
      TextView productName, TextView requiredQty, RecyclerView variantList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completePicking = completePicking;
    this.itemCode = itemCode;
    this.pickedQty = pickedQty;
    this.productName = productName;
    this.requiredQty = requiredQty;
    this.variantList = variantList;
  }

  /**
   * Implementations store the value and mark it dirty so the next binding pass rewrites the texts
   * that depend on it.
   */
  public abstract void setRefillProduct(@Nullable RefillProduct refillProduct);

  @Nullable
  public RefillProduct getRefillProduct() {
    return mRefillProduct;
  }

  public abstract void setViewModel(@Nullable StockRefillCountingViewModel viewModel);

  @Nullable
  public StockRefillCountingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRefillTasks(@Nullable StockRefillTasks refillTasks);

  @Nullable
  public StockRefillTasks getRefillTasks() {
    return mRefillTasks;
  }

  @NonNull
  public static FragmentStockRefillCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it; the type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentStockRefillCountingBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_counting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRefillCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is detached and gets no container layout params.
    return ViewDataBinding.<FragmentStockRefillCountingBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_counting, null, false, component);
  }

  @NonNull
  public static FragmentStockRefillCountingBinding bind(@NonNull View view) {
    // Binds an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillCountingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for this layout; the result is
    // cast to this type.
    return (FragmentStockRefillCountingBinding)bind(component, view, R.layout.fragment_stock_refill_counting);
  }
}
