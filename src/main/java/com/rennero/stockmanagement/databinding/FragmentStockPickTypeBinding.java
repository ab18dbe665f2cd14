/*
 * Gives typed, non-null references to the views of the stock-pick type layout: feature buttons, a
 * search field, a filter spinner, two lists, an empty-state image and text, and a guideline.
 * inflate creates the tree from the layout and passes the root to bind, which a caller may also
 * call directly on an existing root. bind looks up each child by resource ID in a fixed order,
 * stops at the first absent one and reports it by name. The object holds references only and does
 * no further work.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Fields are final and set once, so each refers to the same view for the life of the tree.
 */
public final class FragmentStockPickTypeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView allocationSearch;

  @NonNull
  public final Spinner filterSpinner;

  @NonNull
  public final ImageView imageViewNoSP;

  @NonNull
  public final Button manualPickSlipFeature;

  @NonNull
  public final Button salesBillFeature;

  @NonNull
  public final Button salesOrderFeature;

  @NonNull
  public final Button stockAllocationFeature;

  @NonNull
  public final ConstraintLayout stockPickFeatureLayout;

  @NonNull
  public final ListView stockPickHistoryList;

  @NonNull
  public final ListView stockPickTypeList;

  /**
   * A Guideline is looked up and required like any other view, so the layout must give it this ID.
   */
  @NonNull
  public final Guideline syncButtonGuideline;

  @NonNull
  public final TextView textViewNoSP;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private FragmentStockPickTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView allocationSearch, @NonNull Spinner filterSpinner,
      @NonNull ImageView imageViewNoSP, @NonNull Button manualPickSlipFeature,
      @NonNull Button salesBillFeature, @NonNull Button salesOrderFeature,
      @NonNull Button stockAllocationFeature,
      @NonNull ConstraintLayout stockPickFeatureLayout, @NonNull ListView stockPickHistoryList,
      @NonNull ListView stockPickTypeList, @NonNull Guideline syncButtonGuideline,
      @NonNull TextView textViewNoSP, @NonNull TextView title) {
    this.rootView = rootView;
    this.allocationSearch = allocationSearch;
    this.filterSpinner = filterSpinner;
    this.imageViewNoSP = imageViewNoSP;
    this.manualPickSlipFeature = manualPickSlipFeature;
    this.salesBillFeature = salesBillFeature;
    this.salesOrderFeature = salesOrderFeature;
    this.stockAllocationFeature = stockAllocationFeature;
    this.stockPickFeatureLayout = stockPickFeatureLayout;
    this.stockPickHistoryList = stockPickHistoryList;
    this.stockPickTypeList = stockPickTypeList;
    this.syncButtonGuideline = syncButtonGuideline;
    this.textViewNoSP = textViewNoSP;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentStockPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockPickTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the call returns the layout's own root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stock_pick_type, parent, false);
    if (attachToParent) {
      // Adds the root by hand; a true attachToParent with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockPickTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently sought, so after a break it names the missing view.
    int id;
    // Labeled block: a failed lookup breaks to the error path, and falling through to the return
    // means all views were found.
    missingId: {
      id = R.id.allocationSearch;
      // findChildViewById returns null when no descendant has the ID, which each check tests.
      SearchView allocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (allocationSearch == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.imageViewNoSP;
      ImageView imageViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoSP == null) {
        break missingId;
      }

      id = R.id.manualPickSlipFeature;
      Button manualPickSlipFeature = ViewBindings.findChildViewById(rootView, id);
      if (manualPickSlipFeature == null) {
        break missingId;
      }

      id = R.id.salesBillFeature;
      Button salesBillFeature = ViewBindings.findChildViewById(rootView, id);
      if (salesBillFeature == null) {
        break missingId;
      }

      id = R.id.salesOrderFeature;
      Button salesOrderFeature = ViewBindings.findChildViewById(rootView, id);
      if (salesOrderFeature == null) {
        break missingId;
      }

      id = R.id.stockAllocationFeature;
      Button stockAllocationFeature = ViewBindings.findChildViewById(rootView, id);
      if (stockAllocationFeature == null) {
        break missingId;
      }

      id = R.id.stockPickFeatureLayout;
      ConstraintLayout stockPickFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPickFeatureLayout == null) {
        break missingId;
      }

      id = R.id.stockPickHistoryList;
      ListView stockPickHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (stockPickHistoryList == null) {
        break missingId;
      }

      id = R.id.stockPickTypeList;
      ListView stockPickTypeList = ViewBindings.findChildViewById(rootView, id);
      if (stockPickTypeList == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      id = R.id.textViewNoSP;
      TextView textViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSP == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new FragmentStockPickTypeBinding((ConstraintLayout) rootView, allocationSearch,
          filterSpinner, imageViewNoSP, manualPickSlipFeature, salesBillFeature, salesOrderFeature,
          stockAllocationFeature, stockPickFeatureLayout, stockPickHistoryList, stockPickTypeList,
          syncButtonGuideline, textViewNoSP, title);
    }
    // Converts the numeric ID of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails at bind time with its name, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
