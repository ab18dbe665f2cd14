/*
 * Binds the stockpick_item_row layout, a ConstraintLayout holding an image and three text views
 * for an item's code, name and ordered quantity. Both inflate overloads end in bind, which looks
 * up the four children in order and either builds the binding or throws, naming the first absent
 * ID.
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

/**
 * Instances come only from bind, so every public field is a non-null view from the same tree as
 * getRoot.
 */
public final class StockpickItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView orderedQuantity;

  private StockpickItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView itemCode, @NonNull TextView itemName, @NonNull TextView orderedQuantity) {
    this.rootView = rootView;
    this.image = image;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.orderedQuantity = orderedQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockpickItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockpickItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only when
    // asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.stockpick_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockpickItemRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id is updated before each lookup, so a null result breaks out with the failing ID still
    // stored for the message below.
    missingId: {
      id = R.id.image;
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

      id = R.id.orderedQuantity;
      TextView orderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all four children were found.
      return new StockpickItemRowBinding((ConstraintLayout) rootView, image, itemCode, itemName,
          orderedQuantity);
    }
    // Builds the message from the full resource name, for example ending in ":id/orderedQuantity"
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
