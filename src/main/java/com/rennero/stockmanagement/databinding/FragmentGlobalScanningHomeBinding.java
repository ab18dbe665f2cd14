/*
 * Binds the global scanning home layout: a barcode field, a category list, a combination card,
 * damage toggle buttons, scan and undo buttons and several quantity and message texts. Each
 * inflate overload builds the tree and passes its root to bind. bind checks each required child in
 * a fixed order, then hands them to the private constructor in that same order. One field,
 * topLayout, is not a child at all but the root itself, cast in place. The first id not found
 * stops bind with a NullPointerException naming it.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class FragmentGlobalScanningHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auditItems;

  /**
   * An EditText, so this field is the text input on the screen, unlike the display-only TextViews
   * around it.
   */
  @NonNull
  public final EditText barCode;

  @NonNull
  public final TextView batchChange;

  @NonNull
  public final TextView cameraViewCombination;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final CardView combinationCard;

  /**
   * Two separate Buttons, one for each damage state, both looked up and required whether or not
   * both show at once.
   */
  @NonNull
  public final Button damageSwitchDisabled;

  @NonNull
  public final Button damageSwitchEnabled;

  @NonNull
  public final Button endScanButton;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final TextView scanInvalidText;

  @NonNull
  public final TextView scanMessageText;

  @NonNull
  public final TextView scannedQuantity;

  /**
   * Typed as plain View, so any widget with this id satisfies the binding, and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View scanningBox;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView4;

  /**
   * The same object as the private rootView, so topLayout and getRoot always return one view.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView totalScannedQty;

  @NonNull
  public final Button undoScanButton;

  @NonNull
  public final TextView uomChange;

  /**
   * Bound from the id named view and typed as a bare View, with no narrower class required.
   */
  @NonNull
  public final View view;

  /**
   * The call in bind must pass arguments in this order; consecutive TextViews such as textView17
   * and textView4 would compile if swapped yet bind the wrong views.
   */
  private FragmentGlobalScanningHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auditItems, @NonNull EditText barCode, @NonNull TextView batchChange,
      @NonNull TextView cameraViewCombination, @NonNull RecyclerView categoryList,
      @NonNull CardView combinationCard, @NonNull Button damageSwitchDisabled,
      @NonNull Button damageSwitchEnabled, @NonNull Button endScanButton,
      @NonNull Guideline guideline1, @NonNull TextView itemName,
      @NonNull ImageButton keyboardButton, @NonNull TextView scanInvalidText,
      @NonNull TextView scanMessageText, @NonNull TextView scannedQuantity, @NonNull View scanningBox,
      @NonNull TextView textView17, @NonNull TextView textView4, @NonNull ConstraintLayout topLayout,
      @NonNull TextView totalScannedQty, @NonNull Button undoScanButton, @NonNull TextView uomChange,
      @NonNull View view) {
    this.rootView = rootView;
    this.auditItems = auditItems;
    this.barCode = barCode;
    this.batchChange = batchChange;
    this.cameraViewCombination = cameraViewCombination;
    this.categoryList = categoryList;
    this.combinationCard = combinationCard;
    this.damageSwitchDisabled = damageSwitchDisabled;
    this.damageSwitchEnabled = damageSwitchEnabled;
    this.endScanButton = endScanButton;
    this.guideline1 = guideline1;
    this.itemName = itemName;
    this.keyboardButton = keyboardButton;
    this.scanInvalidText = scanInvalidText;
    this.scanMessageText = scanMessageText;
    this.scannedQuantity = scannedQuantity;
    this.scanningBox = scanningBox;
    this.textView17 = textView17;
    this.textView4 = textView4;
    this.topLayout = topLayout;
    this.totalScannedQty = totalScannedQty;
    this.undoScanButton = undoScanButton;
    this.uomChange = uomChange;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root cast in bind, which is also stored as topLayout.
    return rootView;
  }

  @NonNull
  public static FragmentGlobalScanningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalScanningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment, if any, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_global_scanning_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalScanningHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null result at any step breaks here to the exception code; only a complete set of lookups
    // returns from inside.
    missingId: {
      // The first lookup in the sequence: if auditItems is absent, nothing later is checked and
      // its id is the one reported.
      id = R.id.auditItems;
      TextView auditItems = ViewBindings.findChildViewById(rootView, id);
      if (auditItems == null) {
        break missingId;
      }

      id = R.id.barCode;
      EditText barCode = ViewBindings.findChildViewById(rootView, id);
      if (barCode == null) {
        break missingId;
      }

      id = R.id.batchChange;
      TextView batchChange = ViewBindings.findChildViewById(rootView, id);
      if (batchChange == null) {
        break missingId;
      }

      id = R.id.cameraViewCombination;
      TextView cameraViewCombination = ViewBindings.findChildViewById(rootView, id);
      if (cameraViewCombination == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.combinationCard;
      CardView combinationCard = ViewBindings.findChildViewById(rootView, id);
      if (combinationCard == null) {
        break missingId;
      }

      id = R.id.damageSwitchDisabled;
      Button damageSwitchDisabled = ViewBindings.findChildViewById(rootView, id);
      if (damageSwitchDisabled == null) {
        break missingId;
      }

      id = R.id.damageSwitchEnabled;
      Button damageSwitchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (damageSwitchEnabled == null) {
        break missingId;
      }

      id = R.id.endScanButton;
      Button endScanButton = ViewBindings.findChildViewById(rootView, id);
      if (endScanButton == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.keyboardButton;
      ImageButton keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.scanInvalidText;
      TextView scanInvalidText = ViewBindings.findChildViewById(rootView, id);
      if (scanInvalidText == null) {
        break missingId;
      }

      id = R.id.scanMessageText;
      TextView scanMessageText = ViewBindings.findChildViewById(rootView, id);
      if (scanMessageText == null) {
        break missingId;
      }

      id = R.id.scannedQuantity;
      TextView scannedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (scannedQuantity == null) {
        break missingId;
      }

      id = R.id.scanningBox;
      // Typed as View, so this check only tests that some view with this id exists, whatever its
      // class.
      View scanningBox = ViewBindings.findChildViewById(rootView, id);
      if (scanningBox == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which searches only inside
      // children, so the root is cast directly. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the later lookups are tried.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      // id is not reassigned for topLayout, so it still names textView4 until this line replaces
      // it with the next real lookup.
      id = R.id.totalScannedQty;
      TextView totalScannedQty = ViewBindings.findChildViewById(rootView, id);
      if (totalScannedQty == null) {
        break missingId;
      }

      id = R.id.undoScanButton;
      Button undoScanButton = ViewBindings.findChildViewById(rootView, id);
      if (undoScanButton == null) {
        break missingId;
      }

      id = R.id.uomChange;
      TextView uomChange = ViewBindings.findChildViewById(rootView, id);
      if (uomChange == null) {
        break missingId;
      }

      id = R.id.view;
      // The final lookup; after it every argument for the constructor is non-null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as topLayout, both cast to
      // ConstraintLayout.
      return new FragmentGlobalScanningHomeBinding((ConstraintLayout) rootView, auditItems, barCode,
          batchChange, cameraViewCombination, categoryList, combinationCard, damageSwitchDisabled,
          damageSwitchEnabled, endScanButton, guideline1, itemName, keyboardButton, scanInvalidText,
          scanMessageText, scannedQuantity, scanningBox, textView17, textView4, topLayout,
          totalScannedQty, undoScanButton, uomChange, view);
    }
    // id is the lookup that broke out, e.g. a missing undoScanButton after totalScannedQty was
    // found yields undoScanButton's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
