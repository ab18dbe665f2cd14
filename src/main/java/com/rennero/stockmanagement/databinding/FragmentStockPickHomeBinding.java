/*
 * Holds typed references to the eleven required child views of the fragment_stock_pick_home
 * layout, such as the item list, search box, camera preview frame and sync button. Either inflate
 * overload creates the tree and hands its root to bind, which is the only path to the private
 * constructor. bind looks up every child by ID in a fixed order and throws, naming the ID, at the
 * first lookup that returns null. The root must be a ConstraintLayout, and no field changes after
 * construction.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentStockPickHomeBinding implements ViewBinding {
  /**
   * Outermost ConstraintLayout of the tree; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Guideline ffTopGuideline;

  @NonNull
  public final ImageView imageViewNoSP;

  @NonNull
  public final FrameLayout itemCameraPreview;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView scanMessageView;

  @NonNull
  public final ImageButton speechToTextButton;

  @NonNull
  public final Guideline syncButtonGuideline;

  @NonNull
  public final Button syncItemsButton;

  @NonNull
  public final TextView textViewNoSP;

  /**
   * Private, so the non-null guarantee on every argument rests on the checks in bind.
   */
  private FragmentStockPickHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull Guideline ffTopGuideline, @NonNull ImageView imageViewNoSP,
      @NonNull FrameLayout itemCameraPreview, @NonNull RecyclerView itemList,
      @NonNull SearchView itemSearch, @NonNull TextView scanMessageView,
      @NonNull ImageButton speechToTextButton, @NonNull Guideline syncButtonGuideline,
      @NonNull Button syncItemsButton, @NonNull TextView textViewNoSP) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.ffTopGuideline = ffTopGuideline;
    this.imageViewNoSP = imageViewNoSP;
    this.itemCameraPreview = itemCameraPreview;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.scanMessageView = scanMessageView;
    this.speechToTextButton = speechToTextButton;
    this.syncButtonGuideline = syncButtonGuideline;
    this.syncItemsButton = syncItemsButton;
    this.textViewNoSP = textViewNoSP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockPickHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPickHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root and not parent. parent still
    // provides layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stock_pick_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStockPickHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed check breaks out of this block with id set to the failing ID, skipping the
    // return. Falling out of the block is therefore the only way to reach the throw below.
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      id = R.id.imageViewNoSP;
      ImageView imageViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoSP == null) {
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

      id = R.id.scanMessageView;
      TextView scanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageView == null) {
        break missingId;
      }

      id = R.id.speechToTextButton;
      ImageButton speechToTextButton = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextButton == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      id = R.id.syncItemsButton;
      Button syncItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (syncItemsButton == null) {
        break missingId;
      }

      id = R.id.textViewNoSP;
      TextView textViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSP == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentStockPickHomeBinding((ConstraintLayout) rootView, confirm,
          ffTopGuideline, imageViewNoSP, itemCameraPreview, itemList, itemSearch, scanMessageView,
          speechToTextButton, syncButtonGuideline, syncItemsButton, textViewNoSP);
    }
    // Converts the failing numeric ID into its resource name, for example the entry for
    // textViewNoSP, so the exception message identifies the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
