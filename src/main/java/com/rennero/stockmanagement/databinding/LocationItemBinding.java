/*
 * Wraps the location_item layout, a ConstraintLayout row holding a location name and a RadioButton
 * called selected. inflate builds the row from R.layout.location_item, and bind finds both
 * children by ID. bind throws a NullPointerException naming the first missing child; otherwise it
 * casts the root and builds the binding. Callers set the name text and the radio state through the
 * public fields, and getRoot returns the row itself.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * ViewBinding for location_item layout.
 */
public final class LocationItemBinding implements ViewBinding {

    /** Root view of this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView locationName;

    /**
     * selected is the RadioButton itself. bind does not set its checked state, so it keeps
     * whatever the XML declares until a caller changes it.
     */
    @NonNull
    public final RadioButton selected;

    private LocationItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView locationName,
            @NonNull RadioButton selected) {
        this.rootView = rootView;
        this.locationName = locationName;
        this.selected = selected;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View view = inflater.inflate(R.layout.location_item, parent, false);
        if (attachToParent) {
            // The row is attached only on request, which then needs a non-null parent. The
            // inflation above never attaches, so bind always gets the row root.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LocationItemBinding bind(@NonNull View view) {
        // Bind fields by ID and throw helpful exceptions if any are missing
        int id = R.id.locationName;
        TextView locationName = ViewBindings.findChildViewById(view, id);
        if (locationName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.selected;
        RadioButton selected = ViewBindings.findChildViewById(view, id);
        if (selected == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new LocationItemBinding((ConstraintLayout) view, locationName, selected);
    }
}
