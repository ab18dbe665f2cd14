/*
 * Supplies an overlay graphic that draws nothing and is used for its coordinate helpers. These map
 * rectangles from detector coordinates into view coordinates through the overlay's translateX and
 * translateY.
 */
package com.rennero.stockmanagement.camera;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.rennero.stockmanagement.camera.ui.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

public class SimpleGraphic extends GraphicOverlay.Graphic {
    public SimpleGraphic(GraphicOverlay overlay) {
        super(overlay);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Copies the barcode's bounding box, translates each edge, then tests it against the
     * container. The result is true only if the whole translated box lies inside. An empty
     * container contains nothing.
     */
    public boolean isContainedWithin(Barcode barcode, RectF container) {
        RectF translatedRect = new RectF(barcode.getBoundingBox());
        translatedRect.left = translateX(translatedRect.left);
        translatedRect.top = translateY(translatedRect.top);
        translatedRect.right = translateX(translatedRect.right);
        translatedRect.bottom = translateY(translatedRect.bottom);

        return container.contains(translatedRect);
    }

    /**
     * Writes into a fresh RectF, so the caller's originalRect is left unchanged.
     */
    public RectF getTranslatedRect(RectF originalRect) {
        RectF translatedRect = new RectF();

        translatedRect.left = translateX(originalRect.left);
        translatedRect.top = translateY(originalRect.top);
        translatedRect.right = translateX(originalRect.right);
        translatedRect.bottom = translateY(originalRect.bottom);

        return translatedRect;
    }
}
