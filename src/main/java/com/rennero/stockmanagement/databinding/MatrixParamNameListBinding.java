/*
 * Gives typed access to the two text views of the matrix_param_name_list layout, a parameter name
 * and its value. Static factories build the binding. Overloads without a component pass the
 * library's default component on to deprecated variants, which inflate by layout resource ID or
 * wrap an existing view.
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

public abstract class MatrixParamNameListBinding extends ViewDataBinding {
  @NonNull
  public final TextView paramName;

  @NonNull
  public final TextView paramValue;

  /**
   * Keeps the two text views supplied by the concrete subclass. The local field count goes to the
   * library unchanged.
   */
  protected MatrixParamNameListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView paramName, TextView paramValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paramName = paramName;
    this.paramValue = paramValue;
  }

  @NonNull
  public static MatrixParamNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixParamNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID lets the library pick the concrete binding class.
    return ViewDataBinding.<MatrixParamNameListBinding>inflateInternal(inflater, R.layout.matrix_param_name_list, root, attachToRoot, component);
  }

  @NonNull
  public static MatrixParamNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixParamNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view stays unattached and the inflater applies no layout parameters from
    // a parent.
    return ViewDataBinding.<MatrixParamNameListBinding>inflateInternal(inflater, R.layout.matrix_param_name_list, null, false, component);
  }

  public static MatrixParamNameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatrixParamNameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for this layout over the view and casts it to this type.
    return (MatrixParamNameListBinding)bind(component, view, R.layout.matrix_param_name_list);
  }
}
