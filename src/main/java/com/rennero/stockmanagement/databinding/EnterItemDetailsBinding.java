/*
 * Holds typed references to the 22 views of the enter_item_details layout: one ImageView, one
 * Button, eleven TextViews and nine EditTexts. The static inflate and bind methods are the entry
 * points. Each passes R.layout.enter_item_details and a binding component to ViewDataBinding, and
 * the overloads without a component use DataBindingUtil's default one. The concrete subclass casts
 * the views and hands them to the protected constructor, which only stores them, so every field is
 * final and set once.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class EnterItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView batchNumberTitle;

  @NonNull
  public final TextView costPriceTitle;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView editTitle1;

  /**
   * freeQuantity and rejectedQuantity are TextViews; the EditTexts that take those values are
   * grnFreeQuantity and grnRejectedQuantity.
   */
  @NonNull
  public final TextView freeQuantity;

  @NonNull
  public final EditText grnBatchNumberPopup;

  @NonNull
  public final EditText grnCameraPopupCount;

  @NonNull
  public final Button grnCameraPopupDoneButton;

  @NonNull
  public final TextView grnCameraPopupItemName;

  @NonNull
  public final EditText grnCostPricePopup;

  @NonNull
  public final EditText grnFreeQuantity;

  @NonNull
  public final EditText grnMrpPopup;

  @NonNull
  public final TextView grnPoMRP;

  @NonNull
  public final TextView grnPoMrpPrefix;

  @NonNull
  public final EditText grnReceivedQtyPopup;

  @NonNull
  public final EditText grnRejectedQuantity;

  @NonNull
  public final EditText grnSellingPricePopup;

  @NonNull
  public final EditText grnTotalQuantity;

  @NonNull
  public final TextView receivedUnitTitle;

  @NonNull
  public final TextView rejectedQuantity;

  @NonNull
  public final TextView sellingPriceTitle;

  /**
   * Parameters come in alphabetical order of the field names, and EnterItemDetailsBindingImpl must
   * pass its casts in this same order. _localFieldCount is the number of observable fields the
   * subclass tracks; the subclass passes 0.
   */
  protected EnterItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView batchNumberTitle, TextView costPriceTitle, TextView editTitle, TextView editTitle1, TextView freeQuantity, EditText grnBatchNumberPopup, EditText grnCameraPopupCount, Button grnCameraPopupDoneButton, TextView grnCameraPopupItemName, EditText grnCostPricePopup, EditText grnFreeQuantity, EditText grnMrpPopup, TextView grnPoMRP, TextView grnPoMrpPrefix, EditText grnReceivedQtyPopup, EditText grnRejectedQuantity, EditText grnSellingPricePopup, EditText grnTotalQuantity, TextView receivedUnitTitle, TextView rejectedQuantity, TextView sellingPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.batchNumberTitle = batchNumberTitle;
    this.costPriceTitle = costPriceTitle;
    this.editTitle = editTitle;
    this.editTitle1 = editTitle1;
    this.freeQuantity = freeQuantity;
    this.grnBatchNumberPopup = grnBatchNumberPopup;
    this.grnCameraPopupCount = grnCameraPopupCount;
    this.grnCameraPopupDoneButton = grnCameraPopupDoneButton;
    this.grnCameraPopupItemName = grnCameraPopupItemName;
    this.grnCostPricePopup = grnCostPricePopup;
    this.grnFreeQuantity = grnFreeQuantity;
    this.grnMrpPopup = grnMrpPopup;
    this.grnPoMRP = grnPoMRP;
    this.grnPoMrpPrefix = grnPoMrpPrefix;
    this.grnReceivedQtyPopup = grnReceivedQtyPopup;
    this.grnRejectedQuantity = grnRejectedQuantity;
    this.grnSellingPricePopup = grnSellingPricePopup;
    this.grnTotalQuantity = grnTotalQuantity;
    this.receivedUnitTitle = receivedUnitTitle;
    this.rejectedQuantity = rejectedQuantity;
    this.sellingPriceTitle = sellingPriceTitle;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static EnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component as an Object.
   */
  @NonNull
  @Deprecated
  public static EnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for its root view.
    return ViewDataBinding.<EnterItemDetailsBinding>inflateInternal(inflater, R.layout.enter_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static EnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent together with false for attaching means the root's layout attributes are not
    // resolved against any parent.
    return ViewDataBinding.<EnterItemDetailsBinding>inflateInternal(inflater, R.layout.enter_item_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of an enter_item_details
   * layout.
   */
  public static EnterItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for R.layout.enter_item_details.
    return (EnterItemDetailsBinding)bind(component, view, R.layout.enter_item_details);
  }
}
