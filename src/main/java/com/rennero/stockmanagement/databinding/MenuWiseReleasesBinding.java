/*
 * Binds the menu_wise_releases layout without data binding. It inflates the layout, finds a
 * RecyclerView and a text view by ID, and keeps them in final fields together with the root
 * ConstraintLayout. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class MenuWiseReleasesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featureList;

  @NonNull
  public final TextView moduleName;

  private MenuWiseReleasesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView featureList, @NonNull TextView moduleName) {
    this.rootView = rootView;
    this.featureList = featureList;
    this.moduleName = moduleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuWiseReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuWiseReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout parameters from the parent while
    // this method controls attaching. The parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.menu_wise_releases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuWiseReleasesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID before searching, so the first missing view leaves id pointing at
    // itself. For example, if featureList is found but moduleName is not, the exception carries
    // moduleName's resource name.
    missingId: {
      id = R.id.featureList;
      RecyclerView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.moduleName;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type fails with
      // ClassCastException.
      return new MenuWiseReleasesBinding((ConstraintLayout) rootView, featureList, moduleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
