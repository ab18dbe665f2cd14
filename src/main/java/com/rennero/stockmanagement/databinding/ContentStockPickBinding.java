/*
 * Binds the content_stock_pick layout, which has only its RelativeLayout root to reference. The
 * inflate overloads feed bind, which performs no id lookups and returns one object serving as both
 * getRoot and contentMain.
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

public final class ContentStockPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  private ContentStockPickBinding(@NonNull RelativeLayout rootView,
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
  public static ContentStockPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStockPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_stock_pick, parent, false);
    // The parent was used only for layout params during inflation, and attaching happens here, so
    // this step needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStockPickBinding bind(@NonNull View rootView) {
    // bind fails with a NullPointerException on a null view, and with ClassCastException when the
    // root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout contentMain = (RelativeLayout) rootView;

    return new ContentStockPickBinding((RelativeLayout) rootView, contentMain);
  }
}
