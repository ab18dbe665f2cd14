/*
 * Gives typed access to the five child views of the barcode_multiple_match layout, among them both
 * a ListView and a RecyclerView, under a ConstraintLayout root. inflate produces the tree and
 * calls bind, which finds each child by id in a fixed order and passes them, with the cast root,
 * to the private constructor. A missing child makes bind throw a NullPointerException naming its
 * id instead of returning a partial binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BarcodeMultipleMatchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its descendants fill the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeDialog;

  /**
   * A nested ConstraintLayout found by id, distinct from the root even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutConversion;

  @NonNull
  public final ListView multipleMatchItemList;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView virtualLocationList;

  /**
   * Private so that every instance comes from a full, successful bind.
   */
  private BarcodeMultipleMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeDialog, @NonNull ConstraintLayout constraintLayoutConversion,
      @NonNull ListView multipleMatchItemList, @NonNull TextView title,
      @NonNull RecyclerView virtualLocationList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.constraintLayoutConversion = constraintLayoutConversion;
    this.multipleMatchItemList = multipleMatchItemList;
    this.title = title;
    this.virtualLocationList = virtualLocationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeMultipleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeMultipleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.barcode_multiple_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeMultipleMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the current lookup so the code after the block can name whichever view was absent;
    // a layout lacking only title reports title after three successful checks.
    missingId: {
      id = R.id.closeDialog;
      Button closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.constraintLayoutConversion;
      ConstraintLayout constraintLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConversion == null) {
        break missingId;
      }

      id = R.id.multipleMatchItemList;
      ListView multipleMatchItemList = ViewBindings.findChildViewById(rootView, id);
      if (multipleMatchItemList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.virtualLocationList;
      RecyclerView virtualLocationList = ViewBindings.findChildViewById(rootView, id);
      if (virtualLocationList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BarcodeMultipleMatchBinding((ConstraintLayout) rootView, closeDialog,
          constraintLayoutConversion, multipleMatchItemList, title, virtualLocationList);
    }
    // The resource name lookup makes the error name the absent view rather than print a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
