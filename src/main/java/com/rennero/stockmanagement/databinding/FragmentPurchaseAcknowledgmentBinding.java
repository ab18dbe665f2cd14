/*
 * Holds direct references to the views of the purchase acknowledgment layout, so callers avoid
 * repeated id lookups. Callers get an instance from one of the inflate overloads, which inflate
 * the layout resource and pass its root to bind, or they call bind directly on a view tree that is
 * already inflated. bind looks up twenty-eight child views by id in a fixed order. It stops at the
 * first one that is absent and throws with that id's resource name, and only when all are present
 * does it call the private constructor. All fields are final, and getRoot returns the same root
 * view that was given to bind.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SearchView;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every view field is
 * final and has passed the null checks in bind, so callers need no null checks of their own.
 */
public final class FragmentPurchaseAcknowledgmentBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot. It is typed as ConstraintLayout because
   * bind casts the root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acknowledgmentLayout;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ConstraintLayout dialogTitleLayout;

  @NonNull
  public final ConstraintLayout editableInvoiceDateLayout;

  /**
   * invoiceAmount is held as the TextInputLayout, while invoiceAmountText is the TextInputEditText
   * that holds the entered text. The same pairing holds for invoiceNumber with invoiceNumberText,
   * and for remarksTextTitle with remarksText.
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
  public final Guideline midLine;

  @NonNull
  public final ConstraintLayout remarksLayout;

  @NonNull
  public final TextInputEditText remarksText;

  @NonNull
  public final TextInputLayout remarksTextTitle;

  @NonNull
  public final TextView selectedDate;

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

  @NonNull
  public final SearchView supplierSearch;

  /**
   * The constructor is private, so the only way to build an instance is through bind, which has
   * already rejected null for every argument. The parameter order must match the argument order in
   * bind's return statement, because many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentPurchaseAcknowledgmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acknowledgmentLayout, @NonNull Button addToCartButton,
      @NonNull ImageView backButton, @NonNull ImageView calendarIcon, @NonNull Button clearButton,
      @NonNull TextView dialogTitle, @NonNull ConstraintLayout dialogTitleLayout,
      @NonNull ConstraintLayout editableInvoiceDateLayout, @NonNull TextInputLayout invoiceAmount,
      @NonNull ConstraintLayout invoiceAmountLayout, @NonNull TextInputEditText invoiceAmountText,
      @NonNull TextView invoiceDate, @NonNull ConstraintLayout invoiceDateLayout,
      @NonNull TextInputLayout invoiceNumber, @NonNull ConstraintLayout invoiceNumberLayout,
      @NonNull TextInputEditText invoiceNumberText, @NonNull Guideline midLine,
      @NonNull ConstraintLayout remarksLayout, @NonNull TextInputEditText remarksText,
      @NonNull TextInputLayout remarksTextTitle, @NonNull TextView selectedDate,
      @NonNull AppCompatEditText supplierDetailTextView, @NonNull RecyclerView supplierList,
      @NonNull ConstraintLayout supplierNameLayout, @NonNull TextInputLayout supplierNameTitle,
      @NonNull AppCompatEditText supplierNameView,
      @NonNull ConstraintLayout supplierNameViewLayout, @NonNull SearchView supplierSearch) {
    // These are plain assignments with no copying or validation, since the checks were made in
    // bind.
    this.rootView = rootView;
    this.acknowledgmentLayout = acknowledgmentLayout;
    this.addToCartButton = addToCartButton;
    this.backButton = backButton;
    this.calendarIcon = calendarIcon;
    this.clearButton = clearButton;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLayout = dialogTitleLayout;
    this.editableInvoiceDateLayout = editableInvoiceDateLayout;
    this.invoiceAmount = invoiceAmount;
    this.invoiceAmountLayout = invoiceAmountLayout;
    this.invoiceAmountText = invoiceAmountText;
    this.invoiceDate = invoiceDate;
    this.invoiceDateLayout = invoiceDateLayout;
    this.invoiceNumber = invoiceNumber;
    this.invoiceNumberLayout = invoiceNumberLayout;
    this.invoiceNumberText = invoiceNumberText;
    this.midLine = midLine;
    this.remarksLayout = remarksLayout;
    this.remarksText = remarksText;
    this.remarksTextTitle = remarksTextTitle;
    this.selectedDate = selectedDate;
    this.supplierDetailTextView = supplierDetailTextView;
    this.supplierList = supplierList;
    this.supplierNameLayout = supplierNameLayout;
    this.supplierNameTitle = supplierNameTitle;
    this.supplierNameView = supplierNameView;
    this.supplierNameViewLayout = supplierNameViewLayout;
    this.supplierSearch = supplierSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind. On the inflate paths this is the root of the inflated
    // layout, never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container. The caller
    // must attach the root itself, for example by returning it from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseAcknowledgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs, while the parent is still used to build layout parameters of its type. For
    // example, a FrameLayout parent yields FrameLayout parameters from the root's layout_width and
    // layout_height.
    View root = inflater.inflate(R.layout.fragment_purchase_acknowledgment, parent, false);
    // Adding the view by hand gives the same result as inflating with attach set to true, yet root
    // still points at the inflated view. If attachToParent is true and parent is null, the call
    // here throws NullPointerException, so a parent is needed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAcknowledgmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, and it ends in a
    // return, so the throw runs only after a break. Example: if acknowledgmentLayout through
    // calendarIcon are found but clearButton is not, id still holds R.id.clearButton when break
    // runs. The message then names that id, and dialogTitle onward are never looked up.
    missingId: {
      // Each lookup assigns id before searching, so that on a break id identifies exactly the view
      // that was missing.
      id = R.id.acknowledgmentLayout;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id. The result is assigned to the declared type without a check, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      ConstraintLayout acknowledgmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgmentLayout == null) {
        break missingId;
      }

      id = R.id.addToCartButton;
      Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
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

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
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

      id = R.id.editableInvoiceDateLayout;
      ConstraintLayout editableInvoiceDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableInvoiceDateLayout == null) {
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

      // The Guideline is looked up and checked like any other view. Removing it from the layout
      // therefore makes bind throw, even though it only positions other views.
      id = R.id.midLine;
      Guideline midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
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

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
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

      // Reached only when all twenty-eight lookups succeeded. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentPurchaseAcknowledgmentBinding((ConstraintLayout) rootView,
          acknowledgmentLayout, addToCartButton, backButton, calendarIcon, clearButton, dialogTitle,
          dialogTitleLayout, editableInvoiceDateLayout, invoiceAmount, invoiceAmountLayout,
          invoiceAmountText, invoiceDate, invoiceDateLayout, invoiceNumber, invoiceNumberLayout,
          invoiceNumberText, midLine, remarksLayout, remarksText, remarksTextTitle, selectedDate,
          supplierDetailTextView, supplierList, supplierNameLayout, supplierNameTitle,
          supplierNameView, supplierNameViewLayout, supplierSearch);
    }
    // getResourceName turns the int id held at the break into its full resource name, of the form
    // package:id/entryName, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout does not match this binding. It propagates
    // out of bind and through whichever inflate overload called it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
