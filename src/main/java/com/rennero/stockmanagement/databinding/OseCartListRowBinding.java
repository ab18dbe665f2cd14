/*
 * Describes the ose_cart_list_row layout as a data-binding class: it holds final references to 32
 * child views and nine bindable String values for display. The class is abstract, and the setter
 * for each value is abstract, so a concrete subclass must implement them. The getters here only
 * return the protected fields, so they reflect whatever that implementation stores. Every inflate
 * and bind path ends in a ViewDataBinding helper with R.layout.ose_cart_list_row. Each uses
 * DataBindingUtil's default component unless one is passed in.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class OseCartListRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBatchIcon;

  @NonNull
  public final TextView batchNumber;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView cp;

  @NonNull
  public final FlexboxLayout eancodeLayout;

  @NonNull
  public final TextView freeQty;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView itemEancode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReceivedQty;

  @NonNull
  public final TextView itemRemarks;

  @NonNull
  public final TextView manualBarcode;

  @NonNull
  public final CardView matrixDetails;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView packedOrExpDate;

  @NonNull
  public final TextView packingType;

  @NonNull
  public final TextView rejectedQuantity;

  /**
   * Two separate ImageButtons; nothing in this class links their state to each other or to
   * remarksCard.
   */
  @NonNull
  public final ImageButton remarksArrowDown;

  @NonNull
  public final ImageButton remarksArrowUp;

  @NonNull
  public final CardView remarksCard;

  /**
   * separator and verticalLine are ConstraintLayout Guidelines, which only position other views
   * and draw nothing themselves.
   */
  @NonNull
  public final Guideline separator;

  @NonNull
  public final TextView sp;

  @NonNull
  public final TextView stock;

  @NonNull
  public final TextView totalBagQuantity;

  @NonNull
  public final Guideline verticalLine;

  @NonNull
  public final TextView viewBagDetails;

  @NonNull
  public final ConstraintLayout viewBagWeightDetails;

  @NonNull
  public final TextView viewBarcodes;

  @NonNull
  public final TextView viewRemarks;

  @NonNull
  public final ConstraintLayout viewRemarksLayout;

  @NonNull
  public final ConstraintLayout viewScannedBarcodeLayout;

  @Bindable
  protected String mItemNameValue;

  @Bindable
  protected String mMrpValue;

  @Bindable
  protected String mSpValue;

  @Bindable
  protected String mCpValue;

  @Bindable
  protected String mStockValue;

  @Bindable
  protected String mBatchNum;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mPacking;

  @Bindable
  protected String mFreeQtyValue;

  /**
   * Receives every child view already resolved and only stores them; it is protected, so it is
   * reached through a subclass, and the first three arguments go to ViewDataBinding unchanged.
   */
  protected OseCartListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView addBatchIcon, @NonNull TextView batchNumber,
      @NonNull ConstraintLayout cardLayout, @NonNull RecyclerView categoryList, @NonNull TextView cp,
      @NonNull FlexboxLayout eancodeLayout, @NonNull TextView freeQty, @NonNull TextView index,
      @NonNull TextView itemEancode, @NonNull TextView itemName,
      @NonNull TextView itemReceivedQty, @NonNull TextView itemRemarks,
      @NonNull TextView manualBarcode, @NonNull CardView matrixDetails, @NonNull TextView mrp,
      @NonNull TextView packedOrExpDate, @NonNull TextView packingType,
      @NonNull TextView rejectedQuantity, @NonNull ImageButton remarksArrowDown,
      @NonNull ImageButton remarksArrowUp, @NonNull CardView remarksCard,
      @NonNull Guideline separator, @NonNull TextView sp, @NonNull TextView stock,
      @NonNull TextView totalBagQuantity, @NonNull Guideline verticalLine,
      @NonNull TextView viewBagDetails, @NonNull ConstraintLayout viewBagWeightDetails,
      @NonNull TextView viewBarcodes, @NonNull TextView viewRemarks,
      @NonNull ConstraintLayout viewRemarksLayout,
      @NonNull ConstraintLayout viewScannedBarcodeLayout) {
    // Must run first; ViewDataBinding keeps the binding component, the root view and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBatchIcon = addBatchIcon;
    this.batchNumber = batchNumber;
    this.cardLayout = cardLayout;
    this.categoryList = categoryList;
    this.cp = cp;
    this.eancodeLayout = eancodeLayout;
    this.freeQty = freeQty;
    this.index = index;
    this.itemEancode = itemEancode;
    this.itemName = itemName;
    this.itemReceivedQty = itemReceivedQty;
    this.itemRemarks = itemRemarks;
    this.manualBarcode = manualBarcode;
    this.matrixDetails = matrixDetails;
    this.mrp = mrp;
    this.packedOrExpDate = packedOrExpDate;
    this.packingType = packingType;
    this.rejectedQuantity = rejectedQuantity;
    this.remarksArrowDown = remarksArrowDown;
    this.remarksArrowUp = remarksArrowUp;
    this.remarksCard = remarksCard;
    this.separator = separator;
    this.sp = sp;
    this.stock = stock;
    this.totalBagQuantity = totalBagQuantity;
    this.verticalLine = verticalLine;
    this.viewBagDetails = viewBagDetails;
    this.viewBagWeightDetails = viewBagWeightDetails;
    this.viewBarcodes = viewBarcodes;
    this.viewRemarks = viewRemarks;
    this.viewRemarksLayout = viewRemarksLayout;
    this.viewScannedBarcodeLayout = viewScannedBarcodeLayout;
  }

  /**
   * Abstract, so the subclass stores the value; getItemNameValue below returns whatever it wrote
   * to mItemNameValue, or null until then.
   */
  public abstract void setItemNameValue(@Nullable String itemNameValue);

  /**
   * Returns the field directly with no fallback, so callers must handle null before any setter has
   * run.
   */
  @Nullable
  public String getItemNameValue() {
    return mItemNameValue;
  }

  /**
   * Each further setter and getter pair follows the same split: the subclass implements the
   * abstract setter, and the getter returns its m-prefixed field.
   */
  public abstract void setMrpValue(@Nullable String mrpValue);

  @Nullable
  public String getMrpValue() {
    return mMrpValue;
  }

  public abstract void setSpValue(@Nullable String spValue);

  @Nullable
  public String getSpValue() {
    return mSpValue;
  }

  public abstract void setCpValue(@Nullable String cpValue);

  @Nullable
  public String getCpValue() {
    return mCpValue;
  }

  public abstract void setStockValue(@Nullable String stockValue);

  @Nullable
  public String getStockValue() {
    return mStockValue;
  }

  public abstract void setBatchNum(@Nullable String BatchNum);

  @Nullable
  public String getBatchNum() {
    return mBatchNum;
  }

  public abstract void setDate(@Nullable String Date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setPacking(@Nullable String Packing);

  @Nullable
  public String getPacking() {
    return mPacking;
  }

  public abstract void setFreeQtyValue(@Nullable String freeQtyValue);

  @Nullable
  public String getFreeQtyValue() {
    return mFreeQtyValue;
  }

  @NonNull
  public static OseCartListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OseCartListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ose_cart_list_row under root, attaching it when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<OseCartListRowBinding>inflateInternal(inflater, R.layout.ose_cart_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static OseCartListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OseCartListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached and without layout params from
    // a parent.
    return ViewDataBinding.<OseCartListRowBinding>inflateInternal(inflater, R.layout.ose_cart_list_row, null, false, component);
  }

  public static OseCartListRowBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OseCartListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding bind receives this layout id, which selects the binding type, and
    // the result is cast to this class.
    return (OseCartListRowBinding)bind(component, view, R.layout.ose_cart_list_row);
  }
}
