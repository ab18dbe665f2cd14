/*
 * Binds the tree inflated from R.layout.vertical_details, rooted at a ConstraintLayout, and
 * exposes its seven children as fields, among them a Spinner, a proceed Button and several
 * TextViews. inflate builds the tree and passes its root to bind. bind checks each child in a
 * fixed order and either constructs the binding or throws naming the first missing ID.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class VerticalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button proceed;

  @NonNull
  public final TextView snackBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView verticalDesc;

  @NonNull
  public final TextView verticalDescListTitle;

  @NonNull
  public final Spinner verticalSpinner;

  /**
   * Private, so instances come only from bind after all seven lookups succeed.
   */
  private VerticalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button proceed,
      @NonNull TextView snackBar, @NonNull TextView textView, @NonNull TextView verticalDesc,
      @NonNull TextView verticalDescListTitle, @NonNull Spinner verticalSpinner) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.proceed = proceed;
    this.snackBar = snackBar;
    this.textView = textView;
    this.verticalDesc = verticalDesc;
    this.verticalDescListTitle = verticalDescListTitle;
    this.verticalSpinner = verticalSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches only through addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.vertical_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // With both proceed and verticalSpinner absent, id still holds proceed's value when the
      // break runs, so the message names proceed.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.snackBar;
      TextView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.verticalDesc;
      TextView verticalDesc = ViewBindings.findChildViewById(rootView, id);
      if (verticalDesc == null) {
        break missingId;
      }

      id = R.id.verticalDescListTitle;
      TextView verticalDescListTitle = ViewBindings.findChildViewById(rootView, id);
      if (verticalDescListTitle == null) {
        break missingId;
      }

      id = R.id.verticalSpinner;
      Spinner verticalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though every child
      // was found.
      return new VerticalDetailsBinding((ConstraintLayout) rootView, constraintLayout, proceed,
          snackBar, textView, verticalDesc, verticalDescListTitle, verticalSpinner);
    }
    // Turns the failing numeric ID into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
