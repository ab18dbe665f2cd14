/*
 * Holds typed, non-null references to the 22 child views of the variant_list_parent_child_item
 * layout, so callers reach each view through a field instead of looking it up by id. Either
 * inflate overload loads the layout and hands its root to bind. bind looks up each required child
 * in a fixed order and builds the object only if all are found. A missing child stops the search
 * with a NullPointerException naming that view's resource, so any instance that exists has every
 * field set. After construction nothing changes; callers read the public fields and use getRoot
 * for the layout itself.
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

/**
 * Instances come only from bind, through the private constructor, so no code path leaves a field
 * null or reassigns one.
 */
public final class VariantListParentChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button damageCountButton;

  @NonNull
  public final TextView damageCountValue;

  @NonNull
  public final LinearLayout damageCountValueButton;

  /**
   * Both guidelines are bound as required views like any other child, so removing either from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout normalCountButton;

  /**
   * Both lists are typed as the app's CustomListView; findChildViewById returns a generic type, so
   * if the layout declared a different class under this id, the typed assignment in bind would
   * throw ClassCastException.
   */
  @NonNull
  public final CustomListView parentChildList;

  @NonNull
  public final CustomListView parentChildListDamage;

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
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView totalQuantity;

  @NonNull
  public final TextView totalQuantityDamage;

  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final CardView variantCardViewDamage;

  /**
   * Private, with parameters in exactly the order bind passes them; adding a view means a new
   * field, a parameter here, an assignment and a matching lookup in bind.
   */
  private VariantListParentChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button damageCountButton, @NonNull TextView damageCountValue,
      @NonNull LinearLayout damageCountValueButton, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView imageView,
      @NonNull LinearLayout normalCountButton, @NonNull CustomListView parentChildList,
      @NonNull CustomListView parentChildListDamage, @NonNull TextView productType,
      @NonNull Button scanButton, @NonNull Button scanButtonDamage,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout standardLayout1,
      @NonNull TextView textView12, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textViewTotal, @NonNull TextView totalQuantity,
      @NonNull TextView totalQuantityDamage, @NonNull CardView variantCardView,
      @NonNull CardView variantCardViewDamage) {
    this.rootView = rootView;
    this.damageCountButton = damageCountButton;
    this.damageCountValue = damageCountValue;
    this.damageCountValueButton = damageCountValueButton;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.imageView = imageView;
    this.normalCountButton = normalCountButton;
    this.parentChildList = parentChildList;
    this.parentChildListDamage = parentChildListDamage;
    this.productType = productType;
    this.scanButton = scanButton;
    this.scanButtonDamage = scanButtonDamage;
    this.standardLayout = standardLayout;
    this.standardLayout1 = standardLayout1;
    this.textView12 = textView12;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewTotal = textViewTotal;
    this.totalQuantity = totalQuantity;
    this.totalQuantityDamage = totalQuantityDamage;
    this.variantCardView = variantCardView;
    this.variantCardViewDamage = variantCardViewDamage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root typed as ConstraintLayout, which narrows the View return type of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static VariantListParentChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListParentChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // layout root, and bind would then search and cast the wrong view; parent here only supplies
    // layout params.
    View root = inflater.inflate(R.layout.variant_list_parent_child_item, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere; each call repeats all 22 lookups and returns
   * a new binding over the same views.
   */
  @NonNull
  public static VariantListParentChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the resource id of the view that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported:
      // if textView7 and totalQuantity were both absent, the message would name textView7.
      id = R.id.damageCountButton;
      // findChildViewById searches the descendants of rootView, so a view with this id outside
      // this row is never found.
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

      id = R.id.parentChildList;
      CustomListView parentChildList = ViewBindings.findChildViewById(rootView, id);
      if (parentChildList == null) {
        break missingId;
      }

      id = R.id.parentChildListDamage;
      CustomListView parentChildListDamage = ViewBindings.findChildViewById(rootView, id);
      if (parentChildListDamage == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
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

      // The id here is snake_case while the field is camelCase; renaming variant_card_view in the
      // layout changes the R.id constant, and this reference no longer compiles until it matches.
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

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new VariantListParentChildItemBinding((ConstraintLayout) rootView, damageCountButton,
          damageCountValue, damageCountValueButton, guideline5, guideline6, imageView,
          normalCountButton, parentChildList, parentChildListDamage, productType, scanButton,
          scanButtonDamage, standardLayout, standardLayout1, textView12, textView7, textView8,
          textViewTotal, totalQuantity, totalQuantityDamage, variantCardView,
          variantCardViewDamage);
    }
    // getResourceName turns the numeric id back into its full package:type/name form, for example
    // one ending in id/scanButton, so the message names the view; an id unknown to the resources
    // would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException at bind time, not
    // later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
