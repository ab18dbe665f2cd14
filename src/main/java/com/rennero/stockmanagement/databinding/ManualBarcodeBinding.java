/*
 * Wraps an inflated manual_barcode layout and keeps direct references to its barcode text field,
 * done button and two plain views, so callers avoid repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up every child by id and either builds
 * the binding or throws with the resource name of the first id it could not find. getRoot returns
 * the RelativeLayout root.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ManualBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cameraPopupBarCode;

  @NonNull
  public final Button cameraPopupDoneButton;

  @NonNull
  public final View scanningBox;

  @NonNull
  public final View view;

  private ManualBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cameraPopupBarCode, @NonNull Button cameraPopupDoneButton,
      @NonNull View scanningBox, @NonNull View view) {
    this.rootView = rootView;
    this.cameraPopupBarCode = cameraPopupBarCode;
    this.cameraPopupDoneButton = cameraPopupDoneButton;
    this.scanningBox = scanningBox;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterwards, so the parent still supplies
    // layout params; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.manual_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id in id before searching, so breaking out of the labelled block
    // leaves id holding the first view not found. The lookup order is barcode field, done button,
    // scanningBox, then view.
    int id;
    missingId: {
      id = R.id.cameraPopupBarCode;
      EditText cameraPopupBarCode = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopupBarCode == null) {
        break missingId;
      }

      id = R.id.cameraPopupDoneButton;
      Button cameraPopupDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopupDoneButton == null) {
        break missingId;
      }

      id = R.id.scanningBox;
      View scanningBox = ViewBindings.findChildViewById(rootView, id);
      if (scanningBox == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ManualBarcodeBinding((RelativeLayout) rootView, cameraPopupBarCode,
          cameraPopupDoneButton, scanningBox, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
