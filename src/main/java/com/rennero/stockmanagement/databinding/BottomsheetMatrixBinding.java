/*
 * Binds a bottom-sheet layout to final fields: its ConstraintLayout root and fifteen descendants,
 * including buttons, image views, a SearchView, a RecyclerView, an EditText and nested layouts.
 * Both inflate methods finish in bind, which looks up the fifteen children in a fixed order and
 * returns a complete binding or throws on the first missing one. The root is exposed twice,
 * through getRoot and through the bottomSheet field, and both refer to the same object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BottomsheetMatrixBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addSubCategoryButton;

  @NonNull
  public final ImageView backButton;

  /**
   * Holds the root view itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView createSubCategoryButton;

  @NonNull
  public final Button done;

  @NonNull
  public final TextView paramNameTitle;

  @NonNull
  public final SearchView paramSearch;

  @NonNull
  public final ConstraintLayout paramValueBottomSheet;

  @NonNull
  public final TextView paramValueEmptyText;

  @NonNull
  public final RecyclerView paramValueList;

  /**
   * This is a LinearLayout child found by its own ID. It is distinct from rootView, the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final ImageView sortAsc;

  @NonNull
  public final ImageView sortDsc;

  @NonNull
  public final EditText subcategoryText;

  private BottomsheetMatrixBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addSubCategoryButton, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bottomSheet, @NonNull TextView createSubCategoryButton,
      @NonNull Button done, @NonNull TextView paramNameTitle, @NonNull SearchView paramSearch,
      @NonNull ConstraintLayout paramValueBottomSheet, @NonNull TextView paramValueEmptyText,
      @NonNull RecyclerView paramValueList, @NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView selectedCount,
      @NonNull ImageView sortAsc, @NonNull ImageView sortDsc, @NonNull EditText subcategoryText) {
    this.rootView = rootView;
    this.addSubCategoryButton = addSubCategoryButton;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.createSubCategoryButton = createSubCategoryButton;
    this.done = done;
    this.paramNameTitle = paramNameTitle;
    this.paramSearch = paramSearch;
    this.paramValueBottomSheet = paramValueBottomSheet;
    this.paramValueEmptyText = paramValueEmptyText;
    this.paramValueList = paramValueList;
    this.rootLayout = rootLayout;
    this.searchLayout = searchLayout;
    this.selectedCount = selectedCount;
    this.sortAsc = sortAsc;
    this.sortDsc = sortDsc;
    this.subcategoryText = subcategoryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetMatrixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are generated for the root, and the sheet is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetMatrixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The addView call below handles it, so a true
    // attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_matrix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetMatrixBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // The labeled block lets any null lookup skip the constructor and fall through to the throw.
    // For example, if done is missing, addSubCategoryButton, backButton and
    // createSubCategoryButton resolve, id holds R.id.done, and the eleven remaining lookups never
    // run.
    missingId: {
      id = R.id.addSubCategoryButton;
      Button addSubCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (addSubCategoryButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps the backButton value. That is harmless, because this
      // step cannot break out of the block, and the next lookup overwrites id before it can be
      // reported.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.createSubCategoryButton;
      TextView createSubCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (createSubCategoryButton == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.paramNameTitle;
      TextView paramNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (paramNameTitle == null) {
        break missingId;
      }

      id = R.id.paramSearch;
      SearchView paramSearch = ViewBindings.findChildViewById(rootView, id);
      if (paramSearch == null) {
        break missingId;
      }

      id = R.id.paramValueBottomSheet;
      ConstraintLayout paramValueBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (paramValueBottomSheet == null) {
        break missingId;
      }

      id = R.id.paramValueEmptyText;
      TextView paramValueEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (paramValueEmptyText == null) {
        break missingId;
      }

      id = R.id.paramValueList;
      RecyclerView paramValueList = ViewBindings.findChildViewById(rootView, id);
      if (paramValueList == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectedCount;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.sortAsc;
      ImageView sortAsc = ViewBindings.findChildViewById(rootView, id);
      if (sortAsc == null) {
        break missingId;
      }

      id = R.id.sortDsc;
      ImageView sortDsc = ViewBindings.findChildViewById(rootView, id);
      if (sortDsc == null) {
        break missingId;
      }

      id = R.id.subcategoryText;
      EditText subcategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryText == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, and the same object fills both the
      // root and bottomSheet slots. A root of another type throws ClassCastException even after
      // all fifteen lookups succeed.
      return new BottomsheetMatrixBinding((ConstraintLayout) rootView, addSubCategoryButton,
          backButton, bottomSheet, createSubCategoryButton, done, paramNameTitle, paramSearch,
          paramValueBottomSheet, paramValueEmptyText, paramValueList, rootLayout, searchLayout,
          selectedCount, sortAsc, sortDsc, subcategoryText);
    }
    // The resource name comes back in "package:type/entry" form, for example ending in "id/done",
    // so the exception points at the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
