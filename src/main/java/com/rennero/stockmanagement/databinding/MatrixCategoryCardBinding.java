/*
 * Gives typed access to the matrix_category_card layout: a RecyclerView, a text view and an image
 * view. The class provides static factories that build the binding. Each inflate or bind overload
 * without a component argument passes the library's default binding component to its deprecated
 * twin. That twin inflates the layout by resource ID or wraps an existing view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class MatrixCategoryCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView itemVariantName;

  @NonNull
  public final ImageView stockTakeDoneSymbol;

  /**
   * Keeps the three views found by the concrete subclass. The local field count goes to the
   * library unchanged.
   */
  protected MatrixCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryList, TextView itemVariantName, ImageView stockTakeDoneSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.itemVariantName = itemVariantName;
    this.stockTakeDoneSymbol = stockTakeDoneSymbol;
  }

  @NonNull
  public static MatrixCategoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixCategoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource ID so that the library chooses the concrete binding class for
    // this layout.
    return ViewDataBinding.<MatrixCategoryCardBinding>inflateInternal(inflater, R.layout.matrix_category_card, root, attachToRoot, component);
  }

  @NonNull
  public static MatrixCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatrixCategoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the inflater neither attaches the view nor applies the root
    // element's layout parameters.
    return ViewDataBinding.<MatrixCategoryCardBinding>inflateInternal(inflater, R.layout.matrix_category_card, null, false, component);
  }

  public static MatrixCategoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatrixCategoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding the library associates with this layout for the given view, then casts it
    // to this type.
    return (MatrixCategoryCardBinding)bind(component, view, R.layout.matrix_category_card);
  }
}
