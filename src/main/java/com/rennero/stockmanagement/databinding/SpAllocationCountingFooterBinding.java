/*
 * Binds the sp_allocation_counting_footer layout, whose LinearLayout root must contain a Button
 * with the confirmPickButton id. inflate creates the view and hands it to bind; bind finds the
 * button or throws a NullPointerException naming its id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SpAllocationCountingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmPickButton;

  private SpAllocationCountingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmPickButton) {
    this.rootView = rootView;
    this.confirmPickButton = confirmPickButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpAllocationCountingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpAllocationCountingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind gets the inflated root and not the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sp_allocation_counting_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpAllocationCountingFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean confirmPickButton is missing.
    missingId: {
      id = R.id.confirmPickButton;
      Button confirmPickButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws a
      // ClassCastException.
      return new SpAllocationCountingFooterBinding((LinearLayout) rootView, confirmPickButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
