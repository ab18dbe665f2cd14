/*
 * Binds the stock-picking screen's layout to typed fields. Inflating the layout resource yields a
 * root view, and bind searches beneath it for each required id before building the object through
 * the private constructor. All references are final and public, so callers use them directly after
 * one bind. The app bar and navigation header become nested bindings. Any required view that
 * cannot be found ends in an exception instead of a partial object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityStockPickingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView lastSyncTime;

  @NonNull
  public final TextView logout;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final NavigationView navViewStockPick;

  @NonNull
  public final CoordinatorLayout stockPickCoordinatorLayout;

  @NonNull
  public final DrawerLayout stockPickDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * Reached only from bind, after every lookup succeeded, so each field is non-null for the life
   * of the object.
   */
  private ActivityStockPickingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout,
      @NonNull NavHeaderMainBinding navHeader, @NonNull NavigationView navViewMain,
      @NonNull NavigationView navViewStockPick,
      @NonNull CoordinatorLayout stockPickCoordinatorLayout,
      @NonNull DrawerLayout stockPickDrawerLayout, @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewStockPick = navViewStockPick;
    this.stockPickCoordinatorLayout = stockPickCoordinatorLayout;
    this.stockPickDrawerLayout = stockPickDrawerLayout;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockPickingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-generated
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockPickingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true, addView attaches the root
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_stock_picking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStockPickingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block, skipping every later lookup, so id still holds
    // the first id in lookup order that was not found.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Built only once the app bar view is known to be non-null.
      AppBarMainBinding binding_appBarLayout = AppBarMainBinding.bind(appBarLayout);

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.lastSyncTime;
      TextView lastSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (lastSyncTime == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      id = R.id.nav_view_main;
      NavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.nav_view_stockPick;
      NavigationView navViewStockPick = ViewBindings.findChildViewById(rootView, id);
      if (navViewStockPick == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout stockPickCoordinatorLayout = (CoordinatorLayout) rootView;

      // Looked up beneath the root, unlike the coordinator field above.
      id = R.id.stockPick_drawer_layout;
      DrawerLayout stockPickDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPickDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      return new ActivityStockPickingBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          imageView5, lastSyncTime, logout, binding_navHeader, navViewMain, navViewStockPick,
          stockPickCoordinatorLayout, stockPickDrawerLayout, syncLayout);
    }
    // Reached only through a break. For example, if nav_view_stockPick is missing while all
    // earlier views exist, getResourceName gives a name ending in ":id/nav_view_stockPick", which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
