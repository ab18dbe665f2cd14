/*
 * Binds the views of the grn_batch_layout resource to typed fields, so callers reach each widget
 * without doing their own ID lookups. Control enters through one of the two inflate overloads,
 * which inflate the layout and hand its root to bind, or directly through bind when a view tree
 * already exists. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all lookups succeed. Otherwise it throws a NullPointerException naming the
 * first ID it could not find. The root must be a LinearLayout, and the same object is stored both
 * as rootView and as bottomSheet.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Implements ViewBinding, so code written against that interface can call getRoot to get the
 * top-level LinearLayout. Every other widget is reached through the public final fields below,
 * which keep the references set at construction and cannot be reassigned.
 */
public final class GrnBatchLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same object here and into
   * bottomSheet, so the two names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableStock;

  /**
   * An ImageView rather than a Button. The binding attaches no listener, so it reacts to taps only
   * once the caller sets a click listener, which also makes the view clickable.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * bind types each lookup to the class of its field. The layout entry for this ID must therefore
   * be an AppCompatEditText or a subclass, or the assignment in bind throws ClassCastException
   * instead of returning null.
   */
  @NonNull
  public final AppCompatEditText bagTotalQty;

  @NonNull
  public final ConstraintLayout bagTotalQtyInputBox;

  @NonNull
  public final TextView bagTotalQtyText;

  @NonNull
  public final ConstraintLayout batchNoInputBox;

  @NonNull
  public final AppCompatEditText batchNumber;

  @NonNull
  public final TextView batchNumberText;

  /**
   * A ConstraintLayout helper that positions other views and draws nothing itself. It is still a
   * required lookup, so removing it from the layout makes bind throw even though nothing visible
   * is lost.
   */
  @NonNull
  public final Barrier bottomBarrier;

  /**
   * Not looked up by ID: bind casts the root view itself into this field. As a result, bottomSheet
   * and getRoot() return the same LinearLayout, and changing one changes the other.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatEditText calendarDate;

  @NonNull
  public final TextView calenderInfoType;

  @NonNull
  public final ConstraintLayout calenderInputBox;

  @NonNull
  public final Barrier cardDetailTopBarrier;

  /**
   * The binding only supplies the RecyclerView. No rows appear until the caller sets a layout
   * manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView categoryList;

  /**
   * Like confirmButton and scanButton, this is a plain Button with no listener attached by the
   * binding; click handling must be wired by the caller.
   */
  @NonNull
  public final Button clearButton;

  @NonNull
  public final CardView combinationCard;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout conversionInputBox;

  /**
   * The spinner has no entries until the caller attaches an adapter; the binding does not set one
   * or select a position.
   */
  @NonNull
  public final AppCompatSpinner conversionQtySpinner;

  @NonNull
  public final TextView conversionText;

  @NonNull
  public final AppCompatEditText costPrice;

  @NonNull
  public final ConstraintLayout costPriceInputBox;

  @NonNull
  public final TextView cpText;

  /**
   * Another ConstraintLayout helper with no drawn content. It is bound by ID in the same way as
   * the visible widgets, so it must stay in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline detailVerticalGuideLine;

  @NonNull
  public final CardView detailsCard;

  @NonNull
  public final AppCompatEditText eancode;

  @NonNull
  public final ConstraintLayout eancodeInputBox;

  @NonNull
  public final TextView eancodeText;

  @NonNull
  public final ConstraintLayout freeQtyInputBox;

  @NonNull
  public final TextView freeQtyText;

  @NonNull
  public final AppCompatEditText inputFreeQuantity;

  @NonNull
  public final AppCompatEditText inputQuantity;

  @NonNull
  public final TextView inputQuantityView;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AppCompatEditText manualBarcode;

  @NonNull
  public final ConstraintLayout manualBarcodeInputBox;

  @NonNull
  public final TextView manualBarcodeText;

  @NonNull
  public final AppCompatEditText mrp;

  @NonNull
  public final ConstraintLayout mrpInputBox;

  @NonNull
  public final TextView mrpText;

  @NonNull
  public final TextView poFreeNote;

  @NonNull
  public final AppCompatEditText poMrp;

  @NonNull
  public final ConstraintLayout poMrpInputBox;

  @NonNull
  public final TextView poMrpText;

  @NonNull
  public final AppCompatEditText poQty;

  @NonNull
  public final ConstraintLayout poQtyInputBox;

  @NonNull
  public final TextView poQtyText;

  @NonNull
  public final AppCompatEditText receivedUnitQty;

  @NonNull
  public final ConstraintLayout receivedUnitQtyInputBox;

  @NonNull
  public final TextView receivedUnitQtyText;

  @NonNull
  public final ConstraintLayout rejectedQtyInputBox;

  @NonNull
  public final TextView rejectedQtyText;

  @NonNull
  public final AppCompatEditText rejectedQuantity;

  @NonNull
  public final AppCompatEditText remarks;

  @NonNull
  public final ConstraintLayout remarksInputBox;

  @NonNull
  public final TextView remarksText;

  /**
   * A LinearLayout found among the root's descendants by its own ID. It is a different view from
   * rootView and bottomSheet, which are both the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final Barrier scanTotalBarrier;

  @NonNull
  public final TextView scannedCode;

  @NonNull
  public final AppCompatEditText sellingPrice;

  @NonNull
  public final ConstraintLayout sellingPriceInputBox;

  @NonNull
  public final TextView spText;

  @NonNull
  public final ConstraintLayout stockInputBox;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView viewBatches;

  private GrnBatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView availableStock,
      @NonNull ImageView backButton, @NonNull AppCompatEditText bagTotalQty,
      @NonNull ConstraintLayout bagTotalQtyInputBox, @NonNull TextView bagTotalQtyText,
      @NonNull ConstraintLayout batchNoInputBox, @NonNull AppCompatEditText batchNumber,
      @NonNull TextView batchNumberText, @NonNull Barrier bottomBarrier,
      @NonNull LinearLayout bottomSheet, @NonNull AppCompatEditText calendarDate,
      @NonNull TextView calenderInfoType, @NonNull ConstraintLayout calenderInputBox,
      @NonNull Barrier cardDetailTopBarrier, @NonNull RecyclerView categoryList,
      @NonNull Button clearButton, @NonNull CardView combinationCard, @NonNull Button confirmButton,
      @NonNull ConstraintLayout conversionInputBox, @NonNull AppCompatSpinner conversionQtySpinner,
      @NonNull TextView conversionText, @NonNull AppCompatEditText costPrice,
      @NonNull ConstraintLayout costPriceInputBox, @NonNull TextView cpText,
      @NonNull Guideline detailVerticalGuideLine, @NonNull CardView detailsCard,
      @NonNull AppCompatEditText eancode, @NonNull ConstraintLayout eancodeInputBox,
      @NonNull TextView eancodeText, @NonNull ConstraintLayout freeQtyInputBox,
      @NonNull TextView freeQtyText, @NonNull AppCompatEditText inputFreeQuantity,
      @NonNull AppCompatEditText inputQuantity, @NonNull TextView inputQuantityView,
      @NonNull TextView itemCode, @NonNull TextView itemCodeText, @NonNull TextView itemName,
      @NonNull AppCompatEditText manualBarcode, @NonNull ConstraintLayout manualBarcodeInputBox,
      @NonNull TextView manualBarcodeText, @NonNull AppCompatEditText mrp,
      @NonNull ConstraintLayout mrpInputBox, @NonNull TextView mrpText,
      @NonNull TextView poFreeNote, @NonNull AppCompatEditText poMrp,
      @NonNull ConstraintLayout poMrpInputBox, @NonNull TextView poMrpText,
      @NonNull AppCompatEditText poQty, @NonNull ConstraintLayout poQtyInputBox,
      @NonNull TextView poQtyText, @NonNull AppCompatEditText receivedUnitQty,
      @NonNull ConstraintLayout receivedUnitQtyInputBox, @NonNull TextView receivedUnitQtyText,
      @NonNull ConstraintLayout rejectedQtyInputBox, @NonNull TextView rejectedQtyText,
      @NonNull AppCompatEditText rejectedQuantity, @NonNull AppCompatEditText remarks,
      @NonNull ConstraintLayout remarksInputBox, @NonNull TextView remarksText,
      @NonNull LinearLayout rootLayout, @NonNull Button scanButton,
      @NonNull Barrier scanTotalBarrier, @NonNull TextView scannedCode,
      @NonNull AppCompatEditText sellingPrice, @NonNull ConstraintLayout sellingPriceInputBox,
      @NonNull TextView spText, @NonNull ConstraintLayout stockInputBox,
      @NonNull TextView stockText, @NonNull TextView totalText, @NonNull TextView viewBatches) {
    // Plain reference assignments with no checks. Each field points at the live view in the
    // inflated tree, so anything changed through a field shows on screen directly.
    this.rootView = rootView;
    this.availableStock = availableStock;
    this.backButton = backButton;
    this.bagTotalQty = bagTotalQty;
    this.bagTotalQtyInputBox = bagTotalQtyInputBox;
    this.bagTotalQtyText = bagTotalQtyText;
    this.batchNoInputBox = batchNoInputBox;
    this.batchNumber = batchNumber;
    this.batchNumberText = batchNumberText;
    this.bottomBarrier = bottomBarrier;
    // Receives the root view that bind already cast to LinearLayout, so this field aliases
    // rootView.
    this.bottomSheet = bottomSheet;
    this.calendarDate = calendarDate;
    this.calenderInfoType = calenderInfoType;
    this.calenderInputBox = calenderInputBox;
    this.cardDetailTopBarrier = cardDetailTopBarrier;
    this.categoryList = categoryList;
    this.clearButton = clearButton;
    this.combinationCard = combinationCard;
    this.confirmButton = confirmButton;
    this.conversionInputBox = conversionInputBox;
    this.conversionQtySpinner = conversionQtySpinner;
    this.conversionText = conversionText;
    this.costPrice = costPrice;
    this.costPriceInputBox = costPriceInputBox;
    this.cpText = cpText;
    this.detailVerticalGuideLine = detailVerticalGuideLine;
    this.detailsCard = detailsCard;
    this.eancode = eancode;
    this.eancodeInputBox = eancodeInputBox;
    this.eancodeText = eancodeText;
    this.freeQtyInputBox = freeQtyInputBox;
    this.freeQtyText = freeQtyText;
    this.inputFreeQuantity = inputFreeQuantity;
    this.inputQuantity = inputQuantity;
    this.inputQuantityView = inputQuantityView;
    this.itemCode = itemCode;
    this.itemCodeText = itemCodeText;
    this.itemName = itemName;
    this.manualBarcode = manualBarcode;
    this.manualBarcodeInputBox = manualBarcodeInputBox;
    this.manualBarcodeText = manualBarcodeText;
    this.mrp = mrp;
    this.mrpInputBox = mrpInputBox;
    this.mrpText = mrpText;
    this.poFreeNote = poFreeNote;
    this.poMrp = poMrp;
    this.poMrpInputBox = poMrpInputBox;
    this.poMrpText = poMrpText;
    this.poQty = poQty;
    this.poQtyInputBox = poQtyInputBox;
    this.poQtyText = poQtyText;
    this.receivedUnitQty = receivedUnitQty;
    this.receivedUnitQtyInputBox = receivedUnitQtyInputBox;
    this.receivedUnitQtyText = receivedUnitQtyText;
    this.rejectedQtyInputBox = rejectedQtyInputBox;
    this.rejectedQtyText = rejectedQtyText;
    this.rejectedQuantity = rejectedQuantity;
    this.remarks = remarks;
    this.remarksInputBox = remarksInputBox;
    this.remarksText = remarksText;
    this.rootLayout = rootLayout;
    this.scanButton = scanButton;
    this.scanTotalBarrier = scanTotalBarrier;
    this.scannedCode = scannedCode;
    this.sellingPrice = sellingPrice;
    this.sellingPriceInputBox = sellingPriceInputBox;
    this.spText = spText;
    this.stockInputBox = stockInputBox;
    this.stockText = stockText;
    this.totalText = totalText;
    this.viewBatches = viewBatches;
  }

  /**
   * Returns the LinearLayout given to bind. The return type is narrower than ViewBinding's View,
   * so callers can use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For a view that is not yet placed in a parent. It delegates with a null parent and
   * attachToParent false, so the returned root has no parent and the caller must add it somewhere
   * itself.
   */
  @NonNull
  public static GrnBatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates grn_batch_layout and binds the result. Passing attachToParent true requires a
   * non-null parent, because parent.addView is then called on it; a null parent with true throws
   * NullPointerException.
   */
  @NonNull
  public static GrnBatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attaching stays false, so the root gets layout
    // parameters built for the parent's type but is not yet added. Because attaching is false,
    // inflate returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.grn_batch_layout, parent, false);
    // Adding happens before bind runs. If bind then throws for a missing view, the root has
    // already been placed in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups and checks as a view supplied
    // directly to bind.
    return bind(root);
  }

  /**
   * Builds a binding from a view that is already inflated. The view must be a LinearLayout and
   * must hold, among its descendants, a view for every required ID, with a class compatible with
   * the matching field. Lookups stop at the first missing ID, so if both R.id.itemName and
   * R.id.remarks are absent, only itemName is named in the exception.
   */
  @NonNull
  public static GrnBatchLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. That ID is used to build the error message.
    int id;
    // All 69 ID lookups share this one labeled block and leave it with "break missingId". Each
    // failed lookup therefore reaches the same error-reporting code instead of needing its own
    // throw.
    missingId: {
      id = R.id.availableStock;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. If rootView is not a ViewGroup, every
      // lookup returns null, so bind fails right here on availableStock with the missing-view
      // error.
      TextView availableStock = ViewBindings.findChildViewById(rootView, id);
      if (availableStock == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bagTotalQty;
      AppCompatEditText bagTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (bagTotalQty == null) {
        break missingId;
      }

      id = R.id.bagTotalQtyInputBox;
      ConstraintLayout bagTotalQtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (bagTotalQtyInputBox == null) {
        break missingId;
      }

      id = R.id.bagTotalQtyText;
      TextView bagTotalQtyText = ViewBindings.findChildViewById(rootView, id);
      if (bagTotalQtyText == null) {
        break missingId;
      }

      id = R.id.batchNoInputBox;
      ConstraintLayout batchNoInputBox = ViewBindings.findChildViewById(rootView, id);
      if (batchNoInputBox == null) {
        break missingId;
      }

      id = R.id.batchNumber;
      AppCompatEditText batchNumber = ViewBindings.findChildViewById(rootView, id);
      if (batchNumber == null) {
        break missingId;
      }

      id = R.id.batchNumberText;
      TextView batchNumberText = ViewBindings.findChildViewById(rootView, id);
      if (batchNumberText == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup helper skips the root
      // itself. This cast runs only after the nine earlier lookups succeed. A ViewGroup root that
      // is not a LinearLayout fails here with ClassCastException, not with the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.calendarDate;
      AppCompatEditText calendarDate = ViewBindings.findChildViewById(rootView, id);
      if (calendarDate == null) {
        break missingId;
      }

      id = R.id.calenderInfoType;
      TextView calenderInfoType = ViewBindings.findChildViewById(rootView, id);
      if (calenderInfoType == null) {
        break missingId;
      }

      id = R.id.calenderInputBox;
      ConstraintLayout calenderInputBox = ViewBindings.findChildViewById(rootView, id);
      if (calenderInputBox == null) {
        break missingId;
      }

      id = R.id.cardDetailTopBarrier;
      Barrier cardDetailTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailTopBarrier == null) {
        break missingId;
      }

      id = R.id.categoryList;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.combinationCard;
      CardView combinationCard = ViewBindings.findChildViewById(rootView, id);
      if (combinationCard == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.conversionInputBox;
      ConstraintLayout conversionInputBox = ViewBindings.findChildViewById(rootView, id);
      if (conversionInputBox == null) {
        break missingId;
      }

      id = R.id.conversionQtySpinner;
      AppCompatSpinner conversionQtySpinner = ViewBindings.findChildViewById(rootView, id);
      if (conversionQtySpinner == null) {
        break missingId;
      }

      id = R.id.conversionText;
      TextView conversionText = ViewBindings.findChildViewById(rootView, id);
      if (conversionText == null) {
        break missingId;
      }

      id = R.id.costPrice;
      AppCompatEditText costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.costPriceInputBox;
      ConstraintLayout costPriceInputBox = ViewBindings.findChildViewById(rootView, id);
      if (costPriceInputBox == null) {
        break missingId;
      }

      id = R.id.cpText;
      TextView cpText = ViewBindings.findChildViewById(rootView, id);
      if (cpText == null) {
        break missingId;
      }

      id = R.id.detailVerticalGuideLine;
      Guideline detailVerticalGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (detailVerticalGuideLine == null) {
        break missingId;
      }

      id = R.id.detailsCard;
      CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.eancode;
      AppCompatEditText eancode = ViewBindings.findChildViewById(rootView, id);
      if (eancode == null) {
        break missingId;
      }

      id = R.id.eancodeInputBox;
      ConstraintLayout eancodeInputBox = ViewBindings.findChildViewById(rootView, id);
      if (eancodeInputBox == null) {
        break missingId;
      }

      id = R.id.eancodeText;
      TextView eancodeText = ViewBindings.findChildViewById(rootView, id);
      if (eancodeText == null) {
        break missingId;
      }

      id = R.id.freeQtyInputBox;
      ConstraintLayout freeQtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (freeQtyInputBox == null) {
        break missingId;
      }

      id = R.id.freeQtyText;
      TextView freeQtyText = ViewBindings.findChildViewById(rootView, id);
      if (freeQtyText == null) {
        break missingId;
      }

      id = R.id.inputFreeQuantity;
      AppCompatEditText inputFreeQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputFreeQuantity == null) {
        break missingId;
      }

      id = R.id.inputQuantity;
      AppCompatEditText inputQuantity = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantity == null) {
        break missingId;
      }

      id = R.id.inputQuantityView;
      TextView inputQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (inputQuantityView == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemCodeText;
      TextView itemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.manualBarcode;
      AppCompatEditText manualBarcode = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcode == null) {
        break missingId;
      }

      id = R.id.manualBarcodeInputBox;
      ConstraintLayout manualBarcodeInputBox = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcodeInputBox == null) {
        break missingId;
      }

      id = R.id.manualBarcodeText;
      TextView manualBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (manualBarcodeText == null) {
        break missingId;
      }

      id = R.id.mrp;
      AppCompatEditText mrp = ViewBindings.findChildViewById(rootView, id);
      if (mrp == null) {
        break missingId;
      }

      id = R.id.mrpInputBox;
      ConstraintLayout mrpInputBox = ViewBindings.findChildViewById(rootView, id);
      if (mrpInputBox == null) {
        break missingId;
      }

      id = R.id.mrpText;
      TextView mrpText = ViewBindings.findChildViewById(rootView, id);
      if (mrpText == null) {
        break missingId;
      }

      id = R.id.poFreeNote;
      TextView poFreeNote = ViewBindings.findChildViewById(rootView, id);
      if (poFreeNote == null) {
        break missingId;
      }

      id = R.id.poMrp;
      AppCompatEditText poMrp = ViewBindings.findChildViewById(rootView, id);
      if (poMrp == null) {
        break missingId;
      }

      id = R.id.poMrpInputBox;
      ConstraintLayout poMrpInputBox = ViewBindings.findChildViewById(rootView, id);
      if (poMrpInputBox == null) {
        break missingId;
      }

      id = R.id.poMrpText;
      TextView poMrpText = ViewBindings.findChildViewById(rootView, id);
      if (poMrpText == null) {
        break missingId;
      }

      id = R.id.poQty;
      AppCompatEditText poQty = ViewBindings.findChildViewById(rootView, id);
      if (poQty == null) {
        break missingId;
      }

      id = R.id.poQtyInputBox;
      ConstraintLayout poQtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (poQtyInputBox == null) {
        break missingId;
      }

      id = R.id.poQtyText;
      TextView poQtyText = ViewBindings.findChildViewById(rootView, id);
      if (poQtyText == null) {
        break missingId;
      }

      id = R.id.receivedUnitQty;
      AppCompatEditText receivedUnitQty = ViewBindings.findChildViewById(rootView, id);
      if (receivedUnitQty == null) {
        break missingId;
      }

      id = R.id.receivedUnitQtyInputBox;
      ConstraintLayout receivedUnitQtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (receivedUnitQtyInputBox == null) {
        break missingId;
      }

      id = R.id.receivedUnitQtyText;
      TextView receivedUnitQtyText = ViewBindings.findChildViewById(rootView, id);
      if (receivedUnitQtyText == null) {
        break missingId;
      }

      id = R.id.rejectedQtyInputBox;
      ConstraintLayout rejectedQtyInputBox = ViewBindings.findChildViewById(rootView, id);
      if (rejectedQtyInputBox == null) {
        break missingId;
      }

      id = R.id.rejectedQtyText;
      TextView rejectedQtyText = ViewBindings.findChildViewById(rootView, id);
      if (rejectedQtyText == null) {
        break missingId;
      }

      id = R.id.rejectedQuantity;
      AppCompatEditText rejectedQuantity = ViewBindings.findChildViewById(rootView, id);
      if (rejectedQuantity == null) {
        break missingId;
      }

      id = R.id.remarks;
      AppCompatEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksInputBox;
      ConstraintLayout remarksInputBox = ViewBindings.findChildViewById(rootView, id);
      if (remarksInputBox == null) {
        break missingId;
      }

      id = R.id.remarksText;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      // Searched like any other child, so a match must be a descendant. The root carrying this ID
      // would not satisfy the lookup.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scanButton;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scanTotalBarrier;
      Barrier scanTotalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scanTotalBarrier == null) {
        break missingId;
      }

      id = R.id.scannedCode;
      TextView scannedCode = ViewBindings.findChildViewById(rootView, id);
      if (scannedCode == null) {
        break missingId;
      }

      id = R.id.sellingPrice;
      AppCompatEditText sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.sellingPriceInputBox;
      ConstraintLayout sellingPriceInputBox = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceInputBox == null) {
        break missingId;
      }

      id = R.id.spText;
      TextView spText = ViewBindings.findChildViewById(rootView, id);
      if (spText == null) {
        break missingId;
      }

      id = R.id.stockInputBox;
      ConstraintLayout stockInputBox = ViewBindings.findChildViewById(rootView, id);
      if (stockInputBox == null) {
        break missingId;
      }

      id = R.id.stockText;
      TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 69 looked-up IDs resolved,
      // which, together with bottomSheet, fills all 70 public fields.
      id = R.id.viewBatches;
      TextView viewBatches = ViewBindings.findChildViewById(rootView, id);
      if (viewBatches == null) {
        break missingId;
      }

      // The root is cast again for the first parameter. It is the same object already cast into
      // bottomSheet, so this cast cannot fail at this point. The arguments follow the
      // constructor's parameter order.
      return new GrnBatchLayoutBinding((LinearLayout) rootView, availableStock, backButton,
          bagTotalQty, bagTotalQtyInputBox, bagTotalQtyText, batchNoInputBox, batchNumber,
          batchNumberText, bottomBarrier, bottomSheet, calendarDate, calenderInfoType,
          calenderInputBox, cardDetailTopBarrier, categoryList, clearButton, combinationCard,
          confirmButton, conversionInputBox, conversionQtySpinner, conversionText, costPrice,
          costPriceInputBox, cpText, detailVerticalGuideLine, detailsCard, eancode,
          eancodeInputBox, eancodeText, freeQtyInputBox, freeQtyText, inputFreeQuantity,
          inputQuantity, inputQuantityView, itemCode, itemCodeText, itemName, manualBarcode,
          manualBarcodeInputBox, manualBarcodeText, mrp, mrpInputBox, mrpText, poFreeNote, poMrp,
          poMrpInputBox, poMrpText, poQty, poQtyInputBox, poQtyText, receivedUnitQty,
          receivedUnitQtyInputBox, receivedUnitQtyText, rejectedQtyInputBox, rejectedQtyText,
          rejectedQuantity, remarks, remarksInputBox, remarksText, rootLayout, scanButton,
          scanTotalBarrier, scannedCode, sellingPrice, sellingPriceInputBox, spText, stockInputBox,
          stockText, totalText, viewBatches);
    }
    // This is reached only through a break, never by falling through, because the block always
    // returns when every view is present. The resource name has the form "package:type/entry", for
    // example "com.rennero.stockmanagement:id/viewBatches".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers are not forced to handle it. A layout that
    // lacks a required view fails at bind time rather than later, when a null field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
