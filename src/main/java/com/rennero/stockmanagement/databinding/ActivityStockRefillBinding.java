/*
 * Binds the stock-refill screen's layout to typed fields. The layout is inflated into a tree whose
 * root goes to bind, which resolves each required id below it in a fixed order and builds the
 * object through the private constructor. Callers keep the binding and read its final fields
 * instead of searching the tree again, and getRoot returns the CoordinatorLayout to set as
 * content. The app bar and navigation header are kept as nested bindings. A missing view raises an
 * exception naming its resource.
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

public final class ActivityStockRefillBinding implements ViewBinding {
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
  public final NavigationView navViewStockRefill;

  @NonNull
  public final CoordinatorLayout stockRefillCoordinatorLayout;

  @NonNull
  public final DrawerLayout stockRefillDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * Only bind calls this, after each lookup is checked, so a constructed binding never holds a
   * null field.
   */
  private ActivityStockRefillBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout,
      @NonNull NavHeaderMainBinding navHeader, @NonNull NavigationView navViewMain,
      @NonNull NavigationView navViewStockRefill,
      @NonNull CoordinatorLayout stockRefillCoordinatorLayout,
      @NonNull DrawerLayout stockRefillDrawerLayout, @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewStockRefill = navViewStockRefill;
    this.stockRefillCoordinatorLayout = stockRefillCoordinatorLayout;
    this.stockRefillDrawerLayout = stockRefillDrawerLayout;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with null and false: the root stays detached and
    // gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only shapes the layout parameters, and the
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_refill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw even when the root has already been attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityStockRefillBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // The lookup order inside this block decides which id is reported when several views are
    // missing: with both logout and syncLayout absent, only logout is named, since it is checked
    // first.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Nested binding made only after the found view has passed the null check.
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
      // Nested binding for the navigation header, also created only after its null check.
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      id = R.id.nav_view_main;
      NavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.nav_view_stockRefill;
      NavigationView navViewStockRefill = ViewBindings.findChildViewById(rootView, id);
      if (navViewStockRefill == null) {
        break missingId;
      }

      // Reuses rootView itself with no lookup, so the root must be a CoordinatorLayout or the cast
      // throws ClassCastException.
      CoordinatorLayout stockRefillCoordinatorLayout = (CoordinatorLayout) rootView;

      // Found beneath the root, unlike the coordinator field above, which is the root itself.
      id = R.id.stockRefill_drawer_layout;
      DrawerLayout stockRefillDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockRefillDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      return new ActivityStockRefillBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          imageView5, lastSyncTime, logout, binding_navHeader, navViewMain, navViewStockRefill,
          stockRefillCoordinatorLayout, stockRefillDrawerLayout, syncLayout);
    }
    // Only reached via break; getResourceName converts the saved int to a "package:type/entry"
    // string, for example one ending in ":id/stockRefill_drawer_layout" when that drawer is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
