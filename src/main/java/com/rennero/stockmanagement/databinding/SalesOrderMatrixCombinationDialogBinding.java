/*
 * Binds the sales_order_matrix_combination_dialog layout into an object holding its
 * ConstraintLayout root, an ImageView, a RecyclerView and two TextViews. inflate creates the tree
 * and passes its root to bind; bind finds each view by id and either returns the filled binding or
 * throws naming the first id that was missing. Nothing here sets an adapter, listener or text; the
 * binding only holds the references.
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

public final class SalesOrderMatrixCombinationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView combination;

  @NonNull
  public final TextView dialogTitle;

  private SalesOrderMatrixCombinationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView categoryList,
      @NonNull TextView combination, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.categoryList = categoryList;
    this.combination = combination;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOrderMatrixCombinationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesOrderMatrixCombinationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attaching is done by
    // addView, which throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.sales_order_matrix_combination_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesOrderMatrixCombinationDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that breaking out leaves the failing id for the message;
    // backButton is checked first and dialogTitle last.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryList;
      // Only the reference is stored; no adapter or layout manager is set on it.
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.combination;
      TextView combination = ViewBindings.findChildViewById(rootView, id);
      if (combination == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new SalesOrderMatrixCombinationDialogBinding((ConstraintLayout) rootView, backButton,
          categoryList, combination, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
