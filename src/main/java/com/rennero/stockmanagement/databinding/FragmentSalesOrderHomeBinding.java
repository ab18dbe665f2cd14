/*
 * Keeps typed references to the three views of the fragment_sales_order_home layout (a
 * RecyclerView, an ImageView and a TextView) under a ConstraintLayout root. The inflate overloads
 * inflate the layout and hand its root to bind, which can also be called on a root inflated
 * elsewhere. bind either returns a binding holding all three views or throws NullPointerException
 * naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentSalesOrderHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewNoSP;

    @NonNull
    public final RecyclerView pickSlipList;

    @NonNull
    public final TextView textViewNoSP;

    /**
     * Private so that every instance comes from bind with all three views already found.
     */
    private FragmentSalesOrderHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewNoSP, @NonNull RecyclerView pickSlipList,
            @NonNull TextView textViewNoSP) {
        this.rootView = rootView;
        this.imageViewNoSP = imageViewNoSP;
        this.pickSlipList = pickSlipList;
        this.textViewNoSP = textViewNoSP;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalesOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSalesOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, since that would return the parent; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_sales_order_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalesOrderHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Checks run in field order and stop at the first failure: with pickSlipList and
        // textViewNoSP both absent, id holds R.id.pickSlipList when the block is left.
        missingId: {
            id = R.id.imageViewNoSP;
            ImageView imageViewNoSP = ViewBindings.findChildViewById(rootView, id);
            if (imageViewNoSP == null) {
                break missingId;
            }

            id = R.id.pickSlipList;
            RecyclerView pickSlipList = ViewBindings.findChildViewById(rootView, id);
            if (pickSlipList == null) {
                break missingId;
            }

            id = R.id.textViewNoSP;
            TextView textViewNoSP = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoSP == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new FragmentSalesOrderHomeBinding((ConstraintLayout) rootView, imageViewNoSP,
                    pickSlipList, textViewNoSP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
