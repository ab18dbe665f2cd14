/*
 * Holds typed references to the six required child views of the variant_list_sp_standard_item
 * layout, whose root must be a ConstraintLayout. inflate loads the layout and always hands the
 * root to bind, which looks up each view in turn and either builds the binding or throws, naming
 * the first absent id. Unlike the other two item bindings here, it binds no damage views: only one
 * quantity input, one scan button and one total.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class VariantListSpStandardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * inputQuantity is the editable field and inputQuantityView a separate TextView; both are
   * required, so a layout that hides one must still keep it in the hierarchy.
   */
  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final TextView inputQuantityView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CardView variantCardView;

  private VariantListSpStandardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputQuantity, @NonNull TextView inputQuantityView,
      @NonNull Button scanButton, @NonNull LinearLayout standardLayout,
      @NonNull TextView totalText, @NonNull CardView variantCardView) {
    this.rootView = rootView;
    this.inputQuantity = inputQuantity;
    this.inputQuantityView = inputQuantityView;
    this.scanButton = scanButton;
    this.standardLayout = standardLayout;
    this.totalText = totalText;
    this.variantCardView = variantCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantListSpStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListSpStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; parent, when given, only
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.variant_list_sp_standard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantListSpStandardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor, leaving id at the value of the lookup that
    // failed.
    missingId: {
      id = R.id.inputQuantity;
      EditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.inputQuantityView;
      TextView inputQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityView == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.standardLayout;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The field name variantCardView maps to the snake_case id variant_card_view; both other
      // bindings here look up the same id.
      id = R.id.variant_card_view;
      CardView variantCardView = ViewBindings.findChildViewById(rootView, id);
      if (variantCardView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a ConstraintLayout, even
      // after all six lookups passed.
      return new VariantListSpStandardItemBinding((ConstraintLayout) rootView, inputQuantity,
          inputQuantityView, scanButton, standardLayout, totalText, variantCardView);
    }
    // The message names the id, for example one ending in id/totalText when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
