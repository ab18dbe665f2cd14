/*
 * Binds the sales_bill_list layout, a ConstraintLayout root holding 26 required views: TextViews,
 * ImageButtons, CardViews, RecyclerViews, a ProgressBar, a HorizontalScrollView, a nested
 * ConstraintLayout and two Guidelines. inflate builds the tree and hands its root to bind. bind
 * resolves each view by id in a fixed order and passes them all to the private constructor.
 * Callers use the public fields directly, and any absent view aborts binding with a
 * NullPointerException naming its id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class SalesBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedDate;

  @NonNull
  public final TextView assignedDateText;

  @NonNull
  public final TextView billedQty;

  /**
   * Declared as a TextView, so the view carrying this id must be a TextView or subclass for the
   * lookup's assignment to succeed.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageButton invoiceArrowDown;

  @NonNull
  public final ImageButton invoiceArrowUp;

  @NonNull
  public final CardView invoiceCard;

  @NonNull
  public final TextView invoiceNo;

  @NonNull
  public final TextView invoiceNoText;

  @NonNull
  public final RecyclerView itemInvoice;

  @NonNull
  public final TextView pickSlipNoText;

  @NonNull
  public final TextView pickedQty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton repArrowDown;

  @NonNull
  public final ImageButton repArrowUp;

  @NonNull
  public final CardView repCard;

  @NonNull
  public final RecyclerView repList;

  @NonNull
  public final TextView repName;

  @NonNull
  public final HorizontalScrollView repNameScroll;

  @NonNull
  public final TextView repNameText;

  @NonNull
  public final TextView repNames;

  @NonNull
  public final TextView totalItem;

  @NonNull
  public final TextView totalItemText;

  /**
   * A separate ConstraintLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout unPickedLayout;

  @NonNull
  public final Guideline verticalLine1;

  @NonNull
  public final Guideline verticalLine2;

  /**
   * Parameters follow the same order as the arguments in bind. Most are TextViews, so misordering
   * two of them would still compile but attach fields to the wrong views.
   */
  private SalesBillListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView assignedDate,
      @NonNull TextView assignedDateText, @NonNull TextView billedQty, @NonNull TextView divider,
      @NonNull ImageButton invoiceArrowDown, @NonNull ImageButton invoiceArrowUp,
      @NonNull CardView invoiceCard, @NonNull TextView invoiceNo, @NonNull TextView invoiceNoText,
      @NonNull RecyclerView itemInvoice, @NonNull TextView pickSlipNoText,
      @NonNull TextView pickedQty, @NonNull ProgressBar progressBar,
      @NonNull ImageButton repArrowDown, @NonNull ImageButton repArrowUp,
      @NonNull CardView repCard, @NonNull RecyclerView repList, @NonNull TextView repName,
      @NonNull HorizontalScrollView repNameScroll, @NonNull TextView repNameText,
      @NonNull TextView repNames, @NonNull TextView totalItem, @NonNull TextView totalItemText,
      @NonNull ConstraintLayout unPickedLayout, @NonNull Guideline verticalLine1,
      @NonNull Guideline verticalLine2) {
    this.rootView = rootView;
    this.assignedDate = assignedDate;
    this.assignedDateText = assignedDateText;
    this.billedQty = billedQty;
    this.divider = divider;
    this.invoiceArrowDown = invoiceArrowDown;
    this.invoiceArrowUp = invoiceArrowUp;
    this.invoiceCard = invoiceCard;
    this.invoiceNo = invoiceNo;
    this.invoiceNoText = invoiceNoText;
    this.itemInvoice = itemInvoice;
    this.pickSlipNoText = pickSlipNoText;
    this.pickedQty = pickedQty;
    this.progressBar = progressBar;
    this.repArrowDown = repArrowDown;
    this.repArrowUp = repArrowUp;
    this.repCard = repCard;
    this.repList = repList;
    this.repName = repName;
    this.repNameScroll = repNameScroll;
    this.repNameText = repNameText;
    this.repNames = repNames;
    this.totalItem = totalItem;
    this.totalItemText = totalItemText;
    this.unPickedLayout = unPickedLayout;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the exact root passed to
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root carries no container layout
   * parameters.
   */
  @NonNull
  public static SalesBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false yields parent-suited layout parameters and
    // returns the inflated root rather than the parent. addView then attaches it, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sales_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesBillListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The 26 lookups run in the order written, and any null result breaks out with id still naming
    // that view. For example, if both progressBar and repList are absent, progressBar is tried
    // first, so the message names progressBar and repList is never looked up.
    missingId: {
      id = R.id.assignedDate;
      // The lookup's generic return is cast to the declared local type on assignment. A view that
      // exists under this id but has another type throws a ClassCastException here rather than
      // reaching the missing-view path.
      TextView assignedDate = ViewBindings.findChildViewById(rootView, id);
      if (assignedDate == null) {
        break missingId;
      }

      id = R.id.assignedDateText;
      TextView assignedDateText = ViewBindings.findChildViewById(rootView, id);
      if (assignedDateText == null) {
        break missingId;
      }

      id = R.id.billedQty;
      TextView billedQty = ViewBindings.findChildViewById(rootView, id);
      if (billedQty == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.invoiceArrowDown;
      ImageButton invoiceArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (invoiceArrowDown == null) {
        break missingId;
      }

      id = R.id.invoiceArrowUp;
      ImageButton invoiceArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (invoiceArrowUp == null) {
        break missingId;
      }

      id = R.id.invoiceCard;
      CardView invoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCard == null) {
        break missingId;
      }

      id = R.id.invoiceNo;
      TextView invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoiceNoText;
      TextView invoiceNoText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoText == null) {
        break missingId;
      }

      id = R.id.itemInvoice;
      RecyclerView itemInvoice = ViewBindings.findChildViewById(rootView, id);
      if (itemInvoice == null) {
        break missingId;
      }

      id = R.id.pickSlipNoText;
      TextView pickSlipNoText = ViewBindings.findChildViewById(rootView, id);
      if (pickSlipNoText == null) {
        break missingId;
      }

      id = R.id.pickedQty;
      TextView pickedQty = ViewBindings.findChildViewById(rootView, id);
      if (pickedQty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repArrowDown;
      ImageButton repArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (repArrowDown == null) {
        break missingId;
      }

      id = R.id.repArrowUp;
      ImageButton repArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (repArrowUp == null) {
        break missingId;
      }

      id = R.id.repCard;
      CardView repCard = ViewBindings.findChildViewById(rootView, id);
      if (repCard == null) {
        break missingId;
      }

      id = R.id.repList;
      RecyclerView repList = ViewBindings.findChildViewById(rootView, id);
      if (repList == null) {
        break missingId;
      }

      id = R.id.repName;
      TextView repName = ViewBindings.findChildViewById(rootView, id);
      if (repName == null) {
        break missingId;
      }

      id = R.id.repNameScroll;
      HorizontalScrollView repNameScroll = ViewBindings.findChildViewById(rootView, id);
      if (repNameScroll == null) {
        break missingId;
      }

      id = R.id.repNameText;
      TextView repNameText = ViewBindings.findChildViewById(rootView, id);
      if (repNameText == null) {
        break missingId;
      }

      id = R.id.repNames;
      TextView repNames = ViewBindings.findChildViewById(rootView, id);
      if (repNames == null) {
        break missingId;
      }

      id = R.id.totalItem;
      TextView totalItem = ViewBindings.findChildViewById(rootView, id);
      if (totalItem == null) {
        break missingId;
      }

      id = R.id.totalItemText;
      TextView totalItemText = ViewBindings.findChildViewById(rootView, id);
      if (totalItemText == null) {
        break missingId;
      }

      id = R.id.unPickedLayout;
      ConstraintLayout unPickedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unPickedLayout == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      Guideline verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException after
      // all lookups have succeeded.
      return new SalesBillListBinding((ConstraintLayout) rootView, assignedDate, assignedDateText,
          billedQty, divider, invoiceArrowDown, invoiceArrowUp, invoiceCard, invoiceNo, invoiceNoText,
          itemInvoice, pickSlipNoText, pickedQty, progressBar, repArrowDown, repArrowUp, repCard,
          repList, repName, repNameScroll, repNameText, repNames, totalItem, totalItemText,
          unPickedLayout, verticalLine1, verticalLine2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/entry
    // name, and that name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
