/*
 * Gives typed references to the views of the GRN success screen. inflate builds the layout without
 * attaching it and then optionally adds it to the parent. bind then looks up five child views by
 * id and wraps them together with the root ConstraintLayout. Lookups run in a fixed order, and the
 * first one that fails ends the search with a NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentGrnSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView grnNo;

  @NonNull
  public final ImageView successRunningIcon;

  private FragmentGrnSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull TextView completionMessage, @NonNull TextView fastText, @NonNull TextView grnNo,
      @NonNull ImageView successRunningIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completionMessage = completionMessage;
    this.fastText = fastText;
    this.grnNo = grnNo;
    this.successRunningIcon = successRunningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrnSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrnSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout parameters; attaching
    // is done by addView below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_grn_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrnSuccessBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the error path.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.completionMessage;
      TextView completionMessage = ViewBindings.findChildViewById(rootView, id);
      if (completionMessage == null) {
        break missingId;
      }

      id = R.id.fastText;
      TextView fastText = ViewBindings.findChildViewById(rootView, id);
      if (fastText == null) {
        break missingId;
      }

      id = R.id.grnNo;
      TextView grnNo = ViewBindings.findChildViewById(rootView, id);
      if (grnNo == null) {
        break missingId;
      }

      id = R.id.successRunningIcon;
      ImageView successRunningIcon = ViewBindings.findChildViewById(rootView, id);
      if (successRunningIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentGrnSuccessBinding((ConstraintLayout) rootView, backButton, completionMessage,
          fastText, grnNo, successRunningIcon);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
