/*
 * Holds a layout's ConstraintLayout root together with a TextView and an ImageView found in it, so
 * callers can set both without id lookups. inflate builds the tree and passes it to bind; bind
 * checks uploadType, then uploadTypeImg, and throws naming the first one absent, so no instance
 * ever has a missing view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class AttachmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView uploadType;

  @NonNull
  public final ImageView uploadTypeImg;

  private AttachmentListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView uploadType,
      @NonNull ImageView uploadTypeImg) {
    this.rootView = rootView;
    this.uploadType = uploadType;
    this.uploadTypeImg = uploadTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; attaching is done by hand, and
    // asking for it with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.attachment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names uploadType.
      id = R.id.uploadType;
      TextView uploadType = ViewBindings.findChildViewById(rootView, id);
      if (uploadType == null) {
        break missingId;
      }

      id = R.id.uploadTypeImg;
      ImageView uploadTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadTypeImg == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new AttachmentListBinding((ConstraintLayout) rootView, uploadType, uploadTypeImg);
    }
    // id holds whichever lookup failed, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
