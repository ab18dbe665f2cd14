/*
 * Exposes the views of the fragment_sales_bill_discrepancy layout as typed final fields, so
 * fragment code can read and wire them without searching the tree again. Both inflate overloads
 * funnel into bind, and bind can also be called directly on a root that was inflated elsewhere.
 * bind resolves fourteen child ids one after another and constructs the object only when all are
 * present; the first absent id ends the attempt with a NullPointerException that names it. getRoot
 * returns the ConstraintLayout the children were found under.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentSalesBillDiscrepancyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView DiscrepancyQuantityText;

  @NonNull
  public final Button checkNowButton;

  /**
   * Declared as ImageView, so the layout element with this id must be an ImageView or a subclass,
   * or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final TextView discrepancyDetailText;

  @NonNull
  public final RecyclerView discrepancyTaskList;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * A nested ConstraintLayout found below the root, separate from the root view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView itemsText;

  @NonNull
  public final Button proceedAnyWayButton;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Private, so objects are built only by bind, after each of the fourteen views has been found.
   */
  private FragmentSalesBillDiscrepancyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView DiscrepancyQuantityText, @NonNull Button checkNowButton,
      @NonNull ImageView closeButton, @NonNull TextView confirmationText,
      @NonNull TextView discrepancyDetailText, @NonNull RecyclerView discrepancyTaskList,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull ConstraintLayout headerLayout, @NonNull TextView itemsText,
      @NonNull Button proceedAnyWayButton, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.DiscrepancyQuantityText = DiscrepancyQuantityText;
    this.checkNowButton = checkNowButton;
    this.closeButton = closeButton;
    this.confirmationText = confirmationText;
    this.discrepancyDetailText = discrepancyDetailText;
    this.discrepancyTaskList = discrepancyTaskList;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.headerLayout = headerLayout;
    this.itemsText = itemsText;
    this.proceedAnyWayButton = proceedAnyWayButton;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBillDiscrepancyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params for the root and nothing is
    // attached; the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesBillDiscrepancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching happens separately below; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sales_bill_discrepancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBillDiscrepancyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If the first six views are found but divider1 is absent, id still holds R.id.divider1 when
    // break runs, and that value reaches the error message below.
    missingId: {
      id = R.id.DiscrepancyQuantityText;
      TextView DiscrepancyQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (DiscrepancyQuantityText == null) {
        break missingId;
      }

      id = R.id.checkNowButton;
      Button checkNowButton = ViewBindings.findChildViewById(rootView, id);
      if (checkNowButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmationText;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.discrepancyDetailText;
      TextView discrepancyDetailText = ViewBindings.findChildViewById(rootView, id);
      if (discrepancyDetailText == null) {
        break missingId;
      }

      id = R.id.discrepancyTaskList;
      RecyclerView discrepancyTaskList = ViewBindings.findChildViewById(rootView, id);
      if (discrepancyTaskList == null) {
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

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemsText;
      TextView itemsText = ViewBindings.findChildViewById(rootView, id);
      if (itemsText == null) {
        break missingId;
      }

      id = R.id.proceedAnyWayButton;
      Button proceedAnyWayButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedAnyWayButton == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSalesBillDiscrepancyBinding((ConstraintLayout) rootView,
          DiscrepancyQuantityText, checkNowButton, closeButton, confirmationText,
          discrepancyDetailText, discrepancyTaskList, divider1, divider2, divider3, divider4,
          headerLayout, itemsText, proceedAnyWayButton, verticalLine);
    }
    // Converts the failed numeric id into its resource name, so in the divider1 example the
    // message ends with id/divider1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
