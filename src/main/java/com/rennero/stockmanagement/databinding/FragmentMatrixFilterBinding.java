/*
 * Ties the matrix filter screen's layout, whose root is a CoordinatorLayout, to typed references
 * for its buttons, mode switch, titles, list and three Barrier helpers. Both inflate overloads end
 * in bind, which checks each required child and builds the object only when all are present.
 * Otherwise it reports the first missing id by resource name. Because the constructor is private,
 * every instance has all thirteen public fields set to non-null views, and they never change
 * afterwards.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentMatrixFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. filterScreen refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addCombinations;

  @NonNull
  public final Button applyFilters;

  @NonNull
  public final ImageView backButton;

  /**
   * Barrier helpers are bound and required like ordinary views, so a layout without any of the
   * three barriers fails binding.
   */
  @NonNull
  public final Barrier backButtonBottomBarrier;

  @NonNull
  public final Barrier backButtonTopBarrier;

  @NonNull
  public final SwitchCompat filterModeToggle;

  /**
   * Taken by casting the root, not by an id lookup, so unlike the other public fields it has no
   * missing-view check.
   */
  @NonNull
  public final CoordinatorLayout filterScreen;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final Barrier footerTopBarrier;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView paramNameList;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views.
   */
  private FragmentMatrixFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button addCombinations, @NonNull Button applyFilters, @NonNull ImageView backButton,
      @NonNull Barrier backButtonBottomBarrier, @NonNull Barrier backButtonTopBarrier,
      @NonNull SwitchCompat filterModeToggle, @NonNull CoordinatorLayout filterScreen,
      @NonNull TextView filterTitle, @NonNull Barrier footerTopBarrier, @NonNull TextView itemCode,
      @NonNull TextView itemCodeText, @NonNull TextView itemName,
      @NonNull RecyclerView paramNameList) {
    this.rootView = rootView;
    this.addCombinations = addCombinations;
    this.applyFilters = applyFilters;
    this.backButton = backButton;
    this.backButtonBottomBarrier = backButtonBottomBarrier;
    this.backButtonTopBarrier = backButtonTopBarrier;
    this.filterModeToggle = filterModeToggle;
    this.filterScreen = filterScreen;
    this.filterTitle = filterTitle;
    this.footerTopBarrier = footerTopBarrier;
    this.itemCode = itemCode;
    this.itemCodeText = itemCodeText;
    this.itemName = itemName;
    this.paramNameList = paramNameList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatrixFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatrixFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when the caller wants attachment. This keeps the
    // inflated root as the return value, which bind needs, while the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_matrix_filter, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and leaves the labelled block at the first null result. So
   * if filterModeToggle and paramNameList were both absent, the message would name
   * filterModeToggle.
   */
  @NonNull
  public static FragmentMatrixFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addCombinations;
      Button addCombinations = ViewBindings.findChildViewById(rootView, id);
      if (addCombinations == null) {
        break missingId;
      }

      id = R.id.applyFilters;
      Button applyFilters = ViewBindings.findChildViewById(rootView, id);
      if (applyFilters == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonBottomBarrier;
      Barrier backButtonBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBottomBarrier == null) {
        break missingId;
      }

      id = R.id.backButtonTopBarrier;
      Barrier backButtonTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (backButtonTopBarrier == null) {
        break missingId;
      }

      id = R.id.filterModeToggle;
      // The lookup's type parameter is inferred from this declaration, so a view with this id that
      // is not a SwitchCompat causes a ClassCastException rather than a null.
      SwitchCompat filterModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (filterModeToggle == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a CoordinatorLayout; the six
      // lookups above have already run by then.
      CoordinatorLayout filterScreen = (CoordinatorLayout) rootView;

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.footerTopBarrier;
      Barrier footerTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerTopBarrier == null) {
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

      id = R.id.paramNameList;
      RecyclerView paramNameList = ViewBindings.findChildViewById(rootView, id);
      if (paramNameList == null) {
        break missingId;
      }

      // The constructor receives the root twice, once cast as rootView and once as filterScreen.
      return new FragmentMatrixFilterBinding((CoordinatorLayout) rootView, addCombinations,
          applyFilters, backButton, backButtonBottomBarrier, backButtonTopBarrier, filterModeToggle,
          filterScreen, filterTitle, footerTopBarrier, itemCode, itemCodeText, itemName,
          paramNameList);
    }
    // Reached only through a break. id still holds the id of the failed lookup, and it is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
