/*
 * Binding class for the invoice_list layout. It exposes two text views, for GIN and invoice
 * numbers. The inflate overloads and bind overloads go through the data binding runtime with this
 * layout's id, and that runtime constructs the concrete subclass, which passes in the two views.
 * Component-free overloads use the default component from DataBindingUtil.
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

public abstract class InvoiceListBinding extends ViewDataBinding {
  @NonNull
  public final TextView ginNo;

  @NonNull
  public final TextView invoiceNo;

  /**
   * Receives the two views already located by the subclass. It stores them without any lookup of
   * its own.
   */
  protected InvoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ginNo, TextView invoiceNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ginNo = ginNo;
    this.invoiceNo = invoiceNo;
  }

  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. root is only needed when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceListBinding>inflateInternal(inflater, R.layout.invoice_list, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and no attach, so the caller must place the root in a
    // container.
    return ViewDataBinding.<InvoiceListBinding>inflateInternal(inflater, R.layout.invoice_list, null, false, component);
  }

  public static InvoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from invoice_list, since the runtime selects the binding by
    // layout id.
    return (InvoiceListBinding)bind(component, view, R.layout.invoice_list);
  }
}
