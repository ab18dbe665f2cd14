/*
 * Runs a hold-to-scan barcode camera screen for a stock refill session and shows a header for the
 * current refill product. Android calls onCreate first, which builds the preview, the overlay and
 * the scan animations and reads the arguments. Next, onCreateView inflates the layout, and
 * onViewCreated starts the camera or asks for camera permission. bind links button touches and
 * clicks, and the view model's barcode, task and product streams, to the screen's handlers. A
 * detected barcode is kept only if it lies inside the on-screen focus box. It is then sent to the
 * view model through performScan, together with the session's tasks and refill status.
 */
package com.rennero.stockmanagement.stockRefill.scanning

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.camera.BarcodeGraphic
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.databinding.CameraScannerBinding
import com.rennero.stockmanagement.stockRefill.RefillProduct
import com.rennero.stockmanagement.stockRefill.StockRefillActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.lowerCaseTrim
import com.rennero.stockmanagement.util.removeTrailingZeros
import com.rennero.stockmanagement.util.showVisibility
import com.rennero.stockmanagement.util.toDecimalPlaces
import com.google.android.gms.vision.barcode.Barcode
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.touches
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class StockRefillCameraFragment : Hilt_StockRefillCameraFragment<StockRefillScanningViewModel>()  {
    /**
     * Assigned in onCreateView, so bind and every handler that touches views must run after the
     * view is inflated.
     */
    lateinit var binding: CameraScannerBinding
    private lateinit var cameraFocusBox: View
    @Volatile
    private var mCameraFocusRect: RectF? = null
    @Inject
    override lateinit var viewModel: StockRefillScanningViewModel
    /**
     * Loaded in onCreate and played on the hold-and-scan button when it is pressed and released.
     */
    private var zoomInAnimation: Animation? = null
    private var zoomOutAnimation: Animation? = null
    companion object {
        /**
         * onCreate calls requireArguments, which throws if no bundle was set, so create this
         * fragment through this factory.
         */
        fun newInstance(bundle: Bundle) : StockRefillCameraFragment {
            return StockRefillCameraFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun bind() {
        // Scanning lasts only while the finger is down: ACTION_DOWN starts it, and UP, OUTSIDE or
        // CANCEL stops it, so a drag off the button or a cancelled gesture also ends the scan.
        binding.holdAndScanButton.let { button ->
            button.touches().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            if (binding.defaultScanMessage.visibility == View.VISIBLE)
                                hideDefaultMessage()

                            val vibrator =
                                requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            // Gives a 100 ms buzz as tactile confirmation that scanning has
                            // started.
                            vibrator.vibrate(100)

                            viewModel.inputs.onScanButtonHold()

                            binding.cameraSearchingText.visibility = View.VISIBLE
                            binding.holdAndScanButton.startAnimation(zoomInAnimation)
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> {
                            viewModel.inputs.onScanButtonRelease()
                            binding.holdAndScanButton.startAnimation(zoomOutAnimation)
                            binding.cameraSearchingText.visibility = View.INVISIBLE
                            // Clears leftover barcode outlines so the next hold starts with an
                            // empty overlay.
                            mGraphicOverlay?.clear()
                        }
                    }
                }
        }

        binding.doneScanButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onBackPress()
            }

        refillPickedQty.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                openBarcodeList()
            }

        // The combination link and the info icon share one handler, so either one opens the same
        // dialog.
        Observable.merge(
            binding.refillHeader.refillViewCombinationInfo.clicks(),
            binding.refillHeader.refillInfoIcon.clicks()
        ).bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            showCombinationDialog()
        }

        binding.cameraUndoScanButton.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                performUndoScan()
            }

        binding.flashButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                toggleCameraFlash()
            }

        binding.contextMenuButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showMenu(binding.contextMenuButton)
            }

        binding.refillHeader.refillItemList.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                viewModel.inputs.getRefillProductTask(
                    refillSessionId, refillStatus, Constants.ITEM_LIST
                )
            }

        // Blank values are dropped. Every other value is normalized with lowerCaseTrim before
        // matching, so a value differing only in case or surrounding spaces matches the same way.
        viewModel.outputs.barCodeStream().bindToLifecycle(this).filter { barcode ->
            barcode.isNotBlank()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { value ->
            performScan(value.lowerCaseTrim())
        }

        viewModel.outputs.stockRefillTaskDetails().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { refillTask ->
                performRefillTasks(refillTask)
            }
        viewModel.outputs.getRefillProductDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { pair ->
            handleRefillScanResult(pair)
        }
    }

    /**
     * The preview and overlay are built here, before super.onCreate, so they already exist when
     * onViewCreated attaches them to the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay<BarcodeGraphic>(context)

        zoomInAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context, R.anim.zoom_out)

        updateBundleValuesAndSetUpToneGen(requireArguments())
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CameraScannerBinding.inflate(inflater, container, false)

        // refillPickedQty is taken from the header binding here, which bind needs before it can
        // subscribe to its clicks.
        cameraFocusBox = binding.root.findViewById(R.id.cameraFocusBox)
        refillPickedQty = binding.refillHeader.refillPickedQty

        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as StockRefillActivity).toggleNavDrawer(false)

        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val rc = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)

        // The camera source is created only once CAMERA permission is granted; otherwise the
        // permission request is made from this view.
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autoFocus = true, useFlash = false)
        } else {
            requestCameraPermission(view)
        }

        // The overlay goes inside the preview so outlines are drawn over the camera image; the
        // preview is then placed into the camera_preview frame.
        mPreview?.addView(mGraphicOverlay)

        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())
        view.findViewById<FrameLayout>(R.id.camera_preview).addView(mPreview)

        binding.doneScanButton.visibility = View.VISIBLE
        binding.bottomSeparator.visibility = View.VISIBLE
        binding.cameraQuantity.visibility = View.GONE
        binding.refillHeader.stockRefillLayout.visibility = View.VISIBLE

        // This comes last, after the refill header layout is made visible.
        setUpRefillLayoutOrGetRefillTasks(requireArguments())
    }

    private fun showRefillCameraHeader() {
        binding.refillHeaderLayout.visibility = View.VISIBLE
        binding.cameraScanMrpText.visibility = View.GONE
        binding.cameraScanSellingPriceText.visibility = View.GONE
    }

    /**
     * Fills the header from a refill product and remembers it as scannedItem, which the
     * combination dialog later reads.
     */
    override fun setupLayout(refillProduct: RefillProduct) {
        showRefillCameraHeader()
        scannedItem = refillProduct
        binding.refillHeader.refillItemName.text = refillProduct.itemName
        // While picking, the header shows pick quantity and picked quantity; otherwise it shows
        // picked quantity and refilled quantity.
        if (Utils.isPicking(refillStatus)) {
            binding.refillHeader.pickQuantity.text =
                String.format(resources.getString(R.string.pick_quantity), toDecimalPlaces(refillProduct.pickQuantity))
            refillPickedQty.text =
                String.format(resources.getString(R.string.picked_qty), removeTrailingZeros(refillProduct.pickedQuantity))
        } else {
            binding.refillHeader.pickQuantity.text = String.format(
                resources.getString(R.string.picked_quantity),
                toDecimalPlaces(refillProduct.pickedQuantity)
            )
            refillPickedQty.text = String.format(resources.getString(R.string.refilled_qnty), removeTrailingZeros(refillProduct.refilledQuantity))
        }

        // The == true check treats null batchParamData the same as an empty one, so both controls
        // stay hidden when there is no batch data.
        binding.refillHeader.refillViewCombinationInfo.showVisibility(refillProduct.batchParamData?.isNotEmpty() == true)
        binding.refillHeader.refillInfoIcon.showVisibility(refillProduct.batchParamData?.isNotEmpty() == true)
        // After the header is filled, the picked-items list is requested, which keeps the item
        // counter current.
        viewModel.inputs.getRefillProductTask(
            refillSessionId, refillStatus, Constants.REFILL_PICKED_ITEMS
        )
    }

    private fun showCombinationDialog() {
        val args = Bundle().apply {
            putParcelable(Constants.STOCK_REFILL_PRODUCT, scannedItem)
        }
        // Sends the product last stored by setupLayout, so it shows that product's combinations.
        StockRefillMatrixCombinationDialog.newInstance(args)
            .show(requireActivity().supportFragmentManager, "sales_order_matrix_combination_dialog")
    }

    /**
     * Counts products with a positive quantity for the current stage; for example, 5 products with
     * 3 picked quantities above 0.0 are formatted with 3 and 5.
     */
    override fun updateTotalPickedItems(refillProducts: ArrayList<RefillProduct>) {
        if (Utils.isPicking(refillStatus))
            binding.refillHeader.refillItemList.text = String.format(
                getString(R.string.item_list), refillProducts.count { it.pickedQuantity > 0.0 },
                refillProducts.size
            )
        else
            binding.refillHeader.refillItemList.text = String.format(
                getString(R.string.item_list), refillProducts.count { it.refilledQuantity > 0.0 },
                refillProducts.size
            )
    }

    private fun hideDefaultMessage() {
        binding.defaultScanMessage.visibility = View.INVISIBLE
    }

    override fun changeColor(color: Int) {
        binding.cameraScanMessage.setTextColor(color)
        refillPickedQty.setTextColor(color)
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the box keeps its size and place in the layout,
     * which filterBarcode measures.
     */
    override fun showOrInvisibleCameraFocusBox(show: Boolean) {
        if (show) {
            cameraFocusBox.showVisibility(true)
        } else {
            cameraFocusBox.visibility = View.INVISIBLE
        }
    }

    /**
     * Stores the barcode before the lookup and then tells the view model the hold has ended, just
     * as releasing the button would.
     */
    override fun performScan(barCodeText: String) {
        scannedBarcode = barCodeText
        viewModel.inputs.findBarcode(barCodeText, stockRefillTasks, refillStatus)
        binding.cameraSearchingText.visibility = View.INVISIBLE
        viewModel.inputs.onScanButtonRelease()
    }

    /**
     * Returns whether the barcode lies inside the focus box, with the box converted from screen
     * coordinates to window coordinates.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        val graphicOverlay = SimpleGraphic(mGraphicOverlay)
        if (mCameraFocusRect == null) {
            // Worked example: a box at screen position (100, 500), 300 wide and 200 high, with
            // extraHeight 60, gives the rect (100, 440, 400, 640).
            val extraHeight = extraHeight
            val screenPosition = IntArray(2)
            // cameraFocusBox's location in screen
            cameraFocusBox.getLocationOnScreen(screenPosition)
            val left = screenPosition[0]
            val top = screenPosition[1] - extraHeight
            val right = screenPosition[0] + cameraFocusBox.width
            val bottom = screenPosition[1] + cameraFocusBox.height - extraHeight
            mCameraFocusRect = RectF(Rect(left, top, right, bottom))
        }
        return graphicOverlay.isContainedWithin(barcode, mCameraFocusRect)
    }

    /**
     * The top of the window's visible display frame, subtracted from screen y values so they line
     * up with the window area.
     */
    private val extraHeight: Int
        get() {
            val rectangle = Rect()
            val window = requireActivity().window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            return rectangle.top
        }

    override fun showInvalidText(show: Boolean, alertMessage : String) {}

    /**
     * The scan message and the undo button are shown or hidden together.
     */
    override fun showUndoScan(display: Boolean) {
        binding.cameraScanMessage.showVisibility(display)
        binding.cameraUndoScanButton.showVisibility(display)
    }

    private fun showMenu(view: View) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.inflate(R.menu.global_camera_context)
        // The fragment itself receives item clicks, which go to onMenuItemClick.
        popupMenu.setOnMenuItemClickListener(this)
        popupMenu.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Menu selections are handled by handleOptionsMenu, which also supplies the returned
        // value.
        return handleOptionsMenu(item)
    }

    /**
     * The flash switches between torch and off. The button background is changed before the camera
     * call.
     */
    private fun toggleCameraFlash() {
        val flashMode = mCameraSource?.flashMode
        val successMode = if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            binding.flashButton.background = resources.getDrawable(R.drawable.flashlight_button)
            mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
        } else {
            binding.flashButton.background = resources.getDrawable(R.drawable.flashlight_button_white)
            mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        }
        // A null camera source leaves successMode null, so the toast appears both then and when
        // setFlashMode returns false.
        if (successMode != true)
            Toast.makeText(context, getString(R.string.key_flash_toggle_message), Toast.LENGTH_SHORT).show()
    }

    /**
     * Undoes the changes onCreateView made to the host, showing the action bar again and turning
     * the nav drawer back on.
     */
    override fun onDestroyView() {
        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as StockRefillActivity).toggleNavDrawer(true)
        super.onDestroyView()
    }

}
