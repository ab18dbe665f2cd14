/*
 * Binds the free-flow fragment's layout, about two dozen views, to public final fields. The views
 * cover an audit spinner and its controls, item and location lists, a search area, camera widgets,
 * rack and shelf labels and three guidelines. Both inflate overloads build the view tree and hand
 * the root to bind. bind looks up every child in turn and passes them, in the same order, to the
 * private constructor. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that id, so a returned instance never holds a null view.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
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

public final class FragmentFreeFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner auditSpinner;

  /**
   * A nested ConstraintLayout found by id, a different object from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout auditSwitchLayout;

  @NonNull
  public final TextView auditText;

  @NonNull
  public final Button endAudit;

  /**
   * Guidelines are looked up and required like any other child, so removing one from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline ffTopGuideline;

  /**
   * Bound from the id floating_camera; the field name drops the underscores, so searching the
   * layout needs the original id.
   */
  @NonNull
  public final FloatingActionButton floatingCamera;

  /**
   * Bound from the id item_camera_preview, written without underscores in the field name.
   */
  @NonNull
  public final FrameLayout itemCameraPreview;

  /**
   * A RecyclerView, while locationList below is a ListView, so each takes its own adapter type and
   * the two cannot share one.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView itemsEmptyNote;

  @NonNull
  public final CardView locationDetailsCard;

  @NonNull
  public final ListView locationList;

  @NonNull
  public final TextView pendingAuditNote;

  @NonNull
  public final TextView practiceModeNote;

  @NonNull
  public final TextView rackName;

  @NonNull
  public final TextView rackNameTitle;

  @NonNull
  public final TextView scanMessageView;

  /**
   * A second nested ConstraintLayout, separate from auditSwitchLayout and from the root.
   */
  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final Guideline searchGuideline;

  @NonNull
  public final ImageButton searchModeButton;

  @NonNull
  public final TextView shelfName;

  @NonNull
  public final TextView shelfNameTitle;

  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * Parameters must stay in the order used by the call in bind; runs of same-typed TextViews, such
   * as pendingAuditNote through scanMessageView, would still compile if swapped and silently bind
   * the wrong views.
   */
  private FragmentFreeFlowBinding(@NonNull ConstraintLayout rootView, @NonNull Spinner auditSpinner,
      @NonNull ConstraintLayout auditSwitchLayout, @NonNull TextView auditText,
      @NonNull Button endAudit, @NonNull Guideline ffTopGuideline,
      @NonNull FloatingActionButton floatingCamera, @NonNull FrameLayout itemCameraPreview,
      @NonNull RecyclerView itemList, @NonNull SearchView itemSearch,
      @NonNull TextView itemsEmptyNote, @NonNull CardView locationDetailsCard,
      @NonNull ListView locationList, @NonNull TextView pendingAuditNote,
      @NonNull TextView practiceModeNote, @NonNull TextView rackName,
      @NonNull TextView rackNameTitle, @NonNull TextView scanMessageView,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull Guideline searchGuideline,
      @NonNull ImageButton searchModeButton, @NonNull TextView shelfName,
      @NonNull TextView shelfNameTitle, @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.auditSpinner = auditSpinner;
    this.auditSwitchLayout = auditSwitchLayout;
    this.auditText = auditText;
    this.endAudit = endAudit;
    this.ffTopGuideline = ffTopGuideline;
    this.floatingCamera = floatingCamera;
    this.itemCameraPreview = itemCameraPreview;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.itemsEmptyNote = itemsEmptyNote;
    this.locationDetailsCard = locationDetailsCard;
    this.locationList = locationList;
    this.pendingAuditNote = pendingAuditNote;
    this.practiceModeNote = practiceModeNote;
    this.rackName = rackName;
    this.rackNameTitle = rackNameTitle;
    this.scanMessageView = scanMessageView;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchGuideline = searchGuideline;
    this.searchModeButton = searchModeButton;
    this.shelfName = shelfName;
    this.shelfNameTitle = shelfNameTitle;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout cast in bind, typed narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentFreeFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.fragment_free_flow, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block; only the path where every lookup
    // succeeds returns from inside.
    missingId: {
      // Lookups run in constructor parameter order, and the first failure ends the sequence: if
      // auditText and endAudit are both absent, only auditText's id is reported and endAudit is
      // never checked.
      id = R.id.auditSpinner;
      Spinner auditSpinner = ViewBindings.findChildViewById(rootView, id);
      if (auditSpinner == null) {
        break missingId;
      }

      id = R.id.auditSwitchLayout;
      ConstraintLayout auditSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (auditSwitchLayout == null) {
        break missingId;
      }

      id = R.id.auditText;
      TextView auditText = ViewBindings.findChildViewById(rootView, id);
      if (auditText == null) {
        break missingId;
      }

      id = R.id.endAudit;
      Button endAudit = ViewBindings.findChildViewById(rootView, id);
      if (endAudit == null) {
        break missingId;
      }

      id = R.id.ffTopGuideline;
      Guideline ffTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (ffTopGuideline == null) {
        break missingId;
      }

      // The lookup uses the underscored id floating_camera; renaming it in the layout requires
      // changing this line.
      id = R.id.floating_camera;
      FloatingActionButton floatingCamera = ViewBindings.findChildViewById(rootView, id);
      if (floatingCamera == null) {
        break missingId;
      }

      id = R.id.item_camera_preview;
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

      id = R.id.itemsEmptyNote;
      TextView itemsEmptyNote = ViewBindings.findChildViewById(rootView, id);
      if (itemsEmptyNote == null) {
        break missingId;
      }

      // The type inferred from the assignment must match the view's real class, so a layout change
      // of this view's class breaks the binding.
      id = R.id.locationDetailsCard;
      CardView locationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsCard == null) {
        break missingId;
      }

      id = R.id.locationList;
      ListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.pendingAuditNote;
      TextView pendingAuditNote = ViewBindings.findChildViewById(rootView, id);
      if (pendingAuditNote == null) {
        break missingId;
      }

      id = R.id.practiceModeNote;
      TextView practiceModeNote = ViewBindings.findChildViewById(rootView, id);
      if (practiceModeNote == null) {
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

      id = R.id.scanMessageView;
      TextView scanMessageView = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageView == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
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

      // Last lookup; once it passes, all twenty-three children are non-null and can be stored.
      id = R.id.syncButtonGuideline;
      Guideline syncButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (syncButtonGuideline == null) {
        break missingId;
      }

      // Casting needs the layout's root to be a ConstraintLayout; the root itself is not looked up
      // by id, because findChildViewById only searches inside its children.
      return new FragmentFreeFlowBinding((ConstraintLayout) rootView, auditSpinner,
          auditSwitchLayout, auditText, endAudit, ffTopGuideline, floatingCamera, itemCameraPreview,
          itemList, itemSearch, itemsEmptyNote, locationDetailsCard, locationList, pendingAuditNote,
          practiceModeNote, rackName, rackNameTitle, scanMessageView, searchConstraintLayout,
          searchGuideline, searchModeButton, shelfName, shelfNameTitle, syncButtonGuideline);
    }
    // getResourceName yields a package-qualified name of the form package:id/entry, so a missing
    // rackName is reported with entry rackName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
