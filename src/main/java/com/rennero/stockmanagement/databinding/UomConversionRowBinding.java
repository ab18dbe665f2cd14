/*
 * Binds the uom_conversion_row layout, whose root is a FlexboxLayout, to an indicator image, an
 * editable quantity field, a quantity text view and a unit text view. inflate passes the root to
 * bind, which looks up each child by id and throws with the resource name of the first one
 * missing.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class UomConversionRowBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final ImageView circleIndicator;

  /**
   * quantity is an EditText, while quantityView is a separate TextView. bind requires both of
   * them.
   */
  @NonNull
  public final EditText quantity;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView uom;

  private UomConversionRowBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView circleIndicator, @NonNull EditText quantity,
      @NonNull TextView quantityView, @NonNull TextView uom) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.quantity = quantity;
    this.quantityView = quantityView;
    this.uom = uom;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UomConversionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UomConversionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for layout params and attached separately. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.uom_conversion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomConversionRowBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, and it is read after a break to build the error message.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      ImageView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.quantityView;
      TextView quantityView = ViewBindings.findChildViewById(rootView, id);
      if (quantityView == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The cast requires the root to be a FlexboxLayout, otherwise it throws ClassCastException.
      return new UomConversionRowBinding((FlexboxLayout) rootView, circleIndicator, quantity,
          quantityView, uom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
