/*
 * Bottom sheet that reads a code in one of two ways: the ML Kit camera scanner, or text typed into
 * a field by a keyboard or an external reader. Both paths pass the raw string to the Delegate's
 * validateQRCode; the sheet does no validation of its own. Delegate must be set before bind wires
 * the streams. newInstance sets it, and a recreated sheet takes it from the host activity. Each
 * click and editor subscription is tied to the fragment lifecycle through bindToLifecycle, so it
 * stops when the fragment goes away.
 */
package com.rennero.stockmanagement.onboarding

import android.os.Bundle
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rennero.stockmanagement.R
import com.rennero.stockmanagement.databinding.QrScanOptionBinding
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.showVisibility
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.widget.editorActionEvents
import com.trello.rxlifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import rx.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class QRScannerBottomSheetDialog : Hilt_QRScannerBottomSheetDialog<RegistrationViewModel>() {
    lateinit var binding : QrScanOptionBinding

    @Inject
    override lateinit var viewModel: RegistrationViewModel

    lateinit var delegate: Delegate

    public companion object {
        /**
         * This is the only place that sets delegate before the sheet is shown. The delegate is not
         * written to saved state, which is why onCreate restores it from the activity.
         */
        fun newInstance(delegate: Delegate): QRScannerBottomSheetDialog {
            val fragment = QRScannerBottomSheetDialog()
            fragment.delegate = delegate
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the system recreates was not built by newInstance; its delegate is the host
        // activity, which newInstance is given.
        if (savedInstanceState != null) delegate = requireActivity() as Delegate
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = QrScanOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun bind() {
        binding.cameraView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            // The sheet is closed before the scanner starts; the scan callbacks below use only
            // delegate, not this sheet's views.
            dialog?.dismiss()
            showQRScanningScreen()
        }

        binding.externalScannerView.clicks().bindToLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleExternalScanning()
        }

        binding.scannedCode.editorActionEvents().bindToLifecycle(this)
            .filter {
                // Blank or whitespace-only text is dropped, so the delegate never receives an
                // empty code.
                binding.scannedCode.text.isNotBlank()
            }.filter { event ->
                // Accept soft-keyboard actions, or the hardware Enter key on release
                (event.keyEvent() == null)
                    .or((event.keyEvent()?.keyCode == KEYCODE_ENTER)
                        .and(event.keyEvent()?.action == ACTION_UP))
            }.subscribe {
                // Each accepted action sends the whole field text once, then clears the field and
                // closes the sheet.
                delegate.validateQRCode(binding.scannedCode.text.toString())
                binding.scannedCode.setText("")
                dialog?.dismiss()
            }

        // Tapping anywhere on the sheet's root view moves focus back to the input field, so typed
        // reader input lands there.
        view?.clicks()?.bindToLifecycle(this)?.
        observeOn(AndroidSchedulers.mainThread())?.
        subscribe {
            binding.scannedCode.requestFocus()
        }
    }

    private fun showQRScanningScreen() {
        // Only QR and Aztec formats are recognised; other barcode types are not reported.
        val options = GmsBarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build()
        val scanner = GmsBarcodeScanning.getClient(requireContext(), options)
        scanner.startScan()
            .addOnSuccessListener { barcode: Barcode ->
                delegate.validateQRCode(barcode.rawValue.toString())
            }
            .addOnFailureListener { e: Exception ->
                Utils.logMessage(Constants.QR_SCAN_DIALOG_TAG, e.stackTraceToString(), Constants.DEBUG_MODE)
            }

    }

    private fun handleExternalScanning() {
        // Switches to reader mode: the camera option is hidden, the title changes, and the text
        // field takes focus for typed input.
        binding.cameraView.showVisibility(false)
        binding.scannerTitle.text = resources.getString(R.string.scan_with_barcode_reader)
        binding.scannedCode.requestFocus()
    }

    /**
     * Receives every scanned or entered code. When the sheet is recreated, the host activity must
     * implement this interface, or the cast in onCreate fails.
     */
    interface Delegate {
        fun validateQRCode(scannedCode: String)
    }
}
