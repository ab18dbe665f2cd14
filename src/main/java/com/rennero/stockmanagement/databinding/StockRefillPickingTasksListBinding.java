/*
 * Holds typed references to the views of stock_refill_picking_tasks_list, whose root is a CardView
 * with ten required children: another CardView with id cardView, a ConstraintLayout taskCard and
 * eight TextViews. Both inflate overloads end in bind, which finds each child by id in declaration
 * order and, once all are found, builds the instance through the private constructor. If any id is
 * missing, bind stops at that first one and throws a NullPointerException carrying the id's
 * resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class StockRefillPickingTasksListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView pickLocation;

  @NonNull
  public final TextView pickLocationText;

  @NonNull
  public final TextView refillLocation;

  @NonNull
  public final TextView refillLocationText;

  @NonNull
  public final ConstraintLayout taskCard;

  @NonNull
  public final TextView taskDate;

  @NonNull
  public final TextView taskNo;

  @NonNull
  public final TextView taskStatus;

  @NonNull
  public final TextView totalItem;

  private StockRefillPickingTasksListBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView pickLocation, @NonNull TextView pickLocationText, @NonNull TextView refillLocation, @NonNull TextView refillLocationText, @NonNull ConstraintLayout taskCard, @NonNull TextView taskDate, @NonNull TextView taskNo, @NonNull TextView taskStatus, @NonNull TextView totalItem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.pickLocation = pickLocation;
    this.pickLocationText = pickLocationText;
    this.refillLocation = refillLocation;
    this.refillLocationText = refillLocationText;
    this.taskCard = taskCard;
    this.taskDate = taskDate;
    this.taskNo = taskNo;
    this.taskStatus = taskStatus;
    this.totalItem = totalItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRefillPickingTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot build the root's layout params and the caller
    // adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRefillPickingTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root rather than the
    // parent. Attaching happens below, and bind still receives that root afterwards.
    View root = inflater.inflate(R.layout.stock_refill_picking_tasks_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRefillPickingTasksListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id before searching, so on a break id names the view that was not
    // found.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below rootView, not rootView itself, so this finds the inner
      // card even though the root is also a CardView.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.pickLocation;
      TextView pickLocation = ViewBindings.findChildViewById(rootView, id);
      if (pickLocation == null) {
        break missingId;
      }

      id = R.id.pickLocationText;
      TextView pickLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pickLocationText == null) {
        break missingId;
      }

      id = R.id.refillLocation;
      TextView refillLocation = ViewBindings.findChildViewById(rootView, id);
      if (refillLocation == null) {
        break missingId;
      }

      id = R.id.refillLocationText;
      TextView refillLocationText = ViewBindings.findChildViewById(rootView, id);
      if (refillLocationText == null) {
        break missingId;
      }

      id = R.id.taskCard;
      ConstraintLayout taskCard = ViewBindings.findChildViewById(rootView, id);
      if (taskCard == null) {
        break missingId;
      }

      id = R.id.taskDate;
      TextView taskDate = ViewBindings.findChildViewById(rootView, id);
      if (taskDate == null) {
        break missingId;
      }

      id = R.id.taskNo;
      TextView taskNo = ViewBindings.findChildViewById(rootView, id);
      if (taskNo == null) {
        break missingId;
      }

      id = R.id.taskStatus;
      TextView taskStatus = ViewBindings.findChildViewById(rootView, id);
      if (taskStatus == null) {
        break missingId;
      }

      id = R.id.totalItem;
      TextView totalItem = ViewBindings.findChildViewById(rootView, id);
      if (totalItem == null) {
        break missingId;
      }

      // Passing a root that is not a CardView fails at this cast with a ClassCastException.
      return new StockRefillPickingTasksListBinding((CardView) rootView, cardView, pickLocation, pickLocationText, refillLocation, refillLocationText, taskCard, taskDate, taskNo, taskStatus, totalItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
