/*
 * Binds the sales_order_barcode_row layout, a ConstraintLayout root holding a barcode TextView and
 * a barcodeCount EditText, into one object with typed fields. Callers either inflate the layout,
 * which then runs bind on the new root, or call bind on a view they already have. bind looks up
 * each view below the root and throws as soon as one is missing, so a returned binding always has
 * every field set.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesOrderBarcodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final EditText barcodeCount;

  private SalesOrderBarcodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcode, @NonNull EditText barcodeCount) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeCount = barcodeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOrderBarcodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesOrderBarcodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left false and done by addView below. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.sales_order_barcode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesOrderBarcodeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view, which the code after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.barcode;
      TextView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.barcodeCount;
      EditText barcodeCount = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCount == null) {
        break missingId;
      }

      return new SalesOrderBarcodeRowBinding((ConstraintLayout) rootView, barcode, barcodeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
