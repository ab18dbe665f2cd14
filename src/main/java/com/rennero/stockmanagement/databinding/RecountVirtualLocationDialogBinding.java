/*
 * Binds the recount_virtual_location_dialog layout, whose ConstraintLayout root holds a back
 * ImageView, a RecyclerView, an okay Button, a title TextView and a ListView. inflate always
 * inflates without attaching and then calls bind. bind resolves the five children by id in
 * declaration order and throws for the first one it cannot find.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class RecountVirtualLocationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * locationNameList is a RecyclerView while virtualLocationList is a plain ListView, so they need
   * different adapter types.
   */
  @NonNull
  public final RecyclerView locationNameList;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ListView virtualLocationList;

  private RecountVirtualLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView locationNameList,
      @NonNull Button okayButton, @NonNull TextView title, @NonNull ListView virtualLocationList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.locationNameList = locationNameList;
    this.okayButton = okayButton;
    this.title = title;
    this.virtualLocationList = virtualLocationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecountVirtualLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecountVirtualLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, so bind is given the dialog root and not
    // the parent.
    View root = inflater.inflate(R.layout.recount_virtual_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecountVirtualLocationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block leaves id holding the last id tried, which is the missing one whenever
    // control falls through to the throw.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.locationNameList;
      RecyclerView locationNameList = ViewBindings.findChildViewById(rootView, id);
      if (locationNameList == null) {
        break missingId;
      }

      id = R.id.okayButton;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.virtualLocationList;
      ListView virtualLocationList = ViewBindings.findChildViewById(rootView, id);
      if (virtualLocationList == null) {
        break missingId;
      }

      // All five children were found; the root is cast to ConstraintLayout and stored for getRoot.
      return new RecountVirtualLocationDialogBinding((ConstraintLayout) rootView, backButton,
          locationNameList, okayButton, title, virtualLocationList);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
