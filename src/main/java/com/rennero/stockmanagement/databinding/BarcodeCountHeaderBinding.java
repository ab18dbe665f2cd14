/*
 * Declares the data-binding type for the barcode_count_header layout, exposing three text views
 * and its ConstraintLayout while leaving the binding logic to a subclass. Each factory method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and uses
 * DataBindingUtil's default component when none is given.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class BarcodeCountHeaderBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from views the subclass has mapped, and final for the life of the
   * binding.
   */
  @NonNull
  public final TextView barcode;

  @NonNull
  public final TextView barcodeCountHeader;

  @NonNull
  public final ConstraintLayout barcodeHeaderLayout;

  @NonNull
  public final TextView damagebarcodeCountHeader;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the four views the subclass
   * supplies.
   */
  protected BarcodeCountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barcode, TextView barcodeCountHeader, ConstraintLayout barcodeHeaderLayout,
      TextView damagebarcodeCountHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcode = barcode;
    this.barcodeCountHeader = barcodeCountHeader;
    this.barcodeHeaderLayout = barcodeHeaderLayout;
    this.damagebarcodeCountHeader = damagebarcodeCountHeader;
  }

  @NonNull
  public static BarcodeCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static BarcodeCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the result is already
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<BarcodeCountHeaderBinding>inflateInternal(inflater, R.layout.barcode_count_header, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static BarcodeCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result is detached and lacks parent layout params.
    return ViewDataBinding.<BarcodeCountHeaderBinding>inflateInternal(inflater, R.layout.barcode_count_header, null, false, component);
  }

  public static BarcodeCountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static BarcodeCountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from barcode_count_header, since bind picks the
    // binding class by the layout id passed here.
    return (BarcodeCountHeaderBinding)bind(component, view, R.layout.barcode_count_header);
  }
}
