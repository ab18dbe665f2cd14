/*
 * Wraps the fragment_scanned_items layout as a view binding with a ConstraintLayout root and seven
 * typed children. inflate creates the layout without attaching it, adds it to the parent when
 * asked, and passes the root to bind. bind resolves the children in a fixed order and builds the
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id, and ids after that one are not checked.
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

public final class FragmentScannedItemsBinding implements ViewBinding {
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
  public final Button updateScan;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private FragmentScannedItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout cartEmptyLayout,
      @NonNull Button doneButton, @NonNull ImageView emptyCartIcon,
      @NonNull RecyclerView grnItemList, @NonNull FrameLayout headerLayout,
      @NonNull Button updateScan) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cartEmptyLayout = cartEmptyLayout;
    this.doneButton = doneButton;
    this.emptyCartIcon = emptyCartIcon;
    this.grnItemList = grnItemList;
    this.headerLayout = headerLayout;
    this.updateScan = updateScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent: the result is detached, and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because an attached inflate
    // returns the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_scanned_items, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but this branch dereferences it, so passing attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannedItemsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both bottomLayout and doneButton are absent, the error
      // names bottomLayout.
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
      RecyclerView grnItemList = ViewBindings.findChildViewById(rootView, id);
      if (grnItemList == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.updateScan;
      Button updateScan = ViewBindings.findChildViewById(rootView, id);
      if (updateScan == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentScannedItemsBinding((ConstraintLayout) rootView, bottomLayout,
          cartEmptyLayout, doneButton, emptyCartIcon, grnItemList, headerLayout, updateScan);
    }
    // getResourceName turns the kept id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
