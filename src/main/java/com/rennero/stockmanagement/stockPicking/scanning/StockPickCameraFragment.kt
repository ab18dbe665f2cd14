/*
 * Runs a camera screen for picking stock against one allocation record, counting picked items
 * toward the allocated quantity. While the hold button is pressed the view model scans. Each
 * barcode goes through performScan, which checks the picked count against the allocated quantity
 * and forwards the barcode. The view model's itemDetails answer then drives updateQuantity, and
 * the updated record comes back through scannedQuantity to replace outletDetail. Undo sends the
 * same update with increment set to false. Order matters: onCreate reads pickId, onCreateView
 * needs it to load the record, and onViewCreated fills the labels from that record.
 */
package com.rennero.stockmanagement.stockPicking.scanning

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.SimpleGraphic
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.rxtras.Transformers
import com.rennero.stockmanagement.stockPicking.StockPickActivity
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.bindView
import com.rennero.stockmanagement.util.evict
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.touches
import com.trello.rxlifecycle.kotlin.bindToLifecycle

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers

/**
 * Also acts as the tracker's barcode filter, so only barcodes lying inside the on-screen focus box
 * are accepted.
 */
@AndroidEntryPoint
class StockPickCameraFragment : Hilt_StockPickCameraFragment<StockPickCameraViewModel>(),
    BarcodeGraphicTracker.BarcodeFilter {

    private val TAG = "STOCK PICK CAMERA"
    private val rcHandleGms = 9001

    private val holdAndScanButton: Button by bindView(R.id.holdAndScanButton)
    private val doneScanButton: Button by bindView(R.id.doneScanButton)
    private val cameraDefaultMessage: TextView by bindView(R.id.defaultScanMessage)
    private val bottomSeparator: View by bindView(R.id.bottomSeparator)
    private val cameraUndoScanButton: Button by bindView(R.id.cameraUndoScanButton)
    private val cameraScanMessage: TextView by bindView(R.id.cameraScanMessage)
    private val cameraTotal: TextView by bindView(R.id.grnTotalQuantity)
    private val cameraStockCount: TextView by bindView(R.id.grnStockQuantity)
    private val flashButton: ImageButton by bindView(R.id.flashButton)
    private val cameraScanSellingPriceText: TextView by bindView(R.id.cameraScanSellingPriceText)
    private val cameraScanMrpText: TextView by bindView(R.id.cameraScanMrpText)
    private val cameraSearchingText: TextView by bindView(R.id.cameraSearchingText)
    private val stockTakeTotal: TextView by bindView(R.id.cameraQuantity)
    private val outletName: TextView by bindView(R.id.outletName)
    /**
     * Assigned in onCreateView; used by filterBarcode to measure the scan area and hidden while
     * the invalid-barcode dialog is open.
     */
    private lateinit var cameraFocusBox: View
    /**
     * Read from the "id" argument in onCreate and then used for the database lookup in
     * onCreateView and for every scannedBarcode call, so it must be set before the view is
     * created.
     */
    private lateinit var pickId: String



    private lateinit var contextMenuButton: ImageButton
    lateinit var item:List<String>
    /**
     * Focus box bounds in overlay coordinates, built on the first filterBarcode call and reused
     * for every later barcode; marked volatile so a value written on one thread is seen by readers
     * on another.
     */
    @Volatile
    private var mCameraFocusRect: RectF? = null
    /**
     * Tone generator on the music stream at volume 100, the top of its 0 to 100 range; swapped for
     * a fresh one in onCreate and released in onDestroy.
     */
    var toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
    /**
     * Direction passed to updateQuantity: set true before the update that follows a matched scan,
     * false before the update sent by undo.
     */
    private var increment = true;
    /**
     * Current snapshot of the allocation. Every scannedQuantity emission replaces it, and
     * performScan, the success update and undo all read it.
     */
    private var outletDetail:StockPickAllocationDetails =StockPickAllocationDetails()
    private var manualItem:List<String>? = null

    /**
     * Loaded in onCreate and played on press and release of the hold button.
     */
    private var zoomInAnimation:Animation? = null
    private var zoomOutAnimation:Animation? = null

    private var totalCount:Double = 0.0


    @Inject
    override lateinit var viewModel: StockPickCameraViewModel

    /**
     * Connects view model outputs and view events to this screen; each subscription is bound to
     * the fragment lifecycle.
     */
    override fun bind() {
        // Every barcode the view model emits is handled on the main thread by performScan.
        viewModel.outputs.barCodeStream().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread())
            .subscribe { barcode ->
                performScan(barcode)

            }


        // The view model reports whether the last scanned barcode matched. A match asks for the
        // picked quantity of outletDetail to be increased and plays the success feedback; no match
        // plays the failure feedback.
        viewModel.outputs.itemDetails().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe{ itemExist ->
            if (itemExist) {
                increment = true
                viewModel.inputs.updateQuantity(outletDetail,increment)
                scanSuccess(toneGen)
            } else {
                scanFailure(toneGen)
            }
        }

        // Fires after the delay requested in performScan and turns the success colours back to
        // white.
        viewModel.outputs.messageColorReset().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe { resetMessageColors() }


        // The updated record replaces outletDetail, so the next limit check and any undo work from
        // the new picked count.
        viewModel.outputs.scannedQuantity().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            outletDetail = it
            cameraStockCount.text = it.pickedQuantity.toString()
        }

        // Masking with ACTION_MASK strips pointer-index bits, so actions from multi-touch events
        // compare equal to the plain action constants.
        holdAndScanButton.touches().bindToLifecycle(this).subscribe { motionEvent ->
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                // On press: hide the default hint, vibrate for 100 ms, start scanning, show the
                // searching text and play the zoom-in animation.
                MotionEvent.ACTION_DOWN -> {
                    if (cameraDefaultMessage.visibility == View.VISIBLE) {
                        hideDefaultMessage()
                    }
                    val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    vibrator.vibrate(100)
                    viewModel
                        viewModel.inputs.onScanButtonHold()
                        cameraSearchingText.visibility = View.VISIBLE
                        holdAndScanButton.startAnimation(zoomInAnimation)

                }
                // Release, touches outside and cancel all stop scanning. The overlay is cleared so
                // no box from the last frame stays drawn.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> {
                    viewModel.inputs.onScanButtonRelease()
                    holdAndScanButton.startAnimation(zoomOutAnimation)
                    cameraSearchingText.visibility = View.INVISIBLE
                    mGraphicOverlay?.clear()
                }
            }
        }

        // Restores the action bar hidden in onCreateView and pops this fragment off the back stack
        // at once.
        doneScanButton.clicks().bindToLifecycle(this).subscribe {
            (activity as AppCompatActivity).supportActionBar?.show()
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        // Undo asks for a decrease and hides the undo button and message; they only come back with
        // the next successful scan.
        cameraUndoScanButton.clicks().bindToLifecycle(this).subscribe {
            increment = false
            cameraUndoScanButton.visibility = View.INVISIBLE
            cameraScanMessage.visibility = View.INVISIBLE
            viewModel.inputs.updateQuantity(outletDetail,increment)
        }





        flashButton.clicks().bindToLifecycle(this).observeOn(AndroidSchedulers.mainThread()).subscribe {
            toggleCameraFlash()
        }

        // With permission granted, the landing fragment is started through
        // Utils.checkFragmentInActivity for STOCK_PICK. Without it, a dialog that cannot be
        // cancelled is shown, and its OK button finishes the activity.
        StockManagementApplication.permissionGranted.asObservable()
            .bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(Transformers.logAndSuppressError())
            .subscribe {
                if (it) {
                    Utils.checkFragmentInActivity(this, {
                        (activity as StockPickActivity).startLandingFragment()
                    },Constants.STOCK_PICK)
                } else {
                    val alertDialogBuilder = AlertDialog.Builder(activity)
                    alertDialogBuilder.setTitle(R.string.app_name)
                        .setMessage(R.string.key_no_camera_permission)
                        .setCancelable(false)
                        .setPositiveButton(R.string.key_okay) { _, _ ->
                            finish()
                        }.show()
                }
            }
    }

    /**
     * Switches between torch and off based on the camera source's current mode. For example, a
     * mode of off sets the white button drawable and requests torch. A null result (no camera
     * source) or false shows the toast.
     */
    private fun toggleCameraFlash() {
        val flashMode = mCameraSource?.flashMode
        Utils.logMessage("CameraFragment", "Current flashmode: $flashMode",Constants.DEBUG_MODE)
        val isFlashUpdated: Boolean?
        if (flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            flashButton.background = resources.getDrawable(R.drawable.flashlight_button)
            isFlashUpdated = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
        } else {
            flashButton.background = resources.getDrawable(R.drawable.flashlight_button_white)
            isFlashUpdated = mCameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        }

        if (isFlashUpdated != true) {
            Toast.makeText(context, getString(R.string.key_flash_toggle_message),Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Puts the total, the picked count and the scan message back to white.
     */
    private fun resetMessageColors() {
        cameraTotal.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        cameraStockCount.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
        cameraScanMessage.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.white))
    }

    private fun hideDefaultMessage(){
        cameraDefaultMessage.visibility = View.INVISIBLE
    }

    /**
     * Done button and separator always change together; INVISIBLE keeps their layout space.
     */
    private fun doneButtonVisibility(state:Boolean){
        if(state) {
            doneScanButton.visibility = View.VISIBLE
            bottomSeparator.visibility = View.VISIBLE
        }
        else {
            doneScanButton.visibility = View.INVISIBLE
            bottomSeparator.visibility = View.INVISIBLE
        }
    }


    /**
     * The generator built at construction is released before a new one is made, so only one is
     * held. The preview and overlay are created here because onViewCreated attaches them. The "id"
     * argument must exist or the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toneGen.release()
        toneGen = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            activity?.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        mPreview = CameraSourcePreview(context)
        mGraphicOverlay = GraphicOverlay(context)
        zoomInAnimation = AnimationUtils.loadAnimation(context,R.anim.zoom_in)
        zoomOutAnimation = AnimationUtils.loadAnimation(context,R.anim.zoom_out)
        pickId = requireArguments().getString("id")!!
        (activity as StockPickActivity).fireBaseAnalytics
            ?.setCurrentScreen((activity as StockPickActivity), Constants.STOCK_ALLOCATION_FBA,"Camera")
    }

    /**
     * Sends the barcode only while the picked count is below the allocated quantity. For example,
     * with quantity 5 and picked 4 the barcode is sent, while picked 5 shows the limit alert
     * instead. Either way scanning is stopped as if the button had been released.
     */
    fun performScan(barCodeText: String){

        // Scanning is only allowed until the allocated quantity is picked
        if(outletDetail.pickedQuantity < outletDetail.quantity)
        {
            viewModel.inputs.scannedBarcode(barCodeText,pickId)
            viewModel.inputs.resetMessageColorAfterSeconds(2)
        }
        else{
            showLimitAlert()
        }


        cameraSearchingText.visibility = View.INVISIBLE
        viewModel.inputs.onScanButtonRelease()
    }

    /**
     * Plays tone 93 for 1029 ms and hides the focus box. The box comes back through
     * scanFailureAction when the invalid-barcode dialog calls back.
     */
    private fun scanFailure(toneGen:ToneGenerator){
        toneGen.startTone(93,1029)
        cameraFocusBox.visibility = View.INVISIBLE
        Utils.showInvalidBarcodeDialog(requireContext(),getString(R.string.barcode_not_available)) {scanFailureAction()}

    }

    private fun scanFailureAction(){
        cameraFocusBox.visibility = View.VISIBLE
    }

    /**
     * Uses the same tone for a shorter 200 ms, then shows undo and the success message. Text turns
     * teal until messageColorReset fires.
     */
    private fun scanSuccess(toneGen: ToneGenerator){
        toneGen.startTone(93, 200)
        cameraUndoScanButton.visibility = View.VISIBLE
        cameraScanMessage.visibility = View.VISIBLE
        cameraScanMessage.text = resources.getString(R.string.key_scan_success_message)
        cameraTotal.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal))
        cameraScanMessage.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal))
        cameraStockCount.setTextColor(ContextCompat.getColor(StockManagementApplication.appContext()!!, R.color.smSuccessTeal))
    }

    /**
     * Hides the action bar and nav drawer, which onDestroy restores. The allocation is loaded by
     * pickId and passed through evict; findFirst()!! throws if no record has that id.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.camera_scanner, container, false)
        cameraFocusBox = rootView.findViewById(R.id.cameraFocusBox)
        (activity as AppCompatActivity).supportActionBar?.hide()
        (activity as StockPickActivity).toggleNavDrawer(false)
        contextMenuButton = rootView.findViewById<View>(R.id.contextMenuButton) as ImageButton
        contextMenuButton.visibility = View.INVISIBLE
        outletDetail = realm.evict(realm.where<StockPickAllocationDetails>(StockPickAllocationDetails::class.java)
            .equalTo("id", pickId)
            .findFirst()!!)
        return rootView
    }

    /**
     * Its OK button only dismisses the dialog; no scan is sent.
     */
    private fun showLimitAlert(){
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Alert")
        builder.setMessage("You cannot scan more than the ordered quantity")
        builder.setPositiveButton("okay") {_, _ ->

        }
        builder.show()
    }

    /**
     * Top of the window's visible display frame, which is the height taken above the app content.
     * It is 0 when there is no activity window.
     */
    private val extraHeight: Int
        get() {
            val rect = Rect()
            val window = activity?.window
            window?.decorView?.getWindowVisibleDisplayFrame(rect)
            return rect.top
        }

    /**
     * Converts the focus box to overlay coordinates once by subtracting extraHeight from its
     * screen y values. For example, a box at screen (40, 300) sized 400x200 with extraHeight 60
     * gives Rect(40, 240, 440, 440). SimpleGraphic then decides whether the barcode lies within
     * it.
     */
    override fun filterBarcode(barcode: Barcode): Boolean {
        val indicatorOverlay = SimpleGraphic(mGraphicOverlay)
        if (mCameraFocusRect == null) {
            // Focus box bounds on screen, shifted up by the height above the content area
            val actionBarSize = extraHeight
            val cameraFocusView = IntArray(2)
            cameraFocusBox.getLocationOnScreen(cameraFocusView)
            val focusRect = Rect(
                cameraFocusView[0],
                cameraFocusView[1] - actionBarSize,
                cameraFocusView[0] + cameraFocusBox.width,
                cameraFocusView[1] + cameraFocusBox.height - actionBarSize
            )
            mCameraFocusRect = RectF(focusRect)
            Utils.logMessage("CameraFragment","Inside filterBarcode: ${focusRect.top}, ${focusRect.left}, ${focusRect.bottom}, ${focusRect.right}",Constants.DEBUG_MODE)
            Utils.logMessage("CameraFragment","ActionBarSize: $actionBarSize",Constants.DEBUG_MODE)
        }
        return indicatorOverlay.isContainedWithin(barcode, mCameraFocusRect)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the camera permission the source is created at once; otherwise it is created later
        // in onRequestPermissionsResult. The preview and overlay are attached in both cases.
        val rc = ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        if (rc == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(autoFocus = true, useFlash = false)
        } else {
            requestCameraPermission()
        }

        mPreview?.addView(mGraphicOverlay)
        // Pinch gestures go to ScaleListener, which zooms the camera source.
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener())

        val layout = view.findViewById<View>(R.id.camera_preview) as FrameLayout
        layout.addView(mPreview)

        bindUIComponents()
        setUpDetails()
    }

    /**
     * GONE removes the MRP and stock-take views from layout, while the picked count and outlet
     * name are shown.
     */
    private fun bindUIComponents(){
        cameraScanMrpText.visibility = View.GONE
        stockTakeTotal.visibility = View.GONE
        cameraStockCount.visibility = View.VISIBLE
        cameraTotal.visibility = View.INVISIBLE
        outletName.visibility = View.VISIBLE
    }

    /**
     * Fills the labels from outletDetail: the allocated quantity goes into the ALLOCATED format
     * string, followed by the picked count and the branch name.
     */
    fun setUpDetails(){
        cameraScanSellingPriceText.text =
            String.format(requireContext().getString(R.string.ALLOCATED), outletDetail.quantity)
        cameraStockCount.text = outletDetail.pickedQuantity.toString()
        outletName.text = outletDetail.branchName
        doneButtonVisibility(true)
    }

    /**
     * When no rationale is due, the permission is requested straight away. Otherwise an indefinite
     * snackbar waits for OK before requesting.
     */
    private fun requestCameraPermission() {
        Log.w("camerascanningfragment", "Camera permission is not granted. Requesting permission")

        val permissions = arrayOf(Manifest.permission.CAMERA)

        if (!ActivityCompat.shouldShowRequestPermissionRationale(this.requireActivity(), Manifest.permission.CAMERA)) {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val listener = View.OnClickListener {
            requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
        }

        Snackbar.make(requireActivity().findViewById<View>(android.R.id.content), R.string.key_permission_camera_rationale,
            Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.key_okay, listener)
            .show()
    }

    /**
     * Results for other request codes go to super. Only a non-empty result whose first entry is
     * granted creates the camera source; an empty result, as after a cancelled request, is handled
     * as a denial, and the dialog's OK finishes the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            Utils.logMessage(TAG, "Got unexpected permission result: $requestCode", Constants.DEBUG_MODE)
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Utils.logMessage(TAG, "Camera permission granted - initialize the camera source", Constants.DEBUG_MODE)
            createCameraSource(autoFocus = true, useFlash = false)
            return

        }

        Utils.logMessage(TAG, "Permission not granted: results len = " + grantResults.size +
                " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)",Constants.ERROR_MODE)

        val listener = DialogInterface.OnClickListener { _, _ -> finish() }

        AlertDialog.Builder(activity).setTitle(R.string.app_name)
            .setMessage(R.string.key_no_camera_permission)
            .setPositiveButton(R.string.key_okay, listener)
            .show()
    }

    private fun finish() {
        activity?.finish()
    }

    /**
     * The camera source is started on every resume, which pairs with stopping the preview in
     * onPause.
     */
    override fun onResume() {
        super.onResume()
        startCameraSource()
    }


    override fun onPause() {
        super.onPause()
        mPreview?.stop()

    }

    /**
     * Releases the preview and tone generator, then gives back the nav drawer and action bar taken
     * in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPreview?.release()
        toneGen.release()
        (activity as StockPickActivity).toggleNavDrawer(true)
        (activity as StockPickActivity).supportActionBar?.show()
    }

    /**
     * Returning false from onScale makes the detector keep accumulating, so the scaleFactor seen
     * in onScaleEnd covers the whole gesture. Zoom is applied once per pinch.
     */
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            return false
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            mCameraSource?.doZoom(detector.scaleFactor)
        }
    }

    companion object {
        val ID = 1776043180

        /**
         * Stores the id under "id", the key onCreate reads with !!.
         */
        fun newInstance(id: String): StockPickCameraFragment {
            val fragment = StockPickCameraFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
