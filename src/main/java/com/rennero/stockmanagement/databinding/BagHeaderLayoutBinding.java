/*
 * Wraps the bag_header_layout: it finds seven views by id under a ConstraintLayout root and holds
 * them in final fields. The views are two texts for bag number and weight, a rejected-quantity
 * text, two dividers, a nested header ConstraintLayout and a guideline. inflate always passes the
 * new root to bind, and bind either returns a complete binding or throws NullPointerException
 * naming the first view not found. The private constructor only copies references, so no lookup
 * happens after bind.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BagHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bagSerialNumber;

  @NonNull
  public final TextView bagWeight;

  /**
   * Typed as plain View, so any view type with this id passes the lookup; the same holds for
   * divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView rejectedQtyBox;

  @NonNull
  public final Guideline verticalLine;

  private BagHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bagSerialNumber, @NonNull TextView bagWeight, @NonNull View divider1,
      @NonNull View divider2, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView rejectedQtyBox, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.bagSerialNumber = bagSerialNumber;
    this.bagWeight = bagWeight;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.headerLayout = headerLayout;
    this.rejectedQtyBox = rejectedQtyBox;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // it. The root is attached by hand below, so bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.bag_header_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out with id holding that view's id; the code after the block
    // therefore runs only when a view is missing.
    missingId: {
      id = R.id.bagSerialNumber;
      TextView bagSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (bagSerialNumber == null) {
        break missingId;
      }

      id = R.id.bagWeight;
      TextView bagWeight = ViewBindings.findChildViewById(rootView, id);
      if (bagWeight == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found by id like the others, so this nested layout must sit below the root and cannot be
      // the root itself.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rejectedQtyBox;
      TextView rejectedQtyBox = ViewBindings.findChildViewById(rootView, id);
      if (rejectedQtyBox == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new BagHeaderLayoutBinding((ConstraintLayout) rootView, bagSerialNumber, bagWeight,
          divider1, divider2, headerLayout, rejectedQtyBox, verticalLine);
    }
    // Resolves the id to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
