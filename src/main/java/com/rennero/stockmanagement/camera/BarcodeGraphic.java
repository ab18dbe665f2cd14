package com.rennero.stockmanagement.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rennero.stockmanagement.camera.ui.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Graphic of one tracked barcode: a box around its position in the preview, redrawn as the
 * tracker updates it.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {
    private final Paint mBoxPaint;
    private int mId;
    private volatile Barcode mBarcode;

    public BarcodeGraphic(GraphicOverlay<BarcodeGraphic> overlay) {
        super(overlay);
        mBoxPaint = new Paint();
        mBoxPaint.setColor(Color.GREEN);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(4.0f);
    }

    /**
     * The tracker id of the barcode this graphic follows.
     */
    public void setId(int id) {
        mId = id;
    }

    /**
     * Takes the latest detection of the barcode and redraws.
     */
    public void updateItem(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        Barcode barcode = mBarcode;
        if (barcode == null) {
            return;
        }
        RectF box = new RectF(barcode.getBoundingBox());
        box.left = translateX(box.left);
        box.top = translateY(box.top);
        box.right = translateX(box.right);
        box.bottom = translateY(box.bottom);
        box.sort(); // the front camera mirrors left and right
        canvas.drawRect(box, mBoxPaint);
    }
}
