/*
 * Binds the recount print layout: a button, a header text view, a list view, and a header section
 * wrapped in its own ItemListHeaderGrnBinding. inflate inflates the layout and passes the root to
 * bind. bind checks each id in order, throws naming the first missing one, and constructs the
 * instance only when all are present. Callers reach the header's inner views through
 * itemListHeader rather than through fields of this class.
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

public final class FragmentRecountPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView fragHeader;

  @NonNull
  public final ListView itemList;

  /**
   * Unlike the other fields, this holds a nested binding, not a view. Its root is the view found
   * under R.id.itemListHeader.
   */
  @NonNull
  public final ItemListHeaderGrnBinding itemListHeader;

  private FragmentRecountPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull TextView fragHeader, @NonNull ListView itemList,
      @NonNull ItemListHeaderGrnBinding itemListHeader) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.fragHeader = fragHeader;
    this.itemList = itemList;
    this.itemListHeader = itemListHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecountPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecountPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recount_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecountPrintBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.fragHeader;
      TextView fragHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragHeader == null) {
        break missingId;
      }

      id = R.id.itemList;
      ListView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.itemListHeader;
      // The header is looked up as a plain View, since only its presence is checked here. Its type
      // and children are left to ItemListHeaderGrnBinding.bind.
      View itemListHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemListHeader == null) {
        break missingId;
      }
      // The nested bind runs after the null check, so it never receives null. Any exception it
      // raises propagates unchanged out of this method.
      ItemListHeaderGrnBinding binditemListHeader = ItemListHeaderGrnBinding.bind(itemListHeader);

      return new FragmentRecountPrintBinding((ConstraintLayout) rootView, bottomButton, fragHeader,
          itemList, binditemListHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
