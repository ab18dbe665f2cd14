/*
 * Gives typed access to the views of the parcel_transporter_header layout: the root
 * ConstraintLayout, two text views and a vertical Guideline. Either inflate overload inflates the
 * view detached, adds it to the parent only on request, and ends in bind. bind checks the three
 * child IDs in order and then builds the binding, or throws a NullPointerException naming the
 * first absent ID.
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

public final class ParcelTransporterHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout transporterListHeaderLayout;

  @NonNull
  public final TextView transporterName;

  @NonNull
  public final TextView transporterNoTitle;

  @NonNull
  public final Guideline verticalLine;

  private ParcelTransporterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transporterListHeaderLayout, @NonNull TextView transporterName,
      @NonNull TextView transporterNoTitle, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.transporterListHeaderLayout = transporterListHeaderLayout;
    this.transporterName = transporterName;
    this.transporterNoTitle = transporterNoTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParcelTransporterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParcelTransporterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added explicitly when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.parcel_transporter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParcelTransporterHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout transporterListHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.transporterName;
      TextView transporterName = ViewBindings.findChildViewById(rootView, id);
      if (transporterName == null) {
        break missingId;
      }

      id = R.id.transporterNoTitle;
      TextView transporterNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (transporterNoTitle == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new ParcelTransporterHeaderBinding((ConstraintLayout) rootView,
          transporterListHeaderLayout, transporterName, transporterNoTitle, verticalLine);
    }
    // id still holds the ID whose lookup returned null. For example, it is R.id.verticalLine when
    // only the guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
