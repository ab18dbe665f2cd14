/*
 * View binding for the image_with_instructions layout. It holds references to two nested
 * constraint layouts, an image view and two text views, plus the root. Both inflate overloads end
 * in bind, which looks up each required child by id and builds the object only when all five are
 * present. A missing child makes bind throw a NullPointerException that names the missing
 * resource. Unlike the data-binding classes, this one has no dirty state or rebind cycle.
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

/**
 * Final and with a private constructor, so instances come only from inflate or bind.
 */
public final class ImageWithInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout imageInstruction;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final TextView loginUrl;

  @NonNull
  public final ConstraintLayout qrInitialInstruction;

  private ImageWithInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout imageInstruction, @NonNull ImageView imageView, @NonNull TextView instruction, @NonNull TextView loginUrl, @NonNull ConstraintLayout qrInitialInstruction) {
    this.rootView = rootView;
    this.imageInstruction = imageInstruction;
    this.imageView = imageView;
    this.instruction = instruction;
    this.loginUrl = loginUrl;
    this.qrInitialInstruction = qrInitialInstruction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ImageWithInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWithInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, then adds the root by hand if asked. The method can then
    // return the inflated root itself rather than the parent. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.image_with_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWithInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump to one shared error path, while id keeps the
    // last id tried. For example, if imageView is absent, id holds R.id.imageView when control
    // reaches the throw.
    missingId: {
      id = R.id.imageInstruction;
      // findChildViewById searches the descendants of rootView, so the ids must belong to
      // children, not to rootView itself.
      ConstraintLayout imageInstruction = ViewBindings.findChildViewById(rootView, id);
      if (imageInstruction == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.loginUrl;
      TextView loginUrl = ViewBindings.findChildViewById(rootView, id);
      if (loginUrl == null) {
        break missingId;
      }

      id = R.id.qrInitialInstruction;
      ConstraintLayout qrInitialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (qrInitialInstruction == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout.
      return new ImageWithInstructionsBinding((ConstraintLayout) rootView, imageInstruction, imageView, instruction, loginUrl, qrInitialInstruction);
    }
    // Converts the numeric id into its resource name so the exception message identifies which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
