/*
 * Binds the views of a layout whose root is a ConstraintLayout (editable text fields with their
 * TextInputLayout wrappers, a list, a search view, two buttons and two nested constraint layouts)
 * to typed fields. Both inflate methods inflate the layout and end in bind, which resolves each
 * child by id in field order and passes them all to the private constructor. A missing id stops
 * the binding with an exception naming that id, so an instance exists only when every view was
 * found.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * All view fields are final and set only in the private constructor, so an instance always
 * reflects the views found when bind ran.
 */
public final class FragmentItemFilterBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText locationDetailTextView;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextInputLayout locationNameTitle;

  @NonNull
  public final SearchView locationSearch;

  @NonNull
  public final Button rackLocAdd;

  @NonNull
  public final TextInputLayout rackLocationNameTitle;

  @NonNull
  public final AppCompatEditText rackTextView;

  @NonNull
  public final Button saveFiltersButton;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final TextInputLayout shelfLocationNameTitle;

  @NonNull
  public final AppCompatEditText shelfTextView;

  @NonNull
  public final TextInputLayout virtualLocationNameTitle;

  @NonNull
  public final AppCompatEditText virtualLocationTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private FragmentItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText locationDetailTextView,
      @NonNull ConstraintLayout locationLayout, @NonNull RecyclerView locationList,
      @NonNull TextInputLayout locationNameTitle, @NonNull SearchView locationSearch,
      @NonNull Button rackLocAdd, @NonNull TextInputLayout rackLocationNameTitle,
      @NonNull AppCompatEditText rackTextView, @NonNull Button saveFiltersButton,
      @NonNull ConstraintLayout searchLayout, @NonNull TextInputLayout shelfLocationNameTitle,
      @NonNull AppCompatEditText shelfTextView, @NonNull TextInputLayout virtualLocationNameTitle,
      @NonNull AppCompatEditText virtualLocationTextView) {
    this.rootView = rootView;
    this.locationDetailTextView = locationDetailTextView;
    this.locationLayout = locationLayout;
    this.locationList = locationList;
    this.locationNameTitle = locationNameTitle;
    this.locationSearch = locationSearch;
    this.rackLocAdd = rackLocAdd;
    this.rackLocationNameTitle = rackLocationNameTitle;
    this.rackTextView = rackTextView;
    this.saveFiltersButton = saveFiltersButton;
    this.searchLayout = searchLayout;
    this.shelfLocationNameTitle = shelfLocationNameTitle;
    this.shelfTextView = shelfTextView;
    this.virtualLocationNameTitle = virtualLocationNameTitle;
    this.virtualLocationTextView = virtualLocationTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the inflater returns the new root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_item_filter, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null; rootView must be a ConstraintLayout, a cast that runs only after all 14
   * child lookups succeed.
   */
  @NonNull
  public static FragmentItemFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw with id holding the failed lookup's
    // identifier; for example, if searchLayout is missing, the message names searchLayout and the
    // four lookups after it are skipped.
    missingId: {
      id = R.id.locationDetailTextView;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      AppCompatEditText locationDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailTextView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationList;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.locationNameTitle;
      TextInputLayout locationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTitle == null) {
        break missingId;
      }

      id = R.id.locationSearch;
      SearchView locationSearch = ViewBindings.findChildViewById(rootView, id);
      if (locationSearch == null) {
        break missingId;
      }

      id = R.id.rackLocAdd;
      Button rackLocAdd = ViewBindings.findChildViewById(rootView, id);
      if (rackLocAdd == null) {
        break missingId;
      }

      id = R.id.rackLocationNameTitle;
      TextInputLayout rackLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (rackLocationNameTitle == null) {
        break missingId;
      }

      id = R.id.rackTextView;
      AppCompatEditText rackTextView = ViewBindings.findChildViewById(rootView, id);
      if (rackTextView == null) {
        break missingId;
      }

      id = R.id.saveFiltersButton;
      Button saveFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFiltersButton == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.shelfLocationNameTitle;
      TextInputLayout shelfLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shelfLocationNameTitle == null) {
        break missingId;
      }

      id = R.id.shelfTextView;
      AppCompatEditText shelfTextView = ViewBindings.findChildViewById(rootView, id);
      if (shelfTextView == null) {
        break missingId;
      }

      id = R.id.virtualLocationNameTitle;
      TextInputLayout virtualLocationNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualLocationNameTitle == null) {
        break missingId;
      }

      id = R.id.virtualLocationTextView;
      AppCompatEditText virtualLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (virtualLocationTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor, since several parameters share a type and a
      // swap would still compile.
      return new FragmentItemFilterBinding((ConstraintLayout) rootView, locationDetailTextView,
          locationLayout, locationList, locationNameTitle, locationSearch, rackLocAdd,
          rackLocationNameTitle, rackTextView, saveFiltersButton, searchLayout,
          shelfLocationNameTitle, shelfTextView, virtualLocationNameTitle, virtualLocationTextView);
    }
    // The resource name is looked up only on this failure path, so a successful bind does no extra
    // resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
