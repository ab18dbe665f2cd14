/*
 * Binds the rennero_user_registration layout, which holds buttons, two nested ConstraintLayouts,
 * two guidelines, a text input and several text views, to one binding object. inflate builds the
 * tree, optionally attaches it to a parent, and passes the root to bind. bind looks up each
 * required id in a fixed order that is not alphabetical. It returns a binding only when every
 * lookup succeeds, and otherwise throws for the first id it misses.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Holds the thirteen required views of rennero_user_registration. No field is ever null, because
 * bind throws on the first view it cannot find.
 */
public final class RenneroUserRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelUser;

  @NonNull
  public final Button cancelUserOtp;

  /**
   * A nested ConstraintLayout found under the root; it is a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCustomer;

  @NonNull
  public final TextView employeeSwitch;

  /**
   * Guidelines are looked up like any other view, so the layout must keep both guidelines under
   * these ids or bind throws.
   */
  @NonNull
  public final Guideline ffTopGuideline;

  @NonNull
  public final Guideline ffTopGuideline1;

  /**
   * The only editable view in this binding, typed as an EditText.
   */
  @NonNull
  public final EditText renneroMobileNumber;

  @NonNull
  public final Button proceedUser;

  @NonNull
  public final Button proceedUserOtp;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewVerify;

  @NonNull
  public final TextView verifyNumberText;

  /**
   * Private, so bind is the only way to get an instance; each argument has already passed its null
   * check there.
   */
  private RenneroUserRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelUser, @NonNull Button cancelUserOtp,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutCustomer, @NonNull TextView employeeSwitch,
      @NonNull Guideline ffTopGuideline, @NonNull Guideline ffTopGuideline1,
      @NonNull EditText renneroMobileNumber, @NonNull Button proceedUser,
      @NonNull Button proceedUserOtp, @NonNull TextView textView3,
      @NonNull TextView textViewVerify, @NonNull TextView verifyNumberText) {
    this.rootView = rootView;
    this.cancelUser = cancelUser;
    this.cancelUserOtp = cancelUserOtp;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCustomer = constraintLayoutCustomer;
    this.employeeSwitch = employeeSwitch;
    this.ffTopGuideline = ffTopGuideline;
    this.ffTopGuideline1 = ffTopGuideline1;
    this.renneroMobileNumber = renneroMobileNumber;
    this.proceedUser = proceedUser;
    this.proceedUserOtp = proceedUserOtp;
    this.textView3 = textView3;
    this.textViewVerify = textViewVerify;
    this.verifyNumberText = verifyNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenneroUserRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenneroUserRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only supplies layout params for the root. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.rennero_user_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenneroUserRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in this order, with renneroMobileNumber checked before proceedUser and
    // proceedUserOtp. The first null breaks out of the block, and later ids are never checked.
    missingId: {
      id = R.id.cancelUser;
      Button cancelUser = ViewBindings.findChildViewById(rootView, id);
      if (cancelUser == null) {
        break missingId;
      }

      id = R.id.cancelUserOtp;
      Button cancelUserOtp = ViewBindings.findChildViewById(rootView, id);
      if (cancelUserOtp == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCustomer;
      ConstraintLayout constraintLayoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCustomer == null) {
        break missingId;
      }

      id = R.id.employeeSwitch;
      TextView employeeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (employeeSwitch == null) {
        break missingId;
      }

      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      id = R.id.ffTopGuideline1;
      Guideline ffTopGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline1 == null) {
        break missingId;
      }

      id = R.id.renneroMobileNumber;
      EditText renneroMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (renneroMobileNumber == null) {
        break missingId;
      }

      id = R.id.proceedUser;
      Button proceedUser = ViewBindings.findChildViewById(rootView, id);
      if (proceedUser == null) {
        break missingId;
      }

      id = R.id.proceedUserOtp;
      Button proceedUserOtp = ViewBindings.findChildViewById(rootView, id);
      if (proceedUserOtp == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewVerify;
      TextView textViewVerify = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerify == null) {
        break missingId;
      }

      id = R.id.verifyNumberText;
      TextView verifyNumberText = ViewBindings.findChildViewById(rootView, id);
      if (verifyNumberText == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; another type fails with
      // ClassCastException once all lookups have succeeded.
      return new RenneroUserRegistrationBinding((ConstraintLayout) rootView, cancelUser,
          cancelUserOtp, constraintLayout, constraintLayoutCustomer, employeeSwitch, ffTopGuideline,
          ffTopGuideline1, renneroMobileNumber, proceedUser, proceedUserOtp, textView3,
          textViewVerify, verifyNumberText);
    }
    // Only a break reaches this line, so id still holds the lookup that failed. If
    // renneroMobileNumber and proceedUser are both absent, the message names renneroMobileNumber,
    // because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
