/*
 * Wraps the audit_selection_dialog layout, whose root is a DisallowInterceptBottomSheetView
 * holding a list, a confirm button, a header text and an image. Every inflate overload inflates
 * the layout and passes the root to bind. bind looks up the four children in a fixed order and
 * throws NullPointerException naming the first one not found. Otherwise it builds the binding,
 * whose fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;

public final class AuditSelectionDialogBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; it must be a DisallowInterceptBottomSheetView for
   * bind's cast to pass.
   */
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  @NonNull
  public final RecyclerView auditRecyclerList;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView dialogHeader;

  @NonNull
  public final ImageView line;

  private AuditSelectionDialogBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull RecyclerView auditRecyclerList, @NonNull Button confirmButton,
      @NonNull TextView dialogHeader, @NonNull ImageView line) {
    this.rootView = rootView;
    this.auditRecyclerList = auditRecyclerList;
    this.confirmButton = confirmButton;
    this.dialogHeader = dialogHeader;
    this.line = line;
  }

  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; the root is
    // attached by hand below, which keeps it as the value given to bind.
    View root = inflater.inflate(R.layout.audit_selection_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditSelectionDialogBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out with id naming that view, so the code after this block handles only
    // the failure case.
    missingId: {
      id = R.id.auditRecyclerList;
      RecyclerView auditRecyclerList = ViewBindings.findChildViewById(rootView, id);
      if (auditRecyclerList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialogHeader;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast fails with ClassCastException for any
      // other root type.
      return new AuditSelectionDialogBinding((DisallowInterceptBottomSheetView) rootView,
          auditRecyclerList, confirmButton, dialogHeader, line);
    }
    // Maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
