/*
 * Declares the typed view fields of the po_detail_list layout for the data-binding library: four
 * text views and a Guideline, filled in by a subclass constructor. Callers get an instance only
 * through the static inflate and bind methods. These delegate to ViewDataBinding's inflateInternal
 * and bind with the layout ID, and the library picks the concrete subclass for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component, while the
 * deprecated ones take one explicitly.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class PoDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView hqPoNoTitle;

  @NonNull
  public final TextView poNoTitle;

  @NonNull
  public final TextView poNumber;

  @NonNull
  public final TextView supplierName;

  @NonNull
  public final Guideline verticalLine;

  /**
   * Protected, so only a concrete subclass constructs it. _localFieldCount tells the superclass
   * how many observable local fields to track.
   */
  protected PoDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hqPoNoTitle, TextView poNoTitle, TextView poNumber, TextView supplierName,
      Guideline verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hqPoNoTitle = hqPoNoTitle;
    this.poNoTitle = poNoTitle;
    this.poNumber = poNumber;
    this.supplierName = supplierName;
    this.verticalLine = verticalLine;
  }

  @NonNull
  public static PoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PoDetailListBinding>inflateInternal(inflater, R.layout.po_detail_list, parent, attachToParent, component);
  }

  @NonNull
  public static PoDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PoDetailListBinding>inflateInternal(inflater, R.layout.po_detail_list, null, false, component);
  }

  @NonNull
  public static PoDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PoDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for po_detail_list, so the
    // view passed in must come from that layout.
    return (PoDetailListBinding)bind(component, view, R.layout.po_detail_list);
  }
}
