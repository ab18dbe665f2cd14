/*
 * Binds a layout whose ConstraintLayout root contains a TextView and a RecyclerView, exposing both
 * as final fields. inflate produces the view tree and delegates to bind, which looks up selectText
 * and then uploadList and constructs the binding only when both exist. If either is absent, bind
 * throws with that id's resource name.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class AttachmentUploadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final RecyclerView uploadList;

  private AttachmentUploadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectText, @NonNull RecyclerView uploadList) {
    this.rootView = rootView;
    this.selectText = selectText;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated layout as the return value; a given parent only shapes its layout
    // parameters until it is added by hand below.
    View root = inflater.inflate(R.layout.attachment_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentUploadDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.selectText;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.uploadList;
      // The RecyclerView is bound as found; no adapter or layout manager is set in this class.
      RecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after both lookups passed, so a root of
      // another type throws ClassCastException.
      return new AttachmentUploadDialogBinding((ConstraintLayout) rootView, selectText, uploadList);
    }
    // id still holds the failed lookup's id, so the message names exactly the view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
