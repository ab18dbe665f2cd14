/*
 * Binds the grn_uom_conversion_row layout, whose root is a FlexboxLayout, to an image, a plain
 * view, an editable quantity field and a text view. bind looks up all four children by id and
 * throws on the first one missing. The root is cast only when the binding is built.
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

public final class GrnUomConversionRowBinding implements ViewBinding {
  private final FlexboxLayout rootView;

  public final ImageView circleIndicator;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast failure.
   */
  public final View countView;

  /**
   * The EditText itself is exposed; this binding neither reads nor stores the text entered in it.
   */
  public final EditText quantity;

  public final TextView uom;

  private GrnUomConversionRowBinding(@NonNull FlexboxLayout rootView,
      @NonNull ImageView circleIndicator, @NonNull View countView, @NonNull EditText quantity,
      @NonNull TextView uom) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.countView = countView;
    this.quantity = quantity;
    this.uom = uom;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnUomConversionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnUomConversionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflation keeps root as the row itself. Attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.grn_uom_conversion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnUomConversionRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circleIndicator;
      ImageView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.countView;
      View countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.quantity;
      EditText quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.uom;
      TextView uom = ViewBindings.findChildViewById(rootView, id);
      if (uom == null) {
        break missingId;
      }

      // The cast to FlexboxLayout happens after all four lookups, so a root of another type passes
      // them and then throws ClassCastException here.
      return new GrnUomConversionRowBinding((FlexboxLayout) rootView, circleIndicator, countView,
          quantity, uom);
    }
    // Reached only through a break, with id naming the first of the four views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
