/*
 * Holds typed, non-null references to the 25 child views of the variant_list_standard_item layout,
 * many of them in matching pairs such as inputQuantity and inputQuantityDamage. inflate loads the
 * layout without attaching it, adds it to a parent only when asked, and passes the root to bind.
 * bind resolves each id in a fixed order and constructs the binding only after every lookup
 * succeeds. The first missing id ends the search and is reported in a NullPointerException.
 * Callers then read the fields directly and use getRoot for the layout itself.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Every public field is set once in the private constructor and never reassigned, and bind calls
 * that constructor only after all 25 views were found.
 */
public final class VariantListStandardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button damageCountButton;

  @NonNull
  public final TextView damageCountValue;

  @NonNull
  public final LinearLayout damageCountValueButton;

  @NonNull
  public final ImageView imageView3;

  /**
   * Both inputs are typed as EditText so callers can read entered text directly; if the layout
   * declared another view class under this id, the typed assignment in bind would throw
   * ClassCastException.
   */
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
  public final TextView totalText;

  @NonNull
  public final TextView totalTextDamage;

  /**
   * The four radio buttons are looked up one by one from the root, so bind does not check that
   * they sit inside uomSpinner; each is found wherever it lies under the root.
   */
  @NonNull
  public final RadioButton uomKg;

  @NonNull
  public final RadioButton uomLtr;

  @NonNull
  public final RadioButton uomMtr;

  @NonNull
  public final RadioButton uomPcs;

  /**
   * Typed as RadioGroup, so the element with this id in the layout must be a RadioGroup or a
   * subclass of it.
   */
  @NonNull
  public final RadioGroup uomSpinner;

  @NonNull
  public final CardView variantCardView;

  @NonNull
  public final CardView variantCardViewDamage;

  /**
   * Takes 26 arguments, root first, in the exact order bind passes them; adding a view means a
   * field, a parameter here, an assignment and a lookup in bind.
   */
  private VariantListStandardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button damageCountButton, @NonNull TextView damageCountValue,
      @NonNull LinearLayout damageCountValueButton, @NonNull ImageView imageView3,
      @NonNull EditText inputQuantity, @NonNull EditText inputQuantityDamage,
      @NonNull TextView inputQuantityView, @NonNull TextView inputQuantityViewDamage,
      @NonNull LinearLayout normalCountButton, @NonNull TextView productType,
      @NonNull Button scanButton, @NonNull Button scanButtonDamage,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout standardLayout1,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView totalText,
      @NonNull TextView totalTextDamage, @NonNull RadioButton uomKg, @NonNull RadioButton uomLtr,
      @NonNull RadioButton uomMtr, @NonNull RadioButton uomPcs, @NonNull RadioGroup uomSpinner,
      @NonNull CardView variantCardView, @NonNull CardView variantCardViewDamage) {
    this.rootView = rootView;
    this.damageCountButton = damageCountButton;
    this.damageCountValue = damageCountValue;
    this.damageCountValueButton = damageCountValueButton;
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
    this.totalText = totalText;
    this.totalTextDamage = totalTextDamage;
    this.uomKg = uomKg;
    this.uomLtr = uomLtr;
    this.uomMtr = uomMtr;
    this.uomPcs = uomPcs;
    this.uomSpinner = uomSpinner;
    this.variantCardView = variantCardView;
    this.variantCardViewDamage = variantCardViewDamage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, typed as ConstraintLayout, which narrows the View
    // return type of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static VariantListStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, not the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.variant_list_standard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an already inflated root; each call repeats all 25 lookups and returns a new instance
   * over the same views.
   */
  @NonNull
  public static VariantListStandardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break lands after this block with id holding the resource id of the failed lookup, so
    // construction is skipped entirely.
    missingId: {
      // Order matters only for error reporting: with both uomKg and variant_card_view_damage
      // missing, the exception names uomKg, since it is checked first.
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

      id = R.id.uomKg;
      RadioButton uomKg = ViewBindings.findChildViewById(rootView, id);
      if (uomKg == null) {
        break missingId;
      }

      id = R.id.uomLtr;
      RadioButton uomLtr = ViewBindings.findChildViewById(rootView, id);
      if (uomLtr == null) {
        break missingId;
      }

      id = R.id.uomMtr;
      RadioButton uomMtr = ViewBindings.findChildViewById(rootView, id);
      if (uomMtr == null) {
        break missingId;
      }

      id = R.id.uomPcs;
      RadioButton uomPcs = ViewBindings.findChildViewById(rootView, id);
      if (uomPcs == null) {
        break missingId;
      }

      id = R.id.uomSpinner;
      RadioGroup uomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomSpinner == null) {
        break missingId;
      }

      // Both card lookups use snake_case ids mapped to camelCase fields; R.id.variant_card_view is
      // also looked up by the other two item bindings.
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

      // Runs only after all 25 checks passed; the ConstraintLayout cast is the one remaining point
      // where this can fail.
      return new VariantListStandardItemBinding((ConstraintLayout) rootView, damageCountButton,
          damageCountValue, damageCountValueButton, imageView3, inputQuantity, inputQuantityDamage,
          inputQuantityView, inputQuantityViewDamage, normalCountButton, productType, scanButton,
          scanButtonDamage, standardLayout, standardLayout1, textView12, textView13, totalText,
          totalTextDamage, uomKg, uomLtr, uomMtr, uomPcs, uomSpinner, variantCardView,
          variantCardViewDamage);
    }
    // Converts the int id back to its full resource name, for example one ending in id/uomSpinner,
    // so the error names the view; an id missing from the resources would itself throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as a NullPointerException at the first bind,
    // not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
