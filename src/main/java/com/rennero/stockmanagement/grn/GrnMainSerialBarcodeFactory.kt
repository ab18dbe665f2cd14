package com.rennero.stockmanagement.grn

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.rennero.stockmanagement.filter.InwardInterstitialFragment
import com.rennero.stockmanagement.util.Constants

/**
 * Fragment factory: each invoke builds an InwardInterstitialFragment in
 * SCANNED_SERIAL_BARCODE_DIALOG mode from the captured Bundle, and it also passes the captured
 * Delegate.
 */
class GrnMainSerialBarcodeFactory(private val bundle: Bundle, private val delegate: InwardInterstitialFragment.Delegate) : () -> Fragment {
    override fun invoke() = InwardInterstitialFragment.newInstance(bundle, Constants.SCANNED_SERIAL_BARCODE_DIALOG, delegate)
}
