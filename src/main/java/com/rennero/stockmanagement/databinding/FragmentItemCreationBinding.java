/*
 * Binds the views of a layout whose root is a ScrollView (text inputs with their TextInputLayout
 * wrappers, image views, a button, a radio group and four radio buttons) to typed fields, so
 * callers reach them without their own id lookups. Both inflate methods inflate the layout and
 * pass its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * resolves each child by id, in the order the fields are declared, then hands them all to the
 * private constructor. The first id it cannot find aborts the binding with an exception, so no
 * partly filled instance is ever returned.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each field is public and final and is set once in the constructor, so callers read the views
 * directly but can never reassign them after bind.
 */
public final class FragmentItemCreationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is that exact view, not a child found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout hideLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageViewRack;

  @NonNull
  public final TextInputEditText itemBarcode;

  @NonNull
  public final TextInputLayout itemBarcodeLayout;

  @NonNull
  public final TextInputLayout itemCodeInput;

  @NonNull
  public final TextInputEditText itemMRP;

  @NonNull
  public final TextInputLayout itemMRPLayout;

  @NonNull
  public final TextInputEditText itemMap;

  @NonNull
  public final TextInputLayout itemMapLayout;

  @NonNull
  public final TextInputEditText itemName;

  @NonNull
  public final TextInputEditText itemQuantity;

  @NonNull
  public final TextInputLayout itemQuantityLayout;

  @NonNull
  public final TextInputEditText itemSellingPrice;

  @NonNull
  public final TextInputLayout itemSellingPriceLayout;

  @NonNull
  public final Button newBarcodeUpdate;

  @NonNull
  public final TextInputLayout rackInput;

  @NonNull
  public final LinearLayout rackLayout;

  @NonNull
  public final TextInputEditText rackName;

  @NonNull
  public final RadioButton uomKg;

  @NonNull
  public final LinearLayout uomLayout;

  @NonNull
  public final RadioButton uomLtr;

  @NonNull
  public final RadioButton uomMtr;

  @NonNull
  public final RadioButton uomPcs;

  @NonNull
  public final RadioGroup uomSpinner;

  private FragmentItemCreationBinding(@NonNull ScrollView rootView, @NonNull LinearLayout hideLayout,
      @NonNull ImageView imageView10, @NonNull ImageView imageView21, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView7, @NonNull ImageView imageViewRack,
      @NonNull TextInputEditText itemBarcode, @NonNull TextInputLayout itemBarcodeLayout,
      @NonNull TextInputLayout itemCodeInput, @NonNull TextInputEditText itemMRP,
      @NonNull TextInputLayout itemMRPLayout, @NonNull TextInputEditText itemMap,
      @NonNull TextInputLayout itemMapLayout, @NonNull TextInputEditText itemName,
      @NonNull TextInputEditText itemQuantity, @NonNull TextInputLayout itemQuantityLayout,
      @NonNull TextInputEditText itemSellingPrice, @NonNull TextInputLayout itemSellingPriceLayout,
      @NonNull Button newBarcodeUpdate, @NonNull TextInputLayout rackInput,
      @NonNull LinearLayout rackLayout, @NonNull TextInputEditText rackName,
      @NonNull RadioButton uomKg, @NonNull LinearLayout uomLayout, @NonNull RadioButton uomLtr,
      @NonNull RadioButton uomMtr, @NonNull RadioButton uomPcs, @NonNull RadioGroup uomSpinner) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.imageView10 = imageView10;
    this.imageView21 = imageView21;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageViewRack = imageViewRack;
    this.itemBarcode = itemBarcode;
    this.itemBarcodeLayout = itemBarcodeLayout;
    this.itemCodeInput = itemCodeInput;
    this.itemMRP = itemMRP;
    this.itemMRPLayout = itemMRPLayout;
    this.itemMap = itemMap;
    this.itemMapLayout = itemMapLayout;
    this.itemName = itemName;
    this.itemQuantity = itemQuantity;
    this.itemQuantityLayout = itemQuantityLayout;
    this.itemSellingPrice = itemSellingPrice;
    this.itemSellingPriceLayout = itemSellingPriceLayout;
    this.newBarcodeUpdate = newBarcodeUpdate;
    this.rackInput = rackInput;
    this.rackLayout = rackLayout;
    this.rackName = rackName;
    this.uomKg = uomKg;
    this.uomLayout = uomLayout;
    this.uomLtr = uomLtr;
    this.uomMtr = uomMtr;
    this.uomPcs = uomPcs;
    this.uomSpinner = uomSpinner;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request, so the root comes back detached and the caller must
   * add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentItemCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing the parent still lets the inflater build layout
    // params for the root from its layout attributes.
    View root = inflater.inflate(R.layout.fragment_item_creation, parent, false);
    // Attaching by hand after inflating keeps bind working on the inflated root itself, because
    // LayoutInflater.inflate returns the parent rather than the new view when asked to attach.
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers that
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding or throws, never null; rootView must be a ScrollView, and that cast runs
   * only after all child lookups have succeeded, so a wrong root type with every child present
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentItemCreationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Every break leaves this block, skips the return and lands on the throw below while id still
    // holds the failed lookup's identifier; for example, if itemMap is missing, id equals
    // R.id.itemMap, the message names itemMap, and the lookups from itemMapLayout onward never
    // run.
    missingId: {
      // Assigning id before each lookup is what makes the throw name the right view; a lookup
      // without its own assignment would be reported under the previous view's id.
      id = R.id.hideLayout;
      // findChildViewById returns a generic type that is cast on assignment, so a view of another
      // class under this id throws ClassCastException here instead of taking the missing-id path.
      LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageViewRack;
      ImageView imageViewRack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRack == null) {
        break missingId;
      }

      id = R.id.itemBarcode;
      TextInputEditText itemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcode == null) {
        break missingId;
      }

      id = R.id.itemBarcodeLayout;
      TextInputLayout itemBarcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemBarcodeLayout == null) {
        break missingId;
      }

      id = R.id.itemCodeInput;
      TextInputLayout itemCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (itemCodeInput == null) {
        break missingId;
      }

      id = R.id.itemMRP;
      TextInputEditText itemMRP = ViewBindings.findChildViewById(rootView, id);
      if (itemMRP == null) {
        break missingId;
      }

      id = R.id.itemMRPLayout;
      TextInputLayout itemMRPLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMRPLayout == null) {
        break missingId;
      }

      id = R.id.itemMap;
      TextInputEditText itemMap = ViewBindings.findChildViewById(rootView, id);
      if (itemMap == null) {
        break missingId;
      }

      id = R.id.itemMapLayout;
      TextInputLayout itemMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemMapLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextInputEditText itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.itemQuantity;
      TextInputEditText itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.itemQuantityLayout;
      TextInputLayout itemQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityLayout == null) {
        break missingId;
      }

      id = R.id.itemSellingPrice;
      TextInputEditText itemSellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingPrice == null) {
        break missingId;
      }

      id = R.id.itemSellingPriceLayout;
      TextInputLayout itemSellingPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSellingPriceLayout == null) {
        break missingId;
      }

      id = R.id.newBarcodeUpdate;
      Button newBarcodeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (newBarcodeUpdate == null) {
        break missingId;
      }

      id = R.id.rackInput;
      TextInputLayout rackInput = ViewBindings.findChildViewById(rootView, id);
      if (rackInput == null) {
        break missingId;
      }

      id = R.id.rackLayout;
      LinearLayout rackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rackLayout == null) {
        break missingId;
      }

      id = R.id.rackName;
      TextInputEditText rackName = ViewBindings.findChildViewById(rootView, id);
      if (rackName == null) {
        break missingId;
      }

      id = R.id.uomKg;
      RadioButton uomKg = ViewBindings.findChildViewById(rootView, id);
      if (uomKg == null) {
        break missingId;
      }

      id = R.id.uomLayout;
      LinearLayout uomLayout = ViewBindings.findChildViewById(rootView, id);
      if (uomLayout == null) {
        break missingId;
      }

      id = R.id.uomLtr;
      RadioButton uomLtr = ViewBindings.findChildViewById(rootView, id);
      if (uomLtr == null) {
        break missingId;
      }

      id = R.id.uomMtr;
      RadioButton uomMtr = ViewBindings.findChildViewById(rootView, id);
      if (uomMtr == null) {
        break missingId;
      }

      id = R.id.uomPcs;
      RadioButton uomPcs = ViewBindings.findChildViewById(rootView, id);
      if (uomPcs == null) {
        break missingId;
      }

      id = R.id.uomSpinner;
      RadioGroup uomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (uomSpinner == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; arguments must stay in the constructor's
      // parameter order, since many parameters share a type and a swap would still compile.
      return new FragmentItemCreationBinding((ScrollView) rootView, hideLayout, imageView10,
          imageView21, imageView4, imageView5, imageView7, imageViewRack, itemBarcode,
          itemBarcodeLayout, itemCodeInput, itemMRP, itemMRPLayout, itemMap, itemMapLayout, itemName,
          itemQuantity, itemQuantityLayout, itemSellingPrice, itemSellingPriceLayout,
          newBarcodeUpdate, rackInput, rackLayout, rackName, uomKg, uomLayout, uomLtr, uomMtr,
          uomPcs, uomSpinner);
    }
    // The full resource name, e.g. "com.rennero.stockmanagement:id/uomSpinner", is more useful in
    // a crash than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks any of these ids fail as soon
    // as it is bound, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
