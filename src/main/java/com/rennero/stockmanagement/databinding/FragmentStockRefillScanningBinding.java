/*
 * Declares the typed view fields of the stock refill scanning layout and the static entry points
 * for creating a data binding for it. Every inflate and bind overload ends in the data-binding
 * runtime, either inflateInternal with the layout resource or the runtime bind with the layout ID.
 * The overloads without a component fill in DataBindingUtil's default component. The twelve view
 * fields are final and set only by the protected constructor, which receives them from a subclass
 * after the view tree is mapped.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class FragmentStockRefillScanningBinding extends ViewDataBinding {
  @NonNull
  public final EditText barCode;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView combinationCard;

  @NonNull
  public final Button doneScanButton;

  @NonNull
  public final TextView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView pickQuantity;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  @NonNull
  public final Button undoScanButton;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the shown subclass passes 0,
   * having no observable fields.
   */
  protected FragmentStockRefillScanningBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText barCode, RecyclerView categoryList, CardView combinationCard, Button doneScanButton, TextView itemList, TextView itemName, ImageButton keyboardButton, TextView pickQuantity, TextView pickedQty, TextView scanInvalidText, TextView scanMessageText, Button undoScanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCode = barCode;
    this.categoryList = categoryList;
    this.combinationCard = combinationCard;
    this.doneScanButton = doneScanButton;
    this.itemList = itemList;
    this.itemName = itemName;
    this.keyboardButton = keyboardButton;
    this.pickQuantity = pickQuantity;
    this.pickedQty = pickedQty;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.undoScanButton = undoScanButton;
  }

  @NonNull
  public static FragmentStockRefillScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so callers need not use the deprecated overload that
    // takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockRefillScanningBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRefillScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillScanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentStockRefillScanningBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_scanning, null, false, component);
  }

  public static FragmentStockRefillScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStockRefillScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for the given layout ID; the cast fails with
    // ClassCastException if that binding is not of this type.
    return (FragmentStockRefillScanningBinding)bind(component, view, R.layout.fragment_stock_refill_scanning);
  }
}
