/*
 * Binds the views of the variant_list_conversion_item layout to typed final fields. Both inflate
 * overloads create the root and pass it to bind. bind looks up twenty-two child views by id, one
 * after another, and only when all are present builds an instance through the private constructor.
 * Each view appears in a normal and a Damage-suffixed form, for example uomList and uomListDamage,
 * and both forms are required, so neither half of the layout may drop its ids.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view that was found. A caller keeps the instance for as long as it uses that view tree.
 */
public final class VariantListConversionItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button damageCountButton;

  @NonNull
  public final TextView damageCountValue;

  @NonNull
  public final LinearLayout damageCountValueButton;

  @NonNull
  public final FlexboxLayout damageTotalFlexLayout;

  @NonNull
  public final ImageView imageView;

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
  public final TextView textView8;

  @NonNull
  public final TextView textViewDamageTotal;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final FlexboxLayout totalFlexLayout;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView totalQuantityDamage;

  /**
   * uomList and uomListDamage are the app's CustomListView type, looked up by id like the other
   * children.
   */
  @NonNull
  public final CustomListView uomList;

  @NonNull
  public final CustomListView uomListDamage;

  /**
   * Filled from the underscore id variant_card_view; the Damage card likewise comes from
   * variant_card_view_damage.
   */
  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final CardView variantCardViewDamage;

  /**
   * The parameters must stay in the same order as the arguments in bind's return. Several
   * neighbours share a type, such as scanButton and scanButtonDamage, so a swap would compile yet
   * bind the wrong view.
   */
  private VariantListConversionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button damageCountButton, @NonNull TextView damageCountValue,
      @NonNull LinearLayout damageCountValueButton, @NonNull FlexboxLayout damageTotalFlexLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout normalCountButton,
      @NonNull TextView productType, @NonNull Button scanButton, @NonNull Button scanButtonDamage,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout standardLayout1,
      @NonNull TextView textView12, @NonNull TextView textView8,
      @NonNull TextView textViewDamageTotal, @NonNull TextView textViewTotal,
      @NonNull FlexboxLayout totalFlexLayout, @NonNull TextView totalQuantity,
      @NonNull TextView totalQuantityDamage, @NonNull CustomListView uomList,
      @NonNull CustomListView uomListDamage, @NonNull CardView variantCardView,
      @NonNull CardView variantCardViewDamage) {
    this.rootView = rootView;
    this.damageCountButton = damageCountButton;
    this.damageCountValue = damageCountValue;
    this.damageCountValueButton = damageCountValueButton;
    this.damageTotalFlexLayout = damageTotalFlexLayout;
    this.imageView = imageView;
    this.normalCountButton = normalCountButton;
    this.productType = productType;
    this.scanButton = scanButton;
    this.scanButtonDamage = scanButtonDamage;
    this.standardLayout = standardLayout;
    this.standardLayout1 = standardLayout1;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textViewDamageTotal = textViewDamageTotal;
    this.textViewTotal = textViewTotal;
    this.totalFlexLayout = totalFlexLayout;
    this.totalQuantity = totalQuantity;
    this.totalQuantityDamage = totalQuantityDamage;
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
   * With no parent, the root's layout_ attributes are not applied, so the caller must give the
   * view LayoutParams or add it to a parent that supplies them.
   */
  @NonNull
  public static VariantListConversionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is then called on it.
   */
  @NonNull
  public static VariantListConversionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root rather than parent, while parent, if
    // given, still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.variant_list_conversion_item, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation and before the lookups in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be given any inflated view of this layout. No result is cached, so each call repeats the
   * twenty-two lookups in the same order.
   */
  @NonNull
  public static VariantListConversionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Worked example: if the first seven lookups succeed and scanButton is absent, id is left as
    // R.id.scanButton. The remaining fourteen lookups are skipped, and only scanButton is
    // reported.
    missingId: {
      id = R.id.damageCountButton;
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewDamageTotal;
      TextView textViewDamageTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewDamageTotal == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.totalFlexLayout;
      FlexboxLayout totalFlexLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalFlexLayout == null) {
        break missingId;
      }

      id = R.id.totalQuantity;
      TextView totalQuantity = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantity == null) {
        break missingId;
      }

      id = R.id.totalQuantityDamage;
      TextView totalQuantityDamage = ViewBindings.findChildViewById(rootView, id);
      if (totalQuantityDamage == null) {
        break missingId;
      }

      // Like the other Damage pairs, uomList is checked before uomListDamage, so when both are
      // absent the error names uomList.
      id = R.id.uomList;
      CustomListView uomList = ViewBindings.findChildViewById(rootView, id);
      if (uomList == null) {
        break missingId;
      }

      id = R.id.uomListDamage;
      CustomListView uomListDamage = ViewBindings.findChildViewById(rootView, id);
      if (uomListDamage == null) {
        break missingId;
      }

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

      // Runs only after every lookup has found its view. A root of another type makes the cast
      // throw a ClassCastException rather than the NullPointerException below.
      return new VariantListConversionItemBinding((ConstraintLayout) rootView, damageCountButton,
          damageCountValue, damageCountValueButton, damageTotalFlexLayout, imageView,
          normalCountButton, productType, scanButton, scanButtonDamage, standardLayout,
          standardLayout1, textView12, textView8, textViewDamageTotal, textViewTotal,
          totalFlexLayout, totalQuantity, totalQuantityDamage, uomList, uomListDamage,
          variantCardView, variantCardViewDamage);
    }
    // Converts the id held at the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate attached the root to parent, it stays attached even though this throw means no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
