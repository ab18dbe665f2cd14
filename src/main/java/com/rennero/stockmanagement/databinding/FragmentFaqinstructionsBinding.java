/*
 * Binds the FAQ and instructions layout, which has one required child, a WebView, beneath a
 * FrameLayout root. Each inflate overload inflates the layout and passes its root to bind. bind
 * either returns an instance holding that WebView or throws a NullPointerException naming its id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentFaqinstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView faqInstructionsWebView;

  private FragmentFaqinstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull WebView faqInstructionsWebView) {
    this.rootView = rootView;
    this.faqInstructionsWebView = faqInstructionsWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqinstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqinstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faqinstructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqinstructionsBinding bind(@NonNull View rootView) {
    // With a single lookup, a plain null check does the job of the labelled block that the
    // multi-view bind methods use.
    int id = R.id.faqInstructionsWebView;
    WebView faqInstructionsWebView = ViewBindings.findChildViewById(rootView, id);
    if (faqInstructionsWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's root must be a FrameLayout, or this cast throws a ClassCastException.
    return new FragmentFaqinstructionsBinding((FrameLayout) rootView, faqInstructionsWebView);
  }
}
