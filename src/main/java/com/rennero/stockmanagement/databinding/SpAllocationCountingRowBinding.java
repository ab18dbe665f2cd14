/*
 * Binds the sp_allocation_counting_row layout: a ConstraintLayout root holding thirteen required
 * child views. These are text views, two check boxes, an editable picked quantity field, a scan
 * button and four guidelines. inflate creates the row and passes it to bind. bind looks up each id
 * in turn and builds the binding only when none is missing. The first missing id, in lookup order,
 * is reported in a NullPointerException.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SpAllocationCountingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final CheckBox fillPickedGrey;

  @NonNull
  public final CheckBox fillPickedOrange;

  /**
   * The guidelines are exposed like any other view, so a caller can read or move them at run time.
   * Each one is as required as the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView orderedQuantity;

  @NonNull
  public final TextView orderedQuantityText;

  @NonNull
  public final TextView outletName;

  /**
   * Unlike the other quantity fields, this one is an EditText, so users can type into it.
   */
  @NonNull
  public final EditText pickedQuantity;

  @NonNull
  public final TextView pickedQuantityText;

  @NonNull
  public final Button scanButton;

  /**
   * Private; bind is its only caller, and reaches it only once all thirteen lookups have
   * succeeded.
   */
  private SpAllocationCountingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull CheckBox fillPickedGrey,
      @NonNull CheckBox fillPickedOrange, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull TextView orderedQuantity, @NonNull TextView orderedQuantityText,
      @NonNull TextView outletName, @NonNull EditText pickedQuantity,
      @NonNull TextView pickedQuantityText, @NonNull Button scanButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.fillPickedGrey = fillPickedGrey;
    this.fillPickedOrange = fillPickedOrange;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.orderedQuantity = orderedQuantity;
    this.orderedQuantityText = orderedQuantityText;
    this.outletName = outletName;
    this.pickedQuantity = pickedQuantity;
    this.pickedQuantityText = pickedQuantityText;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpAllocationCountingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpAllocationCountingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so that inflate returns the row itself; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.sp_allocation_counting_row, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpAllocationCountingRowBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Every null result breaks out of this block. Because the block ends in a return, the code
    // after it is reached only on a missing view.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fillPickedGrey;
      CheckBox fillPickedGrey = ViewBindings.findChildViewById(rootView, id);
      if (fillPickedGrey == null) {
        break missingId;
      }

      id = R.id.fillPickedOrange;
      CheckBox fillPickedOrange = ViewBindings.findChildViewById(rootView, id);
      if (fillPickedOrange == null) {
        break missingId;
      }

      // A layout without any one of the four guidelines fails binding here, just as a layout
      // missing a visible view would.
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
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

      id = R.id.outletName;
      TextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.pickedQuantity;
      EditText pickedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantity == null) {
        break missingId;
      }

      id = R.id.pickedQuantityText;
      TextView pickedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (pickedQuantityText == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // the lookups have passed.
      return new SpAllocationCountingRowBinding((ConstraintLayout) rootView, divider,
          fillPickedGrey, fillPickedOrange, guideline, guideline2, guideline3, guideline4,
          orderedQuantity, orderedQuantityText, outletName, pickedQuantity, pickedQuantityText,
          scanButton);
    }
    // Resolves the id to its full name for the message, for example
    // "com.rennero.stockmanagement:id/scanButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
