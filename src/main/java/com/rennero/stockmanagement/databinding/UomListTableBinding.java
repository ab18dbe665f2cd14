/*
 * Binds the uom_list_table layout into typed fields. The layout is a ConstraintLayout with title
 * and header text views, two dividers, a guideline and a RecyclerView. inflate passes the root to
 * bind. bind finds seven children by id in order and throws with the name of the first missing id,
 * so it never returns a partial binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class UomListTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conversionType;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView sno;

  @NonNull
  public final TextView title;

  /**
   * The binding only holds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView uomList;

  @NonNull
  public final Guideline verticalLine1;

  private UomListTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conversionType, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView sno, @NonNull TextView title, @NonNull RecyclerView uomList,
      @NonNull Guideline verticalLine1) {
    this.rootView = rootView;
    this.conversionType = conversionType;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.sno = sno;
    this.title = title;
    this.uomList = uomList;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates with no parent and does not attach the view.
   */
  @NonNull
  public static UomListTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UomListTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. addView below attaches the view when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.uom_list_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UomListTableBinding bind(@NonNull View rootView) {
    // id holds whichever id is being checked, so the error after a break reports the right one.
    int id;
    missingId: {
      id = R.id.conversionType;
      TextView conversionType = ViewBindings.findChildViewById(rootView, id);
      if (conversionType == null) {
        break missingId;
      }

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

      id = R.id.sno;
      TextView sno = ViewBindings.findChildViewById(rootView, id);
      if (sno == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // uomList is looked up among the descendants of the root. If the list is missing, the whole
      // bind fails.
      id = R.id.uomList;
      RecyclerView uomList = ViewBindings.findChildViewById(rootView, id);
      if (uomList == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new UomListTableBinding((ConstraintLayout) rootView, conversionType, divider1,
          divider2, sno, title, uomList, verticalLine1);
    }
    // For example, if only verticalLine1 is missing, every earlier lookup passed and the message
    // ends in id/verticalLine1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
