/*
 * Binds the sales_bill_invoice_number_list layout: a ConstraintLayout root with a View divider2
 * and a TextView salesBillInvoiceNum. inflate builds the tree and delegates to bind. bind finds
 * both views by id, divider2 first, and throws a NullPointerException naming the first one
 * missing.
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

public final class SalesBillInvoiceNumberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type with this id is accepted by the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView salesBillInvoiceNum;

  private SalesBillInvoiceNumberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull TextView salesBillInvoiceNum) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.salesBillInvoiceNum = salesBillInvoiceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesBillInvoiceNumberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesBillInvoiceNumberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies parent-appropriate layout parameters
    // while still returning the root. addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sales_bill_invoice_number_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesBillInvoiceNumberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // If both views are missing, only divider2 is reported, because its lookup runs first and
    // breaks before salesBillInvoiceNum is tried.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.salesBillInvoiceNum;
      TextView salesBillInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (salesBillInvoiceNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new SalesBillInvoiceNumberListBinding((ConstraintLayout) rootView, divider2,
          salesBillInvoiceNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
