/*
 * Binds the sp_confirm_count_dialog layout: a RelativeLayout root with yes and no buttons, a title
 * and several text and linear layout containers. Callers get the binding either by inflating
 * through inflate, which ends in bind, or by calling bind on an existing view. bind looks up
 * thirteen required ids in a fixed order. It returns the binding only if every one is found, and
 * otherwise throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SpConfirmCountDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonNo;

  @NonNull
  public final Button dialogButtonYes;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView itemName;

  /**
   * Held as a LinearLayout under the id linearLayout, which bind requires like every other field.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView outletCount;

  @NonNull
  public final TextView outletCountText;

  @NonNull
  public final LinearLayout outletLayout;

  @NonNull
  public final LinearLayout pickedLayout;

  @NonNull
  public final TextView pickedQuantity;

  @NonNull
  public final TextView pickedQuantityText;

  @NonNull
  public final TextView quantityCount;

  @NonNull
  public final LinearLayout stockCount;

  /**
   * Only bind calls this, and each argument is a non-null lookup result.
   */
  private SpConfirmCountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonNo, @NonNull Button dialogButtonYes,
      @NonNull TextView dialogTitle, @NonNull TextView itemName, @NonNull LinearLayout linearLayout,
      @NonNull TextView outletCount, @NonNull TextView outletCountText,
      @NonNull LinearLayout outletLayout, @NonNull LinearLayout pickedLayout,
      @NonNull TextView pickedQuantity, @NonNull TextView pickedQuantityText,
      @NonNull TextView quantityCount, @NonNull LinearLayout stockCount) {
    this.rootView = rootView;
    this.dialogButtonNo = dialogButtonNo;
    this.dialogButtonYes = dialogButtonYes;
    this.dialogTitle = dialogTitle;
    this.itemName = itemName;
    this.linearLayout = linearLayout;
    this.outletCount = outletCount;
    this.outletCountText = outletCountText;
    this.outletLayout = outletLayout;
    this.pickedLayout = pickedLayout;
    this.pickedQuantity = pickedQuantity;
    this.pickedQuantityText = pickedQuantityText;
    this.quantityCount = quantityCount;
    this.stockCount = stockCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false makes inflate return the dialog root. The parent still
    // supplies layout parameters, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.sp_confirm_count_dialog, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpConfirmCountDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so it names the missing view when the block is left early.
    int id;
    // A null result at any step breaks out here. The return at the block's end means the code
    // after it runs only for a missing view.
    missingId: {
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

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // If two views are missing, for example linearLayout and stockCount, only linearLayout is
      // reported, because it is looked up first.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.outletCount;
      TextView outletCount = ViewBindings.findChildViewById(rootView, id);
      if (outletCount == null) {
        break missingId;
      }

      id = R.id.outletCountText;
      TextView outletCountText = ViewBindings.findChildViewById(rootView, id);
      if (outletCountText == null) {
        break missingId;
      }

      id = R.id.outletLayout;
      LinearLayout outletLayout = ViewBindings.findChildViewById(rootView, id);
      if (outletLayout == null) {
        break missingId;
      }

      id = R.id.pickedLayout;
      LinearLayout pickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickedLayout == null) {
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

      id = R.id.quantityCount;
      TextView quantityCount = ViewBindings.findChildViewById(rootView, id);
      if (quantityCount == null) {
        break missingId;
      }

      id = R.id.stockCount;
      LinearLayout stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      // A root other than a RelativeLayout throws a ClassCastException here, even though all the
      // child lookups succeeded.
      return new SpConfirmCountDialogBinding((RelativeLayout) rootView, dialogButtonNo,
          dialogButtonYes, dialogTitle, itemName, linearLayout, outletCount, outletCountText,
          outletLayout, pickedLayout, pickedQuantity, pickedQuantityText, quantityCount,
          stockCount);
    }
    // Throws a NullPointerException naming the missing view, for example "Missing required view
    // with ID: com.rennero.stockmanagement:id/stockCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
