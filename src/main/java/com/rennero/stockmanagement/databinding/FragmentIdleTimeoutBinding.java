/*
 * Gives typed references to the three views of the idle-timeout screen under a ConstraintLayout
 * root. inflate builds the layout detached and optionally adds it to the parent, and bind looks up
 * the button, the image and the message in that order. The first one missing ends the search with
 * a NullPointerException naming that resource.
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

public final class FragmentIdleTimeoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button idleTimeoutActionButton;

  @NonNull
  public final ImageView idleTimeoutImage;

  @NonNull
  public final TextView timeoutMessage;

  private FragmentIdleTimeoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button idleTimeoutActionButton, @NonNull ImageView idleTimeoutImage,
      @NonNull TextView timeoutMessage) {
    this.rootView = rootView;
    this.idleTimeoutActionButton = idleTimeoutActionButton;
    this.idleTimeoutImage = idleTimeoutImage;
    this.timeoutMessage = timeoutMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdleTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdleTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_idle_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdleTimeoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, reaching the error
    // path.
    missingId: {
      id = R.id.idleTimeoutActionButton;
      Button idleTimeoutActionButton = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeoutActionButton == null) {
        break missingId;
      }

      id = R.id.idleTimeoutImage;
      ImageView idleTimeoutImage = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeoutImage == null) {
        break missingId;
      }

      id = R.id.timeoutMessage;
      TextView timeoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (timeoutMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentIdleTimeoutBinding((ConstraintLayout) rootView, idleTimeoutActionButton,
          idleTimeoutImage, timeoutMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
