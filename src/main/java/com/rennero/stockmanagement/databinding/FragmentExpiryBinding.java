/*
 * Binds the expiry layout to its expired-image view and info text, kept in public final fields
 * next to the private ConstraintLayout root. Either inflate overload builds the tree and passes
 * its root to bind, which checks both children in order and then calls the constructor. If a child
 * is absent, bind throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentExpiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expiredImage;

  @NonNull
  public final TextView infoText;

  private FragmentExpiryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView expiredImage,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.expiredImage = expiredImage;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take its layout parameters while attachment stays under
    // attachToParent's control, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_expiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches beneath the root's children, not the root itself, so both ids
      // must sit on views inside the root.
      id = R.id.expiredImage;
      ImageView expiredImage = ViewBindings.findChildViewById(rootView, id);
      if (expiredImage == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Fails with a ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentExpiryBinding((ConstraintLayout) rootView, expiredImage, infoText);
    }
    // id holds the failing lookup; if expiredImage is found but infoText is not, the message names
    // infoText's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
