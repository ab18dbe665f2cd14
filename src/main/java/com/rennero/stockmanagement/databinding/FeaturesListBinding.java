/*
 * Holds typed references to the two text views of the features_list layout, so callers avoid
 * repeated ID lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind looks up each required child by ID and throws if one is absent. It can also be called
 * directly on a view inflated elsewhere. The root is kept privately and is exposed only through
 * getRoot.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FeaturesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureName;

  @NonNull
  public final TextView helpDocUrl;

  private FeaturesListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView featureName, @NonNull TextView helpDocUrl) {
    this.rootView = rootView;
    this.featureName = featureName;
    this.helpDocUrl = helpDocUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching happens separately below, and attachToParent true with a null parent makes
    // parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.features_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its resource ID in id, so leaving this block by break leaves id
    // naming the first view that was missing.
    missingId: {
      id = R.id.featureName;
      TextView featureName = ViewBindings.findChildViewById(rootView, id);
      if (featureName == null) {
        break missingId;
      }

      id = R.id.helpDocUrl;
      TextView helpDocUrl = ViewBindings.findChildViewById(rootView, id);
      if (helpDocUrl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FeaturesListBinding((ConstraintLayout) rootView, featureName, helpDocUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
