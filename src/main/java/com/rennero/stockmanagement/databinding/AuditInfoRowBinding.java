/*
 * Declares the three views of the audit_info_row data binding layout and the static ways to obtain
 * a binding for it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * hands the layout id and component to ViewDataBinding. The view fields are filled through the
 * protected constructor by a subclass such as AuditInfoRowBindingImpl.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class AuditInfoRowBinding extends ViewDataBinding {
  @NonNull
  public final Button endAudit;

  @NonNull
  public final TextView pendingAuditCount;

  @NonNull
  public final TextView pendingAuditText;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * arrive already found.
   */
  protected AuditInfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button endAudit, TextView pendingAuditCount, TextView pendingAuditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endAudit = endAudit;
    this.pendingAuditCount = pendingAuditCount;
    this.pendingAuditText = pendingAuditText;
  }

  @NonNull
  public static AuditInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AuditInfoRowBinding>inflateInternal(inflater, R.layout.audit_info_row, parent, attachToParent, component);
  }

  @NonNull
  public static AuditInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the row root stays detached until the caller adds it.
    return ViewDataBinding.<AuditInfoRowBinding>inflateInternal(inflater, R.layout.audit_info_row, null, false, component);
  }

  @NonNull
  public static AuditInfoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditInfoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for this view's binding under audit_info_row; the cast assumes the
    // result was made for that layout.
    return (AuditInfoRowBinding) bind(component, view, R.layout.audit_info_row);
  }
}
