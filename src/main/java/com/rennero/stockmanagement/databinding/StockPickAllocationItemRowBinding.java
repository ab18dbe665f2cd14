/*
 * Gives typed access to the four views of the stock_pick_allocation_item_row layout under its
 * ConstraintLayout root. A row is inflated detached and optionally added to a parent. bind then
 * finds image, itemCode, itemName and pickedQuantity and fails on the first one missing.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class StockPickAllocationItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView pickedQuantity;

  /**
   * Private so that each instance has all four views already resolved by bind.
   */
  private StockPickAllocationItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView itemCode, @NonNull TextView itemName,
      @NonNull TextView pickedQuantity) {
    this.rootView = rootView;
    this.image = image;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.pickedQuantity = pickedQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickAllocationItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickAllocationItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take layout params from it without being attached;
    // attachToParent true also needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.stock_pick_allocation_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickAllocationItemRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.image;
      // Only descendants of rootView are searched, so a root that is not a ViewGroup fails here,
      // on image.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.pickedQuantity;
      TextView pickedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantity == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast to ConstraintLayout throws ClassCastException if the
      // root has another type.
      return new StockPickAllocationItemRowBinding((ConstraintLayout) rootView, image, itemCode,
          itemName, pickedQuantity);
    }
    // E.g. a row missing itemCode throws "Missing required view with ID:
    // com.rennero.stockmanagement:id/itemCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
