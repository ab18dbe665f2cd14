/*
 * Wraps the locations_with_audit_count_row layout, a ConstraintLayout row with a location TextView
 * and a pendingAuditItemCountBadge TextView. inflate builds the row and hands the root to bind.
 * bind looks up location and then the badge, stops at the first missing one with a
 * NullPointerException carrying its resource name, and otherwise builds the binding. The badge is
 * a plain TextView, so any count shown in it is text a caller sets; nothing here formats it.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * ViewBinding for the locations_with_audit_count_row layout.
 */
public final class LocationsWithAuditCountRowBinding implements ViewBinding {

    /** Root view for this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView location;

    /**
     * bind sets no text on the badge, so its content comes only from the XML until a caller sets
     * it.
     */
    @NonNull
    public final TextView pendingAuditItemCountBadge;

    private LocationsWithAuditCountRowBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView location,
            @NonNull TextView pendingAuditItemCountBadge) {
        this.rootView = rootView;
        this.location = location;
        this.pendingAuditItemCountBadge = pendingAuditItemCountBadge;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationsWithAuditCountRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationsWithAuditCountRowBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.locations_with_audit_count_row, parent, false);
        // The row is attached by hand after inflating with attachToRoot false, so bind receives
        // the row root; this needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LocationsWithAuditCountRowBinding bind(@NonNull View view) {
        int id = R.id.location;
        TextView location = ViewBindings.findChildViewById(view, id);
        if (location == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.pendingAuditItemCountBadge;
        TextView pendingAuditItemCountBadge = ViewBindings.findChildViewById(view, id);
        if (pendingAuditItemCountBadge == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new LocationsWithAuditCountRowBinding((ConstraintLayout) view, location, pendingAuditItemCountBadge);
    }
}
