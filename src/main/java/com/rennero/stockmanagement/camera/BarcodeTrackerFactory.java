package com.rennero.stockmanagement.camera;

import com.rennero.stockmanagement.camera.ui.GraphicOverlay;
import com.rennero.stockmanagement.util.Constants;
import com.rennero.stockmanagement.util.Utils;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
 * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
 */

public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private BarcodeGraphicTracker.BarcodeFilter mBarcodeFilter;
    private BarcodeHandler mBarcodeHandler;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> barcodeGraphicOverlay, BarcodeHandler barcodeHandler, BarcodeGraphicTracker.BarcodeFilter barcodeFilter) {
        mGraphicOverlay = barcodeGraphicOverlay;
        mBarcodeHandler = barcodeHandler;
        mBarcodeFilter = barcodeFilter;
    }

    /**
     * Called once per newly detected barcode. Each tracker gets its own graphic but shares the
     * overlay, handler and filter, so those see events from every tracked barcode.
     */
    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        Utils.INSTANCE.logMessage("BarcodeTrackerFactory", "create called!", Constants.INSTANCE.getDEBUG_MODE());
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay);
        return new BarcodeGraphicTracker(mGraphicOverlay, graphic, mBarcodeHandler, mBarcodeFilter);
    }
}
