/*
 * Holds typed references to twenty-one views of R.layout.fragment_grn_home and its
 * ConstraintLayout root, among them text views, two images, a button, a RecyclerView, a
 * SearchView, a CheckBox, a CardView and three Guidelines. Creation goes through inflate, which
 * inflates the layout and hands its root to bind. bind resolves every id under that root and
 * returns a holder only when all of them are found; otherwise it throws, naming the first absent
 * id. The holder keeps no other state, so all public fields stay fixed and non-null.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentGrnHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its ConstraintLayout type comes from the cast in bind, which throws
   * ClassCastException when the bound root is any other view class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView barcodeMapNote;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final TextView divisionNameTitle;

  @NonNull
  public final ImageView emptyCartIcon;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing. Holding a reference lets code
   * move the line, for example with setGuidelinePercent, and the views constrained to it move
   * along.
   */
  @NonNull
  public final Guideline ffTopGuideline;

  @NonNull
  public final Button grnHomeScanButton;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This is the framework android.widget.SearchView, not the AppCompat one, so the layout must
   * declare that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView itemsEmptyNote;

  @NonNull
  public final CardView locationDetailsCard;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout's view for this id must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView poCompleted;

  @NonNull
  public final ConstraintLayout poItemEmptyLayout;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final TextView selectedPoNumber;

  @NonNull
  public final CheckBox showAllItemCheckBox;

  @NonNull
  public final Guideline syncButtonGuideline;

  private FragmentGrnHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView barcodeMapNote, @NonNull TextView colon1, @NonNull TextView colon2,
      @NonNull TextView companyName, @NonNull TextView companyNameTitle,
      @NonNull TextView divisionName, @NonNull TextView divisionNameTitle,
      @NonNull ImageView emptyCartIcon, @NonNull Guideline ffTopGuideline,
      @NonNull Button grnHomeScanButton, @NonNull RecyclerView itemList,
      @NonNull SearchView itemSearch, @NonNull TextView itemsEmptyNote,
      @NonNull CardView locationDetailsCard, @NonNull AppCompatTextView poCompleted,
      @NonNull ConstraintLayout poItemEmptyLayout, @NonNull Guideline searchGuideline,
      @NonNull TextView selectedPoNumber, @NonNull CheckBox showAllItemCheckBox,
      @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barcodeMapNote = barcodeMapNote;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.divisionName = divisionName;
    this.divisionNameTitle = divisionNameTitle;
    this.emptyCartIcon = emptyCartIcon;
    this.ffTopGuideline = ffTopGuideline;
    this.grnHomeScanButton = grnHomeScanButton;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.itemsEmptyNote = itemsEmptyNote;
    this.locationDetailsCard = locationDetailsCard;
    this.poCompleted = poCompleted;
    this.poItemEmptyLayout = poItemEmptyLayout;
    this.searchGuideline = searchGuideline;
    this.selectedPoNumber = selectedPoNumber;
    this.showAllItemCheckBox = showAllItemCheckBox;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout parameters from a
    // container; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and the branch below attaches by hand, throwing NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_grn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrnHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids are checked in a fixed order, starting with backButton and ending with
      // syncButtonGuideline. If both itemList and colon2 are absent, colon2 is reported because
      // its check runs first.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcodeMapNote;
      TextView barcodeMapNote = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMapNote == null) {
        break missingId;
      }

      id = R.id.colon1;
      TextView colon1 = ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.colon2;
      TextView colon2 = ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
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

      id = R.id.emptyCartIcon;
      ImageView emptyCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartIcon == null) {
        break missingId;
      }

      // Guidelines are looked up like visible views and are just as required: a layout without
      // ffTopGuideline makes bind throw even though that guideline draws nothing.
      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      id = R.id.grnHomeScanButton;
      Button grnHomeScanButton = ViewBindings.findChildViewById(rootView, id);
      if (grnHomeScanButton == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemSearch;
      SearchView itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.itemsEmptyNote;
      TextView itemsEmptyNote = ViewBindings.findChildViewById(rootView, id);
      if (itemsEmptyNote == null) {
        break missingId;
      }

      id = R.id.locationDetailsCard;
      CardView locationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCard == null) {
        break missingId;
      }

      id = R.id.poCompleted;
      AppCompatTextView poCompleted = ViewBindings.findChildViewById(rootView, id);
      if (poCompleted == null) {
        break missingId;
      }

      id = R.id.poItemEmptyLayout;
      ConstraintLayout poItemEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (poItemEmptyLayout == null) {
        break missingId;
      }

      id = R.id.searchGuideline;
      Guideline searchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchGuideline == null) {
        break missingId;
      }

      id = R.id.selectedPoNumber;
      TextView selectedPoNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectedPoNumber == null) {
        break missingId;
      }

      id = R.id.showAllItemCheckBox;
      CheckBox showAllItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showAllItemCheckBox == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views. The arguments follow the
      // constructor's parameter order, and swapping two of the same type, such as colon1 and
      // colon2, would compile but bind the wrong views.
      return new FragmentGrnHomeBinding((ConstraintLayout) rootView, backButton, barcodeMapNote,
          colon1, colon2, companyName, companyNameTitle, divisionName, divisionNameTitle,
          emptyCartIcon, ffTopGuideline, grnHomeScanButton, itemList, itemSearch, itemsEmptyNote,
          locationDetailsCard, poCompleted, poItemEmptyLayout, searchGuideline, selectedPoNumber,
          showAllItemCheckBox, syncButtonGuideline);
    }
    // id still holds the value that failed, because each break leaves the block right after its
    // assignment. getResourceName turns that id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle a
    // layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
