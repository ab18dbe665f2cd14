/*
 * Binds the fragment_purchase_ack_cart layout to final fields. The layout is a ConstraintLayout
 * root with seven required children: two buttons, a RecyclerView, two inner ConstraintLayouts, a
 * FrameLayout header and an ImageView. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each child by id in a fixed order and builds the binding only when all
 * seven are present; otherwise it throws with the name of the first id it could not find.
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

public final class FragmentPurchaseAckCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAck;

  /**
   * bottomLayout and cartEmptyLayout, like the root, are all ConstraintLayouts. The constructor
   * call in bind must therefore keep them in their declared positions, because swapping them would
   * still compile.
   */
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

  /**
   * This binding holds only the reference; nothing here sets an adapter or layout manager, so the
   * caller must do that before the list shows anything.
   */
  @NonNull
  public final RecyclerView purchaseAcknowledgementList;

  private FragmentPurchaseAckCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAck, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout cartEmptyLayout, @NonNull Button doneButton,
      @NonNull ImageView emptyCartIcon, @NonNull FrameLayout headerLayout,
      @NonNull RecyclerView purchaseAcknowledgementList) {
    this.rootView = rootView;
    this.addAck = addAck;
    this.bottomLayout = bottomLayout;
    this.cartEmptyLayout = cartEmptyLayout;
    this.doneButton = doneButton;
    this.emptyCartIcon = emptyCartIcon;
    this.headerLayout = headerLayout;
    this.purchaseAcknowledgementList = purchaseAcknowledgementList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAckCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPurchaseAckCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the returned view is the layout's
    // root rather than the parent. bind needs that root, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_purchase_ack_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAckCartBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block means a lookup returned null; id still holds that
    // lookup's id for the error message.
    missingId: {
      id = R.id.addAck;
      Button addAck = ViewBindings.findChildViewById(rootView, id);
      if (addAck == null) {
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

      // The last of the seven lookups; if only this view is missing, id is
      // R.id.purchaseAcknowledgementList when the block is left.
      id = R.id.purchaseAcknowledgementList;
      RecyclerView purchaseAcknowledgementList = ViewBindings.findChildViewById(rootView, id);
      if (purchaseAcknowledgementList == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentPurchaseAckCartBinding((ConstraintLayout) rootView, addAck, bottomLayout,
          cartEmptyLayout, doneButton, emptyCartIcon, headerLayout, purchaseAcknowledgementList);
    }
    // Converts the numeric id to its resource name so the NullPointerException below names the
    // missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
