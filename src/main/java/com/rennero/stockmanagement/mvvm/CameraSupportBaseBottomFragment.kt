package com.rennero.stockmanagement.mvvm

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.camera.BarcodeGraphic
import com.rennero.stockmanagement.camera.BarcodeGraphicTracker
import com.rennero.stockmanagement.camera.BarcodeHandler
import com.rennero.stockmanagement.camera.BarcodeTrackerFactory
import com.rennero.stockmanagement.camera.ui.CameraSource
import com.rennero.stockmanagement.camera.ui.CameraSourcePreview
import com.rennero.stockmanagement.camera.ui.GraphicOverlay
import com.rennero.stockmanagement.util.ProgressDialog
import com.rennero.stockmanagement.util.Utils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar

import java.io.IOException

/**
 * Base for bottom-sheet dialogs that scan barcodes with the back camera. The view model must also
 * be a BarcodeHandler so detections reach it, and this class serves as the BarcodeFilter for every
 * tracker.
 */
abstract class CameraSupportBaseBottomFragment<VIEWMODEL> : BaseBottomSheetDialog<VIEWMODEL>(),BarcodeGraphicTracker.BarcodeFilter
        where VIEWMODEL : BaseViewModel, VIEWMODEL : BarcodeHandler{
    protected var mCameraSource: CameraSource? =null
    protected var mPreview: CameraSourcePreview? =null
    protected var mGraphicOverlay: GraphicOverlay<BarcodeGraphic>? =null
    protected val RC_HANDLE_GMS = 9001
    protected val RC_HANDLE_CAMERA_PERM = 2
    protected var scaleGestureDetector: ScaleGestureDetector? =null

    // Stops the preview while paused. onResume starts it again, so the source is kept rather than
    // released here.
    override fun onPause() {
        super.onPause()
        mPreview?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing happens only on destroy, because a paused fragment needs the same source to
        // restart.
        mPreview?.release()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the preview each time the sheet becomes visible, pairing with the stop in
        // onPause.
        startCameraSource()
    }


    // Shows the Play Services error dialog when needed, but the preview start below runs whatever
    // the availability result.
    @Throws(SecurityException::class)
    protected fun startCameraSource() {
        val code = StockManagementApplication.appContext()?.let {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it)
        }
        // The code is null when there is no application context. In that case no error dialog can
        // be built, since getErrorDialog needs a status code.
        if (code == null || code != ConnectionResult.SUCCESS) {

            val dlg: Dialog? = code?.let {
                GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), it, RC_HANDLE_GMS)
            }
            dlg?.show()
        }

        try {
            mPreview?.start(mCameraSource, mGraphicOverlay)
        } catch (e: IOException) {
            Utils.logErrorThrowable("camerascanningfragment", "Unable to start camera source.", e)
            // After a failed start the source is dropped, so createCameraSource must run again
            // before another start can use a camera.
            mCameraSource?.release()
            mCameraSource = null
        }
    }

    // Builds the detector and camera source. mGraphicOverlay should be set before this, because
    // the tracker factory captures it here.
    protected fun createCameraSource(autoFocus: Boolean, useFlash: Boolean) {
        val context = StockManagementApplication.appContext()
        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the barcodes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        val barcodeFactory = BarcodeTrackerFactory(mGraphicOverlay, viewModel as BarcodeHandler,this)
        barcodeDetector.setProcessor(MultiProcessor.Builder(barcodeFactory).build())

        if (!barcodeDetector.isOperational) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            Log.w("camerascaningfragment", "Detector dependencies are not yet available.")

            // Check for low storage.  If there is low storage, the native library will not be
            // downloaded, so detection will not become operational.
            val lowStorageFilter = IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW) //$NON-NLS-1$
            // With a null receiver, registerReceiver returns the current sticky broadcast, so a
            // non-null result means the storage-low state is active now.
            val hasLowStorage = requireActivity().registerReceiver(null,lowStorageFilter) != null

            if (hasLowStorage) {
                Toast.makeText(activity, R.string.key_low_storage_error, Toast.LENGTH_LONG).show()
                Log.w("camerascanningfragment",getString(R.string.key_low_storage_error))
                // The camera source is still built below after this dialog, so scanning starts
                // once the libraries arrive.
                showBarcodeScannerFailure(getString(R.string.key_barcode_dependencies_failed_low_space))
            }else{
               showBarcodeScannerFailure(getString(R.string.key_barcode_dependencies_failed))
            }
        }

        // Creates and starts the camera.  Note that this uses a higher resolution in comparison
        // to other detection examples to enable the barcode detector to detect small barcodes
        // at long distances.

        mCameraSource = CameraSource.Builder(context, barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(1024, 768)
                .setRequestedFps(15.0f)
                .setFocusMode(if ((autoFocus)) Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE else null)
                .setFlashMode(if ((useFlash)) Camera.Parameters.FLASH_MODE_TORCH else null)
                .build()
    }

    // Closes any progress dialog first so it does not cover the alert. The alert cannot be
    // cancelled, only dismissed with Ok, and the call throws if the fragment has no activity.
    protected fun showBarcodeScannerFailure(message: String) {
        ProgressDialog.close()
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(getString(R.string.key_barcode_dependencies_failed_title))
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("Ok") { diag, sec -> }
        builder.show()
    }

    // Asks directly when no rationale is due, on the first request or after "don't ask again".
    // Otherwise it shows an indefinite snackbar whose action asks.
    protected fun requestCameraPermission(view: View) {
        val permissions = arrayOf(Manifest.permission.CAMERA)

        Log.w("camerascanningfragment", "Camera permission is not granted. Requesting permission")
        if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(requireActivity(), permissions, RC_HANDLE_CAMERA_PERM)
            return
        }

        val thisActivity = this

        // The request goes through the activity, so the RC_HANDLE_CAMERA_PERM result is delivered
        // to the activity's callback.
        val listener = View.OnClickListener { view1 -> ActivityCompat.requestPermissions(thisActivity.requireActivity(), permissions, RC_HANDLE_CAMERA_PERM) }

        Snackbar.make(requireView(), R.string.key_permission_camera_rationale,
                Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.key_okay, listener)
                .show()
    }

    // Applies zoom once, when the pinch ends, instead of on every move.
    inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning false keeps the gesture's starting span as the base, so scaleFactor covers
            // the whole pinch. For example, spreading from 200 to 400 px gives 2.0.
            return false
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Accepts every gesture so that onScaleEnd is reached.
            return true
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         *
         *
         * Once a scale has ended, [ScaleGestureDetector.getFocusX]
         * and [ScaleGestureDetector.getFocusY] will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // One zoom step per pinch, sized by the total scale factor.
            mCameraSource?.doZoom(detector.scaleFactor)
        }
    }
}
