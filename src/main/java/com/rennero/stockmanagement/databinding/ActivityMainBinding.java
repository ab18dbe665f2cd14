/*
 * Wraps the activity_main layout in an object whose public final fields point at its views, each
 * typed and checked to exist. inflate creates the views from the layout and forwards the root to
 * bind, which is also usable on its own. bind resolves nine ids under the root in the order they
 * are written and takes the coordinator directly from the root. It builds sub-bindings for the app
 * bar and nav header, then constructs the instance. If any lookup returns null, no instance is
 * made and the exception names that id.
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
 * Has no setters and a private constructor, so the only path to an instance runs through bind's
 * checks.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as a binding of the included app bar layout, so its inner views come from
   * AppBarMainBinding rather than from this class.
   */
  @NonNull
  public final AppBarMainBinding appBarLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView lastSyncTime;

  @NonNull
  public final TextView logout;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * Copies each argument into its field as given; the arguments are non-null only because bind
   * rejects a missing view before it gets here.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull ImageView imageView5, @NonNull TextView lastSyncTime, @NonNull TextView logout,
      @NonNull CoordinatorLayout mainCoordinatorLayout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navView, @NonNull NavigationView navViewMain,
      @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.drawerLayout = drawerLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.navHeader = navHeader;
    this.navView = navView;
    this.navViewMain = navViewMain;
    this.syncLayout = syncLayout;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the root as a CoordinatorLayout without
   * casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the new root, so attaching
    // is left to the addView step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarLayout = AppBarMainBinding.bind(appBarLayout);

      id = R.id.drawer_layout;
      // The generic lookup casts its result on assignment, so a view of another class under this
      // id throws ClassCastException instead of leading to the missing-view error.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      // Placed between lookups, yet it is simply the root cast; if the root is not a
      // CoordinatorLayout, the cast throws ClassCastException before any later id is checked.
      CoordinatorLayout mainCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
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

      // rootView is cast a second time for the root field, so rootView and mainCoordinatorLayout
      // end up as the same object.
      return new ActivityMainBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          drawerLayout, imageView5, lastSyncTime, logout, mainCoordinatorLayout, binding_navHeader,
          navView, navViewMain, syncLayout);
    }
    // id is the first one that failed, taken in the order of the checks above; for example, if
    // drawer_layout and nav_view are both absent, drawer_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
