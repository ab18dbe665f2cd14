/*
 * Binds the store_suggestion_layout layout, a ConstraintLayout with a close image, a confirm
 * ImageButton, a "recently" label and a suggestion text. The inflate overloads all end in bind,
 * which resolves the four children in a fixed order. It returns a binding only when every child is
 * present, and otherwise it throws with the name of the first absent ID.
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

public final class StoreSuggestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageButton confirmButton;

  @NonNull
  public final TextView recentlyText;

  @NonNull
  public final TextView suggestion;

  /**
   * Private, so the only path to an instance is bind, which guarantees none of these arguments is
   * null.
   */
  private StoreSuggestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageButton confirmButton,
      @NonNull TextView recentlyText, @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.recentlyText = recentlyText;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSuggestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit layout parameters to it, while returning the root
    // unattached; attaching happens below only on request.
    View root = inflater.inflate(R.layout.store_suggestion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSuggestionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // Each lookup first records its ID in id, so the break on a null result carries that ID to the
    // message after the block.
    missingId: {
      id = R.id.closeButton;
      // The lookup result is cast to the declared type on assignment, so a view with this ID that
      // is not an ImageView throws ClassCastException rather than reporting it missing.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ImageButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.recentlyText;
      TextView recentlyText = ViewBindings.findChildViewById(rootView, id);
      if (recentlyText == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new StoreSuggestionLayoutBinding((ConstraintLayout) rootView, closeButton, confirmButton,
          recentlyText, suggestion);
    }
    // Reports the full resource name of the failing ID, for example one ending in
    // ":id/confirmButton" if that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
