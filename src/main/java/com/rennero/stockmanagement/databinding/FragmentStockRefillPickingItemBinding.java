/*
 * Gives typed access to the seven named views of the stock refill picking item layout: a button, a
 * scan image, a RecyclerView and four text views. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only if all seven are found; otherwise it throws NullPointerException naming the first
 * missing ID. Fields are final and assigned once in the private constructor, so a binding never
 * changes which views it refers to.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentStockRefillPickingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completePicking;

  @NonNull
  public final TextView pickedQtyText;

  @NonNull
  public final RecyclerView pickingTaskList;

  @NonNull
  public final TextView requiredQtyText;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final TextView scanText;

  @NonNull
  public final TextView taskNo;

  private FragmentStockRefillPickingItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button completePicking, @NonNull TextView pickedQtyText, @NonNull RecyclerView pickingTaskList, @NonNull TextView requiredQtyText, @NonNull ImageView scanButton, @NonNull TextView scanText, @NonNull TextView taskNo) {
    this.rootView = rootView;
    this.completePicking = completePicking;
    this.pickedQtyText = pickedQtyText;
    this.pickingTaskList = pickingTaskList;
    this.requiredQtyText = requiredQtyText;
    this.scanButton = scanButton;
    this.scanText = scanText;
    this.taskNo = taskNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockRefillPickingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout parameters from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockRefillPickingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while leaving the attach to the branch below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stock_refill_picking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockRefillPickingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The views are checked in the order listed; with both scanText and taskNo missing, the
    // exception names scanText because the block is left at the first null.
    missingId: {
      id = R.id.completePicking;
      Button completePicking = ViewBindings.findChildViewById(rootView, id);
      if (completePicking == null) {
        break missingId;
      }

      id = R.id.pickedQtyText;
      TextView pickedQtyText = ViewBindings.findChildViewById(rootView, id);
      if (pickedQtyText == null) {
        break missingId;
      }

      id = R.id.pickingTaskList;
      RecyclerView pickingTaskList = ViewBindings.findChildViewById(rootView, id);
      if (pickingTaskList == null) {
        break missingId;
      }

      id = R.id.requiredQtyText;
      TextView requiredQtyText = ViewBindings.findChildViewById(rootView, id);
      if (requiredQtyText == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanText;
      TextView scanText = ViewBindings.findChildViewById(rootView, id);
      if (scanText == null) {
        break missingId;
      }

      id = R.id.taskNo;
      TextView taskNo = ViewBindings.findChildViewById(rootView, id);
      if (taskNo == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new FragmentStockRefillPickingItemBinding((ConstraintLayout) rootView, completePicking, pickedQtyText, pickingTaskList, requiredQtyText, scanButton, scanText, taskNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
