/*
 * Wraps the view tree of the fragment_store_confirmation layout in one object whose fields reach a
 * done button, three text views and a tick image directly. Both inflate overloads end in bind,
 * which looks up every required view by id and either builds the binding or throws, naming the
 * first view it could not find. A caller therefore never receives a partly filled binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentStoreConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button confirmationPopupDoneButton;

  @NonNull
  public final TextView confirmationShopLocation;

  @NonNull
  public final TextView confirmationShopName;

  @NonNull
  public final TextView deviceRegisteredTo;

  @NonNull
  public final ImageView tickMark;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private FragmentStoreConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmationPopupDoneButton, @NonNull TextView confirmationShopLocation,
      @NonNull TextView confirmationShopName, @NonNull TextView deviceRegisteredTo,
      @NonNull ImageView tickMark) {
    this.rootView = rootView;
    this.confirmationPopupDoneButton = confirmationPopupDoneButton;
    this.confirmationShopLocation = confirmationShopLocation;
    this.confirmationShopName = confirmationShopName;
    this.deviceRegisteredTo = deviceRegisteredTo;
    this.tickMark = tickMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching the tree; a given parent only supplies layout
    // params for the root. When attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.fragment_store_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmationPopupDoneButton;
      Button confirmationPopupDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPopupDoneButton == null) {
        break missingId;
      }

      id = R.id.confirmationShopLocation;
      TextView confirmationShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (confirmationShopLocation == null) {
        break missingId;
      }

      id = R.id.confirmationShopName;
      TextView confirmationShopName = ViewBindings.findChildViewById(rootView, id);
      if (confirmationShopName == null) {
        break missingId;
      }

      id = R.id.deviceRegisteredTo;
      TextView deviceRegisteredTo = ViewBindings.findChildViewById(rootView, id);
      if (deviceRegisteredTo == null) {
        break missingId;
      }

      id = R.id.tickMark;
      ImageView tickMark = ViewBindings.findChildViewById(rootView, id);
      if (tickMark == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentStoreConfirmationBinding((RelativeLayout) rootView,
          confirmationPopupDoneButton, confirmationShopLocation, confirmationShopName,
          deviceRegisteredTo, tickMark);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. If
    // confirmationShopName and tickMark are both absent, the message names confirmationShopName
    // because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
