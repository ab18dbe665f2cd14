/*
 * Declares the binding type for serial_chips_layout and exposes its ChipGroup. Every static
 * factory passes the layout id to the data-binding library, through inflateInternal or bind, which
 * returns a concrete subclass such as SerialChipsLayoutBindingImpl. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.rennero.stockmanagement.R;

public abstract class SerialChipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup serialChipGroup;

  /**
   * Only subclasses construct this. _localFieldCount is the number of observable fields the
   * subclass tracks, which the Impl passes as 0.
   */
  protected SerialChipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ChipGroup serialChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialChipGroup = serialChipGroup;
  }

  @NonNull
  public static SerialChipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialChipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflater attaches the view itself when attachToRoot is true, unlike the view-binding
    // classes here that call addView separately.
    return ViewDataBinding.<SerialChipsLayoutBinding>inflateInternal(inflater, R.layout.serial_chips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SerialChipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialChipsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SerialChipsLayoutBinding>inflateInternal(inflater, R.layout.serial_chips_layout, null, false, component);
  }

  public static SerialChipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerialChipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping serial_chips_layout to a subclass of this type, so
    // view must be the root of that layout.
    return (SerialChipsLayoutBinding)bind(component, view, R.layout.serial_chips_layout);
  }
}
