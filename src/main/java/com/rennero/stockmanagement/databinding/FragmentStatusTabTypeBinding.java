/*
 * Declares typed view fields for the fragment_status_tab_type layout on top of the data binding
 * library's ViewDataBinding, and leaves binding execution to a concrete subclass. Every inflate
 * and bind overload ends in a ViewDataBinding call that is given this layout's resource ID. That
 * call produces the subclass instance, whose constructor passes the views found in the tree to the
 * protected constructor here. The non-deprecated forms fill in DataBindingUtil's default
 * component, and the deprecated forms take a component explicitly. Each of the 26 view fields is
 * final and assigned exactly once.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennero.stockmanagement.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract: callers get instances only through inflate or bind, which return a concrete subclass
 * that supplies executeBindings and the dirty-state methods.
 */
public abstract class FragmentStatusTabTypeBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final TextView categoryFilterText;

  @NonNull
  public final Button confirmPicking;

  @NonNull
  public final ImageButton customerArrowDown;

  @NonNull
  public final ImageButton customerArrowUp;

  @NonNull
  public final CardView customerCard;

  @NonNull
  public final TextView customerDetails;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final Button disabledConfirmPicking;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView filterBadge;

  @NonNull
  public final RelativeLayout filterIconLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final Barrier listBarrier;

  @NonNull
  public final TextView orderedQty;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final CheckBox showBilledItemCheckBox;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ConstraintLayout unPickedLayout;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final TextView viewCustomer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only subclasses call it. _localFieldCount tells the superclass how many
   * observable fields to track. The view arguments must arrive in the same order as the fields are
   * declared, or views of matching type would be swapped without any error.
   */
  protected FragmentStatusTabTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView categoryFilter, TextView categoryFilterText,
      Button confirmPicking, ImageButton customerArrowDown, ImageButton customerArrowUp,
      CardView customerCard, TextView customerDetails, RecyclerView customerList,
      Button disabledConfirmPicking, TextView divider, TextView filterBadge,
      RelativeLayout filterIconLayout, ConstraintLayout filterLayout, Barrier footerBarrier,
      Barrier listBarrier, TextView orderedQty, TextView pickedQty, ImageView scanButton,
      TextView scanText, CheckBox showBilledItemCheckBox, TabLayout tablayout,
      ConstraintLayout unPickedLayout, Guideline verticalLine2, TextView viewCustomer,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.categoryFilter = categoryFilter;
    this.categoryFilterText = categoryFilterText;
    this.confirmPicking = confirmPicking;
    this.customerArrowDown = customerArrowDown;
    this.customerArrowUp = customerArrowUp;
    this.customerCard = customerCard;
    this.customerDetails = customerDetails;
    this.customerList = customerList;
    this.disabledConfirmPicking = disabledConfirmPicking;
    this.divider = divider;
    this.filterBadge = filterBadge;
    this.filterIconLayout = filterIconLayout;
    this.filterLayout = filterLayout;
    this.footerBarrier = footerBarrier;
    this.listBarrier = listBarrier;
    this.orderedQty = orderedQty;
    this.pickedQty = pickedQty;
    this.scanButton = scanButton;
    this.scanText = scanText;
    this.showBilledItemCheckBox = showBilledItemCheckBox;
    this.tablayout = tablayout;
    this.unPickedLayout = unPickedLayout;
    this.verticalLine2 = verticalLine2;
    this.viewCustomer = viewCustomer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStatusTabTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component DataBindingUtil currently holds, which is null unless one has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root gets no container layout params and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentStatusTabTypeBinding>inflateInternal(inflater, R.layout.fragment_status_tab_type, null, false, component);
  }

  @NonNull
  public static FragmentStatusTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same default-component lookup as the one-argument form; parent and attachToParent pass
    // straight through.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatusTabTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attachment is handled by inflateInternal, which receives attachToParent directly, so this
    // class does no addView of its own.
    return ViewDataBinding.<FragmentStatusTabTypeBinding>inflateInternal(inflater, R.layout.fragment_status_tab_type, parent, attachToParent, component);
  }

  public static FragmentStatusTabTypeBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatusTabTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the framework pick the binding class that matches the view. The cast
    // assumes the view really was inflated from fragment_status_tab_type.
    return (FragmentStatusTabTypeBinding)bind(component, view, R.layout.fragment_status_tab_type);
  }
}
