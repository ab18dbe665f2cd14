/*
 * Binds the views of the grn_camera_header layout to typed, final fields, so callers reach each
 * child without repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first one absent; otherwise it passes them all to the private
 * constructor. Besides the plain views, the header root itself is exposed as grnHeaderUI, and the
 * serial chip area is wrapped in its own nested SerialChipsLayoutBinding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnCameraHeaderBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as grnHeaderUI, because bind casts the one
   * root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableStock;

  @NonNull
  public final TextView changeBatch;

  @NonNull
  public final ImageButton combinationInfoIcon;

  @NonNull
  public final ImageButton grnContextMenuButton;

  @NonNull
  public final TextView grnFreeQuantity;

  @NonNull
  public final ConstraintLayout grnHeaderUI;

  @NonNull
  public final TextView grnItemName;

  @NonNull
  public final TextView grnItemRemarks;

  @NonNull
  public final TextView grnStockQuantity;

  @NonNull
  public final TextView grnTotalQuantity;

  @NonNull
  public final View leftRemarkSeparator;

  @NonNull
  public final TextView poFreeNote;

  @NonNull
  public final SwitchCompat quantitySwitch;

  @NonNull
  public final ImageButton remarksButton;

  @NonNull
  public final View rightRemarkSeparator;

  /**
   * Nested binding for the chip area, built by bind from the child found under
   * serialChipGroupLayout, so the chip views are reached through this object's fields.
   */
  @NonNull
  public final SerialChipsLayoutBinding serialChipGroupLayout;

  @NonNull
  public final ImageView swipeIcon;

  @NonNull
  public final TextView swipeInfo;

  @NonNull
  public final TextView viewCombinationInfo;

  /**
   * Private, so instances come only from bind, which supplies every argument as a non-null view
   * taken from the same tree.
   */
  private GrnCameraHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableStock, @NonNull TextView changeBatch,
      @NonNull ImageButton combinationInfoIcon, @NonNull ImageButton grnContextMenuButton,
      @NonNull TextView grnFreeQuantity, @NonNull ConstraintLayout grnHeaderUI,
      @NonNull TextView grnItemName, @NonNull TextView grnItemRemarks,
      @NonNull TextView grnStockQuantity, @NonNull TextView grnTotalQuantity,
      @NonNull View leftRemarkSeparator, @NonNull TextView poFreeNote,
      @NonNull SwitchCompat quantitySwitch, @NonNull ImageButton remarksButton,
      @NonNull View rightRemarkSeparator, @NonNull SerialChipsLayoutBinding serialChipGroupLayout,
      @NonNull ImageView swipeIcon, @NonNull TextView swipeInfo,
      @NonNull TextView viewCombinationInfo) {
    this.rootView = rootView;
    this.availableStock = availableStock;
    this.changeBatch = changeBatch;
    this.combinationInfoIcon = combinationInfoIcon;
    this.grnContextMenuButton = grnContextMenuButton;
    this.grnFreeQuantity = grnFreeQuantity;
    this.grnHeaderUI = grnHeaderUI;
    this.grnItemName = grnItemName;
    this.grnItemRemarks = grnItemRemarks;
    this.grnStockQuantity = grnStockQuantity;
    this.grnTotalQuantity = grnTotalQuantity;
    this.leftRemarkSeparator = leftRemarkSeparator;
    this.poFreeNote = poFreeNote;
    this.quantitySwitch = quantitySwitch;
    this.remarksButton = remarksButton;
    this.rightRemarkSeparator = rightRemarkSeparator;
    this.serialChipGroupLayout = serialChipGroupLayout;
    this.swipeIcon = swipeIcon;
    this.swipeInfo = swipeInfo;
    this.viewCombinationInfo = viewCombinationInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnCameraHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnCameraHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by hand below; the parent still lets the
    // inflater build layout parameters for the root. A true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.grn_camera_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnCameraHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // not found. Checks run in declaration order, so only the first missing view is reported even
    // if several are absent. Example: if availableStock and changeBatch exist but
    // combinationInfoIcon does not, the block exits with id = R.id.combinationInfoIcon.
    missingId: {
      id = R.id.availableStock;
      // findChildViewById searches the root's descendants for this id and returns null when none
      // matches.
      TextView availableStock = ViewBindings.findChildViewById(rootView, id);
      if (availableStock == null) {
        break missingId;
      }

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

      id = R.id.grnContextMenuButton;
      ImageButton grnContextMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (grnContextMenuButton == null) {
        break missingId;
      }

      id = R.id.grnFreeQuantity;
      TextView grnFreeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (grnFreeQuantity == null) {
        break missingId;
      }

      // This field needs no lookup because the root view itself fills it. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout grnHeaderUI = (ConstraintLayout) rootView;

      id = R.id.grnItemName;
      TextView grnItemName = ViewBindings.findChildViewById(rootView, id);
      if (grnItemName == null) {
        break missingId;
      }

      id = R.id.grnItemRemarks;
      TextView grnItemRemarks = ViewBindings.findChildViewById(rootView, id);
      if (grnItemRemarks == null) {
        break missingId;
      }

      id = R.id.grnStockQuantity;
      TextView grnStockQuantity = ViewBindings.findChildViewById(rootView, id);
      if (grnStockQuantity == null) {
        break missingId;
      }

      id = R.id.grnTotalQuantity;
      TextView grnTotalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (grnTotalQuantity == null) {
        break missingId;
      }

      id = R.id.leftRemarkSeparator;
      View leftRemarkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (leftRemarkSeparator == null) {
        break missingId;
      }

      id = R.id.poFreeNote;
      TextView poFreeNote = ViewBindings.findChildViewById(rootView, id);
      if (poFreeNote == null) {
        break missingId;
      }

      id = R.id.quantitySwitch;
      SwitchCompat quantitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (quantitySwitch == null) {
        break missingId;
      }

      id = R.id.remarksButton;
      ImageButton remarksButton = ViewBindings.findChildViewById(rootView, id);
      if (remarksButton == null) {
        break missingId;
      }

      id = R.id.rightRemarkSeparator;
      View rightRemarkSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rightRemarkSeparator == null) {
        break missingId;
      }

      id = R.id.serialChipGroupLayout;
      View serialChipGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialChipGroupLayout == null) {
        break missingId;
      }
      // Wraps the found child in a nested binding that resolves the chip layout's own views
      // starting from it.
      SerialChipsLayoutBinding binding_serialChipGroupLayout = SerialChipsLayoutBinding.bind(serialChipGroupLayout);

      id = R.id.swipeIcon;
      ImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.swipeInfo;
      TextView swipeInfo = ViewBindings.findChildViewById(rootView, id);
      if (swipeInfo == null) {
        break missingId;
      }

      id = R.id.viewCombinationInfo;
      TextView viewCombinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCombinationInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field.
      return new GrnCameraHeaderBinding((ConstraintLayout) rootView, availableStock, changeBatch,
          combinationInfoIcon, grnContextMenuButton, grnFreeQuantity, grnHeaderUI, grnItemName,
          grnItemRemarks, grnStockQuantity, grnTotalQuantity, leftRemarkSeparator, poFreeNote,
          quantitySwitch, remarksButton, rightRemarkSeparator, binding_serialChipGroupLayout,
          swipeIcon, swipeInfo, viewCombinationInfo);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. The
    // message therefore names the view, for example ending in id/combinationInfoIcon, rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
