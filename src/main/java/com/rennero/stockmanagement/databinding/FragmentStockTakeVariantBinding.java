/*
 * Gives typed access to the stock take variant layout's two text views, a RecyclerView, a ListView
 * and an inner LinearLayout. The inflate overloads inflate the layout and pass its root to bind.
 * bind resolves the five children by ID in order and constructs the binding only when all are
 * found. A missing child ends the lookup at that point and raises NullPointerException with its
 * resource name, so the layout must keep each of these IDs.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentStockTakeVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemVariantList;

  /**
   * Found by ID like the other views; getRoot returns the view passed to bind, not this field,
   * although both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ListView variantList;

  private FragmentStockTakeVariantBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCode, @NonNull TextView itemName, @NonNull RecyclerView itemVariantList, @NonNull LinearLayout rootLayout, @NonNull ListView variantList) {
    this.rootView = rootView;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.itemVariantList = itemVariantList;
    this.rootLayout = rootLayout;
    this.variantList = variantList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockTakeVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockTakeVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_stock_take_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockTakeVariantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run itemCode, itemName, itemVariantList, rootLayout, variantList; if itemName and
    // variantList are both absent the error names itemName.
    missingId: {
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

      id = R.id.itemVariantList;
      RecyclerView itemVariantList = ViewBindings.findChildViewById(rootView, id);
      if (itemVariantList == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.variantList;
      ListView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentStockTakeVariantBinding((LinearLayout) rootView, itemCode, itemName, itemVariantList, rootLayout, variantList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
