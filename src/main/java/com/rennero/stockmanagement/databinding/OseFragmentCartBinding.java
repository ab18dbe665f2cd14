/*
 * Holds typed references to the cart screen's views. inflate builds the ose_fragment_cart layout
 * and optionally attaches it, then bind looks up eight child views by id and wraps them, with the
 * root, in a holder of final fields. bind stops at the first view it cannot find and throws a
 * NullPointerException naming that id, so it returns a binding only when all eight are present.
 * There is no state beyond the final fields and no update cycle.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class OseFragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addProducts;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cartEmptyLayout;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView emptyCartIcon;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final RecyclerView oseItemList;

  @NonNull
  public final TextView oseItemListEmpty;

  private OseFragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button addProducts,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout cartEmptyLayout,
      @NonNull Button doneButton, @NonNull ImageView emptyCartIcon,
      @NonNull FrameLayout headerLayout, @NonNull RecyclerView oseItemList,
      @NonNull TextView oseItemListEmpty) {
    this.rootView = rootView;
    this.addProducts = addProducts;
    this.bottomLayout = bottomLayout;
    this.cartEmptyLayout = cartEmptyLayout;
    this.doneButton = doneButton;
    this.emptyCartIcon = emptyCartIcon;
    this.headerLayout = headerLayout;
    this.oseItemList = oseItemList;
    this.oseItemListEmpty = oseItemListEmpty;
  }

  /**
   * Returns the root passed to bind, which was cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OseFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to derive layout parameters from, and it is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OseFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand. A non-null
    // parent still supplies layout parameters during inflation. attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ose_fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OseFragmentCartBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, skipping the return and falling
    // through to the throw below.
    missingId: {
      id = R.id.addProducts;
      // findChildViewById searches within rootView's subtree, and the result type is inferred from
      // the local variable.
      Button addProducts = ViewBindings.findChildViewById(rootView, id);
      if (addProducts == null) {
        break missingId;
      }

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

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.oseItemList;
      RecyclerView oseItemList = ViewBindings.findChildViewById(rootView, id);
      if (oseItemList == null) {
        break missingId;
      }

      id = R.id.oseItemListEmpty;
      TextView oseItemListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (oseItemListEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even after all eight lookups succeed.
      return new OseFragmentCartBinding((ConstraintLayout) rootView, addProducts, bottomLayout,
          cartEmptyLayout, doneButton, emptyCartIcon, headerLayout, oseItemList, oseItemListEmpty);
    }
    // getResourceName gives the full name: package, type and entry. For example, the name ends in
    // id/doneButton when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
