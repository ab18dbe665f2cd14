/*
 * Drives the SP verify home screen, which either lists in-stock products at the selected location
 * with a text search or shows a camera preview for barcode scanning. bind() wires activity
 * streams, view-model outputs and view events so that typed text rebuilds a Realm-backed list,
 * while a submitted or scanned barcode goes to the view model. The results come back as a single
 * product that opens the detail screen, a list that opens a match dialog, or an error that opens
 * an alert. The mode lives in cameraModeOn and is pushed through searchModeCameraSubject to
 * showCamera. The draggable camera button toggles that mode, and its position is saved in onPause
 * and restored in onViewCreated. The preview, overlay, Realm instance and gesture detector are
 * inherited fields that onCreate, onViewCreated, onResume and onPause set up and attach in that
 * order.
 */
package com.rennero.stockmanagement.spVerify.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.FragmentSpVerifyHomeBinding
import com.rennero.stockmanagement.freeflow.ItemListAdapter
import com.rennero.stockmanagement.freeflow.ItemViewHolder
import com.rennero.stockmanagement.freeflow.MultipleLocationDialog
import com.rennero.stockmanagement.freeflow.MultipleMatchItemViewHolder
import com.rennero.stockmanagement.model.AlertOptions
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MultipleMatchBarcode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.mvvm.CameraSupportFragment
import com.rennero.stockmanagement.mvvm.IBackPressHandlerFragment
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.spVerify.SPVerifyActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.closeActivity
import com.rennero.stockmanagement.util.openKeyboard
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxSearchView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Case
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import kotlin.math.abs
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject

/**
 * Acts as the delegate for item rows, multiple-match rows and the multiple-location dialog, and
 * handles back presses for the host SPVerifyActivity.
 */
