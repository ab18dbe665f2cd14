/*
 * Holds typed references to the nineteen views of the bag_inventory_entry_dialog layout so callers
 * can reach them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and hands its root to bind, or from bind directly on a tree that is already inflated.
 * bind looks up eighteen child views by id in a fixed order and passes them, together with the
 * root cast to ConstraintLayout, to the private constructor. Every field is final and assigned
 * once, so the references stay tied to the one view tree the instance was bound to.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class BagInventoryEntryDialogBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are filled only from successful lookups in bind, so none of them is
   * null on a constructed instance.
   */
  @NonNull
  public final ImageView addBagIcon;

  @NonNull
  public final TextView addBagText;

  @NonNull
  public final RecyclerView bagList;

  @NonNull
  public final AppCompatEditText bagQuantity;

  @NonNull
  public final TextView bagSerialNumber;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final TextView bagWeight;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView fillAllButton;

  @NonNull
  public final EditText fillAllQuantity;

  @NonNull
  public final TextView fillAllText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final TextView totalQtyText;

  /**
   * Both guidelines are looked up like ordinary views, so a layout lacking either one makes bind
   * fail just as a missing button would.
   */
  @NonNull
  public final Guideline verticalLine;

  @NonNull
  public final Guideline verticalLine1;

  /**
   * Private so that instances come only from bind, which has already found each argument under the
   * same root.
   */
  private BagInventoryEntryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addBagIcon, @NonNull TextView addBagText, @NonNull RecyclerView bagList,
      @NonNull AppCompatEditText bagQuantity, @NonNull TextView bagSerialNumber,
      @NonNull TextView bagText, @NonNull TextView bagWeight, @NonNull View divider1,
      @NonNull View divider2, @NonNull Button doneButton, @NonNull ImageView fillAllButton,
      @NonNull EditText fillAllQuantity, @NonNull TextView fillAllText,
      @NonNull ConstraintLayout headerLayout, @NonNull Button resetButton,
      @NonNull TextView totalQtyText, @NonNull Guideline verticalLine,
      @NonNull Guideline verticalLine1) {
    this.rootView = rootView;
    this.addBagIcon = addBagIcon;
    this.addBagText = addBagText;
    this.bagList = bagList;
    this.bagQuantity = bagQuantity;
    this.bagSerialNumber = bagSerialNumber;
    this.bagText = bagText;
    this.bagWeight = bagWeight;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doneButton = doneButton;
    this.fillAllButton = fillAllButton;
    this.fillAllQuantity = fillAllQuantity;
    this.fillAllText = fillAllText;
    this.headerLayout = headerLayout;
    this.resetButton = resetButton;
    this.totalQtyText = totalQtyText;
    this.verticalLine = verticalLine;
    this.verticalLine1 = verticalLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance on every call, never a fresh inflation.
    return rootView;
  }

  @NonNull
  public static BagInventoryEntryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagInventoryEntryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params and the root is added by hand below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.bag_inventory_entry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, but the root itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static BagInventoryEntryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being checked, so after a break it names the absent view; for
    // example, if both bagList and doneButton are missing, bagList is checked first and only its
    // name is reported.
    missingId: {
      id = R.id.addBagIcon;
      // findChildViewById searches the root's descendants and skips the root itself, so an id
      // placed on the root would not satisfy this check.
      ImageView addBagIcon = ViewBindings.findChildViewById(rootView, id);
      if (addBagIcon == null) {
        break missingId;
      }

      id = R.id.addBagText;
      TextView addBagText = ViewBindings.findChildViewById(rootView, id);
      if (addBagText == null) {
        break missingId;
      }

      id = R.id.bagList;
      RecyclerView bagList = ViewBindings.findChildViewById(rootView, id);
      if (bagList == null) {
        break missingId;
      }

      id = R.id.bagQuantity;
      AppCompatEditText bagQuantity = ViewBindings.findChildViewById(rootView, id);
      if (bagQuantity == null) {
        break missingId;
      }

      id = R.id.bagSerialNumber;
      TextView bagSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (bagSerialNumber == null) {
        break missingId;
      }

      id = R.id.bagText;
      TextView bagText = ViewBindings.findChildViewById(rootView, id);
      if (bagText == null) {
        break missingId;
      }

      id = R.id.bagWeight;
      TextView bagWeight = ViewBindings.findChildViewById(rootView, id);
      if (bagWeight == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fillAllButton;
      ImageView fillAllButton = ViewBindings.findChildViewById(rootView, id);
      if (fillAllButton == null) {
        break missingId;
      }

      id = R.id.fillAllQuantity;
      EditText fillAllQuantity = ViewBindings.findChildViewById(rootView, id);
      if (fillAllQuantity == null) {
        break missingId;
      }

      id = R.id.fillAllText;
      TextView fillAllText = ViewBindings.findChildViewById(rootView, id);
      if (fillAllText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.totalQtyText;
      TextView totalQtyText = ViewBindings.findChildViewById(rootView, id);
      if (totalQtyText == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since it has no required id of its own.
      return new BagInventoryEntryDialogBinding((ConstraintLayout) rootView, addBagIcon, addBagText,
          bagList, bagQuantity, bagSerialNumber, bagText, bagWeight, divider1, divider2, doneButton,
          fillAllButton, fillAllQuantity, fillAllText, headerLayout, resetButton, totalQtyText,
          verticalLine, verticalLine1);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
