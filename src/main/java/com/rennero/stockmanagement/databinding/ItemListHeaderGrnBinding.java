/*
 * Wraps the item_list_header_grn layout. inflate builds the view tree, and bind finds its three
 * TextViews by ID, casts the root to LinearLayout and stores everything in final fields that
 * getRoot and callers read. Construction goes only through bind, so an instance always holds all
 * three views; a missing one ends in a NullPointerException that names it.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * ViewBinding for the item_list_header_grn layout.
 */
public final class ItemListHeaderGrnBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * textView10, textView11 and textView9 are stored under their layout IDs. bind looks them up
     * in the order 10, 11, 9, which is also the order in which a missing one is reported.
     */
    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView9;

    private ItemListHeaderGrnBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView9) {
        this.rootView = rootView;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView9 = textView9;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListHeaderGrnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListHeaderGrnBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflate the XML
        View root = inflater.inflate(R.layout.item_list_header_grn, parent, false);
        // attachToRoot is passed as false above, so the inflater returns the header root itself.
        // Adding it to parent here needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Bind the views
        return bind(root);
    }

    @NonNull
    public static ItemListHeaderGrnBinding bind(@NonNull View view) {
        // A missing required view fails with its resource name
        int id = R.id.textView10;
        TextView textView10 = ViewBindings.findChildViewById(view, id);
        if (textView10 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.textView11;
        TextView textView11 = ViewBindings.findChildViewById(view, id);
        if (textView11 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.textView9;
        TextView textView9 = ViewBindings.findChildViewById(view, id);
        if (textView9 == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast happens only after all three lookups pass. A root that is not a
        // LinearLayout therefore fails with ClassCastException rather than a missing-view error.
        return new ItemListHeaderGrnBinding((LinearLayout) view, textView10, textView11, textView9);
    }
}
