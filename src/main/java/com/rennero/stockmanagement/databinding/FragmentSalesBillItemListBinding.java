/*
 * Gives typed, final references to the child views of the fragment_sales_bill_item_list layout,
 * whose root is a CardView. Both inflate overloads inflate that layout and hand the root to bind.
 * bind looks up each required child by id and passes all of them to the private constructor, so an
 * instance exists only when every lookup succeeded. If a child is missing, bind throws a
 * NullPointerException naming the first missing id in its lookup order instead of returning a
 * partly filled binding. getRoot returns the inflated CardView, which is also exposed as mainCard.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * View binding for the layout of one item in a sales bill item list.
 */
public final class FragmentSalesBillItemListBinding implements ViewBinding {

    /**
     * Every field is final and set once by the constructor, so each keeps the same view instance
     * for the life of the binding. None can be null, because bind returns only after every lookup
     * has found its view.
     */
    public final TextView addRemarks;
    public final ConstraintLayout batchLayout;
    public final TextView batchNumber;
    public final TextView billedFreeQty;
    public final TextView billedQty;
    /**
     * detailsArrowDown and detailsArrowUp are two separate buttons that both always exist. This
     * class does not toggle their visibility; any switching between them is left to the code that
     * uses the binding.
     */
    public final ImageButton detailsArrowDown;
    public final ImageButton detailsArrowUp;
    public final CardView detailsCard;
    /**
     * The dividers are typed as plain View, so the layout may use any View subclass for them
     * without changing this class.
     */
    public final View divider1;
    public final View divider2;
    public final TextView expiryDate;
    public final TextView expiryDateText;
    public final TextView freeHeader;
    public final ConstraintLayout freeQtyLayout;
    /**
     * freeQtyLayout and freeQuantityLayout are two distinct containers with separate ids, so each
     * must be present for bind to succeed.
     */
    public final ConstraintLayout freeQuantityLayout;
    public final TextView goDown;
    /**
     * Guideline fields point to ConstraintLayout guidelines, which are positioning anchors that
     * draw nothing. bind still requires them like any other child, so removing one from the layout
     * makes binding fail.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final ImageButton infoSymbol;
    public final TextView itemCode;
    public final ConstraintLayout itemHeaderLayout;
    public final TextView itemName;
    public final ConstraintLayout locationLayout;
    /**
     * This field is not looked up by id. bind fills it by casting the root view, so it is the same
     * object as rootView and as the value returned by getRoot().
     */
    public final CardView mainCard;
    public final TextView mfr;
    public final TextView mfrText;
    public final TextView mrp;
    public final TextView mrpText;
    public final ConstraintLayout packingLayout;
    public final TextView packingType;
    /**
     * pickedFreeQty and pickedQty are CheckBoxes, while pickedFreeQuantity and pickedQuantity are
     * EditTexts. The near-identical names refer to different widget types, so check the field type
     * before attaching listeners or reading values.
     */
    public final CheckBox pickedFreeQty;
    public final EditText pickedFreeQuantity;
    public final CheckBox pickedQty;
    public final EditText pickedQuantity;
    public final ConstraintLayout pickedQuantityLayout;
    public final ConstraintLayout qtyLayout;
    public final TextView rack;
    public final TextView remainingFreeQty;
    public final TextView remainingQty;
    public final ImageButton remarksButton;
    public final Guideline verticalLine1;
    public final Guideline verticalLine2;
    public final Guideline verticalLine25;
    public final Guideline verticalLine3;
    public final Guideline verticalLine4;
    public final Guideline verticalLine45;
    public final Guideline verticalLine45free;
    public final ConstraintLayout viewBatchDetailLayout;
    public final TextView viewDetails;
    /**
     * This field is held privately and exposed only through getRoot. It is typed as CardView
     * because bind casts the inflated root to that type.
     */
    private final CardView rootView;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found. Arguments follow the field order, with rootView first; mainCard later receives that
     * same object again.
     */
    private FragmentSalesBillItemListBinding(CardView rootView, TextView addRemarks,
            ConstraintLayout batchLayout, TextView batchNumber, TextView billedFreeQty,
            TextView billedQty, ImageButton detailsArrowDown, ImageButton detailsArrowUp,
            CardView detailsCard, View divider1, View divider2, TextView expiryDate,
            TextView expiryDateText, TextView freeHeader, ConstraintLayout freeQtyLayout,
            ConstraintLayout freeQuantityLayout, TextView goDown, Guideline guideline1,
            Guideline guideline2, ImageButton infoSymbol, TextView itemCode,
            ConstraintLayout itemHeaderLayout, TextView itemName, ConstraintLayout locationLayout,
            CardView mainCard, TextView mfr, TextView mfrText, TextView mrp, TextView mrpText,
            ConstraintLayout packingLayout, TextView packingType, CheckBox pickedFreeQty,
            EditText pickedFreeQuantity, CheckBox pickedQty, EditText pickedQuantity,
            ConstraintLayout pickedQuantityLayout, ConstraintLayout qtyLayout, TextView rack,
            TextView remainingFreeQty, TextView remainingQty, ImageButton remarksButton,
            Guideline verticalLine1, Guideline verticalLine2, Guideline verticalLine25,
            Guideline verticalLine3, Guideline verticalLine4, Guideline verticalLine45,
            Guideline verticalLine45free, ConstraintLayout viewBatchDetailLayout,
            TextView viewDetails) {
        this.rootView = rootView;
        this.addRemarks = addRemarks;
        this.batchLayout = batchLayout;
        this.batchNumber = batchNumber;
        this.billedFreeQty = billedFreeQty;
        this.billedQty = billedQty;
        this.detailsArrowDown = detailsArrowDown;
        this.detailsArrowUp = detailsArrowUp;
        this.detailsCard = detailsCard;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expiryDate = expiryDate;
        this.expiryDateText = expiryDateText;
        this.freeHeader = freeHeader;
        this.freeQtyLayout = freeQtyLayout;
        this.freeQuantityLayout = freeQuantityLayout;
        this.goDown = goDown;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.infoSymbol = infoSymbol;
        this.itemCode = itemCode;
        this.itemHeaderLayout = itemHeaderLayout;
        this.itemName = itemName;
        this.locationLayout = locationLayout;
        this.mainCard = mainCard;
        this.mfr = mfr;
        this.mfrText = mfrText;
        this.mrp = mrp;
        this.mrpText = mrpText;
        this.packingLayout = packingLayout;
        this.packingType = packingType;
        this.pickedFreeQty = pickedFreeQty;
        this.pickedFreeQuantity = pickedFreeQuantity;
        this.pickedQty = pickedQty;
        this.pickedQuantity = pickedQuantity;
        this.pickedQuantityLayout = pickedQuantityLayout;
        this.qtyLayout = qtyLayout;
        this.rack = rack;
        this.remainingFreeQty = remainingFreeQty;
        this.remainingQty = remainingQty;
        this.remarksButton = remarksButton;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
        this.verticalLine25 = verticalLine25;
        this.verticalLine3 = verticalLine3;
        this.verticalLine4 = verticalLine4;
        this.verticalLine45 = verticalLine45;
        this.verticalLine45free = verticalLine45free;
        this.viewBatchDetailLayout = viewBatchDetailLayout;
        this.viewDetails = viewDetails;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // This is the same instance as mainCard, so callers may use either reference.
        return rootView;
    }

