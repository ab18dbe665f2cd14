/*
 * Holds typed references to the child views of the fragment_stock_pick_allocation_home layout, so
 * callers avoid repeated lookups. Both inflate overloads turn the layout into a view tree and pass
 * it to bind. bind finds the fourteen required children by ID, stops at the first one that is
 * absent, and only then calls the private constructor. The root of the tree must be a
 * ConstraintLayout, because bind casts it to that type. Every field is final and set once, so an
 * instance reflects the tree as it was when bind ran.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentPriroRiaBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, handed out only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allocationType;

  @NonNull
  public final Button confirm;

  /**
   * A ConstraintLayout looked up by R.id.constraintLayout under the root; it is held separately
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final Guideline ffTopGuideline;

  @NonNull
  public final TextView hqNumber;

  @NonNull
  public final FrameLayout itemCameraPreview;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView mrcNumber;

  @NonNull
  public final TextView scanMessageView;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton searchModeButton;

  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup succeeds.
   */
  private FragmentPriroRiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocationType, @NonNull Button confirm,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView detailsCard,
      @NonNull Guideline ffTopGuideline, @NonNull TextView hqNumber,
      @NonNull FrameLayout itemCameraPreview, @NonNull RecyclerView itemList,
      @NonNull SearchView itemSearch, @NonNull TextView mrcNumber,
      @NonNull TextView scanMessageView, @NonNull Guideline searchGuideline,
      @NonNull ImageButton searchModeButton, @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.allocationType = allocationType;
    this.confirm = confirm;
    this.constraintLayout = constraintLayout;
    this.detailsCard = detailsCard;
    this.ffTopGuideline = ffTopGuideline;
    this.hqNumber = hqNumber;
    this.itemCameraPreview = itemCameraPreview;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.mrcNumber = mrcNumber;
    this.scanMessageView = scanMessageView;
    this.searchGuideline = searchGuideline;
    this.searchModeButton = searchModeButton;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriroRiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriroRiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent only supplies layout params here.
    // Attaching manually below keeps root as the inflated layout and not the parent, and root is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_stock_pick_allocation_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriroRiaBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup leaves this labelled block with id still holding the ID that failed.
    // Reaching the return inside it means all fourteen lookups found a view.
    missingId: {
      id = R.id.allocationType;
      TextView allocationType = ViewBindings.findChildViewById(rootView, id);
      if (allocationType == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.details_card;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      id = R.id.hqNumber;
      TextView hqNumber = ViewBindings.findChildViewById(rootView, id);
      if (hqNumber == null) {
        break missingId;
      }

      id = R.id.item_camera_preview;
      FrameLayout itemCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraPreview == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemSearch;
      SearchView itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.mrcNumber;
      TextView mrcNumber = ViewBindings.findChildViewById(rootView, id);
      if (mrcNumber == null) {
        break missingId;
      }

      id = R.id.scanMessageView;
      TextView scanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageView == null) {
        break missingId;
      }

      id = R.id.searchGuideline;
      Guideline searchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchGuideline == null) {
        break missingId;
      }

      id = R.id.searchModeButton;
      ImageButton searchModeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchModeButton == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, for
      // example a root taken from some other layout.
      return new FragmentPriroRiaBinding((ConstraintLayout) rootView, allocationType,
          confirm, constraintLayout, detailsCard, ffTopGuideline, hqNumber, itemCameraPreview,
          itemList, itemSearch, mrcNumber, scanMessageView, searchGuideline, searchModeButton,
          syncButtonGuideline);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing hqNumber
    // is reported by name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
