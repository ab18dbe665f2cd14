/*
 * Gives typed references to the views of the home screen, rooted at a CoordinatorLayout. inflate
 * builds the layout detached and optionally adds it to the parent, and bind looks up four child
 * views by id in a fixed order. homeCoordinatorLayout is not searched for, because it is the root
 * itself. The first missing child ends the search with a NullPointerException naming that
 * resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button homeActionButton;

  /**
   * Refers to the same object as the private root, because the root layout carries this id.
   */
  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView taskImage;

  @NonNull
  public final TextView taskInfo;

  @NonNull
  public final TextView taskTypeText;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button homeActionButton, @NonNull CoordinatorLayout homeCoordinatorLayout,
      @NonNull TextView locationText, @NonNull ImageView taskImage, @NonNull TextView taskInfo,
      @NonNull TextView taskTypeText) {
    this.rootView = rootView;
    this.homeActionButton = homeActionButton;
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.locationText = locationText;
    this.taskImage = taskImage;
    this.taskInfo = taskInfo;
    this.taskTypeText = taskTypeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout parameters; a null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, reaching the error
    // path.
    missingId: {
      id = R.id.homeActionButton;
      Button homeActionButton = ViewBindings.findChildViewById(rootView, id);
      if (homeActionButton == null) {
        break missingId;
      }

      // No search is needed here: the root is this view, so the cast just gives it the field's
      // type.
      CoordinatorLayout homeCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.locationText;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.taskImage;
      ImageView taskImage = ViewBindings.findChildViewById(rootView, id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.taskInfo;
      TextView taskInfo = ViewBindings.findChildViewById(rootView, id);
      if (taskInfo == null) {
        break missingId;
      }

      id = R.id.taskTypeText;
      TextView taskTypeText = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as homeCoordinatorLayout; a
      // non-CoordinatorLayout root throws ClassCastException at either cast.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, homeActionButton,
          homeCoordinatorLayout, locationText, taskImage, taskInfo, taskTypeText);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
