/*
 * Binds the sales_order_next_item_dialog layout into an object holding its ConstraintLayout root,
 * an ImageView, a TextView and a RecyclerView. inflate produces the view tree and hands its root
 * to bind, which searches for each id in order and either returns a binding with all three views
 * or throws. bind also works on a root inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesOrderNextItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView itemList;

  private SalesOrderNextItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView dialogTitle,
      @NonNull RecyclerView itemList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dialogTitle = dialogTitle;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesOrderNextItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesOrderNextItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately by addView, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sales_order_next_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesOrderNextItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left on the failing lookup, so the exception names the
    // first missing view of backButton, dialogTitle, itemList in that order.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new SalesOrderNextItemDialogBinding((ConstraintLayout) rootView, backButton,
          dialogTitle, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
