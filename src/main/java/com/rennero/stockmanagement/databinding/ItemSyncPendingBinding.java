/*
 * Wraps the item_sync_pending layout, whose root is a DisallowInterceptBottomSheetView holding two
 * ConstraintLayouts, title and content texts, two images and two buttons, later and syncNow.
 * inflate turns R.layout.item_sync_pending into views and hands the root to bind. bind checks
 * eight required children by ID in a fixed order before casting the root and constructing the
 * binding. The public fields stay the same objects for the life of the binding, so listeners and
 * text set on them apply to the views inside getRoot(). Nothing here reacts to the buttons;
 * callers attach behaviour after binding.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.rennero.stockmanagement.util.DisallowInterceptBottomSheetView;

/**
 * ViewBinding for the `item_sync_pending` layout.
 */
public final class ItemSyncPendingBinding implements ViewBinding {

    /** Root view of this binding (bottom sheet). */
    @NonNull
    private final DisallowInterceptBottomSheetView rootView;

    /**
     * The eight public views are set once from bind. They are never null, because bind throws
     * before construction on any missing ID.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * later and syncNow must be Button or a subclass in the XML; any other type makes the typed
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Button later;

    @NonNull
    public final ImageView line;

    @NonNull
    public final Button syncNow;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleIcon;

    private ItemSyncPendingBinding(
            @NonNull DisallowInterceptBottomSheetView rootView,
            @NonNull TextView content,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull Button later,
            @NonNull ImageView line,
            @NonNull Button syncNow,
            @NonNull TextView title,
            @NonNull ImageView titleIcon) {
        this.rootView = rootView;
        this.content = content;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.later = later;
        this.line = line;
        this.syncNow = syncNow;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @NonNull
    @Override
    public DisallowInterceptBottomSheetView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSyncPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSyncPendingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent but still return the root itself. bind needs that root so it can cast it to
        // DisallowInterceptBottomSheetView.
        View root = inflater.inflate(R.layout.item_sync_pending, parent, false);
        // This call needs a non-null parent. The one-argument inflate always passes null with
        // false, so it never reaches here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSyncPendingBinding bind(@NonNull View view) {
        // Find and bind each required view by ID. If any ID is missing, throw a helpful exception.
        int id = R.id.content;
        TextView content = ViewBindings.findChildViewById(view, id);
        if (content == null) {
            // getResourceName turns the integer ID into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.contentLayout;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.later;
        Button later = ViewBindings.findChildViewById(view, id);
        if (later == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.line;
        ImageView line = ViewBindings.findChildViewById(view, id);
        if (line == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.syncNow;
        Button syncNow = ViewBindings.findChildViewById(view, id);
        if (syncNow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.titleIcon;
        ImageView titleIcon = ViewBindings.findChildViewById(view, id);
        if (titleIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root cast comes last, after all eight children are found. A root of any other class
        // raises ClassCastException here.
        return new ItemSyncPendingBinding((DisallowInterceptBottomSheetView) view,
                content, contentLayout, headerLayout, later, line, syncNow, title, titleIcon);
    }
}
