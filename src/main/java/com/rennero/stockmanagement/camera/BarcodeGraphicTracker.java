package com.rennero.stockmanagement.camera;

import com.rennero.stockmanagement.camera.ui.GraphicOverlay;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Generic tracker which is used for tracking or reading a barcode (and can really be used for any
 * type of item). This is used to receive newly detected items, add a graphical representation to an
 * overlay, update the graphics as the item changes, and remove the graphics when the item goes
 * away. Note that this class delegates to the BarcodeGraphic class to perform the actual graphical rendering
 * inside of the GraphicOverlay.
 */

public class BarcodeGraphicTracker extends Tracker<Barcode> {
    private GraphicOverlay<BarcodeGraphic> mOverlay;
    private BarcodeGraphic mGraphic;
    private BarcodeHandler mBarcodeHandler;
    private BarcodeFilter mBarcodeFilter;

    /**
     * All four collaborators are dereferenced in the callbacks without null checks, so none may be
     * null.
     */
    BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic,
                          BarcodeHandler barcodeHandler, BarcodeFilter barcodeFilter) {
        mOverlay = overlay;
        mGraphic = graphic;
        mBarcodeHandler = barcodeHandler;
        mBarcodeFilter = barcodeFilter;
    }

    /**
     * Start tracking the detected item instance within the item overlay.
     */
    @Override
    public void onNewItem(int id, Barcode item) {
        // Only records the tracker id on the graphic. The graphic reaches the overlay later, in
        // onUpdate.
        if (mBarcodeHandler.isOperational() && mBarcodeFilter.filterBarcode(item)) {
            mGraphic.setId(id);
        }
    }

    /**
     * Update the position/characteristics of the item within the overlay.
     */
    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {
        // isOperational is checked first, so the filter is never consulted while the handler is
        // not operational.
        if (mBarcodeHandler.isOperational() && mBarcodeFilter.filterBarcode(item)) {
            // The handler and graphic are updated only when the overlay accepts the graphic. A
            // false return drops this frame's item.
            if (mOverlay.add(mGraphic)) {
                mBarcodeHandler.onNewBarcode(item);
                mGraphic.updateItem(item);
            }
        }
    }

    /**
     * Nothing is done when the object is temporarily not detected.
     */
    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults) {
    }

    /**
     * Called when the item is assumed to be gone for good. Remove the graphic annotation from
     * the overlay.
     */
    @Override
    public void onDone() {
        // Runs even if the graphic was never added, for example when the filter rejected every
        // update, so onRemove may arrive without a prior onNewBarcode.
        mOverlay.remove(mGraphic);
        mBarcodeHandler.onRemove();
    }

    /**
     * Returning false hides the barcode. No graphic id, overlay entry or handler callback is
     * produced for it.
     */
    public interface BarcodeFilter {
        public boolean filterBarcode(Barcode barcode);
    }
}
