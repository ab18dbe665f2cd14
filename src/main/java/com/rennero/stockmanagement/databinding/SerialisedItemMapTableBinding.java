/*
 * Holds typed references to the views of the serialised_item_map_table layout. It shares the
 * divider, item, sno and guideline ids with SerialisedItemListBinding and adds a close button, a
 * RecyclerView and a label. inflate produces the root and passes it to bind. bind checks eleven
 * child ids in a fixed order. It either builds an instance or throws with the first missing id's
 * resource name.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SerialisedItemMapTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on this
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView serialItemList;

  @NonNull
  public final TextView serialItemText;

  @NonNull
  public final TextView sno;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  /**
   * Private, so instances exist only through bind, where each argument has already been checked
   * for null.
   */
  private SerialisedItemMapTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView itemCode, @NonNull TextView itemName, @NonNull RecyclerView serialItemList,
      @NonNull TextView serialItemText, @NonNull TextView sno, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine2, @NonNull Guideline verticalLine3) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.serialItemList = serialItemList;
    this.serialItemText = serialItemText;
    this.sno = sno;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialisedItemMapTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from the layout's root attributes,
    // and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialisedItemMapTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can get LayoutParams from it; attaching is done separately
    // below, so root rather than parent reaches bind.
    View root = inflater.inflate(R.layout.serialised_item_map_table, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialisedItemMapTableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order starting with closeButton, so when several views are absent
    // the exception names the earliest one in this sequence.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      // findChildViewById is generic and its result is cast at this assignment, so a view with
      // this id that is not a RecyclerView throws ClassCastException instead of breaking out.
      id = R.id.serialItemList;
      RecyclerView serialItemList = ViewBindings.findChildViewById(rootView, id);
      if (serialItemList == null) {
        break missingId;
      }

      id = R.id.serialItemText;
      TextView serialItemText = ViewBindings.findChildViewById(rootView, id);
      if (serialItemText == null) {
        break missingId;
      }

      id = R.id.sno;
      TextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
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

      // Reached only when all eleven children were found; the cast of rootView requires the
      // layout's root element to be a ConstraintLayout.
      return new SerialisedItemMapTableBinding((ConstraintLayout) rootView, closeButton, divider1,
          divider2, itemCode, itemName, serialItemList, serialItemText, sno, verticalLine1,
          verticalLine2, verticalLine3);
    }
    // Converts the id left by the failed step into its resource name, for example
    // "com.rennero.stockmanagement:id/closeButton", so the message identifies the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
