/*
 * Wraps an inflated app bar layout whose root is a CoordinatorLayout and holds direct references
 * to forty-three of its child views, so callers reach them through fields instead of repeated id
 * lookups. Callers either use one of the inflate methods, which end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child by resource id in a fixed order and
 * calls the private constructor only when all were found; otherwise it throws, naming the first
 * missing id. The fields are final and set once in the constructor, so they never point elsewhere
 * afterwards.
 */
package com.rennero.stockmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.stockmanagement.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot; the class is final and its constructor private, so bind is the only way to get an
 * instance.
 */
public final class AppBarMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout rather than copied.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The name starts with a capital letter, matching the id it is looked up by; it is the first
   * view bind checks, so it is the one reported when it and any later view are both missing.
   */
  @NonNull
  public final RelativeLayout PendingButtonLayout;

  @NonNull
  public final ImageButton appNameInfoIcon;

  @NonNull
  public final ConstraintLayout appNameLayout;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final ImageButton appUpdate;

  @NonNull
  public final ImageButton arrowDown;

  @NonNull
  public final ImageButton arrowUp;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageButton cameraToggle;

  @NonNull
  public final TextView duplicateCount;

  @NonNull
  public final ImageButton filterIcon;

  @NonNull
  public final RelativeLayout filterIconLayout;

  @NonNull
  public final TextView filtersBadge;

  @NonNull
  public final ImageButton grnCart;

  @NonNull
  public final TextView grnItemsBadge;

  @NonNull
  public final RelativeLayout grnPendingItemsLayout;

  @NonNull
  public final ImageButton history;

  @NonNull
  public final ImageButton invoiceDuplicateButton;

  @NonNull
  public final TextView invoiceDuplicateCount;

  @NonNull
  public final RelativeLayout invoiceNumberDuplicateLayout;

  @NonNull
  public final ImageButton notificationFailure;

  @NonNull
  public final ImageButton oseCart;

  @NonNull
  public final TextView oseItemsBadge;

  @NonNull
  public final RelativeLayout osePendingItemsLayout;

  @NonNull
  public final TextView parcelBadge;

  @NonNull
  public final ImageButton parcelCart;

  @NonNull
  public final RelativeLayout parcelPendingLayout;

  @NonNull
  public final ImageButton poCart;

  @NonNull
  public final TextView poItemsBadge;

  @NonNull
  public final RelativeLayout poPendingItemsLayout;

  @NonNull
  public final ImageButton removeFilterIcon;

  /**
   * Unlike cameraToggle, which is a plain ImageButton, this is a ToggleButton and so carries its
   * own checked state.
   */
  @NonNull
  public final ToggleButton scanModeToggle;

  @NonNull
  public final LinearLayout scanModeToggleLayout;

  @NonNull
  public final RelativeLayout serialBarcodeDuplicateLayout;

  @NonNull
  public final ImageButton serialDuplicateButton;

  @NonNull
  public final ImageButton setting;

  @NonNull
  public final TextView stockPickFeaturePendingCount;

  @NonNull
  public final ImageButton stockPickFeatureSwitch;

  @NonNull
  public final RelativeLayout stockPickFeatureSwitchLayout;

  @NonNull
  public final ImageButton subTextInfoIcon;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final ImageButton syncFailureIconButton;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar, and it is the
   * last id bind checks.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references and does no checks of its own, relying on bind to have proven every
   * argument non-null.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout PendingButtonLayout, @NonNull ImageButton appNameInfoIcon,
      @NonNull ConstraintLayout appNameLayout, @NonNull TextView appNameView,
      @NonNull ImageButton appUpdate, @NonNull ImageButton arrowDown, @NonNull ImageButton arrowUp,
      @NonNull TextView badge, @NonNull ImageButton cameraToggle, @NonNull TextView duplicateCount,
      @NonNull ImageButton filterIcon, @NonNull RelativeLayout filterIconLayout,
      @NonNull TextView filtersBadge, @NonNull ImageButton grnCart, @NonNull TextView grnItemsBadge,
      @NonNull RelativeLayout grnPendingItemsLayout, @NonNull ImageButton history,
      @NonNull ImageButton invoiceDuplicateButton, @NonNull TextView invoiceDuplicateCount,
      @NonNull RelativeLayout invoiceNumberDuplicateLayout,
      @NonNull ImageButton notificationFailure, @NonNull ImageButton oseCart,
      @NonNull TextView oseItemsBadge, @NonNull RelativeLayout osePendingItemsLayout,
      @NonNull TextView parcelBadge, @NonNull ImageButton parcelCart,
      @NonNull RelativeLayout parcelPendingLayout, @NonNull ImageButton poCart,
      @NonNull TextView poItemsBadge, @NonNull RelativeLayout poPendingItemsLayout,
      @NonNull ImageButton removeFilterIcon, @NonNull ToggleButton scanModeToggle,
      @NonNull LinearLayout scanModeToggleLayout,
      @NonNull RelativeLayout serialBarcodeDuplicateLayout,
      @NonNull ImageButton serialDuplicateButton, @NonNull ImageButton setting,
      @NonNull TextView stockPickFeaturePendingCount, @NonNull ImageButton stockPickFeatureSwitch,
      @NonNull RelativeLayout stockPickFeatureSwitchLayout, @NonNull ImageButton subTextInfoIcon,
      @NonNull TextView subTextView, @NonNull ImageButton syncFailureIconButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.PendingButtonLayout = PendingButtonLayout;
    this.appNameInfoIcon = appNameInfoIcon;
    this.appNameLayout = appNameLayout;
    this.appNameView = appNameView;
    this.appUpdate = appUpdate;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.badge = badge;
    this.cameraToggle = cameraToggle;
    this.duplicateCount = duplicateCount;
    this.filterIcon = filterIcon;
    this.filterIconLayout = filterIconLayout;
    this.filtersBadge = filtersBadge;
    this.grnCart = grnCart;
    this.grnItemsBadge = grnItemsBadge;
    this.grnPendingItemsLayout = grnPendingItemsLayout;
    this.history = history;
    this.invoiceDuplicateButton = invoiceDuplicateButton;
    this.invoiceDuplicateCount = invoiceDuplicateCount;
    this.invoiceNumberDuplicateLayout = invoiceNumberDuplicateLayout;
    this.notificationFailure = notificationFailure;
    this.oseCart = oseCart;
    this.oseItemsBadge = oseItemsBadge;
    this.osePendingItemsLayout = osePendingItemsLayout;
    this.parcelBadge = parcelBadge;
    this.parcelCart = parcelCart;
    this.parcelPendingLayout = parcelPendingLayout;
    this.poCart = poCart;
    this.poItemsBadge = poItemsBadge;
    this.poPendingItemsLayout = poPendingItemsLayout;
    this.removeFilterIcon = removeFilterIcon;
    this.scanModeToggle = scanModeToggle;
    this.scanModeToggleLayout = scanModeToggleLayout;
    this.serialBarcodeDuplicateLayout = serialBarcodeDuplicateLayout;
    this.serialDuplicateButton = serialDuplicateButton;
    this.setting = setting;
    this.stockPickFeaturePendingCount = stockPickFeaturePendingCount;
    this.stockPickFeatureSwitch = stockPickFeatureSwitch;
    this.stockPickFeatureSwitchLayout = stockPickFeatureSwitchLayout;
    this.subTextInfoIcon = subTextInfoIcon;
    this.subTextView = subTextView;
    this.syncFailureIconButton = syncFailureIconButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout type rather than a plain View, so callers can use
   * layout-specific calls without casting; this is the view to attach somewhere when inflating was
   * done without attaching.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with no parent, the inflater has nothing to build
   * the root's layout parameters against, so the caller must supply them when adding the view
   * somewhere.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent; a
    // given parent still decides the root's layout parameters. Attaching by hand afterwards keeps
    // root pointing at the inflated view that bind expects.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing it throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view containing these ids; the root must also be a
   * CoordinatorLayout, but that cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block gives a single exit: leaving it by break means a lookup failed, and
    // because id is reassigned before each lookup it still holds the id that failed.
    missingId: {
      id = R.id.PendingButtonLayout;
      // findChildViewById looks up the id under rootView and returns null when nothing matches; a
      // view of the wrong class does not give null but fails with ClassCastException at this
      // assignment.
      RelativeLayout PendingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (PendingButtonLayout == null) {
        break missingId;
      }

      id = R.id.appNameInfoIcon;
      ImageButton appNameInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (appNameInfoIcon == null) {
        break missingId;
      }

      id = R.id.appNameLayout;
      ConstraintLayout appNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (appNameLayout == null) {
        break missingId;
      }

      id = R.id.appNameView;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      id = R.id.appUpdate;
      ImageButton appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.arrowDown;
      ImageButton arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrowUp;
      ImageButton arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.cameraToggle;
      ImageButton cameraToggle = ViewBindings.findChildViewById(rootView, id);
      if (cameraToggle == null) {
        break missingId;
      }

      id = R.id.duplicateCount;
      TextView duplicateCount = ViewBindings.findChildViewById(rootView, id);
      if (duplicateCount == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageButton filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filterIconLayout;
      RelativeLayout filterIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterIconLayout == null) {
        break missingId;
      }

      id = R.id.filtersBadge;
      TextView filtersBadge = ViewBindings.findChildViewById(rootView, id);
      if (filtersBadge == null) {
        break missingId;
      }

      id = R.id.grnCart;
      ImageButton grnCart = ViewBindings.findChildViewById(rootView, id);
      if (grnCart == null) {
        break missingId;
      }

      id = R.id.grnItemsBadge;
      TextView grnItemsBadge = ViewBindings.findChildViewById(rootView, id);
      if (grnItemsBadge == null) {
        break missingId;
      }

      id = R.id.grnPendingItemsLayout;
      RelativeLayout grnPendingItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (grnPendingItemsLayout == null) {
        break missingId;
      }

      id = R.id.history;
      ImageButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.invoiceDuplicateButton;
      ImageButton invoiceDuplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDuplicateButton == null) {
        break missingId;
      }

      id = R.id.invoiceDuplicateCount;
      TextView invoiceDuplicateCount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDuplicateCount == null) {
        break missingId;
      }

      id = R.id.invoiceNumberDuplicateLayout;
      RelativeLayout invoiceNumberDuplicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumberDuplicateLayout == null) {
        break missingId;
      }

      id = R.id.notificationFailure;
      ImageButton notificationFailure = ViewBindings.findChildViewById(rootView, id);
      if (notificationFailure == null) {
        break missingId;
      }

      id = R.id.oseCart;
      ImageButton oseCart = ViewBindings.findChildViewById(rootView, id);
      if (oseCart == null) {
        break missingId;
      }

      id = R.id.oseItemsBadge;
      TextView oseItemsBadge = ViewBindings.findChildViewById(rootView, id);
      if (oseItemsBadge == null) {
        break missingId;
      }

      id = R.id.osePendingItemsLayout;
      RelativeLayout osePendingItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (osePendingItemsLayout == null) {
        break missingId;
      }

      id = R.id.parcelBadge;
      TextView parcelBadge = ViewBindings.findChildViewById(rootView, id);
      if (parcelBadge == null) {
        break missingId;
      }

      id = R.id.parcelCart;
      ImageButton parcelCart = ViewBindings.findChildViewById(rootView, id);
      if (parcelCart == null) {
        break missingId;
      }

      id = R.id.parcelPendingLayout;
      RelativeLayout parcelPendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (parcelPendingLayout == null) {
        break missingId;
      }

      id = R.id.poCart;
      ImageButton poCart = ViewBindings.findChildViewById(rootView, id);
      if (poCart == null) {
        break missingId;
      }

      id = R.id.poItemsBadge;
      TextView poItemsBadge = ViewBindings.findChildViewById(rootView, id);
      if (poItemsBadge == null) {
        break missingId;
      }

      id = R.id.poPendingItemsLayout;
      RelativeLayout poPendingItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (poPendingItemsLayout == null) {
        break missingId;
      }

      id = R.id.removeFilterIcon;
      ImageButton removeFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeFilterIcon == null) {
        break missingId;
      }

      id = R.id.scanModeToggle;
      ToggleButton scanModeToggle = ViewBindings.findChildViewById(rootView, id);
      if (scanModeToggle == null) {
        break missingId;
      }

      id = R.id.scanModeToggleLayout;
      LinearLayout scanModeToggleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanModeToggleLayout == null) {
        break missingId;
      }

      id = R.id.serialBarcodeDuplicateLayout;
      RelativeLayout serialBarcodeDuplicateLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialBarcodeDuplicateLayout == null) {
        break missingId;
      }

      id = R.id.serialDuplicateButton;
      ImageButton serialDuplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (serialDuplicateButton == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stockPickFeaturePendingCount;
      TextView stockPickFeaturePendingCount = ViewBindings.findChildViewById(rootView, id);
      if (stockPickFeaturePendingCount == null) {
        break missingId;
      }

      id = R.id.stockPickFeatureSwitch;
      ImageButton stockPickFeatureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stockPickFeatureSwitch == null) {
        break missingId;
      }

      id = R.id.stockPickFeatureSwitchLayout;
      RelativeLayout stockPickFeatureSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockPickFeatureSwitchLayout == null) {
        break missingId;
      }

      id = R.id.subTextInfoIcon;
      ImageButton subTextInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (subTextInfoIcon == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.syncFailureIconButton;
      ImageButton syncFailureIconButton = ViewBindings.findChildViewById(rootView, id);
      if (syncFailureIconButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all forty-three lookups found a view. The arguments must stay in
      // constructor parameter order: many neighbours share a type (grnCart and history are both
      // ImageButton), so a swap would compile and silently bind the wrong views.
      return new AppBarMainBinding((CoordinatorLayout) rootView, PendingButtonLayout,
          appNameInfoIcon, appNameLayout, appNameView, appUpdate, arrowDown, arrowUp, badge,
          cameraToggle, duplicateCount, filterIcon, filterIconLayout, filtersBadge, grnCart,
          grnItemsBadge, grnPendingItemsLayout, history, invoiceDuplicateButton,
          invoiceDuplicateCount, invoiceNumberDuplicateLayout, notificationFailure, oseCart,
          oseItemsBadge, osePendingItemsLayout, parcelBadge, parcelCart, parcelPendingLayout, poCart,
          poItemsBadge, poPendingItemsLayout, removeFilterIcon, scanModeToggle, scanModeToggleLayout,
          serialBarcodeDuplicateLayout, serialDuplicateButton, setting,
          stockPickFeaturePendingCount, stockPickFeatureSwitch, stockPickFeatureSwitchLayout,
          subTextInfoIcon, subTextView, syncFailureIconButton, toolbar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry;
    // for example, if only the toolbar lookup failed, id equals R.id.toolbar and the message ends
    // in a name whose entry part is toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // bound instance, and the crash names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
