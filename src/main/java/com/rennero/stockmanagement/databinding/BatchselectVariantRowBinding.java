/*
 * Binds the batch-select variant row to typed final fields: a CardView root holding a
 * FlexboxLayout, a Guideline, an ImageButton and seven TextViews. The inflate methods create the
 * row from its layout, optionally add it to a parent, and hand the result to bind. bind resolves
 * the ten children in a fixed order and either returns a fully populated binding or throws.
 * Because the constructor is private and reached only from bind, no field of a returned instance
 * is null, so callers can use the views without checks.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class BatchselectVariantRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton inactiveBatchAddButton;

  @NonNull
  public final TextView inactiveBatchBookNumberText;

  @NonNull
  public final TextView inactiveBatchMrpText;

  @NonNull
  public final TextView inactiveBatchSellingPriceText;

  @NonNull
  public final TextView inactiveCustomOffers;

  @NonNull
  public final TextView inactiveExpiryDate;

  @NonNull
  public final TextView inactiveMfrBatchNumber;

  @NonNull
  public final TextView inactivePackedDate;

  private BatchselectVariantRowBinding(@NonNull CardView rootView,
      @NonNull FlexboxLayout flexboxLayout, @NonNull Guideline guideline,
      @NonNull ImageButton inactiveBatchAddButton, @NonNull TextView inactiveBatchBookNumberText,
      @NonNull TextView inactiveBatchMrpText,
      @NonNull TextView inactiveBatchSellingPriceText, @NonNull TextView inactiveCustomOffers,
      @NonNull TextView inactiveExpiryDate, @NonNull TextView inactiveMfrBatchNumber,
      @NonNull TextView inactivePackedDate) {
    this.rootView = rootView;
    this.flexboxLayout = flexboxLayout;
    this.guideline = guideline;
    this.inactiveBatchAddButton = inactiveBatchAddButton;
    this.inactiveBatchBookNumberText = inactiveBatchBookNumberText;
    this.inactiveBatchMrpText = inactiveBatchMrpText;
    this.inactiveBatchSellingPriceText = inactiveBatchSellingPriceText;
    this.inactiveCustomOffers = inactiveCustomOffers;
    this.inactiveExpiryDate = inactiveExpiryDate;
    this.inactiveMfrBatchNumber = inactiveMfrBatchNumber;
    this.inactivePackedDate = inactivePackedDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchselectVariantRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes are not turned into LayoutParams,
    // and the row is not added anywhere. The caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchselectVariantRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The explicit addView below
    // does that, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.batchselect_variant_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchselectVariantRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw. For example, if inactiveExpiryDate is
    // absent, the seven lookups before it succeed, id is left holding R.id.inactiveExpiryDate, and
    // the last two lookups are skipped.
    missingId: {
      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline draws nothing, but it is still a required lookup here. A layout variant that
      // drops it makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.inactiveBatchAddButton;
      ImageButton inactiveBatchAddButton = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBatchAddButton == null) {
        break missingId;
      }

      id = R.id.inactiveBatchBookNumberText;
      TextView inactiveBatchBookNumberText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBatchBookNumberText == null) {
        break missingId;
      }

      id = R.id.inactiveBatchMrpText;
      TextView inactiveBatchMrpText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBatchMrpText == null) {
        break missingId;
      }

      id = R.id.inactiveBatchSellingPriceText;
      TextView inactiveBatchSellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveBatchSellingPriceText == null) {
        break missingId;
      }

      id = R.id.inactiveCustomOffers;
      TextView inactiveCustomOffers = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCustomOffers == null) {
        break missingId;
      }

      id = R.id.inactiveExpiryDate;
      TextView inactiveExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (inactiveExpiryDate == null) {
        break missingId;
      }

      id = R.id.inactiveMfrBatchNumber;
      TextView inactiveMfrBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (inactiveMfrBatchNumber == null) {
        break missingId;
      }

      id = R.id.inactivePackedDate;
      TextView inactivePackedDate = ViewBindings.findChildViewById(rootView, id);
      if (inactivePackedDate == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a CardView. getRoot returns this
      // same object.
      return new BatchselectVariantRowBinding((CardView) rootView, flexboxLayout, guideline,
          inactiveBatchAddButton, inactiveBatchBookNumberText, inactiveBatchMrpText,
          inactiveBatchSellingPriceText, inactiveCustomOffers, inactiveExpiryDate,
          inactiveMfrBatchNumber, inactivePackedDate);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends with something
    // like "id/inactiveExpiryDate". If the ID has no resource entry, getResourceName throws
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
