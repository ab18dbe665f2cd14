/*
 * Binds the tutorial_view layout into typed final fields. The layout is a CardView holding title
 * and description text, previous and next icons with their labels, an indicator container, a
 * bottom container and a line view. inflate inflates the layout and passes the root to bind. bind
 * looks up nine children by id in a fixed order, uses the root itself as viewGroupTutorContent,
 * and throws naming the first id it cannot find. As a result, rootView and viewGroupTutorContent
 * are the same CardView.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class TutorialViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPrevious;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNext;

  @NonNull
  public final AppCompatTextView textPrevious;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final LinearLayout viewGroupIndicator;

  /**
   * This is the same CardView as rootView, because bind assigns it from the root and not from a
   * lookup.
   */
  @NonNull
  public final CardView viewGroupTutorContent;

  /**
   * This field is typed as a plain View, so bind accepts any view class with the view_line id.
   */
  @NonNull
  public final View viewLine;

  private TutorialViewBinding(@NonNull CardView rootView, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatImageView icPrevious, @NonNull LinearLayout llBottomContainer,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textNext,
      @NonNull AppCompatTextView textPrevious, @NonNull AppCompatTextView textTitle,
      @NonNull LinearLayout viewGroupIndicator, @NonNull CardView viewGroupTutorContent,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.icNext = icNext;
    this.icPrevious = icPrevious;
    this.llBottomContainer = llBottomContainer;
    this.textDescription = textDescription;
    this.textNext = textNext;
    this.textPrevious = textPrevious;
    this.textTitle = textTitle;
    this.viewGroupIndicator = viewGroupIndicator;
    this.viewGroupTutorContent = viewGroupTutorContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root CardView gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view is added to it below when asked,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the shared error path names the child that was missing.
    int id;
    missingId: {
      // Lookups run in this order. The first missing id leaves the block, so the ids after it are
      // not checked.
      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_previous;
      AppCompatImageView icPrevious = ViewBindings.findChildViewById(rootView, id);
      if (icPrevious == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_next;
      AppCompatTextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.text_previous;
      AppCompatTextView textPrevious = ViewBindings.findChildViewById(rootView, id);
      if (textPrevious == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_group_indicator;
      LinearLayout viewGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupIndicator == null) {
        break missingId;
      }

      // The root is not searched for its own id because it is the root. This cast throws
      // ClassCastException if rootView is not a CardView.
      CardView viewGroupTutorContent = (CardView) rootView;

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new TutorialViewBinding((CardView) rootView, icNext, icPrevious, llBottomContainer,
          textDescription, textNext, textPrevious, textTitle, viewGroupIndicator,
          viewGroupTutorContent, viewLine);
    }
    // For example, if text_title is missing, id still equals R.id.text_title and the message ends
    // with id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
