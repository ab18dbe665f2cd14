/*
 * Binds the seven views of the stock_pick_history_row layout, five content views and two
 * Guidelines, to fields under a ConstraintLayout root. inflate creates the row detached, adds it
 * to parent only on request, and passes the root to bind. bind resolves each child in a fixed
 * order and throws on the first absent id.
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

public final class StockPickHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allocationNumber;

  @NonNull
  public final TextView allocationNumberText;

  @NonNull
  public final ImageView image;

  /**
   * Guidelines only position other views in a ConstraintLayout, yet they are required like the
   * other children, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline midGuideline2;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView time;

  /**
   * Private: bind is the only caller, and it passes non-null views for all seven fields.
   */
  private StockPickHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allocationNumber, @NonNull TextView allocationNumberText,
      @NonNull ImageView image, @NonNull Guideline midGuideline, @NonNull Guideline midGuideline2,
      @NonNull TextView productCount, @NonNull TextView time) {
    this.rootView = rootView;
    this.allocationNumber = allocationNumber;
    this.allocationNumberText = allocationNumberText;
    this.image = image;
    this.midGuideline = midGuideline;
    this.midGuideline2 = midGuideline2;
    this.productCount = productCount;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockPickHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockPickHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; when attachToParent is true
    // the row is added by addView, so parent must not be null.
    View root = inflater.inflate(R.layout.stock_pick_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockPickHistoryRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // If both midGuideline and time were missing, id would hold midGuideline when the block
    // breaks, since it is checked first and later lookups are skipped.
    missingId: {
      id = R.id.allocationNumber;
      // The search covers the children of rootView and below; if rootView is not a ViewGroup every
      // lookup returns null and allocationNumber is the id reported.
      TextView allocationNumber = ViewBindings.findChildViewById(rootView, id);
      if (allocationNumber == null) {
        break missingId;
      }

      id = R.id.allocationNumberText;
      TextView allocationNumberText = ViewBindings.findChildViewById(rootView, id);
      if (allocationNumberText == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; a root that is not a ConstraintLayout
      // fails the cast with ClassCastException.
      return new StockPickHistoryRowBinding((ConstraintLayout) rootView, allocationNumber,
          allocationNumberText, image, midGuideline, midGuideline2, productCount, time);
    }
    // E.g. a row without midGuideline2 throws "Missing required view with ID:
    // com.rennero.stockmanagement:id/midGuideline2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
