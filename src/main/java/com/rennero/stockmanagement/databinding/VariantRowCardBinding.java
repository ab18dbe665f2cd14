/*
 * Wraps the view tree inflated from R.layout.variant_row_card, whose top element is a
 * LinearLayout, and holds its eleven named children as final fields so callers never search the
 * tree themselves. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * every child once, in a fixed order, and either constructs the binding or throws naming the first
 * absent ID. After construction the object only holds references and never searches again, so a
 * child swapped out later stays pointed to by its old field.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class VariantRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceStockText;

  @NonNull
  public final TextView batchNumberText;

  @NonNull
  public final TextView bookNumberText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView customOffers;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView mfrBatchNumber;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView sellingPriceText;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private VariantRowCardBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceStockText,
      @NonNull TextView batchNumberText, @NonNull TextView bookNumberText,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView customOffers,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView mfrBatchNumber, @NonNull TextView mrpText,
      @NonNull TextView sellingPriceText) {
    this.rootView = rootView;
    this.balanceStockText = balanceStockText;
    this.batchNumberText = batchNumberText;
    this.bookNumberText = bookNumberText;
    this.cardLayout = cardLayout;
    this.customOffers = customOffers;
    this.date1 = date1;
    this.date2 = date2;
    this.flexboxLayout = flexboxLayout;
    this.mfrBatchNumber = mfrBatchNumber;
    this.mrpText = mrpText;
    this.sellingPriceText = sellingPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's LayoutParams from parent
    // without attaching it; attaching happens just below, so bind always sees the same root either
    // way.
    View root = inflater.inflate(R.layout.variant_row_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRowCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.balanceStockText;
      TextView balanceStockText = ViewBindings.findChildViewById(rootView, id);
      if (balanceStockText == null) {
        break missingId;
      }

      id = R.id.batchNumberText;
      TextView batchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberText == null) {
        break missingId;
      }

      id = R.id.bookNumberText;
      TextView bookNumberText = ViewBindings.findChildViewById(rootView, id);
      if (bookNumberText == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.customOffers;
      TextView customOffers = ViewBindings.findChildViewById(rootView, id);
      if (customOffers == null) {
        break missingId;
      }

      // Checks run in field order, so with both date1 and mrpText absent the exception names
      // date1, whose break comes first.
      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.mfrBatchNumber;
      TextView mfrBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (mfrBatchNumber == null) {
        break missingId;
      }

      id = R.id.mrpText;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.sellingPriceText;
      TextView sellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; if rootView is not a LinearLayout the
      // cast throws ClassCastException instead.
      return new VariantRowCardBinding((LinearLayout) rootView, balanceStockText, batchNumberText,
          bookNumberText, cardLayout, customOffers, date1, date2, flexboxLayout, mfrBatchNumber,
          mrpText, sellingPriceText);
    }
    // getResourceName gives the full package:id/entry form, so the message tells exactly which
    // view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
