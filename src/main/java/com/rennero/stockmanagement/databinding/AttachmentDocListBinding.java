/*
 * Binds a layout with a ConstraintLayout root to its five child views: two image buttons, two text
 * views and an image view. inflate creates the view tree and hands it to bind, which looks up each
 * child by id in a fixed order and builds the instance only when all five exist; otherwise it
 * throws with the name of the first missing id. The fields are final and set once in the
 * constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class AttachmentDocListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteAttachment;

  @NonNull
  public final ImageButton editAttachment;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final ImageView uploadedImg;

  private AttachmentDocListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteAttachment, @NonNull ImageButton editAttachment,
      @NonNull TextView fileName, @NonNull TextView pageCount, @NonNull ImageView uploadedImg) {
    this.rootView = rootView;
    this.deleteAttachment = deleteAttachment;
    this.editAttachment = editAttachment;
    this.fileName = fileName;
    this.pageCount = pageCount;
    this.uploadedImg = uploadedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself; the parent only
    // supplies layout parameters, and attaching happens by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.attachment_doc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentDocListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names: with deleteAttachment present but
      // editAttachment and fileName both absent, editAttachment is reported.
      id = R.id.deleteAttachment;
      ImageButton deleteAttachment = ViewBindings.findChildViewById(rootView, id);
      if (deleteAttachment == null) {
        break missingId;
      }

      id = R.id.editAttachment;
      ImageButton editAttachment = ViewBindings.findChildViewById(rootView, id);
      if (editAttachment == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.uploadedImg;
      ImageView uploadedImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImg == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups pass, so a root of another type
      // fails with ClassCastException rather than with the missing-view error.
      return new AttachmentDocListBinding((ConstraintLayout) rootView, deleteAttachment,
          editAttachment, fileName, pageCount, uploadedImg);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
