/*
 * Declares the data-binding class for layout_item_row. It holds three TextViews, barCode, itemCode
 * and itemName, and offers static inflate and bind entry points that end in ViewDataBinding's
 * inflateInternal or bind with the layout ID. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component. The class is abstract; a subclass such as LayoutItemRowBindingImpl supplies the views
 * through the protected constructor.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

/**
 * DataBinding wrapper for R.layout.layout_item_row.
 */
public abstract class LayoutItemRowBinding extends ViewDataBinding {

    public final TextView barCode;

    public final TextView itemCode;

    public final TextView itemName;

    /**
     * _localFieldCount is passed to ViewDataBinding. LayoutItemRowBindingImpl passes 0 and hands
     * over binding slots 3, 2 and 1 as barCode, itemCode and itemName.
     */
    protected LayoutItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView barCode, TextView itemCode, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barCode = barCode;
        this.itemCode = itemCode;
        this.itemName = itemName;
    }

    /**
     * Inflate the layout and bind the View.
     */
    @NonNull
    public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with the given binding component.
     */
    @NonNull
    @Deprecated
    public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemRowBinding>inflateInternal(inflater, R.layout.layout_item_row, root, attachToRoot, component);
    }

    /**
     * Inflate without parent.
     */
    @NonNull
    public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutItemRowBinding>inflateInternal(inflater, R.layout.layout_item_row, null, false, component);
    }

    public static LayoutItemRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast back to this
        // type.
        return (LayoutItemRowBinding) bind(component, view, R.layout.layout_item_row);
    }
}
