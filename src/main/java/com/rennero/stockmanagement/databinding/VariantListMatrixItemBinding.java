/*
 * Binds the variant matrix item layout to typed view references. inflate builds the tree from
 * R.layout.variant_list_matrix_item and then calls bind. bind finds twenty-four child views by
 * resource ID and passes them, with the ConstraintLayout root, to the private constructor. Both
 * inflate overloads end in bind, which throws a NullPointerException naming the first absent view,
 * so a constructed instance has no null view fields. Many views come in pairs whose second member
 * has a Damage suffix, and each member is looked up under its own ID, so either one missing makes
 * bind fail.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.CustomListView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The only way to get an instance is bind, since the constructor is private. The view fields are
 * public final, so callers use them directly but cannot swap them.
 */
public final class VariantListMatrixItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button damageCountButton;

  @NonNull
  public final TextView damageCountValue;

  @NonNull
  public final LinearLayout damageCountValueButton;

  /**
   * Typed as FlexboxLayout from the flexbox library, so the layout must declare that class at this
   * ID for the lookup in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout damageTotalFlexLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final EditText inputQuantityDamage;

  @NonNull
  public final TextView inputQuantityView;

  @NonNull
  public final TextView inputQuantityViewDamage;

  @NonNull
  public final LinearLayout normalCountButton;

  @NonNull
  public final TextView productType;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Button scanButtonDamage;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final LinearLayout standardLayout1;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final FlexboxLayout totalFlexLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTextDamage;

  /**
   * Typed as the app's CustomListView, so the view at R.id.uomList must be that class or a
   * subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomListView uomList;

  @NonNull
  public final CustomListView uomListDamage;

  /**
   * The field is camelCase, but bind reads it from R.id.variant_card_view. Renaming the ID in the
   * layout needs the matching change in bind.
   */
  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final CardView variantCardViewDamage;

  /**
   * Stores the references exactly as bind found them. Every argument has already been
   * null-checked, so no check is repeated here.
   */
  private VariantListMatrixItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button damageCountButton, @NonNull TextView damageCountValue,
      @NonNull LinearLayout damageCountValueButton, @NonNull FlexboxLayout damageTotalFlexLayout,
      @NonNull ImageView imageView3, @NonNull EditText inputQuantity,
      @NonNull EditText inputQuantityDamage, @NonNull TextView inputQuantityView,
      @NonNull TextView inputQuantityViewDamage, @NonNull LinearLayout normalCountButton,
      @NonNull TextView productType, @NonNull Button scanButton, @NonNull Button scanButtonDamage,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout standardLayout1,
      @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull FlexboxLayout totalFlexLayout, @NonNull TextView totalText,
      @NonNull TextView totalTextDamage, @NonNull CustomListView uomList,
      @NonNull CustomListView uomListDamage, @NonNull CardView variantCardView,
      @NonNull CardView variantCardViewDamage) {
    this.rootView = rootView;
    this.damageCountButton = damageCountButton;
    this.damageCountValue = damageCountValue;
    this.damageCountValueButton = damageCountValueButton;
    this.damageTotalFlexLayout = damageTotalFlexLayout;
    this.imageView3 = imageView3;
    this.inputQuantity = inputQuantity;
    this.inputQuantityDamage = inputQuantityDamage;
    this.inputQuantityView = inputQuantityView;
    this.inputQuantityViewDamage = inputQuantityViewDamage;
    this.normalCountButton = normalCountButton;
    this.productType = productType;
    this.scanButton = scanButton;
    this.scanButtonDamage = scanButtonDamage;
    this.standardLayout = standardLayout;
    this.standardLayout1 = standardLayout1;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.totalFlexLayout = totalFlexLayout;
    this.totalText = totalText;
    this.totalTextDamage = totalTextDamage;
    this.uomList = uomList;
    this.uomListDamage = uomListDamage;
    this.variantCardView = variantCardView;
    this.variantCardViewDamage = variantCardViewDamage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static VariantListMatrixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListMatrixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. The parent is only used to shape the root's layout
    // params, and the actual attach is the explicit addView below.
    View root = inflater.inflate(R.layout.variant_list_matrix_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child leaves the root already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up all twenty-four IDs in a fixed order. The order decides which ID is reported when
   * several are missing, since the first failure stops the search.
   */
  @NonNull
  public static VariantListMatrixItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.damageCountButton;
      // findChildViewById searches below rootView rather than at rootView itself. It returns null
      // when no child has the ID, and that null drives the break.
      Button damageCountButton = ViewBindings.findChildViewById(rootView, id);
      if (damageCountButton == null) {
        break missingId;
      }

      id = R.id.damageCountValue;
      TextView damageCountValue = ViewBindings.findChildViewById(rootView, id);
      if (damageCountValue == null) {
        break missingId;
      }

      id = R.id.damageCountValueButton;
      LinearLayout damageCountValueButton = ViewBindings.findChildViewById(rootView, id);
      if (damageCountValueButton == null) {
        break missingId;
      }

      id = R.id.damageTotalFlexLayout;
      FlexboxLayout damageTotalFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (damageTotalFlexLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.inputQuantity;
      EditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.inputQuantityDamage;
      EditText inputQuantityDamage = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityDamage == null) {
        break missingId;
      }

      id = R.id.inputQuantityView;
      TextView inputQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityView == null) {
        break missingId;
      }

      id = R.id.inputQuantityViewDamage;
      TextView inputQuantityViewDamage = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityViewDamage == null) {
        break missingId;
      }

      id = R.id.normalCountButton;
      LinearLayout normalCountButton = ViewBindings.findChildViewById(rootView, id);
      if (normalCountButton == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanButtonDamage;
      Button scanButtonDamage = ViewBindings.findChildViewById(rootView, id);
      if (scanButtonDamage == null) {
        break missingId;
      }

      id = R.id.standardLayout;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standardLayout1;
      LinearLayout standardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout1 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.totalFlexLayout;
      FlexboxLayout totalFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFlexLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalTextDamage;
      TextView totalTextDamage = ViewBindings.findChildViewById(rootView, id);
      if (totalTextDamage == null) {
        break missingId;
      }

      id = R.id.uomList;
      // The lookup's generic return is checked against CustomListView at this assignment. A plain
      // ListView at this ID would fail here with a ClassCastException rather than being reported
      // as missing.
      CustomListView uomList = ViewBindings.findChildViewById(rootView, id);
      if (uomList == null) {
        break missingId;
      }

      id = R.id.uomListDamage;
      CustomListView uomListDamage = ViewBindings.findChildViewById(rootView, id);
      if (uomListDamage == null) {
        break missingId;
      }

      // The ID is snake_case, unlike the other IDs in this method. If it is absent, the exception
      // message shows variant_card_view, not the field name variantCardView.
      id = R.id.variant_card_view;
      CardView variantCardView = ViewBindings.findChildViewById(rootView, id);
      if (variantCardView == null) {
        break missingId;
      }

      id = R.id.variant_card_view_damage;
      CardView variantCardViewDamage = ViewBindings.findChildViewById(rootView, id);
      if (variantCardViewDamage == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. A different root type throws a
      // ClassCastException only after every child lookup has passed.
      return new VariantListMatrixItemBinding((ConstraintLayout) rootView, damageCountButton,
          damageCountValue, damageCountValueButton, damageTotalFlexLayout, imageView3, inputQuantity,
          inputQuantityDamage, inputQuantityView, inputQuantityViewDamage, normalCountButton,
          productType, scanButton, scanButtonDamage, standardLayout, standardLayout1, textView12,
          textView13, totalFlexLayout, totalText, totalTextDamage, uomList, uomListDamage,
          variantCardView, variantCardViewDamage);
    }
    // Reached only through break. For example, if every view up to uomListDamage is found but
    // variant_card_view is absent, id is R.id.variant_card_view and the message ends with
    // id/variant_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
