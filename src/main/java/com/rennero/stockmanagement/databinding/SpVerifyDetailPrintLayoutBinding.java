/*
 * Binds the sp_verify_detail_print_layout layout: a ConstraintLayout root holding a CardView and
 * an inner ConstraintLayout. It also holds labelled text fields, done, print and remarks buttons,
 * and a Material ChipGroup. inflate creates the view and hands it to bind, which can also be
 * called directly on a view that is already inflated. bind looks up sixteen required ids in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.chip.ChipGroup;

public final class SpVerifyDetailPrintLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addRemarks;

  @NonNull
  public final TextView availableStock;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView conversionType;

  @NonNull
  public final TextView conversionTypeText;

  /**
   * The card container is bound as its own field, separately from the views inside it.
   */
  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final TextView netSellingPrice;

  @NonNull
  public final TextView netSellingPriceText;

  @NonNull
  public final Button printButton;

  @NonNull
  public final TextView productName;

  /**
   * An ImageButton, unlike doneButton and printButton, which are plain Buttons.
   */
  @NonNull
  public final ImageButton remarksButton;

  @NonNull
  public final TextView scannedCode;

  @NonNull
  public final TextView scannedCodeText;

  /**
   * A ChipGroup from the Material Components library; bind requires the view with this id to be
   * one.
   */
  @NonNull
  public final ChipGroup statusChipGroup;

  /**
   * Private, and called only by bind after all sixteen lookups have returned non-null views.
   */
  private SpVerifyDetailPrintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRemarks, @NonNull TextView availableStock,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView conversionType,
      @NonNull TextView conversionTypeText, @NonNull CardView detailsCard,
      @NonNull Button doneButton, @NonNull TextView itemCountLabel, @NonNull TextView netSellingPrice,
      @NonNull TextView netSellingPriceText, @NonNull Button printButton,
      @NonNull TextView productName, @NonNull ImageButton remarksButton,
      @NonNull TextView scannedCode, @NonNull TextView scannedCodeText,
      @NonNull ChipGroup statusChipGroup) {
    this.rootView = rootView;
    this.addRemarks = addRemarks;
    this.availableStock = availableStock;
    this.cardLayout = cardLayout;
    this.conversionType = conversionType;
    this.conversionTypeText = conversionTypeText;
    this.detailsCard = detailsCard;
    this.doneButton = doneButton;
    this.itemCountLabel = itemCountLabel;
    this.netSellingPrice = netSellingPrice;
    this.netSellingPriceText = netSellingPriceText;
    this.printButton = printButton;
    this.productName = productName;
    this.remarksButton = remarksButton;
    this.scannedCode = scannedCode;
    this.scannedCodeText = scannedCodeText;
    this.statusChipGroup = statusChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpVerifyDetailPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpVerifyDetailPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so that inflate returns the layout's own root for bind. The parent, if
    // any, only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.sp_verify_detail_print_layout, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpVerifyDetailPrintLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id of the missing view.
    int id;
    // Any null lookup breaks out of this labeled block. The block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.addRemarks;
      TextView addRemarks = ViewBindings.findChildViewById(rootView, id);
      if (addRemarks == null) {
        break missingId;
      }

      id = R.id.availableStock;
      TextView availableStock = ViewBindings.findChildViewById(rootView, id);
      if (availableStock == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.conversionType;
      TextView conversionType = ViewBindings.findChildViewById(rootView, id);
      if (conversionType == null) {
        break missingId;
      }

      id = R.id.conversionTypeText;
      TextView conversionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (conversionTypeText == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.itemCountLabel;
      TextView itemCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCountLabel == null) {
        break missingId;
      }

      id = R.id.netSellingPrice;
      TextView netSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (netSellingPrice == null) {
        break missingId;
      }

      id = R.id.netSellingPriceText;
      TextView netSellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (netSellingPriceText == null) {
        break missingId;
      }

      id = R.id.printButton;
      Button printButton = ViewBindings.findChildViewById(rootView, id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.remarksButton;
      ImageButton remarksButton = ViewBindings.findChildViewById(rootView, id);
      if (remarksButton == null) {
        break missingId;
      }

      id = R.id.scannedCode;
      TextView scannedCode = ViewBindings.findChildViewById(rootView, id);
      if (scannedCode == null) {
        break missingId;
      }

      id = R.id.scannedCodeText;
      TextView scannedCodeText = ViewBindings.findChildViewById(rootView, id);
      if (scannedCodeText == null) {
        break missingId;
      }

      // This is the last lookup, so a missing statusChipGroup is reported only when all fifteen
      // earlier views exist.
      id = R.id.statusChipGroup;
      ChipGroup statusChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusChipGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here.
      return new SpVerifyDetailPrintLayoutBinding((ConstraintLayout) rootView, addRemarks,
          availableStock, cardLayout, conversionType, conversionTypeText, detailsCard, doneButton,
          itemCountLabel, netSellingPrice, netSellingPriceText, printButton, productName,
          remarksButton, scannedCode, scannedCodeText, statusChipGroup);
    }
    // Builds a message such as "Missing required view with ID:
    // com.rennero.stockmanagement:id/statusChipGroup".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
