/*
 * Binds the recent_items_list_row layout: a ConstraintLayout root with five TextViews and a Space.
 * inflate builds the row and calls bind, which looks up the six children by id in declaration
 * order. bind returns a binding only when all six are found, and otherwise throws naming the first
 * missing id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class RecentItemsListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView locationName;

  /**
   * A Space only takes up room and draws nothing, but bind still fails if it is absent.
   */
  @NonNull
  public final Space spaceAbove;

  private RecentItemsListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull TextView endTime, @NonNull TextView index,
      @NonNull TextView itemName, @NonNull TextView locationName, @NonNull Space spaceAbove) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.endTime = endTime;
    this.index = index;
    this.itemName = itemName;
    this.locationName = locationName;
    this.spaceAbove = spaceAbove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that root is the row itself; it is added to
    // parent afterwards when requested.
    View root = inflater.inflate(R.layout.recent_items_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each step stores the id before its lookup, so if locationName is absent, the block exits
    // with id equal to R.id.locationName.
    missingId: {
      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.spaceAbove;
      Space spaceAbove = ViewBindings.findChildViewById(rootView, id);
      if (spaceAbove == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new RecentItemsListRowBinding((ConstraintLayout) rootView, categoryName, endTime, index,
          itemName, locationName, spaceAbove);
    }
    // Converts the int id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