    @NonNull
    public static FragmentSalesBillItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from the root's
        // layout attributes, and nothing gets attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesBillItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root.
        // attachToRoot is always false here, so the view comes back detached even when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sales_bill_item_list, parent, false);
        // Attachment is done manually before binding. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a child is missing the exception is thrown after the
        // root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSalesBillItemListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        // The block never completes normally because its last statement returns. Control reaches
        // the code after it only through a break, with id still holding the id that failed.
        // Example: if addRemarks is found but batchLayout is absent, id becomes R.id.batchLayout,
        // the break fires, and no later lookup is attempted.
        missingId: {
            id = R.id.addRemarks;
            // findChildViewById searches the root's descendants, not the root itself. The result
            // is cast to the declared type at this assignment, so a view that has this id but a
            // different class throws ClassCastException rather than the missing-view error.
            TextView addRemarks = ViewBindings.findChildViewById(rootView, id);
            if (addRemarks == null) {
                break missingId;
            }

            // The order of these lookups decides which id the error reports. When several views
            // are missing, only the first one in this sequence is named.
            id = R.id.batchLayout;
            ConstraintLayout batchLayout = ViewBindings.findChildViewById(rootView, id);
            if (batchLayout == null) {
                break missingId;
            }

            id = R.id.batchNumber;
            TextView batchNumber = ViewBindings.findChildViewById(rootView, id);
            if (batchNumber == null) {
                break missingId;
            }

            id = R.id.billedFreeQty;
            TextView billedFreeQty = ViewBindings.findChildViewById(rootView, id);
            if (billedFreeQty == null) {
                break missingId;
            }

            id = R.id.billedQty;
            TextView billedQty = ViewBindings.findChildViewById(rootView, id);
            if (billedQty == null) {
                break missingId;
            }

            id = R.id.detailsArrowDown;
            ImageButton detailsArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (detailsArrowDown == null) {
                break missingId;
            }

            id = R.id.detailsArrowUp;
            ImageButton detailsArrowUp = ViewBindings.findChildViewById(rootView, id);
            if (detailsArrowUp == null) {
                break missingId;
            }

            id = R.id.detailsCard;
            CardView detailsCard = ViewBindings.findChildViewById(rootView, id);
            if (detailsCard == null) {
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

            id = R.id.expiryDate;
            TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.expiryDateText;
            TextView expiryDateText = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateText == null) {
                break missingId;
            }

            id = R.id.freeHeader;
            TextView freeHeader = ViewBindings.findChildViewById(rootView, id);
            if (freeHeader == null) {
                break missingId;
            }

            id = R.id.freeQtyLayout;
            ConstraintLayout freeQtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeQtyLayout == null) {
                break missingId;
            }

