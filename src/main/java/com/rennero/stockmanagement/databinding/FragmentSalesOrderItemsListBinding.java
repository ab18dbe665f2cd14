/*
 * Gives typed access to the forty-one views of the fragment_sales_order_items_list layout under a
 * FrameLayout root. Among them are three EditText inputs, a Button, a RecyclerView, several nested
 * ConstraintLayouts, and the Barrier and Guideline helpers. Instances come from the inflate
 * overloads, which inflate the layout and pass its root to bind, or from calling bind on a root
 * inflated elsewhere. bind looks up every ID in one fixed order and calls the private constructor
 * only when all of them resolve; otherwise it throws NullPointerException naming the first absent
 * ID. After construction the object only holds the references.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentSalesOrderItemsListBinding implements ViewBinding {
    /**
     * Unlike the fields below, the root is not looked up by ID; bind casts the view it is given,
     * so getRoot returns exactly that object typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views rather than
     * show content, yet they are required here like every other view, so removing one from the
     * layout makes bind throw.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView billedStatus;

    @NonNull
    public final TextView categoryChangeNote;

    @NonNull
    public final RecyclerView categoryList;

    /**
     * Container views such as this ConstraintLayout get fields just as leaf views do, so a caller
     * can act on the container as a whole, for example by changing its visibility.
     */
    @NonNull
    public final ConstraintLayout editableLayout;

    @NonNull
    public final ConstraintLayout fixedLayout;

    @NonNull
    public final TextView freeQtyBarcode;

    @NonNull
    public final ConstraintLayout freeQtyLayout;

    @NonNull
    public final TextView freeQtyTag;

    /**
     * One of three EditText fields, with pickedQuantity and remarks; the view with this ID must be
     * an EditText or a subclass of it, or bind fails with ClassCastException.
     */
    @NonNull
    public final EditText freeQuantity;

    @NonNull
    public final ConstraintLayout freeQuantityLayout;

    @NonNull
    public final TextView itemCode;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemRack;

    @NonNull
    public final TextView itemShelf;

    @NonNull
    public final Barrier locationBarrier;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView orderedFreeQty;

    @NonNull
    public final TextView orderedFreeQuantity;

    @NonNull
    public final TextView orderedQty;

    @NonNull
    public final ConstraintLayout orderedQtyLayout;

    @NonNull
    public final TextView orderedQuantity;

    @NonNull
    public final TextView orderedQuantityText;

    @NonNull
    public final Button pickButton;

    @NonNull
    public final TextView pickedQtyBarcode;

    @NonNull
    public final EditText pickedQuantity;

    @NonNull
    public final ConstraintLayout pickedQuantityLayout;

    @NonNull
    public final TextView pickedQuantityText;

    @NonNull
    public final TextView pickedStatus;

    @NonNull
    public final EditText remarks;

    @NonNull
    public final TextView sellingPrice;

    @NonNull
    public final TextView uomType;

    @NonNull
    public final TextView uomTypeFreeQty;

    @NonNull
    public final Guideline verticalLine;

    @NonNull
    public final Guideline verticalLine1;

    @NonNull
    public final Guideline verticalLine2;

    @NonNull
    public final Guideline verticalLine3;

    @NonNull
    public final Guideline verticalLine4;

    @NonNull
    public final Guideline verticalLine5;

    /**
     * viewBackground and viewForeground are both ConstraintLayouts; how they are placed inside the
     * FrameLayout root is set by the layout file, and this class only holds references to them.
     */
    @NonNull
    public final ConstraintLayout viewBackground;

    @NonNull
    public final ConstraintLayout viewForeground;

    /**
     * Private, so every instance comes from bind after all forty-one lookups succeeded; the
     * arguments follow the same order as those lookups, and each is stored in the field of the
     * same name.
     */
    private FragmentSalesOrderItemsListBinding(@NonNull FrameLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView billedStatus,
            @NonNull TextView categoryChangeNote, @NonNull RecyclerView categoryList,
            @NonNull ConstraintLayout editableLayout, @NonNull ConstraintLayout fixedLayout,
            @NonNull TextView freeQtyBarcode, @NonNull ConstraintLayout freeQtyLayout,
            @NonNull TextView freeQtyTag, @NonNull EditText freeQuantity,
            @NonNull ConstraintLayout freeQuantityLayout, @NonNull TextView itemCode,
            @NonNull TextView itemName, @NonNull TextView itemRack, @NonNull TextView itemShelf,
            @NonNull Barrier locationBarrier, @NonNull TextView mrp,
            @NonNull TextView orderedFreeQty, @NonNull TextView orderedFreeQuantity,
            @NonNull TextView orderedQty, @NonNull ConstraintLayout orderedQtyLayout,
            @NonNull TextView orderedQuantity, @NonNull TextView orderedQuantityText,
            @NonNull Button pickButton, @NonNull TextView pickedQtyBarcode,
            @NonNull EditText pickedQuantity, @NonNull ConstraintLayout pickedQuantityLayout,
            @NonNull TextView pickedQuantityText, @NonNull TextView pickedStatus,
            @NonNull EditText remarks, @NonNull TextView sellingPrice, @NonNull TextView uomType,
            @NonNull TextView uomTypeFreeQty, @NonNull Guideline verticalLine,
            @NonNull Guideline verticalLine1, @NonNull Guideline verticalLine2,
            @NonNull Guideline verticalLine3, @NonNull Guideline verticalLine4,
            @NonNull Guideline verticalLine5, @NonNull ConstraintLayout viewBackground,
            @NonNull ConstraintLayout viewForeground) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.billedStatus = billedStatus;
        this.categoryChangeNote = categoryChangeNote;
        this.categoryList = categoryList;
        this.editableLayout = editableLayout;
        this.fixedLayout = fixedLayout;
        this.freeQtyBarcode = freeQtyBarcode;
        this.freeQtyLayout = freeQtyLayout;
        this.freeQtyTag = freeQtyTag;
        this.freeQuantity = freeQuantity;
        this.freeQuantityLayout = freeQuantityLayout;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.itemRack = itemRack;
        this.itemShelf = itemShelf;
        this.locationBarrier = locationBarrier;
        this.mrp = mrp;
        this.orderedFreeQty = orderedFreeQty;
        this.orderedFreeQuantity = orderedFreeQuantity;
        this.orderedQty = orderedQty;
        this.orderedQtyLayout = orderedQtyLayout;
        this.orderedQuantity = orderedQuantity;
        this.orderedQuantityText = orderedQuantityText;
        this.pickButton = pickButton;
        this.pickedQtyBarcode = pickedQtyBarcode;
        this.pickedQuantity = pickedQuantity;
        this.pickedQuantityLayout = pickedQuantityLayout;
        this.pickedQuantityText = pickedQuantityText;
        this.pickedStatus = pickedStatus;
        this.remarks = remarks;
        this.sellingPrice = sellingPrice;
        this.uomType = uomType;
        this.uomTypeFreeQty = uomTypeFreeQty;
        this.verticalLine = verticalLine;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
        this.verticalLine3 = verticalLine3;
        this.verticalLine4 = verticalLine4;
        this.verticalLine5 = verticalLine5;
        this.viewBackground = viewBackground;
        this.viewForeground = viewForeground;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, which Java allows
     * for an overriding method.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesOrderItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root's layout
        // parameters are not built from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesOrderItemsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because inflating with true would return the parent
        // rather than the root; a given parent only supplies layout parameters, and attaching
        // happens in the next step so bind receives the root in both cases.
        View root = inflater.inflate(R.layout.fragment_sales_order_items_list, parent, false);
        // Requires a non-null parent when true; with null, addView throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout missing any one of these IDs, or holding one under the wrong view type, cannot
     * produce a binding, so callers get either a fully populated object or an exception.
     */
    @NonNull
    public static FragmentSalesOrderItemsListBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // id is reassigned before each lookup so that, on break, it names the lookup that just
        // failed; e.g. if itemRack is missing, id equals R.id.itemRack when control leaves the
        // block, and the checks after it never run.
        missingId: {
            id = R.id.barrier;
            // findChildViewById returns a generic type and the assignment to Barrier casts it, so
            // a view with this ID of another type throws ClassCastException here rather than
            // producing null.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.billedStatus;
            TextView billedStatus = ViewBindings.findChildViewById(rootView, id);
            if (billedStatus == null) {
                break missingId;
            }

            id = R.id.categoryChangeNote;
            TextView categoryChangeNote = ViewBindings.findChildViewById(rootView, id);
            if (categoryChangeNote == null) {
                break missingId;
            }

            id = R.id.categoryList;
            // Typed RecyclerView; bind sets no adapter or layout manager on it, and that is left
            // to the caller.
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList == null) {
                break missingId;
            }

            id = R.id.editableLayout;
            ConstraintLayout editableLayout = ViewBindings.findChildViewById(rootView, id);
            if (editableLayout == null) {
                break missingId;
            }

            id = R.id.fixedLayout;
            ConstraintLayout fixedLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedLayout == null) {
                break missingId;
            }

            id = R.id.freeQtyBarcode;
            TextView freeQtyBarcode = ViewBindings.findChildViewById(rootView, id);
            if (freeQtyBarcode == null) {
                break missingId;
            }

            id = R.id.freeQtyLayout;
            ConstraintLayout freeQtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeQtyLayout == null) {
                break missingId;
            }

            id = R.id.freeQtyTag;
            TextView freeQtyTag = ViewBindings.findChildViewById(rootView, id);
            if (freeQtyTag == null) {
                break missingId;
            }

            id = R.id.freeQuantity;
            // freeQuantity, pickedQuantity and remarks are looked up as EditText; a plain TextView
            // under one of these IDs would pass the null check but fail the cast.
            EditText freeQuantity = ViewBindings.findChildViewById(rootView, id);
            if (freeQuantity == null) {
                break missingId;
            }

            id = R.id.freeQuantityLayout;
            ConstraintLayout freeQuantityLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeQuantityLayout == null) {
                break missingId;
            }

            id = R.id.itemCode;
            TextView itemCode = ViewBindings.findChildViewById(rootView, id);
            if (itemCode == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemRack;
            TextView itemRack = ViewBindings.findChildViewById(rootView, id);
            if (itemRack == null) {
                break missingId;
            }

            id = R.id.itemShelf;
            TextView itemShelf = ViewBindings.findChildViewById(rootView, id);
            if (itemShelf == null) {
                break missingId;
            }

            id = R.id.locationBarrier;
            Barrier locationBarrier = ViewBindings.findChildViewById(rootView, id);
            if (locationBarrier == null) {
                break missingId;
            }

            // Checks run strictly one after another, so this order decides what is reported: with
            // both mrp and uomType absent, the earlier mrp check breaks first and uomType is never
            // looked up.
            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.orderedFreeQty;
            TextView orderedFreeQty = ViewBindings.findChildViewById(rootView, id);
            if (orderedFreeQty == null) {
                break missingId;
            }

            id = R.id.orderedFreeQuantity;
            TextView orderedFreeQuantity = ViewBindings.findChildViewById(rootView, id);
            if (orderedFreeQuantity == null) {
                break missingId;
            }

            id = R.id.orderedQty;
            TextView orderedQty = ViewBindings.findChildViewById(rootView, id);
            if (orderedQty == null) {
                break missingId;
            }

            id = R.id.orderedQtyLayout;
            ConstraintLayout orderedQtyLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderedQtyLayout == null) {
                break missingId;
            }

            id = R.id.orderedQuantity;
            TextView orderedQuantity = ViewBindings.findChildViewById(rootView, id);
            if (orderedQuantity == null) {
                break missingId;
            }

            id = R.id.orderedQuantityText;
            TextView orderedQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (orderedQuantityText == null) {
                break missingId;
            }

            id = R.id.pickButton;
            // Typed Button; bind attaches no click listener, so any action on it must be wired by
            // the caller.
            Button pickButton = ViewBindings.findChildViewById(rootView, id);
            if (pickButton == null) {
                break missingId;
            }

            id = R.id.pickedQtyBarcode;
            TextView pickedQtyBarcode = ViewBindings.findChildViewById(rootView, id);
            if (pickedQtyBarcode == null) {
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

            id = R.id.pickedQuantityText;
            TextView pickedQuantityText = ViewBindings.findChildViewById(rootView, id);
            if (pickedQuantityText == null) {
                break missingId;
            }

            id = R.id.pickedStatus;
            TextView pickedStatus = ViewBindings.findChildViewById(rootView, id);
            if (pickedStatus == null) {
                break missingId;
            }

            id = R.id.remarks;
            EditText remarks = ViewBindings.findChildViewById(rootView, id);
            if (remarks == null) {
                break missingId;
            }

            id = R.id.sellingPrice;
            TextView sellingPrice = ViewBindings.findChildViewById(rootView, id);
            if (sellingPrice == null) {
                break missingId;
            }

            id = R.id.uomType;
            TextView uomType = ViewBindings.findChildViewById(rootView, id);
            if (uomType == null) {
                break missingId;
            }

            id = R.id.uomTypeFreeQty;
            TextView uomTypeFreeQty = ViewBindings.findChildViewById(rootView, id);
            if (uomTypeFreeQty == null) {
                break missingId;
            }

            // verticalLine through verticalLine5 are six Guidelines, each required on its own; a
            // single missing guideline stops the whole binding even though it shows nothing.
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

            id = R.id.verticalLine2;
            Guideline verticalLine2 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine2 == null) {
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

            id = R.id.verticalLine5;
            Guideline verticalLine5 = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine5 == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.viewForeground;
            // Last lookup; reaching the return below means every earlier check passed, so none of
            // the constructor arguments can be null.
            ConstraintLayout viewForeground = ViewBindings.findChildViewById(rootView, id);
            if (viewForeground == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a FrameLayout; a root of another type
            // throws ClassCastException even though every child was found.
            return new FragmentSalesOrderItemsListBinding((FrameLayout) rootView, barrier,
                    billedStatus, categoryChangeNote, categoryList, editableLayout, fixedLayout,
                    freeQtyBarcode, freeQtyLayout, freeQtyTag, freeQuantity, freeQuantityLayout,
                    itemCode, itemName, itemRack, itemShelf, locationBarrier, mrp, orderedFreeQty,
                    orderedFreeQuantity, orderedQty, orderedQtyLayout, orderedQuantity,
                    orderedQuantityText, pickButton, pickedQtyBarcode, pickedQuantity,
                    pickedQuantityLayout, pickedQuantityText, pickedStatus, remarks, sellingPrice,
                    uomType, uomTypeFreeQty, verticalLine, verticalLine1, verticalLine2,
                    verticalLine3, verticalLine4, verticalLine5, viewBackground, viewForeground);
        }
        // getResourceName gives the full package:type/entry name of the failed ID, so the message
        // identifies the view by name rather than by its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull return contract for every
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
