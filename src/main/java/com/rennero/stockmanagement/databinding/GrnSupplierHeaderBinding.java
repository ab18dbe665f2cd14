/*
 * Binds the grn_supplier_header layout: a ConstraintLayout root with two text views and a
 * guideline. bind uses the root directly as supplierListHeaderLayout and looks up the three
 * children by id. It throws a NullPointerException for the first child that is absent.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnSupplierHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root rather than
   * from a lookup.
   */
  public final ConstraintLayout supplierListHeaderLayout;

  public final TextView supplierName;

  public final TextView supplierNoTitle;

  public final Guideline verticalLine;

  private GrnSupplierHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout supplierListHeaderLayout, @NonNull TextView supplierName,
      @NonNull TextView supplierNoTitle, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.supplierListHeaderLayout = supplierListHeaderLayout;
    this.supplierName = supplierName;
    this.supplierNoTitle = supplierNoTitle;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnSupplierHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnSupplierHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the layout's root. attachToParent
    // true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.grn_supplier_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnSupplierHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException before any id
      // is checked.
      ConstraintLayout supplierListHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.supplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.supplierNoTitle;
      TextView supplierNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierNoTitle == null) {
        break missingId;
      }

      // The guideline is required like the text views; a layout lacking it throws here even though
      // it draws nothing.
      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new GrnSupplierHeaderBinding((ConstraintLayout) rootView, supplierListHeaderLayout,
          supplierName, supplierNoTitle, verticalLine);
    }
    // id still holds the failed lookup's id, because each assignment comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
