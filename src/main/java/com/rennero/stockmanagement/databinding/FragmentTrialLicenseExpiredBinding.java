/*
 * Binds the fragment_trial_license_expired layout, a ConstraintLayout root holding ten required
 * views: a button, five text views, three images and one further text view for logout. inflate
 * creates the tree and always passes it to bind. bind resolves the ten ids in a fixed order and
 * either returns a binding whose fields all point at live views, or throws on the first id it
 * cannot find. Each field is final and set once by the private constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentTrialLicenseExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buyNowButton;

  /**
   * Typed as a TextView, so the view found under this id must be a TextView or a subclass, and
   * only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as an ImageView, so the view bound under this id must be an ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView licenseContent;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ImageView trialImage;

  /**
   * Private, so bind is the only way to get an instance; every argument has already passed its
   * null check there.
   */
  private FragmentTrialLicenseExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buyNowButton, @NonNull TextView cancelButton, @NonNull ImageView closeButton,
      @NonNull TextView content, @NonNull TextView header, @NonNull TextView info,
      @NonNull TextView licenseContent, @NonNull ImageView liveImage,
      @NonNull TextView logoutButton, @NonNull ImageView trialImage) {
    this.rootView = rootView;
    this.buyNowButton = buyNowButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.content = content;
    this.header = header;
    this.info = info;
    this.licenseContent = licenseContent;
    this.liveImage = liveImage;
    this.logoutButton = logoutButton;
    this.trialImage = trialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialLicenseExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialLicenseExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trial_license_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialLicenseExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The ten lookups run in this order, and the first null breaks out of the block. The remaining
    // lookups are skipped and control falls through to the throw below.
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

      id = R.id.logoutButton;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.trialImage;
      ImageView trialImage = ViewBindings.findChildViewById(rootView, id);
      if (trialImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a view of another type passed to bind
      // fails here with ClassCastException.
      return new FragmentTrialLicenseExpiredBinding((ConstraintLayout) rootView, buyNowButton,
          cancelButton, closeButton, content, header, info, licenseContent, liveImage, logoutButton,
          trialImage);
    }
    // id holds the failed lookup, because only a break reaches this line. If info and logoutButton
    // are both absent, the message names info, since info is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
