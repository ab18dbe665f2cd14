/*
 * Wraps the content_grn layout, whose root is a RelativeLayout and which has no child lookups.
 * Both inflate overloads end in bind, which only casts the root, so contentMain and getRoot return
 * the same object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennero.stockmanagement.R;

public final class ContentGrnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  private ContentGrnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentMain) {
    this.rootView = rootView;
    this.contentMain = contentMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGrnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGrnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_grn, parent, false);
    // With attachToParent true the parent must be non-null, since the root is added to it here
    // after being inflated unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGrnBinding bind(@NonNull View rootView) {
    // A null view is rejected with its own NullPointerException. A root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout contentMain = (RelativeLayout) rootView;

    return new ContentGrnBinding((RelativeLayout) rootView, contentMain);
  }
}
