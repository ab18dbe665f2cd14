/*
 * Holds typed references to the views of the grn_add_info_dialog layout, whose top view is a
 * DisallowInterceptBottomSheetView, so callers reach each child without their own findViewById
 * calls. Both inflate methods turn the layout resource into a view tree and hand it to bind. bind
 * looks up every required child by id, stops at the first one that is absent, and otherwise passes
 * all of them to the private constructor. Once built, the object does not change: each reference
 * is final, and getRoot exposes the top view. The layout and this class must agree, because a
 * missing id, or a view of another class under an expected id, makes bind fail.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding, so getRoot is its only contract member; the rest are the 55 public view
 * fields and the static factories. Instances can only come from bind, directly or through inflate,
 * because the constructor is private.
 */
public final class GrnAddInfoDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. Its declared type is the
   * custom bottom sheet view, so bind casts whatever view it receives to that class and fails with
   * ClassCastException if the layout's root is anything else.
   */
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  /**
   * Every public field below is assigned once in the constructor and is non-null by the time a
   * binding exists, since bind refuses to build one when any lookup returns null. Fields,
   * constructor parameters and lookups all follow the same alphabetical order of id names.
   */
  @NonNull
  public final TextView addPo;

  @NonNull
  public final ImageView addPoIcon;

  @NonNull
  public final ConstraintLayout addPoLayout;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final FrameLayout cameraScanLayout;

  @NonNull
  public final Button cancelDialog;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final Spinner companySpinner;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final TextView divisionNameTitle;

  @NonNull
  public final Spinner divisionSpinner;

  @NonNull
  public final ConstraintLayout editableInvoiceDateLayout;

  @NonNull
  public final ConstraintLayout grnHeaderDialogLayout;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is still a
   * required lookup here: removing guideline1, guideline2 or midLine from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout headerDetailsLayout;

  @NonNull
  public final TextView hqPoNo;

  /**
   * The Material TextInputLayout wrapper and the TextInputEditText inside it are bound as separate
   * fields; the edit text holds the entered value, while the wrapper is the container that carries
   * hint and error display.
   */
  @NonNull
  public final TextInputLayout invoiceAmount;

  @NonNull
  public final ConstraintLayout invoiceAmountLayout;

  @NonNull
  public final TextInputEditText invoiceAmountText;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final ConstraintLayout invoiceDateLayout;

  @NonNull
  public final TextInputLayout invoiceNumber;

  @NonNull
  public final ConstraintLayout invoiceNumberLayout;

  @NonNull
  public final TextInputEditText invoiceNumberText;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final ConstraintLayout locationEditableLayout;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationNameTitle;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final Guideline midLine;

  /**
   * Both RecyclerView fields, poList and supplierList, are only stored here; this class attaches
   * no adapter or layout manager, so they lay out nothing until a caller provides them.
   */
  @NonNull
  public final RecyclerView poList;

  @NonNull
  public final Button proceed;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextInputEditText remarksText;

  @NonNull
  public final TextInputLayout remarksTextTitle;

  /**
   * Named root but distinct from getRoot: this is a LinearLayout child found by the id root,
   * whereas getRoot returns the outer bottom sheet view held in rootView. Confusing the two would
   * target the wrong container.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView showLocationDetail;

  @NonNull
  public final TextInputLayout suppLayout;

  @NonNull
  public final AppCompatEditText supplierDetailTextView;

  @NonNull
  public final RecyclerView supplierList;

  @NonNull
  public final ConstraintLayout supplierNameLayout;

  @NonNull
  public final TextInputLayout supplierNameTitle;

  @NonNull
  public final AppCompatEditText supplierNameView;

  @NonNull
  public final ConstraintLayout supplierNameViewLayout;

  /**
   * This is the framework android.widget.SearchView, not the AppCompat one, so listeners and
   * styling must use the platform class's API.
   */
  @NonNull
  public final SearchView supplierSearch;

  /**
   * Stores the arguments without checks, because bind has already verified each one; that is why
   * the constructor stays private. Parameters are positional and many share a type, such as runs
   * of TextView, ConstraintLayout and TextInputLayout. Adding a view means inserting a field, a
   * parameter, an assignment, a lookup and a constructor argument at the same position each time.
   * Otherwise two views of the same type can be swapped without any compile error.
   */
  private GrnAddInfoDialogBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull TextView addPo, @NonNull ImageView addPoIcon, @NonNull ConstraintLayout addPoLayout,
      @NonNull ImageButton arrowDown, @NonNull ImageButton arrowUp, @NonNull ImageView backButton,
      @NonNull ImageView calendarIcon, @NonNull FrameLayout cameraScanLayout,
      @NonNull Button cancelDialog, @NonNull ImageView closeDialog, @NonNull TextView companyName,
      @NonNull TextView companyNameTitle, @NonNull Spinner companySpinner,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout dialogTitleLayout,
      @NonNull TextView divisionName, @NonNull TextView divisionNameTitle,
      @NonNull Spinner divisionSpinner, @NonNull ConstraintLayout editableInvoiceDateLayout,
      @NonNull ConstraintLayout grnHeaderDialogLayout, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout headerDetailsLayout,
      @NonNull TextView hqPoNo, @NonNull TextInputLayout invoiceAmount,
      @NonNull ConstraintLayout invoiceAmountLayout, @NonNull TextInputEditText invoiceAmountText,
      @NonNull TextView invoiceDate, @NonNull ConstraintLayout invoiceDateLayout,
      @NonNull TextInputLayout invoiceNumber, @NonNull ConstraintLayout invoiceNumberLayout,
      @NonNull TextInputEditText invoiceNumberText, @NonNull ProgressBar loadMoreProgress,
      @NonNull ConstraintLayout locationDetailsLayout,
      @NonNull ConstraintLayout locationEditableLayout, @NonNull TextView locationName,
      @NonNull TextView locationNameTitle, @NonNull Spinner locationSpinner,
      @NonNull Guideline midLine, @NonNull RecyclerView poList, @NonNull Button proceed,
      @NonNull ConstraintLayout remarksLayout, @NonNull TextInputEditText remarksText,
      @NonNull TextInputLayout remarksTextTitle, @NonNull LinearLayout root,
      @NonNull TextView selectedDate, @NonNull TextView showLocationDetail,
      @NonNull TextInputLayout suppLayout, @NonNull AppCompatEditText supplierDetailTextView,
      @NonNull RecyclerView supplierList, @NonNull ConstraintLayout supplierNameLayout,
      @NonNull TextInputLayout supplierNameTitle, @NonNull AppCompatEditText supplierNameView,
      @NonNull ConstraintLayout supplierNameViewLayout, @NonNull SearchView supplierSearch) {
    this.rootView = rootView;
    this.addPo = addPo;
    this.addPoIcon = addPoIcon;
    this.addPoLayout = addPoLayout;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.backButton = backButton;
    this.calendarIcon = calendarIcon;
    this.cameraScanLayout = cameraScanLayout;
    this.cancelDialog = cancelDialog;
    this.closeDialog = closeDialog;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.companySpinner = companySpinner;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.divisionName = divisionName;
    this.divisionNameTitle = divisionNameTitle;
    this.divisionSpinner = divisionSpinner;
    this.editableInvoiceDateLayout = editableInvoiceDateLayout;
    this.grnHeaderDialogLayout = grnHeaderDialogLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerDetailsLayout = headerDetailsLayout;
    this.hqPoNo = hqPoNo;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmountLayout = invoiceAmountLayout;
    this.invoiceAmountText = invoiceAmountText;
    this.invoiceDate = invoiceDate;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberLayout = invoiceNumberLayout;
    this.invoiceNumberText = invoiceNumberText;
    this.loadMoreProgress = loadMoreProgress;
    this.locationDetailsLayout = locationDetailsLayout;
    this.locationEditableLayout = locationEditableLayout;
    this.locationName = locationName;
    this.locationNameTitle = locationNameTitle;
    this.locationSpinner = locationSpinner;
    this.midLine = midLine;
    this.poList = poList;
    this.proceed = proceed;
    this.remarksLayout = remarksLayout;
    this.remarksText = remarksText;
    this.remarksTextTitle = remarksTextTitle;
    this.root = root;
    this.selectedDate = selectedDate;
    this.showLocationDetail = showLocationDetail;
    this.suppLayout = suppLayout;
    this.supplierDetailTextView = supplierDetailTextView;
    this.supplierList = supplierList;
    this.supplierNameLayout = supplierNameLayout;
    this.supplierNameTitle = supplierNameTitle;
    this.supplierNameView = supplierNameView;
    this.supplierNameViewLayout = supplierNameViewLayout;
    this.supplierSearch = supplierSearch;
  }

  /**
   * Narrows the ViewBinding return type from View to the bottom sheet class, so callers can use
   * its own methods without casting. It returns the same instance on every call.
   */
  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. With a null parent, the inflater cannot turn the root's layout
   * attributes into LayoutParams, so a caller adding the view to a container later must supply
   * params.
   */
  @NonNull
  public static GrnAddInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand afterwards. The value handed to
   * bind is therefore the inflated view itself, not the parent that LayoutInflater would return
   * when attaching. A non-null parent still lets the inflater build LayoutParams of the parent's
   * type from the root's layout attributes. When attachToParent is true, parent must not be null,
   * since addView is then called on it.
   */
  @NonNull
  public static GrnAddInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grn_add_info_dialog, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the inflated tree
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the layout's ids, so it also serves a view inflated
   * elsewhere. It performs 55 lookups in fixed order; the first null ends the search, and only
   * when all succeed is rootView cast and the binding built. Example: if the layout lacked
   * supplierSearch, the previous 54 lookups would succeed. id would be left at
   * R.id.supplierSearch, and the exception message would end with that entry's resource name.
   */
  @NonNull
  public static GrnAddInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // A labelled block is used instead of early returns. Any break jumps straight past the
    // constructor call to the failure path below, and a successful run returns from inside the
    // block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.addPo;
      // The generic helper returns the view found under this id, cast to the declared local type
      // at the assignment. A view of another class under the same id therefore throws
      // ClassCastException here rather than yielding null.
      TextView addPo = ViewBindings.findChildViewById(rootView, id);
      if (addPo == null) {
        break missingId;
      }

      id = R.id.addPoIcon;
      ImageView addPoIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPoIcon == null) {
        break missingId;
      }

      id = R.id.addPoLayout;
      ConstraintLayout addPoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPoLayout == null) {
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

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.cameraScanLayout;
      FrameLayout cameraScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanLayout == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      Button cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameTitle;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.companySpinner;
      Spinner companySpinner = ViewBindings.findChildViewById(rootView, id);
      if (companySpinner == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTitleLayout;
      ConstraintLayout dialogTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleLayout == null) {
        break missingId;
      }

      id = R.id.divisionName;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      id = R.id.divisionNameTitle;
      TextView divisionNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (divisionNameTitle == null) {
        break missingId;
      }

      id = R.id.divisionSpinner;
      Spinner divisionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (divisionSpinner == null) {
        break missingId;
      }

      id = R.id.editableInvoiceDateLayout;
      ConstraintLayout editableInvoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableInvoiceDateLayout == null) {
        break missingId;
      }

      id = R.id.grnHeaderDialogLayout;
      ConstraintLayout grnHeaderDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (grnHeaderDialogLayout == null) {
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

      id = R.id.headerDetailsLayout;
      ConstraintLayout headerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.hqPoNo;
      TextView hqPoNo = ViewBindings.findChildViewById(rootView, id);
      if (hqPoNo == null) {
        break missingId;
      }

      id = R.id.invoiceAmount;
      TextInputLayout invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceAmountLayout;
      ConstraintLayout invoiceAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountLayout == null) {
        break missingId;
      }

      id = R.id.invoiceAmountText;
      TextInputEditText invoiceAmountText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountText == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceDateLayout;
      ConstraintLayout invoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateLayout == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextInputLayout invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceNumberLayout;
      ConstraintLayout invoiceNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberLayout == null) {
        break missingId;
      }

      id = R.id.invoiceNumberText;
      TextInputEditText invoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberText == null) {
        break missingId;
      }

      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.locationDetailsLayout;
      ConstraintLayout locationDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsLayout == null) {
        break missingId;
      }

      id = R.id.locationEditableLayout;
      ConstraintLayout locationEditableLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationEditableLayout == null) {
        break missingId;
      }

      id = R.id.locationName;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.locationNameTitle;
      TextView locationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTitle == null) {
        break missingId;
      }

      id = R.id.locationSpinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.poList;
      RecyclerView poList = ViewBindings.findChildViewById(rootView, id);
      if (poList == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      ConstraintLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.remarksText;
      TextInputEditText remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.remarksTextTitle;
      TextInputLayout remarksTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (remarksTextTitle == null) {
        break missingId;
      }

      // Looks up a child whose id happens to be root; it is unrelated to the rootView parameter
      // and is checked like every other child.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.showLocationDetail;
      TextView showLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (showLocationDetail == null) {
        break missingId;
      }

      id = R.id.suppLayout;
      TextInputLayout suppLayout = ViewBindings.findChildViewById(rootView, id);
      if (suppLayout == null) {
        break missingId;
      }

      id = R.id.supplierDetailTextView;
      AppCompatEditText supplierDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (supplierDetailTextView == null) {
        break missingId;
      }

      id = R.id.supplierList;
      RecyclerView supplierList = ViewBindings.findChildViewById(rootView, id);
      if (supplierList == null) {
        break missingId;
      }

      id = R.id.supplierNameLayout;
      ConstraintLayout supplierNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameLayout == null) {
        break missingId;
      }

      id = R.id.supplierNameTitle;
      TextInputLayout supplierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTitle == null) {
        break missingId;
      }

      id = R.id.supplierNameView;
      AppCompatEditText supplierNameView = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameView == null) {
        break missingId;
      }

      id = R.id.supplierNameViewLayout;
      ConstraintLayout supplierNameViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameViewLayout == null) {
        break missingId;
      }

      id = R.id.supplierSearch;
      SearchView supplierSearch = ViewBindings.findChildViewById(rootView, id);
      if (supplierSearch == null) {
        break missingId;
      }

      // Reached only when all 55 lookups succeeded. The root cast happens last, so a root of the
      // wrong type fails only after every child was found. Arguments must match the constructor's
      // parameter order exactly.
      return new GrnAddInfoDialogBinding((DisallowInterceptBottomSheetView) rootView, addPo,
          addPoIcon, addPoLayout, arrowDown, arrowUp, backButton, calendarIcon, cameraScanLayout,
          cancelDialog, closeDialog, companyName, companyNameTitle, companySpinner, dialogTitle,
          dialogTitleLayout, divisionName, divisionNameTitle, divisionSpinner,
          editableInvoiceDateLayout, grnHeaderDialogLayout, guideline1, guideline2,
          headerDetailsLayout, hqPoNo, invoiceAmount, invoiceAmountLayout, invoiceAmountText,
          invoiceDate, invoiceDateLayout, invoiceNumber, invoiceNumberLayout, invoiceNumberText,
          loadMoreProgress, locationDetailsLayout, locationEditableLayout, locationName,
          locationNameTitle, locationSpinner, midLine, poList, proceed, remarksLayout, remarksText,
          remarksTextTitle, root, selectedDate, showLocationDetail, suppLayout,
          supplierDetailTextView, supplierList, supplierNameLayout, supplierNameTitle,
          supplierNameView, supplierNameViewLayout, supplierSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as it appears in resources rather than as a bare number. If the id is unknown
    // to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException carrying that name, and no partial binding
    // is returned. Callers of bind or either inflate method should therefore expect it, as well as
    // ClassCastException for a mistyped view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
