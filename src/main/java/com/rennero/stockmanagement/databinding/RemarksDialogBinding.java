/*
 * Binds the remarks_dialog layout, holding its LinearLayout root and the single EditText
 * remarksEdit. inflate builds the tree and delegates to bind, which returns a binding or throws a
 * NullPointerException naming remarksEdit's id when that view is absent.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class RemarksDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remarksEdit;

  private RemarksDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText remarksEdit) {
    this.rootView = rootView;
    this.remarksEdit = remarksEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemarksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemarksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters fitted to the
    // parent while still returning the root itself. addView attaches it afterwards, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.remarks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemarksDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.remarksEdit;
      EditText remarksEdit = ViewBindings.findChildViewById(rootView, id);
      if (remarksEdit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another root type throws a ClassCastException
      // here.
      return new RemarksDialogBinding((LinearLayout) rootView, remarksEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
