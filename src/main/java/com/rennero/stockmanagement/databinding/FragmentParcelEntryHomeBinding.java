/*
 * Gives typed access to every view in the fragment_parcel_entry_home layout, so callers never have
 * to look views up by id themselves. The path runs from inflate through LayoutInflater to bind.
 * bind finds each required child under the root in a fixed order and passes them all to the
 * private constructor, which stores them in final fields. Once an instance exists its references
 * never change. If any child is absent, no instance is built and a NullPointerException names the
 * id that was missing. The binding holds references only; it attaches no listeners, adapters or
 * text.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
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
 * A view binding implementation for `fragment_parcel_entry_home.xml`.
 * <p>
 * Provides typed fields for the child views of the corresponding layout resource.
 *
 * @see ViewBinding
 */
public final class FragmentParcelEntryHomeBinding implements ViewBinding {
    /**
     * The root view for this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of the public view references. Each one is final and is set only once, by bind, to a
     * view found under rootView. None is ever null on a constructed binding, because bind returns
     * only after every lookup has succeeded.
     */
    @NonNull
    public final ConstraintLayout acknowledgmentLayout;

    /**
     * One of the two Button fields, with clearButton. The binding attaches no click listener to
     * either, so any behaviour comes from code that holds this binding.
     */
    @NonNull
    public final Button addToCartButton;

    /**
     * Starts the first of several groups of three that share one pattern: a ConstraintLayout, a
     * TextInputEditText and a TextInputLayout whose field ends in TextTitle. The cpNo, damagePaid,
     * freight, hamaliPaid, lr, noOfCases, remarks, tempoFair, tokenNo, vehicleNo and weight fields
     * follow the same shape.
     */
    @NonNull
    public final ConstraintLayout assetAmtLayout;

    /**
     * Typed as TextInputEditText, so it offers getText and setText. The binding itself never reads
     * or writes its content.
     */
    @NonNull
    public final TextInputEditText assetAmtText;

    @NonNull
    public final TextInputLayout assetAmtTextTitle;

    /**
     * An ImageView, not a Button. A click handler has to be set on it directly, through
     * View.setOnClickListener.
     */
    @NonNull
    public final ImageView backButton;

    /**
     * One of two ImageView date icons, with lrcalendarIcon. The two are looked up and stored
     * independently.
     */
    @NonNull
    public final ImageView calendarIcon;

    @NonNull
    public final Button clearButton;

    @NonNull
    public final ConstraintLayout cpNoLayout;

    @NonNull
    public final TextInputEditText cpNoText;

    @NonNull
    public final TextInputLayout cpNoTextTitle;

    @NonNull
    public final ConstraintLayout damagePaidLayout;

    @NonNull
    public final TextInputEditText damagePaidText;

    @NonNull
    public final TextInputLayout damagePaidTextTitle;

    /**
     * A plain TextView. Unlike the input fields it carries no TextInputLayout partner.
     */
    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final ConstraintLayout dialogTitleLayout;

    /**
     * The editableInvoiceDateLayout and editableLRDateLayout containers are separate objects from
     * invoiceDateLayout and lrDateLayout. Changing the visibility of one pair has no effect on the
     * other through this binding.
     */
    @NonNull
    public final ConstraintLayout editableInvoiceDateLayout;

    @NonNull
    public final ConstraintLayout editableLRDateLayout;

    @NonNull
    public final ConstraintLayout freightLayout;

    @NonNull
    public final TextInputEditText freightText;

    @NonNull
    public final TextInputLayout freightTextTitle;

    @NonNull
    public final ConstraintLayout hamaliPaidLayout;

    @NonNull
    public final TextInputEditText hamaliPaidText;

    @NonNull
    public final TextInputLayout hamaliPaidTextTitle;

    /**
     * A TextInputLayout, even though it lacks the TextTitle suffix that other layouts carry. Its
     * edit text is the separate invoiceAmountText field. invoiceNumber has the same arrangement.
     */
    @NonNull
    public final TextInputLayout invoiceAmount;

    @NonNull
    public final ConstraintLayout invoiceAmountLayout;

    @NonNull
    public final TextInputEditText invoiceAmountText;

    /**
     * A TextView, so unlike the TextInputEditText fields it has no TextInputLayout wrapper field
     * in this binding.
     */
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
    public final TextView lrDate;

    @NonNull
    public final ConstraintLayout lrDateLayout;

    @NonNull
    public final ConstraintLayout lrLayout;

