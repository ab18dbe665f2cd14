/*
 * Binds the custom_progress_layout tree: a ConstraintLayout root with two ProgressBars, two
 * TextViews and a RelativeLayout. inflate builds the tree and hands its root to bind, which
 * resolves the five views in a fixed order and fails fast on the first missing one. The resulting
 * fields all point into the tree that getRoot returns.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class CustomProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar percentageProgressBar;

  @NonNull
  public final RelativeLayout percentageProgressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarMessage;

  @NonNull
  public final TextView progressPercentage;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private CustomProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar percentageProgressBar,
      @NonNull RelativeLayout percentageProgressLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarMessage, @NonNull TextView progressPercentage) {
    this.rootView = rootView;
    this.percentageProgressBar = percentageProgressBar;
    this.percentageProgressLayout = percentageProgressLayout;
    this.progressBar = progressBar;
    this.progressBarMessage = progressBarMessage;
    this.progressPercentage = progressPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with the parent's layout params but left unattached, and the flag alone
   * decides whether it is added. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static CustomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view being sought. For example, if
    // progress_bar_message is the first absent id, progressBar has already been found and id
    // equals R.id.progress_bar_message when the block is left.
    missingId: {
      id = R.id.percentageProgressBar;
      ProgressBar percentageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (percentageProgressBar == null) {
        break missingId;
      }

      id = R.id.percentageProgressLayout;
      RelativeLayout percentageProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentageProgressLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_message;
      TextView progressBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMessage == null) {
        break missingId;
      }

      id = R.id.progressPercentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new CustomProgressLayoutBinding((ConstraintLayout) rootView, percentageProgressBar,
          percentageProgressLayout, progressBar, progressBarMessage, progressPercentage);
    }
    // Reports the missing view by its resource name, so the error shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
