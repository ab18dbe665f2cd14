/*
 * Binds the stock_refill_barcode_row layout to typed fields: a barcode label, an editable count
 * field and a delete button inside a ConstraintLayout. inflate builds the tree and passes its root
 * to bind. bind resolves the three children in order and throws, naming the first id it cannot
 * find, so no binding exists with a missing view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class StockRefillBarcodeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final EditText barcodeCount;

  @NonNull
  public final ImageButton deleteSerialBarcode;

  private StockRefillBarcodeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcode, @NonNull EditText barcodeCount,
      @NonNull ImageButton deleteSerialBarcode) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeCount = barcodeCount;
    this.deleteSerialBarcode = deleteSerialBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRefillBarcodeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRefillBarcodeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always gets the row root; attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.stock_refill_barcode_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRefillBarcodeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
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

      id = R.id.deleteSerialBarcode;
      ImageButton deleteSerialBarcode = ViewBindings.findChildViewById(rootView, id);
      if (deleteSerialBarcode == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new StockRefillBarcodeRowBinding((ConstraintLayout) rootView, barcode, barcodeCount,
          deleteSerialBarcode);
    }
    // id still holds the failed lookup, for example R.id.barcodeCount when the count field is
    // absent, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
