/*
 * Produces an object for the activity_parcel layout that exposes each of its views as a typed,
 * non-null final field. The two inflate overloads inflate the layout and pass the root on to bind,
 * where all the checking happens. bind walks a fixed list of ids beneath the root, and it wraps
 * the app bar and nav header through their own bind methods. It assigns the coordinator by casting
 * the root. The instance is created only at the end, and the first missing view aborts with an
 * exception naming its id.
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
 * The constructor is private, so every instance is one whose views bind has already found.
 */
public final class ActivityParcelBinding implements ViewBinding {
  /**
   * Returned by getRoot; parcelCoordinatorLayout refers to this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a View but the binding of the included app bar; its inner views are reached through that
   * object.
   */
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
  public final NavigationView navViewParcel;

  @NonNull
  public final CoordinatorLayout parcelCoordinatorLayout;

  @NonNull
  public final DrawerLayout parcelDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * Arguments are stored unchanged, and nothing here checks them, because bind performs every null
   * check first.
   */
  private ActivityParcelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navViewMain, @NonNull NavigationView navViewParcel,
      @NonNull CoordinatorLayout parcelCoordinatorLayout, @NonNull DrawerLayout parcelDrawerLayout,
      @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewParcel = navViewParcel;
    this.parcelCoordinatorLayout = parcelCoordinatorLayout;
    this.parcelDrawerLayout = parcelDrawerLayout;
    this.syncLayout = syncLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root has no container layout params
   * until it is placed somewhere.
   */
  @NonNull
  public static ActivityParcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requests no attaching so that the returned view is the layout's root; with attaching,
    // inflate would return parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_parcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParcelBinding bind(@NonNull View rootView) {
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
      // The lookup's generic result is cast by this assignment, so a non-ImageView under this id
      // throws ClassCastException rather than reaching the missing-view error.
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

      id = R.id.nav_view_parcel;
      NavigationView navViewParcel = ViewBindings.findChildViewById(rootView, id);
      if (navViewParcel == null) {
        break missingId;
      }

      // The root itself fills this field, so no id is checked; a root of another type fails the
      // cast with ClassCastException.
      CoordinatorLayout parcelCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.parcel_drawer_layout;
      DrawerLayout parcelDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and parcelCoordinatorLayout are
      // identical.
      return new ActivityParcelBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          imageView5, lastSyncTime, logout, binding_navHeader, navViewMain, navViewParcel,
          parcelCoordinatorLayout, parcelDrawerLayout, syncLayout);
    }
    // id holds whichever lookup failed first; for example, if nav_view_main and syncLayout are
    // both missing, only nav_view_main is reported, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
