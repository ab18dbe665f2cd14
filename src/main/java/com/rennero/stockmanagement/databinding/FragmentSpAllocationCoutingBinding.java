/*
 * Binds the allocation counting layout to one typed field per view it needs: a card, two
 * select-all check boxes, an item RecyclerView, ordered and picked quantity labels, rate and MRP
 * labels, and several ConstraintLayout guidelines. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required view in a fixed order and builds the binding
 * only when all are found. The first view not found stops the lookup and raises an exception
 * naming its id, so a built binding never holds a null field; the root view must be a FrameLayout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

public final class FragmentSpAllocationCoutingBinding implements ViewBinding {
  /**
   * The inflated root is kept private and handed out through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The grey and orange select-all check boxes are bound as separate fields, and bind fails unless
   * the layout defines both.
   */
  @NonNull
  public final CheckBox checkAllPickedGrey;

  @NonNull
  public final CheckBox checkAllPickedOrange;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView divider;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but they are bound like any other view, so
   * removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemMRP;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final TextView orderedQuantity;

  @NonNull
  public final TextView orderedQuantityText;

  @NonNull
  public final TextView pickedQuantity;

  @NonNull
  public final TextView pickedQuantityText;

  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * The constructor is private, so the only path to an instance is bind, which has already checked
   * every argument for null.
   */
  private FragmentSpAllocationCoutingBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull CheckBox checkAllPickedGrey,
      @NonNull CheckBox checkAllPickedOrange, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView divider, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull RecyclerView itemList, @NonNull TextView itemMRP,
      @NonNull TextView itemRate, @NonNull TextView orderedQuantity,
      @NonNull TextView orderedQuantityText, @NonNull TextView pickedQuantity,
      @NonNull TextView pickedQuantityText, @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkAllPickedGrey = checkAllPickedGrey;
    this.checkAllPickedOrange = checkAllPickedOrange;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.itemList = itemList;
    this.itemMRP = itemMRP;
    this.itemRate = itemRate;
    this.orderedQuantity = orderedQuantity;
    this.orderedQuantityText = orderedQuantityText;
    this.pickedQuantity = pickedQuantity;
    this.pickedQuantityText = pickedQuantityText;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpAllocationCoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpAllocationCoutingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sp_allocation_couting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpAllocationCoutingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still holds the id of the view that was not
      // found. For example, if the card and the grey check box resolve but the orange one does
      // not, the message ends with the resource name of checkAllPickedOrange in package:type/entry
      // form.
      id = R.id.card_view;
      // findChildViewById searches below rootView, and the order of these checks decides which
      // missing view is reported when several are absent.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkAllPickedGrey;
      CheckBox checkAllPickedGrey = ViewBindings.findChildViewById(rootView, id);
      if (checkAllPickedGrey == null) {
        break missingId;
      }

      id = R.id.checkAllPickedOrange;
      CheckBox checkAllPickedOrange = ViewBindings.findChildViewById(rootView, id);
      if (checkAllPickedOrange == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemMRP;
      TextView itemMRP = ViewBindings.findChildViewById(rootView, id);
      if (itemMRP == null) {
        break missingId;
      }

      id = R.id.itemRate;
      TextView itemRate = ViewBindings.findChildViewById(rootView, id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.orderedQuantity;
      TextView orderedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantity == null) {
        break missingId;
      }

      id = R.id.orderedQuantityText;
      TextView orderedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantityText == null) {
        break missingId;
      }

      id = R.id.pickedQuantity;
      TextView pickedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantity == null) {
        break missingId;
      }

      id = R.id.pickedQuantityText;
      TextView pickedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantityText == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // Reaching this point means all sixteen lookups succeeded; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentSpAllocationCoutingBinding((FrameLayout) rootView, cardView,
          checkAllPickedGrey, checkAllPickedOrange, constraintLayout, divider, guideline, guideline2,
          guideline3, itemList, itemMRP, itemRate, orderedQuantity, orderedQuantityText,
          pickedQuantity, pickedQuantityText, syncButtonGuideline);
    }
    // The numeric id is resolved to its resource name so that the exception tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
