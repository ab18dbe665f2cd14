/*
 * Declares the eighteen typed view fields of the stock_refill_counting_row data-binding layout on
 * top of ViewDataBinding, together with the static ways to create it. Every inflate and bind
 * overload funnels into the ViewDataBinding helpers with this layout id. A concrete subclass such
 * as StockRefillCountingRowBindingImpl fills the fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so the
 * deprecated Object forms matter only when a component is supplied explicitly.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class StockRefillCountingRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchNumberText;

  @NonNull
  public final TextView bookNumberText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final CheckBox checkBoxPick;

  @NonNull
  public final TextView customOffers;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final TextView inputQuantityView;

  @NonNull
  public final TextView mfrBatchNumber;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView packedDate;

  @NonNull
  public final LinearLayout sampleRow;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView sellingPriceText;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CardView variantCardView;

  /**
   * The view arguments are positional and must line up one for one with the subclass's casts.
   * _localFieldCount sizes the superclass's set of observed fields.
   */
  protected StockRefillCountingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batchNumberText, TextView bookNumberText, ConstraintLayout cardLayout,
      CheckBox checkBoxPick, TextView customOffers, TextView expiryDate,
      FlexboxLayout flexboxLayout, EditText inputQuantity, TextView inputQuantityView,
      TextView mfrBatchNumber, TextView mrpText, TextView packedDate, LinearLayout sampleRow,
      Button scanButton, TextView sellingPriceText, LinearLayout standardLayout, TextView totalText,
      CardView variantCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchNumberText = batchNumberText;
    this.bookNumberText = bookNumberText;
    this.cardLayout = cardLayout;
    this.checkBoxPick = checkBoxPick;
    this.customOffers = customOffers;
    this.expiryDate = expiryDate;
    this.flexboxLayout = flexboxLayout;
    this.inputQuantity = inputQuantity;
    this.inputQuantityView = inputQuantityView;
    this.mfrBatchNumber = mfrBatchNumber;
    this.mrpText = mrpText;
    this.packedDate = packedDate;
    this.sampleRow = sampleRow;
    this.scanButton = scanButton;
    this.sellingPriceText = sellingPriceText;
    this.standardLayout = standardLayout;
    this.totalText = totalText;
    this.variantCardView = variantCardView;
  }

  @NonNull
  public static StockRefillCountingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater build layout params for the row; attachToRoot decides whether
    // the row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillCountingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // resulting tree to this type using component.
    return ViewDataBinding.<StockRefillCountingRowBinding>inflateInternal(inflater, R.layout.stock_refill_counting_row, root, attachToRoot, component);
  }

  @NonNull
  public static StockRefillCountingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillCountingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<StockRefillCountingRowBinding>inflateInternal(inflater, R.layout.stock_refill_counting_row, null, false, component);
  }

  @NonNull
  public static StockRefillCountingRowBinding bind(@NonNull View view) {
    // Use this for a view tree that is already inflated, for example a recycled row, instead of
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillCountingRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (StockRefillCountingRowBinding)bind(component, view, R.layout.stock_refill_counting_row);
  }
}
