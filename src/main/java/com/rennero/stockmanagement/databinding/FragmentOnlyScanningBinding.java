/*
 * Ties the scanning screen's layout to typed references for its lists, buttons, location card,
 * empty-state views and text labels. inflate produces the root and bind checks seventeen children
 * by id in a fixed order, creating the object only when every one exists. None of the public
 * fields aliases the root, so every one of them comes from an id lookup with its own null check.
 * The private constructor means each instance holds non-null references throughout.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentOnlyScanningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditList;

  /**
   * Found by id like the other children, unlike the root itself, so it is a nested
   * ConstraintLayout and not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button confirmCountButton;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * A nested ConstraintLayout obtained by id. A view with this id of any other type makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyNote;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CardView locationDetailsCard;

  @NonNull
  public final TextView mismatchBarcodes;

  @NonNull
  public final TextView rackName;

  @NonNull
  public final TextView rackNameTitle;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView scannedItemCount;

  @NonNull
  public final RecyclerView scannedItemList;

  @NonNull
  public final TextView scannedItemQty;

  @NonNull
  public final TextView shelfName;

  @NonNull
  public final TextView shelfNameTitle;

  /**
   * Reachable only from bind, after all seventeen lookups have succeeded.
   */
  private FragmentOnlyScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditList, @NonNull ConstraintLayout bottomLayout,
      @NonNull Button confirmCountButton, @NonNull ImageView emptyIcon,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyNote,
      @NonNull TextView emptyText, @NonNull CardView locationDetailsCard,
      @NonNull TextView mismatchBarcodes, @NonNull TextView rackName,
      @NonNull TextView rackNameTitle, @NonNull Button scanButton,
      @NonNull TextView scannedItemCount, @NonNull RecyclerView scannedItemList,
      @NonNull TextView scannedItemQty, @NonNull TextView shelfName,
      @NonNull TextView shelfNameTitle) {
    this.rootView = rootView;
    this.auditList = auditList;
    this.bottomLayout = bottomLayout;
    this.confirmCountButton = confirmCountButton;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.emptyNote = emptyNote;
    this.emptyText = emptyText;
    this.locationDetailsCard = locationDetailsCard;
    this.mismatchBarcodes = mismatchBarcodes;
    this.rackName = rackName;
    this.rackNameTitle = rackNameTitle;
    this.scanButton = scanButton;
    this.scannedItemCount = scannedItemCount;
    this.scannedItemList = scannedItemList;
    this.scannedItemQty = scannedItemQty;
    this.shelfName = shelfName;
    this.shelfNameTitle = shelfNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlyScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlyScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, so the returned view is the layout
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_only_scanning, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which missing view is named. If emptyIcon and shelfName were both
   * absent, the exception would name emptyIcon, since bind stops at the first null.
   */
  @NonNull
  public static FragmentOnlyScanningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failing check breaks here with id still set to that lookup's id.
    missingId: {
      id = R.id.auditList;
      RecyclerView auditList = ViewBindings.findChildViewById(rootView, id);
      if (auditList == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirmCountButton;
      Button confirmCountButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmCountButton == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyNote;
      TextView emptyNote = ViewBindings.findChildViewById(rootView, id);
      if (emptyNote == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.locationDetailsCard;
      CardView locationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCard == null) {
        break missingId;
      }

      id = R.id.mismatchBarcodes;
      TextView mismatchBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (mismatchBarcodes == null) {
        break missingId;
      }

      id = R.id.rackName;
      TextView rackName = ViewBindings.findChildViewById(rootView, id);
      if (rackName == null) {
        break missingId;
      }

      id = R.id.rackNameTitle;
      TextView rackNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (rackNameTitle == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scannedItemCount;
      TextView scannedItemCount = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemCount == null) {
        break missingId;
      }

      id = R.id.scannedItemList;
      RecyclerView scannedItemList = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemList == null) {
        break missingId;
      }

      id = R.id.scannedItemQty;
      TextView scannedItemQty = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemQty == null) {
        break missingId;
      }

      id = R.id.shelfName;
      TextView shelfName = ViewBindings.findChildViewById(rootView, id);
      if (shelfName == null) {
        break missingId;
      }

      id = R.id.shelfNameTitle;
      TextView shelfNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (shelfNameTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout. This runs only
      // after all lookups have succeeded.
      return new FragmentOnlyScanningBinding((ConstraintLayout) rootView, auditList, bottomLayout,
          confirmCountButton, emptyIcon, emptyLayout, emptyNote, emptyText, locationDetailsCard,
          mismatchBarcodes, rackName, rackNameTitle, scanButton, scannedItemCount, scannedItemList,
          scannedItemQty, shelfName, shelfNameTitle);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
