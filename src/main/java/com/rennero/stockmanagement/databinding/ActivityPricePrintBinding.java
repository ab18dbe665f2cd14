/*
 * Binds the activity_price_print layout into an object with final, typed fields for each required
 * view. Fields named spVerify come from ids of the same name in that layout. inflate creates the
 * tree and calls bind, and bind may also be applied to an existing root. bind checks the ids in
 * the order written, reusing one id variable so a failure can be reported by name. It creates
 * nested bindings for the app bar and nav header, and takes the coordinator from the root. It
 * constructs the instance only after every check passes.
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
 * Immutable once built: every field is final and is set only by the private constructor.
 */
public final class ActivityPricePrintBinding implements ViewBinding {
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
   * Binding for the nav header layout, created inside bind from the view found under nav_header.
   */
  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navViewMain;

  @NonNull
  public final NavigationView navViewSpVerify;

  @NonNull
  public final CoordinatorLayout spVerifyCoordinatorLayout;

  @NonNull
  public final DrawerLayout spVerifyDrawerLayout;

  @NonNull
  public final ConstraintLayout syncLayout;

  /**
   * The parameter order must line up with bind's constructor call, because several parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityPricePrintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarMainBinding appBarLayout, @NonNull ImageView imageView5,
      @NonNull TextView lastSyncTime, @NonNull TextView logout, @NonNull NavHeaderMainBinding navHeader,
      @NonNull NavigationView navViewMain, @NonNull NavigationView navViewSpVerify,
      @NonNull CoordinatorLayout spVerifyCoordinatorLayout,
      @NonNull DrawerLayout spVerifyDrawerLayout, @NonNull ConstraintLayout syncLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView5 = imageView5;
    this.lastSyncTime = lastSyncTime;
    this.logout = logout;
    this.navHeader = navHeader;
    this.navViewMain = navViewMain;
    this.navViewSpVerify = navViewSpVerify;
    this.spVerifyCoordinatorLayout = spVerifyCoordinatorLayout;
    this.spVerifyDrawerLayout = spVerifyDrawerLayout;
    this.syncLayout = syncLayout;
  }

  /**
   * Returns the root already typed as CoordinatorLayout, which the ViewBinding interface allows by
   * narrowing its View return type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPricePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is then passed to its
   * addView.
   */
  @NonNull
  public static ActivityPricePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the layout's root, which is what bind
    // expects; attaching is done next.
    View root = inflater.inflate(R.layout.activity_price_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPricePrintBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Only reached once the view is known to be non-null, so AppBarMainBinding.bind always gets
      // a real view.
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

      id = R.id.nav_view_sp_verify;
      NavigationView navViewSpVerify = ViewBindings.findChildViewById(rootView, id);
      if (navViewSpVerify == null) {
        break missingId;
      }

      // The coordinator is the root, so no id is checked; the cast throws ClassCastException if
      // the root is some other type.
      CoordinatorLayout spVerifyCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.sp_verify_drawer_layout;
      DrawerLayout spVerifyDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spVerifyDrawerLayout == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      ConstraintLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      // All lookups have succeeded by this point; rootView and spVerifyCoordinatorLayout refer to
      // the same object.
      return new ActivityPricePrintBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          imageView5, lastSyncTime, logout, binding_navHeader, navViewMain, navViewSpVerify,
          spVerifyCoordinatorLayout, spVerifyDrawerLayout, syncLayout);
    }
    // id still holds the first failed id, because id is set before each lookup; for example, a
    // missing sp_verify_drawer_layout gives a resource name ending in id/sp_verify_drawer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here, at bind time, and no binding with a null field
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
