/*
 * Gives typed access to one nested ConstraintLayout, a header section, of the
 * scanned_barcode_dialog layout, and provides static factories for the binding. Overloads without
 * a component argument pass the library's default component to their deprecated twins. Those twins
 * inflate the layout by resource ID or wrap a view that already exists.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class ScannedBarcodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout serialBarcodeHeaderLayout;

  /**
   * Keeps the header layout supplied by the concrete binding. The local field count goes to the
   * library unchanged.
   */
  protected ScannedBarcodeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout serialBarcodeHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialBarcodeHeaderLayout = serialBarcodeHeaderLayout;
  }

  @NonNull
  public static ScannedBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannedBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource ID lets the library choose the concrete binding to create.
    return ViewDataBinding.<ScannedBarcodeDialogBinding>inflateInternal(inflater, R.layout.scanned_barcode_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ScannedBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScannedBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the dialog view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ScannedBarcodeDialogBinding>inflateInternal(inflater, R.layout.scanned_barcode_dialog, null, false, component);
  }

  public static ScannedBarcodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannedBarcodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the library's binding for this layout over the given view and casts it to this type.
    return (ScannedBarcodeDialogBinding)bind(component, view, R.layout.scanned_barcode_dialog);
  }
}
