/*
 * Binds the transporter_row layout, a ConstraintLayout with two text views and a guideline, into
 * typed final fields. inflate passes the root to bind, which looks up each child by id in order
 * and throws if one is missing.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class TransporterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transporterCode;

  @NonNull
  public final TextView transporterName;

  /**
   * A Guideline only helps with layout, but bind still requires it, and a missing one fails the
   * whole bind.
   */
  @NonNull
  public final Guideline verticalLine;

  private TransporterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transporterCode, @NonNull TextView transporterName,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.transporterCode = transporterCode;
    this.transporterName = transporterName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransporterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransporterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, then added through addView. This keeps layout
    // params from the parent while this method decides whether to attach. A null parent with
    // attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.transporter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransporterRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.transporterCode;
      TextView transporterCode = ViewBindings.findChildViewById(rootView, id);
      if (transporterCode == null) {
        break missingId;
      }

      id = R.id.transporterName;
      TextView transporterName = ViewBindings.findChildViewById(rootView, id);
      if (transporterName == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new TransporterRowBinding((ConstraintLayout) rootView, transporterCode,
          transporterName, verticalLine);
    }
    // id still holds the id of the failed lookup. For example, it is R.id.transporterName if the
    // code view was found but the name view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
