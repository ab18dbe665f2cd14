/*
 * Declares the data-binding holder for R.layout.fragment_grn_scanning, with forty-five public
 * references to the layout's contents. Two of them, calendarLayout and serialChipGroupLayout, are
 * themselves binding objects for included layouts. The class is abstract, and its static methods
 * never construct it: they delegate to ViewDataBinding's inflateInternal and bind with the layout
 * id, which supply the instance. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the overloads that take a component explicitly are
 * deprecated.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding, so getRoot and executing pending
 * bindings come from that superclass instead of being declared here.
 */
public abstract class FragmentGrnScanningBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableStock;

  @NonNull
  public final EditText barCode;

  @NonNull
  public final FlexboxLayout batchFlexLayout;

  @NonNull
  public final FlexboxLayout batchOrConversionFlex;

  /**
   * Not a view but the binding of an included layout, so its views are reached through this object
   * rather than by id lookup on the root.
   */
  @NonNull
  public final GrnCalendarLayoutBinding calendarLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView changeBatch;

  @NonNull
  public final Button changeConversion;

  @NonNull
  public final CardView combinationCard;

  @NonNull
  public final Button endScanButton;

  @NonNull
  public final TextView freeQuantity;

  @NonNull
  public final TextView grnItemName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton infoIcon1;

  @NonNull
  public final TextView itemBatchNumber;

  @NonNull
  public final ConstraintLayout itemCalendarLayout;

  @NonNull
  public final TextView itemCostPrice;

  @NonNull
  public final TextView itemMRP;

  @NonNull
  public final TextView itemPoMrp;

  @NonNull
  public final TextView itemReceivedQty;

  @NonNull
  public final TextView itemRejectedQty;

  @NonNull
  public final TextView itemRemarks;

  @NonNull
  public final TextView itemSellingPrice;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView poFreeNote;

  @NonNull
  public final FlexboxLayout priceFlexLayout;

  @NonNull
  public final ConstraintLayout qtyFlexLayout;

  @NonNull
  public final SwitchCompat quantitySwitch;

  @NonNull
  public final ImageButton remarksArrowDown;

  @NonNull
  public final ImageButton remarksArrowUp;

  @NonNull
  public final Button remarksButton;

  @NonNull
  public final CardView remarksCard1;

  @NonNull
  public final ConstraintLayout remarksLayout;

  /**
   * A Barrier places itself at the outermost edge of the views it references, so views constrained
   * to scanBarcodeTop shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier scanBarcodeTop;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  @NonNull
  public final SerialChipsLayoutBinding serialChipGroupLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final Button undoScanButton;

  @NonNull
  public final CardView variantCardView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewRemarks;

  /**
   * Protected and given views that are already resolved. _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its table of observed local fields.
   */
  protected FragmentGrnScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableStock, EditText barCode, FlexboxLayout batchFlexLayout,
      FlexboxLayout batchOrConversionFlex, GrnCalendarLayoutBinding calendarLayout,
      ConstraintLayout cardLayout, RecyclerView categoryList, TextView changeBatch,
      Button changeConversion, CardView combinationCard, Button endScanButton, TextView freeQuantity,
      TextView grnItemName, Guideline guideline, ImageButton infoIcon1, TextView itemBatchNumber,
      ConstraintLayout itemCalendarLayout, TextView itemCostPrice, TextView itemMRP,
      TextView itemPoMrp, TextView itemReceivedQty, TextView itemRejectedQty, TextView itemRemarks,
      TextView itemSellingPrice, TextView itemStock, ImageButton keyboardButton, TextView poFreeNote,
      FlexboxLayout priceFlexLayout, ConstraintLayout qtyFlexLayout, SwitchCompat quantitySwitch,
      ImageButton remarksArrowDown, ImageButton remarksArrowUp, Button remarksButton,
      CardView remarksCard1, ConstraintLayout remarksLayout, Barrier scanBarcodeTop,
      TextView scanInvalidText, TextView scanMessageText,
      SerialChipsLayoutBinding serialChipGroupLayout, TextView textView4, TextView totalQuantity,
      Button undoScanButton, CardView variantCardView, View view, TextView viewRemarks) {
    // super must run first, as Java requires, and ViewDataBinding keeps _root as the view later
    // returned by getRoot.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableStock = availableStock;
    this.barCode = barCode;
    this.batchFlexLayout = batchFlexLayout;
    this.batchOrConversionFlex = batchOrConversionFlex;
    this.calendarLayout = calendarLayout;
    this.cardLayout = cardLayout;
    this.categoryList = categoryList;
    this.changeBatch = changeBatch;
    this.changeConversion = changeConversion;
    this.combinationCard = combinationCard;
    this.endScanButton = endScanButton;
    this.freeQuantity = freeQuantity;
    this.grnItemName = grnItemName;
    this.guideline = guideline;
    this.infoIcon1 = infoIcon1;
    this.itemBatchNumber = itemBatchNumber;
    this.itemCalendarLayout = itemCalendarLayout;
    this.itemCostPrice = itemCostPrice;
    this.itemMRP = itemMRP;
    this.itemPoMrp = itemPoMrp;
    this.itemReceivedQty = itemReceivedQty;
    this.itemRejectedQty = itemRejectedQty;
    this.itemRemarks = itemRemarks;
    this.itemSellingPrice = itemSellingPrice;
    this.itemStock = itemStock;
    this.keyboardButton = keyboardButton;
    this.poFreeNote = poFreeNote;
    this.priceFlexLayout = priceFlexLayout;
    this.qtyFlexLayout = qtyFlexLayout;
    this.quantitySwitch = quantitySwitch;
    this.remarksArrowDown = remarksArrowDown;
    this.remarksArrowUp = remarksArrowUp;
    this.remarksButton = remarksButton;
    this.remarksCard1 = remarksCard1;
    this.remarksLayout = remarksLayout;
    this.scanBarcodeTop = scanBarcodeTop;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.serialChipGroupLayout = serialChipGroupLayout;
    this.textView4 = textView4;
    this.totalQuantity = totalQuantity;
    this.undoScanButton = undoScanButton;
    this.variantCardView = variantCardView;
    this.view = view;
    this.viewRemarks = viewRemarks;
  }

  @NonNull
  public static FragmentGrnScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component from DataBindingUtil, which is null unless the app
    // set one with setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrnScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the other three binding classes, attachToParent is forwarded, so the inflater itself
    // attaches the root to parent when it is true.
    return ViewDataBinding.<FragmentGrnScanningBinding>inflateInternal(inflater, R.layout.fragment_grn_scanning, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentGrnScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrnScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentGrnScanningBinding>inflateInternal(inflater, R.layout.fragment_grn_scanning, null, false, component);
  }

  @NonNull
  public static FragmentGrnScanningBinding bind(@NonNull View view) {
    // Binds a view that is already inflated and is meant to be the root of
    // R.layout.fragment_grn_scanning, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGrnScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so this cast narrows the
    // result; the layout id tells the library which binding to build for the view.
    return (FragmentGrnScanningBinding)bind(component, view, R.layout.fragment_grn_scanning);
  }
}
