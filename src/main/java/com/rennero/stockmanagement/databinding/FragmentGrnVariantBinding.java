/*
 * Gives typed references to the views of the GRN variant screen, including a nested binding for
 * the scanned-barcode header. inflate builds the layout detached and optionally adds it to the
 * parent, and bind resolves every member in a fixed order before calling the constructor.
 * bottomSheet is not searched for, since it is the root LinearLayout itself. The header is bound
 * by its own bind method. Any missing view ends the search with a NullPointerException naming that
 * resource.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

public final class FragmentGrnVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, unlike the Button of the same name on the success screen.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final Button createNewVariant;

  @NonNull
  public final Button createNewVariantButton;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemCodeText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A binding object for an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ScannedBarcodeDialogBinding serialBarcodeHeader;

  @NonNull
  public final RecyclerView variantList;

  private FragmentGrnVariantBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomSheet, @NonNull Button createNewVariant,
      @NonNull Button createNewVariantButton, @NonNull TextView itemCode,
      @NonNull TextView itemCodeText, @NonNull TextView itemName, @NonNull LinearLayout rootLayout,
      @NonNull ScannedBarcodeDialogBinding serialBarcodeHeader, @NonNull RecyclerView variantList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomSheet = bottomSheet;
    this.createNewVariant = createNewVariant;
    this.createNewVariantButton = createNewVariantButton;
    this.itemCode = itemCode;
    this.itemCodeText = itemCodeText;
    this.itemName = itemName;
    this.rootLayout = rootLayout;
    this.serialBarcodeHeader = serialBarcodeHeader;
    this.variantList = variantList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrnVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrnVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached, with the parent used only for layout parameters; a
    // null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_grn_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrnVariantBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that could not be found.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, reaching the error
    // path.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The layout root itself carries this id, so no search is made; bottomSheet and getRoot()
      // return the same object.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.createNewVariant;
      Button createNewVariant = ViewBindings.findChildViewById(rootView, id);
      if (createNewVariant == null) {
        break missingId;
      }

      id = R.id.createNewVariantButton;
      Button createNewVariantButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewVariantButton == null) {
        break missingId;
      }

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.itemCodeText;
      TextView itemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeText == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // Searched as a child, so it is a different view from the root that bottomSheet refers to.
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.serialBarcodeHeader;
      View serialBarcodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (serialBarcodeHeader == null) {
        break missingId;
      }
      // The header's own bind checks the header's children and can throw for one of them before
      // variantList below is ever checked.
      ScannedBarcodeDialogBinding binding_serialBarcodeHeader = ScannedBarcodeDialogBinding.bind(serialBarcodeHeader);

      id = R.id.variantList;
      RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView field; a different root type
      // throws ClassCastException.
      return new FragmentGrnVariantBinding((LinearLayout) rootView, backButton, bottomSheet,
          createNewVariant, createNewVariantButton, itemCode, itemCodeText, itemName, rootLayout,
          binding_serialBarcodeHeader, variantList);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
