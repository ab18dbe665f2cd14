/*
 * Gives typed access to the three text views of the matrix_category_combination layout: a name, a
 * value and a separator. Static factories build the binding. Overloads without a component
 * argument pass the library's default component to the deprecated variants, which inflate the
 * layout by resource ID or wrap a view that already exists.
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

public abstract class MatrixCategoryCombinationBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView categoryValue;

  @NonNull
  public final TextView separator;

  /**
   * Keeps the three text views supplied by the concrete subclass. The local field count goes to
   * the library unchanged.
   */
  protected MatrixCategoryCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName, TextView categoryValue, TextView separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryValue = categoryValue;
    this.separator = separator;
  }

  @NonNull
  public static MatrixCategoryCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixCategoryCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID tells the library which concrete binding to create.
    return ViewDataBinding.<MatrixCategoryCombinationBinding>inflateInternal(inflater, R.layout.matrix_category_combination, root, attachToRoot, component);
  }

  @NonNull
  public static MatrixCategoryCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixCategoryCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, and the inflater applies no parent layout parameters, because no parent
    // is given.
    return ViewDataBinding.<MatrixCategoryCombinationBinding>inflateInternal(inflater, R.layout.matrix_category_combination, null, false, component);
  }

  public static MatrixCategoryCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatrixCategoryCombinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for this layout over the given view and casts it to this type.
    return (MatrixCategoryCombinationBinding)bind(component, view, R.layout.matrix_category_combination);
  }
}
