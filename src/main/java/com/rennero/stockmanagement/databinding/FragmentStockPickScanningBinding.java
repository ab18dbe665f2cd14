/*
 * Gives typed, non-null references to the views of the stock-pick scanning layout so callers need
 * no lookups of their own. A caller either inflates the layout through one of the inflate methods,
 * which hand the new root to bind, or passes a root it already has straight to bind. bind looks up
 * each required child by resource ID in a fixed order and stops at the first one that is absent,
 * turning that ID into a readable name for the exception. The finished object only holds
 * references and does no work after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Every public field is assigned once in the constructor and never changes, so a holder always
 * sees the same view instances for the life of the inflated tree.
 */
public final class FragmentStockPickScanningBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is the same object as topLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText barcode;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout editableStockLayout;

  @NonNull
  public final Button endScanButton;

  @NonNull
  public final TextView enterCountText;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView orderedQuantity;

  @NonNull
  public final TextView outletName;

  @NonNull
  public final TextView pickQtyPrefix;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  @NonNull
  public final View scanningBox;

  @NonNull
  public final EditText stockQuantity;

  /**
   * Not a child lookup: bind fills this by casting the root view itself.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Button undoScanButton;

  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentStockPickScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText barcode, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout editableStockLayout, @NonNull Button endScanButton,
      @NonNull TextView enterCountText, @NonNull ImageButton keyboardButton,
      @NonNull TextView orderedQuantity, @NonNull TextView outletName,
      @NonNull TextView pickQtyPrefix, @NonNull TextView scanInvalidText,
      @NonNull TextView scanMessageText, @NonNull View scanningBox, @NonNull EditText stockQuantity,
      @NonNull ConstraintLayout topLayout, @NonNull Button undoScanButton,
      @NonNull CardView variantCardView, @NonNull View view) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.cardLayout = cardLayout;
    this.editableStockLayout = editableStockLayout;
    this.endScanButton = endScanButton;
    this.enterCountText = enterCountText;
    this.keyboardButton = keyboardButton;
    this.orderedQuantity = orderedQuantity;
    this.outletName = outletName;
    this.pickQtyPrefix = pickQtyPrefix;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.scanningBox = scanningBox;
    this.stockQuantity = stockQuantity;
    this.topLayout = topLayout;
    this.undoScanButton = undoScanButton;
    this.variantCardView = variantCardView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentStockPickScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPickScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and the call returns the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stock_pick_scanning, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent throws a NullPointerException here, so a parent
      // must be passed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPickScanningBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return inside means every required view was found.
    missingId: {
      id = R.id.barcode;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID, which each check below tests.
      EditText barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.editableStockLayout;
      ConstraintLayout editableStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableStockLayout == null) {
        break missingId;
      }

      id = R.id.endScanButton;
      Button endScanButton = ViewBindings.findChildViewById(rootView, id);
      if (endScanButton == null) {
        break missingId;
      }

      id = R.id.enterCountText;
      TextView enterCountText = ViewBindings.findChildViewById(rootView, id);
      if (enterCountText == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      ImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.orderedQuantity;
      TextView orderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantity == null) {
        break missingId;
      }

      id = R.id.outletName;
      TextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.pickQtyPrefix;
      TextView pickQtyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (pickQtyPrefix == null) {
        break missingId;
      }

      id = R.id.scanInvalidText;
      TextView scanInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (scanInvalidText == null) {
        break missingId;
      }

      id = R.id.scanMessageText;
      TextView scanMessageText = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageText == null) {
        break missingId;
      }

      id = R.id.scanningBox;
      View scanningBox = ViewBindings.findChildViewById(rootView, id);
      if (scanningBox == null) {
        break missingId;
      }

      id = R.id.stockQuantity;
      EditText stockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (stockQuantity == null) {
        break missingId;
      }

      // The top layout is the root itself, so it needs no lookup or null check; the cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.undoScanButton;
      Button undoScanButton = ViewBindings.findChildViewById(rootView, id);
      if (undoScanButton == null) {
        break missingId;
      }

      id = R.id.variant_card_view;
      CardView variantCardView = ViewBindings.findChildViewById(rootView, id);
      if (variantCardView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Only reached once all lookups have succeeded, so every argument here is non-null.
      return new FragmentStockPickScanningBinding((ConstraintLayout) rootView, barcode, cardLayout,
          editableStockLayout, endScanButton, enterCountText, keyboardButton, orderedQuantity,
          outletName, pickQtyPrefix, scanInvalidText, scanMessageText, scanningBox, stockQuantity,
          topLayout, undoScanButton, variantCardView, view);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for a layout that lacks a view this binding requires; it
    // surfaces at bind time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
