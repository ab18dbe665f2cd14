/*
 * Binds the views of the fragment_sales_bill_counting layout to typed final fields, so callers can
 * reach each one without doing their own lookups. Both inflate overloads end in bind, and bind can
 * also be called directly on a root that was inflated elsewhere. bind resolves eighteen child ids
 * in a fixed order and constructs the object only when every one is found; otherwise it throws,
 * naming the first id that is absent. After construction the fields never change, and getRoot
 * returns the ConstraintLayout the lookups were made under.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentSalesBillCountingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same view that was passed to bind,
   * narrowed to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billedItems;

  @NonNull
  public final Button confirmPicking;

  @NonNull
  public final TextView divider;

  /**
   * divider1 and divider2 are typed as plain View, so only View methods are available on them,
   * unlike divider, which bind requires to be a TextView.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Spinner godownLocationSpinner;

  @NonNull
  public final TextView godownLocationText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final Spinner rackLocationSpinner;

  @NonNull
  public final TextView racklocationText;

  @NonNull
  public final TextView repNames;

  @NonNull
  public final ConstraintLayout unPickedLayout;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  @NonNull
  public final Guideline verticalLine4;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view
   * argument was found before calling here.
   */
  private FragmentSalesBillCountingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billedItems, @NonNull Button confirmPicking, @NonNull TextView divider,
      @NonNull View divider1, @NonNull View divider2, @NonNull Spinner godownLocationSpinner,
      @NonNull TextView godownLocationText, @NonNull RecyclerView itemList,
      @NonNull TextView itemName, @NonNull TextView pickedQty,
      @NonNull Spinner rackLocationSpinner, @NonNull TextView racklocationText,
      @NonNull TextView repNames, @NonNull ConstraintLayout unPickedLayout,
      @NonNull Guideline verticalLine1, @NonNull Guideline verticalLine2,
      @NonNull Guideline verticalLine3, @NonNull Guideline verticalLine4) {
    this.rootView = rootView;
    this.billedItems = billedItems;
    this.confirmPicking = confirmPicking;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.godownLocationSpinner = godownLocationSpinner;
    this.godownLocationText = godownLocationText;
    this.itemList = itemList;
    this.itemName = itemName;
    this.pickedQty = pickedQty;
    this.rackLocationSpinner = rackLocationSpinner;
    this.racklocationText = racklocationText;
    this.repNames = repNames;
    this.unPickedLayout = unPickedLayout;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
    this.verticalLine4 = verticalLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBillCountingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and
    // nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesBillCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred by passing false and is done below, so a null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sales_bill_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBillCountingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names exactly
    // the view that failed. For example, if billedItems and confirmPicking are found but divider
    // is not, id is R.id.divider when the block exits.
    missingId: {
      id = R.id.billedItems;
      TextView billedItems = ViewBindings.findChildViewById(rootView, id);
      if (billedItems == null) {
        break missingId;
      }

      id = R.id.confirmPicking;
      Button confirmPicking = ViewBindings.findChildViewById(rootView, id);
      if (confirmPicking == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.godownLocationSpinner;
      Spinner godownLocationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (godownLocationSpinner == null) {
        break missingId;
      }

      id = R.id.godownLocationText;
      TextView godownLocationText = ViewBindings.findChildViewById(rootView, id);
      if (godownLocationText == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.pickedQty;
      TextView pickedQty = ViewBindings.findChildViewById(rootView, id);
      if (pickedQty == null) {
        break missingId;
      }

      id = R.id.rackLocationSpinner;
      Spinner rackLocationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (rackLocationSpinner == null) {
        break missingId;
      }

      id = R.id.racklocationText;
      TextView racklocationText = ViewBindings.findChildViewById(rootView, id);
      if (racklocationText == null) {
        break missingId;
      }

      id = R.id.repNames;
      TextView repNames = ViewBindings.findChildViewById(rootView, id);
      if (repNames == null) {
        break missingId;
      }

      id = R.id.unPickedLayout;
      ConstraintLayout unPickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unPickedLayout == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      id = R.id.verticalLine4;
      Guideline verticalLine4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine4 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, and each typed local above likewise needs its
      // view to be of the declared class.
      return new FragmentSalesBillCountingBinding((ConstraintLayout) rootView, billedItems,
          confirmPicking, divider, divider1, divider2, godownLocationSpinner, godownLocationText,
          itemList, itemName, pickedQty, rackLocationSpinner, racklocationText, repNames,
          unPickedLayout, verticalLine1, verticalLine2, verticalLine3, verticalLine4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so in the divider
    // example the message ends with id/divider rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
