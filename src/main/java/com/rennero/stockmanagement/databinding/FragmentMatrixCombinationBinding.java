/*
 * Ties the matrix combination screen's layout to typed view references. inflate builds the view
 * tree from the layout resource, bind looks up each required child by id, and the private
 * constructor stores what bind found. Every instance comes from bind, so a finished object has a
 * non-null reference in each field. A layout that lacks any required child throws instead of
 * producing a partly filled object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentMatrixCombinationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView combinationCountText;

  @NonNull
  public final RecyclerView combinationList;

  /**
   * Holds the same object as rootView. It comes from casting the root, not from an id lookup, so
   * no missing-view check covers it.
   */
  @NonNull
  public final ConstraintLayout combinationScreen;

  @NonNull
  public final TextView combinationsCount;

  @NonNull
  public final Button createNewCombination;

  @NonNull
  public final TextView grnCartQty;

  @NonNull
  public final TextView grnCartQtyText;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private FragmentMatrixCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView combinationCountText,
      @NonNull RecyclerView combinationList, @NonNull ConstraintLayout combinationScreen,
      @NonNull TextView combinationsCount, @NonNull Button createNewCombination,
      @NonNull TextView grnCartQty, @NonNull TextView grnCartQtyText, @NonNull TextView itemCode,
      @NonNull TextView itemCodeText, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.combinationCountText = combinationCountText;
    this.combinationList = combinationList;
    this.combinationScreen = combinationScreen;
    this.combinationsCount = combinationsCount;
    this.createNewCombination = createNewCombination;
    this.grnCartQty = grnCartQty;
    this.grnCartQtyText = grnCartQtyText;
    this.itemCode = itemCode;
    this.itemCodeText = itemCodeText;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout parameters for
    // that parent without adding the view. It also makes inflate return the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_matrix_combination, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is absent. For
   * example, if both itemCode and itemName were absent, the exception would name itemCode, because
   * its lookup runs first.
   */
  @NonNull
  public static FragmentMatrixCombinationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.combinationCountText;
      TextView combinationCountText = ViewBindings.findChildViewById(rootView, id);
      if (combinationCountText == null) {
        break missingId;
      }

      id = R.id.combinationList;
      RecyclerView combinationList = ViewBindings.findChildViewById(rootView, id);
      if (combinationList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the three
      // lookups above have already run by then.
      ConstraintLayout combinationScreen = (ConstraintLayout) rootView;

      id = R.id.combinationsCount;
      TextView combinationsCount = ViewBindings.findChildViewById(rootView, id);
      if (combinationsCount == null) {
        break missingId;
      }

      id = R.id.createNewCombination;
      Button createNewCombination = ViewBindings.findChildViewById(rootView, id);
      if (createNewCombination == null) {
        break missingId;
      }

      id = R.id.grnCartQty;
      TextView grnCartQty = ViewBindings.findChildViewById(rootView, id);
      if (grnCartQty == null) {
        break missingId;
      }

      id = R.id.grnCartQtyText;
      TextView grnCartQtyText = ViewBindings.findChildViewById(rootView, id);
      if (grnCartQtyText == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemCodeText;
      TextView itemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new FragmentMatrixCombinationBinding((ConstraintLayout) rootView, backButton,
          combinationCountText, combinationList, combinationScreen, combinationsCount,
          createNewCombination, grnCartQty, grnCartQtyText, itemCode, itemCodeText, itemName);
    }
    // Reached only through a break, with id still holding the id of the failed lookup, which
    // becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
