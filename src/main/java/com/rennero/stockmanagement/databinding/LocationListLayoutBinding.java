/*
 * Wraps the location_list_layout layout. inflate creates a ConstraintLayout row, and bind checks
 * its single child, the locationName TextView, before building the binding. An absent locationName
 * ends in a NullPointerException naming its resource, and a root of another class fails the
 * ConstraintLayout cast. Any binding that does get built therefore holds both views.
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
 * ViewBinding for the location_list_layout layout.
 */
public final class LocationListLayoutBinding implements ViewBinding {

    /** Root view for this binding. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView locationName;

    private LocationListLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView locationName) {
        this.rootView = rootView;
        this.locationName = locationName;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the row rather than the parent; parent
        // only supplies layout params here.
        View view = inflater.inflate(R.layout.location_list_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; the one-argument inflate passes null
            // together with false.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LocationListLayoutBinding bind(@NonNull View view) {
        int id = R.id.locationName;
        TextView locationName = ViewBindings.findChildViewById(view, id);
        if (locationName == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return new LocationListLayoutBinding((ConstraintLayout) view, locationName);
    }
}
