/*
 * Turns the activity_grn layout into one object that holds typed, non-null references to its
 * views, so callers use fields instead of looking views up by id. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a root that already exists. bind looks up
 * each required view in a fixed order and wraps the app bar and nav header in their own binding
 * objects. Only after every lookup succeeds does it call the private constructor. The first id
 * that is not found stops the lookups and is named in the thrown exception.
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

/**
 * Instances come only from bind, through the private constructor, and every field is final, so a
 * binding never changes which views it refers to.
 */
public final class ActivityGrnBinding implements ViewBinding {
  /**
   * Returned by getRoot, and holds the same object as grnCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the included app bar, not a raw View; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final AppBarMainBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout grnCoordinatorLayout;

  @NonNull
  public final DrawerLayout grnDrawerLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView lastSyncTime;

  @NonNull
  public final TextView logout;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navViewGrn;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final ConstraintLayout syncLayout;

  private ActivityGrnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull CoordinatorLayout grnCoordinatorLayout,
      @NonNull DrawerLayout grnDrawerLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navViewGrn, @NonNull NavigationView navViewMain,
      @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.grnCoordinatorLayout = grnCoordinatorLayout;
    this.grnDrawerLayout = grnDrawerLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewGrn = navViewGrn;
    this.navViewMain = navViewMain;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it with
   * addView.
   */
  @NonNull
  public static ActivityGrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent; bind
    // needs that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_grn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarLayout = AppBarMainBinding.bind(appBarLayout);

      // There is no lookup or null check here because the root itself serves as the coordinator;
      // the cast throws ClassCastException if the layout's root is some other type.
      CoordinatorLayout grnCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.grn_drawer_layout;
      DrawerLayout grnDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (grnDrawerLayout == null) {
        break missingId;
      }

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

      id = R.id.nav_view_grn;
      NavigationView navViewGrn = ViewBindings.findChildViewById(rootView, id);
      if (navViewGrn == null) {
        break missingId;
      }

      id = R.id.nav_view_main;
      NavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      return new ActivityGrnBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          grnCoordinatorLayout, grnDrawerLayout, imageView5, lastSyncTime, logout, binding_navHeader,
          navViewGrn, navViewMain, syncLayout);
    }
    // id still holds the first id that failed, since each step sets id before its lookup. For
    // example, if both logout and syncLayout are absent, logout is reported, as a resource name in
    // package:type/entry form ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time rather than at a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
