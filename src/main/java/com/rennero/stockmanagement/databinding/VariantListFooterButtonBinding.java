/*
 * Binds the two buttons of the variant_list_footer_button layout, whose top view is a
 * LinearLayout. inflate creates the root and calls bind. bind finds both buttons by id and only
 * then builds an instance.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Instances exist only through bind, so both button fields always hold views that were found.
 */
public final class VariantListFooterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmCountButton;

  @NonNull
  public final Button otherBatchButton;

  private VariantListFooterButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmCountButton, @NonNull Button otherBatchButton) {
    this.rootView = rootView;
    this.confirmCountButton = confirmCountButton;
    this.otherBatchButton = otherBatchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantListFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns this layout's own root, which bind needs;
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.variant_list_footer_button, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantListFooterButtonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // confirmCountButton is checked first, so if both buttons are absent, only its id is reported.
    missingId: {
      id = R.id.confirmCountButton;
      Button confirmCountButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountButton == null) {
        break missingId;
      }

      id = R.id.otherBatchButton;
      Button otherBatchButton = ViewBindings.findChildViewById(rootView, id);
      if (otherBatchButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new VariantListFooterButtonBinding((LinearLayout) rootView, confirmCountButton,
          otherBatchButton);
    }
    // The resource name, not the number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
