/*
 * Binds the fragment_sales_bill_type layout, a ConstraintLayout root holding a TabLayout and a
 * ViewPager, to typed final fields. inflate inflates the layout and passes the root to bind. bind
 * looks up tablayout and then viewPager, and calls the private constructor only when both are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennero.stockmanagement.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSalesBillTypeBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TabLayout tablayout;

    public final ViewPager viewPager;

    private FragmentSalesBillTypeBinding(ConstraintLayout rootView, TabLayout tablayout,
            ViewPager viewPager) {
        this.rootView = rootView;
        this.tablayout = tablayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesBillTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesBillTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is done by addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sales_bill_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesBillTypeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.tablayout;
            TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
            if (tablayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast rather than searched for. A root that is not a ConstraintLayout
            // throws ClassCastException here, after both children were found.
            return new FragmentSalesBillTypeBinding((ConstraintLayout) rootView, tablayout,
                    viewPager);
        }
        // id holds whichever lookup failed. If both views are missing, the message names
        // tablayout, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
