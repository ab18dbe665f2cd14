/*
 * Binds the mismatch_barcodes_dialog layout without data binding. It inflates the layout, finds a
 * RecyclerView and two buttons, a cancel button and a remove button, by ID, and keeps them with
 * the root ConstraintLayout in final fields. Both inflate overloads end in bind, which can also
 * wrap a view inflated elsewhere. The fields are final, so a binding always refers to the same
 * views.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class MismatchBarcodesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView barcodeList;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button removeBarcodesButton;

  private MismatchBarcodesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView barcodeList, @NonNull Button cancelButton, @NonNull Button removeBarcodesButton) {
    this.rootView = rootView;
    this.barcodeList = barcodeList;
    this.cancelButton = cancelButton;
    this.removeBarcodesButton = removeBarcodesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MismatchBarcodesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MismatchBarcodesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the root take layout parameters from that parent while
    // attaching stays here. The parent must be non-null if attachToParent is true, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.mismatch_barcodes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MismatchBarcodesDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The views are looked up in order: list, cancel, remove. Each ID is stored before its search,
    // so the first missing view leaves id on itself. For example, if barcodeList and cancelButton
    // exist but removeBarcodesButton does not, the exception names removeBarcodesButton's
    // resource.
    missingId: {
      id = R.id.barcodeList;
      RecyclerView barcodeList = ViewBindings.findChildViewById(rootView, id);
      if (barcodeList == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.removeBarcodesButton;
      Button removeBarcodesButton = ViewBindings.findChildViewById(rootView, id);
      if (removeBarcodesButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException.
      return new MismatchBarcodesDialogBinding((ConstraintLayout) rootView, barcodeList, cancelButton, removeBarcodesButton);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
