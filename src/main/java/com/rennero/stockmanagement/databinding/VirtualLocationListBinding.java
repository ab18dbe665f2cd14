/*
 * Declares the data-binding holder for a virtual-location list row: two text labels and a radio
 * button, which a concrete subclass supplies through the protected constructor. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the virtual_location_list layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(); those that take a component explicitly are deprecated.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class VirtualLocationListBinding extends ViewDataBinding {
  @NonNull
  public final TextView combinationName;

  @NonNull
  public final RadioButton selectedVirtualLocation;

  @NonNull
  public final TextView virtualLocationName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks for this binding.
   */
  protected VirtualLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView combinationName, RadioButton selectedVirtualLocation, TextView virtualLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationName = combinationName;
    this.selectedVirtualLocation = selectedVirtualLocation;
    this.virtualLocationName = virtualLocationName;
  }

  @NonNull
  public static VirtualLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create; the generic argument only types the
    // result.
    return ViewDataBinding.<VirtualLocationListBinding>inflateInternal(inflater, R.layout.virtual_location_list, root, attachToRoot, component);
  }

  @NonNull
  public static VirtualLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VirtualLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<VirtualLocationListBinding>inflateInternal(inflater, R.layout.virtual_location_list, null, false, component);
  }

  public static VirtualLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VirtualLocationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind builds the binding for this layout id from the view, and the cast narrows
    // the general result to this type.
    return (VirtualLocationListBinding)bind(component, view, R.layout.virtual_location_list);
  }
}
