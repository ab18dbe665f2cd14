/*
 * Holds typed references to the views of the smart_error_dialog_layout. The layout has an error
 * type and message, link texts, and close, cancel and two more-info buttons. inflate builds the
 * tree and passes its root to bind. bind looks up eleven child ids in order. It either returns an
 * instance whose fields are all non-null or throws, naming the first absent id. Callers reach the
 * outer ConstraintLayout through getRoot.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SmartErrorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView errorType;

  /**
   * headerLayout is a nested ConstraintLayout, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView moreDetails;

  @NonNull
  public final Button moreInfo;

  /**
   * moreInfo and moreInfoGreenButton are separate required buttons; both must exist in the layout
   * for bind to succeed.
   */
  @NonNull
  public final Button moreInfoGreenButton;

  @NonNull
  public final TextView smartErrorMessage;

  @NonNull
  public final TextView smartLink;

  /**
   * Typed as plain View, so a view of any type carrying the view2 id satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView webAppLink;

  private SmartErrorDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull ImageButton closeButton, @NonNull TextView errorType,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView moreDetails,
      @NonNull Button moreInfo, @NonNull Button moreInfoGreenButton,
      @NonNull TextView smartErrorMessage, @NonNull TextView smartLink, @NonNull View view2,
      @NonNull TextView webAppLink) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.errorType = errorType;
    this.headerLayout = headerLayout;
    this.moreDetails = moreDetails;
    this.moreInfo = moreInfo;
    this.moreInfoGreenButton = moreInfoGreenButton;
    this.smartErrorMessage = smartErrorMessage;
    this.smartLink = smartLink;
    this.view2 = view2;
    this.webAppLink = webAppLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned tree is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartErrorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned View is the
    // layout root; the parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.smart_error_dialog_layout, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartErrorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the view being sought,
    // skipping the constructor call.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorType;
      TextView errorType = ViewBindings.findChildViewById(rootView, id);
      if (errorType == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.moreDetails;
      TextView moreDetails = ViewBindings.findChildViewById(rootView, id);
      if (moreDetails == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      Button moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.moreInfoGreenButton;
      Button moreInfoGreenButton = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoGreenButton == null) {
        break missingId;
      }

      // The resource ids smart_error_message and smart_link are snake_case while their fields are
      // camelCase; renaming either id in the layout changes the R.id constant used here.
      id = R.id.smart_error_message;
      TextView smartErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (smartErrorMessage == null) {
        break missingId;
      }

      id = R.id.smart_link;
      TextView smartLink = ViewBindings.findChildViewById(rootView, id);
      if (smartLink == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.webAppLink;
      TextView webAppLink = ViewBindings.findChildViewById(rootView, id);
      if (webAppLink == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new SmartErrorDialogLayoutBinding((ConstraintLayout) rootView, cancelButton,
          closeButton, errorType, headerLayout, moreDetails, moreInfo, moreInfoGreenButton,
          smartErrorMessage, smartLink, view2, webAppLink);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // "com.rennero.stockmanagement:id/webAppLink", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
