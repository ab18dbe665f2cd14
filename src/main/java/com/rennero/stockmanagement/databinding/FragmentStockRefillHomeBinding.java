/*
 * Declares the data-binding class for the stock refill home layout, giving typed references to its
 * location spinner and input box, task list, empty-state image and text, and other views. It has
 * no bindable variables, so a caller uses only the view fields. The inflate and bind variants all
 * go to ViewDataBinding with this layout's ID, and the forms without a component use the default
 * component from DataBindingUtil.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.stockmanagement.R;

/**
 * Abstract: inflate and bind return the concrete binding registered for this layout.
 */
public abstract class FragmentStockRefillHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNoSR;

  @NonNull
  public final ConstraintLayout locationInputBox;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final TextView pickLocationText;

  @NonNull
  public final ConstraintLayout stokHomeFragment;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView textViewNoSR;

  @NonNull
  public final View view;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding, then stores the
   * views it is given.
   */
  protected FragmentStockRefillHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewNoSR, ConstraintLayout locationInputBox,
      Spinner locationSpinner, TextView pickLocationText, ConstraintLayout stokHomeFragment,
      RecyclerView taskList, TextView textViewNoSR, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNoSR = imageViewNoSR;
    this.locationInputBox = locationInputBox;
    this.locationSpinner = locationSpinner;
    this.pickLocationText = pickLocationText;
    this.stokHomeFragment = stokHomeFragment;
    this.taskList = taskList;
    this.textViewNoSR = textViewNoSR;
    this.view = view;
  }

  @NonNull
  public static FragmentStockRefillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<FragmentStockRefillHomeBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStockRefillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is detached and gets no container layout params.
    return ViewDataBinding.<FragmentStockRefillHomeBinding>inflateInternal(inflater, R.layout.fragment_stock_refill_home, null, false, component);
  }

  @NonNull
  public static FragmentStockRefillHomeBinding bind(@NonNull View view) {
    // Binds a root that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStockRefillHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class for this layout; the result is cast to this type.
    return (FragmentStockRefillHomeBinding)bind(component, view, R.layout.fragment_stock_refill_home);
  }
}
