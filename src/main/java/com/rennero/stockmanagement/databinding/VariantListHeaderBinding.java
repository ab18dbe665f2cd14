/*
 * Binds the variant list header layout to typed view references. inflate builds the tree from
 * R.layout.variant_list_header and then calls bind. bind looks up seventeen child views by
 * resource ID and hands them, with the LinearLayout root, to the private constructor. Both inflate
 * overloads end in bind, so a fresh inflation gets the same checks as wrapping an existing tree.
 * bind throws a NullPointerException naming the first absent view, so a returned instance has a
 * non-null reference in every field.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Instances are created only through bind, because the constructor is private. The view fields are
 * public final, so callers read them directly but cannot reassign them.
 */
public final class VariantListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView combinationCard;

  @NonNull
  public final ConstraintLayout combinationInfoLayout;

  @NonNull
  public final TextView countStockLabelSmall;

  @NonNull
  public final ImageButton infoIcon;

  @NonNull
  public final TextView itemCountLabel;

  @NonNull
  public final TextView itemVariantName;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView scannedBarcode;

  @NonNull
  public final CheckBox scannedBatch;

  @NonNull
  public final TextView scannedBatchText;

  @NonNull
  public final TextView showMoreInfo;

  @NonNull
  public final TextView viewAllBatch;

  @NonNull
  public final TextView viewConversionSplitUp;

  @NonNull
  public final ImageButton viewConversionSplitUpInfoSymbol;

  /**
   * Only assigns fields. Every lookup and null check happens in bind before this runs, so it does
   * no validation of its own.
   */
  private VariantListHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton arrowDown,
      @NonNull ImageButton arrowUp, @NonNull RecyclerView categoryList,
      @NonNull CardView combinationCard, @NonNull ConstraintLayout combinationInfoLayout,
      @NonNull TextView countStockLabelSmall, @NonNull ImageButton infoIcon,
      @NonNull TextView itemCountLabel, @NonNull TextView itemVariantName,
      @NonNull TextView productName, @NonNull TextView scannedBarcode, @NonNull CheckBox scannedBatch,
      @NonNull TextView scannedBatchText, @NonNull TextView showMoreInfo,
      @NonNull TextView viewAllBatch, @NonNull TextView viewConversionSplitUp,
      @NonNull ImageButton viewConversionSplitUpInfoSymbol) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.categoryList = categoryList;
    this.combinationCard = combinationCard;
    this.combinationInfoLayout = combinationInfoLayout;
    this.countStockLabelSmall = countStockLabelSmall;
    this.infoIcon = infoIcon;
    this.itemCountLabel = itemCountLabel;
    this.itemVariantName = itemVariantName;
    this.productName = productName;
    this.scannedBarcode = scannedBarcode;
    this.scannedBatch = scannedBatch;
    this.scannedBatchText = scannedBatchText;
    this.showMoreInfo = showMoreInfo;
    this.viewAllBatch = viewAllBatch;
    this.viewConversionSplitUp = viewConversionSplitUp;
    this.viewConversionSplitUpInfoSymbol = viewConversionSplitUpInfoSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater creates no layout params for the root from a container.
   * Use the three-argument form when the view's parent is known.
   */
  @NonNull
  public static VariantListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true. The parent is still supplied so the
    // inflater can create layout params that match its type, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.variant_list_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order. Only the first missing one is reported, so restoring it may
   * surface the next missing ID on the following run.
   */
  @NonNull
  public static VariantListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.arrowDown;
      // findChildViewById searches the children of rootView, so an ID carried by rootView itself
      // would not be found. The view's declared type must match the local's type, or the
      // assignment fails with a ClassCastException.
      ImageButton arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      ImageButton arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.combinationCard;
      CardView combinationCard = ViewBindings.findChildViewById(rootView, id);
      if (combinationCard == null) {
        break missingId;
      }

      id = R.id.combinationInfoLayout;
      ConstraintLayout combinationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (combinationInfoLayout == null) {
        break missingId;
      }

      id = R.id.countStockLabelSmall;
      TextView countStockLabelSmall = ViewBindings.findChildViewById(rootView, id);
      if (countStockLabelSmall == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageButton infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.itemCountLabel;
      TextView itemCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemCountLabel == null) {
        break missingId;
      }

      id = R.id.itemVariantName;
      TextView itemVariantName = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantName == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.scannedBarcode;
      TextView scannedBarcode = ViewBindings.findChildViewById(rootView, id);
      if (scannedBarcode == null) {
        break missingId;
      }

      id = R.id.scannedBatch;
      CheckBox scannedBatch = ViewBindings.findChildViewById(rootView, id);
      if (scannedBatch == null) {
        break missingId;
      }

      id = R.id.scannedBatchText;
      TextView scannedBatchText = ViewBindings.findChildViewById(rootView, id);
      if (scannedBatchText == null) {
        break missingId;
      }

      id = R.id.showMoreInfo;
      TextView showMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (showMoreInfo == null) {
        break missingId;
      }

      id = R.id.viewAllBatch;
      TextView viewAllBatch = ViewBindings.findChildViewById(rootView, id);
      if (viewAllBatch == null) {
        break missingId;
      }

      id = R.id.viewConversionSplitUp;
      TextView viewConversionSplitUp = ViewBindings.findChildViewById(rootView, id);
      if (viewConversionSplitUp == null) {
        break missingId;
      }

      id = R.id.viewConversionSplitUpInfoSymbol;
      ImageButton viewConversionSplitUpInfoSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewConversionSplitUpInfoSymbol == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new VariantListHeaderBinding((LinearLayout) rootView, arrowDown, arrowUp, categoryList,
          combinationCard, combinationInfoLayout, countStockLabelSmall, infoIcon, itemCountLabel,
          itemVariantName, productName, scannedBarcode, scannedBatch, scannedBatchText, showMoreInfo,
          viewAllBatch, viewConversionSplitUp, viewConversionSplitUpInfoSymbol);
    }
    // Reached only through break. For example, if arrowDown is found but arrowUp is not, id is
    // R.id.arrowUp and getResourceName gives the full name in package:id/arrowUp form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
