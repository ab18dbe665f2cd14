/*
 * Gives typed access to the batch_list_row layout, whose ConstraintLayout root also appears as its
 * own field next to six looked-up children, one of them a FlexboxLayout. inflate produces the tree
 * and calls bind. bind finds the children by id in a fixed order, takes the root itself for
 * batchListRowLayout without a lookup, and passes everything to the private constructor. Any
 * missing child ends in a NullPointerException naming its id.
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
import com.google.android.flexbox.FlexboxLayout;

public final class BatchListRowBinding implements ViewBinding {
  /**
   * The same object as batchListRowLayout, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout batchDetailFlexLayout;

  /**
   * Refers to the root view itself, not a descendant, so changing it changes the row's root.
   */
  @NonNull
  public final ConstraintLayout batchListRowLayout;

  @NonNull
  public final RecyclerView combinationList;

  @NonNull
  public final TextView costPrice;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mrp;

  @NonNull
  public final TextView sellingPrice;

  /**
   * Called only by bind after all lookups succeed; rootView and batchListRowLayout arrive as the
   * same reference.
   */
  private BatchListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout batchDetailFlexLayout, @NonNull ConstraintLayout batchListRowLayout,
      @NonNull RecyclerView combinationList, @NonNull TextView costPrice, @NonNull ImageView image,
      @NonNull TextView mrp, @NonNull TextView sellingPrice) {
    this.rootView = rootView;
    this.batchDetailFlexLayout = batchDetailFlexLayout;
    this.batchListRowLayout = batchListRowLayout;
    this.combinationList = combinationList;
    this.costPrice = costPrice;
    this.image = image;
    this.mrp = mrp;
    this.sellingPrice = sellingPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.batch_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // After a break, id holds the lookup that failed; the root cast below sets no id, so the root
    // is never the view reported.
    missingId: {
      id = R.id.batchDetailFlexLayout;
      FlexboxLayout batchDetailFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchDetailFlexLayout == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root is cast and used directly for
      // this field; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout batchListRowLayout = (ConstraintLayout) rootView;

      id = R.id.combinationList;
      RecyclerView combinationList = ViewBindings.findChildViewById(rootView, id);
      if (combinationList == null) {
        break missingId;
      }

      id = R.id.costPrice;
      TextView costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mrp;
      TextView mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.sellingPrice;
      TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      return new BatchListRowBinding((ConstraintLayout) rootView, batchDetailFlexLayout,
          batchListRowLayout, combinationList, costPrice, image, mrp, sellingPrice);
    }
    // Turns the id that failed into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
