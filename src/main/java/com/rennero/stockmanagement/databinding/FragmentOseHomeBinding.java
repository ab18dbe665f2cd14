/*
 * Binds the views of the fragment_ose_home layout to typed fields so callers can reach them
 * without doing their own lookups. A caller either calls an inflate overload, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view it already inflated. bind
 * looks up all 24 required child views by id in a fixed order. Only when every one is found does
 * it pass them, with the root, to the private constructor; the first absent view makes it throw
 * instead. Every field is final, so an instance does not change after it is built.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds one final reference per required view, and each one points into the view tree that getRoot
 * returns, so the instance stays valid only as long as that tree is in use.
 */
public final class FragmentOseHomeBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so this field always has that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backButtonBarcodeMap;

  @NonNull
  public final TextView barcodeMapNote;

  @NonNull
  public final TextView companyColon;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView divisionColon;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final TextView divisionNameTitle;

  @NonNull
  public final ImageView emptyCartIcon;

  /**
   * Filled from R.id.floating_camera, so the field name and the layout id are spelled differently;
   * renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final FloatingActionButton floatingCamera;

  /**
   * Filled from R.id.item_camera_preview, which is also spelled differently from the field name.
   */
  @NonNull
  public final FrameLayout itemCameraPreview;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SearchView itemSearch;

  @NonNull
  public final TextView itemsEmptyNote;

  @NonNull
  public final CardView locationDetailsCard;

  @NonNull
  public final AppCompatTextView poCompleted;

  @NonNull
  public final ConstraintLayout poItemEmptyLayout;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView scanMessageView;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final TextView selectedPoNumber;

  @NonNull
  public final CheckBox showAllItemCheckBox;

  /**
   * A Guideline positions other views in the ConstraintLayout and draws nothing itself, yet bind
   * still treats it as required and fails if the layout drops it.
   */
  @NonNull
  public final Guideline syncButtonGuideline;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private FragmentOseHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView backButtonBarcodeMap,
      @NonNull TextView barcodeMapNote, @NonNull TextView companyColon,
      @NonNull TextView companyName, @NonNull TextView companyNameTitle,
      @NonNull TextView divisionColon, @NonNull TextView divisionName,
      @NonNull TextView divisionNameTitle, @NonNull ImageView emptyCartIcon,
      @NonNull FloatingActionButton floatingCamera, @NonNull FrameLayout itemCameraPreview,
      @NonNull RecyclerView itemList, @NonNull SearchView itemSearch,
      @NonNull TextView itemsEmptyNote, @NonNull CardView locationDetailsCard,
      @NonNull AppCompatTextView poCompleted, @NonNull ConstraintLayout poItemEmptyLayout,
      @NonNull Button scanButton, @NonNull TextView scanMessageView,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull TextView selectedPoNumber,
      @NonNull CheckBox showAllItemCheckBox, @NonNull Guideline syncButtonGuideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonBarcodeMap = backButtonBarcodeMap;
    this.barcodeMapNote = barcodeMapNote;
    this.companyColon = companyColon;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.divisionColon = divisionColon;
    this.divisionName = divisionName;
    this.divisionNameTitle = divisionNameTitle;
    this.emptyCartIcon = emptyCartIcon;
    this.floatingCamera = floatingCamera;
    this.itemCameraPreview = itemCameraPreview;
    this.itemList = itemList;
    this.itemSearch = itemSearch;
    this.itemsEmptyNote = itemsEmptyNote;
    this.locationDetailsCard = locationDetailsCard;
    this.poCompleted = poCompleted;
    this.poItemEmptyLayout = poItemEmptyLayout;
    this.scanButton = scanButton;
    this.scanMessageView = scanMessageView;
    this.searchConstraintLayout = searchConstraintLayout;
    this.selectedPoNumber = selectedPoNumber;
    this.showAllItemCheckBox = showAllItemCheckBox;
    this.syncButtonGuideline = syncButtonGuideline;
  }

  /**
   * Returns the same view bind received, which the host puts on screen; every public field is a
   * descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentOseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentOseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false while still passing parent, so the parent can
    // supply layout params for the root. The attaching is then done explicitly, because an
    // attaching inflate would return the parent and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_ose_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView and builds the binding. It throws a
   * NullPointerException naming the first missing id, or a ClassCastException if rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentOseHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break out of this block skips the return and falls through to the error path. A binding
    // is returned only when all 24 lookups succeed.
    missingId: {
      // Each step assigns id before searching, which lets the error message name the exact missing
      // view. For example, if itemList is absent, the first twelve lookups pass, the thirteenth
      // breaks with id equal to R.id.itemList, and the exception reports that id's resource name.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backButtonBarcodeMap;
      ImageView backButtonBarcodeMap = ViewBindings.findChildViewById(rootView, id);
      if (backButtonBarcodeMap == null) {
        break missingId;
      }

      id = R.id.barcodeMapNote;
      TextView barcodeMapNote = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMapNote == null) {
        break missingId;
      }

      id = R.id.companyColon;
      TextView companyColon = ViewBindings.findChildViewById(rootView, id);
      if (companyColon == null) {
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

      id = R.id.divisionColon;
      TextView divisionColon = ViewBindings.findChildViewById(rootView, id);
      if (divisionColon == null) {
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

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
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

      // Reached only when every lookup returned a view. The argument order must match the
      // constructor's parameters, because many of them share a type and a swap would compile but
      // bind the wrong views.
      return new FragmentOseHomeBinding((ConstraintLayout) rootView, backButton,
          backButtonBarcodeMap, barcodeMapNote, companyColon, companyName, companyNameTitle,
          divisionColon, divisionName, divisionNameTitle, emptyCartIcon, floatingCamera,
          itemCameraPreview, itemList, itemSearch, itemsEmptyNote, locationDetailsCard, poCompleted,
          poItemEmptyLayout, scanButton, scanMessageView, searchConstraintLayout, selectedPoNumber,
          showAllItemCheckBox, syncButtonGuideline);
    }
    // Turns the numeric id back into its full resource name (package, type and entry) so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames a required view therefore fails here, at bind time,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
