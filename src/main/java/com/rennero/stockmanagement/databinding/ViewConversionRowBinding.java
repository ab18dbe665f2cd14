/*
 * Holds direct references to the five text views and three guidelines of the conversion-row
 * layout, so callers skip repeated id lookups. A binding comes either from inflate, which inflates
 * the layout and passes the new root to bind, or from bind on a view that is already inflated.
 * bind looks up every child by id and either builds the holder or throws, naming the first id it
 * could not find. getRoot hands back the top-level view that bind received, for the caller to
 * place on screen.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ViewConversionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baseConversion;

  @NonNull
  public final TextView baseQuantity;

  @NonNull
  public final TextView conversionName;

  @NonNull
  public final TextView conversionQuantity;

  @NonNull
  public final TextView equalsTo;

  /**
   * The guidelines are exposed like the text views, and bind requires all three to be present even
   * though they show no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  private ViewConversionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baseConversion, @NonNull TextView baseQuantity,
      @NonNull TextView conversionName, @NonNull TextView conversionQuantity,
      @NonNull TextView equalsTo, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3) {
    this.rootView = rootView;
    this.baseConversion = baseConversion;
    this.baseQuantity = baseQuantity;
    this.conversionName = conversionName;
    this.conversionQuantity = conversionQuantity;
    this.equalsTo = equalsTo;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated without parent layout params and is left
    // unattached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated view itself rather
    // than the parent; attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_conversion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup runs after any attaching, so a missing id throws with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ViewConversionRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a break leaves id holding the one that
      // failed; if baseQuantity is absent, id is R.id.baseQuantity, the message names it, and the
      // later views are never searched.
      id = R.id.baseConversion;
      TextView baseConversion = ViewBindings.findChildViewById(rootView, id);
      if (baseConversion == null) {
        break missingId;
      }

      id = R.id.baseQuantity;
      TextView baseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (baseQuantity == null) {
        break missingId;
      }

      id = R.id.conversionName;
      TextView conversionName = ViewBindings.findChildViewById(rootView, id);
      if (conversionName == null) {
        break missingId;
      }

      id = R.id.conversionQuantity;
      TextView conversionQuantity = ViewBindings.findChildViewById(rootView, id);
      if (conversionQuantity == null) {
        break missingId;
      }

      id = R.id.equalsTo;
      TextView equalsTo = ViewBindings.findChildViewById(rootView, id);
      if (equalsTo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ViewConversionRowBinding((ConstraintLayout) rootView, baseConversion, baseQuantity,
          conversionName, conversionQuantity, equalsTo, guideline, guideline2, guideline3);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means inflate and bind never hand out a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
