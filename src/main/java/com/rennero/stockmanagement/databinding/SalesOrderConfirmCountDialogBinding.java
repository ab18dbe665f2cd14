/*
 * Binds the sales_order_confirm_count_dialog layout into one object holding its ConstraintLayout
 * root and sixteen typed child views: buttons, text views, two nested ConstraintLayouts, a plain
 * View and a Guideline. inflate builds the view tree and hands the root to bind. bind can also be
 * called alone on an existing root; it searches for each id in turn and either returns a fully
 * filled binding or throws naming the first id it could not find. The fields are final and public,
 * so callers read the views straight from the binding without further lookups.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesOrderConfirmCountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogButtonNo;

  @NonNull
  public final Button dialogButtonYes;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderedItems1;

  @NonNull
  public final TextView orderedItems2;

  @NonNull
  public final TextView pickedItems;

  @NonNull
  public final ConstraintLayout pickedLayout;

  @NonNull
  public final TextView pickedText;

  @NonNull
  public final TextView unPickedItems;

  @NonNull
  public final ConstraintLayout unPickedLayout;

  @NonNull
  public final TextView unpickedText;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; each field is set once here.
   */
  private SalesOrderConfirmCountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogButtonNo, @NonNull Button dialogButtonYes,
      @NonNull TextView dialogTitle, @NonNull TextView divider, @NonNull TextView divider1,
      @NonNull View line, @NonNull TextView message, @NonNull TextView orderedItems1,
      @NonNull TextView orderedItems2, @NonNull TextView pickedItems,
      @NonNull ConstraintLayout pickedLayout, @NonNull TextView pickedText,
      @NonNull TextView unPickedItems, @NonNull ConstraintLayout unPickedLayout,
      @NonNull TextView unpickedText, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.dialogButtonNo = dialogButtonNo;
    this.dialogButtonYes = dialogButtonYes;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.divider1 = divider1;
    this.line = line;
    this.message = message;
    this.orderedItems1 = orderedItems1;
    this.orderedItems2 = orderedItems2;
    this.pickedItems = pickedItems;
    this.pickedLayout = pickedLayout;
    this.pickedText = pickedText;
    this.unPickedItems = unPickedItems;
    this.unPickedLayout = unPickedLayout;
    this.unpickedText = unpickedText;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOrderConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesOrderConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false; attaching
    // happens through addView. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sales_order_confirm_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesOrderConfirmCountDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the
    // exception, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // order is reported.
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

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // line is fetched as a plain View, so any view type with this id is accepted, while the
      // Button and TextView assignments throw ClassCastException if the found view is of another
      // type.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.orderedItems1;
      TextView orderedItems1 = ViewBindings.findChildViewById(rootView, id);
      if (orderedItems1 == null) {
        break missingId;
      }

      id = R.id.orderedItems2;
      TextView orderedItems2 = ViewBindings.findChildViewById(rootView, id);
      if (orderedItems2 == null) {
        break missingId;
      }

      id = R.id.pickedItems;
      TextView pickedItems = ViewBindings.findChildViewById(rootView, id);
      if (pickedItems == null) {
        break missingId;
      }

      // The search reaches views at any depth below rootView, not only its direct children.
      id = R.id.pickedLayout;
      ConstraintLayout pickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickedLayout == null) {
        break missingId;
      }

      id = R.id.pickedText;
      TextView pickedText = ViewBindings.findChildViewById(rootView, id);
      if (pickedText == null) {
        break missingId;
      }

      id = R.id.unPickedItems;
      TextView unPickedItems = ViewBindings.findChildViewById(rootView, id);
      if (unPickedItems == null) {
        break missingId;
      }

      id = R.id.unPickedLayout;
      ConstraintLayout unPickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unPickedLayout == null) {
        break missingId;
      }

      id = R.id.unpickedText;
      TextView unpickedText = ViewBindings.findChildViewById(rootView, id);
      if (unpickedText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // even when every child was found.
      return new SalesOrderConfirmCountDialogBinding((ConstraintLayout) rootView, dialogButtonNo,
          dialogButtonYes, dialogTitle, divider, divider1, line, message, orderedItems1,
          orderedItems2, pickedItems, pickedLayout, pickedText, unPickedItems, unPickedLayout,
          unpickedText, verticalLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; an id
    // missing from the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
