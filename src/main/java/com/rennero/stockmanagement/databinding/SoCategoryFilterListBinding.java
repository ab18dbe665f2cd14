/*
 * Binds the views of the so_category_filter_list layout to typed fields, so callers reach them
 * without looking them up by id. Both inflate methods end in bind, which can also be given a view
 * that is already inflated. bind looks up six required child ids in a fixed order and builds the
 * binding only if all are found. The root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SoCategoryFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout categoryDisplayNameLayout;

  @NonNull
  public final ConstraintLayout categoryItemCard;

  @NonNull
  public final RecyclerView categoryItemList;

  @NonNull
  public final ImageView dropDown;

  @NonNull
  public final ImageView dropUp;

  @NonNull
  public final TextView paramName;

  private SoCategoryFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoryDisplayNameLayout,
      @NonNull ConstraintLayout categoryItemCard, @NonNull RecyclerView categoryItemList,
      @NonNull ImageView dropDown, @NonNull ImageView dropUp, @NonNull TextView paramName) {
    this.rootView = rootView;
    this.categoryDisplayNameLayout = categoryDisplayNameLayout;
    this.categoryItemCard = categoryItemCard;
    this.categoryItemList = categoryItemList;
    this.dropDown = dropDown;
    this.dropUp = dropUp;
    this.paramName = paramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoCategoryFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoCategoryFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Attaching is left
    // false and done by hand below, because with attaching on, inflate would return the parent
    // instead of the inflated root that bind needs.
    View root = inflater.inflate(R.layout.so_category_filter_list, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoCategoryFilterListBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block; the block ends in a return, so the code
    // after it runs only when a view is missing. When several views are missing, the first in this
    // order is reported.
    missingId: {
      id = R.id.categoryDisplayNameLayout;
      ConstraintLayout categoryDisplayNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDisplayNameLayout == null) {
        break missingId;
      }

      id = R.id.categoryItemCard;
      ConstraintLayout categoryItemCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemCard == null) {
        break missingId;
      }

      id = R.id.categoryItemList;
      RecyclerView categoryItemList = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemList == null) {
        break missingId;
      }

      id = R.id.dropDown;
      ImageView dropDown = ViewBindings.findChildViewById(rootView, id);
      if (dropDown == null) {
        break missingId;
      }

      id = R.id.dropUp;
      ImageView dropUp = ViewBindings.findChildViewById(rootView, id);
      if (dropUp == null) {
        break missingId;
      }

      id = R.id.paramName;
      TextView paramName = ViewBindings.findChildViewById(rootView, id);
      if (paramName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even if all
      // six children exist.
      return new SoCategoryFilterListBinding((ConstraintLayout) rootView,
          categoryDisplayNameLayout, categoryItemCard, categoryItemList, dropDown, dropUp,
          paramName);
    }
    // Gives a message such as "Missing required view with ID:
    // com.rennero.stockmanagement:id/paramName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
