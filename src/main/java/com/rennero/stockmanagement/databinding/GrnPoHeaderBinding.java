/*
 * Binds the grn_po_header layout: a ConstraintLayout root holding a camera button, a search view,
 * several text views and a guideline. bind looks up each child by id in turn and takes
 * poDetailsLayout from the root itself. It builds the binding only when all seven lookups succeed;
 * otherwise it throws a NullPointerException naming the first missing id. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnPoHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton cameraButton;

  public final TextView hqPoNoTitle;

  /**
   * Refers to the same view as the root, so this field and getRoot return one object.
   */
  public final ConstraintLayout poDetailsLayout;

  public final TextView poNoTitle;

  public final TextView poNumber;

  /**
   * Typed as the platform android.widget.SearchView, so a view of an unrelated SearchView class
   * under this id fails with ClassCastException in bind.
   */
  public final SearchView poSearch;

  public final TextView supplierName;

  public final Guideline verticalLine;

  private GrnPoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cameraButton, @NonNull TextView hqPoNoTitle,
      @NonNull ConstraintLayout poDetailsLayout, @NonNull TextView poNoTitle,
      @NonNull TextView poNumber, @NonNull SearchView poSearch, @NonNull TextView supplierName,
      @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.hqPoNoTitle = hqPoNoTitle;
    this.poDetailsLayout = poDetailsLayout;
    this.poNoTitle = poNoTitle;
    this.poNumber = poNumber;
    this.poSearch = poSearch;
    this.supplierName = supplierName;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnPoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnPoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated layout even when a parent is given.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grn_po_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnPoHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cameraButton;
      ImageButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.hqPoNoTitle;
      TextView hqPoNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNoTitle == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because poDetailsLayout is the root and
      // findChildViewById would skip it. A root of another class therefore throws
      // ClassCastException only after cameraButton and hqPoNoTitle were found.
      ConstraintLayout poDetailsLayout = (ConstraintLayout) rootView;

      id = R.id.poNoTitle;
      TextView poNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (poNoTitle == null) {
        break missingId;
      }

      id = R.id.poNumber;
      TextView poNumber = ViewBindings.findChildViewById(rootView, id);
      if (poNumber == null) {
        break missingId;
      }

      id = R.id.poSearch;
      SearchView poSearch = ViewBindings.findChildViewById(rootView, id);
      if (poSearch == null) {
        break missingId;
      }

      id = R.id.supplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      // GrnItemListBinding and GrnSupplierHeaderBinding use the same id constant, but each lookup
      // searches only this binding's root, so the views never clash.
      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      return new GrnPoHeaderBinding((ConstraintLayout) rootView, cameraButton, hqPoNoTitle,
          poDetailsLayout, poNoTitle, poNumber, poSearch, supplierName, verticalLine);
    }
    // Only a break reaches here; the message names the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
