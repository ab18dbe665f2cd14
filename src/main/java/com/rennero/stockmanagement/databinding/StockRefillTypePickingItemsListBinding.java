/*
 * Binds the stock_refill_type_picking_items_list layout, whose root is a CardView holding item
 * code, name, rack and shelf texts, a required quantity, an editable picked quantity, two toggle
 * buttons, a nested RecyclerView and three guidelines. Each inflate overload ends in bind, and
 * callers with a view that is already inflated can call bind directly. bind resolves each child by
 * ID in a fixed order. It then either returns a binding whose fields all hold non-null views or
 * throws, naming the first ID it could not find. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Holds direct references to the layout's views so callers can skip repeated lookups; the
 * constructor is private, so instances come only from bind, which checks every reference first.
 */
public final class StockRefillTypePickingItemsListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRack;

  @NonNull
  public final TextView itemShelf;

  /**
   * Refers to the same CardView object as rootView, because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ToggleButton pickedItemsGrey;

  @NonNull
  public final ToggleButton pickedItemsOrange;

  @NonNull
  public final EditText pickedQty;

  @NonNull
  public final TextView pickedQtyView;

  @NonNull
  public final ConstraintLayout pickedQuantityLayout;

  @NonNull
  public final ConstraintLayout rackLayout;

  @NonNull
  public final TextView rackText;

  @NonNull
  public final TextView requiredQty;

  @NonNull
  public final ConstraintLayout shelfLayout;

  @NonNull
  public final TextView shelfText;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  private StockRefillTypePickingItemsListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView categoryList, @NonNull View divider1, @NonNull TextView itemCode,
      @NonNull TextView itemName, @NonNull TextView itemRack, @NonNull TextView itemShelf,
      @NonNull CardView mainCard, @NonNull ToggleButton pickedItemsGrey,
      @NonNull ToggleButton pickedItemsOrange, @NonNull EditText pickedQty,
      @NonNull TextView pickedQtyView, @NonNull ConstraintLayout pickedQuantityLayout,
      @NonNull ConstraintLayout rackLayout, @NonNull TextView rackText,
      @NonNull TextView requiredQty, @NonNull ConstraintLayout shelfLayout,
      @NonNull TextView shelfText, @NonNull Guideline verticalLine1, @NonNull Guideline verticalLine2,
      @NonNull Guideline verticalLine3) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.divider1 = divider1;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.itemRack = itemRack;
    this.itemShelf = itemShelf;
    this.mainCard = mainCard;
    this.pickedItemsGrey = pickedItemsGrey;
    this.pickedItemsOrange = pickedItemsOrange;
    this.pickedQty = pickedQty;
    this.pickedQtyView = pickedQtyView;
    this.pickedQuantityLayout = pickedQuantityLayout;
    this.rackLayout = rackLayout;
    this.rackText = rackText;
    this.requiredQty = requiredQty;
    this.shelfLayout = shelfLayout;
    this.shelfText = shelfText;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
  }

  /**
   * Returns the CardView handed to bind; placing it in a parent is the caller's job unless inflate
   * was asked to attach it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until a caller
   * adds it somewhere.
   */
  @NonNull
  public static StockRefillTypePickingItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRefillTypePickingItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that suit it, but attaching
    // stays false so the root view itself is returned and can be handed to bind.
    View root = inflater.inflate(R.layout.stock_refill_type_picking_items_list, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID beneath rootView and fails if any is absent; rootView must be a
   * CardView or the casts below throw ClassCastException.
   */
  @NonNull
  public static StockRefillTypePickingItemsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the break leaves the
    // block, id still holds the ID that failed.
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemRack;
      TextView itemRack = ViewBindings.findChildViewById(rootView, id);
      if (itemRack == null) {
        break missingId;
      }

      id = R.id.itemShelf;
      TextView itemShelf = ViewBindings.findChildViewById(rootView, id);
      if (itemShelf == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as mainCard, so this entry can never be the
      // one reported missing.
      CardView mainCard = (CardView) rootView;

      id = R.id.pickedItemsGrey;
      ToggleButton pickedItemsGrey = ViewBindings.findChildViewById(rootView, id);
      if (pickedItemsGrey == null) {
        break missingId;
      }

      id = R.id.pickedItemsOrange;
      ToggleButton pickedItemsOrange = ViewBindings.findChildViewById(rootView, id);
      if (pickedItemsOrange == null) {
        break missingId;
      }

      id = R.id.pickedQty;
      EditText pickedQty = ViewBindings.findChildViewById(rootView, id);
      if (pickedQty == null) {
        break missingId;
      }

      id = R.id.pickedQtyView;
      TextView pickedQtyView = ViewBindings.findChildViewById(rootView, id);
      if (pickedQtyView == null) {
        break missingId;
      }

      id = R.id.pickedQuantityLayout;
      ConstraintLayout pickedQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantityLayout == null) {
        break missingId;
      }

      id = R.id.rackLayout;
      ConstraintLayout rackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rackLayout == null) {
        break missingId;
      }

      id = R.id.rackText;
      TextView rackText = ViewBindings.findChildViewById(rootView, id);
      if (rackText == null) {
        break missingId;
      }

      id = R.id.requiredQty;
      TextView requiredQty = ViewBindings.findChildViewById(rootView, id);
      if (requiredQty == null) {
        break missingId;
      }

      id = R.id.shelfLayout;
      ConstraintLayout shelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelfLayout == null) {
        break missingId;
      }

      id = R.id.shelfText;
      TextView shelfText = ViewBindings.findChildViewById(rootView, id);
      if (shelfText == null) {
        break missingId;
      }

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

      id = R.id.verticalLine3;
      Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the root is passed twice, once as
      // rootView and once as mainCard.
      return new StockRefillTypePickingItemsListBinding((CardView) rootView, categoryList, divider1,
          itemCode, itemName, itemRack, itemShelf, mainCard, pickedItemsGrey, pickedItemsOrange,
          pickedQty, pickedQtyView, pickedQuantityLayout, rackLayout, rackText, requiredQty,
          shelfLayout, shelfText, verticalLine1, verticalLine2, verticalLine3);
    }
    // getResourceName gives the full package:type/entry form, so if itemRack were absent the
    // message would end in ":id/itemRack"; the exception type matches the null lookup that caused
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
