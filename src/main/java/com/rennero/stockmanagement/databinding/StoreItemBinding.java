/*
 * Binds the store_item layout, a ConstraintLayout row with a customer ID text, a RadioButton
 * selection marker and a shop details text. The inflate overloads end in bind, which checks the
 * three children in order and either returns the binding or throws, naming the first ID it could
 * not find.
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

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerId;

  @NonNull
  public final RadioButton selected;

  @NonNull
  public final TextView shopDetails;

  private StoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView customerId,
      @NonNull RadioButton selected, @NonNull TextView shopDetails) {
    this.rootView = rootView;
    this.customerId = customerId;
    this.selected = selected;
    this.shopDetails = shopDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout parameters without attaching; attachToParent true
    // then adds it manually, which fails if parent is null.
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id always holds the ID of the lookup just tried, so breaking out on a null leaves the right
    // ID to report.
    missingId: {
      id = R.id.customerId;
      TextView customerId = ViewBindings.findChildViewById(rootView, id);
      if (customerId == null) {
        break missingId;
      }

      id = R.id.selected;
      RadioButton selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.shopDetails;
      TextView shopDetails = ViewBindings.findChildViewById(rootView, id);
      if (shopDetails == null) {
        break missingId;
      }

      // All three children exist at this point; the root still has to be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new StoreItemBinding((ConstraintLayout) rootView, customerId, selected, shopDetails);
    }
    // Turns the numeric ID into its package:id/entry name so the error shows which view, such as
    // selected, is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
