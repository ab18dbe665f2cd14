/*
 * Binds the parent_child_item_row layout, whose root is a LinearLayout, to fields for a circle
 * indicator image, an editable quantity field, a read-only quantity text view and a unit text
 * view. The inflate overloads inflate the row detached, add it to the parent only when asked, and
 * pass the row view to bind. bind looks up the four children in field order, then either builds
 * the binding or throws a NullPointerException naming the first missing ID.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ParentChildItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleIndicator;

  /**
   * An EditText, while quantityView is a plain TextView. Both are required, so a layout lacking
   * either one fails to bind.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView uom;

  private ParentChildItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleIndicator, @NonNull EditText quantity,
      @NonNull TextView quantityView, @NonNull TextView uom) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.quantity = quantity;
    this.quantityView = quantityView;
    this.uom = uom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentChildItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentChildItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_child_item_row, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentChildItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleIndicator;
      ImageView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityView;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException only once every child has been found.
      return new ParentChildItemRowBinding((LinearLayout) rootView, circleIndicator, quantity,
          quantityView, uom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
