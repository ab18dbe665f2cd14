/*
 * Binds the fragment_ose_success layout, a ConstraintLayout root with five required children, to
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * the children up in order and builds the object only if all five exist; otherwise it throws,
 * naming the first missing id.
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

public final class FragmentOseSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView fastText;

  /**
   * Filled from R.id.oseNo; it is the only field that differs from the parcel and PO success
   * bindings, which hold seqNo and poNo in this position.
   */
  @NonNull
  public final TextView oseNo;

  @NonNull
  public final ImageView successRunningIcon;

  private FragmentOseSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView completionMessage,
      @NonNull TextView fastText, @NonNull TextView oseNo,
      @NonNull ImageView successRunningIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completionMessage = completionMessage;
    this.fastText = fastText;
    this.oseNo = oseNo;
    this.successRunningIcon = successRunningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentOseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent shape the root's layout params while
    // the call still returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_ose_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOseSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this label, skipping the return, with id still set to the
    // view that was being looked for.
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

      id = R.id.oseNo;
      TextView oseNo = ViewBindings.findChildViewById(rootView, id);
      if (oseNo == null) {
        break missingId;
      }

      // The last lookup; if only this view is absent, the four before it succeed and the exception
      // names R.id.successRunningIcon.
      id = R.id.successRunningIcon;
      ImageView successRunningIcon = ViewBindings.findChildViewById(rootView, id);
      if (successRunningIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentOseSuccessBinding((ConstraintLayout) rootView, backButton,
          completionMessage, fastText, oseNo, successRunningIcon);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
