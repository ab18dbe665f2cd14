/*
 * Binds the views of the camera_scanner layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. The first absent id stops the search and becomes a NullPointerException that names
 * that id. Three header views are wrapped in their own binding classes, and the root itself is
 * also exposed as topLayout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be moved to
 * another view tree; call bind again for a different tree.
 */
public final class CameraScannerBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and topLayout refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final TextView auditItems;

  @NonNull
  public final TextView availableStockText;

  @NonNull
  public final TextView batchChange;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final View cameraFocusBox;

  @NonNull
  public final FrameLayout cameraPreview;

  @NonNull
  public final Barrier cameraQtyBarrier;

  @NonNull
  public final TextView cameraQuantity;

  @NonNull
  public final FlexboxLayout cameraScanFlexboxLayout;

  @NonNull
  public final TextView cameraScanMessage;

  @NonNull
  public final TextView cameraScanMrpText;

  @NonNull
  public final TextView cameraScanSellingPriceText;

  @NonNull
  public final TextView cameraSearchingText;

  @NonNull
  public final TextView cameraUOMQuantity;

  @NonNull
  public final Button cameraUndoScanButton;

  @NonNull
  public final TextView cameraViewCombination;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final ImageButton contextMenuButton;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final ImageButton damageSwitchDisabled;

  @NonNull
  public final ImageButton damageSwitchEnabled;

  @NonNull
  public final TextView defaultScanMessage;

  @NonNull
  public final Button doneScanButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final Guideline focuxBoxBottomGuidline;

  @NonNull
  public final Guideline focuxBoxTopGuidline;

  @NonNull
  public final TextView freeQty;

  /**
   * Not a raw view: bind wraps the view with id grnHeader in GrnCameraHeaderBinding, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final GrnCameraHeaderBinding grnHeader;

  @NonNull
  public final ConstraintLayout grnHeaderLayout;

  @NonNull
  public final Button holdAndScanButton;

  @NonNull
  public final ImageButton infoIcon;

  @NonNull
  public final TextView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView orderedQty;

  /**
   * Nested binding built by OseCameraHeaderBinding.bind from the view with id oseHeader.
   */
  @NonNull
  public final OseCameraHeaderBinding oseHeader;

  @NonNull
  public final ConstraintLayout oseHeaderLayout;

  @NonNull
  public final TextView outletName;

  @NonNull
  public final TextView pickedQty;

  /**
   * Nested binding built by RefillCameraLayoutBinding.bind from the view with id refillHeader.
   */
  @NonNull
  public final RefillCameraLayoutBinding refillHeader;

  @NonNull
  public final ConstraintLayout refillHeaderLayout;

  @NonNull
  public final ConstraintLayout salesOrderTotalLayout;

  @NonNull
  public final TextView soViewCombinationInfo;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup, because the
   * child lookups in bind never match the root itself.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView uomChange;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Private, so every instance comes from bind, directly or through inflate, after each argument
   * was found non-null; the parameter order must match the constructor call at the end of bind.
   */
  private CameraScannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowDown,
      @NonNull TextView auditItems, @NonNull TextView availableStockText,
      @NonNull TextView batchChange, @NonNull Guideline bottomGuideLine,
      @NonNull View bottomSeparator, @NonNull View cameraFocusBox,
      @NonNull FrameLayout cameraPreview, @NonNull Barrier cameraQtyBarrier,
      @NonNull TextView cameraQuantity, @NonNull FlexboxLayout cameraScanFlexboxLayout,
      @NonNull TextView cameraScanMessage, @NonNull TextView cameraScanMrpText,
      @NonNull TextView cameraScanSellingPriceText, @NonNull TextView cameraSearchingText,
      @NonNull TextView cameraUOMQuantity, @NonNull Button cameraUndoScanButton,
      @NonNull TextView cameraViewCombination, @NonNull RecyclerView categoryList,
      @NonNull ImageButton contextMenuButton, @NonNull TextView customerName,
      @NonNull ImageButton damageSwitchDisabled, @NonNull ImageButton damageSwitchEnabled,
      @NonNull TextView defaultScanMessage, @NonNull Button doneScanButton,
      @NonNull ImageButton flashButton, @NonNull Guideline focuxBoxBottomGuidline,
      @NonNull Guideline focuxBoxTopGuidline, @NonNull TextView freeQty,
      @NonNull GrnCameraHeaderBinding grnHeader, @NonNull ConstraintLayout grnHeaderLayout,
      @NonNull Button holdAndScanButton, @NonNull ImageButton infoIcon, @NonNull TextView itemList,
      @NonNull TextView itemName, @NonNull TextView orderedQty,
      @NonNull OseCameraHeaderBinding oseHeader, @NonNull ConstraintLayout oseHeaderLayout,
      @NonNull TextView outletName, @NonNull TextView pickedQty,
      @NonNull RefillCameraLayoutBinding refillHeader,
      @NonNull ConstraintLayout refillHeaderLayout,
      @NonNull ConstraintLayout salesOrderTotalLayout, @NonNull TextView soViewCombinationInfo,
      @NonNull Guideline topGuideline, @NonNull ConstraintLayout topLayout,
      @NonNull TextView uomChange, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.auditItems = auditItems;
    this.availableStockText = availableStockText;
    this.batchChange = batchChange;
    this.bottomGuideLine = bottomGuideLine;
    this.bottomSeparator = bottomSeparator;
    this.cameraFocusBox = cameraFocusBox;
    this.cameraPreview = cameraPreview;
    this.cameraQtyBarrier = cameraQtyBarrier;
    this.cameraQuantity = cameraQuantity;
    this.cameraScanFlexboxLayout = cameraScanFlexboxLayout;
    this.cameraScanMessage = cameraScanMessage;
    this.cameraScanMrpText = cameraScanMrpText;
    this.cameraScanSellingPriceText = cameraScanSellingPriceText;
    this.cameraSearchingText = cameraSearchingText;
    this.cameraUOMQuantity = cameraUOMQuantity;
    this.cameraUndoScanButton = cameraUndoScanButton;
    this.cameraViewCombination = cameraViewCombination;
    this.categoryList = categoryList;
    this.contextMenuButton = contextMenuButton;
    this.customerName = customerName;
    this.damageSwitchDisabled = damageSwitchDisabled;
    this.damageSwitchEnabled = damageSwitchEnabled;
    this.defaultScanMessage = defaultScanMessage;
    this.doneScanButton = doneScanButton;
    this.flashButton = flashButton;
    this.focuxBoxBottomGuidline = focuxBoxBottomGuidline;
    this.focuxBoxTopGuidline = focuxBoxTopGuidline;
    this.freeQty = freeQty;
    this.grnHeader = grnHeader;
    this.grnHeaderLayout = grnHeaderLayout;
    this.holdAndScanButton = holdAndScanButton;
    this.infoIcon = infoIcon;
    this.itemList = itemList;
    this.itemName = itemName;
    this.orderedQty = orderedQty;
    this.oseHeader = oseHeader;
    this.oseHeaderLayout = oseHeaderLayout;
    this.outletName = outletName;
    this.pickedQty = pickedQty;
    this.refillHeader = refillHeader;
    this.refillHeaderLayout = refillHeaderLayout;
    this.salesOrderTotalLayout = salesOrderTotalLayout;
    this.soViewCombinationInfo = soViewCombinationInfo;
    this.topGuideline = topGuideline;
    this.topLayout = topLayout;
    this.uomChange = uomChange;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use constraint
   * APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the root stays unattached until the caller places getRoot() somewhere.
   */
  @NonNull
  public static CameraScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's layout_ attributes become
   * LayoutParams of the parent's type; attaching is done separately. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static CameraScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because an attaching inflate returns the parent rather than
    // the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.camera_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching was requested, the returned binding's root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree already built from camera_scanner. Lookups stop at the first null, so
   * only one missing view is reported per call even when several are absent. A child of the wrong
   * class fails with ClassCastException instead, since the generic lookup result is cast to the
   * local variable's type.
   */
  @NonNull
  public static CameraScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each break jumps past the return to the exception code after the block, so
    // reaching the constructor call means every lookup succeeded.
    missingId: {
      id = R.id.arrowDown;
      // findChildViewById searches the root's descendants and returns null when none has the id,
      // which is the only case that leads to a break.
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.auditItems;
      TextView auditItems = ViewBindings.findChildViewById(rootView, id);
      if (auditItems == null) {
        break missingId;
      }

      id = R.id.availableStockText;
      TextView availableStockText = ViewBindings.findChildViewById(rootView, id);
      if (availableStockText == null) {
        break missingId;
      }

      id = R.id.batchChange;
      TextView batchChange = ViewBindings.findChildViewById(rootView, id);
      if (batchChange == null) {
        break missingId;
      }

      // Guideline and Barrier entries are constraint helpers that draw nothing, but they are still
      // required here, so deleting one from the layout makes bind throw.
      id = R.id.bottomGuideLine;
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.cameraFocusBox;
      View cameraFocusBox = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocusBox == null) {
        break missingId;
      }

      // The layout id is camera_preview while the local and the field are cameraPreview, so search
      // the layout under the underscore spelling.
      id = R.id.camera_preview;
      FrameLayout cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraQtyBarrier;
      Barrier cameraQtyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cameraQtyBarrier == null) {
        break missingId;
      }

      id = R.id.cameraQuantity;
      TextView cameraQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cameraQuantity == null) {
        break missingId;
      }

      id = R.id.cameraScanFlexboxLayout;
      FlexboxLayout cameraScanFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.cameraScanMessage;
      TextView cameraScanMessage = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanMessage == null) {
        break missingId;
      }

      id = R.id.cameraScanMrpText;
      TextView cameraScanMrpText = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanMrpText == null) {
        break missingId;
      }

      id = R.id.cameraScanSellingPriceText;
      TextView cameraScanSellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanSellingPriceText == null) {
        break missingId;
      }

      id = R.id.cameraSearchingText;
      TextView cameraSearchingText = ViewBindings.findChildViewById(rootView, id);
      if (cameraSearchingText == null) {
        break missingId;
      }

      id = R.id.cameraUOMQuantity;
      TextView cameraUOMQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cameraUOMQuantity == null) {
        break missingId;
      }

      id = R.id.cameraUndoScanButton;
      Button cameraUndoScanButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraUndoScanButton == null) {
        break missingId;
      }

      id = R.id.cameraViewCombination;
      TextView cameraViewCombination = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewCombination == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.contextMenuButton;
      ImageButton contextMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuButton == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.damageSwitchDisabled;
      ImageButton damageSwitchDisabled = ViewBindings.findChildViewById(rootView, id);
      if (damageSwitchDisabled == null) {
        break missingId;
      }

      id = R.id.damageSwitchEnabled;
      ImageButton damageSwitchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (damageSwitchEnabled == null) {
        break missingId;
      }

      id = R.id.defaultScanMessage;
      TextView defaultScanMessage = ViewBindings.findChildViewById(rootView, id);
      if (defaultScanMessage == null) {
        break missingId;
      }

      id = R.id.doneScanButton;
      Button doneScanButton = ViewBindings.findChildViewById(rootView, id);
      if (doneScanButton == null) {
        break missingId;
      }

      id = R.id.flashButton;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.focuxBoxBottomGuidline;
      Guideline focuxBoxBottomGuidline = ViewBindings.findChildViewById(rootView, id);
      if (focuxBoxBottomGuidline == null) {
        break missingId;
      }

      id = R.id.focuxBoxTopGuidline;
      Guideline focuxBoxTopGuidline = ViewBindings.findChildViewById(rootView, id);
      if (focuxBoxTopGuidline == null) {
        break missingId;
      }

      id = R.id.freeQty;
      TextView freeQty = ViewBindings.findChildViewById(rootView, id);
      if (freeQty == null) {
        break missingId;
      }

      id = R.id.grnHeader;
      // Found as a plain View; its inner structure is handled by the nested binding's own bind,
      // called next.
      View grnHeader = ViewBindings.findChildViewById(rootView, id);
      if (grnHeader == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so the nested bind runs at this point in the order, ahead
      // of the grnHeaderLayout check.
      GrnCameraHeaderBinding binding_grnHeader = GrnCameraHeaderBinding.bind(grnHeader);

      id = R.id.grnHeaderLayout;
      ConstraintLayout grnHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (grnHeaderLayout == null) {
        break missingId;
      }

      id = R.id.holdAndScanButton;
      Button holdAndScanButton = ViewBindings.findChildViewById(rootView, id);
      if (holdAndScanButton == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageButton infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.itemList;
      TextView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.orderedQty;
      TextView orderedQty = ViewBindings.findChildViewById(rootView, id);
      if (orderedQty == null) {
        break missingId;
      }

      id = R.id.oseHeader;
      View oseHeader = ViewBindings.findChildViewById(rootView, id);
      if (oseHeader == null) {
        break missingId;
      }
      // Same pattern as grnHeader: found as a View, then wrapped before lookups continue.
      OseCameraHeaderBinding binding_oseHeader = OseCameraHeaderBinding.bind(oseHeader);

      id = R.id.oseHeaderLayout;
      ConstraintLayout oseHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (oseHeaderLayout == null) {
        break missingId;
      }

      id = R.id.outletName;
      TextView outletName = ViewBindings.findChildViewById(rootView, id);
      if (outletName == null) {
        break missingId;
      }

      id = R.id.pickedQty;
      TextView pickedQty = ViewBindings.findChildViewById(rootView, id);
      if (pickedQty == null) {
        break missingId;
      }

      id = R.id.refillHeader;
      View refillHeader = ViewBindings.findChildViewById(rootView, id);
      if (refillHeader == null) {
        break missingId;
      }
      // Same pattern again for the refill header.
      RefillCameraLayoutBinding binding_refillHeader = RefillCameraLayoutBinding.bind(refillHeader);

      id = R.id.refillHeaderLayout;
      ConstraintLayout refillHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (refillHeaderLayout == null) {
        break missingId;
      }

      id = R.id.salesOrderTotalLayout;
      ConstraintLayout salesOrderTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderTotalLayout == null) {
        break missingId;
      }

      id = R.id.soViewCombinationInfo;
      TextView soViewCombinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (soViewCombinationInfo == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // No id check: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than reporting a missing id.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.uomChange;
      TextView uomChange = ViewBindings.findChildViewById(rootView, id);
      if (uomChange == null) {
        break missingId;
      }

      // Last lookup; only when it passes does control reach the constructor call.
      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as TextView, so a swap would compile and bind the wrong view to a field.
      return new CameraScannerBinding((ConstraintLayout) rootView, arrowDown, auditItems,
          availableStockText, batchChange, bottomGuideLine, bottomSeparator, cameraFocusBox,
          cameraPreview, cameraQtyBarrier, cameraQuantity, cameraScanFlexboxLayout,
          cameraScanMessage, cameraScanMrpText, cameraScanSellingPriceText, cameraSearchingText,
          cameraUOMQuantity, cameraUndoScanButton, cameraViewCombination, categoryList,
          contextMenuButton, customerName, damageSwitchDisabled, damageSwitchEnabled,
          defaultScanMessage, doneScanButton, flashButton, focuxBoxBottomGuidline,
          focuxBoxTopGuidline, freeQty, binding_grnHeader, grnHeaderLayout, holdAndScanButton,
          infoIcon, itemList, itemName, orderedQty, binding_oseHeader, oseHeaderLayout, outletName,
          pickedQty, binding_refillHeader, refillHeaderLayout, salesOrderTotalLayout,
          soViewCombinationInfo, topGuideline, topLayout, uomChange, verticalGuideline);
    }
    // Reached only through a break, with id still holding the constant of the lookup that failed.
    // getResourceName returns the full package:type/entry form; for example, a missing itemName
    // gives a message ending in :id/itemName.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but the layout and these lookups must
    // be kept in step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
