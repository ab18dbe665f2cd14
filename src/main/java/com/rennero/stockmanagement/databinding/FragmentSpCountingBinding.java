/*
 * Binds the counting layout to typed fields: a quantity input, scan and confirm buttons, a
 * floating action button, header, standard and confirm layouts, total and picked labels, and a
 * variant card. The inflate overloads create the view tree and pass it to bind. bind looks up each
 * required view in declaration order, stops at the first one missing and throws an exception that
 * names its id. Only a fully resolved layout yields a binding, so every public field of an
 * instance is non-null, and the root must be a FrameLayout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSpCountingBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * The field is typed as EditText, so the layout's inputQuantity must be an EditText or a
   * subclass; otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText inputQuantity;

  @NonNull
  public final TextView orderedQuantityText;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView stockPickedQuantityText;

  /**
   * textView1 and textView3 are bound under their layout ids as they stand, and each must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalStockView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CardView variantCardView;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private FragmentSpCountingBinding(@NonNull FrameLayout rootView, @NonNull Button confirmButton,
      @NonNull LinearLayout confirmLayout, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout headerLayout, @NonNull EditText inputQuantity,
      @NonNull TextView orderedQuantityText, @NonNull Button scanButton,
      @NonNull LinearLayout standardLayout, @NonNull TextView stockPickedQuantityText,
      @NonNull TextView textView1, @NonNull TextView textView3, @NonNull TextView totalStockView,
      @NonNull TextView totalText, @NonNull CardView variantCardView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmLayout = confirmLayout;
    this.fab = fab;
    this.headerLayout = headerLayout;
    this.inputQuantity = inputQuantity;
    this.orderedQuantityText = orderedQuantityText;
    this.scanButton = scanButton;
    this.standardLayout = standardLayout;
    this.stockPickedQuantityText = stockPickedQuantityText;
    this.textView1 = textView1;
    this.textView3 = textView3;
    this.totalStockView = totalStockView;
    this.totalText = totalText;
    this.variantCardView = variantCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpCountingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added with
    // addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sp_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpCountingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves the failing view's id behind. For
      // example, if confirmButton and confirmLayout resolve but fab does not, id equals R.id.fab
      // and the message names that resource.
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmLayout;
      LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.inputQuantity;
      EditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.orderedQuantityText;
      TextView orderedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (orderedQuantityText == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.standardLayout;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.stockPickedQuantityText;
      TextView stockPickedQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (stockPickedQuantityText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totalStockView;
      TextView totalStockView = ViewBindings.findChildViewById(rootView, id);
      if (totalStockView == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.variant_card_view;
      CardView variantCardView = ViewBindings.findChildViewById(rootView, id);
      if (variantCardView == null) {
        break missingId;
      }

      // All fourteen views were found; the cast throws ClassCastException if the inflated root is
      // not a FrameLayout.
      return new FragmentSpCountingBinding((FrameLayout) rootView, confirmButton, confirmLayout, fab,
          headerLayout, inputQuantity, orderedQuantityText, scanButton, standardLayout,
          stockPickedQuantityText, textView1, textView3, totalStockView, totalText,
          variantCardView);
    }
    // The numeric id is turned into its resource name so that the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
