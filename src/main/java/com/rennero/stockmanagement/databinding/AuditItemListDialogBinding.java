/*
 * Wraps the audit_item_list_dialog layout, whose root is a DisallowInterceptBottomSheetView
 * holding a list, a header text, two guidelines and an image. inflate inflates the layout and
 * passes the root to bind. bind finds the five children by id and throws NullPointerException
 * naming the first one that is absent. Otherwise it builds the binding through the private
 * constructor, and from then on the binding only hands out these fixed views.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;

public final class AuditItemListDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout root to be a
   * DisallowInterceptBottomSheetView.
   */
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  @NonNull
  public final RecyclerView auditRecyclerList;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final Guideline horizontalLine1;

  @NonNull
  public final Guideline horizontalLine2;

  @NonNull
  public final ImageView line;

  private AuditItemListDialogBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull RecyclerView auditRecyclerList, @NonNull TextView dialogHeader,
      @NonNull Guideline horizontalLine1, @NonNull Guideline horizontalLine2,
      @NonNull ImageView line) {
    this.rootView = rootView;
    this.auditRecyclerList = auditRecyclerList;
    this.dialogHeader = dialogHeader;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine2 = horizontalLine2;
    this.line = line;
  }

  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root for that container.
    // Attaching happens by hand below, so bind always receives the new root and not the parent.
    View root = inflater.inflate(R.layout.audit_item_list_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditItemListDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup leaves this block with id set to the missing view, so the lines after it
    // run only on failure.
    missingId: {
      id = R.id.auditRecyclerList;
      RecyclerView auditRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (auditRecyclerList == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.horizontalLine1;
      Guideline horizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.horizontalLine2;
      Guideline horizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root of another type makes this cast throw
      // ClassCastException.
      return new AuditItemListDialogBinding((DisallowInterceptBottomSheetView) rootView,
          auditRecyclerList, dialogHeader, horizontalLine1, horizontalLine2, line);
    }
    // Resolves the id to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
