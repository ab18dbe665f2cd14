/*
 * Holds typed references to the views of the fragment_sales_order_scanning layout and offers
 * static factories that produce a concrete binding through the data binding runtime. The inflate
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout resource to inflateInternal. The bind overloads
 * follow the same path for a view that is already inflated. FragmentSalesOrderScanningBindingImpl
 * finds each view and hands it to the protected constructor, which only stores it, so every field
 * is set once and then stays fixed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class FragmentSalesOrderScanningBinding extends ViewDataBinding {
  @NonNull
  public final EditText barCode;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView combinationCard;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final Button doneScanButton;

  @NonNull
  public final TextView freeQty;

  @NonNull
  public final TextView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView orderedQty;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  /**
   * Declared as plain View, so the subclass's cast of its slot accepts any view type with this id.
   */
  @NonNull
  public final View scanningBox;

  @NonNull
  public final TextView sellingPriceText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Button undoScanButton;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Also a plain View, so its lookup is not tied to a widget class.
   */
  @NonNull
  public final View view;

  /**
   * The remaining arguments are stored in the order the fields are declared, not in layout order,
   * so a caller must keep that order: barCode comes first and view comes last.
   */
  protected FragmentSalesOrderScanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText barCode, RecyclerView categoryList, CardView combinationCard,
      TextView customerName, Button doneScanButton, TextView freeQty, TextView itemList,
      TextView itemName, ImageButton keyboardButton, TextView mrpText, TextView orderedQty,
      TextView pickedQty, TextView scanInvalidText, TextView scanMessageText, View scanningBox,
      TextView sellingPriceText, TextView title, ConstraintLayout topLayout, Button undoScanButton,
      Guideline verticalLine1, Guideline verticalLine2, View view) {
    // The base class is set up before any field is assigned; the subclass passes 0 for
    // _localFieldCount, so there are no observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.barCode = barCode;
    this.categoryList = categoryList;
    this.combinationCard = combinationCard;
    this.customerName = customerName;
    this.doneScanButton = doneScanButton;
    this.freeQty = freeQty;
    this.itemList = itemList;
    this.itemName = itemName;
    this.keyboardButton = keyboardButton;
    this.mrpText = mrpText;
    this.orderedQty = orderedQty;
    this.pickedQty = pickedQty;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.scanningBox = scanningBox;
    this.sellingPriceText = sellingPriceText;
    this.title = title;
    this.topLayout = topLayout;
    this.undoScanButton = undoScanButton;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.view = view;
  }

  @NonNull
  public static FragmentSalesOrderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component once and passes it to the overload that takes a @Nullable
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesOrderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sales_order_scanning into root, attaching it only
    // when attachToRoot is true, and the type witness types the returned binding as this class.
    return ViewDataBinding.<FragmentSalesOrderScanningBinding>inflateInternal(inflater, R.layout.fragment_sales_order_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesOrderScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout is inflated detached, with the default component passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSalesOrderScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false creates the hierarchy without adding it anywhere; the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentSalesOrderScanningBinding>inflateInternal(inflater, R.layout.fragment_sales_order_scanning, null, false, component);
  }

  public static FragmentSalesOrderScanningBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; uses the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentSalesOrderScanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(component, view, layoutId) returns a ViewDataBinding for this layout id,
    // and the cast narrows it to this type.
    return (FragmentSalesOrderScanningBinding)bind(component, view, R.layout.fragment_sales_order_scanning);
  }
}
