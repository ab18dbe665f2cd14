/*
 * Binds the fragment_success layout, a ConstraintLayout root with two text views, a button and an
 * image, to final fields that are set once. inflate builds the view tree and hands it to bind,
 * which fills each field by an id lookup. If any of the four views is absent, bind throws instead
 * of returning a binding.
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

public final class FragmentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completionMessage;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final Button startNextSessionButton;

  @NonNull
  public final ImageView successRunningIcon;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private FragmentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completionMessage, @NonNull TextView fastText,
      @NonNull Button startNextSessionButton, @NonNull ImageView successRunningIcon) {
    this.rootView = rootView;
    this.completionMessage = completionMessage;
    this.fastText = fastText;
    this.startNextSessionButton = startNextSessionButton;
    this.successRunningIcon = successRunningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent can supply layout params; addView then attaches
    // the root only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.startNextSessionButton;
      Button startNextSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (startNextSessionButton == null) {
        break missingId;
      }

      id = R.id.successRunningIcon;
      ImageView successRunningIcon = ViewBindings.findChildViewById(rootView, id);
      if (successRunningIcon == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; a different root type
      // fails with ClassCastException.
      return new FragmentSuccessBinding((ConstraintLayout) rootView, completionMessage, fastText,
          startNextSessionButton, successRunningIcon);
    }
    // Only a break reaches this line, so id names the first failed lookup. With fastText and
    // successRunningIcon both missing, the message names fastText, since its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
