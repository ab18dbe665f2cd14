/*
 * Binds the transaction_type_list layout, a ConstraintLayout row with two text views and a
 * checkbox, into typed final fields. A caller gets an instance from inflate, which inflates the
 * layout and passes the root to bind, or calls bind on a root it already has. bind looks up each
 * child by id and throws if any is missing, so a returned binding never holds a null field.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class TransactionTypeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pickSlipCount;

  @NonNull
  public final TextView transactionType;

  @NonNull
  public final CheckBox transactionTypeCheckbox;

  private TransactionTypeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pickSlipCount, @NonNull TextView transactionType,
      @NonNull CheckBox transactionTypeCheckbox) {
    this.rootView = rootView;
    this.pickSlipCount = pickSlipCount;
    this.transactionType = transactionType;
    this.transactionTypeCheckbox = transactionTypeCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This single-argument form inflates with no parent, so the row gets no layout params from a
   * parent and is not attached to any view.
   */
  @NonNull
  public static TransactionTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view. Attaching happens below, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.transaction_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionTypeListBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it names the first child that
    // was missing.
    int id;
    missingId: {
      id = R.id.pickSlipCount;
      TextView pickSlipCount = ViewBindings.findChildViewById(rootView, id);
      if (pickSlipCount == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      id = R.id.transactionTypeCheckbox;
      CheckBox transactionTypeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeCheckbox == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new TransactionTypeListBinding((ConstraintLayout) rootView, pickSlipCount,
          transactionType, transactionTypeCheckbox);
    }
    // This line runs only after a break. getResourceName turns the id into a package:id/entry
    // name, for example one ending in id/pickSlipCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
