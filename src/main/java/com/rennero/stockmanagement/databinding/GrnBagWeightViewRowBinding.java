/*
 * Binding class for the grn_bag_weight_view_row layout. It holds typed references to a weight
 * label, a check box and a serial-number label. Its static factories either inflate that layout or
 * wrap a view that already contains it. Every inflate and bind overload passes this layout's
 * resource id to the data binding runtime, which builds the concrete subclass and fills the three
 * fields through the protected constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class GrnBagWeightViewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView grnBagWeight;

  @NonNull
  public final CheckBox rejectedQtyBox;

  @NonNull
  public final TextView sNo;

  /**
   * Only a subclass calls this, once it has found the three views. _localFieldCount tells the
   * runtime how many observable fields it must watch.
   */
  protected GrnBagWeightViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView grnBagWeight, CheckBox rejectedQtyBox, TextView sNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grnBagWeight = grnBagWeight;
    this.rejectedQtyBox = rejectedQtyBox;
    this.sNo = sNo;
  }

  @NonNull
  public static GrnBagWeightViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered globally through DataBindingUtil, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnBagWeightViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrnBagWeightViewRowBinding>inflateInternal(inflater, R.layout.grn_bag_weight_view_row, root, attachToRoot, component);
  }

  @NonNull
  public static GrnBagWeightViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnBagWeightViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<GrnBagWeightViewRowBinding>inflateInternal(inflater, R.layout.grn_bag_weight_view_row, null, false, component);
  }

  public static GrnBagWeightViewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrnBagWeightViewRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id, and the result is cast to this type.
    return (GrnBagWeightViewRowBinding)bind(component, view, R.layout.grn_bag_weight_view_row);
  }
}
