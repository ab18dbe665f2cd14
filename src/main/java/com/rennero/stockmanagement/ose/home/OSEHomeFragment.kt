/*
 * Runs one item-search home screen for three flows: opening stock entry, goods receipt (GRN) and
 * purchase order, chosen by screenType. Barcodes reach viewModel.inputs.findItemByBarcode from the
 * camera stream or from the Enter key in the search field. The view model's outputs come back
 * through the Rx subscriptions made in bind(): the header, not-found results, multiple matches,
 * the chosen item and the counting target. These outputs drive the alerts, the item list and
 * navigation in the host activity. The methods share mutable state, mainly inwardHeader, headerId,
 * newBarcode, scannedExistingBarcodeType and cameraModeOn. Much of the code reads inwardHeader,
 * which is only assigned once the view model emits a header.
 */
package com.rennero.stockmanagement.ose.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ListView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.MainActivity
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.FragmentOseHomeBinding
import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.grn.GRNMainActivity
import com.rennero.stockmanagement.grn.dialogFragment.BarcodeTypeSelectionDialog
import com.rennero.stockmanagement.grn.home.GRNBarcodeMultipleMatchListAdapter
import com.rennero.stockmanagement.grn.home.GRNMultipleMatchItemViewHolder
import com.rennero.stockmanagement.grn.listadapters.ManualBarcodeMultipleMatchItemViewHolder
import com.rennero.stockmanagement.matrix.fragments.GRNMatrixCategoryViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.BarcodeTypeSelectionDetail
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.ose.OSEMainActivity
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.CategoryFilterDialog
import com.rennero.stockmanagement.util.AdapterUtils
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.GRNUtils
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.closeActivity
import com.rennero.stockmanagement.util.evictResult
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.openKeyboard
import com.rennero.stockmanagement.util.pixelValue
import com.rennero.stockmanagement.util.showVisibility
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.analytics.FirebaseAnalytics
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxSearchView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * Implements the delegates of several dialogs and list view holders, so item picks, barcode-type
 * choices, category filters and PO item choices all arrive here. They then go into the same
 * product-start path as a scanned barcode.
 */