@AndroidEntryPoint
class SPVerifyHomeFragment : Hilt_SPVerifyHomeFragment<SPVerifyHomeViewModel>(),
    ItemViewHolder.Delegate, IBackPressHandlerFragment, MultipleMatchItemViewHolder.Delegate,
    MultipleLocationDialog.Delegate {
    /**
     * View binding, inflated in onCreateView; touching it before then throws.
     */
    lateinit var binding: FragmentSpVerifyHomeBinding
    /**
     * The SearchView's inner text field, looked up by system id in onViewCreated; bind() reads it,
     * so it must be assigned before bind runs.
     */
    lateinit var searchTextView: AutoCompleteTextView
    /**
     * Rebuilt from scratch on every call to updateRecyclerViewList.
     */
    private var listAdapter: ItemListAdapter? = null
    lateinit var floatingCamera: FloatingActionButton
    /**
     * True while the camera preview is shown instead of the list; set from arguments, preferences,
     * taps and the mode button.
     */
    private var cameraModeOn: Boolean = false
    /**
     * Seeded with false, and onCreate pushes the argument value; as a BehaviorSubject it replays
     * the latest mode to the subscriber made in bind(), which calls showCamera.
     */
    private val searchModeCameraSubject = BehaviorSubject.create<Boolean>(false)
    /**
     * Offset from the finger's raw X at ACTION_DOWN to the button's x, added to later raw
     * positions so the button moves without jumping.
     */
    var dX: Float = 0f
    var dY: Float = 0f
    /**
     * Raw touch-down point, compared with the raw up point to tell a tap from a drag.
     */
    var downRawX: Float = 0f
    var downRawY: Float = 0f
    /**
     * Name of the location last emitted by selectedLocation(); stays empty until the first
     * emission and is shown in the other-location dialog.
     */
    private var selectedLocation: String = ""

    @Inject
    override lateinit var viewModel: SPVerifyHomeViewModel
    /**
     * Set from each multiple-match emission before its dialog opens.
     */
    lateinit var multipleMatchBarcode: String

    /**
     * Every subscription here is bound to the fragment lifecycle, and those that touch views
     * observe on the main thread.
     */
    override fun bind() {
        (activity as SPVerifyActivity).locationClicks()
            .bindToLifecycle(this)
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    (activity as SPVerifyActivity).startItemFilterFragment()
                }, Constants.SP_VERIFY)
            }

        (activity as SPVerifyActivity).locationChangeStream()
            .bindToLifecycle(this)
            .subscribe {
                // On a location change the camera source is restarted, the query is cleared and
                // submitted, and the list is rebuilt for the new location.
                mPreview!!.stop()
                startCameraSource()
                binding.itemSearch.setQuery("", true)
                updateRecyclerViewList("")
            }

        // Caches the location name and shows it in the activity heading.
        viewModel.itemListOutPut.selectedLocation()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { location ->
                selectedLocation = location.locationName
                Utils.checkFragmentInActivity(this, {
                    (activity as SPVerifyActivity).changeHeading(
                        String.format(
                            resources.getString(R.string.key_location_header),
                            location.locationName
                        )
                    )
                }, Constants.SP_VERIFY)
            }

        // Waits for 200 ms without typing before rebuilding the list. debounce emits off the main
        // thread, so observeOn brings the Realm query back to the main thread; bound after it, a
        // list rebuild still on its way when the view goes is dropped.
        RxSearchView.queryTextChanges(binding.itemSearch)
            .debounce(200, MILLISECONDS)
            .onBackpressureBuffer()
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(this)
            .subscribe {
                updateRecyclerViewList(it.toString())
            }

        // Submits the typed text as a barcode after 220 ms of quiet. Blank text is ignored. The
        // lookup is accepted when there is no key event (an IME action), when the key is Enter, or
        // on key-up, so a hardware Enter press is not submitted twice for down and up.
        RxTextView.editorActionEvents(searchTextView)
            .bindToLifecycle(this)
            .map { it }
            .debounce(220, MILLISECONDS)
            .filter { !(searchTextView.text.isBlank()) }
            .filter {
                val keyEvent = it.keyEvent()
                (keyEvent == null) || (keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) || (keyEvent.action == KeyEvent.ACTION_UP)
            }.subscribe {
                viewModel.itemListInput.findItemByBarcode(
                    searchTextView.text.toString(),
                    Constants.SP_VERIFY
                )
            }

        // The view model resolved one product; it goes straight to the detail screen.
        viewModel.itemListOutPut.selectedProduct()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onProductSelected(it.first, false, it.second)
            }

        // Clears the field and any progress dialog, then explains the failed lookup.
        viewModel.itemListError.barcodeNotFound()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                searchTextView.setText("")
                ProgressDialog.close()

                // An error containing the batch marker gets a fixed message; any other text is
                // appended, so an error of "123" shows the not-found string, a space, then "123".
                val itemNotFoundMsg : String = if (it.contains(Constants.BARCODE_BATCH_NOT_AVAILABLE)){
                    getString(R.string.barcode_batch_not_available)
                }else{
                    getString(R.string.item_not_found) +" " +it
                }

                // Scanning stays paused while the alert is up and resumes only from its positive
                // button, so the same barcode is not reported again behind the dialog.
                viewModel.inputs.pauseBarcodeScanning()
                Utils.showAlert(
                    AlertOptions(
                        requireActivity(),
                        itemNotFoundMsg,
                        positiveTextId = R.string.key_barcode_dependencies_failed_title,
                        onPositiveClicked = {
                            viewModel.inputs.resumeBarcodeScanning()
                        }
                    )
                )
            }

        // 10 px is the largest movement, on both axes, that still counts as a tap (see
        // cameraMotion).
        binding.floatingCamera.setOnTouchListener { view, motionEvent ->
            cameraMotion(motionEvent.action, motionEvent, 10f, view)
        }

        // The 500 ms debounce folds rapid taps into one mode switch.
        RxView.clicks(binding.searchModeButton)
            .map { Unit }
            .bindToLifecycle(this)
            .debounce(500L, MILLISECONDS)
            .subscribe { showItemListScreen() }

        searchModeCameraSubject
            .asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showCamera(it)
            }
        // On a permission result, a grant replaces this fragment with a fresh instance that
        // carries the current mode, and executePendingTransactions applies it at once; a denial
        // opens the permission dialog.
        StockManagementApplication.permissionGranted
            .asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                startFloatingCameraScreen(it)
            }
        // Several products share the scanned barcode; the barcode is kept and the user picks one.
        viewModel.itemListOutPut.productsList()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                multipleMatchBarcode = it.first
                Utils.showMultipleMatchDialog(it.second, requireContext(), this)
            }

        // Each emission carries the location name, a product and batch ids; the heading and sub
        // text are updated first.
        viewModel.itemListOutPut.locationChanged()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Utils.checkFragmentInActivity(this, {
                    (activity as SPVerifyActivity).changeHeading(
                        getString(
                            R.string.key_location_header,
                            it.first
                        )
                    )
                }, Constants.SP_VERIFY)
                Utils.checkFragmentInActivity(this, {
                    (activity as SPVerifyActivity).subTextVisibility(true)
                }, Constants.SP_VERIFY)
                // An itemCode of -1 marks "no product", so only the activity's location is
                // refreshed; otherwise the product opens as if picked.
                if (it.second.itemCode != -1L) {
                    changeProductType(it.second, it.third)
                } else {
                    (activity as SPVerifyActivity).updateLocation()
                }
            }

        viewModel.itemListOutPut.otherLocationMultipleMatch()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleLocationMultipleMatchItems(it)
            }
    }

    /**
     * The triple holds the barcode, the matches found in other locations, and a list of strings
     * passed on to the dialog.
     */
    private fun handleLocationMultipleMatchItems(barcodeLocationIdPairProducts: Triple<String, List<MultipleMatchBarcode>, List<String>>) {
        multipleMatchBarcode = barcodeLocationIdPairProducts.first
        // With exactly one match, the confirm-other-location dialog is shown, naming the current
        // location; with more, the user chooses the location first.
        if (barcodeLocationIdPairProducts.second.size == 1) {
            Utils.showItemMatchInOtherLocation(
                barcodeLocationIdPairProducts,
                locationName = selectedLocation,
                resources,
                this,
                viewModel.itemListInput, Constants.SP_VERIFY
            )
        } else {
            Utils.showMultipleMatchLocationDialog(
                barcodeLocationIdPairProducts.second,
                fragment = this
            )
        }

    }

    /**
     * A grant recreates the fragment through newInstance, so onCreate reads the current
     * cameraModeOn back from the arguments.
     */
    private fun startFloatingCameraScreen(granted: Boolean) {
        if (granted) {
            (activity as SPVerifyActivity).supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_main, newInstance(
                        cameraModeOn
                    )
                )
                .commit()
            (activity as SPVerifyActivity).supportFragmentManager.executePendingTransactions()
        } else {
            Utils.checkFragmentInActivity(this, {
                Utils.openCameraPermissionDialog(requireActivity())
            }, Constants.SP_VERIFY)
        }
    }


    /**
     * Handles drag and tap on the floating camera button, with downDx as the tap threshold in
     * pixels. It returns true to consume down, move and drag-up events, and false after a tap.
     */
    private fun cameraMotion(
        action: Int,
        motionEvent: MotionEvent,
        downDx: Float,
        v: View
    ): Boolean {
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // x and y include translation, so this is the offset that onPause later saves as
                // translationX/Y.
                dX = v.x - downRawX
                dY = v.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = v.width
                val viewHeight = v.height
                // Moving with a zero-duration animation sets the position at once; clamped, for
                // example, with a 1080 px view, a 160 px button and a newX of 1000, min(920, 1000)
                // gives 920, and max(0, 920) keeps 920.
                val newX = motionEvent.rawX + dX
                val newX2 = Math.max(
                    0f,
                    Math.min(requireView().width.toFloat() - viewWidth, newX)
                ) // keep the FAB horizontally inside the fragment's view
                val newY = motionEvent.rawY + dY
                val newY2 = Math.max(
                    0f,
                    Math.min(
                        requireView().height.toFloat() - viewHeight,
                        newY
                    )
                ) // keep the FAB vertically inside the fragment's view
                v.animate()
                    .x(newX2)
                    .y(newY2)
                    .setDuration(0)
                    .start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val upDX = upRawX - downRawX
                val upDY = upRawY - downRawY

                // A tap toggles the mode directly and returns false so the event is not consumed
                // by this listener.
                if (abs(upDX) < downDx && abs(upDY) < downDx) { // no drag occurred, so perform the click operation
                    cameraModeOn = !cameraModeOn
                    showCamera(cameraModeOn)
                    return false
                } else {
                    // drag occurred: snap the FAB to the nearest side
                    val newX =
                        if (motionEvent.rawX + dX > requireView().width / 2) {
                            ((requireView()).width - (v.width)).toFloat()
                        }
                        else
                            0f

                    val newY = motionEvent.rawY + dY
                    val newY2 = Math.max(
                        0f,
                        Math.min(
                            requireView().height.toFloat() - v.height,
                            newY
                        )
                    ) // keep the FAB vertically inside the fragment's view
                    v.animate()
                        .x(newX)
                        .y(newY2)
                        .setDuration(0)
                        .start()
                    return true
                }
            }
            else -> return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws unless the fragment was built through newInstance, which sets
        // CAMERA_OPEN.
        cameraModeOn = requireArguments().getBoolean(Constants.CAMERA_OPEN)
        searchModeCameraSubject.onNext(cameraModeOn)

        // Preview and overlay are created here, once per fragment; onViewCreated nests the overlay
        // in the preview, and onResume attaches the preview to the layout.
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).fireBaseAnalytics
                ?.setCurrentScreen(activity as SPVerifyActivity, Constants.SP_VERIFY, "SP_VERIFY_HOME")
        }, Constants.SP_VERIFY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSpVerifyHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * searchTextView and floatingCamera are assigned before super.onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).hideScanToggleAndShowNavBar()
        }, Constants.SP_VERIFY)
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).updateAppNameViewText(
                0,
                getString(
                    R.string.add_location_detail
                )
            )
        }, Constants.SP_VERIFY)
        // The SearchView's inner EditText has no public accessor, so it is found by the platform
        // id name to observe its editor actions.
        val id: Int = binding.itemSearch.context.resources.getIdentifier(
            "android:id/search_src_text",
            null,
            null
        )
        searchTextView = binding.itemSearch.findViewById(id)
        floatingCamera = view.findViewById(R.id.floating_camera)

        setUpItemListInitViews()
        updateRecyclerViewList("")
        // Without camera permission, no camera source is created and permission is requested
        // instead.
        if (ActivityCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CAMERA
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            createCameraSource(true, false)
        } else {
            requestCameraPermission(requireView())
        }
        // The overlay is removed before it is added, so a view recreated on the same preview does
        // not add it a second time to a parent it already has.
        mPreview?.removeView(
            mGraphicOverlay
        )
        mPreview?.addView(mGraphicOverlay)
        scaleGestureDetector = ScaleGestureDetector(
            requireContext(), ScaleListener()
        )
        binding.itemSearch.requestFocusFromTouch()
        // Positions are stored as strings in onPause; an empty string means none was saved, and
        // the layout position is kept.
        val xPosition = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_LEFT_MARGIN, "")!!
        val yPosition = Utils.sharedPreferences().getString(Constants.FAB_CAMERA_TOP_MARGIN, "")!!
        if (xPosition != "" && yPosition != "") {
            floatingCamera.translationX = xPosition.toFloat()
            floatingCamera.translationY = yPosition.toFloat()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setUpItemListInitViews() {
        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.itemList.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
    }

    /**
     * Shows products at the location flagged spVerifySelected that have a totalStock above 0 and
     * whose name or alias contains the trimmed text, ignoring case. An empty string matches every
     * such product, and findFirst()!! requires a flagged location to exist.
     */
    private fun updateRecyclerViewList(searchString: String) {
        val location = realm.where(Location::class.java)
            .equalTo("spVerifySelected", true)
            .findFirst()!!
        val searchedProducts = realm.where(Product::class.java)
            .equalTo(Constants.VARIANTS_LOCATIONS_ID, location.locationId)
            .greaterThan("totalStock", 0.0)
            .beginGroup()
            .contains("itemName", searchString.trim(), Case.INSENSITIVE)
            .or()
            .contains("itemAlias", searchString.trim(), Case.INSENSITIVE)
            .endGroup()
        // If the search string is a number then item Code also added to search
        val products = if (Utils.isLong(searchString))
            // Numeric text also matches itemCode exactly, so "42" finds names containing "42" as
            // well as item 42.
            realm.where(Product::class.java)
                .equalTo(Constants.VARIANTS_LOCATIONS_ID, location.locationId)
                .greaterThan("totalStock", 0.0)
                .beginGroup()
                .contains("itemName", searchString.trim(), Case.INSENSITIVE)
                .or()
                .contains("itemAlias", searchString.trim(), Case.INSENSITIVE)
                .or()
                .equalTo("itemCode", searchString.trim().toLong())
                .endGroup()
                .findAll()
        else
            searchedProducts.findAll()


        // A new adapter over the live Realm results replaces the old one on each search.
        listAdapter = ItemListAdapter(
            products,
            this,
            Constants.SP_VERIFY,
            realm
        )
        binding.itemList.adapter = listAdapter
    }

    /**
     * The preview is attached here and detached in onPause, so it is only in the layout while the
     * fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        startCameraSource()
        binding.itemCameraPreview?.addView(mPreview)
        viewModel.itemListInput.isDataSyncPending()
        // The stored default mode, read as a string with "false" as its default, wins on each
        // resume; when it differs from the current mode, the screen switches.
        val defaultProductIdentificationType =
            Utils.sharedPreferences().getString(Constants.SHARED_PREF_DEFAULT_PRODUCT_IDENTICATION, "false")!!.toBoolean()
        if (defaultProductIdentificationType != cameraModeOn) {
            cameraModeOn = defaultProductIdentificationType
            searchModeCameraSubject.onNext(defaultProductIdentificationType)
        }
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).subTextVisibility(true)
        }, Constants.SP_VERIFY)
        // Asks for the selected location again, which refreshes selectedLocation and the heading
        // through bind().
        viewModel.itemListInput.getSelectedLocation(Constants.SP_VERIFY)
    }

    /**
     * Hides the keyboard and saves the button's translation for onViewCreated to restore.
     */
    override fun onPause() {
        super.onPause()
        openKeyboard(view, false, context)
        Utils.setSharedPrefStr(Constants.FAB_CAMERA_LEFT_MARGIN, floatingCamera.translationX.toString())
        Utils.setSharedPrefStr(Constants.FAB_CAMERA_TOP_MARGIN, floatingCamera.translationY.toString())
        binding.itemCameraPreview?.removeView(mPreview)
    }

    /**
     * Camera mode hides the list, search field and camera button and shows the preview, scan
     * message and a text-field icon for switching back; list mode reverses this and stops the
     * preview.
     */
    private fun showCamera(isCameraModeOn: Boolean) {
        if (isCameraModeOn) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.itemCameraPreview?.visibility = View.VISIBLE
                binding.itemList.visibility = View.GONE
                binding.scanMessageView.visibility = View.VISIBLE
                binding.itemSearch.visibility = View.GONE
                binding.searchModeButton.setImageResource(R.drawable.ic_text_fields)
                floatingCamera.hide()
                binding.searchModeButton.visibility = View.VISIBLE
                startCameraSource()
            } else {
                // Without permission the flag is flipped back, so the fragment stays in list mode
                // while the system permission prompt is shown.
                cameraModeOn = !cameraModeOn
                val permissions = arrayOf(Manifest.permission.CAMERA)
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissions,
                    RC_HANDLE_CAMERA_PERM
                )
            }
        } else {
            binding.itemCameraPreview?.visibility = View.GONE
            binding.itemList.visibility = View.VISIBLE
            binding.scanMessageView.visibility = View.GONE
            binding.itemSearch.visibility = View.VISIBLE
            binding.searchModeButton.visibility = View.INVISIBLE
            floatingCamera.show()
            mPreview?.stop()
        }
    }

    /**
     * Every detected barcode is accepted.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        return true
    }

    /**
     * Flips the mode either way; the subject delivers it to showCamera on the main thread.
     */
    private fun showItemListScreen() {
        cameraModeOn = !cameraModeOn
        searchModeCameraSubject.onNext(cameraModeOn)
    }

    /**
     * In camera mode, back returns to the list; only in list mode does it close the activity.
     */
    override fun onBackPress() {
        if (cameraModeOn) {
            showItemListScreen()
        } else {
            activity?.let {
                closeActivity(it)
            }
        }
    }

    /**
     * The detail screen receives the item code, name, scanned barcode and total stock, with the
     * stock passed as a string.
     */
    override fun onProductSelected(
        product: Product,
        manuallyItemIdentified: Boolean,
        variantBatchUIds: List<String>
    ) {
        val bundle = Bundle()
        bundle.putLong(Constants.ITEM_CODE, product.itemCode)
        bundle.putString(Constants.ITEM_NAME_KEY, product.itemName)
        bundle.putString(Constants.SCANNED_EANCODE, product.scannedBarcode)
        bundle.putString(Constants.AVAILABLE_STOCK, product.totalStock.toString())
        Utils.checkFragmentInActivity(this, {
            (activity as SPVerifyActivity).startSPVerifyDetailPrintScreen(bundle)
        }, Constants.SP_VERIFY)
    }

    /**
     * A product picked from a match dialog is opened the same way as a directly found one.
     */
    override fun changeProductType(product: Product, variantBatchUIds: List<String>) {
        onProductSelected(product, false, variantBatchUIds)
    }

    /**
     * Called from the match dialogs; the view model looks the product up for SP verify and answers
     * through selectedProduct() in bind().
     */
    override fun selectedProduct(itemCode: Long, locationId: Long, variantBatchUids: List<String>) {
        viewModel.itemListInput.findProduct(
            itemCode = itemCode,
            locationId = locationId,
            variantBatchUIds = variantBatchUids,
            module = Constants.SP_VERIFY
        )
    }

    companion object {
        val ID: Int = 534750373
        /**
         * The only builder shown that sets the CAMERA_OPEN argument that onCreate requires.
         */
        fun newInstance(cameraModeOn: Boolean): SPVerifyHomeFragment {
            val fragment = SPVerifyHomeFragment()
            val bundle = Bundle()
            bundle.putBoolean(Constants.CAMERA_OPEN, cameraModeOn)
            fragment.arguments = bundle
            return fragment
        }
    }
}
