/*
 * Binds the sales_order_list layout into one object holding its ConstraintLayout root and fourteen
 * typed child views, among them a ProgressBar, a nested ConstraintLayout and two Guidelines.
 * Construction goes one way: inflate creates the view tree and passes its root to bind, and bind
 * either returns a binding whose every field is non-null or throws. A caller that already has an
 * inflated root can skip inflate and call bind directly. The binding only holds references; it
 * sets no text, visibility or progress on any view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesOrderListBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as ConstraintLayout rather than as a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerCode;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderedQty;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salesOrderNo;

  @NonNull
  public final TextView totalItem;

  @NonNull
  public final TextView totalItemText;

  @NonNull
  public final ConstraintLayout unPickedLayout;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  private SalesOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customerCode,
      @NonNull TextView customerName, @NonNull TextView deliveryTime, @NonNull TextView divider,
      @NonNull TextView orderNoText, @NonNull TextView orderedQty, @NonNull TextView pickedQty,
      @NonNull ProgressBar progressBar, @NonNull TextView salesOrderNo, @NonNull TextView totalItem,
      @NonNull TextView totalItemText, @NonNull ConstraintLayout unPickedLayout,
      @NonNull Guideline verticalLine1, @NonNull Guideline verticalLine2) {
    this.rootView = rootView;
    this.customerCode = customerCode;
    this.customerName = customerName;
    this.deliveryTime = deliveryTime;
    this.divider = divider;
    this.orderNoText = orderNoText;
    this.orderedQty = orderedQty;
    this.pickedQty = pickedQty;
    this.progressBar = progressBar;
    this.salesOrderNo = salesOrderNo;
    this.totalItem = totalItem;
    this.totalItemText = totalItemText;
    this.unPickedLayout = unPickedLayout;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach, so the root has no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, yet the inflater never attaches; that is
    // left to addView so bind always receives the inflated root itself. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sales_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesOrderListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id
    // pointing at that missing view. Example: if customerCode and customerName exist but
    // deliveryTime does not, id holds R.id.deliveryTime and the exception names it.
    missingId: {
      id = R.id.customerCode;
      TextView customerCode = ViewBindings.findChildViewById(rootView, id);
      if (customerCode == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.deliveryTime;
      TextView deliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTime == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderNoText;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.orderedQty;
      TextView orderedQty = ViewBindings.findChildViewById(rootView, id);
      if (orderedQty == null) {
        break missingId;
      }

      id = R.id.pickedQty;
      TextView pickedQty = ViewBindings.findChildViewById(rootView, id);
      if (pickedQty == null) {
        break missingId;
      }

      // The assignment to ProgressBar throws ClassCastException if the view with this id is of
      // another type, rather than returning null.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.salesOrderNo;
      TextView salesOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderNo == null) {
        break missingId;
      }

      id = R.id.totalItem;
      TextView totalItem = ViewBindings.findChildViewById(rootView, id);
      if (totalItem == null) {
        break missingId;
      }

      id = R.id.totalItemText;
      TextView totalItemText = ViewBindings.findChildViewById(rootView, id);
      if (totalItemText == null) {
        break missingId;
      }

      id = R.id.unPickedLayout;
      ConstraintLayout unPickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unPickedLayout == null) {
        break missingId;
      }

      // Both Guidelines must be present too; a missing one fails the whole bind just like a
      // missing TextView.
      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a ConstraintLayout, even
      // though every child lookup succeeded.
      return new SalesOrderListBinding((ConstraintLayout) rootView, customerCode, customerName,
          deliveryTime, divider, orderNoText, orderedQty, pickedQty, progressBar, salesOrderNo,
          totalItem, totalItemText, unPickedLayout, verticalLine1, verticalLine2);
    }
    // Resolving the name throws Resources.NotFoundException when the id has no resource entry,
    // replacing the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
