/*
 * Holds typed references to seven views of R.layout.fragment_grn_global_scan_home plus its
 * ConstraintLayout root: two buttons, a RecyclerView, an ImageView, a FrameLayout and two nested
 * ConstraintLayouts. The two inflate overloads create the layout and pass its root to bind, which
 * can also be called alone on a root already inflated from that layout. bind resolves each view by
 * id and builds the object only when all seven are found, so every public field is non-null for
 * the holder's lifetime.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentGrnGlobalScanHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cartEmptyLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView emptyCartIcon;

  @NonNull
  public final RecyclerView grnItemList;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final Button scanButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentGrnGlobalScanHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout cartEmptyLayout,
      @NonNull Button doneButton, @NonNull ImageView emptyCartIcon,
      @NonNull RecyclerView grnItemList, @NonNull FrameLayout headerLayout,
      @NonNull Button scanButton) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cartEmptyLayout = cartEmptyLayout;
    this.doneButton = doneButton;
    this.emptyCartIcon = emptyCartIcon;
    this.grnItemList = grnItemList;
    this.headerLayout = headerLayout;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrnGlobalScanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters for the root
    // from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrnGlobalScanHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The branch below attaches instead and throws
    // NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_grn_global_scan_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrnGlobalScanHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order bottomLayout, cartEmptyLayout, doneButton and onward, so when
      // several ids are missing the error names the earliest in this sequence; with both
      // scanButton and bottomLayout absent, bottomLayout is reported.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cartEmptyLayout;
      ConstraintLayout cartEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.emptyCartIcon;
      ImageView emptyCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartIcon == null) {
        break missingId;
      }

      id = R.id.grnItemList;
      // Each local's declared type must match the view class in the layout, because the generic
      // lookup result is cast on assignment and a mismatch throws ClassCastException here.
      RecyclerView grnItemList = ViewBindings.findChildViewById(rootView, id);
      if (grnItemList == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      return new FragmentGrnGlobalScanHomeBinding((ConstraintLayout) rootView, bottomLayout,
          cartEmptyLayout, doneButton, emptyCartIcon, grnItemList, headerLayout, scanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
