/*
 * Binds the reprint layout: an item RecyclerView, a SearchView, a message text view, an image
 * button and three Guidelines. inflate inflates the layout without attaching it, adds it to the
 * parent only on request, and then calls bind. bind checks the seven ids in field order and keeps
 * the current one in id, so the first missing view is named in the thrown NullPointerException.
 * Once all are present, it builds the instance through the private constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentReprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields only anchor other views, but bind still requires each of them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline ffTopGuideline;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView scanMessageView;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton speechToTextButton;

  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * The argument order must match the call at the end of bind. The three Guideline parameters
   * share a type, so swapping two would compile and bind the wrong guide to each field.
   */
  private FragmentReprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline ffTopGuideline, @NonNull RecyclerView itemList,
      @NonNull SearchView itemSearch, @NonNull TextView scanMessageView,
      @NonNull Guideline searchGuideline, @NonNull ImageButton speechToTextButton,
      @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.ffTopGuideline = ffTopGuideline;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.scanMessageView = scanMessageView;
    this.searchGuideline = searchGuideline;
    this.speechToTextButton = speechToTextButton;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own root for bind, while the parent still supplies
    // layout parameters of its type.
    View root = inflater.inflate(R.layout.fragment_reprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReprintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: if ffTopGuideline, itemList and itemSearch are found but scanMessageView is absent,
    // id holds R.id.scanMessageView at the break. searchGuideline onward are then never searched.
    missingId: {
      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemSearch;
      SearchView itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.scanMessageView;
      TextView scanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageView == null) {
        break missingId;
      }

      id = R.id.searchGuideline;
      Guideline searchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchGuideline == null) {
        break missingId;
      }

      id = R.id.speechToTextButton;
      ImageButton speechToTextButton = ViewBindings.findChildViewById(rootView, id);
      if (speechToTextButton == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here instead of the missing-view error.
      return new FragmentReprintBinding((ConstraintLayout) rootView, ffTopGuideline, itemList,
          itemSearch, scanMessageView, searchGuideline, speechToTextButton, syncButtonGuideline);
    }
    // getResourceName gives the full name of the id held at the break, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
