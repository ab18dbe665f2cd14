/*
 * Maps the views of the ose_scanned_eancode_dialog layout onto typed fields. The inflate overloads
 * build the view tree from the layout resource and hand its root to bind. bind looks up each
 * required child by id in a fixed order, then passes everything to the private constructor. If any
 * lookup fails, bind throws a NullPointerException naming the first missing view. The
 * barcodeHeader child is not exposed as a plain view but wrapped in its own
 * BarcodeCountHeaderBinding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * The constructor is private, so instances come only from bind, and every field holds a view that
 * was found under the root at bind time.
 */
public final class OseScannedEancodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This holds a nested binding rather than a View, so the header's own child views are reached
   * through this object.
   */
  @NonNull
  public final BarcodeCountHeaderBinding barcodeHeader;

  @NonNull
  public final RecyclerView barcodeList;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final TextView emptyBarcode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView total;

  private OseScannedEancodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull BarcodeCountHeaderBinding barcodeHeader,
      @NonNull RecyclerView barcodeList, @NonNull TextView dialogTitle,
      @NonNull ConstraintLayout dialogTitleLayout, @NonNull TextView emptyBarcode,
      @NonNull TextView itemName, @NonNull Button saveButton, @NonNull Button scanButton,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barcodeHeader = barcodeHeader;
    this.barcodeList = barcodeList;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.emptyBarcode = emptyBarcode;
    this.itemName = itemName;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OseScannedEancodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OseScannedEancodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the parent only supplies layout parameters and
    // attaching is done by hand. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.ose_scanned_eancode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static OseScannedEancodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcodeHeader;
      View barcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (barcodeHeader == null) {
        break missingId;
      }
      // The header view is wrapped as soon as it is found, before the remaining lookups run.
      BarcodeCountHeaderBinding binding_barcodeHeader = BarcodeCountHeaderBinding.bind(barcodeHeader);

      id = R.id.barcodeList;
      RecyclerView barcodeList = ViewBindings.findChildViewById(rootView, id);
      if (barcodeList == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleLayout;
      ConstraintLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.emptyBarcode;
      TextView emptyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (emptyBarcode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast without a check, so passing a view that is not a ConstraintLayout throws
      // ClassCastException here even when every child is present.
      return new OseScannedEancodeDialogBinding((ConstraintLayout) rootView, backButton,
          binding_barcodeHeader, barcodeList, dialogTitle, dialogTitleLayout, emptyBarcode,
          itemName, saveButton, scanButton, total);
    }
    // id still holds the value assigned just before the failed lookup. The message therefore names
    // that view's resource in package:type/entry form, for example
    // com.rennero.stockmanagement:id/total.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