    @NonNull
    public final TextInputEditText lrText;

    @NonNull
    public final TextInputLayout lrTextTitle;

    /**
     * Keeps the lower-case c of the id it is looked up by in bind. Renaming the field alone would
     * break the link between the two.
     */
    @NonNull
    public final ImageView lrcalendarIcon;

    /**
     * A ConstraintLayout Guideline. It is found and stored like any other child, so the layout
     * must declare it with this id or bind fails.
     */
    @NonNull
    public final Guideline midLine;

    @NonNull
    public final ConstraintLayout noOfCasesLayout;

    @NonNull
    public final TextInputEditText noOfCasesText;

    @NonNull
    public final TextInputLayout noOfCasesTextTitle;

    @NonNull
    public final ConstraintLayout remarksLayout;

    @NonNull
    public final TextInputEditText remarksText;

    @NonNull
    public final TextInputLayout remarksTextTitle;

    /**
     * The ScrollView is also held as its own field, apart from rootView. getRoot returns the outer
     * ConstraintLayout, not this view.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * selectedDate and selectedLRDate are TextViews that are distinct from invoiceDate and lrDate.
     * Text written to one pair does not appear in the other.
     */
    @NonNull
    public final TextView selectedDate;

    @NonNull
    public final TextView selectedLRDate;

    /**
     * Typed as AppCompatEditText despite its name, so it is editable text and not a plain
     * TextView. It is also not a TextInputEditText, which makes it one of two such fields, with
     * supplierNameView.
     */
    @NonNull
    public final AppCompatEditText supplierDetailTextView;

    /**
     * The binding sets no adapter and no layout manager on this RecyclerView. The caller must
     * supply both before any items can appear.
     */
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
     * Uses the platform android.widget.SearchView, not the AppCompat one. The layout must declare
     * that exact class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SearchView supplierSearch;

    @NonNull
    public final ConstraintLayout tempoFairLayout;

    @NonNull
    public final TextInputEditText tempoFairText;

    @NonNull
    public final TextInputLayout tempoFairTextTitle;

    @NonNull
    public final ConstraintLayout tokenNoLayout;

    @NonNull
    public final TextInputEditText tokenNoText;

    @NonNull
    public final TextInputLayout tokenNoTextTitle;

    @NonNull
    public final ConstraintLayout vehicleNoLayout;

    @NonNull
    public final TextInputEditText vehicleNoText;

    @NonNull
    public final TextInputLayout vehicleNoTextTitle;

    @NonNull
    public final ConstraintLayout weightLayout;

    @NonNull
    public final TextInputEditText weightText;

    /**
     * Last field in the alphabetical sequence. The constructor parameters and the argument list in
     * bind follow the same order.
     */
    @NonNull
    public final TextInputLayout weightTextTitle;

