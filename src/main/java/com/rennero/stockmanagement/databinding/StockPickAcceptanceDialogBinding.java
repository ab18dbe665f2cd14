/*
 * Holds direct references to the views of the stock_pick_acceptance_dialog layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, and hand the root to bind. bind resolves fourteen required children by id under that
 * root. It either builds the binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class StockPickAcceptanceDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final Button dialogButtonNo;

  @NonNull
  public final Button dialogButtonYes;

  @NonNull
  public final TextView dialogTitle;

  /**
   * FlexboxLayout comes from the Google flexbox library, so both the layout and this binding
   * depend on it.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView noOfItems;

  @NonNull
  public final TextView noOfItemsText;

  @NonNull
  public final TextView salesOrderNo;

  @NonNull
  public final TextView salesOrderNoText;

  /**
   * Private: instances come only from bind after every child has been found, so no field here is
   * null.
   */
  private StockPickAcceptanceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView comments,
      @NonNull TextView commentsText, @NonNull Button dialogButtonNo, @NonNull Button dialogButtonYes,
      @NonNull TextView dialogTitle, @NonNull FlexboxLayout flexboxLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView location, @NonNull TextView locationText,
      @NonNull TextView noOfItems, @NonNull TextView noOfItemsText, @NonNull TextView salesOrderNo,
      @NonNull TextView salesOrderNoText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.comments = comments;
    this.commentsText = commentsText;
    this.dialogButtonNo = dialogButtonNo;
    this.dialogButtonYes = dialogButtonYes;
    this.dialogTitle = dialogTitle;
    this.flexboxLayout = flexboxLayout;
    this.linearLayout = linearLayout;
    this.location = location;
    this.locationText = locationText;
    this.noOfItems = noOfItems;
    this.noOfItemsText = noOfItemsText;
    this.salesOrderNo = salesOrderNo;
    this.salesOrderNoText = salesOrderNoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the view is added by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.stock_pick_acceptance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickAcceptanceDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the throw,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cardLayout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The result type is inferred from the variable, so a view of another class throws
      // ClassCastException.
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.comments;
      TextView comments = ViewBindings.findChildViewById(rootView, id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.dialogButtonNo;
      Button dialogButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNo == null) {
        break missingId;
      }

      id = R.id.dialogButtonYes;
      Button dialogButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonYes == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      // Lookups run in this fixed order; if both flexboxLayout and location were missing, the
      // message would name flexboxLayout.
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.noOfItems;
      TextView noOfItems = ViewBindings.findChildViewById(rootView, id);
      if (noOfItems == null) {
        break missingId;
      }

      id = R.id.noOfItemsText;
      TextView noOfItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noOfItemsText == null) {
        break missingId;
      }

      id = R.id.salesOrderNo;
      TextView salesOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderNo == null) {
        break missingId;
      }

      id = R.id.salesOrderNoText;
      TextView salesOrderNoText = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderNoText == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException here, after all children were found.
      return new StockPickAcceptanceDialogBinding((RelativeLayout) rootView, cardLayout, comments,
          commentsText, dialogButtonNo, dialogButtonYes, dialogTitle, flexboxLayout, linearLayout,
          location, locationText, noOfItems, noOfItemsText, salesOrderNo, salesOrderNoText);
    }
    // Turns the id into a full resource name for the message, e.g.
    // com.rennero.stockmanagement:id/comments.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException, so a caller catching
    // a layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
