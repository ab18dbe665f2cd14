/*
 * Binding class for the grn_calendar_layout layout. It exposes a date label, an icon and an
 * info-type label as public fields. The inflate and bind overloads resolve the layout through the
 * data binding runtime, which constructs the concrete subclass and supplies the three views.
 * Overloads without a component argument use DataBindingUtil's default component and then delegate
 * to the component-taking versions.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.R;

public abstract class GrnCalendarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarDate;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarInfoType;

  /**
   * The views are final and assigned once here. Callers read them directly instead of searching
   * the view tree again.
   */
  protected GrnCalendarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView calendarDate, ImageView calendarIcon, TextView calendarInfoType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDate = calendarDate;
    this.calendarIcon = calendarIcon;
    this.calendarInfoType = calendarInfoType;
  }

  @NonNull
  public static GrnCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload. When attachToRoot is true, root must be a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrnCalendarLayoutBinding>inflateInternal(inflater, R.layout.grn_calendar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GrnCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrnCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This path never attaches the view, so the caller is responsible for adding the returned root
    // to a container.
    return ViewDataBinding.<GrnCalendarLayoutBinding>inflateInternal(inflater, R.layout.grn_calendar_layout, null, false, component);
  }

  public static GrnCalendarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrnCalendarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from grn_calendar_layout. The runtime's lookup by layout id decides
    // which subclass is returned.
    return (GrnCalendarLayoutBinding)bind(component, view, R.layout.grn_calendar_layout);
  }
}
