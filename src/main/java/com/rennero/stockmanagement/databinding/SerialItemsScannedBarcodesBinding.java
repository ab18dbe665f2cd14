/*
 * Declares the binding type for serial_items_scanned_barcodes and exposes fifteen of its views:
 * delete and edit ImageButtons, a header ConstraintLayout, a CheckBox, five numbered pairs of
 * serialNBarcode and serialNBarcodeText TextViews, and a Guideline. The constructor only stores
 * what its subclass hands in. Every static factory asks the data-binding library to inflate or
 * bind the layout id and returns the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil's default component.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class SerialItemsScannedBarcodesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton deleteSerialBarcode;

  @NonNull
  public final ImageButton editSerialBarcode;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CheckBox isRejectedQtyCheckBox;

  @NonNull
  public final TextView serial1Barcode;

  @NonNull
  public final TextView serial1BarcodeText;

  @NonNull
  public final TextView serial2Barcode;

  @NonNull
  public final TextView serial2BarcodeText;

  @NonNull
  public final TextView serial3Barcode;

  @NonNull
  public final TextView serial3BarcodeText;

  @NonNull
  public final TextView serial4Barcode;

  @NonNull
  public final TextView serial4BarcodeText;

  @NonNull
  public final TextView serial5Barcode;

  @NonNull
  public final TextView serial5BarcodeText;

  @NonNull
  public final Guideline verticalLine1;

  /**
   * Parameter order is the contract with the subclass, which must pass the views in exactly this
   * order. Adjacent arguments share a type, so a swapped pair would compile but bind the wrong
   * view.
   */
  protected SerialItemsScannedBarcodesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton deleteSerialBarcode, ImageButton editSerialBarcode, ConstraintLayout headerLayout, CheckBox isRejectedQtyCheckBox, TextView serial1Barcode, TextView serial1BarcodeText, TextView serial2Barcode, TextView serial2BarcodeText, TextView serial3Barcode, TextView serial3BarcodeText, TextView serial4Barcode, TextView serial4BarcodeText, TextView serial5Barcode, TextView serial5BarcodeText, Guideline verticalLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSerialBarcode = deleteSerialBarcode;
    this.editSerialBarcode = editSerialBarcode;
    this.headerLayout = headerLayout;
    this.isRejectedQtyCheckBox = isRejectedQtyCheckBox;
    this.serial1Barcode = serial1Barcode;
    this.serial1BarcodeText = serial1BarcodeText;
    this.serial2Barcode = serial2Barcode;
    this.serial2BarcodeText = serial2BarcodeText;
    this.serial3Barcode = serial3Barcode;
    this.serial3BarcodeText = serial3BarcodeText;
    this.serial4Barcode = serial4Barcode;
    this.serial4BarcodeText = serial4BarcodeText;
    this.serial5Barcode = serial5Barcode;
    this.serial5BarcodeText = serial5BarcodeText;
    this.verticalLine1 = verticalLine1;
  }

  @NonNull
  public static SerialItemsScannedBarcodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read from DataBindingUtil on each call, so it must be set before
    // inflating for it to take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialItemsScannedBarcodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates serial_items_scanned_barcodes into root, attaching it when
    // attachToRoot is true, and returns the binding the library built for it.
    return ViewDataBinding.<SerialItemsScannedBarcodesBinding>inflateInternal(inflater, R.layout.serial_items_scanned_barcodes, root, attachToRoot, component);
  }

  @NonNull
  public static SerialItemsScannedBarcodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SerialItemsScannedBarcodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself, for
    // example via getRoot().
    return ViewDataBinding.<SerialItemsScannedBarcodesBinding>inflateInternal(inflater, R.layout.serial_items_scanned_barcodes, null, false, component);
  }

  public static SerialItemsScannedBarcodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerialItemsScannedBarcodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of serial_items_scanned_barcodes, so that the library maps
    // it to a subclass of this type.
    return (SerialItemsScannedBarcodesBinding)bind(component, view, R.layout.serial_items_scanned_barcodes);
  }
}
