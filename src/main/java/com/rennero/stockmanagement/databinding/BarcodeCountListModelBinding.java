/*
 * Gives typed access to the four child views of the barcode_count_list_model layout, whose root
 * must be a ConstraintLayout. inflate builds the tree and hands its root to bind, which looks up
 * each child by id in a fixed order. The first absent child ends the lookup with a
 * NullPointerException carrying its resource name; otherwise the private constructor stores the
 * views in final fields.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class BarcodeCountListModelBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the four public fields are its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcode;

  @NonNull
  public final EditText barcodeCount;

  @NonNull
  public final EditText barcodeDamageCount;

  @NonNull
  public final CheckBox piecewiseBarcode;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private BarcodeCountListModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcode, @NonNull EditText barcodeCount,
      @NonNull EditText barcodeDamageCount, @NonNull CheckBox piecewiseBarcode) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.barcodeCount = barcodeCount;
    this.barcodeDamageCount = barcodeDamageCount;
    this.piecewiseBarcode = piecewiseBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCountListModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCountListModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.barcode_count_list_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCountListModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block exits on the first failed lookup, leaving id set to that view's id; if
    // barcodeCount is absent, barcode passes, the break fires, and barcodeDamageCount and
    // piecewiseBarcode are never checked.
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

      id = R.id.barcodeDamageCount;
      EditText barcodeDamageCount = ViewBindings.findChildViewById(rootView, id);
      if (barcodeDamageCount == null) {
        break missingId;
      }

      id = R.id.piecewiseBarcode;
      CheckBox piecewiseBarcode = ViewBindings.findChildViewById(rootView, id);
      if (piecewiseBarcode == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the NullPointerException below if the root is not a
      // ConstraintLayout.
      return new BarcodeCountListModelBinding((ConstraintLayout) rootView, barcode, barcodeCount,
          barcodeDamageCount, piecewiseBarcode);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
