/*
 * Holds typed references to the views of the po_item_list_row layout and offers static factories
 * that either inflate that layout or wrap a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.po_item_list_row, using
 * the default binding component when the caller passes none. The final fields are filled by the
 * concrete PoItemListRowBindingImpl through the protected constructor.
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

import com.rennero.stockmanagement.R;

public abstract class PoItemListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView barCode;

  /**
   * Both BatchListRowBinding fields are nested bindings for the two included batch rows, built by
   * the subclass from the included views.
   */
  @NonNull
  public final BatchListRowBinding batchDetailCardView;

  @NonNull
  public final BatchListRowBinding batchDetailLinearLayout;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final ConstraintLayout itemDetailsLayout;

  @NonNull
  public final TextView itemName;

  protected PoItemListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barCode, BatchListRowBinding batchDetailCardView,
      BatchListRowBinding batchDetailLinearLayout, TextView itemCode,
      ConstraintLayout itemDetailsLayout, TextView itemName) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barCode = barCode;
    this.batchDetailCardView = batchDetailCardView;
    this.batchDetailLinearLayout = batchDetailLinearLayout;
    this.itemCode = itemCode;
    this.itemDetailsLayout = itemDetailsLayout;
    this.itemName = itemName;
  }

  @NonNull
  public static PoItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PoItemListRowBinding>inflateInternal(inflater, R.layout.po_item_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static PoItemListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below that passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PoItemListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoItemListRowBinding>inflateInternal(inflater, R.layout.po_item_list_row, null, false, component);
  }

  public static PoItemListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PoItemListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving the binding for the po_item_list_row layout id, so the
    // view must come from that layout.
    return (PoItemListRowBinding)bind(component, view, R.layout.po_item_list_row);
  }
}
