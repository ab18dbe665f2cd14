/*
 * Binds the tree inflated from R.layout.variant_row_card_damage, a LinearLayout-rooted card whose
 * eleven children all carry IDs ending in Damage, and exposes them as final fields. Both inflate
 * overloads inflate this layout and hand the root to bind. bind checks every child in a fixed
 * order and either constructs the binding or throws with the first missing ID. Because the IDs
 * differ from the unsuffixed ones, a root lacking balanceStockTextDamage fails on the very first
 * check even if views with the plain names are present.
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

public final class VariantRowCardDamageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceStockTextDamage;

  @NonNull
  public final TextView batchNumberTextDamage;

  @NonNull
  public final TextView bookNumberTextDamage;

  @NonNull
  public final ConstraintLayout cardLayoutDamage;

  @NonNull
  public final TextView customOffersDamage;

  @NonNull
  public final TextView date1Damage;

  @NonNull
  public final TextView date2Damage;

  @NonNull
  public final FlexboxLayout flexboxLayoutDamage;

  @NonNull
  public final TextView mfrBatchNumberDamage;

  @NonNull
  public final TextView mrpTextDamage;

  @NonNull
  public final TextView sellingPriceTextDamage;

  /**
   * Private constructor: only bind creates instances, and only after every lookup has succeeded.
   */
  private VariantRowCardDamageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceStockTextDamage, @NonNull TextView batchNumberTextDamage,
      @NonNull TextView bookNumberTextDamage, @NonNull ConstraintLayout cardLayoutDamage,
      @NonNull TextView customOffersDamage, @NonNull TextView date1Damage,
      @NonNull TextView date2Damage, @NonNull FlexboxLayout flexboxLayoutDamage,
      @NonNull TextView mfrBatchNumberDamage, @NonNull TextView mrpTextDamage,
      @NonNull TextView sellingPriceTextDamage) {
    this.rootView = rootView;
    this.balanceStockTextDamage = balanceStockTextDamage;
    this.batchNumberTextDamage = batchNumberTextDamage;
    this.bookNumberTextDamage = bookNumberTextDamage;
    this.cardLayoutDamage = cardLayoutDamage;
    this.customOffersDamage = customOffersDamage;
    this.date1Damage = date1Damage;
    this.date2Damage = date2Damage;
    this.flexboxLayoutDamage = flexboxLayoutDamage;
    this.mfrBatchNumberDamage = mfrBatchNumberDamage;
    this.mrpTextDamage = mrpTextDamage;
    this.sellingPriceTextDamage = sellingPriceTextDamage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRowCardDamageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and no attachment, leaving the caller to add
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantRowCardDamageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root LayoutParams suited to parent while
    // deferring the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.variant_row_card_damage, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent makes this throw a NullPointerException, so the two
      // arguments must agree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRowCardDamageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order of lookups matters only for the error: the first null breaks out with id still set
      // to that view's ID.
      id = R.id.balanceStockTextDamage;
      TextView balanceStockTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (balanceStockTextDamage == null) {
        break missingId;
      }

      id = R.id.batchNumberTextDamage;
      TextView batchNumberTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberTextDamage == null) {
        break missingId;
      }

      id = R.id.bookNumberTextDamage;
      TextView bookNumberTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (bookNumberTextDamage == null) {
        break missingId;
      }

      id = R.id.cardLayoutDamage;
      ConstraintLayout cardLayoutDamage = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutDamage == null) {
        break missingId;
      }

      id = R.id.customOffersDamage;
      TextView customOffersDamage = ViewBindings.findChildViewById(rootView, id);
      if (customOffersDamage == null) {
        break missingId;
      }

      // If date1Damage and mrpTextDamage were both absent, id holds date1Damage's value when the
      // break runs, so only that name is reported.
      id = R.id.date1Damage;
      TextView date1Damage = ViewBindings.findChildViewById(rootView, id);
      if (date1Damage == null) {
        break missingId;
      }

      id = R.id.date2Damage;
      TextView date2Damage = ViewBindings.findChildViewById(rootView, id);
      if (date2Damage == null) {
        break missingId;
      }

      id = R.id.flexboxLayoutDamage;
      FlexboxLayout flexboxLayoutDamage = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutDamage == null) {
        break missingId;
      }

      id = R.id.mfrBatchNumberDamage;
      TextView mfrBatchNumberDamage = ViewBindings.findChildViewById(rootView, id);
      if (mfrBatchNumberDamage == null) {
        break missingId;
      }

      id = R.id.mrpTextDamage;
      TextView mrpTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (mrpTextDamage == null) {
        break missingId;
      }

      id = R.id.sellingPriceTextDamage;
      TextView sellingPriceTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTextDamage == null) {
        break missingId;
      }

      // Reached only after all eleven checks passed; each field is then known to be non-null for
      // the binding's lifetime.
      return new VariantRowCardDamageBinding((LinearLayout) rootView, balanceStockTextDamage,
          batchNumberTextDamage, bookNumberTextDamage, cardLayoutDamage, customOffersDamage,
          date1Damage, date2Damage, flexboxLayoutDamage, mfrBatchNumberDamage, mrpTextDamage,
          sellingPriceTextDamage);
    }
    // Converts the numeric ID into its package:id/entry name so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
