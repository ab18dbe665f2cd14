/*
 * Binds the views of a LinearLayout-rooted layout (a back image, three text views, a list and a
 * nested linear layout) to typed fields. Both inflate methods end in bind, which resolves each
 * child by id in field order and throws naming the first id it cannot find. The root itself fills
 * the bottomSheet field, so that field and getRoot return the same view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentItemVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemVariantList;

  @NonNull
  public final LinearLayout rootLayout;

  private FragmentItemVariantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout bottomSheet,
      @NonNull TextView itemCode, @NonNull TextView itemCodeText, @NonNull TextView itemName,
      @NonNull RecyclerView itemVariantList, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.itemCode = itemCode;
    this.itemCodeText = itemCodeText;
    this.itemName = itemName;
    this.itemVariantList = itemVariantList;
    this.rootLayout = rootLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root is returned, then attaches by hand; a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_item_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemVariantBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw with id holding the failed identifier; for
    // example, if itemName is missing, the message names itemName and itemVariantList and
    // rootLayout are never looked up.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup and no id assignment here: the root is cast and reused, and because this happens
      // between lookups, a root of another type throws ClassCastException before itemCode is
      // searched for, even if later children are missing.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemCodeText;
      TextView itemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemVariantList;
      RecyclerView itemVariantList = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantList == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootView is passed for both the root and bottomSheet, so both fields point at the same
      // LinearLayout.
      return new FragmentItemVariantBinding((LinearLayout) rootView, backButton, bottomSheet,
          itemCode, itemCodeText, itemName, itemVariantList, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
