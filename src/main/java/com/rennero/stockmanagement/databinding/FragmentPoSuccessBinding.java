/*
 * Binds the fragment_po_success layout: a ConstraintLayout root with five required children, held
 * in final fields. The inflate methods inflate the layout and call bind on its root. bind finds
 * the children one by one in a set order and constructs the binding only when every one is
 * present; the first missing id ends the search with an exception naming it.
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

public final class FragmentPoSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView fastText;

  /**
   * Filled from R.id.poNo; this is the single field that differs from the ose and parcel success
   * bindings, which hold oseNo and seqNo here.
   */
  @NonNull
  public final TextView poNo;

  @NonNull
  public final ImageView successRunningIcon;

  private FragmentPoSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull TextView completionMessage,
      @NonNull TextView fastText, @NonNull TextView poNo,
      @NonNull ImageView successRunningIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.completionMessage = completionMessage;
    this.fastText = fastText;
    this.poNo = poNo;
    this.successRunningIcon = successRunningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentPoSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the return value is the layout's root, which bind
    // expects. The parent, if any, supplies only layout params, and attaching is done explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_po_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return; id keeps the value that was being
    // searched for, and the error path below uses it.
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

      // If the layout lacks poNo, the three lookups above pass, this one breaks, and the exception
      // names R.id.poNo.
      id = R.id.poNo;
      TextView poNo = ViewBindings.findChildViewById(rootView, id);
      if (poNo == null) {
        break missingId;
      }

      id = R.id.successRunningIcon;
      ImageView successRunningIcon = ViewBindings.findChildViewById(rootView, id);
      if (successRunningIcon == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentPoSuccessBinding((ConstraintLayout) rootView, backButton,
          completionMessage, fastText, poNo, successRunningIcon);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
