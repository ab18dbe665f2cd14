package com.rennero.stockmanagement.camera;

import com.google.android.gms.vision.barcode.Barcode;

/**
 * Barcode overlay handler.
 * <p>
 * Implement this in your Activity and listen to continuous capture mode results
 */
public interface BarcodeHandler {

    /**
     * On new readable Barcode result
     */
    void onNewBarcode(Barcode barcode);

    /**
     * Barcode update callback
     *
     * @param barcode updated barcode data
     */
    void onUpdateBarcode(Barcode barcode);

    /**
     * Barcode overlay is removed from the frame
     */
    void onRemove();

    /**
     * Is barcode handler operational for this activity
     */
    boolean isOperational();
}
