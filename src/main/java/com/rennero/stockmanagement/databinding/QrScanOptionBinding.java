/*
 * Binds the qr_scan_option layout, whose root is a DisallowInterceptBottomSheetView, and exposes
 * five children: three ImageViews, an EditText and a TextView. inflate always builds the view tree
 * and then delegates to bind. bind resolves each child by id in declaration order and throws,
 * naming the first id it cannot find.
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
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;

public final class QrScanOptionBinding implements ViewBinding {
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final ImageView externalScannerView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final EditText scannedCode;

  @NonNull
  public final TextView scannerTitle;

  private QrScanOptionBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull ImageView cameraView, @NonNull ImageView externalScannerView, @NonNull ImageView line,
      @NonNull EditText scannedCode, @NonNull TextView scannerTitle) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.externalScannerView = externalScannerView;
    this.line = line;
    this.scannedCode = scannedCode;
    this.scannerTitle = scannerTitle;
  }

  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  @NonNull
  public static QrScanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.qr_scan_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of the labelled block skips the return, so control reaches the throw with id
    // set to the view that was missing.
    missingId: {
      id = R.id.cameraView;
      ImageView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.externalScannerView;
      ImageView externalScannerView = ViewBindings.findChildViewById(rootView, id);
      if (externalScannerView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scannedCode;
      EditText scannedCode = ViewBindings.findChildViewById(rootView, id);
      if (scannedCode == null) {
        break missingId;
      }

      id = R.id.scannerTitle;
      TextView scannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scannerTitle == null) {
        break missingId;
      }

      // The root must be a DisallowInterceptBottomSheetView; any other type fails this cast even
      // when every child was found.
      return new QrScanOptionBinding((DisallowInterceptBottomSheetView) rootView, cameraView,
          externalScannerView, line, scannedCode, scannerTitle);
    }
    // Resolves the numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
