/*
 * Binds the transaction_type_selection_dialog layout to typed fields: a header with a back button
 * and title, a RecyclerView list and a done button. The root of this layout is a
 * DisallowInterceptBottomSheetView. inflate inflates the layout and passes the root to bind. bind
 * looks up six children by id, uses the root itself as bottomSheet, and throws with the name of
 * the first missing id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;

public final class TransactionTypeSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView bottomSheet;

  @NonNull
  public final ConstraintLayout bottomSheetHeader;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final LinearLayout rootLayout;

  private TransactionTypeSelectionDialogBinding(
      @NonNull com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView rootView,
      @NonNull ImageView backButton, @NonNull
      com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView bottomSheet,
      @NonNull ConstraintLayout bottomSheetHeader, @NonNull RecyclerView customList,
      @NonNull TextView dialogTitle, @NonNull Button done, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHeader = bottomSheetHeader;
    this.customList = customList;
    this.dialogTitle = dialogTitle;
    this.done = done;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionTypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionTypeSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. The view is attached below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_type_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTypeSelectionDialogBinding bind(@NonNull View rootView) {
    // This holds the id being looked up, so the message after a break names exactly the missing
    // child.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // There is no lookup for the bottom sheet because it is the root. The cast throws
      // ClassCastException if bind gets a root of another type.
      com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView bottomSheet = (com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView) rootView;

      id = R.id.bottomSheetHeader;
      ConstraintLayout bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeader == null) {
        break missingId;
      }

      id = R.id.customList;
      RecyclerView customList = ViewBindings.findChildViewById(rootView, id);
      if (customList == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // rootLayout is found among the descendants of the root, so it is a child layout and not the
      // root view.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new TransactionTypeSelectionDialogBinding((com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView) rootView, backButton, bottomSheet, bottomSheetHeader, customList, dialogTitle, done, rootLayout);
    }
    // This line is reached only through break missingId. getResourceName turns the numeric id into
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
