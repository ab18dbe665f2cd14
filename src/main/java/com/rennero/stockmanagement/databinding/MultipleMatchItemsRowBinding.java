/*
 * Gives typed, cached access to the views of the multiple_match_items_row layout, so a row can be
 * filled without repeated lookups. Both inflate overloads build the view tree and then pass the
 * root to bind. bind looks up six child views by id and casts the root to ConstraintLayout. If any
 * child is absent, bind throws a NullPointerException naming that id, so renaming or removing one
 * of these ids in the layout makes every caller fail at bind time.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class MultipleMatchItemsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final FlexboxLayout itemFlexLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final CardView matrixDetails;

  private MultipleMatchItemsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList, @NonNull TextView itemCode,
      @NonNull FlexboxLayout itemFlexLayout, @NonNull TextView itemName,
      @NonNull TextView locationName, @NonNull CardView matrixDetails) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.itemCode = itemCode;
    this.itemFlexLayout = itemFlexLayout;
    this.itemName = itemName;
    this.locationName = locationName;
    this.matrixDetails = matrixDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleMatchItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleMatchItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the row, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.multiple_match_items_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleMatchItemsRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in the order below and the first null breaks out, so when several ids are
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemFlexLayout;
      FlexboxLayout itemFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlexLayout == null) {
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

      id = R.id.matrixDetails;
      CardView matrixDetails = ViewBindings.findChildViewById(rootView, id);
      if (matrixDetails == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new MultipleMatchItemsRowBinding((ConstraintLayout) rootView, categoryList, itemCode,
          itemFlexLayout, itemName, locationName, matrixDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
