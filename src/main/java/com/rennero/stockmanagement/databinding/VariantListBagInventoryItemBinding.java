/*
 * Binds the views of the variant_list_bag_inventory_item layout to typed final fields, so callers
 * reach each child without their own id lookups. Either inflate overload produces the root view
 * and hands it to bind. bind looks up all twenty-six child views by id in a fixed order and passes
 * them, with the root, to the private constructor. A binding exists only when every lookup
 * succeeds; the first absent id ends bind with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.CustomListView;
import com.google.android.flexbox.FlexboxLayout;

/**
 * The constructor is private, so instances come only from bind, and every field of an instance
 * refers to a view that was actually found. The fields are final and never reassigned, so one
 * instance stays tied to one inflated view tree for its whole life.
 */
public final class VariantListBagInventoryItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type is why bind casts the view
   * it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addBagButton;

  @NonNull
  public final Button addBagButtonDamage;

  /**
   * Both bag inventory lists use the app's own CustomListView type; they are found by id in the
   * same way as the platform widgets.
   */
  @NonNull
  public final CustomListView bagInventoryList;

  @NonNull
  public final CustomListView bagInventoryListDamage;

  @NonNull
  public final Button damageCountButton;

  @NonNull
  public final TextView damageCountValue;

  @NonNull
  public final LinearLayout damageCountValueButton;

  @NonNull
  public final FlexboxLayout damageTotalFlexLayout;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout normalCountButton;

  @NonNull
  public final TextView productType;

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
  public final TextView totalBags;

  @NonNull
  public final TextView totalBagsDamage;

  @NonNull
  public final FlexboxLayout totalFlexLayout;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView totalQuantityDamage;

  /**
   * Filled from the id variant_card_view, whose underscore spelling differs from this camel-case
   * field name.
   */
  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final CardView variantCardViewDamage;

  /**
   * Stores the views exactly as bind passes them. The parameter order must match the argument
   * order at the return in bind. Ten parameters are TextViews, so a swapped pair among them would
   * still compile while binding the wrong widgets.
   */
  private VariantListBagInventoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addBagButton, @NonNull Button addBagButtonDamage,
      @NonNull CustomListView bagInventoryList, @NonNull CustomListView bagInventoryListDamage,
      @NonNull Button damageCountButton, @NonNull TextView damageCountValue,
      @NonNull LinearLayout damageCountValueButton, @NonNull FlexboxLayout damageTotalFlexLayout,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull ImageView imageView,
      @NonNull LinearLayout normalCountButton, @NonNull TextView productType,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout standardLayout1,
      @NonNull TextView textView12, @NonNull TextView textView8,
      @NonNull TextView textViewDamageTotal, @NonNull TextView textViewTotal,
      @NonNull TextView totalBags, @NonNull TextView totalBagsDamage,
      @NonNull FlexboxLayout totalFlexLayout, @NonNull TextView totalQuantity,
      @NonNull TextView totalQuantityDamage, @NonNull CardView variantCardView,
      @NonNull CardView variantCardViewDamage) {
    this.rootView = rootView;
    this.addBagButton = addBagButton;
    this.addBagButtonDamage = addBagButtonDamage;
    this.bagInventoryList = bagInventoryList;
    this.bagInventoryListDamage = bagInventoryListDamage;
    this.damageCountButton = damageCountButton;
    this.damageCountValue = damageCountValue;
    this.damageCountValueButton = damageCountValueButton;
    this.damageTotalFlexLayout = damageTotalFlexLayout;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.normalCountButton = normalCountButton;
    this.productType = productType;
    this.standardLayout = standardLayout;
    this.standardLayout1 = standardLayout1;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textViewDamageTotal = textViewDamageTotal;
    this.textViewTotal = textViewTotal;
    this.totalBags = totalBags;
    this.totalBagsDamage = totalBagsDamage;
    this.totalFlexLayout = totalFlexLayout;
    this.totalQuantity = totalQuantity;
    this.totalQuantityDamage = totalQuantityDamage;
    this.variantCardView = variantCardView;
    this.variantCardViewDamage = variantCardViewDamage;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the root in the layout file are not turned
   * into LayoutParams. The caller must supply them, or add the view to a parent that assigns its
   * own.
   */
  @NonNull
  public static VariantListBagInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is then
   * dereferenced to add the view.
   */
  @NonNull
  public static VariantListBagInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root itself instead
    // of parent, while a non-null parent still supplies the LayoutParams. bind needs that root,
    // not the parent.
    View root = inflater.inflate(R.layout.variant_list_bag_inventory_item, parent, false);
    // The view is added by hand, as the parent's last child, only after inflation, so the root
    // already carries LayoutParams built for this parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view of this layout, not only one coming from inflate. Each
   * lookup searches under rootView and nothing is cached, so every call repeats all twenty-six
   * lookups.
   */
  @NonNull
  public static VariantListBagInventoryItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Worked example: if addBagButton and addBagButtonDamage are found but bagInventoryList is
    // absent, id holds R.id.bagInventoryList at the break. The later lookups never run, and the
    // error names only that id, even when further views are also missing.
    missingId: {
      id = R.id.addBagButton;
      Button addBagButton = ViewBindings.findChildViewById(rootView, id);
      if (addBagButton == null) {
        break missingId;
      }

      id = R.id.addBagButtonDamage;
      Button addBagButtonDamage = ViewBindings.findChildViewById(rootView, id);
      if (addBagButtonDamage == null) {
        break missingId;
      }

      id = R.id.bagInventoryList;
      CustomListView bagInventoryList = ViewBindings.findChildViewById(rootView, id);
      if (bagInventoryList == null) {
        break missingId;
      }

      id = R.id.bagInventoryListDamage;
      CustomListView bagInventoryListDamage = ViewBindings.findChildViewById(rootView, id);
      if (bagInventoryListDamage == null) {
        break missingId;
      }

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

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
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

      id = R.id.totalBags;
      TextView totalBags = ViewBindings.findChildViewById(rootView, id);
      if (totalBags == null) {
        break missingId;
      }

      id = R.id.totalBagsDamage;
      TextView totalBagsDamage = ViewBindings.findChildViewById(rootView, id);
      if (totalBagsDamage == null) {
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

      // This lookup is the only place that links the underscore id to the camel-case field;
      // renaming either side must keep them paired here.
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

      // Reached only when all lookups returned non-null. The cast is the last check: if the top
      // view is not a ConstraintLayout, it throws a ClassCastException instead of the
      // NullPointerException below.
      return new VariantListBagInventoryItemBinding((ConstraintLayout) rootView, addBagButton,
          addBagButtonDamage, bagInventoryList, bagInventoryListDamage, damageCountButton,
          damageCountValue, damageCountValueButton, damageTotalFlexLayout, guideline5, guideline6,
          imageView, normalCountButton, productType, standardLayout, standardLayout1, textView12,
          textView8, textViewDamageTotal, textViewTotal, totalBags, totalBagsDamage,
          totalFlexLayout, totalQuantity, totalQuantityDamage, variantCardView,
          variantCardViewDamage);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // shows the id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // When bind is reached from inflate with attachToParent true, the root has already been added
    // to parent before this throw, and it stays there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
