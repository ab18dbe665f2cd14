/*
 * Maps the param_name_list layout, which holds one TextView and one CheckBox, onto typed fields.
 * inflate builds the view tree and passes its root to bind. bind finds paramName and then
 * selectedParam, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ParamNameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paramName;

  @NonNull
  public final CheckBox selectedParam;

  private ParamNameListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView paramName,
      @NonNull CheckBox selectedParam) {
    this.rootView = rootView;
    this.paramName = paramName;
    this.selectedParam = selectedParam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParamNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParamNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.param_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParamNameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.paramName;
      TextView paramName = ViewBindings.findChildViewById(rootView, id);
      if (paramName == null) {
        break missingId;
      }

      id = R.id.selectedParam;
      CheckBox selectedParam = ViewBindings.findChildViewById(rootView, id);
      if (selectedParam == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ParamNameListBinding((ConstraintLayout) rootView, paramName, selectedParam);
    }
    // id still holds the last id tried. If paramName is absent, that is R.id.paramName, and
    // selectedParam is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
