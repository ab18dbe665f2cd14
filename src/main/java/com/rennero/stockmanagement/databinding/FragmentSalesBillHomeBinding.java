/*
 * Wraps the fragment_sales_bill_home layout, giving typed access to its list and to an image and
 * text pair found beside it. The inflate overloads feed into bind, which looks up the three child
 * ids in order and builds the object only if all of them exist. Otherwise it throws with the name
 * of the first missing one.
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

public final class FragmentSalesBillHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewNoSP;

  @NonNull
  public final RecyclerView salesBillList;

  @NonNull
  public final TextView textViewNoSP;

  private FragmentSalesBillHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewNoSP, @NonNull RecyclerView salesBillList,
      @NonNull TextView textViewNoSP) {
    this.rootView = rootView;
    this.imageViewNoSP = imageViewNoSP;
    this.salesBillList = salesBillList;
    this.textViewNoSP = textViewNoSP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalesBillHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container from which to build
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesBillHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; attachToParent true with a null parent reaches
    // parent.addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sales_bill_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesBillHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If imageViewNoSP is found but salesBillList is not, the break leaves id equal to
    // R.id.salesBillList, which then feeds the message below.
    missingId: {
      id = R.id.imageViewNoSP;
      ImageView imageViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoSP == null) {
        break missingId;
      }

      id = R.id.salesBillList;
      RecyclerView salesBillList = ViewBindings.findChildViewById(rootView, id);
      if (salesBillList == null) {
        break missingId;
      }

      id = R.id.textViewNoSP;
      TextView textViewNoSP = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoSP == null) {
        break missingId;
      }

      // All three lookups succeeded at this point; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSalesBillHomeBinding((ConstraintLayout) rootView, imageViewNoSP,
          salesBillList, textViewNoSP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
