/*
 * Holds typed references to the views of the confirm_count_dialog layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up twenty views by id in a fixed order and stops at the first one it cannot
 * find. Once bind returns, every public field is non-null and points into the same tree that
 * getRoot returns. The binding keeps no other state and never replaces these references.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Instances come only from bind, because the constructor is private, and each instance is tied to
 * one inflated tree.
 */
public final class ConfirmCountDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to RelativeLayout, so this is the
   * same object the caller supplied.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ConfirmStockTakeButton;

  @NonNull
  public final LinearLayout damageStockLayout;

  @NonNull
  public final TextView damagedStock;

  @NonNull
  public final Button dialogButtonNo;

  @NonNull
  public final Button dialogButtonYes;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView expiredStock;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutTotal;

  @NonNull
  public final TextView normalStock;

  @NonNull
  public final LinearLayout printConfirmLayout;

  @NonNull
  public final Button printTagButton;

  @NonNull
  public final LinearLayout stockCount;

  @NonNull
  public final TextView stockName;

  /**
   * textView16 and textView18 hold LinearLayouts, and textView20, textView22 and textView25 hold
   * ImageViews; code using them must treat them as those types.
   */
  @NonNull
  public final LinearLayout textView16;

  @NonNull
  public final LinearLayout textView18;

  @NonNull
  public final ImageView textView20;

  @NonNull
  public final ImageView textView22;

  @NonNull
  public final ImageView textView25;

  @NonNull
  public final TextView totalStock;

  /**
   * Only stores references that bind has already checked for null; it does no lookups or checks of
   * its own.
   */
  private ConfirmCountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ConfirmStockTakeButton, @NonNull LinearLayout damageStockLayout,
      @NonNull TextView damagedStock, @NonNull Button dialogButtonNo, @NonNull Button dialogButtonYes,
      @NonNull TextView dialogTitle, @NonNull TextView expiredStock,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutTotal,
      @NonNull TextView normalStock, @NonNull LinearLayout printConfirmLayout,
      @NonNull Button printTagButton, @NonNull LinearLayout stockCount, @NonNull TextView stockName,
      @NonNull LinearLayout textView16, @NonNull LinearLayout textView18,
      @NonNull ImageView textView20, @NonNull ImageView textView22, @NonNull ImageView textView25,
      @NonNull TextView totalStock) {
    this.rootView = rootView;
    this.ConfirmStockTakeButton = ConfirmStockTakeButton;
    this.damageStockLayout = damageStockLayout;
    this.damagedStock = damagedStock;
    this.dialogButtonNo = dialogButtonNo;
    this.dialogButtonYes = dialogButtonYes;
    this.dialogTitle = dialogTitle;
    this.expiredStock = expiredStock;
    this.linearLayout = linearLayout;
    this.linearLayoutTotal = linearLayoutTotal;
    this.normalStock = normalStock;
    this.printConfirmLayout = printConfirmLayout;
    this.printTagButton = printTagButton;
    this.stockCount = stockCount;
    this.stockName = stockName;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView25 = textView25;
    this.totalStock = totalStock;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view to add to a window or
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * from which to build layout params.
   */
  @NonNull
  public static ConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build layout params for the root.
   * Attaching is always handed down as false and done by hand afterwards, so with attachToParent
   * true the parent must be non-null or addView cannot be called on it.
   */
  @NonNull
  public static ConfirmCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_count_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in turn with ViewBindings.findChildViewById, which searches the views below
   * rootView. Each result is assigned to its declared type, so a view of another class under that
   * id fails with ClassCastException.
   */
  @NonNull
  public static ConfirmCountDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding that view's id, which the
    // code after the block turns into the error. The lookup order decides which id is reported.
    // For example, if damagedStock and totalStock are both absent but the two views before
    // damagedStock exist, id is R.id.damagedStock when the block is left.
    missingId: {
      id = R.id.ConfirmStockTakeButton;
      Button ConfirmStockTakeButton = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmStockTakeButton == null) {
        break missingId;
      }

      id = R.id.damageStockLayout;
      LinearLayout damageStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (damageStockLayout == null) {
        break missingId;
      }

      id = R.id.damagedStock;
      TextView damagedStock = ViewBindings.findChildViewById(rootView, id);
      if (damagedStock == null) {
        break missingId;
      }

      id = R.id.dialogButtonNo;
      Button dialogButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNo == null) {
        break missingId;
      }

      id = R.id.dialogButtonYes;
      Button dialogButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonYes == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.expiredStock;
      TextView expiredStock = ViewBindings.findChildViewById(rootView, id);
      if (expiredStock == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutTotal;
      LinearLayout linearLayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTotal == null) {
        break missingId;
      }

      id = R.id.normalStock;
      TextView normalStock = ViewBindings.findChildViewById(rootView, id);
      if (normalStock == null) {
        break missingId;
      }

      id = R.id.printConfirmLayout;
      LinearLayout printConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (printConfirmLayout == null) {
        break missingId;
      }

      id = R.id.printTagButton;
      Button printTagButton = ViewBindings.findChildViewById(rootView, id);
      if (printTagButton == null) {
        break missingId;
      }

      id = R.id.stockCount;
      LinearLayout stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.textView16;
      LinearLayout textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      LinearLayout textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      ImageView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      ImageView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView25;
      ImageView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.totalStock;
      TextView totalStock = ViewBindings.findChildViewById(rootView, id);
      if (totalStock == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast requires the layout's root element
      // to be a RelativeLayout.
      return new ConfirmCountDialogBinding((RelativeLayout) rootView, ConfirmStockTakeButton,
          damageStockLayout, damagedStock, dialogButtonNo, dialogButtonYes, dialogTitle,
          expiredStock, linearLayout, linearLayoutTotal, normalStock, printConfirmLayout,
          printTagButton, stockCount, stockName, textView16, textView18, textView20, textView22,
          textView25, totalStock);
    }
    // getResourceName gives the full name of the missing id, and the failure is raised as a
    // NullPointerException carrying that name instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
