/*
 * Binds the grn_date_picker_dialog layout to final fields: a DatePicker with a title, back and
 * info icons, done and remove-date buttons, and a layout Guideline. inflate builds the tree and
 * calls bind. bind resolves each child by id in turn and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button doneButton;

  /**
   * A Guideline is a constraint helper, but bind looks it up like any other view, so the layout
   * must still give it this id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final Button removeDate;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private GrnDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull DatePicker datePicker,
      @NonNull TextView dialogTitle, @NonNull Button doneButton, @NonNull Guideline guideline,
      @NonNull ImageView infoIcon, @NonNull Button removeDate) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.datePicker = datePicker;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.guideline = guideline;
    this.infoIcon = infoIcon;
    this.removeDate = removeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the attach step below is separate; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.grn_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnDatePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break carries the missing view's id out of the block.
    // Example: if backButton, datePicker, dialogTitle and doneButton are found but guideline is
    // not, the block exits with id = R.id.guideline, and infoIcon and removeDate are never
    // searched.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.removeDate;
      Button removeDate = ViewBindings.findChildViewById(rootView, id);
      if (removeDate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new GrnDatePickerDialogBinding((ConstraintLayout) rootView, backButton, datePicker,
          dialogTitle, doneButton, guideline, infoIcon, removeDate);
    }
    // The resource name, in package:type/entry form, makes the exception message readable instead
    // of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
