/*
 * Wraps the item list bottom sheet layout. inflate turns R.layout.item_list_bottom_sheet_dialog
 * into a view tree and hands its root to bind. bind looks up each required child by ID, stops at
 * the first one missing, and stores the results in final fields. Callers either inflate a fresh
 * tree or bind an existing one, then use the public fields to reach the back button, header title,
 * search box, list, empty-state note and inner layout. The root LinearLayout is stored twice, as
 * the rootView returned by getRoot and as bottomSheet, so both fields hold the same object.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * ViewBinding for R.layout.item_list_bottom_sheet_dialog.
 */
public final class ItemListBottomSheetDialogBinding implements ViewBinding {

    /** The root view of this binding. */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is set once in the constructor from bind. None is ever null, because
     * bind throws before construction if any lookup fails.
     */
    @NonNull
    public final ImageView backButton;

    /** The bottom sheet container (same view as rootView). */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final SearchView itemSearch;

    @NonNull
    public final TextView itemsEmptyNote;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every view. rootView and bottomSheet receive the same object here.
     */
    private ItemListBottomSheetDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backButton,
            @NonNull LinearLayout bottomSheet,
            @NonNull TextView headerTitle,
            @NonNull RecyclerView itemList,
            @NonNull SearchView itemSearch,
            @NonNull TextView itemsEmptyNote,
            @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bottomSheet = bottomSheet;
        this.headerTitle = headerTitle;
        this.itemList = itemList;
        this.itemSearch = itemSearch;
        this.itemsEmptyNote = itemsEmptyNote;
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the new root is not added to any
        // ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListBottomSheetDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here and attaching is done by hand below. That way the
        // inflater returns the layout's own root rather than the parent, and bind can cast it to
        // LinearLayout. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_list_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The one-argument inflate passes null
            // with false, so it never takes this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBottomSheetDialogBinding bind(@NonNull View view) {
        // Views are checked in a fixed order: backButton, headerTitle, itemList, itemSearch,
        // itemsEmptyNote, rootLayout. When several are missing, only the first is named; for
        // example, a layout lacking both headerTitle and itemList reports headerTitle.
        int id = R.id.backButton;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            // getResourceName turns the integer ID into its package:type/name form, so the message
            // points at the XML entry.
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The layout root is a LinearLayout and is also used as the bottom sheet container.
        LinearLayout bottomSheet = (LinearLayout) view;

        // By this point the root has already been cast to LinearLayout. A root of another class
        // therefore fails with ClassCastException before headerTitle or any later ID is checked.
        id = R.id.headerTitle;
        TextView headerTitle = ViewBindings.findChildViewById(view, id);
        if (headerTitle == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.itemList;
        RecyclerView itemList = ViewBindings.findChildViewById(view, id);
        if (itemList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.itemSearch;
        SearchView itemSearch = ViewBindings.findChildViewById(view, id);
        if (itemSearch == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.itemsEmptyNote;
        TextView itemsEmptyNote = ViewBindings.findChildViewById(view, id);
        if (itemsEmptyNote == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // rootLayout is looked up by its own ID under the root, so it is a separate view from
        // bottomSheet even though both are LinearLayouts.
        id = R.id.rootLayout;
        LinearLayout rootLayout = ViewBindings.findChildViewById(view, id);
        if (rootLayout == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The same root reaches the constructor twice, directly as rootView and again through
        // bottomSheet.
        return new ItemListBottomSheetDialogBinding(
                (LinearLayout) view,
                backButton,
                bottomSheet,
                headerTitle,
                itemList,
                itemSearch,
                itemsEmptyNote,
                rootLayout);
    }
}
