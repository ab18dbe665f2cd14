/*
 * Binds the four text views of one grn_cart_uom_conversion_row layout, a quantity and unit pair
 * plus a free quantity and unit pair, to final fields. inflate builds the row from the layout
 * resource and passes its root to bind. bind finds each child by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnCartUomConversionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView freeQuantity;

  @NonNull
  public final TextView freeUom;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView uom;

  private GrnCartUomConversionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView freeQuantity, @NonNull TextView freeUom, @NonNull TextView quantity,
      @NonNull TextView uom) {
    this.rootView = rootView;
    this.freeQuantity = freeQuantity;
    this.freeUom = freeUom;
    this.quantity = quantity;
    this.uom = uom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnCartUomConversionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnCartUomConversionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grn_cart_uom_conversion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnCartUomConversionRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order freeQuantity, freeUom, quantity, uom, and id keeps the last id
    // tried, so a break reports the first absent view. Example: with freeQuantity present and
    // freeUom absent, the error names freeUom even if uom is also gone.
    missingId: {
      id = R.id.freeQuantity;
      TextView freeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (freeQuantity == null) {
        break missingId;
      }

      id = R.id.freeUom;
      TextView freeUom = ViewBindings.findChildViewById(rootView, id);
      if (freeUom == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new GrnCartUomConversionRowBinding((ConstraintLayout) rootView, freeQuantity, freeUom,
          quantity, uom);
    }
    // Converts the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
