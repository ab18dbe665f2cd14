/*
 * Maps the packing_type_list layout, which holds one TextView and one RadioButton, onto typed
 * fields. inflate builds the view tree and calls bind. bind finds both children by id, in that
 * order, and passes them with the root to the private constructor. If a child is missing, bind
 * throws instead.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class PackingTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView packingType;

  @NonNull
  public final RadioButton packingTypeRadioButton;

  private PackingTypeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView packingType,
      @NonNull RadioButton packingTypeRadioButton) {
    this.rootView = rootView;
    this.packingType = packingType;
    this.packingTypeRadioButton = packingTypeRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackingTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackingTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout parameters unless
    // attachToParent triggers addView below.
    View root = inflater.inflate(R.layout.packing_type_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackingTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.packingType;
      TextView packingType = ViewBindings.findChildViewById(rootView, id);
      if (packingType == null) {
        break missingId;
      }

      id = R.id.packingTypeRadioButton;
      RadioButton packingTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (packingTypeRadioButton == null) {
        break missingId;
      }

      // This unchecked cast requires the root to be a ConstraintLayout.
      return new PackingTypeListBinding((ConstraintLayout) rootView, packingType,
          packingTypeRadioButton);
    }
    // If only the radio button is missing, id holds R.id.packingTypeRadioButton here and the
    // message ends with com.rennero.stockmanagement:id/packingTypeRadioButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
