/*
 * Holds typed references to the views of the scanned_item_row layout: a ConstraintLayout root and
 * eight required children, namely a RecyclerView, six TextViews and a CardView. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and builds the instance
 * through the private constructor. The first id not found makes bind throw a NullPointerException
 * naming that id. No view is looked up again later, so the references stay tied to this one
 * inflated tree.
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

public final class ScannedItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNameAlias;

  @NonNull
  public final TextView itemQty;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final CardView matrixDetails;

  private ScannedItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView categoryList, @NonNull TextView index, @NonNull TextView itemCode, @NonNull TextView itemName, @NonNull TextView itemNameAlias, @NonNull TextView itemQty, @NonNull TextView locationName, @NonNull CardView matrixDetails) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.index = index;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.itemNameAlias = itemNameAlias;
    this.itemQty = itemQty;
    this.locationName = locationName;
    this.matrixDetails = matrixDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root itself.
    // Attaching is done separately below, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.scanned_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id set to the view that was missing and jumps past the return to
    // the throw below.
    missingId: {
      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemNameAlias;
      TextView itemNameAlias = ViewBindings.findChildViewById(rootView, id);
      if (itemNameAlias == null) {
        break missingId;
      }

      id = R.id.itemQty;
      TextView itemQty = ViewBindings.findChildViewById(rootView, id);
      if (itemQty == null) {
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

      // The cast means bind only accepts a root that is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ScannedItemRowBinding((ConstraintLayout) rootView, categoryList, index, itemCode, itemName, itemNameAlias, itemQty, locationName, matrixDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing itemQty
    // view yields a message ending in id/itemQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
