/*
 * Binds the fragment_trial_license_pending layout, a ConstraintLayout root with thirteen required
 * views. These are a button, eight text views, three images and one LinearLayout. Both inflate
 * overloads funnel into bind, which checks every id in turn. bind returns a binding only when all
 * thirteen are found; otherwise it throws, naming the first missing id. The fields are final and
 * assigned once, so a binding keeps pointing at the views of the tree it was built from.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentTrialLicensePendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyNowButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView licenseContent;

  @NonNull
  public final ImageView liveImage;

  /**
   * Typed as a LinearLayout, so whatever the layout places under R.id.textView2 must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout textView2;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final ImageView trialImage;

  /**
   * Private, so bind is the only way to get an instance, and all thirteen views have already
   * passed their null checks there.
   */
  private FragmentTrialLicensePendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyNowButton, @NonNull TextView cancelButton, @NonNull ImageView closeButton,
      @NonNull TextView content, @NonNull TextView daysLeft, @NonNull TextView header,
      @NonNull TextView info, @NonNull TextView licenseContent, @NonNull ImageView liveImage,
      @NonNull LinearLayout textView2, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull ImageView trialImage) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.content = content;
    this.daysLeft = daysLeft;
    this.header = header;
    this.info = info;
    this.licenseContent = licenseContent;
    this.liveImage = liveImage;
    this.textView2 = textView2;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.trialImage = trialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialLicensePendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialLicensePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate only borrows the parent's layout params and does not attach.
    // Attaching is left to the addView branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trial_license_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialLicensePendingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The thirteen lookups run in this order. The first null breaks out of the block, skips every
    // later lookup and leads to the throw below.
    missingId: {
      id = R.id.buyNowButton;
      Button buyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (buyNowButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.licenseContent;
      TextView licenseContent = ViewBindings.findChildViewById(rootView, id);
      if (licenseContent == null) {
        break missingId;
      }

      id = R.id.liveImage;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.textView2;
      // The value found by id is assigned to a LinearLayout. A view of another type under this id
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.trialImage;
      ImageView trialImage = ViewBindings.findChildViewById(rootView, id);
      if (trialImage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentTrialLicensePendingBinding((ConstraintLayout) rootView, buyNowButton,
          cancelButton, closeButton, content, daysLeft, header, info, licenseContent, liveImage,
          textView2, textView26, textView27, trialImage);
    }
    // Only a break reaches this line, so id holds the first failed lookup. If daysLeft and
    // textView27 are both missing, the message names daysLeft, because daysLeft is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