            id = R.id.freeQuantityLayout;
            ConstraintLayout freeQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeQuantityLayout == null) {
                break missingId;
            }

            id = R.id.goDown;
            TextView goDown = ViewBindings.findChildViewById(rootView, id);
            if (goDown == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.infoSymbol;
            ImageButton infoSymbol = ViewBindings.findChildViewById(rootView, id);
            if (infoSymbol == null) {
                break missingId;
            }

            id = R.id.itemCode;
            TextView itemCode = ViewBindings.findChildViewById(rootView, id);
            if (itemCode == null) {
                break missingId;
            }

            id = R.id.itemHeaderLayout;
            ConstraintLayout itemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderLayout == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.locationLayout;
            ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationLayout == null) {
                break missingId;
            }

            // The root itself is the main card, so it is cast instead of searched for. A root that
            // is not a CardView throws ClassCastException here, after the earlier lookups have
            // already succeeded.
            CardView mainCard = (CardView) rootView;

            id = R.id.mfr;
            TextView mfr = ViewBindings.findChildViewById(rootView, id);
            if (mfr == null) {
                break missingId;
            }

            id = R.id.mfrText;
            TextView mfrText = ViewBindings.findChildViewById(rootView, id);
            if (mfrText == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.mrpText;
            TextView mrpText = ViewBindings.findChildViewById(rootView, id);
            if (mrpText == null) {
                break missingId;
            }

            id = R.id.packingLayout;
            ConstraintLayout packingLayout = ViewBindings.findChildViewById(rootView, id);
            if (packingLayout == null) {
                break missingId;
            }

            id = R.id.packingType;
            TextView packingType = ViewBindings.findChildViewById(rootView, id);
            if (packingType == null) {
                break missingId;
            }

            id = R.id.pickedFreeQty;
            CheckBox pickedFreeQty = ViewBindings.findChildViewById(rootView, id);
            if (pickedFreeQty == null) {
                break missingId;
            }

            id = R.id.pickedFreeQuantity;
            EditText pickedFreeQuantity = ViewBindings.findChildViewById(rootView, id);
            if (pickedFreeQuantity == null) {
                break missingId;
            }

            id = R.id.pickedQty;
            CheckBox pickedQty = ViewBindings.findChildViewById(rootView, id);
            if (pickedQty == null) {
                break missingId;
            }

            id = R.id.pickedQuantity;
            EditText pickedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (pickedQuantity == null) {
                break missingId;
            }

            id = R.id.pickedQuantityLayout;
            ConstraintLayout pickedQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (pickedQuantityLayout == null) {
                break missingId;
            }

            id = R.id.qtyLayout;
            ConstraintLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (qtyLayout == null) {
                break missingId;
            }

            id = R.id.rack;
            TextView rack = ViewBindings.findChildViewById(rootView, id);
            if (rack == null) {
                break missingId;
            }

            id = R.id.remainingFreeQty;
            TextView remainingFreeQty = ViewBindings.findChildViewById(rootView, id);
            if (remainingFreeQty == null) {
                break missingId;
            }

            id = R.id.remainingQty;
            TextView remainingQty = ViewBindings.findChildViewById(rootView, id);
            if (remainingQty == null) {
                break missingId;
            }

            id = R.id.remarksButton;
            ImageButton remarksButton = ViewBindings.findChildViewById(rootView, id);
            if (remarksButton == null) {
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

            id = R.id.verticalLine25;
            Guideline verticalLine25 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine25 == null) {
                break missingId;
            }

            id = R.id.verticalLine3;
            Guideline verticalLine3 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine3 == null) {
                break missingId;
            }

            id = R.id.verticalLine4;
            Guideline verticalLine4 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine4 == null) {
                break missingId;
            }

            id = R.id.verticalLine45;
            Guideline verticalLine45 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine45 == null) {
                break missingId;
            }

            id = R.id.verticalLine45free;
            Guideline verticalLine45free = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine45free == null) {
                break missingId;
            }

            id = R.id.viewBatchDetailLayout;
            ConstraintLayout viewBatchDetailLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewBatchDetailLayout == null) {
                break missingId;
            }

            id = R.id.viewDetails;
            TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewDetails == null) {
                break missingId;
            }

            // This is reached only when every lookup found its view. The root object is passed
            // twice: first as rootView and again as mainCard.
            return new FragmentSalesBillItemListBinding(mainCard, addRemarks, batchLayout,
                    batchNumber, billedFreeQty, billedQty, detailsArrowDown, detailsArrowUp,
                    detailsCard, divider1, divider2, expiryDate, expiryDateText, freeHeader,
                    freeQtyLayout, freeQuantityLayout, goDown, guideline1, guideline2, infoSymbol,
                    itemCode, itemHeaderLayout, itemName, locationLayout, mainCard, mfr, mfrText,
                    mrp, mrpText, packingLayout, packingType, pickedFreeQty, pickedFreeQuantity,
                    pickedQty, pickedQuantity, pickedQuantityLayout, qtyLayout, rack,
                    remainingFreeQty, remainingQty, remarksButton, verticalLine1, verticalLine2,
                    verticalLine25, verticalLine3, verticalLine4, verticalLine45, verticalLine45free,
                    viewBatchDetailLayout, viewDetails);
        }
        // id holds the last value assigned before the break. getResourceName turns it into a
        // readable name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, so callers that handle a missing-view
        // case must catch that type. No binding is returned when this path is taken.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
