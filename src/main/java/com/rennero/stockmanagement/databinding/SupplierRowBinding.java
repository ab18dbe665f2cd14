/*
 * Declares the data-binding class for the supplier_row layout, exposing the supplier code and name
 * texts and a vertical guideline. Its static inflate and bind methods route through
 * ViewDataBinding with either the default component or a caller-supplied one, and they return a
 * subclass instance that ViewDataBinding builds for this layout.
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

/**
 * Abstract because ViewDataBinding supplies the concrete instance, and the subclass fills these
 * fields through the protected constructor.
 */
public abstract class SupplierRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView supplierCode;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final Guideline verticalLine;

  protected SupplierRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView supplierCode, TextView supplierName, Guideline verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supplierCode = supplierCode;
    this.supplierName = supplierName;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static SupplierRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil reports as the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.supplier_row and binds it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SupplierRowBinding>inflateInternal(inflater, R.layout.supplier_row, root, attachToRoot, component);
  }

  @NonNull
  public static SupplierRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupplierRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupplierRowBinding>inflateInternal(inflater, R.layout.supplier_row, null, false, component);
  }

  /**
   * Binds a view already inflated from supplier_row, using the default component.
   */
  public static SupplierRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupplierRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.supplier_row, and the result is cast because the shared bind
    // returns a general ViewDataBinding.
    return (SupplierRowBinding)bind(component, view, R.layout.supplier_row);
  }
}
