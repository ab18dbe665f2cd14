/*
 * Binds the three views of the recent items layout: a done button, a list view, and a text view
 * named stockTakeEmpty. inflate creates the layout and delegates to bind, which looks each view up
 * in that order. bind throws with the name of the first missing id, and otherwise builds the
 * instance through the private constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentRecentItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ListView recentItemsList;

  @NonNull
  public final TextView stockTakeEmpty;

  private FragmentRecentItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull ListView recentItemsList,
      @NonNull TextView stockTakeEmpty) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.recentItemsList = recentItemsList;
    this.stockTakeEmpty = stockTakeEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects, while the parent
    // still shapes its layout parameters. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The first null lookup breaks out with id left at that view. For example, a missing
    // recentItemsList stops the search before stockTakeEmpty is checked.
    missingId: {
      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.recentItemsList;
      ListView recentItemsList = ViewBindings.findChildViewById(rootView, id);
      if (recentItemsList == null) {
        break missingId;
      }

      id = R.id.stockTakeEmpty;
      TextView stockTakeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stockTakeEmpty == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentRecentItemsBinding((ConstraintLayout) rootView, doneButton,
          recentItemsList, stockTakeEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
