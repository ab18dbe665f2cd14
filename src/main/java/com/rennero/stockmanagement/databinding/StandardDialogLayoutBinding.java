/*
 * Declares typed handles for the views of the standard_dialog_layout data-binding layout. The
 * class is abstract. StandardDialogLayoutBindingImpl maps the inflated views to slots and passes
 * them through the protected constructor. Every static factory hands the layout id to
 * ViewDataBinding, which builds the concrete binding. bagHeader, barcodeHeader and
 * serialEditLayout hold nested bindings rather than views, so their own views are reached through
 * those objects.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

public abstract class StandardDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBagIcon;

  @NonNull
  public final TextView addBagText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bagAdditionAndQtyFillLayout;

  /**
   * Unlike barcodeHeader and serialEditLayout, this nested binding is made in the Impl by calling
   * BagHeaderLayoutBinding.bind on a plain view and is not registered as contained, so it is not
   * invalidated or rebound along with this one.
   */
  @NonNull
  public final BagHeaderLayoutBinding bagHeader;

  @NonNull
  public final AppCompatEditText bagQuantity;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final ConstraintLayout bagsQtyLayout;

  @NonNull
  public final BarcodeCountHeaderBinding barcodeHeader;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView dialogList;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final TextView emptyListNote;

  @NonNull
  public final ImageView fillAllButton;

  @NonNull
  public final EditText fillAllQuantity;

  @NonNull
  public final TextView fillAllText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Barrier listTopBarrier;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final EditSerialBarcodesBinding serialEditLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalQtyText;

  /**
   * _localFieldCount is how many observable slots the base class tracks; the Impl passes 2, one
   * per included data binding. Arguments must come in exactly this order, since many share a type
   * and a swap would compile but assign the wrong view.
   */
  protected StandardDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBagIcon, TextView addBagText, ImageView backButton,
      ConstraintLayout bagAdditionAndQtyFillLayout, BagHeaderLayoutBinding bagHeader,
      AppCompatEditText bagQuantity, TextView bagText, ConstraintLayout bagsQtyLayout,
      BarcodeCountHeaderBinding barcodeHeader, ImageView closeButton, RecyclerView dialogList,
      TextView dialogTitle, ConstraintLayout dialogTitleLayout, TextView emptyListNote,
      ImageView fillAllButton, EditText fillAllQuantity, TextView fillAllText, TextView itemName,
      Barrier listTopBarrier, Button saveButton, Button scanButton,
      EditSerialBarcodesBinding serialEditLayout, TextView total, TextView totalQtyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBagIcon = addBagIcon;
    this.addBagText = addBagText;
    this.backButton = backButton;
    this.bagAdditionAndQtyFillLayout = bagAdditionAndQtyFillLayout;
    this.bagHeader = bagHeader;
    this.bagQuantity = bagQuantity;
    this.bagText = bagText;
    this.bagsQtyLayout = bagsQtyLayout;
    this.barcodeHeader = barcodeHeader;
    this.closeButton = closeButton;
    this.dialogList = dialogList;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.emptyListNote = emptyListNote;
    this.fillAllButton = fillAllButton;
    this.fillAllQuantity = fillAllQuantity;
    this.fillAllText = fillAllText;
    this.itemName = itemName;
    this.listTopBarrier = listTopBarrier;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.serialEditLayout = serialEditLayout;
    this.total = total;
    this.totalQtyText = totalQtyText;
  }

  @NonNull
  public static StandardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates standard_dialog_layout and, when attachToRoot is true, adds it to root;
    // ViewDataBinding then builds the matching Impl from the inflated root view.
    return ViewDataBinding.<StandardDialogLayoutBinding>inflateInternal(inflater, R.layout.standard_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StandardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment, so no parent layout params are
    // applied to the root.
    return ViewDataBinding.<StandardDialogLayoutBinding>inflateInternal(inflater, R.layout.standard_dialog_layout, null, false, component);
  }

  @NonNull
  public static StandardDialogLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated copy of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the layout id to the concrete binding; the cast
    // assumes view was inflated from standard_dialog_layout.
    return (StandardDialogLayoutBinding)bind(component, view, R.layout.standard_dialog_layout);
  }
}
