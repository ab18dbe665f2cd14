/*
 * Gives typed access to the three text views of the mismatch_barcode_row layout: barcode, quantity
 * and sno. Static factories build the binding. Overloads without a component argument pass the
 * library's default component to their deprecated twins, which inflate the layout by resource ID
 * or wrap an existing view.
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

public abstract class MismatchBarcodeRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView sno;

  /**
   * Keeps the three text views supplied by the concrete subclass. The local field count goes to
   * the library unchanged.
   */
  protected MismatchBarcodeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView barcode, TextView quantity, TextView sno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.quantity = quantity;
    this.sno = sno;
  }

  @NonNull
  public static MismatchBarcodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MismatchBarcodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID lets the library create the matching concrete binding.
    return ViewDataBinding.<MismatchBarcodeRowBinding>inflateInternal(inflater, R.layout.mismatch_barcode_row, root, attachToRoot, component);
  }

  @NonNull
  public static MismatchBarcodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MismatchBarcodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<MismatchBarcodeRowBinding>inflateInternal(inflater, R.layout.mismatch_barcode_row, null, false, component);
  }

  public static MismatchBarcodeRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MismatchBarcodeRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for this layout over the given view and casts it to this type.
    return (MismatchBarcodeRowBinding)bind(component, view, R.layout.mismatch_barcode_row);
  }
}
