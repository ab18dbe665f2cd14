/*
 * Holds typed references to the views of the parcel_header_layout layout, so callers reach each
 * child without looking it up by ID themselves. A caller either inflates the layout through one of
 * the two inflate methods or passes an already-inflated view to bind. Both paths end in bind,
 * which resolves every required child in turn and only then calls the private constructor. The
 * resulting object just stores the references and keeps no other state. A missing child stops
 * binding with a NullPointerException that names that child's resource.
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

public final class ParcelHeaderLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind also stores the same object in
   * parcelHeaderLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addHeaderDetails;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final TextView divisionTextView;

  @NonNull
  public final TextView divisionView;

  @NonNull
  public final ConstraintLayout invoiceDateLayout;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final TextView invoiceDateView;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final ConstraintLayout parcelHeaderDetailsLayout;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout parcelHeaderLayout;

  @NonNull
  public final ConstraintLayout receiverLayout;

  @NonNull
  public final TextView receiverTextView;

  @NonNull
  public final TextView receiverView;

  @NonNull
  public final ConstraintLayout showHeaderDetails;

  @NonNull
  public final TextView showMoreInfo;

  @NonNull
  public final ConstraintLayout totalQtyLayout;

  @NonNull
  public final TextView totalQtyTextView;

  @NonNull
  public final TextView totalQtyView;

  @NonNull
  public final ConstraintLayout transporterLayout;

  @NonNull
  public final TextView transporterTextView;

  @NonNull
  public final TextView transporterView;

  /**
   * Private, so instances come only from bind, which has already checked every child reference for
   * null. The constructor itself does no checks and only copies the references.
   */
  private ParcelHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addHeaderDetails, @NonNull ImageButton arrowDown,
      @NonNull ImageButton arrowUp, @NonNull TextView companyTextView,
      @NonNull TextView companyView, @NonNull TextView divisionTextView,
      @NonNull TextView divisionView, @NonNull ConstraintLayout invoiceDateLayout,
      @NonNull TextView invoiceDateTextView, @NonNull TextView invoiceDateView,
      @NonNull ConstraintLayout locationDetailsLayout,
      @NonNull ConstraintLayout parcelHeaderDetailsLayout,
      @NonNull ConstraintLayout parcelHeaderLayout, @NonNull ConstraintLayout receiverLayout,
      @NonNull TextView receiverTextView, @NonNull TextView receiverView,
      @NonNull ConstraintLayout showHeaderDetails, @NonNull TextView showMoreInfo,
      @NonNull ConstraintLayout totalQtyLayout, @NonNull TextView totalQtyTextView,
      @NonNull TextView totalQtyView, @NonNull ConstraintLayout transporterLayout,
      @NonNull TextView transporterTextView, @NonNull TextView transporterView) {
    this.rootView = rootView;
    this.addHeaderDetails = addHeaderDetails;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.companyTextView = companyTextView;
    this.companyView = companyView;
    this.divisionTextView = divisionTextView;
    this.divisionView = divisionView;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceDateView = invoiceDateView;
    this.locationDetailsLayout = locationDetailsLayout;
    this.parcelHeaderDetailsLayout = parcelHeaderDetailsLayout;
    this.parcelHeaderLayout = parcelHeaderLayout;
    this.receiverLayout = receiverLayout;
    this.receiverTextView = receiverTextView;
    this.receiverView = receiverView;
    this.showHeaderDetails = showHeaderDetails;
    this.showMoreInfo = showMoreInfo;
    this.totalQtyLayout = totalQtyLayout;
    this.totalQtyTextView = totalQtyTextView;
    this.totalQtyView = totalQtyView;
    this.transporterLayout = transporterLayout;
    this.transporterTextView = transporterTextView;
    this.transporterView = transporterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the view comes back detached and the caller decides
   * where to add getRoot().
   */
  @NonNull
  public static ParcelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When
   * attachToParent is false, parent may be null.
   */
  @NonNull
  public static ParcelHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can give the root
    // layout params suited to that parent. Attaching is done by the explicit addView below, so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.parcel_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast that needs this runs only after the first twelve
   * lookups succeed, so a layout missing one of those children reports the missing ID instead.
   */
  @NonNull
  public static ParcelHeaderLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the child that was
    // not found.
    int id;
    // Any null lookup breaks out of this labelled block into the error code below. The block can
    // only be left normally through its return, so the throw is reached only on a missing view.
    missingId: {
      id = R.id.addHeaderDetails;
      Button addHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (addHeaderDetails == null) {
        break missingId;
      }

      id = R.id.arrowDown;
      ImageButton arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      ImageButton arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.companyTextView;
      TextView companyTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyTextView == null) {
        break missingId;
      }

      id = R.id.companyView;
      TextView companyView = ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.divisionTextView;
      TextView divisionTextView = ViewBindings.findChildViewById(rootView, id);
      if (divisionTextView == null) {
        break missingId;
      }

      id = R.id.divisionView;
      TextView divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      id = R.id.invoiceDateLayout;
      ConstraintLayout invoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLayout == null) {
        break missingId;
      }

      id = R.id.invoiceDateTextView;
      TextView invoiceDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateTextView == null) {
        break missingId;
      }

      id = R.id.invoiceDateView;
      TextView invoiceDateView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateView == null) {
        break missingId;
      }

      id = R.id.locationDetailsLayout;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.parcelHeaderDetailsLayout;
      ConstraintLayout parcelHeaderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelHeaderDetailsLayout == null) {
        break missingId;
      }

      // The root serves as this view, so there is no ID to look up or null check for it.
      // findChildViewById searches below the root, so it could not return the root itself anyway.
      ConstraintLayout parcelHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.receiverLayout;
      ConstraintLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiverTextView;
      TextView receiverTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiverTextView == null) {
        break missingId;
      }

      id = R.id.receiverView;
      TextView receiverView = ViewBindings.findChildViewById(rootView, id);
      if (receiverView == null) {
        break missingId;
      }

      id = R.id.showHeaderDetails;
      ConstraintLayout showHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (showHeaderDetails == null) {
        break missingId;
      }

      id = R.id.showMoreInfo;
      TextView showMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (showMoreInfo == null) {
        break missingId;
      }

      id = R.id.totalQtyLayout;
      ConstraintLayout totalQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyLayout == null) {
        break missingId;
      }

      id = R.id.totalQtyTextView;
      TextView totalQtyTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyTextView == null) {
        break missingId;
      }

      id = R.id.totalQtyView;
      TextView totalQtyView = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyView == null) {
        break missingId;
      }

      id = R.id.transporterLayout;
      ConstraintLayout transporterLayout = ViewBindings.findChildViewById(rootView, id);
      if (transporterLayout == null) {
        break missingId;
      }

      id = R.id.transporterTextView;
      TextView transporterTextView = ViewBindings.findChildViewById(rootView, id);
      if (transporterTextView == null) {
        break missingId;
      }

      id = R.id.transporterView;
      TextView transporterView = ViewBindings.findChildViewById(rootView, id);
      if (transporterView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found views. The root appears twice in the
      // call: once as rootView and once as parcelHeaderLayout.
      return new ParcelHeaderLayoutBinding((ConstraintLayout) rootView, addHeaderDetails, arrowDown,
          arrowUp, companyTextView, companyView, divisionTextView, divisionView,
          invoiceDateLayout, invoiceDateTextView, invoiceDateView, locationDetailsLayout,
          parcelHeaderDetailsLayout, parcelHeaderLayout, receiverLayout, receiverTextView,
          receiverView, showHeaderDetails, showMoreInfo, totalQtyLayout, totalQtyTextView,
          totalQtyView, transporterLayout, transporterTextView, transporterView);
    }
    // Only the first missing child in lookup order is reported. For example, if arrowUp is absent,
    // id is R.id.arrowUp. getResourceName then returns its package-qualified name of the form
    // package:id/arrowUp, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
