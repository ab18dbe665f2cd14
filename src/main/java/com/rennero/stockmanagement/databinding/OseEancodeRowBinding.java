/*
 * Declares the barcode row's two views, a text view and an editable count field, and offers static
 * helpers that inflate the ose_eancode_row layout or bind an already inflated view, each returning
 * a binding of this type.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class OseEancodeRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView barcode;
    @NonNull
    public final EditText barcodeCount;

    /**
     * Subclasses pass views they have already resolved; the fields are final, so the views stay
     * fixed for the binding's life.
     */
    protected OseEancodeRowBinding(Object component, View root, int localFieldCount, @NonNull TextView barcode, @NonNull EditText barcodeCount) {
        super(component, root, localFieldCount);
        this.barcode = barcode;
        this.barcodeCount = barcodeCount;
    }

    @NonNull
    public static OseEancodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OseEancodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.ose_eancode_row, root, attachToRoot, component);
    }

    @NonNull
    public static OseEancodeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OseEancodeRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated row is not attached and the caller must add
        // it to a view group.
        return inflateInternal(inflater, R.layout.ose_eancode_row, null, false, component);
    }

    public static OseEancodeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OseEancodeRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the cast throws ClassCastException if the binding
        // returned for the view is of another type.
        return (OseEancodeRowBinding) bind(component, view, R.layout.ose_eancode_row);
    }
}
