/*
 * Binds the tab_header layout, a ConstraintLayout with a pending badge text and a title text.
 * Inflating always ends in bind, which checks both children in order and returns a binding only
 * when both exist; otherwise it throws, naming the absent ID.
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
 * The private constructor means every instance passed through bind's checks, so both fields hold
 * live views.
 */
public final class TabHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pendingBadge;

  @NonNull
  public final TextView title;

  private TabHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pendingBadge,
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
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root is what comes back; the parent, when given, only provides
    // layout parameters unless attaching is requested.
    View root = inflater.inflate(R.layout.tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // Setting id before each lookup keeps the right ID available when the break leaves the block.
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

      // Only reachable when both lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new TabHeaderBinding((ConstraintLayout) rootView, pendingBadge, title);
    }
    // Converts the failing ID to its full resource name, for example one ending in
    // ":id/pendingBadge" if the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