@AndroidEntryPoint
class OSEHomeFragment : Hilt_OSEHomeFragment<OSEHomeViewModel>(),
    IBackPressHandlerFragment, GRNMultipleMatchItemViewHolder.Delegate,
    AdapterUtils.GRNPOItemListDelegate, GRNMatrixCategoryViewHolder.Delegate,
    InwardInterstitialFragment.Delegate, CategoryFilterDialog.Delegate,
    BarcodeTypeSelectionDialog.Delegate, ManualBarcodeMultipleMatchItemViewHolder.Delegate,
    AdapterUtils.InwardItemListDelegate {
  /**
   * Supplied by Hilt; bind() subscribes to its outputs and every user action ends in one of its
   * inputs.
   */
  @Inject
  override lateinit var viewModel: OSEHomeViewModel

  /**
   * Assigned in onCreateView; every view access below goes through it.
   */
  private lateinit var binding: FragmentOseHomeBinding
  /**
   * Looked up in onViewCreated; its drag position is saved in onPause and restored on the next
   * view creation.
   */
  lateinit var floatingCamera: FloatingActionButton

  /**
   * The live search-query subscription. setUpItemSearchRecyclerView replaces it and onPause
   * cancels it, so at most one query stream feeds the list at a time.
   */
  private var subscription: Subscription? = null
  /**
   * Set by newInstance, then overwritten by the first element of every inwardHeader emission.
   */
  lateinit var headerId: String
  /**
   * Compared against Constants.GRN, OSE and PURCHASE_ORDER throughout to pick the behaviour of
   * each flow.
   */
  lateinit var screenType: String
  /**
   * Dismissed in onBackPress before the activity closes.
   */
  private var dialog: OSEHeaderDetailsDialog? = null
  /**
   * True while the camera preview replaces the item list; used only on non-GRN screens. It is
   * flipped by a tap on the floating camera and resynced from shared preferences in onResume.
   */
  private var cameraModeOn = false
  /**
   * dX and dY hold the offset between the view position and the finger at ACTION_DOWN, so a drag
   * keeps the grab point under the finger.
   */
  var dX: Float = 0.toFloat()
  var dY: Float = 0.toFloat()
  /**
   * Raw finger position at ACTION_DOWN; compared with the ACTION_UP position to tell a tap from a
   * drag.
   */
  var downRawX: Float = 0.toFloat()
  var downRawY: Float = 0.toFloat()
  /**
   * Request code given to the header details dialog; onActivityResult matches on it to reload the
   * header.
   */
  private var headerDialogCode = 123
  /**
   * Assigned only in updateInwardHeader. Readers that can run before the first header check
   * this::inwardHeader.isInitialized.
   */
  lateinit var inwardHeader: InwardHeader
  var scroll: Animation? = null
  /**
   * The SearchView's inner text field, found in customiseSearchTextView; its text is the barcode
   * sent on Enter.
   */
  lateinit var searchTextView: AutoCompleteTextView
  /**
   * Barcode type split off by GRNUtils.getBarcodeTypeAndBarcode when a GRN product is picked. It
   * limits the types offered when the barcode is mapped, and is cleared when a scan finds nothing.
   */
  private var scannedExistingBarcodeType = ""
  /**
   * Non-blank while an unknown or ambiguous barcode is being mapped to an item on GRN. In that
   * state the scan button, the PO label and the show-all box are hidden, and newBarcode replaces
   * the scanned value when a product starts.
   */
  private var newBarcode = ""
  /**
   * Set to false once the header dialog returns on GRN, so reloading the header does not pop the
   * mandatory supplier dialog again.
   */
  private var showSupplierSelectionDialog = true
  /**
   * Categories mapped to the employee. Each header/list query passes them, and they feed the
   * filter dialog and its badge count.
   */
  private var mappedCategoryDetails: List<MatrixBatchParamData> = emptyList()
  /**
   * Starts with false, so the first subscriber immediately gets the list mode. Later values come
   * from onResume, the not-found alert and showItemListScreen.
   */
  private val searchModeCameraSubject = BehaviorSubject.create<Boolean>(false)

  companion object {
    // Sets the two lateinit fields directly on the new instance; both must be set before any
    // lifecycle callback reads them.
    fun newInstance(headerId: String, screenType: String): OSEHomeFragment =
        OSEHomeFragment().apply {
          this.headerId = headerId
          this.screenType = screenType
        }

    val ID = 466692560
  }

  /**
   * Subscribes every view-model output and UI event. Each stream is bound to the fragment
   * lifecycle and handled on the main thread where it touches views.
   */
  override fun bind() {
    // Camera barcodes are looked up against the current header and screen type, just like typed
    // ones.
    viewModel.outputs.barcodeStream()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { barcode ->
          viewModel.inputs.findItemByBarcode(barcode, headerId, screenType)
        }

    // Each header emission may change headerId and rebuilds the screen. updateInwardHeader runs
    // first because it assigns inwardHeader, and the list set-up triggered by
    // handleFilterIconVisibility filters on it. The last request loads the pending count shown in
    // the cart icon.
    viewModel.outputs.inwardHeader()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          headerId = it.first
          updateInwardHeader(it.second)
          checkAnyDuplicateBarcodeGinAvailable()
          handleFilterIconVisibility()
          viewModel.inputs.getLastInwardDetails(headerId, screenType)
        }

    // The 220 ms debounce keeps only the last editor action of a burst. The filters then drop
    // blank text and any action without a key event: keyEvent() is null for soft-keyboard IME
    // actions, so null == KEYCODE_ENTER is false and only a real Enter key searches.
    RxTextView.editorActionEvents(searchTextView)
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .map {
          it
        }
        .debounce(220, TimeUnit.MILLISECONDS)
        .filter {
          searchTextView.text.isNotBlank()
        }
        .filter {
          it.keyEvent()?.keyCode == KeyEvent.KEYCODE_ENTER
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          validateSupplierMandatoryOrFindSearchResult()
        }

    (activity as MainActivity<*>)
        .locationClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .filter {
          (activity as MainActivity<*>).appNameView().text !=
              getString(R.string.action_settings) &&
              (activity as MainActivity<*>).appNameView().text !=
              getString(R.string.about)
        }
        .subscribe {
          // Location taps are ignored while the title shows Settings or About. Otherwise any
          // barcode mapping is left first, then the header dialog opens without the
          // mandatory-supplier toast.
          reRouteToItemListScreen()
          showHeaderDetailsDialog(false)
        }

    // The string is either a reason constant or the barcode, handled per flow in
    // handlingBarcodeNotFoundResult.
    viewModel.outputs.barcodeNotFound()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          handlingBarcodeNotFoundResult(it)
        }

    viewModel.outputs.lastInwardDetails()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The emitted count is the number of pending inward entries; it shows or hides the cart
          // badge.
          showHideCartIcon(it)
        }

    // The listener returns cameraMotion's result: true consumes down, move and drag-release, and
    // false is returned for a tap.
    binding.floatingCamera.setOnTouchListener { view, event ->
      val action = event.action
      cameraMotion(
          action, event,
          clickDragTolerance = 10f, v = view
      )
    }

    binding.backButton.let {
      // The 500 ms debounce emits only after taps stop for half a second, so a double tap causes a
      // single back action, delayed by that amount.
      RxView.clicks(it)
          .map {}
          .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
          .debounce(500, TimeUnit.MILLISECONDS)
          .subscribe {
            onBackPress()
          }
    }

    // GRN screens ignore camera-mode changes; they scan through the separate scanning fragment
    // instead.
    searchModeCameraSubject.asObservable()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .filter {
          !Utils.isGRNScreen(screenType)
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          showCamera(it)
        }
    // All four cart or pending entry points are merged into one stream and handled by one
    // subscriber.
    Observable.merge<Unit>(
        RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.oseCart).map {}
    ,
        RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.poPendingItemsLayout)
            .map {}
    ,
        RxView.clicks(binding.poItemEmptyLayout).map {}
    ,
        RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.grnCart).map {}
    ).bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // All four cart or pending entry points open the host activity's cart for headerId.
          Utils.checkFragmentInActivity(this, OSEHomeFragmentStartCartAction(this), screenType)
        }

    viewModel.outputs.manualSearchItem()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Triple of item, barcode and batch parameter id, sent into the same validation path as
          // a manual pick.
          onProductSelected(it.first, it.second, it.third)
        }

    viewModel.outputs.multipleMatchBarcode()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          handleMultipleMatchBarcodeResult(it)
        }

    // The Bundle carries the item details; the String names the destination and is dispatched in
    // openCountingFragment.
    viewModel.outputs.startInwardCountingFragment()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          openCountingFragment(it)
        }

    RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.appNameInfoIcon)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The info icon beside the title toggles the slide-down company/division card.
          showLocationDetailCard()
        }

    AppState.fullSyncStatus()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Only Constants.STATUS_COMPLETED is handled; other statuses are ignored.
          handleFullSyncStatus(it)
        }

    RxView.clicks(binding.scanButton)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The scan button is shown only on GRN; the supplier check runs before the scanner
          // opens.
          validateSupplierMandantoryAndStartScanning()
        }
    StockManagementApplication.showSendDataStatus
        .asObservable()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(Transformers.logAndSuppressError())
        .subscribe {
          // True while data is being sent: a blocking progress dialog is shown and scanning is
          // disabled until false arrives.
          showSyncLoader(it)
        }

    StockManagementApplication.permissionGranted
        .asObservable()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(Transformers.logAndSuppressError())
        .subscribe {
          // The permission result decides between opening the scanner and prompting for camera
          // access again.
          checkPermissionAndStartScanning(it)
        }

    // take(1) logs the product count at most once per subscription. The flag and count go into the
    // bundle from Utils.fireBaseBundle, and the event is logged only when the host is a GRN
    // activity.
    StockManagementApplication.postFireBaseProductCount
        .take(1)
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(Transformers.logAndSuppressError())
        .subscribe {
          val fireBaseBundle = Utils.fireBaseBundle
          fireBaseBundle.putBoolean(
              Constants.GRN_IS_GLOBAL_ENABLED_FBA,
              false
          )
          fireBaseBundle.putLong(Constants.GRN_PRODUCT_COUNT_FBA, it)
          Utils.checkFragmentInActivity(this@OSEHomeFragment, {
            FirebaseAnalytics.getInstance(
                activity as MainActivity<*>
            ).logEvent(
                Constants.EVENT_GRN_SCAN,
                fireBaseBundle
            )
          }, Constants.GRN)
        }

    // Asks the host activity's view model for the headers that share a duplicate barcode.
    RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.serialDuplicateButton)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>).observeOn(
        AndroidSchedulers
            .mainThread()
    )
        .subscribe { getDuplicateGRNHeaderList() }

    // take(1) comes after the error suppression, so the duplicate check reruns at most once per
    // subscription.
    StockManagementApplication.duplicateBarcodeGINExist
        .asObservable()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(Transformers.logAndSuppressError())
        .take(1)
        .subscribe {
          checkAnyDuplicateBarcodeGinAvailable()
        }
    RxView.clicks(binding.showAllItemCheckBox)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Stored as "true"/"false" text; updateInwardHeader reads it back with toBoolean on the
          // next header load.
          Utils.setSharedPrefStr(Constants.SHOW_ALL_ITEMS_PO, binding.showAllItemCheckBox.isChecked.toString())
          updateCheckBoxCheckedEvent()
          // Reloads the list with an empty query, whether the box was checked or unchecked.
          updateItemListRecyclerView("")
        }
    viewModel.outputs.mappedCatgoryList()
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The store happens before the badge update and list set-up because both read
          // mappedCategoryDetails. Resubscribing the query stream refreshes the list with the new
          // categories.
          mappedCategoryDetails = it
          updateFilterCount(ArrayList(GRNUtils.getSelectedCategoryIds(mappedCategoryDetails)))
          setUpItemSearchRecyclerView()
        }

    RxView.clicks((activity as MainActivity<*>).appBarLayoutBinding.filterIcon)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // The dialog is built from the current mapped categories and their selected ids.
          showGRNCategoryFilterDialog()
        }
    RxView.clicks(binding.backButtonBarcodeMap)
        .map {}
        .bindToLifecycle(this as LifecycleProvider<FragmentEvent>)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Leaves barcode-mapping mode without starting any product.
          reRouteToItemListScreen()
        }
  }

  /**
   * The duplicate list comes from the host activity's view model: the GRN activity on GRN screens,
   * the OSE activity otherwise.
   */
  private fun getDuplicateGRNHeaderList() {
    if (Utils.isGRNScreen(screenType)) {
      Utils.checkFragmentInActivity(this, {
        (activity as GRNMainActivity).viewModel().inputs
            .getDuplicateGRNHeaderList(headerId, screenType)
      }, Constants.GRN)
    } else {
      Utils.checkFragmentInActivity(this, {
        (activity as OSEMainActivity).viewModel().inputs
            .getDuplicateGRNHeaderList(headerId, screenType)
      }, Constants.OSE)
    }
  }

  /**
   * When sending starts, the GRN nav drawer is locked, progress is shown and the scan button
   * becomes INVISIBLE, which keeps its layout space. When sending ends, the button returns only on
   * GRN and only when no barcode is being mapped.
   */
  private fun showSyncLoader(isVisible: Boolean){
    if(isVisible){
      Utils.checkFragmentInActivity(this, {(activity as GRNMainActivity).toggleNavDrawer(false)}, Constants.GRN)
      ProgressDialog.show(requireActivity())
      binding.scanButton.visibility = View.INVISIBLE
    } else{
      Utils.checkFragmentInActivity(this, {(activity as GRNMainActivity).toggleNavDrawer(true)}, Constants.GRN)
      ProgressDialog.close()
      binding.scanButton.showVisibility(newBarcode.isBlank() && Utils.isGRNScreen(screenType))
    }
  }

  /**
   * Receives the value published on StockManagementApplication.permissionGranted.
   */
  private fun checkPermissionAndStartScanning(camPermissionGranted : Boolean){
    if (camPermissionGranted) {
      startScanningFragment()
    } else {
      Utils.checkFragmentInActivity(this, { Utils.openCameraPermissionDialog(requireActivity()) }, screenType)
    }
  }

  /**
   * Cancels any earlier query stream first so two streams never rebuild the list. Queries are
   * debounced by 200 ms and dropped until inwardHeader exists, because the list queries read it.
   * An error is logged and ends this stream until the next set-up.
   */
  private fun setUpItemSearchRecyclerView() {
    subscription?.unsubscribe()
    subscription = RxSearchView.queryTextChanges(binding.itemSearch)
        .debounce(200, TimeUnit.MILLISECONDS)
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
        .filter { this::inwardHeader.isInitialized }
        .subscribe({ updateItemListRecyclerView(it.toString()) },
            {
              Utils.logErrorThrowable(Constants.FFF, Constants.ERROR_MODE, it)
            })
  }

  /**
   * The target fragment receives the choice through selectedCategoryIdList.
   */
  private fun showGRNCategoryFilterDialog(){
    val dialog : CategoryFilterDialog = CategoryFilterDialog.newInstance(mappedCategoryDetails,
        GRNUtils.getSelectedCategoryIds(mappedCategoryDetails))
    dialog.setTargetFragment(this, Constants.CATEGORY_FILTER_DIALOG_CODE)
    dialog.show(
        this.requireActivity().supportFragmentManager,
        "CategoryFilterPopUp"
    )
  }

  /**
   * The badge shows only when categories are mapped and displays the number selected; for example,
   * 3 ids show a count of 3.
   */
  private fun updateFilterCount(selectedCategoryId: ArrayList<Long>){
    Utils.checkFragmentInActivity(this, {
      (activity as GRNMainActivity).handleFilterLayoutVisibility(!mappedCategoryDetails.isEmpty(), selectedCategoryId.size)
    }, Constants.GRN)
  }

  /**
   * After a full sync the list scrolls to the top and the header is requested again, which reruns
   * the whole header pipeline from bind().
   */
  private fun handleFullSyncStatus(result: String) {
    if (result == Constants.STATUS_COMPLETED) {
      binding.itemList.smoothScrollToPosition(0)
      ProgressDialog.close()
      generateOrGetHeader(headerId)
    }
  }

  private fun validateSupplierMandantoryAndStartScanning() {
    // When a supplier must be chosen first, the header dialog opens with a toast and no scan
    // starts.
    if (GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode))
    {
      showHeaderDetailsDialog(showToast = true)
    }
    else startScanningFragment()
  }

  /**
   * Toggles the card with a slide animation; the visibility is set right after the animation
   * starts.
   */
  private fun showLocationDetailCard() {
    if (binding.locationDetailsCard.visibility == View.GONE) {
      scroll = AnimationUtils.loadAnimation(context, R.anim.slide_down)
      binding.locationDetailsCard.startAnimation(scroll)
      // The division rows are hidden when the base product is Constants.DE.
      binding.divisionName.showVisibility(Utils.baseProduct() != Constants.DE)
      binding.divisionNameTitle.showVisibility(Utils.baseProduct() != Constants.DE)
      binding.divisionColon.showVisibility(Utils.baseProduct() != Constants.DE)
      updateCompanyDivisionDetails(inwardHeader)
      binding.locationDetailsCard.visibility = View.VISIBLE
    } else {
      scroll = AnimationUtils.loadAnimation(context, R.anim.slide_up)
      binding.locationDetailsCard.startAnimation(scroll)
      binding.locationDetailsCard.visibility = View.GONE
    }
  }

  private fun updateCompanyDivisionDetails(inwardHeader: InwardHeader) {
    // The division text is left unset when the base product is Constants.DE, matching the hidden
    // rows.
    binding.companyName.text = inwardHeader.companyName
    if (Utils.baseProduct() != Constants.DE)
      binding.divisionName.text = inwardHeader.divisionName
  }

  /**
   * Screens that are neither GRN nor OSE do not check for duplicate barcodes.
   */
  private fun checkAnyDuplicateBarcodeGinAvailable() {
    if (Utils.isGRNScreen(screenType)) {
      Utils.checkFragmentInActivity(this, {
        (activity as GRNMainActivity).viewModel().inputs
            .checkAnyDuplicateBarcodeGin(headerId, screenType)
      }, screenType)
    } else if (Utils.isOSEScreen(screenType)) {
      Utils.checkFragmentInActivity(this, {
        (activity as OSEMainActivity).viewModel().inputs
            .checkAnyDuplicateBarcodeGin(headerId, screenType)
      }, screenType)
    }
  }

  /**
   * When checked, re-applying the header resets the PO labels and list, then forces the list
   * visible in place of the PO-completed note.
   */
  private fun updateCheckBoxCheckedEvent(){
    if(binding.showAllItemCheckBox.isChecked){
      updateInwardHeader(inwardHeader)
      showAllItemLayout()
    }
  }

  /**
   * bundle.second picks the destination. For example, Constants.GRN_VARIANT_FRAGMENT opens the
   * variant screen, while any unmatched value opens a new counting fragment with false as its
   * second argument.
   */
  private fun openCountingFragment(bundle: Pair<Bundle, String>) {
    when {
      bundle.second == Constants.GRN_MATRIX_FILTER_FRAGMENT -> {
        Utils.checkFragmentInActivity(
            this,
            { (activity as MainActivity<*>).startGRNMatrixFilterFragment(bundle.first) }, screenType
        )
      }
      bundle.second == Constants.GRN_MATRIX_COMBINATION_FRAGMENT -> {
        Utils.checkFragmentInActivity(
            this,
            { (activity as MainActivity<*>).startGRNMatrixCombinationFragment(bundle.first) },
            screenType
        )
      }
      bundle.second == Constants.GRN_VARIANT_FRAGMENT -> {
        Utils.checkFragmentInActivity(
            this,
            { (activity as MainActivity<*>).startVariantFragment(bundle.first) }, screenType
        )
      }
      bundle.second == Constants.ITEM_TYPE_SERIALISED -> {
        Utils.checkFragmentInActivity(
            this,
            { (activity as MainActivity<*>).startScanningFragment(bundle.first) }, screenType
        )
      } else -> {
        Utils.checkFragmentInActivity(
            this,
            { (activity as MainActivity<*>).startNewCountingFragment(bundle.first, false) }, screenType
        )
      }
    }
  }

  /**
   * PO and OSE titles show the company name with a fixed subtitle. GRN shows supplier and
   * location, and the last flag is true only when the location name is non-blank. Other screen
   * types leave the title unchanged.
   */
  private fun updateAppName(screenType: String) {
    when (screenType) {
      Constants.PURCHASE_ORDER -> {
        Utils.checkFragmentInActivity(this, {
          (activity as MainActivity<*>).updateAppNameViewText(0, inwardHeader.companyName,
              getString(R.string.purchase_order), true) }, Constants.PURCHASE_ORDER)
      }
      Constants.OSE -> {
          Utils.checkFragmentInActivity(this, {
            (activity as MainActivity<*>).updateAppNameViewText(0,
                inwardHeader.companyName,
                getString(R.string.opening_stock_entry),
                true)
          }, Constants.OSE)
      }
      Constants.GRN ->{
        Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).updateAppNameViewText(0,
            inwardHeader.supplierName,
            inwardHeader.locationName,
            inwardHeader.locationName.isNotBlank()) }, Constants.GRN)
      }
    }
  }

  /**
   * Forces the list back on screen, used when the show-all box is checked.
   */
  private fun showAllItemLayout() {
    binding.selectedPoNumber.visibility = View.VISIBLE
    binding.poItemEmptyLayout.visibility = View.GONE
    itemListVisibility(true)
  }

  /**
   * inwardHeader is assigned first because updateAppName and the list queries read it. On GRN,
   * poNo 0 means no PO is selected, so the PO label and show-all box are hidden. Otherwise the
   * label uses the HQ variant when GRNUtils.showHQPoNumber allows it.
   */
  private fun updateInwardHeader(header: InwardHeader) {
    inwardHeader = header
    updateAppName(screenType)
    updateItemListRecyclerView("")
    if(Utils.isGRNScreen(screenType)){
      updateCompanyDivisionDetails(inwardHeader)
      if (inwardHeader.poNo != 0L) {
        binding.selectedPoNumber.text = if (GRNUtils.showHQPoNumber(inwardHeader.hqPoNo)) getString(R.string.currently_selected_hq_po, inwardHeader.poRefNo.toString(), inwardHeader.hqPoNo.toString()) else String.format(
            getString(R.string.currently_selected_po),
            inwardHeader.poRefNo
        )
        binding.selectedPoNumber.showVisibility(newBarcode.isBlank())
        // A missing preference falls back to "false", so the box starts unchecked.
        binding.showAllItemCheckBox.isChecked = Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false")!!.toBoolean()
        binding.showAllItemCheckBox.showVisibility(GRNUtils.isShowAllItemCheckBoxVisible() && newBarcode.isBlank())
      } else {
        binding.selectedPoNumber.visibility = View.GONE
        binding.showAllItemCheckBox.visibility = View.GONE
      }
      // Stops after the dialog has returned once, because onActivityResult clears
      // showSupplierSelectionDialog.
      if(GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode) && showSupplierSelectionDialog)
        showHeaderDetailsDialog(showToast = true)
    }
  }

  /**
   * Both branches hide the PO label: the completed note replaces it, and the list view shows none.
   */
  private fun showPoCompletedLayout(isVisible: Boolean) {
    if (isVisible) {
      // Fills the completed message with the header's PO number.
      binding.poCompleted.text = getString(R.string.po_completed, inwardHeader.poNo.toString())
      binding.poItemEmptyLayout.visibility = View.VISIBLE
      itemListVisibility(false)
      binding.selectedPoNumber.visibility = View.GONE
    } else {
      binding.poItemEmptyLayout.visibility = View.GONE
      binding.selectedPoNumber.visibility = View.GONE
      itemListVisibility(true)
    }
  }

  /**
   * With category mapping on, list set-up waits for mapped categories (see mappedCatgoryList in
   * bind). Without it, the filter badge is hidden and the query stream starts at once. Non-GRN
   * screens start it only in onResume.
   */
  private fun handleFilterIconVisibility() {
    if (Utils.isGRNScreen(screenType)){
      if(GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled()){
        viewModel.inputs.getMappedCategoryDetails()
      }else{
        Utils.checkFragmentInActivity(this, { (activity as GRNMainActivity).handleFilterLayoutVisibility(false, 0) }, Constants.GRN)
        setUpItemSearchRecyclerView()
      }
    }
  }

  /**
   * The scan button also needs GRN and no barcode being mapped, so showing the list does not
   * always show it.
   */
  private fun itemListVisibility(isVisible: Boolean) {
    binding.itemList.showVisibility(isVisible)
    binding.scanButton.showVisibility(Utils.isGRNScreen(screenType) && newBarcode.isBlank() && isVisible)
    binding.itemSearch.showVisibility(isVisible)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Created before any view exists so onViewCreated and onResume can attach and detach them.
    mPreview = CameraSourcePreview(context)
    mGraphicOverlay = GraphicOverlay(context)
  }

  /**
   * Sets the analytics screen name for GRN, PO or OSE; other screen types set none.
   */
  private fun setScreenLogInFireBase(){
    when(screenType){
      Constants.GRN -> {
        Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(activity as MainActivity<*>, Constants.GRN, Constants.GRN_HOME) }, screenType)

      }
      Constants.PURCHASE_ORDER -> {
        Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(activity as MainActivity<*>, Constants.PURCHASE_ORDER, "PURCHASE_ORDER_HOME") }, screenType)
      }
      Constants.OSE -> {
        Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).fireBaseAnalytics?.setCurrentScreen(activity as MainActivity<*>, Constants.OSE, "OSE_HOME") }, screenType)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View =
      FragmentOseHomeBinding.inflate(inflater, container, false).also {
        binding = it
      }.root

  /**
   * Runs set-up before super.onViewCreated. The camera source is created only if permission is
   * already granted; otherwise permission is requested.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    customiseSearchTextView()
    floatingCamera = view.findViewById(R.id.floating_camera)
    setUpItemListInitViews()
    if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED) {
      createCameraSource(true, false)
    } else {
      requestCameraPermission(requireView())
    }
    // Detaching the overlay first keeps a recreated view from adding the same child twice, which
    // addView rejects when the child already has a parent.
    mPreview?.removeView(mGraphicOverlay)
    mPreview?.addView(mGraphicOverlay)
    scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
    binding.itemSearch.requestFocusFromTouch()

    // onPause saves these as floats in text; an empty string means nothing was saved yet. For
    // example, "820.0" becomes translationX 820f.
    val leftMargin = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_LEFT_MARGIN, "")!!
    val topMargin = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_TOP_MARGIN, "")!!

    if (leftMargin != "" && topMargin != "") {
      floatingCamera.translationX = leftMargin.toFloat()
      floatingCamera.translationY = topMargin.toFloat()
    }
    // The draggable camera button exists only outside GRN.
    floatingCamera.showVisibility(!Utils.isGRNScreen(screenType))
    Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).showNavButton() }, screenType)
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * The preview is re-added here and removed in onPause. The camera preference is compared with
   * cameraModeOn and emitted only on a change; for example, a stored "true" with the field false
   * sets it and shows the camera. The query stream cancelled in onPause is rebuilt at the end.
   */
  override fun onResume() {
    super.onResume()
    setScreenLogInFireBase()
    startCameraSource()
    Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).showOrHideScanModeToggleButton(Utils.isGRNScreen(screenType)) }, screenType)
    binding.itemCameraPreview?.addView(mPreview)
    viewModel.inputs.isDataSyncPending()
    val isCameraModeOn = Utils.sharedPreferences()
        .getString(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION,
            "false")!!.toBoolean()
    if (isCameraModeOn != cameraModeOn) {
      cameraModeOn = isCameraModeOn
      searchModeCameraSubject.onNext(cameraModeOn)
    }
    setUpItemSearchRecyclerView()
  }

  override fun onPause() {
    super.onPause()
    // Hides the soft keyboard before the fragment leaves the screen.
    view.openKeyboard(false, context)
    // Saves the dragged button position so onViewCreated can restore it.
    Utils.setSharedPrefStr(Constants.FAB_CAMERA_LEFT_MARGIN, floatingCamera.translationX.toString())
    Utils.setSharedPrefStr(Constants.FAB_CAMERA_TOP_MARGIN, floatingCamera.translationY.toString())
    binding.itemCameraPreview?.removeView(mPreview)
    subscription?.unsubscribe()
    subscription = null
  }

  /**
   * On GRN the adapter is detached and the host's pending, sync and duplicate indicators are
   * hidden. On every screen the title info icon is hidden.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).appBarLayoutBinding.appNameInfoIcon.showVisibility(false) }, screenType)
    if(Utils.isGRNScreen(screenType)){
      binding.itemList.adapter = null
      Utils.checkFragmentInActivity(this, {
        (activity as GRNMainActivity).showOrHidePendingSendIcon(false)}, Constants.GRN)
      Utils.checkFragmentInActivity(this, { (activity as GRNMainActivity).hidePendingSyncLayout() }, Constants.GRN)
      Utils.checkFragmentInActivity(this, { (activity as GRNMainActivity).showHideDuplicateGinIcon(0) }
          , Constants.GRN)
    }
  }

  /**
   * The SearchView does not expose its text field, so it is found by the framework id name
   * resolved through getIdentifier and then resized.
   */
  private fun customiseSearchTextView() {
    val id =
        binding.itemSearch
            .context
            .resources
            .getIdentifier("android:id/search_src_text",
                null, null)
    searchTextView = binding.itemSearch.findViewById(id)
    searchTextView.textSize = Constants.DEFAULT_SEARCH_TEXT_SIZE
  }

  /**
   * Item listing is used outside GRN, or on GRN with item listing on; otherwise PO lines are
   * listed. A blank query with PO-only mode and zero remaining PO lines shows the completed note.
   * A non-blank query with no matches gives an empty adapter instead.
   */
  private fun updateItemListRecyclerView(searchQuery: String) {
    if (!Utils.isGRNScreen(screenType) || (Utils.isGRNScreen(screenType) && GRNUtils.isGrnItemListing())){
      updateRecyclerViewItems(searchQuery)
    } else {
      val poItemListQuery = GRNUtils.getPOItemListQuery(realm, searchQuery)
      if (searchQuery.isBlank() && GRNUtils.isPoOnlyItemEnabled() && poItemListQuery.count() == 0L) {
        showPoCompletedLayout(isVisible = true)}
      else binding.itemList.adapter = AdapterUtils.getGRNPOItemListAdapter(this, Pair(this,
          true), poItemListQuery.sort("itemName").findAll())
    }
  }

  private fun updateRecyclerViewItems(searchQuery : String){
    // The query combines search text, header, mapped categories and screen type, and results are
    // sorted by itemName.
    val itemListForRecyclerView = GRNUtils.getGRNItemListingQuery(realm, searchQuery, inwardHeader, mappedCategoryDetails, screenType)
    binding.itemList.adapter =
        AdapterUtils.getInwardItemListAdapter(this, itemListForRecyclerView.sort("itemName").findAll())
    handleListAndEmptyNoteVisibility(binding.itemList.adapter!!.itemCount)
  }

  /**
   * With 0 items the list is hidden. The empty note shows when item listing is in use; on GRN PO
   * listing it stays hidden. With category mapping on GRN, the note says whether no categories are
   * mapped or only the filter is empty.
   */
  private fun handleListAndEmptyNoteVisibility(itemCount: Int){
    binding.itemList.showVisibility(itemCount > 0)
    binding.itemsEmptyNote.showVisibility((GRNUtils.isGrnItemListing() || !Utils.isGRNScreen(screenType)) && itemCount < 1)
    if(Utils.isGRNScreen(screenType) && GRNUtils.isGRNEmployeeCategoryMappingConfigEnabled()){
      binding.itemsEmptyNote.text = if (mappedCategoryDetails.isEmpty()) getString(R.string.category_not_mapped_for_employee)
      else getString(R.string.no_products_for_filtered_category)
    }
  }

  /**
   * Vertical list with dividers. Outside the PO screen, 16 dp side margins are converted to pixels
   * and applied, keeping the top and bottom margins.
   */
  private fun setUpItemListInitViews() {
    binding.itemList.layoutManager = LinearLayoutManager(context)
    binding.itemList.itemAnimator = DefaultItemAnimator()
    binding.itemList.addItemDecoration(
        DividerItemDecoration(activity,
            DividerItemDecoration.VERTICAL)
    )
    if(!Utils.isPOScreen(screenType)){
      val params = binding.itemList.layoutParams as ConstraintLayout.LayoutParams
      val dpAsPixels = 16f.pixelValue(resources).toInt()
      params.setMargins(dpAsPixels, params.topMargin, dpAsPixels, params.bottomMargin)
      binding.itemList.layoutParams = params
    }
  }

  private fun showHideCartIcon(pendingCount: Int) {
    // The pending badge appears for any count above 0 and shows that count.
    Utils.checkFragmentInActivity(this, { (activity as MainActivity<*>).showOrHidePendingSendIcon(pendingCount > 0, pendingCount) }, screenType)
    if (Utils.isGRNScreen(screenType) && pendingCount > 0)
      // On GRN, a positive pending count relabels the scan button as resume.
      binding.scanButton.text = getString(R.string.key_resume_scan)
  }

  /**
   *  Hides the PO completed layout and requests the inward header again.
   */
  private fun generateOrGetHeader(headerId: String) {
    showPoCompletedLayout(false)
    viewModel.inputs.getInwardHeader(headerId, screenType)
  }

  /**
   * OSE accepts only product types listed in Constants.OSE_SUPPORTED_PRODUCT_TYPES; others get an
   * alert naming the type. Valid picks start with an empty barcode-type argument.
   */
  private fun productSelectAction(
    grnItemMaster: GRNItemMaster = GRNItemMaster(),
    barcode: String = "",
    batchParamId: String = Constants.DEFAULT_BATCH_PARAM_ID
  ) {


      if (screenType == Constants.OSE &&
          !Constants.OSE_SUPPORTED_PRODUCT_TYPES.contains(grnItemMaster.productType)
      ) {
        Utils.showAlert(AlertOptions(
            requireActivity(), getString(R.string.scanned_product_not_supported,
            grnItemMaster.productType)
        ))
      } else {
        viewModel.inputs.startProduct(headerId,
            grnItemMaster, barcode, batchParamId, inwardHeader, "", screenType)
      }

  }

  /**
   * Purchase order and GRN have their own handlers. On OSE, the Yes action of the alert clears the
   * query and re-emits the current camera mode, so the camera or list state is applied again.
   */
  private fun handlingBarcodeNotFoundResult(barcode: String) {
    when (screenType) {
      Constants.PURCHASE_ORDER -> {
        handleBarcodeNotFoundResultPO(barcode)
      }
      Constants.GRN->{
        handleBarcodeNotFoundResultGRN(barcode)
      }
      Constants.OSE -> {
        Utils.showAlert(AlertOptions(
            requireActivity(), getString(R.string.map_eancode_to_any_item), getString(R.string.key_yes), getString(R.string.no), { binding.itemSearch.setQuery("", false)
        searchModeCameraSubject.onNext(cameraModeOn)}))
      }
    }
  }

  /**
   * The message uses searchTextView's text, so it is built before the field is cleared below.
   */
  private fun handleBarcodeNotFoundResultPO(barcode: String) {
    val alertText =
        if (barcode == Constants.BARCODE_NOT_FOUND_IN_SUPPLIER) {
          getString(R.string.barcode_not_found_supplier)
        } else getString(R.string.item_not_found) + " ${searchTextView.text}"
    Utils.showAlert(AlertOptions(requireActivity(), alertText))
    searchTextView.setText("")
  }

  /**
   * Maps each reason constant to its message. Any other value is treated as not found, with the
   * searched text appended.
   */
  private fun handleBarcodeNotFoundResultGRN(barcodeResult: String) {
    val alertText = when(barcodeResult){
      Constants.BARCODE_NOT_FOUND_PO -> getString(R.string.barcode_not_found_po)
      Constants.PO_ITEM_ALREADY_PICKED -> getString(R.string.po_item_already_picked)
      Constants.BARCODE_NOT_FOUND_IN_SUPPLIER -> getString(R.string.barcode_not_found_supplier)
      Constants.CATEGORY_NOT_MAPPED -> getString(R.string.category_not_mapped_for_employee)
      Constants.BARCODE_NOT_AVAILABLE_IN_FILTER -> getString(R.string.barcode_not_available_in_filter)
      else -> getString(R.string.item_not_found) + " ${searchTextView.text}"
    }
    scannedExistingBarcodeType = ""
    // Only when no barcode is being mapped and the result marks a new barcode: the typed text is
    // kept as newBarcode and the user is asked to map it. Yes enters mapping mode and No clears
    // the state.
    if (newBarcode.isBlank() && GRNUtils.isNewBarcodeScanned(barcodeResult)){
      newBarcode = searchTextView.text.toString()
      Utils.showAlert(AlertOptions(requireActivity(),
          getString(R.string.map_barcode_item_against_item, searchTextView.text), getString(R.string.key_yes), getString(R.string.key_no),
          { mapBarcodeAgainstItems() }, { resetVariables() }))
    } else Utils.showAlert(AlertOptions(requireActivity(), alertText))
    // Cleared after newBarcode has copied the text.
    searchTextView.setText("")
  }

  private fun mapBarcodeAgainstItems(){
    handleBarcodeMapNoteAndPoVisibility(isVisible = true)
  }

  /**
   * isVisible true means mapping mode: the back button and note appear, while the PO label,
   * show-all box and scan button hide. The PO label and box return only when the header has a PO
   * (poNo != 0).
   */
  private fun handleBarcodeMapNoteAndPoVisibility(isVisible: Boolean){
    binding.backButtonBarcodeMap.showVisibility(isVisible)
    binding.barcodeMapNote.showVisibility(isVisible)
    binding.selectedPoNumber.showVisibility(!isVisible && inwardHeader.poNo != 0L)
    binding.showAllItemCheckBox.showVisibility(!isVisible && inwardHeader.poNo != 0L && GRNUtils.isShowAllItemCheckBoxVisible())
    binding.scanButton.showVisibility(Utils.isGRNScreen(screenType) && !isVisible)
  }

  /**
   * Leaves barcode mapping; the next product start uses the scanned barcode again.
   */
  private fun resetVariables() {
    newBarcode = ""
    scannedExistingBarcodeType = ""
  }

  /**
   * The toast shows even when no dialog opens. The dialog opens only if none is showing under its
   * tag and the header is loaded. Its result returns through onActivityResult with
   * headerDialogCode.
   */
  private fun showHeaderDetailsDialog(showToast: Boolean){
    if (showToast)
      Utils.showToast(getString(R.string.supplier_selection_mandatory), Toast.LENGTH_SHORT, requireContext())
    if (Utils.checkDialogClosed(requireFragmentManager(), requireActivity(), Constants.OSE_HEADER_DIALOG_TAG) && this::inwardHeader.isInitialized){
      val dialog =
          OSEHeaderDetailsDialog.newInstance(inwardHeader.id, screenType)
      dialog.setTargetFragment(this, headerDialogCode)
      dialog.show(requireFragmentManager(), Constants.OSE_HEADER_DIALOG_TAG)
    }
  }

  /**
   * Opens the scanning fragment in the GRN host for the current header id.
   */
  private fun startScanningFragment() {
    val bundle = Bundle()
    bundle.putString(Constants.INWARD_HEADER_ID, headerId)
    Utils.checkFragmentInActivity(this, {
      (activity as GRNMainActivity).startScanningFragment(bundle)}, Constants.GRN)
  }

  /**
   * Non-GRN screens have no mapping state, so nothing changes there.
   */
  private fun reRouteToItemListScreen(){
    if(Utils.isGRNScreen(screenType)){
      handleBarcodeMapNoteAndPoVisibility(isVisible = false)
      resetVariables()
    }
  }

  /**
   * Any result code counts. The Realm is refreshed so header edits from the dialog are seen before
   * the header is requested again.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == headerDialogCode) {
      realm.refresh()
      generateOrGetHeader(headerId)
      if(Utils.isGRNScreen(screenType))
        showSupplierSelectionDialog = false
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * With permission, the preview and scan message replace the list and search. Without it,
   * cameraModeOn is flipped back so the next tap tries again, and permission is requested. false
   * restores the list and stops the preview.
   */
  private fun showCamera(isCameraVal: Boolean) {
    if (isCameraVal) {
      if (ActivityCompat.checkSelfPermission(
              requireActivity(),
              Manifest.permission.CAMERA
          ) ==
          PackageManager.PERMISSION_GRANTED
      ) {
        binding.itemCameraPreview?.visibility = View.VISIBLE
        binding.itemList.visibility = View.GONE
        binding.scanMessageView.visibility = View.VISIBLE
        binding.itemSearch.visibility = View.GONE
        floatingCamera.hide()
        binding.backButton.visibility = View.VISIBLE
        startCameraSource()
      } else {
        cameraModeOn = !cameraModeOn
        val permWarning = arrayOf(Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(
            requireActivity(), permWarning, RC_HANDLE_CAMERA_PERM
        )
      }
    } else {
      binding.itemCameraPreview?.visibility = View.GONE
      binding.itemList.visibility = View.VISIBLE
      binding.scanMessageView.visibility = View.GONE
      binding.itemSearch.visibility = View.VISIBLE
      binding.backButton.visibility = View.INVISIBLE
      floatingCamera.show()
      mPreview?.stop()
    }
  }

  /**
   * ACTION_DOWN stores the finger-to-view offset. ACTION_MOVE clamps the view inside the fragment;
   * for example, parent width 1080 and view width 168 allow x from 0 to 912. ACTION_UP treats
   * movement under the tolerance on both axes as a tap that toggles the camera.
   */
  private fun cameraMotion(
    action: Int,
    motionEvent: MotionEvent,
    clickDragTolerance: Float,
    v: View
  ): Boolean {
    when (action) {
      MotionEvent.ACTION_DOWN -> {
        downRawX = motionEvent.rawX
        downRawY = motionEvent.rawY
        dX = v.x - downRawX
        dY = v.y - downRawY

        return true
      }

      MotionEvent.ACTION_MOVE -> {
        val viewWidth = v.width
        val viewHeight = v.height

        val viewParent = requireView()
        val parentWidth = viewParent.width.toFloat()
        val parentHeight = viewParent.height.toFloat()

        var newX = motionEvent.rawX + dX
        // Example: rawX 1000 with dX -40 gives 960, clamped to 912.
        newX = max(0f, min(parentWidth - viewWidth, newX))

        var newY = motionEvent.rawY + dY
        newY = max(0f, min(parentHeight - viewHeight, newY))

        v.animate()
            .x(newX)
            .y(newY)
            .setDuration(0)
            .start()

        return true
      }

      MotionEvent.ACTION_UP -> {
        val upRawX = motionEvent.rawX
        val upRawY = motionEvent.rawY

        val upDX = upRawX - downRawX
        val upDY = upRawY - downRawY

        // 10 px on both axes is a tap; moving 12 px on either axis counts as a drag.
        if (abs(upDX) < clickDragTolerance && abs(upDY) < clickDragTolerance) {
          cameraModeOn = !cameraModeOn
          showCamera(cameraModeOn)
          return false
        } else {
          var newX: Float
          newX = motionEvent.rawX + dX //X Coordinate of view w.r.t Screen
          // Snaps to the nearer side: with width 1080, half is 540 (integer division), so x 600
          // goes to 1080 − view width and x 300 goes to 0.
          newX =
              if (newX > requireView().width / 2) requireView().width.toFloat() - v.width else 0f

          var newY1 = motionEvent.rawY + dY //Y Coordinate of view w.r.t Screen
          newY1 = max(
              0f,
              min(requireView().height.toFloat() - v.height, newY1)
          ) //Bound newY inside parent

          v.animate()
              .x(newX)
              .y(newY1)
              .setDuration(0)
              .start()
          return true

        }

      }
      else -> return false
    }
  }

  /**
   * Leaves camera mode by flipping the flag and emitting it, which shows the list again.
   */
  private fun showItemListScreen(){
    cameraModeOn = !cameraModeOn
    searchModeCameraSubject.onNext(cameraModeOn)
  }

  /**
   * Back is handled in order: leave barcode mapping on GRN, leave camera mode on other screens,
   * otherwise close the activity.
   */
  override fun onBackPress() {
    if (Utils.isGRNScreen(screenType) && !newBarcode.isBlank()){
      reRouteToItemListScreen()
      return
    }
    if (!Utils.isGRNScreen(screenType) && cameraModeOn)
      showItemListScreen()
    else {
      dialog?.dismiss()
      activity?.closeActivity()
    }
  }

  /**
   * Every detected barcode is accepted.
   */
  override fun filterBarcode(barcode: Barcode?): Boolean = true

  override fun onCategoryClicked() {}

  override fun resetValues() {}

  /**
   * The dialog is passed to the adapter along with the barcode. The close button's click
   * subscription is not bound to the lifecycle and lasts as long as the button.
   */
  private fun showMutipleMatchBarcodeDialog(
    barcode: String, itemDetails: List<GRNItemMaster>
  ) {

    val dialogbox = LayoutInflater.from(context)
        .inflate(R.layout.barcode_multiple_match, null)
    val multipleMatchEanCodes =
        dialogbox.findViewById<ListView>(R.id.multipleMatchItemList)
    val closeDialog: Button = dialogbox.findViewById(R.id.closeDialog)
    val dialog =
        android.app.AlertDialog.Builder(context)
            .create()
    multipleMatchEanCodes.adapter =
        GRNBarcodeMultipleMatchListAdapter(requireContext(), itemDetails,
        this as GRNMultipleMatchItemViewHolder.Delegate, dialog,
            barcode)
    dialog.setView(dialogbox)
    dialog.show()
    RxView.clicks(closeDialog)
        .map {}
        .subscribe { dialog.dismiss() }

  }

  /**
   * The Triple holds the barcode, its matching items and a flag. On GRN with the flag set, the
   * type prefix is stripped into newBarcode and the user is asked. Yes lists the matching cart
   * entries and No enters mapping mode. Otherwise the plain match list opens.
   */
  private fun handleMultipleMatchBarcodeResult(barcodeItemDetailsPair: Triple<String, List<GRNItemMaster>, Boolean>){
    val showOptions = barcodeItemDetailsPair.third
    if(Utils.isGRNScreen(screenType) && showOptions){
      newBarcode = GRNUtils.getBarcodeTypeAndBarcode(barcodeItemDetailsPair.first).second
      searchTextView.setText("")
      Utils.showAlert(AlertOptions(requireActivity(),
          getString(R.string.more_than_one_manual_barcode_item_found), getString(R.string.key_yes),
          getString(R.string.no), {showManualBarcodeMultipleItemFoundDialog(newBarcode, barcodeItemDetailsPair.second)}, { mapBarcodeAgainstItems() }))
      return
    }
    showMutipleMatchBarcodeDialog(
        barcodeItemDetailsPair.first,
        barcodeItemDetailsPair.second
    )
  }

  /**
   * Groups cart entries by item code joined with batch parameter id, then flattens them. groupBy
   * keeps first-appearance key order, so entries for the same item and batch become adjacent and
   * none are dropped.
   */
  private fun showManualBarcodeMultipleItemFoundDialog(barcode: String, itemList: List<GRNItemMaster>){
    val inwardList = GRNUtils.checkManualBarcodeAvailableInCart(barcode, realm, itemList.map { it.itemCode })
    val filteredMap = inwardList.groupBy { it.itemCode.toString()+it.batchParamId }
    val filteredList = filteredMap.flatMapTo(mutableListOf()){it.value}
    Utils.showManualBarcodeMultipleMatchDialog(filteredList, requireContext(), this as ManualBarcodeMultipleMatchItemViewHolder.Delegate)
  }

  /**
   * On GRN with a mandatory supplier, the header dialog opens instead of searching. The query is
   * lower-cased and trimmed before lookup.
   */
  private fun validateSupplierMandatoryOrFindSearchResult() {
    if (Utils.isGRNScreen(screenType) && GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode))
      showHeaderDetailsDialog(true)
    else viewModel.inputs.findItemByBarcode(
        searchTextView.text.toString().lowerCaseTrim(), headerId,
            screenType)
  }

