/*
 * Binds the tree inflated from R.layout.variant_row_flex, whose root is a FlexboxLayout, and
 * exposes eleven children as fields. They include the quantity EditText with its add and subtract
 * ImageButtons, a scan Button and several read-only TextViews. Both inflate overloads inflate this
 * layout and pass the root to bind. bind checks each child in a fixed order and either constructs
 * the binding or throws naming the first ID it could not find.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class VariantRowFlexBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageButton addQtyButton;

  @NonNull
  public final TextView baseUOMText;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final TextView mfrBatchText;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView packedDate;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView sellingPriceText;

  @NonNull
  public final Button startScanButton;

  @NonNull
  public final ImageButton subQtyButton;

  /**
   * Private constructor reached only from bind once every child is known to be non-null.
   */
  private VariantRowFlexBinding(@NonNull FlexboxLayout rootView, @NonNull ImageButton addQtyButton,
      @NonNull TextView baseUOMText, @NonNull TextView expiryDate, @NonNull EditText inputQuantity,
      @NonNull TextView mfrBatchText, @NonNull TextView mrpText, @NonNull TextView packedDate,
      @NonNull TextView quantityText, @NonNull TextView sellingPriceText,
      @NonNull Button startScanButton, @NonNull ImageButton subQtyButton) {
    this.rootView = rootView;
    this.addQtyButton = addQtyButton;
    this.baseUOMText = baseUOMText;
    this.expiryDate = expiryDate;
    this.inputQuantity = inputQuantity;
    this.mfrBatchText = mfrBatchText;
    this.mrpText = mrpText;
    this.packedDate = packedDate;
    this.quantityText = quantityText;
    this.sellingPriceText = sellingPriceText;
    this.startScanButton = startScanButton;
    this.subQtyButton = subQtyButton;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRowFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantRowFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for LayoutParams; attachment, if requested, is done by addView
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.variant_row_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRowFlexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup's result is assigned to a typed local, so a view with this ID of an
      // incompatible class, for example a TextView where an ImageButton is expected, fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.addQtyButton;
      ImageButton addQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (addQtyButton == null) {
        break missingId;
      }

      id = R.id.baseUOMText;
      TextView baseUOMText = ViewBindings.findChildViewById(rootView, id);
      if (baseUOMText == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.inputQuantity;
      // inputQuantity must be an EditText, not just a TextView, for the assignment to succeed.
      EditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.mfrBatchText;
      TextView mfrBatchText = ViewBindings.findChildViewById(rootView, id);
      if (mfrBatchText == null) {
        break missingId;
      }

      id = R.id.mrpText;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.packedDate;
      TextView packedDate = ViewBindings.findChildViewById(rootView, id);
      if (packedDate == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.sellingPriceText;
      TextView sellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceText == null) {
        break missingId;
      }

      id = R.id.startScanButton;
      Button startScanButton = ViewBindings.findChildViewById(rootView, id);
      if (startScanButton == null) {
        break missingId;
      }

      id = R.id.subQtyButton;
      ImageButton subQtyButton = ViewBindings.findChildViewById(rootView, id);
      if (subQtyButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast requires the inflated root to be a
      // FlexboxLayout.
      return new VariantRowFlexBinding((FlexboxLayout) rootView, addQtyButton, baseUOMText,
          expiryDate, inputQuantity, mfrBatchText, mrpText, packedDate, quantityText,
          sellingPriceText, startScanButton, subQtyButton);
    }
    // Names the first missing view as package:id/entry so a layout without, say, subQtyButton is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
