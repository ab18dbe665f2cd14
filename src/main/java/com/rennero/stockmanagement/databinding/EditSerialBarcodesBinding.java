/*
 * Declares typed view fields for the edit_serial_barcodes layout. The layout holds five serial
 * entries, each a label TextView paired with a barcode EditText, plus a divider, a guideline and
 * the enclosing layout. The class is abstract: the data binding runtime creates the concrete
 * binding behind inflateInternal and bind, and that subclass passes the views into the protected
 * constructor. Each public factory that takes no component argument forwards to its deprecated
 * twin with the default component.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class EditSerialBarcodesBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final EditText serial1BarcodeEditText;

  @NonNull
  public final TextView serial1Text;

  @NonNull
  public final EditText serial2BarcodeEditText;

  @NonNull
  public final TextView serial2Text;

  @NonNull
  public final EditText serial3BarcodeEditText;

  @NonNull
  public final TextView serial3Text;

  @NonNull
  public final EditText serial4BarcodeEditText;

  @NonNull
  public final TextView serial4Text;

  @NonNull
  public final EditText serial5BarcodeEditText;

  @NonNull
  public final TextView serial5Text;

  @NonNull
  public final ConstraintLayout serialBarcodeEditLayout;

  @NonNull
  public final Guideline verticalLine1;

  /**
   * Called only by subclasses. _localFieldCount is the number of observables that subclass tracks,
   * and it is passed straight to ViewDataBinding.
   */
  protected EditSerialBarcodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, EditText serial1BarcodeEditText, TextView serial1Text,
      EditText serial2BarcodeEditText, TextView serial2Text, EditText serial3BarcodeEditText,
      TextView serial3Text, EditText serial4BarcodeEditText, TextView serial4Text,
      EditText serial5BarcodeEditText, TextView serial5Text,
      ConstraintLayout serialBarcodeEditLayout, Guideline verticalLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.serial1BarcodeEditText = serial1BarcodeEditText;
    this.serial1Text = serial1Text;
    this.serial2BarcodeEditText = serial2BarcodeEditText;
    this.serial2Text = serial2Text;
    this.serial3BarcodeEditText = serial3BarcodeEditText;
    this.serial3Text = serial3Text;
    this.serial4BarcodeEditText = serial4BarcodeEditText;
    this.serial4Text = serial4Text;
    this.serial5BarcodeEditText = serial5BarcodeEditText;
    this.serial5Text = serial5Text;
    this.serialBarcodeEditLayout = serialBarcodeEditLayout;
    this.verticalLine1 = verticalLine1;
  }

  @NonNull
  public static EditSerialBarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSerialBarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The type argument only fixes the return
    // type, so the object returned is the runtime's concrete binding for this layout.
    return ViewDataBinding.<EditSerialBarcodesBinding>inflateInternal(inflater, R.layout.edit_serial_barcodes, root, attachToRoot, component);
  }

  @NonNull
  public static EditSerialBarcodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSerialBarcodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false, so the new root comes back unattached.
    return ViewDataBinding.<EditSerialBarcodesBinding>inflateInternal(inflater, R.layout.edit_serial_barcodes, null, false, component);
  }

  @NonNull
  public static EditSerialBarcodesBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditSerialBarcodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime returns for this layout id. The cast relies on the view
    // having been inflated from edit_serial_barcodes.
    return (EditSerialBarcodesBinding)bind(component, view, R.layout.edit_serial_barcodes);
  }
}
