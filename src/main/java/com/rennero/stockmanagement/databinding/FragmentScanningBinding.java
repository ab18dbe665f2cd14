/*
 * Wraps the fragment_scanning layout as a view binding whose root is a RelativeLayout, exposing 25
 * public typed views. inflate creates the layout detached, adds it to a parent when asked, and
 * passes its root to bind. bind resolves each child by id in the order the fields are declared and
 * throws a NullPointerException naming the first id it cannot find. damageLayout is the one field
 * not looked up, because it is the root view itself.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class FragmentScanningBinding implements ViewBinding {
  /**
   * The same object as damageLayout, since bind passes rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView availableStock;

  @NonNull
  public final EditText barCode;

  @NonNull
  public final TextView cameraUOMQuantity;

  /**
   * Not a separate child: it holds the root RelativeLayout, so it is non-null whenever the binding
   * exists.
   */
  @NonNull
  public final RelativeLayout damageLayout;

  @NonNull
  public final ImageButton damageSwitchDisabled;

  @NonNull
  public final ImageButton damageSwitchEnabled;

  @NonNull
  public final Button endScanButton;

  @NonNull
  public final Button endScanButtonRpos7;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView popupBatchNumberText;

  @NonNull
  public final TextView popupMrpText;

  @NonNull
  public final TextView popupSellingPriceText;

  @NonNull
  public final TextView popupTotalText;

  @NonNull
  public final TextView popupinputQuantityView;

  @NonNull
  public final TextView productType;

  @NonNull
  public final Button resetButton;

  /**
   * A ConstraintLayout helper, yet looked up like any other child, so its absence makes bind fail.
   */
  @NonNull
  public final Barrier scanBarcodeTop;

  @NonNull
  public final FlexboxLayout scanFlex;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  @NonNull
  public final View scanningBox;

  @NonNull
  public final ConstraintLayout scanningBoxLayout;

  @NonNull
  public final FlexboxLayout totalFlexLayout;

  @NonNull
  public final Button undoScanButton;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller and reaches it only after all 24 lookups succeed.
   */
  private FragmentScanningBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView availableStock, @NonNull EditText barCode, @NonNull TextView cameraUOMQuantity,
      @NonNull RelativeLayout damageLayout, @NonNull ImageButton damageSwitchDisabled,
      @NonNull ImageButton damageSwitchEnabled, @NonNull Button endScanButton,
      @NonNull Button endScanButtonRpos7, @NonNull ImageButton keyboardButton,
      @NonNull TextView popupBatchNumberText, @NonNull TextView popupMrpText,
      @NonNull TextView popupSellingPriceText, @NonNull TextView popupTotalText,
      @NonNull TextView popupinputQuantityView, @NonNull TextView productType,
      @NonNull Button resetButton, @NonNull Barrier scanBarcodeTop, @NonNull FlexboxLayout scanFlex,
      @NonNull TextView scanInvalidText, @NonNull TextView scanMessageText,
      @NonNull View scanningBox, @NonNull ConstraintLayout scanningBoxLayout,
      @NonNull FlexboxLayout totalFlexLayout, @NonNull Button undoScanButton, @NonNull View view) {
    this.rootView = rootView;
    this.availableStock = availableStock;
    this.barCode = barCode;
    this.cameraUOMQuantity = cameraUOMQuantity;
    this.damageLayout = damageLayout;
    this.damageSwitchDisabled = damageSwitchDisabled;
    this.damageSwitchEnabled = damageSwitchEnabled;
    this.endScanButton = endScanButton;
    this.endScanButtonRpos7 = endScanButtonRpos7;
    this.keyboardButton = keyboardButton;
    this.popupBatchNumberText = popupBatchNumberText;
    this.popupMrpText = popupMrpText;
    this.popupSellingPriceText = popupSellingPriceText;
    this.popupTotalText = popupTotalText;
    this.popupinputQuantityView = popupinputQuantityView;
    this.productType = productType;
    this.resetButton = resetButton;
    this.scanBarcodeTop = scanBarcodeTop;
    this.scanFlex = scanFlex;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.scanningBox = scanningBox;
    this.scanningBoxLayout = scanningBoxLayout;
    this.totalFlexLayout = totalFlexLayout;
    this.undoScanButton = undoScanButton;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller receives a detached layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root rather than the parent, which bind
    // needs in order to search its children.
    View root = inflater.inflate(R.layout.fragment_scanning, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in declaration order; if availableStock is absent, the message names it
      // even when later views are missing as well.
      id = R.id.availableStock;
      TextView availableStock = ViewBindings.findChildViewById(rootView, id);
      if (availableStock == null) {
        break missingId;
      }

      id = R.id.barCode;
      EditText barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.cameraUOMQuantity;
      TextView cameraUOMQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cameraUOMQuantity == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as damageLayout, and the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout damageLayout = (RelativeLayout) rootView;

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

      id = R.id.endScanButton;
      Button endScanButton = ViewBindings.findChildViewById(rootView, id);
      if (endScanButton == null) {
        break missingId;
      }

      id = R.id.endScanButtonRpos7;
      Button endScanButtonRpos7 = ViewBindings.findChildViewById(rootView, id);
      if (endScanButtonRpos7 == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      ImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.popupBatchNumberText;
      TextView popupBatchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (popupBatchNumberText == null) {
        break missingId;
      }

      id = R.id.popupMrpText;
      TextView popupMrpText = ViewBindings.findChildViewById(rootView, id);
      if (popupMrpText == null) {
        break missingId;
      }

      id = R.id.popupSellingPriceText;
      TextView popupSellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (popupSellingPriceText == null) {
        break missingId;
      }

      id = R.id.popupTotalText;
      TextView popupTotalText = ViewBindings.findChildViewById(rootView, id);
      if (popupTotalText == null) {
        break missingId;
      }

      id = R.id.popupinputQuantityView;
      TextView popupinputQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (popupinputQuantityView == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.scanBarcodeTop;
      Barrier scanBarcodeTop = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeTop == null) {
        break missingId;
      }

      id = R.id.scanFlex;
      FlexboxLayout scanFlex = ViewBindings.findChildViewById(rootView, id);
      if (scanFlex == null) {
        break missingId;
      }

      id = R.id.scanInvalidText;
      TextView scanInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (scanInvalidText == null) {
        break missingId;
      }

      id = R.id.scanMessageText;
      TextView scanMessageText = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageText == null) {
        break missingId;
      }

      id = R.id.scanningBox;
      // Typed as plain View, so a view of any type with this id satisfies the lookup.
      View scanningBox = ViewBindings.findChildViewById(rootView, id);
      if (scanningBox == null) {
        break missingId;
      }

      id = R.id.scanningBoxLayout;
      ConstraintLayout scanningBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningBoxLayout == null) {
        break missingId;
      }

      id = R.id.totalFlexLayout;
      FlexboxLayout totalFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFlexLayout == null) {
        break missingId;
      }

      id = R.id.undoScanButton;
      Button undoScanButton = ViewBindings.findChildViewById(rootView, id);
      if (undoScanButton == null) {
        break missingId;
      }

      id = R.id.view;
      // Also a plain View; only its absence can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All 24 looked-up views are non-null here, and the root cast matches the one done for
      // damageLayout, so rootView and damageLayout end up the same object.
      return new FragmentScanningBinding((RelativeLayout) rootView, availableStock, barCode,
          cameraUOMQuantity, damageLayout, damageSwitchDisabled, damageSwitchEnabled, endScanButton,
          endScanButtonRpos7, keyboardButton, popupBatchNumberText, popupMrpText,
          popupSellingPriceText, popupTotalText, popupinputQuantityView, productType, resetButton,
          scanBarcodeTop, scanFlex, scanInvalidText, scanMessageText, scanningBox,
          scanningBoxLayout, totalFlexLayout, undoScanButton, view);
    }
    // id holds whichever lookup broke out, for example R.id.view when only the last check failed;
    // getResourceName expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
