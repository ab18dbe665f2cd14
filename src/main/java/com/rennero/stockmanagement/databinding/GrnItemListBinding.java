/*
 * Binds the grn_item_list layout to typed references for thirty child views, so callers reach each
 * one through a field instead of repeated lookups. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every child by id in a fixed sequence and builds an
 * instance only once all of them are found. The first absent view stops the sequence and raises a
 * NullPointerException naming that id. The root must be a ConstraintLayout, and each field is
 * assigned once in the private constructor, so a binding never changes which views it points to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private. Holding one keeps all thirty
 * child views and the root strongly referenced for as long as the binding lives.
 */
public final class GrnItemListBinding implements ViewBinding {
  /**
   * Stored apart from the thirty child fields and never looked up by id; it is the exact view that
   * was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView addBatchIcon;

  public final TextView batchNumber;

  public final TextView calendarDate;

  public final RecyclerView categoryList;

  public final FlexboxLayout eancodeLayout;

  public final TextView freeQuantity;

  public final TextView index;

  public final TextView itemCostPrice;

  public final CardView itemDetailsCard;

  public final TextView itemEancode;

  public final TextView itemMRP;

  public final TextView itemName;

  public final TextView itemQuantity;

  public final TextView itemReceivedQty;

  public final TextView itemRemarks;

  public final TextView itemSellingPrice;

  public final TextView manualBarcode;

  public final CardView matrixDetails;

  public final FlexboxLayout qtyLayout;

  public final ImageButton remarksArrowDown;

  public final ImageButton remarksArrowUp;

  public final CardView remarksCard;

  public final TextView totalBagQuantity;

  public final Guideline verticalLine;

  public final TextView viewBagDetails;

  public final ConstraintLayout viewBagWeightDetails;

  public final TextView viewBarcodes;

  public final TextView viewRemarks;

  public final ConstraintLayout viewRemarksLayout;

  public final ConstraintLayout viewScannedBarcodeLayout;

  /**
   * Copies references in the order bind found them and checks nothing itself, relying on bind
   * having already rejected every null.
   */
  private GrnItemListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addBatchIcon,
      @NonNull TextView batchNumber, @NonNull TextView calendarDate,
      @NonNull RecyclerView categoryList, @NonNull FlexboxLayout eancodeLayout,
      @NonNull TextView freeQuantity, @NonNull TextView index, @NonNull TextView itemCostPrice,
      @NonNull CardView itemDetailsCard, @NonNull TextView itemEancode, @NonNull TextView itemMRP,
      @NonNull TextView itemName, @NonNull TextView itemQuantity, @NonNull TextView itemReceivedQty,
      @NonNull TextView itemRemarks, @NonNull TextView itemSellingPrice,
      @NonNull TextView manualBarcode, @NonNull CardView matrixDetails,
      @NonNull FlexboxLayout qtyLayout, @NonNull ImageButton remarksArrowDown,
      @NonNull ImageButton remarksArrowUp, @NonNull CardView remarksCard,
      @NonNull TextView totalBagQuantity, @NonNull Guideline verticalLine,
      @NonNull TextView viewBagDetails, @NonNull ConstraintLayout viewBagWeightDetails,
      @NonNull TextView viewBarcodes, @NonNull TextView viewRemarks,
      @NonNull ConstraintLayout viewRemarksLayout,
      @NonNull ConstraintLayout viewScannedBarcodeLayout) {
    this.rootView = rootView;
    this.addBatchIcon = addBatchIcon;
    this.batchNumber = batchNumber;
    this.calendarDate = calendarDate;
    this.categoryList = categoryList;
    this.eancodeLayout = eancodeLayout;
    this.freeQuantity = freeQuantity;
    this.index = index;
    this.itemCostPrice = itemCostPrice;
    this.itemDetailsCard = itemDetailsCard;
    this.itemEancode = itemEancode;
    this.itemMRP = itemMRP;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.itemReceivedQty = itemReceivedQty;
    this.itemRemarks = itemRemarks;
    this.itemSellingPrice = itemSellingPrice;
    this.manualBarcode = manualBarcode;
    this.matrixDetails = matrixDetails;
    this.qtyLayout = qtyLayout;
    this.remarksArrowDown = remarksArrowDown;
    this.remarksArrowUp = remarksArrowUp;
    this.remarksCard = remarksCard;
    this.totalBagQuantity = totalBagQuantity;
    this.verticalLine = verticalLine;
    this.viewBagDetails = viewBagDetails;
    this.viewBagWeightDetails = viewBagWeightDetails;
    this.viewBarcodes = viewBarcodes;
    this.viewRemarks = viewRemarks;
    this.viewRemarksLayout = viewRemarksLayout;
    this.viewScannedBarcodeLayout = viewScannedBarcodeLayout;
  }

  /**
   * Returns the same root instance given to bind, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must add it to a hierarchy later.
   */
  @NonNull
  public static GrnItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater can build layout params suited to that parent. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static GrnItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this call returns the layout's own root rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.grn_item_list, parent, false);
    // Attaching here gives the same hierarchy as letting the inflater attach, while root keeps
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown when the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate. rootView must be a
   * ConstraintLayout containing all thirty ids below it.
   */
  @NonNull
  public static GrnItemListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each check breaks out of this labeled block on the first null and skips the return. Control
    // then falls to the throw below, with id still holding the missing view's id.
    missingId: {
      // id is assigned before each lookup, never after, which keeps the error message pointing at
      // the right view. Moving an assignment below its lookup would report the previous view
      // instead.
      id = R.id.addBatchIcon;
      // findChildViewById searches the root's descendants, skips the root itself, and returns null
      // when nothing matches. A view of another class under this id fails here with
      // ClassCastException rather than yielding null.
      ImageView addBatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBatchIcon == null) {
        break missingId;
      }

      id = R.id.batchNumber;
      TextView batchNumber = ViewBindings.findChildViewById(rootView, id);
      if (batchNumber == null) {
        break missingId;
      }

      id = R.id.calendarDate;
      TextView calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this order is reported. For example, if
      // both categoryList and itemName are absent, the message names categoryList and the itemName
      // lookup never runs.
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.eancodeLayout;
      FlexboxLayout eancodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eancodeLayout == null) {
        break missingId;
      }

      id = R.id.freeQuantity;
      TextView freeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (freeQuantity == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.itemCostPrice;
      TextView itemCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCostPrice == null) {
        break missingId;
      }

      id = R.id.itemDetailsCard;
      CardView itemDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailsCard == null) {
        break missingId;
      }

      id = R.id.itemEancode;
      TextView itemEancode = ViewBindings.findChildViewById(rootView, id);
      if (itemEancode == null) {
        break missingId;
      }

      id = R.id.itemMRP;
      TextView itemMRP = ViewBindings.findChildViewById(rootView, id);
      if (itemMRP == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.itemReceivedQty;
      TextView itemReceivedQty = ViewBindings.findChildViewById(rootView, id);
      if (itemReceivedQty == null) {
        break missingId;
      }

      id = R.id.itemRemarks;
      TextView itemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (itemRemarks == null) {
        break missingId;
      }

      id = R.id.itemSellingPrice;
      TextView itemSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingPrice == null) {
        break missingId;
      }

      id = R.id.manualBarcode;
      TextView manualBarcode = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcode == null) {
        break missingId;
      }

      id = R.id.matrixDetails;
      CardView matrixDetails = ViewBindings.findChildViewById(rootView, id);
      if (matrixDetails == null) {
        break missingId;
      }

      id = R.id.qtyLayout;
      FlexboxLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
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

      id = R.id.totalBagQuantity;
      TextView totalBagQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalBagQuantity == null) {
        break missingId;
      }

      // The Guideline is a view too, so it is looked up and null-checked like the visible views; a
      // layout without it fails here.
      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.viewBagDetails;
      TextView viewBagDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBagDetails == null) {
        break missingId;
      }

      id = R.id.viewBagWeightDetails;
      ConstraintLayout viewBagWeightDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBagWeightDetails == null) {
        break missingId;
      }

      id = R.id.viewBarcodes;
      TextView viewBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcodes == null) {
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

      // This is the last required lookup; reaching the return below means all thirty ids were
      // found under the root.
      id = R.id.viewScannedBarcodeLayout;
      ConstraintLayout viewScannedBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewScannedBarcodeLayout == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout still passes every
      // lookup first and then throws ClassCastException instead of the missing-view error.
      return new GrnItemListBinding((ConstraintLayout) rootView, addBatchIcon, batchNumber,
          calendarDate, categoryList, eancodeLayout, freeQuantity, index, itemCostPrice,
          itemDetailsCard, itemEancode, itemMRP, itemName, itemQuantity, itemReceivedQty,
          itemRemarks, itemSellingPrice, manualBarcode, matrixDetails, qtyLayout, remarksArrowDown,
          remarksArrowUp, remarksCard, totalBagQuantity, verticalLine, viewBagDetails,
          viewBagWeightDetails, viewBarcodes, viewRemarks, viewRemarksLayout,
          viewScannedBarcodeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing itemName gives a name ending in id/itemName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads never
    // receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
