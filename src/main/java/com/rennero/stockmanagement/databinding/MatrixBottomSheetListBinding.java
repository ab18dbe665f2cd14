/*
 * Gives typed access to the two views of the matrix_bottom_sheet_list layout, a text view and a
 * check box, and provides static factories that build the binding. Each inflate or bind overload
 * without a component argument passes the library's default binding component to its deprecated
 * twin. That twin either inflates the layout by resource ID or wraps a view that is already
 * inflated.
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

public abstract class MatrixBottomSheetListBinding extends ViewDataBinding {
  @NonNull
  public final TextView paramValue;

  @NonNull
  public final CheckBox paramValueCheckBox;

  /**
   * Keeps the views found by the concrete subclass. The local field count goes to the library
   * unchanged.
   */
  protected MatrixBottomSheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView paramValue, CheckBox paramValueCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramValue = paramValue;
    this.paramValueCheckBox = paramValueCheckBox;
  }

  @NonNull
  public static MatrixBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout resource ID, so the library picks the concrete binding for this layout.
   */
  @NonNull
  @Deprecated
  public static MatrixBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatrixBottomSheetListBinding>inflateInternal(inflater, R.layout.matrix_bottom_sheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static MatrixBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated view is not attached, and the inflater does not apply the root
    // element's layout parameters.
    return ViewDataBinding.<MatrixBottomSheetListBinding>inflateInternal(inflater, R.layout.matrix_bottom_sheet_list, null, false, component);
  }

  public static MatrixBottomSheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatrixBottomSheetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding that belongs to this layout over the given view, then casts
    // it to this type.
    return (MatrixBottomSheetListBinding)bind(component, view, R.layout.matrix_bottom_sheet_list);
  }
}
