/*
 * Declares the fourteen typed view fields of the stock_refill_discrepancy_details_dialog
 * data-binding layout on ViewDataBinding, and the static ways to create it. The layout has a title
 * bar with a back button, a header, a RecyclerView list and a bottom bar with two buttons. Each
 * inflate and bind overload passes this layout id to the ViewDataBinding helpers, and a concrete
 * subclass fills the fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class StockRefillDiscrepancyDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView DiscrepancyQuantityText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button checkNowButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final TextView discrepancyDetailText;

  @NonNull
  public final RecyclerView discrepancyTaskList;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView itemsText;

  @NonNull
  public final Button proceedAnyWayButton;

  @NonNull
  public final Guideline verticalLine1;

  /**
   * The view arguments are positional and must match the subclass's casts in order.
   * _localFieldCount sizes the superclass's observed-field set.
   */
  protected StockRefillDiscrepancyDetailsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView DiscrepancyQuantityText, ImageView backButton,
      ConstraintLayout bottomLayout, Button checkNowButton, TextView dialogTitle,
      ConstraintLayout dialogTitleLayout, TextView discrepancyDetailText,
      RecyclerView discrepancyTaskList, View divider1, View divider2,
      ConstraintLayout headerLayout, TextView itemsText, Button proceedAnyWayButton,
      Guideline verticalLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DiscrepancyQuantityText = DiscrepancyQuantityText;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.checkNowButton = checkNowButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.discrepancyDetailText = discrepancyDetailText;
    this.discrepancyTaskList = discrepancyTaskList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.headerLayout = headerLayout;
    this.itemsText = itemsText;
    this.proceedAnyWayButton = proceedAnyWayButton;
    this.verticalLine1 = verticalLine1;
  }

  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container as root gives the dialog content layout params from it; attachToRoot
    // decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout with the given parent and flag, then binds the
    // tree to this type using component.
    return ViewDataBinding.<StockRefillDiscrepancyDetailsDialogBinding>inflateInternal(inflater, R.layout.stock_refill_discrepancy_details_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, which suits content that is handed to a dialog and not
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attach is false, so the caller owns placing getRoot() on screen.
    return ViewDataBinding.<StockRefillDiscrepancyDetailsDialogBinding>inflateInternal(inflater, R.layout.stock_refill_discrepancy_details_dialog, null, false, component);
  }

  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding bind(@NonNull View view) {
    // Binds an already inflated dialog tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StockRefillDiscrepancyDetailsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (StockRefillDiscrepancyDetailsDialogBinding)bind(component, view, R.layout.stock_refill_discrepancy_details_dialog);
  }
}
