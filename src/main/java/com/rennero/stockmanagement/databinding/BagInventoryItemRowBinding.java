/*
 * Gives typed access to the seven child views of the bag_inventory_item_row layout, whose root
 * must be a LinearLayout. inflate creates the tree and delegates to bind, which fetches each child
 * by id in a fixed order and hands them, with the cast root, to the private constructor. A missing
 * child stops the lookup at once and surfaces as a NullPointerException naming that id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BagInventoryItemRowBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; every public field refers to a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText bagCount;

  @NonNull
  public final TextView bagCountView;

  @NonNull
  public final ImageButton bagInventoryClear;

  @NonNull
  public final EditText bagQuantity;

  @NonNull
  public final TextView bagQuantityView;

  @NonNull
  public final TextView circleIndicator;

  @NonNull
  public final TextView sno;

  /**
   * Only bind calls this, after each argument has been found, so no field ends up null.
   */
  private BagInventoryItemRowBinding(@NonNull LinearLayout rootView, @NonNull EditText bagCount,
      @NonNull TextView bagCountView, @NonNull ImageButton bagInventoryClear,
      @NonNull EditText bagQuantity, @NonNull TextView bagQuantityView,
      @NonNull TextView circleIndicator, @NonNull TextView sno) {
    this.rootView = rootView;
    this.bagCount = bagCount;
    this.bagCountView = bagCountView;
    this.bagInventoryClear = bagInventoryClear;
    this.bagQuantity = bagQuantity;
    this.bagQuantityView = bagQuantityView;
    this.circleIndicator = circleIndicator;
    this.sno = sno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagInventoryItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new row unattached with no parent layout params; use the three-argument form when
    // the row's layout params must come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagInventoryItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bag_inventory_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagInventoryItemRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // After a break, id still holds the id whose lookup failed, which the code below turns into
    // the error message; a row missing only sno passes six checks and reports sno.
    missingId: {
      id = R.id.bagCount;
      EditText bagCount = ViewBindings.findChildViewById(rootView, id);
      if (bagCount == null) {
        break missingId;
      }

      id = R.id.bagCountView;
      TextView bagCountView = ViewBindings.findChildViewById(rootView, id);
      if (bagCountView == null) {
        break missingId;
      }

      id = R.id.bagInventoryClear;
      ImageButton bagInventoryClear = ViewBindings.findChildViewById(rootView, id);
      if (bagInventoryClear == null) {
        break missingId;
      }

      id = R.id.bagQuantity;
      EditText bagQuantity = ViewBindings.findChildViewById(rootView, id);
      if (bagQuantity == null) {
        break missingId;
      }

      id = R.id.bagQuantityView;
      TextView bagQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (bagQuantityView == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      TextView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.sno;
      TextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new BagInventoryItemRowBinding((LinearLayout) rootView, bagCount, bagCountView,
          bagInventoryClear, bagQuantity, bagQuantityView, circleIndicator, sno);
    }
    // Resolves the id to its resource name so the exception names the absent view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
