/*
 * Binds the views of the refill_camera_layout resource to typed final fields for callers that
 * either inflate a fresh tree or already hold one. inflate builds the view tree and hands its root
 * to bind. bind looks up eight required views by id and passes them with the root to the private
 * constructor. A missing view stops bind with a NullPointerException that names the id, so an
 * instance is never built with a null field.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class RefillCameraLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickQuantity;

  @NonNull
  public final FlexboxLayout refillFlex;

  @NonNull
  public final ImageButton refillInfoIcon;

  @NonNull
  public final TextView refillItemList;

  @NonNull
  public final TextView refillItemName;

  @NonNull
  public final TextView refillPickedQty;

  @NonNull
  public final TextView refillViewCombinationInfo;

  /**
   * Looked up by id like the other children and kept as its own field, unlike rootView, which is
   * simply the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout stockRefillLayout;

  private RefillCameraLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickQuantity, @NonNull FlexboxLayout refillFlex,
      @NonNull ImageButton refillInfoIcon, @NonNull TextView refillItemList,
      @NonNull TextView refillItemName, @NonNull TextView refillPickedQty,
      @NonNull TextView refillViewCombinationInfo, @NonNull ConstraintLayout stockRefillLayout) {
    this.rootView = rootView;
    this.pickQuantity = pickQuantity;
    this.refillFlex = refillFlex;
    this.refillInfoIcon = refillInfoIcon;
    this.refillItemList = refillItemList;
    this.refillItemName = refillItemName;
    this.refillPickedQty = refillPickedQty;
    this.refillViewCombinationInfo = refillViewCombinationInfo;
    this.stockRefillLayout = stockRefillLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the same root instance
   * given to bind without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillCameraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillCameraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout parameters
    // suited to the parent, yet still return the inflated root rather than the parent. addView
    // then attaches it when asked, so both paths hand the root to bind. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.refill_camera_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillCameraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just tried,
    // so the exception reports the first missing view in lookup order. For example, if
    // pickQuantity is found but refillFlex is not, the message ends with refillFlex's resource
    // name in the package:id/entry form.
    missingId: {
      id = R.id.pickQuantity;
      TextView pickQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pickQuantity == null) {
        break missingId;
      }

      id = R.id.refillFlex;
      FlexboxLayout refillFlex = ViewBindings.findChildViewById(rootView, id);
      if (refillFlex == null) {
        break missingId;
      }

      id = R.id.refillInfoIcon;
      ImageButton refillInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (refillInfoIcon == null) {
        break missingId;
      }

      id = R.id.refillItemList;
      TextView refillItemList = ViewBindings.findChildViewById(rootView, id);
      if (refillItemList == null) {
        break missingId;
      }

      id = R.id.refillItemName;
      TextView refillItemName = ViewBindings.findChildViewById(rootView, id);
      if (refillItemName == null) {
        break missingId;
      }

      id = R.id.refillPickedQty;
      TextView refillPickedQty = ViewBindings.findChildViewById(rootView, id);
      if (refillPickedQty == null) {
        break missingId;
      }

      id = R.id.refillViewCombinationInfo;
      TextView refillViewCombinationInfo = ViewBindings.findChildViewById(rootView, id);
      if (refillViewCombinationInfo == null) {
        break missingId;
      }

      id = R.id.stockRefillLayout;
      ConstraintLayout stockRefillLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockRefillLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new RefillCameraLayoutBinding((ConstraintLayout) rootView, pickQuantity, refillFlex,
          refillInfoIcon, refillItemList, refillItemName, refillPickedQty,
          refillViewCombinationInfo, stockRefillLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
