/*
 * Holds typed references to the views of the grn_header_layout resource so callers can reach them
 * without repeated ID lookups. Objects are created through the path inflate, then bind, then the
 * private constructor. inflate builds the view tree and can add it to a parent, and bind finds
 * each required view by ID under the root. If any ID is not found, bind throws a
 * NullPointerException naming that resource rather than returning a partly filled binding. All
 * fields are final and set once, and getRoot exposes the top ConstraintLayout.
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
 * Implementing ViewBinding lets code that only knows the interface get the inflated tree through
 * getRoot without knowing this layout's fields.
 */
public final class GrnHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind also passes in
   * as grnHeaderLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field can be used without null checks, because bind calls the constructor only
   * after every lookup has returned a non-null view.
   */
  @NonNull
  public final Button addHeaderDetails;

  @NonNull
  public final CheckBox allowAllItemCheckBox;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final ImageButton deleteUpload;

  @NonNull
  public final TextView divisionTextView;

  @NonNull
  public final TextView divisionView;

  @NonNull
  public final ConstraintLayout grnHeaderDetailsLayout;

  /**
   * This is the root view itself, not a child found by ID. bind casts rootView and passes it both
   * here and as rootView, so this field and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout grnHeaderLayout;

  @NonNull
  public final ConstraintLayout hqPoNumberLayout;

  @NonNull
  public final TextView hqPoNumberTextView;

  @NonNull
  public final TextView hqPoNumberView;

  @NonNull
  public final ConstraintLayout invoiceAmountLayout;

  @NonNull
  public final TextView invoiceAmountTextView;

  @NonNull
  public final TextView invoiceAmountView;

  @NonNull
  public final ConstraintLayout invoiceDateLayout;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final TextView invoiceDateView;

  @NonNull
  public final ConstraintLayout invoiceNumberLayout;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final TextView invoiceNumberView;

  @NonNull
  public final ConstraintLayout inwardingAttachmentLayout;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ConstraintLayout poNumberLayout;

  @NonNull
  public final TextView poNumberTextView;

  @NonNull
  public final TextView poNumberView;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextView remarksTextView;

  @NonNull
  public final TextView remarksView;

  /**
   * Typed as ConstraintLayout, not as a button or text view. bind's generic lookup returns
   * whatever view carries this ID, so the layout must declare a ConstraintLayout here or the
   * assignment fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout showHeaderDetails;

  @NonNull
  public final TextView showMoreInfo;

  @NonNull
  public final ConstraintLayout supplierLayout;

  @NonNull
  public final TextView supplierTextView;

  @NonNull
  public final TextView supplierView;

  @NonNull
  public final ConstraintLayout totalQtyLayout;

  @NonNull
  public final TextView totalQtyTextView;

  @NonNull
  public final TextView totalQtyView;

  @NonNull
  public final ImageButton uploadIcon;

  @NonNull
  public final TextView uploadOrEditImgTxt;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than visible content. It is still
   * a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalLine;

  /**
   * The arguments are positional, and many share the type TextView or ConstraintLayout. A view
   * added or reordered here must be changed in the same order in the field list, these
   * assignments, the lookups in bind and the constructor call in bind. Otherwise the code can
   * still compile while a field holds the wrong view.
   */
  private GrnHeaderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button addHeaderDetails,
      @NonNull CheckBox allowAllItemCheckBox, @NonNull ImageButton arrowDown,
      @NonNull ImageButton arrowUp, @NonNull TextView companyTextView,
      @NonNull TextView companyView, @NonNull ImageButton deleteUpload,
      @NonNull TextView divisionTextView, @NonNull TextView divisionView,
      @NonNull ConstraintLayout grnHeaderDetailsLayout,
      @NonNull ConstraintLayout grnHeaderLayout, @NonNull ConstraintLayout hqPoNumberLayout,
      @NonNull TextView hqPoNumberTextView, @NonNull TextView hqPoNumberView,
      @NonNull ConstraintLayout invoiceAmountLayout, @NonNull TextView invoiceAmountTextView,
      @NonNull TextView invoiceAmountView, @NonNull ConstraintLayout invoiceDateLayout,
      @NonNull TextView invoiceDateTextView, @NonNull TextView invoiceDateView,
      @NonNull ConstraintLayout invoiceNumberLayout, @NonNull TextView invoiceNumberTextView,
      @NonNull TextView invoiceNumberView, @NonNull ConstraintLayout inwardingAttachmentLayout,
      @NonNull ConstraintLayout locationDetailsLayout, @NonNull TextView locationTextView,
      @NonNull TextView locationView, @NonNull ConstraintLayout poNumberLayout,
      @NonNull TextView poNumberTextView, @NonNull TextView poNumberView,
      @NonNull ConstraintLayout remarksLayout, @NonNull TextView remarksTextView,
      @NonNull TextView remarksView, @NonNull ConstraintLayout showHeaderDetails,
      @NonNull TextView showMoreInfo, @NonNull ConstraintLayout supplierLayout,
      @NonNull TextView supplierTextView, @NonNull TextView supplierView,
      @NonNull ConstraintLayout totalQtyLayout, @NonNull TextView totalQtyTextView,
      @NonNull TextView totalQtyView, @NonNull ImageButton uploadIcon,
      @NonNull TextView uploadOrEditImgTxt, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.addHeaderDetails = addHeaderDetails;
    this.allowAllItemCheckBox = allowAllItemCheckBox;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.companyTextView = companyTextView;
    this.companyView = companyView;
    this.deleteUpload = deleteUpload;
    this.divisionTextView = divisionTextView;
    this.divisionView = divisionView;
    this.grnHeaderDetailsLayout = grnHeaderDetailsLayout;
    this.grnHeaderLayout = grnHeaderLayout;
    this.hqPoNumberLayout = hqPoNumberLayout;
    this.hqPoNumberTextView = hqPoNumberTextView;
    this.hqPoNumberView = hqPoNumberView;
    this.invoiceAmountLayout = invoiceAmountLayout;
    this.invoiceAmountTextView = invoiceAmountTextView;
    this.invoiceAmountView = invoiceAmountView;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceDateView = invoiceDateView;
    this.invoiceNumberLayout = invoiceNumberLayout;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.invoiceNumberView = invoiceNumberView;
    this.inwardingAttachmentLayout = inwardingAttachmentLayout;
    this.locationDetailsLayout = locationDetailsLayout;
    this.locationTextView = locationTextView;
    this.locationView = locationView;
    this.poNumberLayout = poNumberLayout;
    this.poNumberTextView = poNumberTextView;
    this.poNumberView = poNumberView;
    this.remarksLayout = remarksLayout;
    this.remarksTextView = remarksTextView;
    this.remarksView = remarksView;
    this.showHeaderDetails = showHeaderDetails;
    this.showMoreInfo = showMoreInfo;
    this.supplierLayout = supplierLayout;
    this.supplierTextView = supplierTextView;
    this.supplierView = supplierView;
    this.totalQtyLayout = totalQtyLayout;
    this.totalQtyTextView = totalQtyTextView;
    this.totalQtyView = totalQtyView;
    this.uploadIcon = uploadIcon;
    this.uploadOrEditImgTxt = uploadOrEditImgTxt;
    this.verticalLine = verticalLine;
  }

  /**
   * Returns the narrower ConstraintLayout type instead of View. Callers can use ConstraintLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. The root therefore gets no LayoutParams
   * from a container, and the caller must add getRoot() to a parent.
   */
  @NonNull
  public static GrnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. With a null parent that call throws a NullPointerException.
   */
  @NonNull
  public static GrnHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned View is the layout's own root rather
    // than the parent. The parent, when given, still supplies LayoutParams for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.grn_header_layout, parent, false);
    // Attaching is done here by hand instead of by the inflater. This keeps root pointing at the
    // inflated layout, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. Any missing view in the freshly inflated tree surfaces as
    // bind's NullPointerException.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds every required ID. rootView must
   * be a ConstraintLayout, or the casts for the root throw a ClassCastException.
   */
  @NonNull
  public static GrnHeaderLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block works as a single failure exit. Each null lookup breaks out of it, which
    // skips the return and reaches the throw while id still holds the failing ID. Lookups run in
    // field order, so only the first missing view is reported. For example, if both arrowUp and
    // uploadIcon are absent, the message names arrowUp.
    missingId: {
      id = R.id.addHeaderDetails;
      // The lookup searches under rootView for a view with this ID and returns null when none is
      // found. The result is assigned to the declared type without a check, so a view of another
      // class with this ID fails with a ClassCastException, not the missing-view error.
      Button addHeaderDetails = ViewBindings.findChildViewById(rootView, id);
      if (addHeaderDetails == null) {
        break missingId;
      }

      id = R.id.allowAllItemCheckBox;
      CheckBox allowAllItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allowAllItemCheckBox == null) {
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

      id = R.id.deleteUpload;
      ImageButton deleteUpload = ViewBindings.findChildViewById(rootView, id);
      if (deleteUpload == null) {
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

      id = R.id.grnHeaderDetailsLayout;
      ConstraintLayout grnHeaderDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (grnHeaderDetailsLayout == null) {
        break missingId;
      }

      // The root has no lookup because it is the layout's top view. It is cast directly, so no
      // missing-ID failure is possible for this field, only a ClassCastException if the root is
      // another type.
      ConstraintLayout grnHeaderLayout = (ConstraintLayout) rootView;

      // From here on, lookups resume in the same pattern, with id updated before each search so
      // the error path always names the current view.
      id = R.id.hqPoNumberLayout;
      ConstraintLayout hqPoNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNumberLayout == null) {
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

      id = R.id.invoiceAmountLayout;
      ConstraintLayout invoiceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountLayout == null) {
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

      id = R.id.invoiceNumberLayout;
      ConstraintLayout invoiceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberLayout == null) {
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

      id = R.id.locationDetailsLayout;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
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

      id = R.id.poNumberLayout;
      ConstraintLayout poNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (poNumberLayout == null) {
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

      id = R.id.remarksLayout;
      ConstraintLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.remarksTextView;
      TextView remarksTextView = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextView == null) {
        break missingId;
      }

      id = R.id.remarksView;
      TextView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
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

      id = R.id.supplierLayout;
      ConstraintLayout supplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierLayout == null) {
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

      id = R.id.verticalLine;
      // This is the last required lookup. Reaching the constructor call below means all lookups
      // succeeded.
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // Only reachable when no break happened. rootView is cast again for the root slot, and the
      // same cast object was already bound as grnHeaderLayout. The argument order must match the
      // constructor's parameter order exactly.
      return new GrnHeaderLayoutBinding((ConstraintLayout) rootView, addHeaderDetails,
          allowAllItemCheckBox, arrowDown, arrowUp, companyTextView, companyView, deleteUpload,
          divisionTextView, divisionView, grnHeaderDetailsLayout, grnHeaderLayout,
          hqPoNumberLayout, hqPoNumberTextView, hqPoNumberView, invoiceAmountLayout,
          invoiceAmountTextView, invoiceAmountView, invoiceDateLayout, invoiceDateTextView,
          invoiceDateView, invoiceNumberLayout, invoiceNumberTextView, invoiceNumberView,
          inwardingAttachmentLayout, locationDetailsLayout, locationTextView, locationView,
          poNumberLayout, poNumberTextView, poNumberView, remarksLayout, remarksTextView,
          remarksView, showHeaderDetails, showMoreInfo, supplierLayout, supplierTextView,
          supplierView, totalQtyLayout, totalQtyTextView, totalQtyView, uploadIcon, uploadOrEditImgTxt,
          verticalLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result true. Every caller
    // either gets a fully populated binding or an exception that names the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
