/*
 * Keeps typed references to the eleven views of the fragment_sales_order_counting layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind,
 * and bind can also be called on a root inflated elsewhere. bind checks each required ID in a
 * fixed order. It either builds the object from all of them or throws NullPointerException naming
 * the first one that is absent, so a caller never gets a half-filled binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentSalesOrderCountingBinding implements ViewBinding {
    /**
     * Not found by ID like the fields below: it is the very view given to bind, cast to
     * ConstraintLayout, and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final TextView freeQty;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemsEmptyNote;

    @NonNull
    public final TextView pickedQtyText;

    @NonNull
    public final TextView rateText;

    /**
     * The three Guidelines only position other views inside the ConstraintLayout, yet each one is
     * required, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline verticalLine1;

    @NonNull
    public final Guideline verticalLine2;

    @NonNull
    public final Guideline verticalLine3;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check.
     */
    private FragmentSalesOrderCountingBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider1, @NonNull View divider2, @NonNull TextView freeQty,
            @NonNull RecyclerView itemList, @NonNull TextView itemName,
            @NonNull TextView itemsEmptyNote, @NonNull TextView pickedQtyText,
            @NonNull TextView rateText, @NonNull Guideline verticalLine1,
            @NonNull Guideline verticalLine2, @NonNull Guideline verticalLine3) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.freeQty = freeQty;
        this.itemList = itemList;
        this.itemName = itemName;
        this.itemsEmptyNote = itemsEmptyNote;
        this.pickedQtyText = pickedQtyText;
        this.rateText = rateText;
        this.verticalLine1 = verticalLine1;
        this.verticalLine2 = verticalLine2;
        this.verticalLine3 = verticalLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesOrderCountingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters are not built from any container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesOrderCountingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because inflating with true would return the parent instead of
        // the root; attaching is done next, so bind always receives the root itself.
        View root = inflater.inflate(R.layout.fragment_sales_order_counting, parent, false);
        // True with a null parent throws NullPointerException at addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesOrderCountingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each lookup first stores its ID in id, so on break id names the lookup that failed; e.g.
        // with freeQty and rateText both absent, the freeQty check breaks first and rateText is
        // never searched.
        missingId: {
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

            id = R.id.freeQty;
            TextView freeQty = ViewBindings.findChildViewById(rootView, id);
            if (freeQty == null) {
                break missingId;
            }

            id = R.id.itemList;
            // The generic result is cast on assignment, so a view with this ID that is not a
            // RecyclerView throws ClassCastException here rather than yielding null.
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemsEmptyNote;
            TextView itemsEmptyNote = ViewBindings.findChildViewById(rootView, id);
            if (itemsEmptyNote == null) {
                break missingId;
            }

            id = R.id.pickedQtyText;
            TextView pickedQtyText = ViewBindings.findChildViewById(rootView, id);
            if (pickedQtyText == null) {
                break missingId;
            }

            id = R.id.rateText;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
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

            // Reached only after all eleven checks pass; the cast requires the layout's root
            // element to be a ConstraintLayout.
            return new FragmentSalesOrderCountingBinding((ConstraintLayout) rootView, divider1,
                    divider2, freeQty, itemList, itemName, itemsEmptyNote, pickedQtyText, rateText,
                    verticalLine1, verticalLine2, verticalLine3);
        }
        // getResourceName returns the full package:type/entry name, so the message names the view
        // instead of giving its numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
