/*
 * Binds the purchase-order screen's layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required view by id and passes them
 * all to the private constructor. Callers then read the final fields directly, and getRoot returns
 * the CoordinatorLayout at the top of the tree. The app bar and navigation header are wrapped in
 * their own binding types instead of being stored as plain views, and a missing view makes bind
 * throw rather than return a partly filled object.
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

public final class ActivityPurchaseOrderBinding implements ViewBinding {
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
  public final NavigationView navViewPo;

  @NonNull
  public final CoordinatorLayout poCoordinatorLayout;

  @NonNull
  public final DrawerLayout poDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * no field changes after this.
   */
  private ActivityPurchaseOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navViewMain, @NonNull NavigationView navViewPo,
      @NonNull CoordinatorLayout poCoordinatorLayout, @NonNull DrawerLayout poDrawerLayout,
      @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewPo = navViewPo;
    this.poCoordinatorLayout = poCoordinatorLayout;
    this.poDrawerLayout = poDrawerLayout;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it; attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this labelled block as soon as a lookup returns null, with id still naming
    // the view that failed; only a complete pass reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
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

      id = R.id.nav_view_po;
      NavigationView navViewPo = ViewBindings.findChildViewById(rootView, id);
      if (navViewPo == null) {
        break missingId;
      }

      // Not looked up: the root itself is reused, so rootView must be a CoordinatorLayout or this
      // cast throws ClassCastException.
      CoordinatorLayout poCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.po_drawer_layout;
      DrawerLayout poDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (poDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      return new ActivityPurchaseOrderBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          imageView5, lastSyncTime, logout, binding_navHeader, navViewMain, navViewPo,
          poCoordinatorLayout, poDrawerLayout, syncLayout);
    }
    // getResourceName turns the integer id into a readable "package:type/entry" name. For example,
    // if every view before logout is found but logout is not, the message ends in ":id/logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
