/*
 * Binds the sales_bill_discrepancy_list layout, whose root is a CardView. bind finds four views by
 * id: two TextViews, a plain View and a Guideline. It reuses the root itself as mainCard, so
 * mainCard and getRoot return the same object. A missing view throws a NullPointerException naming
 * its id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesBillDiscrepancyListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView discrepancyQty;

  /**
   * Typed as plain View, so whatever view type carries this id satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView mainCard;

  /**
   * A Guideline is a layout helper from ConstraintLayout; it is bound here like any other view, so
   * it must exist under the root.
   */
  @NonNull
  public final Guideline verticalLine;

  private SalesBillDiscrepancyListBinding(@NonNull CardView rootView,
      @NonNull TextView discrepancyQty, @NonNull View divider2, @NonNull TextView itemName,
      @NonNull CardView mainCard, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.discrepancyQty = discrepancyQty;
    this.divider2 = divider2;
    this.itemName = itemName;
    this.mainCard = mainCard;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesBillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesBillDiscrepancyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-specific layout
    // parameters. addView then attaches it, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sales_bill_discrepancy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesBillDiscrepancyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.discrepancyQty;
      TextView discrepancyQty = ViewBindings.findChildViewById(rootView, id);
      if (discrepancyQty == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // mainCard comes from the root rather than from a child lookup, so no missing-id check
      // applies to it. The cast throws a ClassCastException when the root is not a CardView, and
      // id keeps its previous value here.
      CardView mainCard = (CardView) rootView;

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new SalesBillDiscrepancyListBinding((CardView) rootView, discrepancyQty, divider2,
          itemName, mainCard, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
