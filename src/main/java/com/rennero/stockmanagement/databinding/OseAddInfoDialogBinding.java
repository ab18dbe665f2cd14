/*
 * Binds the views of the ose_add_info_dialog layout to typed, final fields, so callers can reach
 * every widget of the dialog without their own findViewById calls. Both inflate overloads build
 * the view tree from the layout resource and hand its root to bind. bind looks up each required id
 * in a fixed order and then passes the whole set to the private constructor. Two included sections
 * are wrapped in their own binding objects, GrnPoHeaderBinding and GrnSupplierHeaderBinding,
 * rather than kept as plain views. If any id is absent, bind throws a NullPointerException naming
 * that id, so an instance exists only when every listed view was found.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

/**
 * Holds one final reference per required view. Every field is set once in the constructor and
 * never reassigned, so a binding stays tied to the single view tree it was built from. It keeps
 * every view in that tree reachable for as long as the binding itself is held.
 */
public final class OseAddInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is the custom bottom sheet view rather than
   * View, which is why bind casts the root it receives and fails with ClassCastException if the
   * layout's root is any other type.
   */
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  /**
   * The public fields below are read directly by callers. None can be null after construction,
   * because bind rejects any missing id before the constructor runs.
   */
  @NonNull
  public final TextView addPo;

  @NonNull
  public final ImageView addPoIcon;

  @NonNull
  public final ConstraintLayout addPoLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout cameraScanLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView closeDialog;

  /**
   * The company, division and location rows have the same shape: an input box container, a title,
   * a Spinner and a TextView, each looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout companyInputBox;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final Spinner companySpinner;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final TextView deliveryDate;

  @NonNull
  public final ConstraintLayout deliveryDateInputBox;

  @NonNull
  public final ConstraintLayout deliveryDateLayout;

  @NonNull
  public final TextView deliveryDateTextView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final ConstraintLayout divisionInputBox;

  @NonNull
  public final TextView divisionNameTitle;

  @NonNull
  public final Spinner divisionSpinner;

  @NonNull
  public final TextView divisionView;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final ConstraintLayout expiryDateInputBox;

  @NonNull
  public final ConstraintLayout expiryDateLayout;

  @NonNull
  public final TextView expiryDateTextView;

  /**
   * Holds the binding of an included section rather than its root View. bind finds that root by
   * the grnPoHeader id and passes it to GrnPoHeaderBinding.bind, so views inside the header are
   * reached through this object.
   */
  @NonNull
  public final GrnPoHeaderBinding grnPoHeader;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet bind
   * still requires it to be present by id like any other view.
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
   * invoiceAmount, invoiceNumber and remarks are the only fields typed as AppCompatEditText, so
   * they are the editable text inputs here; the date fields are plain TextViews.
   */
  @NonNull
  public final AppCompatEditText invoiceAmount;

  @NonNull
  public final ConstraintLayout invoiceAmountInputBox;

  @NonNull
  public final ConstraintLayout invoiceAmountLayout;

  @NonNull
  public final TextView invoiceAmountTextView;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final ConstraintLayout invoiceDateInputBox;

  @NonNull
  public final ConstraintLayout invoiceDateLayout;

  @NonNull
  public final TextView invoiceDateTextView;

  @NonNull
  public final AppCompatEditText invoiceNumber;

  @NonNull
  public final ConstraintLayout invoiceNumberInputBox;

  @NonNull
  public final ConstraintLayout invoiceNumberLayout;

  @NonNull
  public final TextView invoiceNumberTextView;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ConstraintLayout locationInputBox;

  @NonNull
  public final TextView locationNameTitle;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ConstraintLayout oseHeaderDialogLayout;

  @NonNull
  public final TextView poDate;

  @NonNull
  public final ConstraintLayout poDateInputBox;

  @NonNull
  public final ConstraintLayout poDateLayout;

  @NonNull
  public final TextView poDateTextView;

  /**
   * poList and supplierList are bare RecyclerViews. This class sets no adapter or layout manager
   * on them, so the caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView poList;

  @NonNull
  public final Button proceed;

  @NonNull
  public final AppCompatEditText remarks;

  @NonNull
  public final ConstraintLayout remarksInputBox;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextView remarksTextView;

  /**
   * rootLayout is just another required view found by id below the root. The tree's top view is
   * rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout supplierInputBox;

  @NonNull
  public final ConstraintLayout supplierLayout;

  @NonNull
  public final RecyclerView supplierList;

  /**
   * Another wrapped include: bind finds the view with the supplierListHeaderLayout id and wraps it
   * with GrnSupplierHeaderBinding.bind, so its children are reached through that object's fields.
   */
  @NonNull
  public final GrnSupplierHeaderBinding supplierListHeaderLayout;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final TextView supplierNameTitle;

  /**
   * This is the framework android.widget.SearchView, not the AppCompat one, so its listener and
   * query methods are the platform's.
   */
  @NonNull
  public final SearchView supplierSearch;

  @NonNull
  public final Guideline vguideline2;

  /**
   * Private, so the only way to get an instance is through bind, either directly or via inflate.
   * It stores the references without checking them and relies on bind having already rejected
   * nulls. The argument order must match the parameter list exactly: many neighbouring parameters
   * share a type, so a swap would still compile.
   */
  private OseAddInfoDialogBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull TextView addPo, @NonNull ImageView addPoIcon, @NonNull ConstraintLayout addPoLayout,
      @NonNull ImageView backButton, @NonNull FrameLayout cameraScanLayout,
      @NonNull Button clearButton, @NonNull ImageView closeDialog,
      @NonNull ConstraintLayout companyInputBox, @NonNull TextView companyNameTitle,
      @NonNull Spinner companySpinner, @NonNull TextView companyView, @NonNull TextView deliveryDate,
      @NonNull ConstraintLayout deliveryDateInputBox,
      @NonNull ConstraintLayout deliveryDateLayout, @NonNull TextView deliveryDateTextView,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout dialogTitleLayout,
      @NonNull ConstraintLayout divisionInputBox, @NonNull TextView divisionNameTitle,
      @NonNull Spinner divisionSpinner, @NonNull TextView divisionView,
      @NonNull TextView expiryDate, @NonNull ConstraintLayout expiryDateInputBox,
      @NonNull ConstraintLayout expiryDateLayout, @NonNull TextView expiryDateTextView,
      @NonNull GrnPoHeaderBinding grnPoHeader, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout headerDetailsLayout,
      @NonNull TextView hqPoNo, @NonNull AppCompatEditText invoiceAmount,
      @NonNull ConstraintLayout invoiceAmountInputBox,
      @NonNull ConstraintLayout invoiceAmountLayout, @NonNull TextView invoiceAmountTextView,
      @NonNull TextView invoiceDate, @NonNull ConstraintLayout invoiceDateInputBox,
      @NonNull ConstraintLayout invoiceDateLayout, @NonNull TextView invoiceDateTextView,
      @NonNull AppCompatEditText invoiceNumber,
      @NonNull ConstraintLayout invoiceNumberInputBox,
      @NonNull ConstraintLayout invoiceNumberLayout, @NonNull TextView invoiceNumberTextView,
      @NonNull ProgressBar loadMoreProgress, @NonNull ConstraintLayout locationInputBox,
      @NonNull TextView locationNameTitle, @NonNull Spinner locationSpinner,
      @NonNull TextView locationView, @NonNull ConstraintLayout oseHeaderDialogLayout,
      @NonNull TextView poDate, @NonNull ConstraintLayout poDateInputBox,
      @NonNull ConstraintLayout poDateLayout, @NonNull TextView poDateTextView,
      @NonNull RecyclerView poList, @NonNull Button proceed,
      @NonNull AppCompatEditText remarks, @NonNull ConstraintLayout remarksInputBox,
      @NonNull ConstraintLayout remarksLayout, @NonNull TextView remarksTextView,
      @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout supplierInputBox,
      @NonNull ConstraintLayout supplierLayout, @NonNull RecyclerView supplierList,
      @NonNull GrnSupplierHeaderBinding supplierListHeaderLayout,
      @NonNull TextView supplierName, @NonNull TextView supplierNameTitle,
      @NonNull SearchView supplierSearch, @NonNull Guideline vguideline2) {
    // Plain assignments in field order. No view is checked or configured here, so state such as
    // listeners, adapters or text must be set by the caller after bind returns.
    this.rootView = rootView;
    this.addPo = addPo;
    this.addPoIcon = addPoIcon;
    this.addPoLayout = addPoLayout;
    this.backButton = backButton;
    this.cameraScanLayout = cameraScanLayout;
    this.clearButton = clearButton;
    this.closeDialog = closeDialog;
    this.companyInputBox = companyInputBox;
    this.companyNameTitle = companyNameTitle;
    this.companySpinner = companySpinner;
    this.companyView = companyView;
    this.deliveryDate = deliveryDate;
    this.deliveryDateInputBox = deliveryDateInputBox;
    this.deliveryDateLayout = deliveryDateLayout;
    this.deliveryDateTextView = deliveryDateTextView;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.divisionInputBox = divisionInputBox;
    this.divisionNameTitle = divisionNameTitle;
    this.divisionSpinner = divisionSpinner;
    this.divisionView = divisionView;
    this.expiryDate = expiryDate;
    this.expiryDateInputBox = expiryDateInputBox;
    this.expiryDateLayout = expiryDateLayout;
    this.expiryDateTextView = expiryDateTextView;
    this.grnPoHeader = grnPoHeader;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerDetailsLayout = headerDetailsLayout;
    this.hqPoNo = hqPoNo;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmountInputBox = invoiceAmountInputBox;
    this.invoiceAmountLayout = invoiceAmountLayout;
    this.invoiceAmountTextView = invoiceAmountTextView;
    this.invoiceDate = invoiceDate;
    this.invoiceDateInputBox = invoiceDateInputBox;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceDateTextView = invoiceDateTextView;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberInputBox = invoiceNumberInputBox;
    this.invoiceNumberLayout = invoiceNumberLayout;
    this.invoiceNumberTextView = invoiceNumberTextView;
    this.loadMoreProgress = loadMoreProgress;
    this.locationInputBox = locationInputBox;
    this.locationNameTitle = locationNameTitle;
    this.locationSpinner = locationSpinner;
    this.locationView = locationView;
    this.oseHeaderDialogLayout = oseHeaderDialogLayout;
    this.poDate = poDate;
    this.poDateInputBox = poDateInputBox;
    this.poDateLayout = poDateLayout;
    this.poDateTextView = poDateTextView;
    this.poList = poList;
    this.proceed = proceed;
    this.remarks = remarks;
    this.remarksInputBox = remarksInputBox;
    this.remarksLayout = remarksLayout;
    this.remarksTextView = remarksTextView;
    this.rootLayout = rootLayout;
    this.supplierInputBox = supplierInputBox;
    this.supplierLayout = supplierLayout;
    this.supplierList = supplierList;
    this.supplierListHeaderLayout = supplierListHeaderLayout;
    this.supplierName = supplierName;
    this.supplierNameTitle = supplierNameTitle;
    this.supplierSearch = supplierSearch;
    this.vguideline2 = vguideline2;
  }

  /**
   * Returns the same root view that was passed to bind or produced by inflate. It is typed as the
   * bottom sheet view, so callers can use its own methods without a cast while still meeting the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent, equal to inflate(inflater, null, false). The root gets no
   * layout params from a parent and is left unattached, so the caller must add it to a window or
   * container.
   */
  @NonNull
  public static OseAddInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static OseAddInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent, when given, only supplies layout params
    // for the root. LayoutInflater then returns the layout's own root; with true it would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.ose_add_info_dialog, parent, false);
    // Attaching by hand afterwards keeps the binding pointed at the inflated root rather than at
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required id is missing, the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree whose root must be a DisallowInterceptBottomSheetView
   * containing every id below. Lookups go through ViewBindings.findChildViewById, which searches
   * the root's children and their descendants, so the root's own id is never matched. If rootView
   * is not a ViewGroup, the first lookup already returns null and the failure names addPo before
   * the cast is reached.
   */
  @NonNull
  public static OseAddInfoDialogBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block gives a single failure exit. The success path returns from inside it, so
    // control only reaches the code after the block when some lookup came back null.
    missingId: {
      // Each step sets id before its lookup, so at a break it still holds the id that was just
      // missing. Checks run in field order, and only the first absent view is reported. For
      // example, if addPoIcon and closeDialog are both absent, the break happens at addPoIcon and
      // the message names only that id.
      id = R.id.addPo;
      // The lookup's generic return type is inferred from the local's type. A view with the right
      // id but the wrong class therefore fails here with ClassCastException rather than with the
      // missing-id message.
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

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cameraScanLayout;
      FrameLayout cameraScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.companyInputBox;
      ConstraintLayout companyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (companyInputBox == null) {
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

      id = R.id.companyView;
      TextView companyView = ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.deliveryDateInputBox;
      ConstraintLayout deliveryDateInputBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateInputBox == null) {
        break missingId;
      }

      id = R.id.deliveryDateLayout;
      ConstraintLayout deliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDateTextView;
      TextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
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

      id = R.id.divisionInputBox;
      ConstraintLayout divisionInputBox = ViewBindings.findChildViewById(rootView, id);
      if (divisionInputBox == null) {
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

      id = R.id.divisionView;
      TextView divisionView = ViewBindings.findChildViewById(rootView, id);
      if (divisionView == null) {
        break missingId;
      }

      id = R.id.expiryDate;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.expiryDateInputBox;
      ConstraintLayout expiryDateInputBox = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateInputBox == null) {
        break missingId;
      }

      id = R.id.expiryDateLayout;
      ConstraintLayout expiryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateLayout == null) {
        break missingId;
      }

      id = R.id.expiryDateTextView;
      TextView expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = R.id.grnPoHeader;
      // An include is first found as a plain View, the root of the included layout. The null check
      // covers only that root, not the views inside it.
      View grnPoHeader = ViewBindings.findChildViewById(rootView, id);
      if (grnPoHeader == null) {
        break missingId;
      }
      // Hands the included root to GrnPoHeaderBinding.bind. Nothing here catches an exception from
      // that call, so any failure there propagates out of this bind before the remaining ids are
      // checked.
      GrnPoHeaderBinding binding_grnPoHeader = GrnPoHeaderBinding.bind(grnPoHeader);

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
      AppCompatEditText invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceAmountInputBox;
      ConstraintLayout invoiceAmountInputBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountInputBox == null) {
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

      id = R.id.invoiceDate;
      TextView invoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceDateInputBox;
      ConstraintLayout invoiceDateInputBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateInputBox == null) {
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

      id = R.id.invoiceNumber;
      AppCompatEditText invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.invoiceNumberInputBox;
      ConstraintLayout invoiceNumberInputBox = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberInputBox == null) {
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

      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.locationInputBox;
      ConstraintLayout locationInputBox = ViewBindings.findChildViewById(rootView, id);
      if (locationInputBox == null) {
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

      id = R.id.locationView;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.oseHeaderDialogLayout;
      ConstraintLayout oseHeaderDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (oseHeaderDialogLayout == null) {
        break missingId;
      }

      id = R.id.poDate;
      TextView poDate = ViewBindings.findChildViewById(rootView, id);
      if (poDate == null) {
        break missingId;
      }

      id = R.id.poDateInputBox;
      ConstraintLayout poDateInputBox = ViewBindings.findChildViewById(rootView, id);
      if (poDateInputBox == null) {
        break missingId;
      }

      id = R.id.poDateLayout;
      ConstraintLayout poDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (poDateLayout == null) {
        break missingId;
      }

      id = R.id.poDateTextView;
      TextView poDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (poDateTextView == null) {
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

      id = R.id.remarks;
      AppCompatEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksInputBox;
      ConstraintLayout remarksInputBox = ViewBindings.findChildViewById(rootView, id);
      if (remarksInputBox == null) {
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

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.supplierInputBox;
      ConstraintLayout supplierInputBox = ViewBindings.findChildViewById(rootView, id);
      if (supplierInputBox == null) {
        break missingId;
      }

      id = R.id.supplierLayout;
      ConstraintLayout supplierLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierLayout == null) {
        break missingId;
      }

      id = R.id.supplierList;
      RecyclerView supplierList = ViewBindings.findChildViewById(rootView, id);
      if (supplierList == null) {
        break missingId;
      }

      id = R.id.supplierListHeaderLayout;
      View supplierListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplierListHeaderLayout == null) {
        break missingId;
      }
      // Same two steps for the supplier list header: find the include's root, then wrap it with
      // GrnSupplierHeaderBinding.bind. An exception from that call is not caught here either.
      GrnSupplierHeaderBinding binding_supplierListHeaderLayout = GrnSupplierHeaderBinding.bind(supplierListHeaderLayout);

      id = R.id.supplierName;
      TextView supplierName = ViewBindings.findChildViewById(rootView, id);
      if (supplierName == null) {
        break missingId;
      }

      id = R.id.supplierNameTitle;
      TextView supplierNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (supplierNameTitle == null) {
        break missingId;
      }

      id = R.id.supplierSearch;
      SearchView supplierSearch = ViewBindings.findChildViewById(rootView, id);
      if (supplierSearch == null) {
        break missingId;
      }

      // Final check; passing it means every required view was found.
      id = R.id.vguideline2;
      Guideline vguideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vguideline2 == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked, and it runs after all lookups. A
      // tree with every id under a root of another ViewGroup type therefore fails with
      // ClassCastException, not the missing-id message. The two wrapped bindings take the place of
      // their raw views in the argument list.
      return new OseAddInfoDialogBinding((DisallowInterceptBottomSheetView) rootView, addPo,
          addPoIcon, addPoLayout, backButton, cameraScanLayout, clearButton, closeDialog,
          companyInputBox, companyNameTitle, companySpinner, companyView, deliveryDate,
          deliveryDateInputBox, deliveryDateLayout, deliveryDateTextView, dialogTitle,
          dialogTitleLayout, divisionInputBox, divisionNameTitle, divisionSpinner, divisionView,
          expiryDate, expiryDateInputBox, expiryDateLayout, expiryDateTextView, binding_grnPoHeader,
          guideline1, guideline2, headerDetailsLayout, hqPoNo, invoiceAmount,
          invoiceAmountInputBox, invoiceAmountLayout, invoiceAmountTextView, invoiceDate,
          invoiceDateInputBox, invoiceDateLayout, invoiceDateTextView, invoiceNumber,
          invoiceNumberInputBox, invoiceNumberLayout, invoiceNumberTextView, loadMoreProgress,
          locationInputBox, locationNameTitle, locationSpinner, locationView,
          oseHeaderDialogLayout, poDate, poDateInputBox, poDateLayout, poDateTextView, poList,
          proceed, remarks, remarksInputBox, remarksLayout, remarksTextView, rootLayout,
          supplierInputBox, supplierLayout, supplierList, binding_supplierListHeaderLayout,
          supplierName, supplierNameTitle, supplierSearch, vguideline2);
    }
    // Turns the numeric id left by the failed step into its resource name, in package:type/entry
    // form, using the root's Resources. The message thus names the view instead of showing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block. No
    // binding object is created, so a half-filled binding can never escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
