/*
 * Holds typed references to the views of the ose_header_layout resource so callers can reach each
 * control without their own lookups. Either inflate overload builds the view tree from that
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up each required
 * child by id in a fixed order and, only when all are found, hands them to the private
 * constructor, which stores them in final fields. A missing child stops the lookup at once and
 * raises an exception naming that id, so any binding that exists has every field non-null. getRoot
 * returns the root the binding was built from.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and set
 * once, so a binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class OseHeaderLayoutBinding implements ViewBinding {
  /**
   * The top-level view that was handed to bind. It is cast to ConstraintLayout at construction and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addHeaderDetails;

  @NonNull
  public final CheckBox allowAllItemCheckBox;

  /**
   * The Separator, TextView and View fields come in groups that share a prefix. Each member is a
   * required lookup, so dropping any one of them from the layout makes bind fail for the whole
   * binding, not just for that group.
   */
  @NonNull
  public final TextView companySeparator;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final ImageButton deleteUpload;

  @NonNull
  public final TextView deliveryDateSeparator;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final TextView deliveryDateView;

  @NonNull
  public final TextView divisionSeparator;

  @NonNull
  public final TextView divisionTextView;

  @NonNull
  public final TextView divisionView;

  @NonNull
  public final TextView expiryDateSeparator;

  @NonNull
  public final TextView expiryDateTextView;

  @NonNull
  public final TextView expiryDateView;

  /**
   * The Guideline fields, including verticalLine, are ConstraintLayout helpers that position other
   * views rather than draw content. They are still required ids, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hqPoNumberSeparator;

  @NonNull
  public final TextView hqPoNumberTextView;

  @NonNull
  public final TextView hqPoNumberView;

  @NonNull
  public final TextView invoiceAmountSeparator;

  @NonNull
  public final TextView invoiceAmountTextView;

  @NonNull
  public final TextView invoiceAmountView;

  @NonNull
  public final TextView invoiceDateSeparator;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final TextView invoiceDateView;

  @NonNull
  public final TextView invoiceNumberSeparator;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final TextView invoiceNumberView;

  /**
   * The ConstraintLayout fields other than the root are nested containers. bind finds them by id
   * beneath the root like any leaf view, so moving a view into or out of one of them in the layout
   * does not change how that view is bound.
   */
  @NonNull
  public final ConstraintLayout inwardingAttachmentLayout;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final TextView locationSeparator;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ConstraintLayout oseHeaderLayout;

  @NonNull
  public final TextView poDateSeparator;

  @NonNull
  public final TextView poDateTextView;

  @NonNull
  public final TextView poDateView;

  @NonNull
  public final TextView poNumberSeparator;

  @NonNull
  public final TextView poNumberTextView;

  @NonNull
  public final TextView poNumberView;

  @NonNull
  public final TextView showMoreInfo;

  @NonNull
  public final TextView supplierSeparator;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView supplierView;

  @NonNull
  public final TextView totalItemSeparator;

  @NonNull
  public final TextView totalItemTextView;

  @NonNull
  public final TextView totalItemView;

  @NonNull
  public final ConstraintLayout totalQtyLayout;

  @NonNull
  public final TextView totalQtySeparator;

  @NonNull
  public final TextView totalQtyTextView;

  @NonNull
  public final TextView totalQtyView;

  @NonNull
  public final ImageButton uploadIcon;

  @NonNull
  public final TextView uploadOrEditImgTxt;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Most parameters share the TextView type, so a reordered argument in the call from bind would
   * still compile and silently point a field at the wrong view. The parameter order here must
   * match the argument order in bind.
   */
  private OseHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button addHeaderDetails,
      @NonNull CheckBox allowAllItemCheckBox, @NonNull TextView companySeparator,
      @NonNull TextView companyTextView, @NonNull TextView companyView,
      @NonNull ImageButton deleteUpload, @NonNull TextView deliveryDateSeparator,
      @NonNull TextView deliveryDateTextView, @NonNull TextView deliveryDateView,
      @NonNull TextView divisionSeparator, @NonNull TextView divisionTextView,
      @NonNull TextView divisionView, @NonNull TextView expiryDateSeparator,
      @NonNull TextView expiryDateTextView, @NonNull TextView expiryDateView,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView hqPoNumberSeparator, @NonNull TextView hqPoNumberTextView,
      @NonNull TextView hqPoNumberView, @NonNull TextView invoiceAmountSeparator,
      @NonNull TextView invoiceAmountTextView, @NonNull TextView invoiceAmountView,
      @NonNull TextView invoiceDateSeparator, @NonNull TextView invoiceDateTextView,
      @NonNull TextView invoiceDateView, @NonNull TextView invoiceNumberSeparator,
      @NonNull TextView invoiceNumberTextView, @NonNull TextView invoiceNumberView,
      @NonNull ConstraintLayout inwardingAttachmentLayout, @NonNull ConstraintLayout locationLayout,
      @NonNull TextView locationSeparator, @NonNull TextView locationTextView,
      @NonNull TextView locationView, @NonNull ConstraintLayout oseHeaderLayout,
      @NonNull TextView poDateSeparator, @NonNull TextView poDateTextView,
      @NonNull TextView poDateView, @NonNull TextView poNumberSeparator,
      @NonNull TextView poNumberTextView, @NonNull TextView poNumberView,
      @NonNull TextView showMoreInfo, @NonNull TextView supplierSeparator,
      @NonNull TextView supplierTextView, @NonNull TextView supplierView,
      @NonNull TextView totalItemSeparator, @NonNull TextView totalItemTextView,
      @NonNull TextView totalItemView, @NonNull ConstraintLayout totalQtyLayout,
      @NonNull TextView totalQtySeparator, @NonNull TextView totalQtyTextView,
      @NonNull TextView totalQtyView, @NonNull ImageButton uploadIcon,
      @NonNull TextView uploadOrEditImgTxt, @NonNull Guideline verticalLine) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind, which
    // calls this only after every lookup has succeeded.
    this.rootView = rootView;
    this.addHeaderDetails = addHeaderDetails;
    this.allowAllItemCheckBox = allowAllItemCheckBox;
    this.companySeparator = companySeparator;
    this.companyTextView = companyTextView;
    this.companyView = companyView;
    this.deleteUpload = deleteUpload;
    this.deliveryDateSeparator = deliveryDateSeparator;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryDateView = deliveryDateView;
    this.divisionSeparator = divisionSeparator;
    this.divisionTextView = divisionTextView;
    this.divisionView = divisionView;
    this.expiryDateSeparator = expiryDateSeparator;
    this.expiryDateTextView = expiryDateTextView;
    this.expiryDateView = expiryDateView;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.hqPoNumberSeparator = hqPoNumberSeparator;
    this.hqPoNumberTextView = hqPoNumberTextView;
    this.hqPoNumberView = hqPoNumberView;
    this.invoiceAmountSeparator = invoiceAmountSeparator;
    this.invoiceAmountTextView = invoiceAmountTextView;
    this.invoiceAmountView = invoiceAmountView;
    this.invoiceDateSeparator = invoiceDateSeparator;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceDateView = invoiceDateView;
    this.invoiceNumberSeparator = invoiceNumberSeparator;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.invoiceNumberView = invoiceNumberView;
    this.inwardingAttachmentLayout = inwardingAttachmentLayout;
    this.locationLayout = locationLayout;
    this.locationSeparator = locationSeparator;
    this.locationTextView = locationTextView;
    this.locationView = locationView;
    this.oseHeaderLayout = oseHeaderLayout;
    this.poDateSeparator = poDateSeparator;
    this.poDateTextView = poDateTextView;
    this.poDateView = poDateView;
    this.poNumberSeparator = poNumberSeparator;
    this.poNumberTextView = poNumberTextView;
    this.poNumberView = poNumberView;
    this.showMoreInfo = showMoreInfo;
    this.supplierSeparator = supplierSeparator;
    this.supplierTextView = supplierTextView;
    this.supplierView = supplierView;
    this.totalItemSeparator = totalItemSeparator;
    this.totalItemTextView = totalItemTextView;
    this.totalItemView = totalItemView;
    this.totalQtyLayout = totalQtyLayout;
    this.totalQtySeparator = totalQtySeparator;
    this.totalQtyTextView = totalQtyTextView;
    this.totalQtyView = totalQtyView;
    this.uploadIcon = uploadIcon;
    this.uploadOrEditImgTxt = uploadOrEditImgTxt;
    this.verticalLine = verticalLine;
  }

  /**
   * Satisfies ViewBinding with a narrower return type than View, so callers can use the root as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, namely the view that was passed to bind.
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's layout
   * parameters. The root's own layout_* attributes therefore take no effect until it is added to a
   * parent elsewhere.
   */
  @NonNull
  public static OseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static OseHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With false, the inflater returns the
    // inflated root itself rather than the parent, and that root is what bind needs. A non-null
    // parent still lets the inflater build layout parameters of the parent's type for the root.
    View root = inflater.inflate(R.layout.ose_header_layout, parent, false);
    // Attaching by hand keeps root pointing at the inflated view. Because bind runs only after
    // addView, a missing child throws after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so getRoot on the result returns this view.
    return bind(root);
  }

  /**
   * rootView must contain each required id beneath it. A root of the wrong class is caught only by
   * the cast when the binding is constructed, not by the missing-id check.
   */
  @NonNull
  public static OseHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup. After a break it still
    // holds the id that failed, so the code after the block can name it.
    int id;
    // A labeled block gives every failed lookup a single exit. A break jumps past the return
    // straight to the error code, which avoids a nested if for each view.
    missingId: {
      // Lookups run in the same order as the fields, alphabetical by id, and only the first
      // missing id is reported. For example, if both companyView and supplierView are absent, the
      // message names companyView, because its check comes first.
      id = R.id.addHeaderDetails;
      // findChildViewById is generic, so the declared local type sets the cast. If the layout
      // gives this id to a view that is not a Button, the assignment throws ClassCastException
      // instead of taking the break.
      Button addHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (addHeaderDetails == null) {
        break missingId;
      }

      id = R.id.allowAllItemCheckBox;
      CheckBox allowAllItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allowAllItemCheckBox == null) {
        break missingId;
      }

      id = R.id.companySeparator;
      TextView companySeparator = ViewBindings.findChildViewById(rootView, id);
      if (companySeparator == null) {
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

      id = R.id.deleteUpload;
      ImageButton deleteUpload = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpload == null) {
        break missingId;
      }

      id = R.id.deliveryDateSeparator;
      TextView deliveryDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateSeparator == null) {
        break missingId;
      }

      id = R.id.deliveryDateTextView;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryDateView;
      TextView deliveryDateView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateView == null) {
        break missingId;
      }

      id = R.id.divisionSeparator;
      TextView divisionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (divisionSeparator == null) {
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

      id = R.id.expiryDateSeparator;
      TextView expiryDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateSeparator == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateView;
      TextView expiryDateView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateView == null) {
        break missingId;
      }

      // Guideline lookups pass through the same null check as visible views. A helper whose id
      // changes in the layout fails bind just as a missing text field would.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hqPoNumberSeparator;
      TextView hqPoNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNumberSeparator == null) {
        break missingId;
      }

      id = R.id.hqPoNumberTextView;
      TextView hqPoNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNumberTextView == null) {
        break missingId;
      }

      id = R.id.hqPoNumberView;
      TextView hqPoNumberView = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNumberView == null) {
        break missingId;
      }

      id = R.id.invoiceAmountSeparator;
      TextView invoiceAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountSeparator == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTextView;
      TextView invoiceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.invoiceAmountView;
      TextView invoiceAmountView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountView == null) {
        break missingId;
      }

      id = R.id.invoiceDateSeparator;
      TextView invoiceDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateSeparator == null) {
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

      id = R.id.invoiceNumberSeparator;
      TextView invoiceNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberSeparator == null) {
        break missingId;
      }

      id = R.id.invoiceNumberTextView;
      TextView invoiceNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberTextView == null) {
        break missingId;
      }

      id = R.id.invoiceNumberView;
      TextView invoiceNumberView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberView == null) {
        break missingId;
      }

      id = R.id.inwardingAttachmentLayout;
      ConstraintLayout inwardingAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inwardingAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationSeparator;
      TextView locationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationSeparator == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.locationView;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.oseHeaderLayout;
      ConstraintLayout oseHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (oseHeaderLayout == null) {
        break missingId;
      }

      id = R.id.poDateSeparator;
      TextView poDateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (poDateSeparator == null) {
        break missingId;
      }

      id = R.id.poDateTextView;
      TextView poDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (poDateTextView == null) {
        break missingId;
      }

      id = R.id.poDateView;
      TextView poDateView = ViewBindings.findChildViewById(rootView, id);
      if (poDateView == null) {
        break missingId;
      }

      id = R.id.poNumberSeparator;
      TextView poNumberSeparator = ViewBindings.findChildViewById(rootView, id);
      if (poNumberSeparator == null) {
        break missingId;
      }

      id = R.id.poNumberTextView;
      TextView poNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (poNumberTextView == null) {
        break missingId;
      }

      id = R.id.poNumberView;
      TextView poNumberView = ViewBindings.findChildViewById(rootView, id);
      if (poNumberView == null) {
        break missingId;
      }

      id = R.id.showMoreInfo;
      TextView showMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (showMoreInfo == null) {
        break missingId;
      }

      id = R.id.supplierSeparator;
      TextView supplierSeparator = ViewBindings.findChildViewById(rootView, id);
      if (supplierSeparator == null) {
        break missingId;
      }

      id = R.id.supplierTextView;
      TextView supplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (supplierTextView == null) {
        break missingId;
      }

      id = R.id.supplierView;
      TextView supplierView = ViewBindings.findChildViewById(rootView, id);
      if (supplierView == null) {
        break missingId;
      }

      id = R.id.totalItemSeparator;
      TextView totalItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (totalItemSeparator == null) {
        break missingId;
      }

      id = R.id.totalItemTextView;
      TextView totalItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalItemTextView == null) {
        break missingId;
      }

      id = R.id.totalItemView;
      TextView totalItemView = ViewBindings.findChildViewById(rootView, id);
      if (totalItemView == null) {
        break missingId;
      }

      id = R.id.totalQtyLayout;
      ConstraintLayout totalQtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyLayout == null) {
        break missingId;
      }

      id = R.id.totalQtySeparator;
      TextView totalQtySeparator = ViewBindings.findChildViewById(rootView, id);
      if (totalQtySeparator == null) {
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

      id = R.id.uploadIcon;
      ImageButton uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.uploadOrEditImgTxt;
      TextView uploadOrEditImgTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadOrEditImgTxt == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every local is non-null.
      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // This is the only cast of the root, and it runs after all lookups. A root of the wrong type
      // that still holds every id therefore throws ClassCastException here rather than the
      // missing-view error.
      return new OseHeaderLayoutBinding((ConstraintLayout) rootView, addHeaderDetails,
          allowAllItemCheckBox, companySeparator, companyTextView, companyView, deleteUpload,
          deliveryDateSeparator, deliveryDateTextView, deliveryDateView, divisionSeparator,
          divisionTextView, divisionView, expiryDateSeparator, expiryDateTextView, expiryDateView,
          guideline, guideline1, guideline2, hqPoNumberSeparator, hqPoNumberTextView,
          hqPoNumberView, invoiceAmountSeparator, invoiceAmountTextView, invoiceAmountView,
          invoiceDateSeparator, invoiceDateTextView, invoiceDateView, invoiceNumberSeparator,
          invoiceNumberTextView, invoiceNumberView, inwardingAttachmentLayout, locationLayout,
          locationSeparator, locationTextView, locationView, oseHeaderLayout, poDateSeparator,
          poDateTextView, poDateView, poNumberSeparator, poNumberTextView, poNumberView,
          showMoreInfo, supplierSeparator, supplierTextView, supplierView, totalItemSeparator,
          totalItemTextView, totalItemView, totalQtyLayout, totalQtySeparator, totalQtyTextView,
          totalQtyView, uploadIcon, uploadOrEditImgTxt, verticalLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/deliveryDateView when that view is
    // absent. If the id itself is unknown to the resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path. Callers get either a complete binding or this exception,
    // never a partially filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
