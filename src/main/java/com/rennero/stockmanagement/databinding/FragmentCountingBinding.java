/*
 * Binds the counting fragment's layout to typed references for its floating button, total-stock
 * text and variants list. Both inflate overloads build the view tree and hand its root to bind,
 * which looks up each required child and then calls the private constructor. Views are looked up
 * only once, when the object is created, so an instance either holds all three views or was never
 * built. A layout lacking one of them ends in a NullPointerException naming that view's id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCountingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView totalStockView;

  @NonNull
  public final RecyclerView variantsView;

  private FragmentCountingBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull TextView totalStockView, @NonNull RecyclerView variantsView) {
    this.rootView = rootView;
    this.fab = fab;
    this.totalStockView = totalStockView;
    this.variantsView = variantsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout cast in bind, so callers get the narrower type instead of the plain
    // View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentCountingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given; the parent only
    // supplies layout parameters, and attachment happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_counting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.totalStockView;
      TextView totalStockView = ViewBindings.findChildViewById(rootView, id);
      if (totalStockView == null) {
        break missingId;
      }

      id = R.id.variantsView;
      RecyclerView variantsView = ViewBindings.findChildViewById(rootView, id);
      if (variantsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCountingBinding((FrameLayout) rootView, fab, totalStockView, variantsView);
    }
    // Reached only through a break, so id still holds the lookup that failed: if fab is found but
    // totalStockView is not, the message names totalStockView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
