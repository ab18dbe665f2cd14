/*
 * Gives typed access to the views of the ose_camera_header layout, including a nested binding for
 * the section under the serialChipGroupLayout id. inflate builds the tree and passes the root to
 * bind. bind looks up ten child views by id, wraps one of them with SerialChipsLayoutBinding.bind,
 * and casts the root to ConstraintLayout. Lookups run in order and stop at the first missing id,
 * which is reported in a NullPointerException.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class OseCameraHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBatch;

  @NonNull
  public final ImageButton combinationInfoIcon;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final FlexboxLayout oseFlex;

  @NonNull
  public final TextView oseItemName;

  /**
   * Looked up by id under the root, whereas rootView is the view that bind received.
   */
  @NonNull
  public final ConstraintLayout oseLayout;

  @NonNull
  public final TextView sellingPrice;

  /**
   * Holds a nested binding built from the view found under the serialChipGroupLayout id, not that
   * view itself.
   */
  @NonNull
  public final SerialChipsLayoutBinding serialChipGroupLayout;

  @NonNull
  public final TextView viewCombinationInfo;

  private OseCameraHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBatch, @NonNull ImageButton combinationInfoIcon,
      @NonNull TextView costPrice, @NonNull TextView mrp, @NonNull FlexboxLayout oseFlex,
      @NonNull TextView oseItemName, @NonNull ConstraintLayout oseLayout,
      @NonNull TextView sellingPrice, @NonNull SerialChipsLayoutBinding serialChipGroupLayout,
      @NonNull TextView viewCombinationInfo) {
    this.rootView = rootView;
    this.changeBatch = changeBatch;
    this.combinationInfoIcon = combinationInfoIcon;
    this.costPrice = costPrice;
    this.mrp = mrp;
    this.oseFlex = oseFlex;
    this.oseItemName = oseItemName;
    this.oseLayout = oseLayout;
    this.sellingPrice = sellingPrice;
    this.serialChipGroupLayout = serialChipGroupLayout;
    this.viewCombinationInfo = viewCombinationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OseCameraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OseCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the header itself; attaching happens afterwards
    // when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.ose_camera_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OseCameraHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changeBatch;
      TextView changeBatch = ViewBindings.findChildViewById(rootView, id);
      if (changeBatch == null) {
        break missingId;
      }

      id = R.id.combinationInfoIcon;
      ImageButton combinationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (combinationInfoIcon == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.oseFlex;
      FlexboxLayout oseFlex = ViewBindings.findChildViewById(rootView, id);
      if (oseFlex == null) {
        break missingId;
      }

      id = R.id.oseItemName;
      TextView oseItemName = ViewBindings.findChildViewById(rootView, id);
      if (oseItemName == null) {
        break missingId;
      }

      id = R.id.oseLayout;
      ConstraintLayout oseLayout = ViewBindings.findChildViewById(rootView, id);
      if (oseLayout == null) {
        break missingId;
      }

      id = R.id.sellingPrice;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.serialChipGroupLayout;
      // Found as a plain View and not stored; only the nested binding built from it is kept.
      View serialChipGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialChipGroupLayout == null) {
        break missingId;
      }
      // The nested bind runs before viewCombinationInfo is checked, so any exception it raises
      // comes ahead of a report of a missing viewCombinationInfo.
      SerialChipsLayoutBinding binding_serialChipGroupLayout = SerialChipsLayoutBinding.bind(serialChipGroupLayout);

      id = R.id.viewCombinationInfo;
      TextView viewCombinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCombinationInfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new OseCameraHeaderBinding((ConstraintLayout) rootView, changeBatch,
          combinationInfoIcon, costPrice, mrp, oseFlex, oseItemName, oseLayout, sellingPrice,
          binding_serialChipGroupLayout, viewCombinationInfo);
    }
    // Reached only through a break; id then names the missing view, and getResourceName turns it
    // into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
