/*
 * Wraps the batch-select header layout, a LinearLayout root with two TextViews, and exposes those
 * views as final fields. Both inflate methods end in bind, which finds both children before it
 * builds the object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BatchselectHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView batchSelectLabelSmall;

  @NonNull
  public final TextView batchSelectProductName;

  private BatchselectHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView batchSelectLabelSmall, @NonNull TextView batchSelectProductName) {
    this.rootView = rootView;
    this.batchSelectLabelSmall = batchSelectLabelSmall;
    this.batchSelectProductName = batchSelectProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchselectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatchselectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is done explicitly
    // below. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.batchselect_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatchselectHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below. Only the first missing view is
    // reported, and the views after it are never searched.
    missingId: {
      id = R.id.batchSelectLabelSmall;
      TextView batchSelectLabelSmall = ViewBindings.findChildViewById(rootView, id);
      if (batchSelectLabelSmall == null) {
        break missingId;
      }

      id = R.id.batchSelectProductName;
      TextView batchSelectProductName = ViewBindings.findChildViewById(rootView, id);
      if (batchSelectProductName == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after both children were found.
      return new BatchselectHeaderBinding((LinearLayout) rootView, batchSelectLabelSmall,
          batchSelectProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
