/*
 * Binds the verify home layout, whose root is a ConstraintLayout, to typed fields. These cover
 * company and division name labels, an item search view with a mode button, an item RecyclerView,
 * a camera preview frame with a floating camera button, a scan message label and layout
 * guidelines. Inflating goes through bind, which resolves every required view in declaration order
 * and throws, naming the first id it cannot find. A binding exists only when all sixteen views
 * resolved, so none of its fields is null.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SearchView;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSpVerifyHomeBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ConstraintLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Guideline ffTopGuideline;

  @NonNull
  public final FloatingActionButton floatingCamera;

  /**
   * A plain FrameLayout bound by id; this class only exposes it and places nothing inside it.
   */
  @NonNull
  public final FrameLayout itemCameraPreview;

  @NonNull
  public final RecyclerView itemList;

  /**
   * This is android.widget.SearchView, so the layout's itemSearch must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final CardView locationDetailsCard;

  @NonNull
  public final TextView scanMessageView;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton searchModeButton;

  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * The constructor is private, so instances come only from bind, after each argument has passed
   * its null check.
   */
  private FragmentSpVerifyHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView colon1,
      @NonNull TextView colon2, @NonNull TextView companyName, @NonNull TextView companyNameTitle,
      @NonNull TextView divisionName, @NonNull TextView divisionNameTitle,
      @NonNull Guideline ffTopGuideline, @NonNull FloatingActionButton floatingCamera,
      @NonNull FrameLayout itemCameraPreview, @NonNull RecyclerView itemList,
      @NonNull SearchView itemSearch, @NonNull CardView locationDetailsCard,
      @NonNull TextView scanMessageView, @NonNull Guideline searchGuideline,
      @NonNull ImageButton searchModeButton, @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.divisionName = divisionName;
    this.divisionNameTitle = divisionNameTitle;
    this.ffTopGuideline = ffTopGuideline;
    this.floatingCamera = floatingCamera;
    this.itemCameraPreview = itemCameraPreview;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.locationDetailsCard = locationDetailsCard;
    this.scanMessageView = scanMessageView;
    this.searchGuideline = searchGuideline;
    this.searchModeButton = searchModeButton;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpVerifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpVerifyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true it is added with
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sp_verify_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpVerifyHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so leaving the block keeps the failing view's id. For
      // example, if colon1 resolves but colon2 does not, id stays R.id.colon2 and the exception
      // names colon2's resource.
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

      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      // The lookup uses the layout id floating_camera, whose form differs from the field name, so
      // searching the layout for the field name will not find it.
      id = R.id.floating_camera;
      FloatingActionButton floatingCamera = ViewBindings.findChildViewById(rootView, id);
      if (floatingCamera == null) {
        break missingId;
      }

      id = R.id.itemCameraPreview;
      FrameLayout itemCameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (itemCameraPreview == null) {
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

      id = R.id.locationDetailsCard;
      CardView locationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCard == null) {
        break missingId;
      }

      id = R.id.scanMessageView;
      TextView scanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageView == null) {
        break missingId;
      }

      id = R.id.searchGuideline;
      Guideline searchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (searchGuideline == null) {
        break missingId;
      }

      id = R.id.searchModeButton;
      ImageButton searchModeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchModeButton == null) {
        break missingId;
      }

      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      return new FragmentSpVerifyHomeBinding((ConstraintLayout) rootView, colon1, colon2,
          companyName, companyNameTitle, divisionName, divisionNameTitle, ffTopGuideline,
          floatingCamera, itemCameraPreview, itemList, itemSearch, locationDetailsCard,
          scanMessageView, searchGuideline, searchModeButton, syncButtonGuideline);
    }
    // The numeric id is resolved to its resource name so that the exception tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
