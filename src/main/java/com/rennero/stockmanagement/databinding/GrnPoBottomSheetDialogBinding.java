/*
 * Binds the grn_po_bottom_sheet_dialog layout, whose root is a LinearLayout, to typed fields for
 * two text views, a list and an inner layout. inflate passes the inflated root to bind. bind takes
 * bottomSheet straight from the root and looks up the other four views by id, throwing on the
 * first one missing.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class GrnPoBottomSheetDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; both references point to the inflated
   * view.
   */
  public final LinearLayout bottomSheet;

  public final TextView itemCode;

  public final TextView itemName;

  public final RecyclerView poList;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView and
   * bottomSheet.
   */
  public final LinearLayout rootLayout;

  private GrnPoBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView itemCode, @NonNull TextView itemName,
      @NonNull RecyclerView poList, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.itemCode = itemCode;
    this.itemName = itemName;
    this.poList = poList;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrnPoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrnPoBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root params for that parent
    // while still returning the root itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grn_po_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrnPoBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // bottomSheet is taken from the root rather than looked up, because findChildViewById skips
      // the root. The cast throws ClassCastException at once if the root is not a LinearLayout,
      // before any id is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.poList;
      RecyclerView poList = ViewBindings.findChildViewById(rootView, id);
      if (poList == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new GrnPoBottomSheetDialogBinding((LinearLayout) rootView, bottomSheet, itemCode,
          itemName, poList, rootLayout);
    }
    // Reached only after a break, when id holds the missing view's id; the id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
