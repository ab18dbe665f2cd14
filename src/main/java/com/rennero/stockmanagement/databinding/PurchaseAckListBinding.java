/*
 * Gives typed access to the views of the purchase_ack_list layout, whose root must be a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, and bind finds each
 * required child by id in a fixed order. bind either builds the binding with all thirteen child
 * views or throws on the first one it cannot find. The root is kept in a private field and
 * returned by getRoot.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class PurchaseAckListBinding implements ViewBinding {
  /**
   * The layout root itself, separate from cardLayout, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView invoiceAmount;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView itemRemarks;

  @NonNull
  public final ImageView printButton;

  @NonNull
  public final ImageButton remarksArrowDown;

  @NonNull
  public final ImageButton remarksArrowUp;

  @NonNull
  public final CardView remarksCard;

  @NonNull
  public final TextView supplierName;

  /**
   * A Guideline only positions other views and shows nothing, yet bind still requires it.
   */
  @NonNull
  public final Guideline verticalLine;

  @NonNull
  public final TextView viewRemarks;

  @NonNull
  public final ConstraintLayout viewRemarksLayout;

  private PurchaseAckListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView index,
      @NonNull TextView invoiceAmount, @NonNull TextView invoiceNumber,
      @NonNull TextView itemRemarks, @NonNull ImageView printButton,
      @NonNull ImageButton remarksArrowDown, @NonNull ImageButton remarksArrowUp,
      @NonNull CardView remarksCard, @NonNull TextView supplierName,
      @NonNull Guideline verticalLine, @NonNull TextView viewRemarks,
      @NonNull ConstraintLayout viewRemarksLayout) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.index = index;
    this.invoiceAmount = invoiceAmount;
    this.invoiceNumber = invoiceNumber;
    this.itemRemarks = itemRemarks;
    this.printButton = printButton;
    this.remarksArrowDown = remarksArrowDown;
    this.remarksArrowUp = remarksArrowUp;
    this.remarksCard = remarksCard;
    this.supplierName = supplierName;
    this.verticalLine = verticalLine;
    this.viewRemarks = viewRemarks;
    this.viewRemarksLayout = viewRemarksLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseAckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseAckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off and adds the view afterwards, because inflating with
    // attaching on would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.purchase_ack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseAckListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the failing id; for example, if index is absent, id is R.id.index when the block
    // exits.
    missingId: {
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.invoiceAmount;
      TextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.itemRemarks;
      TextView itemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarks == null) {
        break missingId;
      }

      id = R.id.printButton;
      ImageView printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.remarksArrowDown;
      ImageButton remarksArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (remarksArrowDown == null) {
        break missingId;
      }

      id = R.id.remarksArrowUp;
      ImageButton remarksArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (remarksArrowUp == null) {
        break missingId;
      }

      id = R.id.remarksCard;
      CardView remarksCard = ViewBindings.findChildViewById(rootView, id);
      if (remarksCard == null) {
        break missingId;
      }

      id = R.id.supplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.viewRemarks;
      TextView viewRemarks = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarks == null) {
        break missingId;
      }

      id = R.id.viewRemarksLayout;
      ConstraintLayout viewRemarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRemarksLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PurchaseAckListBinding((ConstraintLayout) rootView, cardLayout, index,
          invoiceAmount, invoiceNumber, itemRemarks, printButton, remarksArrowDown,
          remarksArrowUp, remarksCard, supplierName, verticalLine, viewRemarks, viewRemarksLayout);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