    /**
     * Private, so bind is the only way to create an instance. It stores the arguments with no
     * checks of its own and relies on bind having ruled out nulls. Many parameters share a type,
     * such as the ConstraintLayout containers. Two of those swapped in the call from bind would
     * still compile but point fields at the wrong views, so the parameter order and the argument
     * order must change together.
     */
    private FragmentParcelEntryHomeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout acknowledgmentLayout,
        @NonNull Button addToCartButton,
        @NonNull ConstraintLayout assetAmtLayout,
        @NonNull TextInputEditText assetAmtText,
        @NonNull TextInputLayout assetAmtTextTitle,
        @NonNull ImageView backButton,
        @NonNull ImageView calendarIcon,
        @NonNull Button clearButton,
        @NonNull ConstraintLayout cpNoLayout,
        @NonNull TextInputEditText cpNoText,
        @NonNull TextInputLayout cpNoTextTitle,
        @NonNull ConstraintLayout damagePaidLayout,
        @NonNull TextInputEditText damagePaidText,
        @NonNull TextInputLayout damagePaidTextTitle,
        @NonNull TextView dialogTitle,
        @NonNull ConstraintLayout dialogTitleLayout,
        @NonNull ConstraintLayout editableInvoiceDateLayout,
        @NonNull ConstraintLayout editableLRDateLayout,
        @NonNull ConstraintLayout freightLayout,
        @NonNull TextInputEditText freightText,
        @NonNull TextInputLayout freightTextTitle,
        @NonNull ConstraintLayout hamaliPaidLayout,
        @NonNull TextInputEditText hamaliPaidText,
        @NonNull TextInputLayout hamaliPaidTextTitle,
        @NonNull TextInputLayout invoiceAmount,
        @NonNull ConstraintLayout invoiceAmountLayout,
        @NonNull TextInputEditText invoiceAmountText,
        @NonNull TextView invoiceDate,
        @NonNull ConstraintLayout invoiceDateLayout,
        @NonNull TextInputLayout invoiceNumber,
        @NonNull ConstraintLayout invoiceNumberLayout,
        @NonNull TextInputEditText invoiceNumberText,
        @NonNull TextView lrDate,
        @NonNull ConstraintLayout lrDateLayout,
        @NonNull ConstraintLayout lrLayout,
        @NonNull TextInputEditText lrText,
        @NonNull TextInputLayout lrTextTitle,
        @NonNull ImageView lrcalendarIcon,
        @NonNull Guideline midLine,
        @NonNull ConstraintLayout noOfCasesLayout,
        @NonNull TextInputEditText noOfCasesText,
        @NonNull TextInputLayout noOfCasesTextTitle,
        @NonNull ConstraintLayout remarksLayout,
        @NonNull TextInputEditText remarksText,
        @NonNull TextInputLayout remarksTextTitle,
        @NonNull ScrollView scrollView,
        @NonNull TextView selectedDate,
        @NonNull TextView selectedLRDate,
        @NonNull AppCompatEditText supplierDetailTextView,
        @NonNull RecyclerView supplierList,
        @NonNull ConstraintLayout supplierNameLayout,
        @NonNull TextInputLayout supplierNameTitle,
        @NonNull AppCompatEditText supplierNameView,
        @NonNull ConstraintLayout supplierNameViewLayout,
        @NonNull SearchView supplierSearch,
        @NonNull ConstraintLayout tempoFairLayout,
        @NonNull TextInputEditText tempoFairText,
        @NonNull TextInputLayout tempoFairTextTitle,
        @NonNull ConstraintLayout tokenNoLayout,
        @NonNull TextInputEditText tokenNoText,
        @NonNull TextInputLayout tokenNoTextTitle,
        @NonNull ConstraintLayout vehicleNoLayout,
        @NonNull TextInputEditText vehicleNoText,
        @NonNull TextInputLayout vehicleNoTextTitle,
        @NonNull ConstraintLayout weightLayout,
        @NonNull TextInputEditText weightText,
        @NonNull TextInputLayout weightTextTitle) {
        // rootView is kept privately and exposed only through getRoot. The remaining assignments
        // copy each found view into its matching public field.
        this.rootView = rootView;
        this.acknowledgmentLayout = acknowledgmentLayout;
        this.addToCartButton = addToCartButton;
        this.assetAmtLayout = assetAmtLayout;
        this.assetAmtText = assetAmtText;
        this.assetAmtTextTitle = assetAmtTextTitle;
        this.backButton = backButton;
        this.calendarIcon = calendarIcon;
        this.clearButton = clearButton;
        this.cpNoLayout = cpNoLayout;
        this.cpNoText = cpNoText;
        this.cpNoTextTitle = cpNoTextTitle;
        this.damagePaidLayout = damagePaidLayout;
        this.damagePaidText = damagePaidText;
        this.damagePaidTextTitle = damagePaidTextTitle;
        this.dialogTitle = dialogTitle;
        this.dialogTitleLayout = dialogTitleLayout;
        this.editableInvoiceDateLayout = editableInvoiceDateLayout;
        this.editableLRDateLayout = editableLRDateLayout;
        this.freightLayout = freightLayout;
        this.freightText = freightText;
        this.freightTextTitle = freightTextTitle;
        this.hamaliPaidLayout = hamaliPaidLayout;
        this.hamaliPaidText = hamaliPaidText;
        this.hamaliPaidTextTitle = hamaliPaidTextTitle;
        this.invoiceAmount = invoiceAmount;
        this.invoiceAmountLayout = invoiceAmountLayout;
        this.invoiceAmountText = invoiceAmountText;
        this.invoiceDate = invoiceDate;
        this.invoiceDateLayout = invoiceDateLayout;
        this.invoiceNumber = invoiceNumber;
        this.invoiceNumberLayout = invoiceNumberLayout;
        this.invoiceNumberText = invoiceNumberText;
        this.lrDate = lrDate;
        this.lrDateLayout = lrDateLayout;
        this.lrLayout = lrLayout;
        this.lrText = lrText;
        this.lrTextTitle = lrTextTitle;
        this.lrcalendarIcon = lrcalendarIcon;
        this.midLine = midLine;
        this.noOfCasesLayout = noOfCasesLayout;
        this.noOfCasesText = noOfCasesText;
        this.noOfCasesTextTitle = noOfCasesTextTitle;
        this.remarksLayout = remarksLayout;
        this.remarksText = remarksText;
        this.remarksTextTitle = remarksTextTitle;
        this.scrollView = scrollView;
        this.selectedDate = selectedDate;
        this.selectedLRDate = selectedLRDate;
        this.supplierDetailTextView = supplierDetailTextView;
        this.supplierList = supplierList;
        this.supplierNameLayout = supplierNameLayout;
        this.supplierNameTitle = supplierNameTitle;
        this.supplierNameView = supplierNameView;
        this.supplierNameViewLayout = supplierNameViewLayout;
        this.supplierSearch = supplierSearch;
        this.tempoFairLayout = tempoFairLayout;
        this.tempoFairText = tempoFairText;
        this.tempoFairTextTitle = tempoFairTextTitle;
        this.tokenNoLayout = tokenNoLayout;
        this.tokenNoText = tokenNoText;
        this.tokenNoTextTitle = tokenNoTextTitle;
        this.vehicleNoLayout = vehicleNoLayout;
        this.vehicleNoText = vehicleNoText;
        this.vehicleNoTextTitle = vehicleNoTextTitle;
        this.weightLayout = weightLayout;
        this.weightText = weightText;
        // Last assignment. After this the object is never changed, because every field is final.
        this.weightTextTitle = weightTextTitle;
    }

    /**
     * Satisfies ViewBinding.getRoot while narrowing the return type from View to ConstraintLayout.
     * Callers that hold this class directly get the narrower type with no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind. A fragment usually hands this view back
        // from onCreateView.
        return rootView;
    }

    /**
     * Shortcut for the case with no parent. With a null parent the inflater has no ViewGroup to
     * build LayoutParams from, so the root's layout_ attributes are not applied until some later
     * caller adds the view to a container.
     */
    @NonNull
    public static FragmentParcelEntryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent means the parent is never touched. That is what makes
        // null acceptable here.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true with a null
     * parent, the call to addView throws NullPointerException after inflation has already
     * happened.
     */
    @NonNull
    public static FragmentParcelEntryHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. Given a
        // parent, the inflater still builds LayoutParams from it, and because the root is returned
        // rather than attached, root is the inflated ConstraintLayout and not the parent. That is
        // the type bind expects.
        View root = inflater.inflate(R.layout.fragment_parcel_entry_home, parent, false);
        // Attaching is done by hand after inflation so the result of inflate is always the
        // layout's own root. For example, inflate(inflater, container, true) adds root to
        // container and then binds that root, not the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failed lookup here leaves root already added to
        // parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, or an equivalent tree. Each lookup searches the
     * views beneath rootView, and at the end rootView itself is cast to ConstraintLayout.
     */
    @NonNull
    public static FragmentParcelEntryHomeBinding bind(@NonNull View rootView) {
        // Every child view is required; the first one not found ends in an exception naming its id.
        int id;
        // A labelled block stands in for a goto. Each break missingId skips the successful return
        // and lands on the throw below, while id still holds the last id tried.
        missingId: {
            // id is set before every lookup, so after a break it names exactly the view that
            // failed.
            id = R.id.acknowledgmentLayout;
            // findChildViewById is generic, so the type of the result comes from the local
            // variable. If the view with this id has another class, the implicit cast on this
            // assignment throws ClassCastException instead of returning null.
            ConstraintLayout acknowledgmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (acknowledgmentLayout == null) {
                break missingId;
            }

            // Lookups run in alphabetical order of their ids. When several views are missing, only
            // the first in this order is reported. For example, if both addToCartButton and
            // weightText are absent, the message names addToCartButton.
            id = R.id.addToCartButton;
            Button addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }

            // For example, if acknowledgmentLayout and addToCartButton are found but this lookup
            // returns null, id stays R.id.assetAmtLayout. The exception message then ends with
            // that id's resource name.
            id = R.id.assetAmtLayout;
            ConstraintLayout assetAmtLayout = ViewBindings.findChildViewById(rootView, id);
            if (assetAmtLayout == null) {
                break missingId;
            }

            id = R.id.assetAmtText;
            TextInputEditText assetAmtText = ViewBindings.findChildViewById(rootView, id);
            if (assetAmtText == null) {
                break missingId;
            }

            id = R.id.assetAmtTextTitle;
            TextInputLayout assetAmtTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (assetAmtTextTitle == null) {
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

            id = R.id.cpNoLayout;
            ConstraintLayout cpNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (cpNoLayout == null) {
                break missingId;
            }

            id = R.id.cpNoText;
            TextInputEditText cpNoText = ViewBindings.findChildViewById(rootView, id);
            if (cpNoText == null) {
                break missingId;
            }

            id = R.id.cpNoTextTitle;
            TextInputLayout cpNoTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (cpNoTextTitle == null) {
                break missingId;
            }

            id = R.id.damagePaidLayout;
            ConstraintLayout damagePaidLayout = ViewBindings.findChildViewById(rootView, id);
            if (damagePaidLayout == null) {
                break missingId;
            }

            id = R.id.damagePaidText;
            TextInputEditText damagePaidText = ViewBindings.findChildViewById(rootView, id);
            if (damagePaidText == null) {
                break missingId;
            }

            id = R.id.damagePaidTextTitle;
            TextInputLayout damagePaidTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (damagePaidTextTitle == null) {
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

            id = R.id.editableLRDateLayout;
            ConstraintLayout editableLRDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (editableLRDateLayout == null) {
                break missingId;
            }

            id = R.id.freightLayout;
            ConstraintLayout freightLayout = ViewBindings.findChildViewById(rootView, id);
            if (freightLayout == null) {
                break missingId;
            }

            id = R.id.freightText;
            TextInputEditText freightText = ViewBindings.findChildViewById(rootView, id);
            if (freightText == null) {
                break missingId;
            }

            id = R.id.freightTextTitle;
            TextInputLayout freightTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (freightTextTitle == null) {
                break missingId;
            }

            id = R.id.hamaliPaidLayout;
            ConstraintLayout hamaliPaidLayout = ViewBindings.findChildViewById(rootView, id);
            if (hamaliPaidLayout == null) {
                break missingId;
            }

            id = R.id.hamaliPaidText;
            TextInputEditText hamaliPaidText = ViewBindings.findChildViewById(rootView, id);
            if (hamaliPaidText == null) {
                break missingId;
            }

            id = R.id.hamaliPaidTextTitle;
            TextInputLayout hamaliPaidTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (hamaliPaidTextTitle == null) {
                break missingId;
            }

            // Looked up as a TextInputLayout, so the view with this id must be a TextInputLayout
            // or a subclass of it.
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

            id = R.id.lrDate;
            TextView lrDate = ViewBindings.findChildViewById(rootView, id);
            if (lrDate == null) {
                break missingId;
            }

            id = R.id.lrDateLayout;
            ConstraintLayout lrDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (lrDateLayout == null) {
                break missingId;
            }

            id = R.id.lrLayout;
            ConstraintLayout lrLayout = ViewBindings.findChildViewById(rootView, id);
            if (lrLayout == null) {
                break missingId;
            }

            id = R.id.lrText;
            TextInputEditText lrText = ViewBindings.findChildViewById(rootView, id);
            if (lrText == null) {
                break missingId;
            }

            id = R.id.lrTextTitle;
            TextInputLayout lrTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (lrTextTitle == null) {
                break missingId;
            }

            // The id has to match the lower-case spelling used in R; a different case is a
            // different identifier.
            id = R.id.lrcalendarIcon;
            ImageView lrcalendarIcon = ViewBindings.findChildViewById(rootView, id);
            if (lrcalendarIcon == null) {
                break missingId;
            }

            // A Guideline is a View, so it is found the same way as the visible widgets.
            id = R.id.midLine;
            Guideline midLine = ViewBindings.findChildViewById(rootView, id);
            if (midLine == null) {
                break missingId;
            }

            id = R.id.noOfCasesLayout;
            ConstraintLayout noOfCasesLayout = ViewBindings.findChildViewById(rootView, id);
            if (noOfCasesLayout == null) {
                break missingId;
            }

            id = R.id.noOfCasesText;
            TextInputEditText noOfCasesText = ViewBindings.findChildViewById(rootView, id);
            if (noOfCasesText == null) {
                break missingId;
            }

            id = R.id.noOfCasesTextTitle;
            TextInputLayout noOfCasesTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (noOfCasesTextTitle == null) {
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

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectedDate;
            TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
            if (selectedDate == null) {
                break missingId;
            }

            id = R.id.selectedLRDate;
            TextView selectedLRDate = ViewBindings.findChildViewById(rootView, id);
            if (selectedLRDate == null) {
                break missingId;
            }

            // Declared as AppCompatEditText. A TextInputEditText with this id would still pass,
            // because TextInputEditText extends AppCompatEditText.
            id = R.id.supplierDetailTextView;
            AppCompatEditText supplierDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (supplierDetailTextView == null) {
                break missingId;
            }

            // Only the RecyclerView reference is fetched. Adapter and scroll state are left at
            // whatever the inflated view holds.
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

            // The cast target is android.widget.SearchView, matching the import. An
            // androidx.appcompat SearchView with this id would fail the assignment.
            id = R.id.supplierSearch;
            SearchView supplierSearch = ViewBindings.findChildViewById(rootView, id);
            if (supplierSearch == null) {
                break missingId;
            }

            id = R.id.tempoFairLayout;
            ConstraintLayout tempoFairLayout = ViewBindings.findChildViewById(rootView, id);
            if (tempoFairLayout == null) {
                break missingId;
            }

            id = R.id.tempoFairText;
            TextInputEditText tempoFairText = ViewBindings.findChildViewById(rootView, id);
            if (tempoFairText == null) {
                break missingId;
            }

            id = R.id.tempoFairTextTitle;
            TextInputLayout tempoFairTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tempoFairTextTitle == null) {
                break missingId;
            }

            id = R.id.tokenNoLayout;
            ConstraintLayout tokenNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (tokenNoLayout == null) {
                break missingId;
            }

            id = R.id.tokenNoText;
            TextInputEditText tokenNoText = ViewBindings.findChildViewById(rootView, id);
            if (tokenNoText == null) {
                break missingId;
            }

            id = R.id.tokenNoTextTitle;
            TextInputLayout tokenNoTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (tokenNoTextTitle == null) {
                break missingId;
            }

            id = R.id.vehicleNoLayout;
            ConstraintLayout vehicleNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNoLayout == null) {
                break missingId;
            }

            id = R.id.vehicleNoText;
            TextInputEditText vehicleNoText = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNoText == null) {
                break missingId;
            }

            id = R.id.vehicleNoTextTitle;
            TextInputLayout vehicleNoTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (vehicleNoTextTitle == null) {
                break missingId;
            }

            id = R.id.weightLayout;
            ConstraintLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            id = R.id.weightText;
            TextInputEditText weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            // Final lookup. Reaching the return below means that every required view has been
            // found.
            id = R.id.weightTextTitle;
            TextInputLayout weightTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (weightTextTitle == null) {
                break missingId;
            }

            // The cast of rootView is the last check. A root that is not a ConstraintLayout throws
            // ClassCastException here, after all child lookups have passed.
            return new FragmentParcelEntryHomeBinding((ConstraintLayout) rootView,
                    acknowledgmentLayout, addToCartButton, assetAmtLayout, assetAmtText,
                    assetAmtTextTitle, backButton, calendarIcon, clearButton, cpNoLayout, cpNoText,
                    cpNoTextTitle, damagePaidLayout, damagePaidText, damagePaidTextTitle,
                    dialogTitle, dialogTitleLayout, editableInvoiceDateLayout,
                    editableLRDateLayout, freightLayout, freightText, freightTextTitle,
                    hamaliPaidLayout, hamaliPaidText, hamaliPaidTextTitle, invoiceAmount,
                    invoiceAmountLayout, invoiceAmountText, invoiceDate, invoiceDateLayout,
                    invoiceNumber, invoiceNumberLayout, invoiceNumberText, lrDate, lrDateLayout,
                    lrLayout, lrText, lrTextTitle, lrcalendarIcon, midLine, noOfCasesLayout,
                    noOfCasesText, noOfCasesTextTitle, remarksLayout, remarksText,
                    remarksTextTitle, scrollView, selectedDate, selectedLRDate,
                    supplierDetailTextView, supplierList, supplierNameLayout, supplierNameTitle,
                    supplierNameView, supplierNameViewLayout, supplierSearch, tempoFairLayout,
                    tempoFairText, tempoFairTextTitle, tokenNoLayout, tokenNoText, tokenNoTextTitle,
                    vehicleNoLayout, vehicleNoText, vehicleNoTextTitle, weightLayout, weightText,
                    weightTextTitle);
        }
        // getResourceName returns the qualified form package:type/entry, for example the package
        // followed by :id/ and the id's name. That lets the message identify the missing view
        // without any number lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers of bind and
        // inflate either get a fully populated binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
