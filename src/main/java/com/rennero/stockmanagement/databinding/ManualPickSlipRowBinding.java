/*
 * Binding class for the manual_pick_slip_row layout. It exposes twelve views of a pick-slip row,
 * among them the date, status, pending count and progress views, a nested customer RecyclerView
 * and two arrow buttons. It also declares four bindable values: a ManualPickSlipHeader, a
 * pending-items string, an integer progress and a status string. The setters are abstract and the
 * subclass implements them, storing each value and scheduling a rebind. The getters only return
 * the stored fields. Static inflate and bind overloads create the binding through the data binding
 * runtime using this layout's id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.model.ManualPickSlipHeader;

public abstract class ManualPickSlipRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView assignedDate;

  @NonNull
  public final ImageButton customerArrowDown;

  @NonNull
  public final ImageButton customerArrowUp;

  @NonNull
  public final CardView customerCard;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView mrcNumber;

  @NonNull
  public final TextView pendingItemCount;

  @NonNull
  public final TextView pickSlipNo;

  @NonNull
  public final TextView pickSlipStatusText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView viewCustomer;

  /**
   * Bindable fields are protected so the subclass setters can write them. executeBindings reads
   * them to update the views.
   */
  @Bindable
  protected ManualPickSlipHeader mManualPickSlipHeader;

  @Bindable
  protected String mPendingItems;

  /**
   * A primitive int, so before any setter runs it reads 0 and an unset progress shows as empty.
   */
  @Bindable
  protected int mPickSlipProgress;

  @Bindable
  protected String mPickSlipStatus;

  /**
   * Twelve views arrive in a fixed order. It must match the slot order used by the subclass, or
   * views would land in the wrong fields.
   */
  protected ManualPickSlipRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView assignedDate, ImageButton customerArrowDown, ImageButton customerArrowUp, CardView customerCard, RecyclerView customerList, TextView customerName, TextView mrcNumber, TextView pendingItemCount, TextView pickSlipNo, TextView pickSlipStatusText, ProgressBar progressBar, TextView viewCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedDate = assignedDate;
    this.customerArrowDown = customerArrowDown;
    this.customerArrowUp = customerArrowUp;
    this.customerCard = customerCard;
    this.customerList = customerList;
    this.customerName = customerName;
    this.mrcNumber = mrcNumber;
    this.pendingItemCount = pendingItemCount;
    this.pickSlipNo = pickSlipNo;
    this.pickSlipStatusText = pickSlipStatusText;
    this.progressBar = progressBar;
    this.viewCustomer = viewCustomer;
  }

  /**
   * The subclass implementation stores the header, marks its dirty bit and requests a rebind. The
   * header feeds the assigned-date text.
   */
  public abstract void setManualPickSlipHeader(@Nullable ManualPickSlipHeader manualPickSlipHeader);

  @Nullable
  public ManualPickSlipHeader getManualPickSlipHeader() {
    // Returns the last value set, or null if none has been set. The views may not reflect it until
    // the pending rebind runs.
    return mManualPickSlipHeader;
  }

  public abstract void setPendingItems(@Nullable String pendingItems);

  @Nullable
  public String getPendingItems() {
    return mPendingItems;
  }

  /**
   * Takes a primitive int. Going through setVariable, a boxed Integer is unboxed before this is
   * reached.
   */
  public abstract void setPickSlipProgress(int pickSlipProgress);

  public int getPickSlipProgress() {
    return mPickSlipProgress;
  }

  public abstract void setPickSlipStatus(@Nullable String pickSlipStatus);

  @Nullable
  public String getPickSlipStatus() {
    return mPickSlipStatus;
  }

  @NonNull
  public static ManualPickSlipRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualPickSlipRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManualPickSlipRowBinding>inflateInternal(inflater, R.layout.manual_pick_slip_row, root, attachToRoot, component);
  }

  @NonNull
  public static ManualPickSlipRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManualPickSlipRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ManualPickSlipRowBinding>inflateInternal(inflater, R.layout.manual_pick_slip_row, null, false, component);
  }

  public static ManualPickSlipRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManualPickSlipRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from manual_pick_slip_row so the runtime's lookup by layout id returns
    // this binding type.
    return (ManualPickSlipRowBinding)bind(component, view, R.layout.manual_pick_slip_row);
  }
}
