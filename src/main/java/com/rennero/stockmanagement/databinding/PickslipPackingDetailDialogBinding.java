/*
 * Binds the pickslip_packing_detail_dialog layout, rooted in a RelativeLayout, to eleven typed
 * fields. These are six text views, a back image, an OK button, a plain View, a Guideline and a
 * nested ConstraintLayout. Both inflate overloads route through bind, so inflating a new view and
 * binding an existing one run the same checks. bind looks up the eleven children one at a time,
 * keeping the current ID in a local so the first missing one can be named in the thrown
 * NullPointerException. Once all are found, it casts the root to RelativeLayout and calls the
 * private constructor, which only stores the references.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class PickslipPackingDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView boxPieceText;

  @NonNull
  public final TextView boxes;

  /**
   * Typed as a plain View, so bind accepts a view of any class that carries this ID.
   */
  @NonNull
  public final View greyBackground;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView litres;

  @NonNull
  public final Button okButton;

  /**
   * A child ConstraintLayout found by ID, not the root; the root of this layout is a
   * RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout scanningBox;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView units;

  private PickslipPackingDetailDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView boxPieceText, @NonNull TextView boxes,
      @NonNull View greyBackground, @NonNull Guideline guideline, @NonNull TextView itemName,
      @NonNull TextView litres, @NonNull Button okButton, @NonNull ConstraintLayout scanningBox,
      @NonNull TextView textView, @NonNull TextView units) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boxPieceText = boxPieceText;
    this.boxes = boxes;
    this.greyBackground = greyBackground;
    this.guideline = guideline;
    this.itemName = itemName;
    this.litres = litres;
    this.okButton = okButton;
    this.scanningBox = scanningBox;
    this.textView = textView;
    this.units = units;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickslipPackingDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the dialog view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickslipPackingDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater supply layout params for the
    // root without adding it. The addView below does the attaching, which is why parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pickslip_packing_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickslipPackingDetailDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boxPieceText;
      TextView boxPieceText = ViewBindings.findChildViewById(rootView, id);
      if (boxPieceText == null) {
        break missingId;
      }

      id = R.id.boxes;
      TextView boxes = ViewBindings.findChildViewById(rootView, id);
      if (boxes == null) {
        break missingId;
      }

      id = R.id.greyBackground;
      // The lookup asks only for a View here, so it succeeds for whatever widget type carries this
      // ID.
      View greyBackground = ViewBindings.findChildViewById(rootView, id);
      if (greyBackground == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.litres;
      TextView litres = ViewBindings.findChildViewById(rootView, id);
      if (litres == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scanningBox;
      ConstraintLayout scanningBox = ViewBindings.findChildViewById(rootView, id);
      if (scanningBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new PickslipPackingDetailDialogBinding((RelativeLayout) rootView, backButton,
          boxPieceText, boxes, greyBackground, guideline, itemName, litres, okButton, scanningBox,
          textView, units);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, an
    // absent okButton gives a message ending in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
