/*
 * Holds references to the views of the conversion split-up screen: a nested constraint layout, two
 * text views, a list view and a submit button. inflate always inflates without attaching,
 * optionally adds the root to a parent, and then hands it to bind. bind finds each child by id in
 * a fixed order and throws on the first one missing, so every field of a returned binding is set.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class ViewConversionSplitupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutConversion;

  @NonNull
  public final TextView conversion;

  @NonNull
  public final ListView conversionItemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final Button submitViewConversion;

  private ViewConversionSplitupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutConversion, @NonNull TextView conversion,
      @NonNull ListView conversionItemList, @NonNull TextView itemName,
      @NonNull Button submitViewConversion) {
    this.rootView = rootView;
    this.constraintLayoutConversion = constraintLayoutConversion;
    this.conversion = conversion;
    this.conversionItemList = conversionItemList;
    this.itemName = itemName;
    this.submitViewConversion = submitViewConversion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConversionSplitupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root still has to be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConversionSplitupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the result is always the inflated view itself;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_conversion_splitup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConversionSplitupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so the message after a break names the view that was
      // missing; with conversion absent, id stays R.id.conversion and the later views are not
      // searched.
      id = R.id.constraintLayoutConversion;
      ConstraintLayout constraintLayoutConversion = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutConversion == null) {
        break missingId;
      }

      id = R.id.conversion;
      TextView conversion = ViewBindings.findChildViewById(rootView, id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.conversionItemList;
      ListView conversionItemList = ViewBindings.findChildViewById(rootView, id);
      if (conversionItemList == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.submitViewConversion;
      Button submitViewConversion = ViewBindings.findChildViewById(rootView, id);
      if (submitViewConversion == null) {
        break missingId;
      }

      // Only reached once all five children were found.
      return new ViewConversionSplitupBinding((ConstraintLayout) rootView,
          constraintLayoutConversion, conversion, conversionItemList, itemName,
          submitViewConversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name from getResourceName is put into the message, and the exception stops
    // a partly filled binding from being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
