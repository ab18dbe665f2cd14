/*
 * Builds a holder for the activity_ose layout whose fields reference its views by type, and
 * refuses to build it when any required view is absent. Callers start at inflate, which inflates
 * the layout and calls bind, or they call bind on a root they already have. bind resolves views
 * strictly in sequence and records each id in one local before its lookup. That local is what the
 * error message reports if the sequence is cut short. Two included layouts are exposed as nested
 * bindings, not as raw views.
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
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityOseBinding implements ViewBinding {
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

  /**
   * Holds the nav header's own binding, built from the view found under nav_header.
   */
  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final NavigationView navViewOse;

  @NonNull
  public final CoordinatorLayout oseCoordinatorLayout;

  @NonNull
  public final DrawerLayout oseDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * The parameter order here must match the argument order in bind's final call, since several
   * parameters share the same type and a swap would still compile.
   */
  private ActivityOseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navViewMain, @NonNull NavigationView navViewOse,
      @NonNull CoordinatorLayout oseCoordinatorLayout, @NonNull DrawerLayout oseDrawerLayout,
      @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewOse = navViewOse;
    this.oseCoordinatorLayout = oseCoordinatorLayout;
    this.oseDrawerLayout = oseDrawerLayout;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation, because attaching is
    // not requested here.
    View root = inflater.inflate(R.layout.activity_ose, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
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
      // Runs only after the null check above, so NavHeaderMainBinding.bind always receives a found
      // view.
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      id = R.id.nav_view_main;
      NavigationView navViewMain = ViewBindings.findChildViewById(rootView, id);
      if (navViewMain == null) {
        break missingId;
      }

      id = R.id.nav_view_ose;
      NavigationView navViewOse = ViewBindings.findChildViewById(rootView, id);
      if (navViewOse == null) {
        break missingId;
      }

      // Not looked up by id: the root is the coordinator, and the cast throws ClassCastException
      // if the layout's root is another type.
      CoordinatorLayout oseCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ose_drawer_layout;
      DrawerLayout oseDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (oseDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView and oseCoordinatorLayout then hold the
      // same object.
      return new ActivityOseBinding((CoordinatorLayout) rootView, binding_appBarLayout, imageView5,
          lastSyncTime, logout, binding_navHeader, navViewMain, navViewOse, oseCoordinatorLayout,
          oseDrawerLayout, syncLayout);
    }
    // getResourceName turns the failed id into a name of the form package:type/entry; for example,
    // a missing ose_drawer_layout yields a name ending in id/ose_drawer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so a missing view stops
    // binding immediately rather than leaving a null field behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