////////////////////////////////////// GRN product selection Callbacks /////////////////////////////////////////
  override fun itemSelected(product: GRNItemMaster, barcode: String) {
    // Match-dialog picks use the default batch parameter id.
    onProductSelected(product, barcode)
  }

  /**
   * Checks run in order: a mandatory supplier on GRN reopens the header dialog, then an invalid
   * tax type, which applies everywhere except OSE, stops with an alert. Only then is the keyboard
   * closed and the product routed by screen.
   */
  override fun onProductSelected(
      grnItemMaster: GRNItemMaster,
      barcode: String,
      batchParamId: String
  ) {
    if (Utils.isGRNScreen(screenType) && GRNUtils.checkIsSupplierSelectionMandatory(inwardHeader.supplierCode)){
      showHeaderDetailsDialog(true)
      return
    }
    if (!Utils.isOSEScreen(screenType) && !Utils.itemTaxValidity(grnItemMaster.taxType, screenType)){
      Utils.invalidGrnTaxTypeAlert(requireActivity(), screenType)
      return
    }
    view?.openKeyboard(false, this.requireContext())
    if (Utils.isGRNScreen(screenType)) handleProductSeslectionOnGRN(barcode,
        grnItemMaster, batchParamId)
    else productSelectAction(grnItemMaster, barcode, batchParamId)
  }

  /**
   * The barcode is split into type and value. In PO mode, more than one PO line for the item opens
   * a selection sheet; otherwise the first PO line is used. In item-listing mode the product
   * starts directly.
   */
  private fun handleProductSeslectionOnGRN(barcode: String, grnItemMaster : GRNItemMaster, batchParamId: String){
    val barcodeDetails = GRNUtils.getBarcodeTypeAndBarcode(barcode)
    val barcodeValue = barcodeDetails.second
    scannedExistingBarcodeType = barcodeDetails.first
    if(!GRNUtils.isGrnItemListing()){
      val poItemDetailsList = GRNUtils.getPOItemDetails(grnItemMaster.itemCode, realm = realm)
      if(poItemDetailsList.size > 1){
        openPOItemSelectionDialog(grnItemMaster, barcodeValue, batchParamId)
      } else{
        showBarcodeTypeSelectionDialogOrStartPOProduct(realm.evictResult(poItemDetailsList).first(), grnItemMaster)
      }
      return
    }
    showBarcodeTypeSelectionDialogOrStartProduct(grnItemMaster, barcodeValue, batchParamId)
  }

  /**
   * While mapping, the type dialog opens unless exactly one barcode type fits. For example, two
   * types open it, while one type, or no mapping, starts with barcodeTypes.first().
   */
  private fun showBarcodeTypeSelectionDialogOrStartPOProduct(poItemDetails: POItemDetails, grnItemMaster: GRNItemMaster){
    val barcodeTypes = GRNUtils.getBarcodeTypesForItem(grnItemMaster, newBarcode.isNotBlank(), scannedExistingBarcodeType)
    if (newBarcode.isNotBlank() && barcodeTypes.size != 1){
      showBarcodeTypeSelectionDialog(BarcodeTypeSelectionDetail(poItemDetails = poItemDetails))
      return
    }
    viewModel.inputs.startPOProduct(headerId,
        inwardHeader, poItemDetails, newBarcode, barcodeTypes.first())
  }

  /**
   * The mapped barcode, if any, replaces the scanned one. The type choice follows the same rule as
   * the PO variant.
   */
  private fun showBarcodeTypeSelectionDialogOrStartProduct(grnItemMaster: GRNItemMaster, barcode: String, batchParamId: String){
    val barcodeTypes = GRNUtils.getBarcodeTypesForItem(grnItemMaster, newBarcode.isNotBlank(), scannedExistingBarcodeType)
    val barcodeValue = if (newBarcode.isNotBlank()) newBarcode else barcode
    if (newBarcode.isNotBlank() && barcodeTypes.size != 1){
      showBarcodeTypeSelectionDialog(BarcodeTypeSelectionDetail(grnItemMaster, batchParamId = batchParamId))
      return
    }
    viewModel.inputs.startProduct(
      headerId,
      grnItemMaster,
      barcodeValue,
      batchParamId, inwardHeader,
      barcodeTypes.first(),
      screenType,
    )
  }

  private fun showBarcodeTypeSelectionDialog(barcodeTypeSelectionDetail: BarcodeTypeSelectionDetail){
    val dialog =
        BarcodeTypeSelectionDialog.newInstance("", barcodeTypeSelectionDetail)
    dialog.setTargetFragment(
        this,
        Constants.BARCODE_TYPE_SELECTION_DIALOG_CODE
    )
    // Not cancelable, so mapping continues only through selectedBarcodeType.
    dialog.isCancelable = false
    dialog.show(
        requireActivity().supportFragmentManager,
        "BarcodeTypeSeletionPopup"
    )
  }

  /**
   * The sheet's bundle also carries the screen name and type. A pick comes back through
   * onProductSelected(POItemDetails).
   */
  private fun openPOItemSelectionDialog(itemMaster: GRNItemMaster, barcode: String, batchParamId: String){
    val bundle = GRNUtils.getItemDetailsBundle(itemMaster, barcode, batchParamId, headerId)
    bundle.putString(Constants.SCREEN_NAME, Constants.SCANNING_SCREEN)
    bundle.putString(Constants.SCREEN_TYPE, screenType)
    val dialog: InwardInterstitialFragment =
      InwardInterstitialFragment.newInstance(bundle, Constants.GRN_PO_BOTTOM_SHEET_DIALOG, this)
    dialog.setTargetFragment(this, Constants.GRN_VARIANT_BOTTOMSHEET_DIALOG)
    dialog.show(requireFragmentManager(), "GRNVariant")
  }

  /**
   * The chosen type applies to newBarcode. Item-listing mode starts the item; otherwise the stored
   * PO line is started.
   */
  override fun selectedBarcodeType(barcodeType: String, screen: String, barcodeTypeSelectionDetail: BarcodeTypeSelectionDetail) {
    if(GRNUtils.isGrnItemListing()){
      viewModel.inputs.startProduct(
        headerId,
        barcodeTypeSelectionDetail.itemMaster,
        newBarcode,
        barcodeTypeSelectionDetail.batchParamId, inwardHeader,
        barcodeType,
        screenType,
      )
    } else{
      viewModel.inputs.startPOProduct(headerId, inwardHeader, barcodeTypeSelectionDetail.poItemDetails,
          newBarcode, barcodeType)
    }
  }

  /**
   * Batch choices are not used on this screen; the callback does nothing.
   */
  override fun selectedBatchDetails(
    inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
    newBatch: Boolean, changeBatch: Boolean
  ) {}

  override fun selectedPOBatchDetails(
    inwardDetails: InwardDetails, itemMaster: GRNItemMaster,
    newBatch: Boolean, batchParamId: String, barcode: String,
    changeBatch: Boolean
  ) {}

  override fun selectedVariant(bundle: Bundle) {

  }

  override fun updateNewlyAddedSubcategory(
    matrixParamData: MatrixParamData,
    newMatrixParamDataValue: MatrixParamDataValue
  ) {
  }

  /**
   * A PO line picked from the sheet is matched to its item master, then given the same
   * barcode-type check as a single PO match.
   */
  override fun onProductSelected(poItemDetail: POItemDetails){
    showBarcodeTypeSelectionDialogOrStartPOProduct(poItemDetail, GRNUtils.getGRNItemMasterByItemCode(realm, poItemDetail.itemCode))
  }

  /**
   * Updates the badge at once; the view model applies the selection.
   */
  override fun selectedCategoryIdList(selectedCategoryId: ArrayList<Long>) {
    updateFilterCount(selectedCategoryId = selectedCategoryId)
    viewModel.inputs.updateSelectedGRNCategoryDetails(selectedCategoryId)
  }

  /**
   * A cart entry picked for a manual barcode starts with newBarcode as the barcode and the manual
   * barcode type.
   */
  override fun selectedManualBarcodeProduct(itemCode: Long, batchParamId: String) {
    viewModel.inputs.startProduct(headerId,
        GRNUtils.getGRNItemMasterByItemCode(realm, itemCode), newBarcode, batchParamId, inwardHeader,
        Constants.BARCODE_TYPE_MANUAL, screenType)
  }
}
