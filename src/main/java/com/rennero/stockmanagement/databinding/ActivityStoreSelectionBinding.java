/*
 * Binds the store-selection screen's layout to typed fields. inflate builds the tree and passes
 * its root to bind, which resolves eleven required child views by id in a fixed order and passes
 * them, with the root, to the private constructor. Unlike the drawer screens, the root here is a
 * ConstraintLayout and nothing is wrapped in a nested binding. The final public fields let callers
 * reach the search bar, store list, buttons and cards without searching the tree again, and a
 * missing view stops binding with an exception.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ActivityStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final Button confirmStoreButton;

  @NonNull
  public final CardView demoStore;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView registration;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final RelativeLayout searchBarLayout;

  @NonNull
  public final TextView selectStore;

  @NonNull
  public final ListView storeList;

  @NonNull
  public final CardView storeSelectionView;

  /**
   * Private, so objects exist only through bind, which has checked every argument for null first.
   */
  private ActivityStoreSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull Button confirmStoreButton, @NonNull CardView demoStore,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView registration, @NonNull SearchView searchBar,
      @NonNull RelativeLayout searchBarLayout, @NonNull TextView selectStore,
      @NonNull ListView storeList, @NonNull CardView storeSelectionView) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.confirmStoreButton = confirmStoreButton;
    this.demoStore = demoStore;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.registration = registration;
    this.searchBar = searchBar;
    this.searchBarLayout = searchBarLayout;
    this.selectStore = selectStore;
    this.storeList = storeList;
    this.storeSelectionView = storeSelectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is left detached with default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true the addView below does
    // it, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so a missing view throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A break leaves this block at the first null lookup, so later views are not searched and id
    // keeps the failing one; with both guideline3 and storeList missing, only guideline3 is
    // reported.
    missingId: {
      id = R.id.appLogo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.confirmStoreButton;
      Button confirmStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmStoreButton == null) {
        break missingId;
      }

      id = R.id.demoStore;
      CardView demoStore = ViewBindings.findChildViewById(rootView, id);
      if (demoStore == null) {
        break missingId;
      }

      // Looked up like any other view; a layout without this guideline fails binding just as a
      // missing button would.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      RelativeLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.selectStore;
      TextView selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.storeList;
      ListView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = R.id.storeSelectionView;
      CardView storeSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionView == null) {
        break missingId;
      }

      // The only cast of the root here; no field aliases it, unlike the coordinator roots of the
      // drawer screens.
      return new ActivityStoreSelectionBinding((ConstraintLayout) rootView, appLogo,
          confirmStoreButton, demoStore, guideline2, guideline3, registration, searchBar,
          searchBarLayout, selectStore, storeList, storeSelectionView);
    }
    // getResourceName turns the saved int into a "package:type/entry" name; for example, a missing
    // searchBar with all earlier views found gives a message ending in ":id/searchBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
