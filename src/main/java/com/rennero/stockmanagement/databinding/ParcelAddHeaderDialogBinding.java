/*
 * Holds typed references to the child views of the parcel header dialog layout, so callers can
 * reach each control through a field instead of calling findViewById. Both inflate overloads
 * inflate R.layout.parcel_add_header_dialog and pass the result to bind, which is also the entry
 * point for a view that is already inflated. bind looks up the 46 child views by resource id in a
 * fixed order and calls the private constructor only after every lookup has succeeded. The
 * outermost view must be a DisallowInterceptBottomSheetView, because bind casts to that type and
 * getRoot returns it. After construction the object holds only these final references and keeps no
 * other state.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
 * Implements ViewBinding so code that knows only the interface can still call getRoot. Every field
 * is final and is set once by the constructor, so a binding always points at the views of the
 * single tree it was built from.
 */
public final class ParcelAddHeaderDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is the top of the inflated tree, not the
   * public field named root.
   */
  @NonNull
  private final DisallowInterceptBottomSheetView rootView;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final Button cancelDialog;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  /**
   * Spinner needs a SpinnerAdapter before it shows any entries; the layout alone leaves it empty.
   */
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

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn, yet bind treats them as required,
   * so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout headerDetailsLayout;

  @NonNull
  public final ConstraintLayout locationDetailsLayout;

  @NonNull
  public final ConstraintLayout locationEditableLayout;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final TextView parcelDate;

  @NonNull
  public final ConstraintLayout parcelDateLayout;

  @NonNull
  public final ConstraintLayout parcelHeaderDialogLayout;

  @NonNull
  public final Button proceed;

  /**
   * receiver is the TextInputLayout and receiverText is a separate TextInputEditText field, so
   * text is read and written through receiverText.
   */
  @NonNull
  public final TextInputLayout receiver;

  @NonNull
  public final Button receiverAdd;

  @NonNull
  public final TextView receiverEmptyText;

  @NonNull
  public final ConstraintLayout receiverLayout;

  /**
   * receiverList is a plain ListView and takes a ListAdapter, unlike transporterList, which is a
   * RecyclerView.
   */
  @NonNull
  public final ListView receiverList;

  /**
   * This is android.widget.SearchView, as the import shows, not the AppCompat one, so listeners
   * and casts must use the platform class.
   */
  @NonNull
  public final SearchView receiverSearch;

  @NonNull
  public final TextInputEditText receiverText;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextInputEditText remarksText;

  @NonNull
  public final TextInputLayout remarksTextTitle;

  /**
   * A LinearLayout found inside the tree under R.id.root. It is not the object getRoot returns,
   * which is the outer DisallowInterceptBottomSheetView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView showLocationDetail;

  @NonNull
  public final ConstraintLayout transporterLayout;

  /**
   * RecyclerView draws nothing until both an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView transporterList;

  @NonNull
  public final TextInputLayout transporterNameTitle;

  /**
   * transporterNameView and transporterTextView are AppCompatEditText rather than
   * TextInputEditText, so they have no surrounding layout of their own in this binding.
   */
  @NonNull
  public final AppCompatEditText transporterNameView;

  @NonNull
  public final ConstraintLayout transporterNameViewLayout;

  @NonNull
  public final SearchView transporterSearch;

  @NonNull
  public final AppCompatEditText transporterTextView;

  /**
   * Private, so bind is the only way to create an instance, and every instance has passed the null
   * checks there. Parameters follow the alphabetical order of the field names, and bind passes its
   * arguments in that same order. Two arguments of the same type swapped by mistake, such as
   * arrowDown and arrowUp, would still compile but would wire each field to the wrong view.
   */
  private ParcelAddHeaderDialogBinding(@NonNull DisallowInterceptBottomSheetView rootView,
      @NonNull ImageButton arrowDown, @NonNull ImageButton arrowUp, @NonNull ImageView backButton,
      @NonNull ImageView calendarIcon, @NonNull Button cancelDialog,
      @NonNull ImageView closeDialog, @NonNull TextView companyName,
      @NonNull TextView companyNameTitle, @NonNull Spinner companySpinner,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout dialogTitleLayout,
      @NonNull TextView divisionName, @NonNull TextView divisionNameTitle,
      @NonNull Spinner divisionSpinner, @NonNull ConstraintLayout editableInvoiceDateLayout,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ConstraintLayout headerDetailsLayout,
      @NonNull ConstraintLayout locationDetailsLayout,
      @NonNull ConstraintLayout locationEditableLayout, @NonNull Guideline midLine,
      @NonNull TextView parcelDate, @NonNull ConstraintLayout parcelDateLayout,
      @NonNull ConstraintLayout parcelHeaderDialogLayout, @NonNull Button proceed,
      @NonNull TextInputLayout receiver, @NonNull Button receiverAdd,
      @NonNull TextView receiverEmptyText, @NonNull ConstraintLayout receiverLayout,
      @NonNull ListView receiverList, @NonNull SearchView receiverSearch,
      @NonNull TextInputEditText receiverText, @NonNull ConstraintLayout remarksLayout,
      @NonNull TextInputEditText remarksText, @NonNull TextInputLayout remarksTextTitle,
      @NonNull LinearLayout root, @NonNull ConstraintLayout searchLayout,
      @NonNull TextView selectedDate, @NonNull TextView showLocationDetail,
      @NonNull ConstraintLayout transporterLayout, @NonNull RecyclerView transporterList,
      @NonNull TextInputLayout transporterNameTitle,
      @NonNull AppCompatEditText transporterNameView,
      @NonNull ConstraintLayout transporterNameViewLayout, @NonNull SearchView transporterSearch,
      @NonNull AppCompatEditText transporterTextView) {
    // Stores the references as given, with no checks, because bind has already rejected any
    // missing view.
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.backButton = backButton;
    this.calendarIcon = calendarIcon;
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
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.headerDetailsLayout = headerDetailsLayout;
    this.locationDetailsLayout = locationDetailsLayout;
    this.locationEditableLayout = locationEditableLayout;
    this.midLine = midLine;
    this.parcelDate = parcelDate;
    this.parcelDateLayout = parcelDateLayout;
    this.parcelHeaderDialogLayout = parcelHeaderDialogLayout;
    this.proceed = proceed;
    this.receiver = receiver;
    this.receiverAdd = receiverAdd;
    this.receiverEmptyText = receiverEmptyText;
    this.receiverLayout = receiverLayout;
    this.receiverList = receiverList;
    this.receiverSearch = receiverSearch;
    this.receiverText = receiverText;
    this.remarksLayout = remarksLayout;
    this.remarksText = remarksText;
    this.remarksTextTitle = remarksTextTitle;
    this.root = root;
    this.searchLayout = searchLayout;
    this.selectedDate = selectedDate;
    this.showLocationDetail = showLocationDetail;
    this.transporterLayout = transporterLayout;
    this.transporterList = transporterList;
    this.transporterNameTitle = transporterNameTitle;
    this.transporterNameView = transporterNameView;
    this.transporterNameViewLayout = transporterNameViewLayout;
    this.transporterSearch = transporterSearch;
    this.transporterTextView = transporterTextView;
  }

  /**
   * The return type is narrowed from View to DisallowInterceptBottomSheetView, so callers get the
   * custom type without a cast. This view is the one to hand to a dialog or container as its
   * content.
   */
  @Override
  @NonNull
  public DisallowInterceptBottomSheetView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null root, LayoutInflater ignores the
   * layout_ attributes on the outermost element of the XML, so the caller's container supplies the
   * layout params when it adds the view.
   */
  @NonNull
  public static ParcelAddHeaderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout params for the root even though
   * it does not attach the view. If attachToParent is true then parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ParcelAddHeaderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach. With true, LayoutInflater would return
    // the parent instead of the new root, and bind would then search from the wrong view and fail
    // the cast to DisallowInterceptBottomSheetView.
    View root = inflater.inflate(R.layout.parcel_add_header_dialog, parent, false);
    // Attaching by hand keeps root pointing at the newly inflated view, whatever attachToParent is
    // set to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Either returns a binding with all 46 fields set or throws; it never returns null. The lookups
   * depend only on ids, so the same view passed twice yields two bindings that refer to the same
   * child views.
   */
  @NonNull
  public static ParcelAddHeaderDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block, so after a break the code below still knows which
    // lookup failed. Each step sets id before its lookup to keep that value current.
    missingId: {
      id = R.id.arrowDown;
      // findChildViewById calls findViewById on each direct child of rootView, so the match can
      // sit at any depth below the root but never on rootView itself. The result type comes from
      // the variable it is assigned to, so a view that has the right id but a different class
      // throws a ClassCastException here instead of giving null.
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

      // A ConstraintLayout Guideline is a View too, so it is found and checked in the same way as
      // a visible control.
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

      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.parcelDate;
      TextView parcelDate = ViewBindings.findChildViewById(rootView, id);
      if (parcelDate == null) {
        break missingId;
      }

      id = R.id.parcelDateLayout;
      ConstraintLayout parcelDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelDateLayout == null) {
        break missingId;
      }

      id = R.id.parcelHeaderDialogLayout;
      ConstraintLayout parcelHeaderDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelHeaderDialogLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.receiver;
      TextInputLayout receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverAdd;
      Button receiverAdd = ViewBindings.findChildViewById(rootView, id);
      if (receiverAdd == null) {
        break missingId;
      }

      id = R.id.receiverEmptyText;
      TextView receiverEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (receiverEmptyText == null) {
        break missingId;
      }

      id = R.id.receiverLayout;
      ConstraintLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.receiverList;
      ListView receiverList = ViewBindings.findChildViewById(rootView, id);
      if (receiverList == null) {
        break missingId;
      }

      id = R.id.receiverSearch;
      SearchView receiverSearch = ViewBindings.findChildViewById(rootView, id);
      if (receiverSearch == null) {
        break missingId;
      }

      id = R.id.receiverText;
      TextInputEditText receiverText = ViewBindings.findChildViewById(rootView, id);
      if (receiverText == null) {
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

      // The id R.id.root belongs to a view inside the tree. Being named root does not make it the
      // rootView parameter of this method.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      id = R.id.transporterLayout;
      ConstraintLayout transporterLayout = ViewBindings.findChildViewById(rootView, id);
      if (transporterLayout == null) {
        break missingId;
      }

      id = R.id.transporterList;
      RecyclerView transporterList = ViewBindings.findChildViewById(rootView, id);
      if (transporterList == null) {
        break missingId;
      }

      id = R.id.transporterNameTitle;
      TextInputLayout transporterNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (transporterNameTitle == null) {
        break missingId;
      }

      id = R.id.transporterNameView;
      AppCompatEditText transporterNameView = ViewBindings.findChildViewById(rootView, id);
      if (transporterNameView == null) {
        break missingId;
      }

      id = R.id.transporterNameViewLayout;
      ConstraintLayout transporterNameViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (transporterNameViewLayout == null) {
        break missingId;
      }

      id = R.id.transporterSearch;
      SearchView transporterSearch = ViewBindings.findChildViewById(rootView, id);
      if (transporterSearch == null) {
        break missingId;
      }

      id = R.id.transporterTextView;
      AppCompatEditText transporterTextView = ViewBindings.findChildViewById(rootView, id);
      if (transporterTextView == null) {
        break missingId;
      }

      // The cast runs only after all 46 lookups have passed. If the outermost element of the
      // layout is some other type, this line throws a ClassCastException, not the
      // NullPointerException used for missing views.
      return new ParcelAddHeaderDialogBinding((DisallowInterceptBottomSheetView) rootView, arrowDown,
          arrowUp, backButton, calendarIcon, cancelDialog, closeDialog, companyName,
          companyNameTitle, companySpinner, dialogTitle, dialogTitleLayout, divisionName,
          divisionNameTitle, divisionSpinner, editableInvoiceDateLayout, guideline1, guideline2,
          headerDetailsLayout, locationDetailsLayout, locationEditableLayout, midLine, parcelDate,
          parcelDateLayout, parcelHeaderDialogLayout, proceed, receiver, receiverAdd,
          receiverEmptyText, receiverLayout, receiverList, receiverSearch, receiverText,
          remarksLayout, remarksText, remarksTextTitle, root, searchLayout, selectedDate,
          showLocationDetail, transporterLayout, transporterList, transporterNameTitle,
          transporterNameView, transporterNameViewLayout, transporterSearch, transporterTextView);
    }
    // Only the first missing id is reported, and the views after it are never looked up.
    // getResourceName gives the full package, type and entry name, so a missing arrowDown reads as
    // com.rennero.stockmanagement:id/arrowDown.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked and is not caught here, so it passes out through both
    // inflate overloads too. No binding object exists for a tree that is missing any one of these
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
