/*
 * Binds the tree inflated from R.layout.variant_row_card_sp, a LinearLayout-rooted card that
 * exposes four children as fields. The children use the same ID names as cardLayout,
 * flexboxLayout, mrpText and sellingPriceText in the full row card binding, without the balance,
 * batch, date and offer views. inflate builds the tree and bind checks the four children in order,
 * constructing the binding or throwing for the first one absent.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

public final class VariantRowCardSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView sellingPriceText;

  private VariantRowCardSpBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull FlexboxLayout flexboxLayout,
      @NonNull TextView mrpText, @NonNull TextView sellingPriceText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.flexboxLayout = flexboxLayout;
    this.mrpText = mrpText;
    this.sellingPriceText = sellingPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRowCardSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantRowCardSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while false defers the attach to the addView call
    // below; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.variant_row_card_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRowCardSpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups stop at the first null, so with cardLayout and mrpText both missing the error
      // names cardLayout.
      id = R.id.cardLayout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.mrpText;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.sellingPriceText;
      TextView sellingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all four children
      // were found.
      return new VariantRowCardSpBinding((LinearLayout) rootView, cardLayout, flexboxLayout,
          mrpText, sellingPriceText);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
