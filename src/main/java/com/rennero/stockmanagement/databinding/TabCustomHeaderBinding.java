/*
 * Binds the tab_custom_header layout, a ConstraintLayout holding a pending badge text and a title
 * text. The inflate overloads end in bind, which looks up both children in order and either
 * returns the binding or throws with the name of the first ID not found.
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

/**
 * Constructed only by bind, so pendingBadge and title are never null and belong to the tree under
 * getRoot.
 */
public final class TabCustomHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final TextView title;

  private TabCustomHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pendingBadge,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pendingBadge = pendingBadge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching happens manually below and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_custom_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id tracks the lookup in progress, so a break on null leaves the failing ID ready for the
    // message.
    missingId: {
      id = R.id.pendingBadge;
      TextView pendingBadge = ViewBindings.findChildViewById(rootView, id);
      if (pendingBadge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new TabCustomHeaderBinding((ConstraintLayout) rootView, pendingBadge, title);
    }
    // For a missing title, getResourceName yields a package-qualified name ending in ":id/title",
    // which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
