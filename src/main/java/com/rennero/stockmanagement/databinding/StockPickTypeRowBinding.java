/*
 * Binds the views of the stock_pick_type_row layout to typed fields so callers read them directly
 * instead of calling findViewById. inflate builds the view tree and hands its root to bind. bind
 * looks up each required child by id and creates the binding only when all nine are found. A
 * missing child makes bind throw before any binding object exists.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class StockPickTypeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allocationNumber;

  @NonNull
  public final TextView allocationNumberText;

  @NonNull
  public final TextView allocationType;

  @NonNull
  public final ImageView image;

  /**
   * Both guidelines are required like the visible views, so bind fails if either is removed from
   * the layout, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline midGuideline2;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView time;

  private StockPickTypeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocationNumber, @NonNull TextView allocationNumberText,
      @NonNull TextView allocationType, @NonNull ImageView image, @NonNull Guideline midGuideline,
      @NonNull Guideline midGuideline2, @NonNull TextView productCount,
      @NonNull TextView supplierName, @NonNull TextView time) {
    this.rootView = rootView;
    this.allocationNumber = allocationNumber;
    this.allocationNumberText = allocationNumberText;
    this.allocationType = allocationType;
    this.image = image;
    this.midGuideline = midGuideline;
    this.midGuideline2 = midGuideline2;
    this.productCount = productCount;
    this.supplierName = supplierName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickTypeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container;
    // rows placed in a list or group should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickTypeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so bind receives the row's own
    // root and not the parent. parent is passed only so the row's layout params are built for it.
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.stock_pick_type_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickTypeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so the error names the first missing one. For example, if
      // both productCount and time are absent, the message names productCount.
      id = R.id.allocationNumber;
      TextView allocationNumber = ViewBindings.findChildViewById(rootView, id);
      if (allocationNumber == null) {
        break missingId;
      }

      id = R.id.allocationNumberText;
      TextView allocationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (allocationNumberText == null) {
        break missingId;
      }

      id = R.id.allocationType;
      TextView allocationType = ViewBindings.findChildViewById(rootView, id);
      if (allocationType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.midGuideline2;
      Guideline midGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline2 == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.supplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every lookup has passed.
      return new StockPickTypeRowBinding((ConstraintLayout) rootView, allocationNumber,
          allocationNumberText, allocationType, image, midGuideline, midGuideline2, productCount,
          supplierName, time);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
