/*
 * Binds the uom_list layout into typed final fields. The layout is a ConstraintLayout with two
 * divider views, two text views, a CardView and two guidelines. inflate builds the view and passes
 * its root to bind. bind checks the seven children by id in the order declared and throws naming
 * the first missing one, so a returned binding has no null field.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class UomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as a plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView sno;

  @NonNull
  public final TextView uom;

  @NonNull
  public final CardView uomCard;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine3;

  private UomListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView sno, @NonNull TextView uom,
      @NonNull CardView uomCard, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine3) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.sno = sno;
    this.uom = uom;
    this.uomCard = uomCard;
    this.verticalLine1 = verticalLine1;
    this.verticalLine3 = verticalLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form uses no parent and does not attach the view.
   */
  @NonNull
  public static UomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. When attaching is requested, addView does it below,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.uom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomListBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the missing child.
    int id;
    missingId: {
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

      id = R.id.sno;
      TextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // uomCard is looked up below the root, while the root itself is the ConstraintLayout that is
      // cast further down.
      id = R.id.uomCard;
      CardView uomCard = ViewBindings.findChildViewById(rootView, id);
      if (uomCard == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // This cast needs the root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new UomListBinding((ConstraintLayout) rootView, divider1, divider2, sno, uom, uomCard,
          verticalLine1, verticalLine3);
    }
    // For example, if divider1 is present but divider2 is missing, the message ends in
    // id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
