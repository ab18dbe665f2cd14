/*
 * Gives typed access to the views of the nav_header_main layout, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind. bind casts the root and looks up three TextViews
 * by id. It throws a NullPointerException that names the first id it could not find.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navDrawer;

  @NonNull
  public final TextView shopLocationText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView userNameText;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navDrawer,
      @NonNull TextView shopLocationText, @NonNull TextView shopNameText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.navDrawer = navDrawer;
    this.shopLocationText = shopLocationText;
    this.shopNameText = shopNameText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the header itself rather than the parent;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup, so the thrown message names the view that was missing.
    int id;
    missingId: {
      // navDrawer is the root view itself, not a child lookup, so it and rootView are the same
      // object and it can never trigger the missing-id path; a root that is not a LinearLayout
      // fails this cast.
      LinearLayout navDrawer = (LinearLayout) rootView;

      id = R.id.shopLocationText;
      TextView shopLocationText = ViewBindings.findChildViewById(rootView, id);
      if (shopLocationText == null) {
        break missingId;
      }

      id = R.id.shopNameText;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.userNameText;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, navDrawer, shopLocationText,
          shopNameText, userNameText);
    }
    // getResourceName expands the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
