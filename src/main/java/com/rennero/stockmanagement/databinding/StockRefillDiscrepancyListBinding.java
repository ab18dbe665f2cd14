/*
 * Declares the typed fields for a stock_refill_discrepancy_list row: two labels, a divider and a
 * guideline. It also holds the static ways to create it on top of ViewDataBinding. Each inflate
 * and bind overload sends this layout id to the ViewDataBinding helpers. The no-component forms
 * supply DataBindingUtil.getDefaultComponent(), and a concrete subclass fills the four fields
 * through the protected constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class StockRefillDiscrepancyListBinding extends ViewDataBinding {
  @NonNull
  public final TextView discrepancyQty;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Guideline verticalLine;

  /**
   * The four views are positional and must match the subclass's order. _localFieldCount sizes the
   * superclass's observed-field set.
   */
  protected StockRefillDiscrepancyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView discrepancyQty, View divider2, TextView itemName,
      Guideline verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discrepancyQty = discrepancyQty;
    this.divider2 = divider2;
    this.itemName = itemName;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static StockRefillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockRefillDiscrepancyListBinding>inflateInternal(inflater, R.layout.stock_refill_discrepancy_list, root, attachToRoot, component);
  }

  @NonNull
  public static StockRefillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<StockRefillDiscrepancyListBinding>inflateInternal(inflater, R.layout.stock_refill_discrepancy_list, null, false, component);
  }

  @NonNull
  public static StockRefillDiscrepancyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (StockRefillDiscrepancyListBinding)bind(component, view, R.layout.stock_refill_discrepancy_list);
  }
}
