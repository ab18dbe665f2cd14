/*
 * Declares the typed views of the grn_bag_inventory_weight_entry_row layout, an EditText
 * bagWeight, an ImageButton removeButton and a TextView sNo. It also provides the static ways to
 * obtain a data binding for that layout. Inflation goes through the data-binding runtime's
 * inflateInternal, and binding goes through its bind with the layout ID. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class GrnBagInventoryWeightEntryRowBinding extends ViewDataBinding {
  @NonNull
  public final EditText bagWeight;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView sNo;

  /**
   * The views arrive from a subclass after mapping; this constructor only stores them and forwards
   * _localFieldCount to ViewDataBinding.
   */
  protected GrnBagInventoryWeightEntryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText bagWeight, ImageButton removeButton, TextView sNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bagWeight = bagWeight;
    this.removeButton = removeButton;
    this.sNo = sNo;
  }

  @NonNull
  public static GrnBagInventoryWeightEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnBagInventoryWeightEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrnBagInventoryWeightEntryRowBinding>inflateInternal(inflater, R.layout.grn_bag_inventory_weight_entry_row, root, attachToRoot, component);
  }

  @NonNull
  public static GrnBagInventoryWeightEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnBagInventoryWeightEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row's root gets no container layout parameters until it is
    // added elsewhere.
    return ViewDataBinding.<GrnBagInventoryWeightEntryRowBinding>inflateInternal(inflater, R.layout.grn_bag_inventory_weight_entry_row, null, false, component);
  }

  public static GrnBagInventoryWeightEntryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrnBagInventoryWeightEntryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the runtime returns a binding of another type for this
    // view.
    return (GrnBagInventoryWeightEntryRowBinding)bind(component, view, R.layout.grn_bag_inventory_weight_entry_row);
  }
}
