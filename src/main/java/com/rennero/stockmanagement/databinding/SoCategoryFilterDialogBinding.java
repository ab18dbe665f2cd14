/*
 * Holds typed references to the views of the so_category_filter_dialog layout. The layout has a
 * header and title, a parameter name with a RecyclerView of values, a select-all checkbox, and
 * back, clear and apply buttons. inflate reads the layout, attaches it only if asked, and passes
 * the root to bind. bind looks up twelve child ids in a fixed order and returns an instance only
 * when every lookup succeeds. Otherwise it throws naming the first missing id. getRoot returns the
 * outer ConstraintLayout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SoCategoryFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout categoryListLayout;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ConstraintLayout filterCategoryHeader;

  @NonNull
  public final ConstraintLayout filterHeader;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView paramName;

  /**
   * Only the reference is held; this class sets no adapter on paramValueList.
   */
  @NonNull
  public final RecyclerView paramValueList;

  /**
   * rootLayout is a child found by id like the other fields, separate from the private rootView
   * that getRoot returns; code that wants the dialog's outer view should use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox selectAllCheckbox;

  /**
   * Private, so bind is the only way to get an instance, and each parameter has been null-checked
   * before it arrives.
   */
  private SoCategoryFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull ImageView backButton,
      @NonNull ConstraintLayout categoryListLayout, @NonNull Button clearButton,
      @NonNull ConstraintLayout filterCategoryHeader, @NonNull ConstraintLayout filterHeader,
      @NonNull TextView filterTitle, @NonNull ConstraintLayout footerLayout,
      @NonNull TextView paramName, @NonNull RecyclerView paramValueList,
      @NonNull ConstraintLayout rootLayout, @NonNull CheckBox selectAllCheckbox) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backButton = backButton;
    this.categoryListLayout = categoryListLayout;
    this.clearButton = clearButton;
    this.filterCategoryHeader = filterCategoryHeader;
    this.filterHeader = filterHeader;
    this.filterTitle = filterTitle;
    this.footerLayout = footerLayout;
    this.paramName = paramName;
    this.paramValueList = paramValueList;
    this.rootLayout = rootLayout;
    this.selectAllCheckbox = selectAllCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoCategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoCategoryFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply LayoutParams without attaching, so bind gets the
    // layout root; attaching happens below.
    View root = inflater.inflate(R.layout.so_category_filter_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoCategoryFilterDialogBinding bind(@NonNull View rootView) {
    // Holds the id under test at each step, so after a break it names the absent view.
    int id;
    // Lookups run from applyButton to selectAllCheckbox; if several views are absent, the one
    // earliest in this sequence is reported.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.categoryListLayout;
      ConstraintLayout categoryListLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryListLayout == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.filterCategoryHeader;
      ConstraintLayout filterCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryHeader == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      ConstraintLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.paramName;
      TextView paramName = ViewBindings.findChildViewById(rootView, id);
      if (paramName == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than breaking out of the block.
      id = R.id.paramValueList;
      RecyclerView paramValueList = ViewBindings.findChildViewById(rootView, id);
      if (paramValueList == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.selectAllCheckbox;
      CheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new SoCategoryFilterDialogBinding((ConstraintLayout) rootView, applyButton, backButton,
          categoryListLayout, clearButton, filterCategoryHeader, filterHeader, filterTitle,
          footerLayout, paramName, paramValueList, rootLayout, selectAllCheckbox);
    }
    // Resolves the failing id to its resource name, for example
    // "com.rennero.stockmanagement:id/paramName", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, callers receive either a complete binding or an exception, never a
    // partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
