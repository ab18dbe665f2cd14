/*
 * Holds typed references to the views of the serialised_item_list layout. inflate reads the
 * layout, attaches it to a parent only when asked, and hands the root to bind. bind looks up nine
 * child ids in a fixed order. It either returns a complete instance or throws, naming the first id
 * it could not find. getRoot gives back the outer ConstraintLayout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SerialisedItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final CardView serialItemCard;

  @NonNull
  public final TextView sno;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  @NonNull
  public final Guideline verticalLine3;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private SerialisedItemListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView itemCode, @NonNull TextView itemName,
      @NonNull CardView serialItemCard, @NonNull TextView sno, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine2, @NonNull Guideline verticalLine3) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.serialItemCard = serialItemCard;
    this.sno = sno;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.verticalLine3 = verticalLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialisedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the layout's root attributes are not turned into
    // LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialisedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so bind receives the
    // layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.serialised_item_list, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialisedItemListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was absent.
    int id;
    // The labelled block turns each failed lookup into a jump past the return to the throw below.
    // With this order, a missing divider1 is reported even if sno is also missing.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.serialItemCard;
      CardView serialItemCard = ViewBindings.findChildViewById(rootView, id);
      if (serialItemCard == null) {
        break missingId;
      }

      id = R.id.sno;
      TextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.verticalLine3;
      Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; binding any other root
      // type fails here with ClassCastException, even after all lookups pass.
      return new SerialisedItemListBinding((ConstraintLayout) rootView, divider1, divider2, itemCode,
          itemName, serialItemCard, sno, verticalLine1, verticalLine2, verticalLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.rennero.stockmanagement:id/sno",
    // rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
