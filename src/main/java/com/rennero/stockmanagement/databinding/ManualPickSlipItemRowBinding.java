/*
 * Declares the row binding for a manual pick-slip item. It has public fields for the id'd views of
 * manual_pick_slip_item_row, plus four bindable variables that drive what the row shows: item,
 * currency, the StockPickUtils helper and the view holder. Setters are abstract, so the concrete
 * subclass can record which variable changed and schedule a rebind; getters return the last stored
 * value. The static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which
 * pick the concrete binding for the layout id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.model.ManualPickSlipItem;
import com.rennero.stockmanagement.stockPicking.StockPickUtils;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipItemViewHolder;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ManualPickSlipItemRowBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor, so they stay tied to the row view
   * this binding was created for; only the bindable variables change afterwards.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView batchNumber;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView customOffer;

  @NonNull
  public final TextView customer;

  @NonNull
  public final ConstraintLayout customerHeaderLayout;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final FlexboxLayout detailFlexLayout;

  @NonNull
  public final Guideline divider1;

  @NonNull
  public final Guideline divider2;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ConstraintLayout fixedLayout;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView orderedQty;

  @NonNull
  public final TextView packedDate;

  @NonNull
  public final AppCompatCheckBox pickCheckBox;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final TextView sellingPrice;

  @NonNull
  public final TextView uomType;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine5;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Backing fields for the bindable variables. They start null and are written by the subclass
   * setters, which also mark the matching part of the row for rebinding.
   */
  @Bindable
  protected String mCurrency;

  @Bindable
  protected ManualPickSlipItem mItem;

  @Bindable
  protected StockPickUtils mStockPickUtils;

  @Bindable
  protected ManualPickSlipItemViewHolder mViewHolder;

  /**
   * _localFieldCount is the number of observable fields the binding watches and is passed straight
   * to ViewDataBinding. The view arguments must arrive in the same order as the fields they fill.
   */
  protected ManualPickSlipItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView batchNumber, RecyclerView categoryList, TextView customOffer,
      TextView customer, ConstraintLayout customerHeaderLayout, RecyclerView customerList,
      FlexboxLayout detailFlexLayout, Guideline divider1, Guideline divider2, TextView expiryDate,
      ConstraintLayout fixedLayout, TextView itemCode, TextView itemName, TextView mrp,
      TextView orderedQty, TextView packedDate, AppCompatCheckBox pickCheckBox,
      TextView pickedQty, TextView sellingPrice, TextView uomType, Guideline verticalLine1,
      Guideline verticalLine2, Guideline verticalLine5, ConstraintLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.batchNumber = batchNumber;
    this.categoryList = categoryList;
    this.customOffer = customOffer;
    this.customer = customer;
    this.customerHeaderLayout = customerHeaderLayout;
    this.customerList = customerList;
    this.detailFlexLayout = detailFlexLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.expiryDate = expiryDate;
    this.fixedLayout = fixedLayout;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.mrp = mrp;
    this.orderedQty = orderedQty;
    this.packedDate = packedDate;
    this.pickCheckBox = pickCheckBox;
    this.pickedQty = pickedQty;
    this.sellingPrice = sellingPrice;
    this.uomType = uomType;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine5 = verticalLine5;
    this.viewForeground = viewForeground;
  }

  /**
   * Stores the currency string, which is formatted together with the selling price and MRP into
   * their texts.
   */
  public abstract void setCurrency(@Nullable String Currency);

  /**
   * Getters return whatever the last setter stored, or null if nothing has been set yet.
   */
  @Nullable
  public String getCurrency() {
    return mCurrency;
  }

  /**
   * Setting the item refreshes nearly every text, visibility and the check box, since most row
   * expressions read from it.
   */
  public abstract void setItem(@Nullable ManualPickSlipItem Item);

  @Nullable
  public ManualPickSlipItem getItem() {
    return mItem;
  }

  /**
   * The view holder is read when the fixed layout is clicked, not during binding, so changing it
   * does not alter what the row displays.
   */
  public abstract void setViewHolder(
      @Nullable ManualPickSlipItemViewHolder ViewHolder);

  @Nullable
  public ManualPickSlipItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * The helper turns the ordered and picked quantities into display text; while it is null, those
   * quantity texts are bound as null.
   */
  public abstract void setStockPickUtils(@Nullable StockPickUtils stockPickUtils);

  @Nullable
  public StockPickUtils getStockPickUtils() {
    return mStockPickUtils;
  }

  /**
   * Delegates with the default component held by DataBindingUtil; inflateInternal adds the row to
   * root when attachToRoot is true.
   */
  @NonNull
  public static ManualPickSlipItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualPickSlipItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualPickSlipItemRowBinding>inflateInternal(inflater, R.layout.manual_pick_slip_item_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes have no container to
   * produce layout params until the caller adds the view.
   */
  @NonNull
  public static ManualPickSlipItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualPickSlipItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManualPickSlipItemRowBinding>inflateInternal(inflater, R.layout.manual_pick_slip_item_row, null, false, component);
  }

  /**
   * Binds a view already inflated from manual_pick_slip_item_row. The object comes from
   * DataBindingUtil's mapping for that layout id, and the cast assumes it is this type.
   */
  @NonNull
  public static ManualPickSlipItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManualPickSlipItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManualPickSlipItemRowBinding)bind(component, view, R.layout.manual_pick_slip_item_row);
  }
}
