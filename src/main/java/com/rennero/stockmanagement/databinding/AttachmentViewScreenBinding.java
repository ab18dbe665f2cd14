/*
 * Wraps the attachment_view_screen layout: it inflates the layout or takes an already inflated
 * root, finds six child views by id and keeps them in final fields next to the root. The
 * constructor is private, so callers must go through inflate or bind. Every inflate overload ends
 * in bind, so both paths run the same lookups and fail the same way when a view is absent. The
 * fields are set once and the binding keeps no other state.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class AttachmentViewScreenBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addAttachment;

  @NonNull
  public final ImageButton attachmentLeftArrow;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final ImageView attachmentRightArrow;

  @NonNull
  public final Button doneScanButton;

  @NonNull
  public final Guideline verticalGuideline;

  private AttachmentViewScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addAttachment, @NonNull ImageButton attachmentLeftArrow,
      @NonNull RecyclerView attachmentList, @NonNull ImageView attachmentRightArrow,
      @NonNull Button doneScanButton, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.addAttachment = addAttachment;
    this.attachmentLeftArrow = attachmentLeftArrow;
    this.attachmentList = attachmentList;
    this.attachmentRightArrow = attachmentRightArrow;
    this.doneScanButton = doneScanButton;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. Attaching is then done by hand, so the new root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.attachment_view_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentViewScreenBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.addAttachment;
      ImageButton addAttachment = ViewBindings.findChildViewById(rootView, id);
      if (addAttachment == null) {
        break missingId;
      }

      id = R.id.attachmentLeftArrow;
      ImageButton attachmentLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLeftArrow == null) {
        break missingId;
      }

      id = R.id.attachmentList;
      RecyclerView attachmentList = ViewBindings.findChildViewById(rootView, id);
      if (attachmentList == null) {
        break missingId;
      }

      id = R.id.attachmentRightArrow;
      ImageView attachmentRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (attachmentRightArrow == null) {
        break missingId;
      }

      id = R.id.doneScanButton;
      Button doneScanButton = ViewBindings.findChildViewById(rootView, id);
      if (doneScanButton == null) {
        break missingId;
      }

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AttachmentViewScreenBinding((ConstraintLayout) rootView, addAttachment,
          attachmentLeftArrow, attachmentList, attachmentRightArrow, doneScanButton,
          verticalGuideline);
    }
    // Turns the numeric id into its full resource name, so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
