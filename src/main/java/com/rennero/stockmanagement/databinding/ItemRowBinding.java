/*
 * Wraps the item_row layout, whose ConstraintLayout root holds the item name, item code, bar code,
 * an image and a FlexboxLayout. inflate creates the tree from R.layout.item_row and passes its
 * root to bind. bind resolves each child by ID, throws on the first one missing, and then builds
 * the immutable binding through the private constructor. getRoot returns the same ConstraintLayout
 * that bind cast, so the row can be handed to a list or parent container while its children are
 * reached through the public fields.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * ViewBinding for the item_row layout.
 */
public final class ItemRowBinding implements ViewBinding {

    /** View hierarchy root for the item row layout. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView barCode;

    /**
     * flexLayout is typed as FlexboxLayout from the flexbox library. The XML element with this ID
     * must be that class or a subclass, or the typed assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView itemCode;

    @NonNull
    public final TextView itemName;

    private ItemRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView barCode,
            @NonNull FlexboxLayout flexLayout,
            @NonNull ImageView image,
            @NonNull TextView itemCode,
            @NonNull TextView itemName) {
        // Arguments are stored as given; bind guarantees none of them is null.
        this.rootView = rootView;
        this.barCode = barCode;
        this.flexLayout = flexLayout;
        this.image = image;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRowBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Inflate the XML layout for the item row.
        View root = inflater.inflate(R.layout.item_row, parent, false);
        // The inflater is told not to attach, so it returns the row root. The row is then added to
        // parent only on request, which needs parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View view) {
        // Find and bind each view using the IDs declared in layout XML.
        int id = R.id.barCode;
        // Lookups run in the order barCode, flexLayout, image, itemCode, itemName. For example, if
        // both image and itemName are absent, the exception names image.
        TextView barCode = ViewBindings.findChildViewById(view, id);
        if (barCode == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.flexLayout;
        FlexboxLayout flexLayout = ViewBindings.findChildViewById(view, id);
        if (flexLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.itemCode;
        TextView itemCode = ViewBindings.findChildViewById(view, id);
        if (itemCode == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.itemName;
        TextView itemName = ViewBindings.findChildViewById(view, id);
        if (itemName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // Construct and return the binding instance.
        return new ItemRowBinding(
                (ConstraintLayout) view,
                barCode,
                flexLayout,
                image,
                itemCode,
                itemName);
    }
}
