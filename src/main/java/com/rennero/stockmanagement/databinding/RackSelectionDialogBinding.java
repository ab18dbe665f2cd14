/*
 * Binds the rack_selection_dialog layout: a ConstraintLayout root holding cancel and okay buttons,
 * a CustomAutoCompleteTextView and a title TextView. inflate builds the tree and calls bind, which
 * finds the four children by id and either returns the binding or throws for the first missing
 * one.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.CustomAutoCompleteTextView;

public final class RackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button dialogButtonCancel;

  @NonNull
  public final Button dialogButtonOkay;

  @NonNull
  public final CustomAutoCompleteTextView rackName;

  @NonNull
  public final TextView title;

  private RackSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button dialogButtonCancel, @NonNull Button dialogButtonOkay,
      @NonNull CustomAutoCompleteTextView rackName, @NonNull TextView title) {
    this.rootView = rootView;
    this.dialogButtonCancel = dialogButtonCancel;
    this.dialogButtonOkay = dialogButtonOkay;
    this.rackName = rackName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.rack_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RackSelectionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order; the first null exits the block with id still naming that
    // view.
    missingId: {
      id = R.id.dialogButtonCancel;
      Button dialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialogButtonOkay;
      Button dialogButtonOkay = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOkay == null) {
        break missingId;
      }

      id = R.id.rackName;
      // findChildViewById is generic, so the result is typed as CustomAutoCompleteTextView without
      // a cast; a view of a different type with this id would fail at this assignment.
      CustomAutoCompleteTextView rackName = ViewBindings.findChildViewById(rootView, id);
      if (rackName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children were found.
      return new RackSelectionDialogBinding((ConstraintLayout) rootView, dialogButtonCancel,
          dialogButtonOkay, rackName, title);
    }
    // The message carries the resource name of the failing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
