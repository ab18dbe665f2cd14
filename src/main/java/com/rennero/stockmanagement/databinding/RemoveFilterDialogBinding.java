/*
 * Binds the remove_filter_dialog layout: a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a Button, a CheckBox, and two TextViews. inflate creates the tree and delegates to
 * bind. bind looks up all six views by id in a fixed order and passes them with the root to the
 * private constructor. A binding therefore exists only when every view was found, and callers
 * reach the views through the public fields.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class RemoveFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView paramNameList;

  @NonNull
  public final Button removeFilters;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView title;

  private RemoveFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView paramNameList,
      @NonNull Button removeFilters, @NonNull CheckBox selectAll,
      @NonNull TextView selectAllText, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.paramNameList = paramNameList;
    this.removeFilters = removeFilters;
    this.selectAll = selectAll;
    this.selectAllText = selectAllText;
    this.title = title;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, the same instance bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so it gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters, while attachment is done by the
    // explicit addView. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.remove_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The first view missing in the order backButton, paramNameList, removeFilters, selectAll,
    // selectAllText, title is the one reported. For example, if only title is absent, the five
    // earlier lookups succeed and id holds R.id.title at the break.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.paramNameList;
      RecyclerView paramNameList = ViewBindings.findChildViewById(rootView, id);
      if (paramNameList == null) {
        break missingId;
      }

      id = R.id.removeFilters;
      Button removeFilters = ViewBindings.findChildViewById(rootView, id);
      if (removeFilters == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructor argument order must match the parameter list; several are TextViews, so
      // swapping two would still compile but bind fields to the wrong views.
      return new RemoveFilterDialogBinding((ConstraintLayout) rootView, backButton, paramNameList,
          removeFilters, selectAll, selectAllText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
