/*
 * Binds the content_main layout, whose single referenced view is the RelativeLayout root. inflate
 * creates the tree and hands it to bind, and bind stores the root twice: once as rootView and once
 * as contentMain.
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

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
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
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // The root was inflated unattached and is added here, so a null parent with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A null view ends in a NullPointerException named rootView, and a non-RelativeLayout root
    // ends in ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout contentMain = (RelativeLayout) rootView;

    return new ContentMainBinding((RelativeLayout) rootView, contentMain);
  }
}
